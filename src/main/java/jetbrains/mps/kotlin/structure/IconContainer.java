/*
 * Declares fourteen icon resources as protected static final fields, so each is built once, when
 * the class is first initialized, and then shared by every reader in the package. Each
 * IconResource is given IconContainer.class, so its file name is resolved relative to this class.
 */
package jetbrains.mps.kotlin.structure;

import jetbrains.mps.smodel.runtime.IconResource;

/**
 * The concept icons that ConceptPresentationAspectImpl hands to cpb.icon(..). Each names a png
 * beside this class; no image file is shipped, so each is a placeholder that only carries its
 * name.
 */
public class IconContainer {
  /**
   * The field names repeat the file names without the .png extension. When renaming, keep the two
   * in step: readers refer to the field, while the lookup uses the string.
   */
  protected static final IconResource RESOURCE_a0a3a0a32b0ik = new IconResource("a0a3a0a32b0ik.png", IconContainer.class);
  protected static final IconResource RESOURCE_a0a3a0a52b0ik = new IconResource("a0a3a0a52b0ik.png", IconContainer.class);
  protected static final IconResource RESOURCE_a0a3a0a92b0ik = new IconResource("a0a3a0a92b0ik.png", IconContainer.class);
  protected static final IconResource RESOURCE_a0a3a0a94b0ik = new IconResource("a0a3a0a94b0ik.png", IconContainer.class);
  protected static final IconResource RESOURCE_a0a3a0a66b0ik = new IconResource("a0a3a0a66b0ik.png", IconContainer.class);
  protected static final IconResource RESOURCE_a0a3a0a561b0ik = new IconResource("a0a3a0a561b0ik.png", IconContainer.class);
  protected static final IconResource RESOURCE_a0a3a0a961b0ik = new IconResource("a0a3a0a961b0ik.png", IconContainer.class);
  protected static final IconResource RESOURCE_a0a3a0a071b0ik = new IconResource("a0a3a0a071b0ik.png", IconContainer.class);
  protected static final IconResource RESOURCE_a0a6a0a271b0ik = new IconResource("a0a6a0a271b0ik.png", IconContainer.class);
  protected static final IconResource RESOURCE_a0a3a0a091b0ik = new IconResource("a0a3a0a091b0ik.png", IconContainer.class);
  protected static final IconResource RESOURCE_a0a3a0a902b0ik = new IconResource("a0a3a0a902b0ik.png", IconContainer.class);
  protected static final IconResource RESOURCE_a0a4a0a722b0ik = new IconResource("a0a4a0a722b0ik.png", IconContainer.class);
  protected static final IconResource RESOURCE_a0a3a0a642b0ik = new IconResource("a0a3a0a642b0ik.png", IconContainer.class);
  protected static final IconResource RESOURCE_a0a3a0a162b0ik = new IconResource("a0a3a0a162b0ik.png", IconContainer.class);
}
