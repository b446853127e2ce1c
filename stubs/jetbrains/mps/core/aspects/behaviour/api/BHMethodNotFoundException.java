// Stand-in for the host workbench: thrown when a behavior method is called where no descriptor serves it.
package jetbrains.mps.core.aspects.behaviour.api;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class BHMethodNotFoundException extends RuntimeException {
  public BHMethodNotFoundException(BHDescriptor descriptor, SMethod<?> method) {
    this(descriptor.getConcept(), method);
  }

  public BHMethodNotFoundException(SAbstractConcept concept, SMethod<?> method) {
    super("No behavior method " + method + " for " + concept);
  }
}
