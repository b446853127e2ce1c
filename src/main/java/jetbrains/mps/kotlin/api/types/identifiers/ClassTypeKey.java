package jetbrains.mps.kotlin.api.types.identifiers;

import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * The key of a class type: the class it names, whatever its type arguments.
 */
public final class ClassTypeKey implements TypeKey {
  private final SNodeReference myClass;

  public ClassTypeKey(SNodeReference classPointer) {
    myClass = classPointer;
  }

  public boolean equals(Object o) {
    return o instanceof ClassTypeKey && myClass != null && myClass.equals(((ClassTypeKey) o).myClass);
  }

  public int hashCode() {
    return (myClass == null ? 0 : myClass.hashCode());
  }
}
