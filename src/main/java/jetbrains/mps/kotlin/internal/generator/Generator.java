/*
 * Describes a generator module for the interpreted template runtime: it gives its module identity,
 * registers one template model with its query class, and names the one language its output
 * targets.
 */
package jetbrains.mps.kotlin.internal.generator;

import java.util.Arrays;
import java.util.Collection;

import jetbrains.mps.generator.runtime.TemplateModuleInterpreted2;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SLanguage;
import org.jetbrains.mps.openapi.module.SModuleReference;
import org.jetbrains.mps.openapi.persistence.PersistenceFacade;

public class Generator extends TemplateModuleInterpreted2 {
  public Generator(LanguageRegistry languageRegistry, LanguageRuntime sourceLanguage, jetbrains.mps.smodel.Generator generator) {
    super(languageRegistry, sourceLanguage, generator);
  }

  @NotNull
  @Override
  public SModuleReference getModuleReference() {
    // The string is the module id followed by the module name in parentheses, which the
    // persistence facade turns into a reference; a new reference is built on each call.
    SModuleReference moduleRef = PersistenceFacade.getInstance().createModuleReference("1cc0e391-aafd-4f08-82fd-6126dbe80644" + "(" + "jetbrains.mps.kotlin.internal" + ".generator" + ")");
    return moduleRef;
  }

  @Override
  protected void fillTemplateModels(TemplateModels outTemplateModelMap) {
    // The template model is keyed by its model id and paired with the query class passed alongside
    // it.
    outTemplateModelMap.templates("r:af2915f4-0364-48d1-8456-89e940c53e2e", jetbrains.mps.kotlin.internal.generator.templates.QueriesGenerated.class);
  }

  @Override
  public Collection<SLanguage> getTargetLanguages() {
    // Returns a one-element list naming the target language by its two id halves and its name.
    return Arrays.asList(
      MetaAdapterFactory.getLanguage(7726075525814437080L, -8381206711511361911L, "jetbrains.mps.kotlin")
    );
  }
}
