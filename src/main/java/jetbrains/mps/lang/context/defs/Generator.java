/*
 * Describes the generator module of jetbrains.mps.lang.context.defs to the interpreted template
 * runtime. The constructor passes the registry, source language and module to the base class. The
 * other methods give the module reference, register one template model with QueriesGenerated as
 * its query provider, and declare no target languages.
 */
package jetbrains.mps.lang.context.defs;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.generator.runtime.TemplateModuleInterpreted2;
import jetbrains.mps.lang.context.defs.main.QueriesGenerated;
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
  public SModuleReference getModuleReference() {
    // The string holds the module id, with the module name in parentheses. The "#01" name matches
    // the one Language.getGenerators gives jetbrains.mps.smodel.Generator.
    return PersistenceFacade.getInstance().createModuleReference("dada761c-8e21-4cc0-b68c-7043bd551489(jetbrains.mps.lang.context.defs#01)");
  }

  protected void fillTemplateModels(TemplateModuleInterpreted2.TemplateModels models) {
    // The files give no id of this template model; it is named by its model name.
    models.templates("jetbrains.mps.lang.context.defs.main@generator", QueriesGenerated.class);
  }

  public Collection<SLanguage> getTargetLanguages() {
    // An empty list: this generator names no languages it outputs to.
    return Collections.emptyList();
  }
}
