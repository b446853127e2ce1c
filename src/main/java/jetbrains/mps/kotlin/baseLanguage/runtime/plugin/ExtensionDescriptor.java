package jetbrains.mps.kotlin.baseLanguage.runtime.plugin;

import java.util.Arrays;

import jetbrains.mps.smodel.structure.Extension;

/**
 * The extensions of this plug-in, which the host registers with their extension points: the type
 * converters in both directions.
 */
public class ExtensionDescriptor implements jetbrains.mps.smodel.structure.ExtensionDescriptor {
  private final Extension[] extensions = new Extension[]{new DefaultJavaToKtConversions(), new DefaultKtToJavaConversions()};

  public ExtensionDescriptor() {
  }

  @Override
  public Iterable<? extends Extension> getExtensions() {
    return Arrays.asList(extensions);
  }
}
