// Stand-in for the host workbench: the Java type of a behavior method's result or parameter.
package jetbrains.mps.core.aspects.behaviour;

public final class SJavaCompoundTypeImpl {
  private final Class<?> myClass;

  public SJavaCompoundTypeImpl(Class<?> javaClass) {
    myClass = javaClass;
  }
}
