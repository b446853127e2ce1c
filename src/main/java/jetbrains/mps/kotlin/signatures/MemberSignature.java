package jetbrains.mps.kotlin.signatures;

/**
 * What identifies a member for lookup and hiding: equal signatures stand for the same member, so
 * a member of a subtype hides the member of a supertype with an equal signature.
 */
public abstract class MemberSignature {
  /**
   * The text that a typed prefix is matched against; it starts with the member's name.
   */
  public abstract String getDescriptionText();

  public boolean equals(Object o) {
    return o != null && o.getClass() == getClass() && getDescriptionText().equals(((MemberSignature) o).getDescriptionText());
  }

  public int hashCode() {
    return getDescriptionText().hashCode();
  }

  public String toString() {
    return getDescriptionText();
  }
}
