// Stand-in for the host workbench: the plug-in registration. A registered plug-in's extensions are activated and
// handed to their extension points.
package jetbrains.mps.smodel.structure;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ExtensionRegistry {
  private static final ExtensionRegistry INSTANCE = new ExtensionRegistry();
  private final Map<ExtensionDescriptor, List<Extension<?>>> myExtensions = new LinkedHashMap<>();

  public static ExtensionRegistry getInstance() {
    return INSTANCE;
  }

  public synchronized void registerExtensionDescriptor(ExtensionDescriptor descriptor) {
    List<Extension<?>> extensions = new ArrayList<>();
    for (Extension<?> extension : descriptor.getExtensions()) {
      extension.activate();
      extensions.add(extension);
    }
    myExtensions.put(descriptor, extensions);
  }

  /** The extensions given to the extension point of this id. */
  public synchronized List<Extension<?>> getExtensions(String extensionPointId) {
    List<Extension<?>> result = new ArrayList<>();
    for (List<Extension<?>> extensions : myExtensions.values()) {
      for (Extension<?> extension : extensions) {
        if (extension.getExtensionPointId().equals(extensionPointId)) {
          result.add(extension);
        }
      }
    }
    return result;
  }
}
