/*
 * Identifies the jetbrains.mps.baseLanguageInternal language and offers one generator; with no
 * createAspect override, every aspect request is answered by LanguageRuntime.
 */
package jetbrains.mps.baseLanguageInternal;

import java.util.Collection;
import java.util.Collections;
import jetbrains.mps.generator.runtime.TemplateModule;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;

/**
 * The start of the jetbrains.mps.baseLanguageInternal language: the host registers it and asks it for its aspects and its generator.
 */
public class Language extends LanguageRuntime {
  private static final SLanguageId ID = MetaIdFactory.langId(-2363163772790029805L, -6024047381933761144L);

  @Override
  public String getNamespace() {
    return "jetbrains.mps.baseLanguageInternal";
  }

  @Override
  public SLanguageId getId() {
    return ID;
  }

  @Override
  public Collection<TemplateModule> getGenerators() {
    // Each call builds a new Generator from the LanguageRegistry singleton, this runtime as source
    // language and a generator module created from the given string, wrapped in an immutable
    // one-element list.
    return Collections.singletonList(new Generator(LanguageRegistry.getInstance(), this, new jetbrains.mps.smodel.Generator("jetbrains.mps.baseLanguageInternal#1238251529692")));
  }
}
