// Stand-in for the host workbench: the checked exception that stops the application of a template.
package jetbrains.mps.generator.runtime;

public class GenerationException extends Exception {
  public GenerationException(String message) {
    super(message);
  }
}
