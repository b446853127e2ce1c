// Stand-in for the host workbench: a generator as the host loads it: its module, the language it generates,
// the languages it generates into, its template models with their query providers, and its priority rules.
package jetbrains.mps.generator.runtime;

import java.util.Collection;
import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.smodel.language.LanguageRuntime;
import org.jetbrains.mps.openapi.language.SLanguage;
import org.jetbrains.mps.openapi.module.SModuleReference;

public interface TemplateModule {
  SModuleReference getModuleReference();

  LanguageRuntime getSourceLanguage();

  Collection<SLanguage> getTargetLanguages();

  Collection<TemplateMappingPriorityRule> getPriorities();

  /** The query provider of the template model with this reference, or null where the module has no such model. */
  QueryProviderBase getQueryProvider(String templateModel);
}
