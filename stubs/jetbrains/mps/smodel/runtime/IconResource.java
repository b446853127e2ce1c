// Stand-in for the host workbench: an icon image by resource name, relative to a class.
package jetbrains.mps.smodel.runtime;

public final class IconResource {
  private final String myResource;
  private final Class<?> myProvider;

  public IconResource(String resource, Class<?> provider) {
    myResource = resource;
    myProvider = provider;
  }

  public String getResourceId() {
    return myResource;
  }

  /** The image's bytes, or none: a blank placeholder when the image file is missing. */
  public boolean isAvailable() {
    return myProvider.getResource(myResource) != null;
  }

  @Override
  public String toString() {
    return myResource + (isAvailable() ? "" : " (blank placeholder)");
  }
}
