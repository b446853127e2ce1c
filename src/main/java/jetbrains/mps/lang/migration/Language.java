/*
 * Binds the jetbrains.mps.lang.migration namespace to a fixed language id and serves only the
 * editor aspect, leaving other aspects to the LanguageRuntime default.
 */
package jetbrains.mps.lang.migration;

import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;

/**
 * The start of the jetbrains.mps.lang.migration language: the host registers it and asks it for its aspects.
 */
public class Language extends LanguageRuntime {
  private static final SLanguageId ID = MetaIdFactory.langId(-8037690291156860282L, -7505894832713754871L);

  @Override
  public String getNamespace() {
    return "jetbrains.mps.lang.migration";
  }

  @Override
  public SLanguageId getId() {
    return ID;
  }

  @Override
  protected <T> T createAspect(Class<T> aspectClass) {
    // An exact class match builds a new EditorAspectDescriptorImpl, which lists this language's
    // editors and substitute menus.
    if (aspectClass == EditorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.lang.migration.editor.EditorAspectDescriptorImpl());
    }
    return super.createAspect(aspectClass);
  }
}
