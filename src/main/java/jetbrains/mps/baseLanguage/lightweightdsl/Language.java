/*
 * Identifies the jetbrains.mps.baseLanguage.lightweightdsl language by namespace and id, and
 * builds its action and editor aspects on demand, leaving every other aspect class to
 * LanguageRuntime.
 */
package jetbrains.mps.baseLanguage.lightweightdsl;

import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.ActionAspectDescriptor;
import jetbrains.mps.smodel.runtime.BaseActionAspectDescriptor;

/**
 * The start of the jetbrains.mps.baseLanguage.lightweightdsl language: the host registers it and asks it for its aspects.
 */
public class Language extends LanguageRuntime {
  /**
   * These two longs also open the concept id in the editor aspect's conceptIndex, tying that
   * concept to this language.
   */
  private static final SLanguageId ID = MetaIdFactory.langId(-4047124328593011742L, -4867279722304451481L);

  @Override
  public String getNamespace() {
    return "jetbrains.mps.baseLanguage.lightweightdsl";
  }

  @Override
  public SLanguageId getId() {
    return ID;
  }

  @Override
  protected <T> T createAspect(Class<T> aspectClass) {
    // Aspect classes are compared by identity, so only a request for exactly
    // ActionAspectDescriptor or EditorAspectDescriptor matches; any other Class object falls
    // through.
    if (aspectClass == ActionAspectDescriptor.class) {
      return aspectClass.cast(new BaseActionAspectDescriptor(new jetbrains.mps.baseLanguage.lightweightdsl.actions.QueriesGenerated()));
    }
    if (aspectClass == EditorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.baseLanguage.lightweightdsl.editor.EditorAspectDescriptorImpl());
    }
    return super.createAspect(aspectClass);
  }
}
