/*
 * Gives jetbrains.mps.lang.context.defs a fixed id and exactly one generator. The generator is
 * wired to the registry singleton, to this runtime as its source language, and to a module named
 * by the namespace plus "#01".
 */
package jetbrains.mps.lang.context.defs;

import java.util.Collection;
import java.util.Collections;
import jetbrains.mps.generator.runtime.TemplateModule;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;

/**
 * The start of the jetbrains.mps.lang.context.defs language: the host registers it and asks it for its aspects and its generator.
 */
public class Language extends LanguageRuntime {
  /**
   * Built once at class load from the id's most and least significant halves. Every getId call
   * returns this same object.
   */
  private static final SLanguageId ID = MetaIdFactory.langId(-1571376113999001824L, -4764097177840579276L);

  @Override
  public String getNamespace() {
    return "jetbrains.mps.lang.context.defs";
  }

  @Override
  public SLanguageId getId() {
    return ID;
  }

  @Override
  public Collection<TemplateModule> getGenerators() {
    // Each call builds a new Generator. The "#01" name must stay equal to the name inside
    // Generator.getModuleReference's string.
    return Collections.singletonList(new Generator(LanguageRegistry.getInstance(), this, new jetbrains.mps.smodel.Generator("jetbrains.mps.lang.context.defs#01")));
  }
}
