// Stand-in for the kotlinx.metadata library: an annotation as the metadata of a compiled Kotlin class gives it: the
// annotation class's name ("kotlin/Deprecated": packages separated by '/', nested classes by '.') and the
// arguments by parameter name, in their order.
package kotlinx.metadata;

import java.util.Map;

public final class KmAnnotation {
  private final String myClassName;
  private final Map<String, KmAnnotationArgument> myArguments;

  public KmAnnotation(String className, Map<String, KmAnnotationArgument> arguments) {
    myClassName = className;
    myArguments = arguments;
  }

  public String getClassName() {
    return myClassName;
  }

  public Map<String, KmAnnotationArgument> getArguments() {
    return myArguments;
  }
}
