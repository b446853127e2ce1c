/*
 * Binds the jetbrains.mps.lang.messages namespace to a fixed language id and offers one generator
 * module. It overrides no aspect creation.
 */
package jetbrains.mps.lang.messages;

import java.util.Collection;
import java.util.Collections;
import jetbrains.mps.generator.runtime.TemplateModule;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;

/**
 * The start of the jetbrains.mps.lang.messages language: the host registers it and asks it for its aspects and its generator.
 */
public class Language extends LanguageRuntime {
  private static final SLanguageId ID = MetaIdFactory.langId(-5939379992353683623L, -5689078692430071549L);

  @Override
  public String getNamespace() {
    return "jetbrains.mps.lang.messages";
  }

  @Override
  public SLanguageId getId() {
    return ID;
  }

  @Override
  public Collection<TemplateModule> getGenerators() {
    // Each call builds a new one-element list. Generator is this package's class, and
    // jetbrains.mps.smodel.Generator is written qualified to keep the two apart; it is named by
    // the module reference string.
    return Collections.singletonList(new Generator(LanguageRegistry.getInstance(), this, new jetbrains.mps.smodel.Generator("jetbrains.mps.lang.messages#8657450212265151934")));
  }
}
