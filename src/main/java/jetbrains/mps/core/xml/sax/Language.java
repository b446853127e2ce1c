package jetbrains.mps.core.xml.sax;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.ActionAspectDescriptor;
import jetbrains.mps.smodel.runtime.BaseActionAspectDescriptor;

/**
 * The start of the jetbrains.mps.core.xml.sax language: the host registers it and asks it for its aspects.
 */
public class Language extends LanguageRuntime {
  /**
   * No file of this language names its id, so it takes the name-based id of its namespace.
   */
  private static final UUID UID = UUID.nameUUIDFromBytes("jetbrains.mps.core.xml.sax".getBytes(StandardCharsets.UTF_8));
  private static final SLanguageId ID = MetaIdFactory.langId(UID.getMostSignificantBits(), UID.getLeastSignificantBits());

  @Override
  public String getNamespace() {
    return "jetbrains.mps.core.xml.sax";
  }

  @Override
  public SLanguageId getId() {
    return ID;
  }

  @Override
  protected <T> T createAspect(Class<T> aspectClass) {
    if (aspectClass == ActionAspectDescriptor.class) {
      return aspectClass.cast(new BaseActionAspectDescriptor(new jetbrains.mps.core.xml.sax.actions.QueriesGenerated()));
    }
    return super.createAspect(aspectClass);
  }
}
