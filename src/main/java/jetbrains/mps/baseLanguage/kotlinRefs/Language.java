/*
 * Runtime entry of the kotlinRefs language: reports its namespace and fixed id, and builds four
 * aspects on request: structure, concept presentation, behavior and editor. Each request is
 * matched by class identity and answered with a new instance from the language's own packages. Any
 * other aspect class goes to LanguageRuntime.
 */
package jetbrains.mps.baseLanguage.kotlinRefs;

import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.BehaviorAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptPresentationAspect;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;

/**
 * The start of the jetbrains.mps.baseLanguage.kotlinRefs language: the host registers it and asks it for its aspects.
 */
public class Language extends LanguageRuntime {
  /**
   * Its two halves also open the concept ids used by this language's behavior descriptors.
   */
  private static final SLanguageId ID = MetaIdFactory.langId(2595658429747775020L, -7814960802394529622L);

  @Override
  public String getNamespace() {
    return "jetbrains.mps.baseLanguage.kotlinRefs";
  }

  @Override
  public SLanguageId getId() {
    return ID;
  }

  @Override
  protected <T> T createAspect(Class<T> aspectClass) {
    // The language's structure class has the same simple name as the imported runtime interface,
    // so it is written fully qualified.
    if (aspectClass == StructureAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.baseLanguage.kotlinRefs.structure.StructureAspectDescriptor());
    }
    if (aspectClass == ConceptPresentationAspect.class) {
      return aspectClass.cast(new jetbrains.mps.baseLanguage.kotlinRefs.structure.ConceptPresentationAspectImpl());
    }
    // The behavior class is written fully qualified for the same reason: its simple name clashes
    // with the imported BehaviorAspectDescriptor.
    if (aspectClass == BehaviorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.baseLanguage.kotlinRefs.behavior.BehaviorAspectDescriptor());
    }
    if (aspectClass == EditorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.baseLanguage.kotlinRefs.editor.EditorAspectDescriptorImpl());
    }
    // Reached by every aspect class that none of the checks above matched.
    return super.createAspect(aspectClass);
  }
}
