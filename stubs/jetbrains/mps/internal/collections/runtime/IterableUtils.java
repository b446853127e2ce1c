// Stand-in for the host workbench's collections runtime: joins the texts of a sequence.
package jetbrains.mps.internal.collections.runtime;

public final class IterableUtils {
  private IterableUtils() {
  }

  public static String join(Iterable<?> items, String separator) {
    StringBuilder sb = new StringBuilder();
    for (Object item : items) {
      if (sb.length() > 0) {
        sb.append(separator);
      }
      sb.append(item);
    }
    return sb.toString();
  }
}
