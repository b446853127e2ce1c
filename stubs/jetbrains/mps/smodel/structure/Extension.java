// Stand-in for the host workbench: an extension that a plug-in contributes to the extension point with its id.
package jetbrains.mps.smodel.structure;

public interface Extension<T> {
  String getExtensionPointId();

  /** The object the extension contributes, once activated. */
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
