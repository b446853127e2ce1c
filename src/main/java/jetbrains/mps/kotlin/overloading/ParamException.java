package jetbrains.mps.kotlin.overloading;

/**
 * The arguments of a call do not fit the parameters of the function it calls; the message says
 * how.
 */
public class ParamException extends Exception {
  public ParamException(String message) {
    super(message);
  }
}
