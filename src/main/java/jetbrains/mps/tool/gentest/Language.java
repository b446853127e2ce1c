package jetbrains.mps.tool.gentest;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;

/**
 * The start of the jetbrains.mps.tool.gentest language: the host registers it and asks it for its aspects.
 */
public class Language extends LanguageRuntime {
  /**
   * No file of this language names its id, so it takes the name-based id of its namespace.
   */
  private static final UUID UID = UUID.nameUUIDFromBytes("jetbrains.mps.tool.gentest".getBytes(StandardCharsets.UTF_8));
  private static final SLanguageId ID = MetaIdFactory.langId(UID.getMostSignificantBits(), UID.getLeastSignificantBits());

  @Override
  public String getNamespace() {
    return "jetbrains.mps.tool.gentest";
  }

  @Override
  public SLanguageId getId() {
    return ID;
  }

  @Override
  protected <T> T createAspect(Class<T> aspectClass) {
    if (aspectClass == StructureAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.tool.gentest.structure.StructureAspectDescriptor());
    }
    return super.createAspect(aspectClass);
  }
}
