/*
 * Runtime entry of the extensionMethods language: reports its namespace and a fixed language id,
 * and builds its editor aspect on request. Every other aspect class is passed on to
 * LanguageRuntime.
 */
package jetbrains.mps.baseLanguage.extensionMethods;

import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;

/**
 * The start of the jetbrains.mps.baseLanguage.extensionMethods language: the host registers it and asks it for its aspects.
 */
public class Language extends LanguageRuntime {
  /**
   * A fixed id made from two long halves; unlike a name-based id, it does not depend on the
   * namespace string.
   */
  private static final SLanguageId ID = MetaIdFactory.langId(6757083949642499970L, -9110065865172803712L);

  @Override
  public String getNamespace() {
    return "jetbrains.mps.baseLanguage.extensionMethods";
  }

  @Override
  public SLanguageId getId() {
    return ID;
  }

  @Override
  protected <T> T createAspect(Class<T> aspectClass) {
    // The requested class is compared by identity, so only EditorAspectDescriptor itself matches;
    // this method builds a new descriptor on each matching call.
    if (aspectClass == EditorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.baseLanguage.extensionMethods.editor.EditorAspectDescriptorImpl());
    }
    return super.createAspect(aspectClass);
  }
}
