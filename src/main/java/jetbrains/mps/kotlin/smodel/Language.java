/*
 * Runtime entry of the jetbrains.mps.kotlin.smodel language. It reports its namespace and id, and
 * builds its constraints, structure, behavior and editor aspects on request. Any other aspect
 * class is passed to the base runtime. It also supplies the language's single generator module.
 */
package jetbrains.mps.kotlin.smodel;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.generator.runtime.TemplateModule;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.BehaviorAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConstraintsAspectDescriptor;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;

/**
 * The start of the jetbrains.mps.kotlin.smodel language: the host registers it and asks it for its aspects.
 */
public class Language extends LanguageRuntime {
  /**
   * Built once and returned by every getId call.
   */
  private static final SLanguageId ID = MetaIdFactory.langId(-1488743189847850098L, -5834699066523825830L);

  @Override
  public String getNamespace() {
    return "jetbrains.mps.kotlin.smodel";
  }

  @Override
  public SLanguageId getId() {
    return ID;
  }

  @Override
  protected <T> T createAspect(Class<T> aspectClass) {
    // Each matching call creates a new descriptor. Aspects are matched by exact class identity, so
    // a subclass of one of these four classes falls through to the base runtime.
    if (aspectClass == ConstraintsAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.kotlin.smodel.constraints.ConstraintsAspectDescriptor());
    }
    if (aspectClass == StructureAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.kotlin.smodel.structure.StructureAspectDescriptor());
    }
    if (aspectClass == BehaviorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.kotlin.smodel.behavior.BehaviorAspectDescriptor());
    }
    if (aspectClass == EditorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.kotlin.smodel.editor.EditorAspectDescriptorImpl());
    }
    return super.createAspect(aspectClass);
  }

  @Override
  public Collection<TemplateModule> getGenerators() {
    // A new generator module and a new list are built on every call. The list holds exactly one
    // element.
    return Collections.<TemplateModule>singletonList(new jetbrains.mps.kotlin.smodel.generator.Generator(LanguageRegistry.getInstance(), this, new jetbrains.mps.smodel.Generator("jetbrains.mps.kotlin.smodel.generator")));
  }
}
