/*
 * Runtime entry point of the builders language. It reports a fixed namespace and id, builds its
 * editor aspect itself when asked, and passes every other aspect class to LanguageRuntime.
 */
package jetbrains.mps.baseLanguage.builders;

import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;

/**
 * The start of the jetbrains.mps.baseLanguage.builders language: the host registers it and asks it for its aspects.
 */
public class Language extends LanguageRuntime {
  /**
   * Made from the language's id pair; getId always returns this same instance.
   */
  private static final SLanguageId ID = MetaIdFactory.langId(1381097486113260572L, -6346909095260771222L);

  @Override
  public String getNamespace() {
    return "jetbrains.mps.baseLanguage.builders";
  }

  @Override
  public SLanguageId getId() {
    return ID;
  }

  @Override
  protected <T> T createAspect(Class<T> aspectClass) {
    // Compared by class identity. Each request for the editor aspect that reaches this method
    // builds a new EditorAspectDescriptorImpl.
    if (aspectClass == EditorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.baseLanguage.builders.editor.EditorAspectDescriptorImpl());
    }
    // Every aspect this class does not build itself is left to LanguageRuntime.
    return super.createAspect(aspectClass);
  }
}
