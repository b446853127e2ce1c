package jetbrains.mps.kotlin.plugin;

import java.util.Arrays;

import jetbrains.mps.smodel.structure.Extension;

/**
 * The extensions of the Kotlin plug-in, which the host registers with their extension points: the
 * Kotlin typesystem that the scopes ask.
 */
public class ExtensionDescriptor implements jetbrains.mps.smodel.structure.ExtensionDescriptor {
  private final Extension[] extensions = new Extension[]{new DefaultKotlinTypesystem()};

  public ExtensionDescriptor() {
  }

  @Override
  public Iterable<? extends Extension> getExtensions() {
    return Arrays.asList(extensions);
  }
}
