/*
 * Identifies the jetbrains.mps.baseLanguage.regexp language and builds its editor aspect on
 * demand; every other aspect request goes to LanguageRuntime.
 */
package jetbrains.mps.baseLanguage.regexp;

import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;

/**
 * The start of the jetbrains.mps.baseLanguage.regexp language: the host registers it and asks it for its aspects.
 */
public class Language extends LanguageRuntime {
  /**
   * The same two longs head both concept ids registered in this language's editor aspect.
   */
  private static final SLanguageId ID = MetaIdFactory.langId(-2688747624584492277L, -5722269945249396544L);

  @Override
  public String getNamespace() {
    return "jetbrains.mps.baseLanguage.regexp";
  }

  @Override
  public SLanguageId getId() {
    return ID;
  }

  @Override
  protected <T> T createAspect(Class<T> aspectClass) {
    // A new editor descriptor is created on each call of this method.
    if (aspectClass == EditorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.baseLanguage.regexp.editor.EditorAspectDescriptorImpl());
    }
    return super.createAspect(aspectClass);
  }
}
