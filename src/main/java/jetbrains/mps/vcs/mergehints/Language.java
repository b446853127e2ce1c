/*
 * Binds the jetbrains.mps.vcs.mergehints namespace to a fixed language id and serves only the
 * editor aspect, leaving other requests to the LanguageRuntime default.
 */
package jetbrains.mps.vcs.mergehints;

import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;

/**
 * The start of the jetbrains.mps.vcs.mergehints language: the host registers it and asks it for its aspects.
 */
public class Language extends LanguageRuntime {
  private static final SLanguageId ID = MetaIdFactory.langId(4026282531954969020L, -9049648244592808842L);

  @Override
  public String getNamespace() {
    return "jetbrains.mps.vcs.mergehints";
  }

  @Override
  public SLanguageId getId() {
    return ID;
  }

  @Override
  protected <T> T createAspect(Class<T> aspectClass) {
    // Matched by exact class; each match builds a new EditorAspectDescriptorImpl.
    if (aspectClass == EditorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.vcs.mergehints.editor.EditorAspectDescriptorImpl());
    }
    return super.createAspect(aspectClass);
  }
}
