// Stand-in for the host workbench: a generation that cannot go on (for instance a query the provider lacks).
package jetbrains.mps.generator.impl;

import jetbrains.mps.generator.runtime.GenerationException;

public class GenerationFailureException extends GenerationException {
  public GenerationFailureException(String message) {
    super(message);
  }
}
