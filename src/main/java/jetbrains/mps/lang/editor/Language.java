/*
 * Gives jetbrains.mps.lang.editor its namespace and a fixed id. The editor aspect is built here on
 * request; every other aspect class goes to LanguageRuntime's default.
 */
package jetbrains.mps.lang.editor;

import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;

/**
 * The start of the jetbrains.mps.lang.editor language: the host registers it and asks it for its aspects.
 */
public class Language extends LanguageRuntime {
  private static final SLanguageId ID = MetaIdFactory.langId(1782411230332735017L, -6324602048325217350L);

  @Override
  public String getNamespace() {
    return "jetbrains.mps.lang.editor";
  }

  @Override
  public SLanguageId getId() {
    return ID;
  }

  @Override
  protected <T> T createAspect(Class<T> aspectClass) {
    // Identity check against the openapi EditorAspectDescriptor. A new EditorAspectDescriptorImpl
    // is cast to the requested type.
    if (aspectClass == EditorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.lang.editor.editor.EditorAspectDescriptorImpl());
    }
    return super.createAspect(aspectClass);
  }
}
