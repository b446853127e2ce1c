/*
 * Runtime entry of the javadoc language: reports its namespace and a fixed id and, on request,
 * returns a new javadoc editor aspect. Other aspects fall back to LanguageRuntime.
 */
package jetbrains.mps.baseLanguage.javadoc;

import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;

/**
 * The start of the jetbrains.mps.baseLanguage.javadoc language: the host registers it and asks it for its aspects.
 */
public class Language extends LanguageRuntime {
  /**
   * The same two halves open the concept id in the javadoc EditorAspectDescriptorImpl.
   */
  private static final SLanguageId ID = MetaIdFactory.langId(-972752984950357426L, -4964296947050367098L);

  @Override
  public String getNamespace() {
    return "jetbrains.mps.baseLanguage.javadoc";
  }

  @Override
  public SLanguageId getId() {
    return ID;
  }

  @Override
  protected <T> T createAspect(Class<T> aspectClass) {
    // Matched by class identity only, so a request for any other class, including a subtype, goes
    // to super.
    if (aspectClass == EditorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.baseLanguage.javadoc.editor.EditorAspectDescriptorImpl());
    }
    return super.createAspect(aspectClass);
  }
}
