/*
 * Registers the jetbrains.mps.kotlin.javaRefs language under a fixed namespace and id, and builds
 * its structure, concept presentation, behavior, text generation and editor aspects when the host
 * asks for them. Any other aspect class falls through to the LanguageRuntime base class.
 */
package jetbrains.mps.kotlin.javaRefs;

import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.BehaviorAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptPresentationAspect;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;
import jetbrains.mps.text.rt.TextGenAspectDescriptor;

/**
 * The start of the jetbrains.mps.kotlin.javaRefs language: the host registers it and asks it for its aspects.
 */
public class Language extends LanguageRuntime {
  /**
   * Built once from the language's two id halves; getId returns this same instance on every call.
   */
  private static final SLanguageId ID = MetaIdFactory.langId(-7039141424432856081L, -6553870019276823840L);

  @Override
  public String getNamespace() {
    return "jetbrains.mps.kotlin.javaRefs";
  }

  @Override
  public SLanguageId getId() {
    return ID;
  }

  @Override
  protected <T> T createAspect(Class<T> aspectClass) {
    // Each check compares the requested Class by identity and creates a new aspect instance, so
    // the cast cannot fail; a new aspect needs its own exact-class check placed before the
    // fallback.
    if (aspectClass == StructureAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.kotlin.javaRefs.structure.StructureAspectDescriptor());
    }
    if (aspectClass == ConceptPresentationAspect.class) {
      return aspectClass.cast(new jetbrains.mps.kotlin.javaRefs.structure.ConceptPresentationAspectImpl());
    }
    if (aspectClass == BehaviorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.kotlin.javaRefs.behavior.BehaviorAspectDescriptor());
    }
    if (aspectClass == TextGenAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.kotlin.javaRefs.textGen.TextGenAspectDescriptor());
    }
    if (aspectClass == EditorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.kotlin.javaRefs.editor.EditorAspectDescriptorImpl());
    }
    return super.createAspect(aspectClass);
  }
}
