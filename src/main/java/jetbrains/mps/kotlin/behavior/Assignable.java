package jetbrains.mps.kotlin.behavior;

/**
 * Whether a left expression can be assigned: TRUE for a plain variable, CUSTOM_TRUE when the
 * assignment goes through a custom operation (an indexed set or a property setter), FALSE when it
 * cannot be assigned.
 */
public enum Assignable {
  TRUE,
  CUSTOM_TRUE,
  FALSE;

  public static Assignable of(boolean assignable) {
    return (assignable ? TRUE : FALSE);
  }
}
