// Stand-in for the host workbench: an extension point: the objects of the extensions that the plug-ins registered for
// its id, in the order of registration.
package jetbrains.mps.smodel.structure;

import java.util.ArrayList;
import java.util.List;

public class ExtensionPoint<T> {
  private static final List<Extension<?>> ourExtensions = new ArrayList<>();
  private final String myId;

  public ExtensionPoint(String id) {
    myId = id;
  }

  @SuppressWarnings("unchecked")
  public Iterable<T> getObjects() {
    List<T> objects = new ArrayList<>();
    synchronized (ourExtensions) {
      for (Extension<?> extension : ourExtensions) {
        if (myId.equals(extension.getExtensionPointId()) && extension.get() != null) {
          objects.add((T) extension.get());
        }
      }
    }
    return objects;
  }

  /** The host's plug-in loading: activates the extension and hands it to its extension point. */
  public static void register(Extension<?> extension) {
    extension.activate();
    synchronized (ourExtensions) {
      ourExtensions.add(extension);
    }
  }
}
