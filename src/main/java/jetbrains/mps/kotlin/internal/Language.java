/*
 * Registers the jetbrains.mps.kotlin.internal language with the host under a fixed namespace and
 * id, and hands out its structure aspect and generator on request. Requests for any other aspect
 * class go to the LanguageRuntime base class.
 */
package jetbrains.mps.kotlin.internal;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.generator.runtime.TemplateModule;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;

/**
 * The start of the jetbrains.mps.kotlin.internal language (generic left expressions with their
 * getter and setter): the host registers it and asks it for its structure and its generator.
 */
public class Language extends LanguageRuntime {
  private static final SLanguageId ID = MetaIdFactory.langId(-5658035398855278431L, -7920136790873987861L);

  @Override
  public String getNamespace() {
    return "jetbrains.mps.kotlin.internal";
  }

  @Override
  public SLanguageId getId() {
    return ID;
  }

  @Override
  protected <T> T createAspect(Class<T> aspectClass) {
    // The requested Class is matched by identity, so only the exact StructureAspectDescriptor
    // interface builds this language's descriptor, and each call builds a new one.
    if (aspectClass == StructureAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.kotlin.internal.structure.StructureAspectDescriptor());
    }
    return super.createAspect(aspectClass);
  }

  @Override
  public Collection<TemplateModule> getGenerators() {
    // Each call builds a fresh one-element list whose generator gets the global LanguageRegistry,
    // this runtime, and a smodel Generator named after the generator module.
    return Collections.<TemplateModule>singletonList(new jetbrains.mps.kotlin.internal.generator.Generator(LanguageRegistry.getInstance(), this, new jetbrains.mps.smodel.Generator("jetbrains.mps.kotlin.internal.generator")));
  }
}
