/*
 * Wraps a type node that is already known as a TypeReference: compute returns that node unchanged,
 * and nullSafeOf maps a missing node to one shared reference that computes null.
 */
package jetbrains.mps.kotlin.behavior;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A type node given as it is.
 */
public class ConcreteTypeReference implements TypeReference {
  /**
   * The node is fixed at construction and returned as is; the class makes no copy.
   */
  private final SNode myType;

  public ConcreteTypeReference(@NotNull SNode type) {
    myType = type;
  }

  /**
   * An absent type gives a reference that computes no type.
   */
  public static TypeReference nullSafeOf(@Nullable SNode type) {
    return (type == null ? NO_TYPE : new ConcreteTypeReference(type));
  }

  /**
   * One shared instance; every null passed to nullSafeOf returns this same object.
   */
  private static final TypeReference NO_TYPE = new TypeReference() {
    public SNode compute() {
      return null;
    }

    public boolean isTrivial() {
      return true;
    }

    public String toString() {
      return "<no type>";
    }
  };

  public SNode compute() {
    return myType;
  }

  public boolean isTrivial() {
    return true;
  }

  /**
   * Renders the wrapped type through IType's toString behavior method.
   */
  public String toString() {
    return IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(myType, false);
  }
}
