// Stand-in for the host workbench: an extension that a plug-in gives to an extension point (by the point's id). The
// host activates it when it registers the plug-in (see ExtensionRegistry), then hands out what get() gives.
package jetbrains.mps.smodel.structure;

public interface Extension<T> {
  String getExtensionPointId();

  T get();

  void activate();

  abstract class Default<T> implements Extension<T> {
    private final String myExtensionPointId;

    public Default(String extensionPointId) {
      myExtensionPointId = extensionPointId;
    }

    @Override
    public String getExtensionPointId() {
      return myExtensionPointId;
    }

    @Override
    public void activate() {
    }
  }
}
