// Stand-in for the host workbench: the log; writes to standard error.
package jetbrains.mps.logging;

public class Logger {
  private final String myName;

  private Logger(String name) {
    myName = name;
  }

  public static Logger getLogger(Class<?> cls) {
    return new Logger(cls.getName());
  }

  public void error(String message, Throwable t) {
    System.err.println("ERROR " + myName + ": " + message + (t == null ? "" : ": " + t));
  }

  public void error(String message) {
    error(message, null);
  }

  public void warning(String message) {
    System.err.println("WARN " + myName + ": " + message);
  }
}
