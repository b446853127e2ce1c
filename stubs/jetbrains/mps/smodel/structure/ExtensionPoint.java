// Stand-in for the host workbench: an extension point by id; its objects are those of the extensions that the
// registered plug-ins give to it, in the order of registration.
package jetbrains.mps.smodel.structure;

import java.util.ArrayList;
import java.util.List;

public class ExtensionPoint<T> {
  private final String myId;

  public ExtensionPoint(String id) {
    myId = id;
  }

  @SuppressWarnings("unchecked")
  public Iterable<T> getObjects() {
    List<T> result = new ArrayList<>();
    for (Extension<?> extension : ExtensionRegistry.getInstance().getExtensions(myId)) {
      result.add((T) extension.get());
    }
    return result;
  }
}
