/*
 * Identifies the jetbrains.mps.console.scripts language and supplies its one generator; since
 * createAspect is not overridden, all aspect requests are left to LanguageRuntime.
 */
package jetbrains.mps.console.scripts;

import java.util.Collection;
import java.util.Collections;
import jetbrains.mps.generator.runtime.TemplateModule;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;

/**
 * The start of the jetbrains.mps.console.scripts language: the host registers it and asks it for its aspects and its generator.
 */
public class Language extends LanguageRuntime {
  private static final SLanguageId ID = MetaIdFactory.langId(-979935537543558138L, -5852941492434571100L);

  @Override
  public String getNamespace() {
    return "jetbrains.mps.console.scripts";
  }

  @Override
  public SLanguageId getId() {
    return ID;
  }

  @Override
  public Collection<TemplateModule> getGenerators() {
    // The module name passed here equals the name Generator.getModuleReference builds its
    // reference from, so both describe one generator module; a new Generator is made on each call.
    return Collections.singletonList(new Generator(LanguageRegistry.getInstance(), this, new jetbrains.mps.smodel.Generator("jetbrains.mps.console.scripts.generator")));
  }
}
