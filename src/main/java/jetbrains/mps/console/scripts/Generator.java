package jetbrains.mps.console.scripts;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.console.scripts.generator.main.QueriesGenerated;
import jetbrains.mps.generator.runtime.TemplateModuleInterpreted2;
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
    // The files give no id of this generator module; it is named by its name.
    return PersistenceFacade.getInstance().createModuleReference("jetbrains.mps.console.scripts.generator");
  }

  protected void fillTemplateModels(TemplateModuleInterpreted2.TemplateModels models) {
    // The files give no id of this template model; it is named by its model name.
    models.templates("jetbrains.mps.console.scripts.generator.main@generator", QueriesGenerated.class);
  }

  public Collection<SLanguage> getTargetLanguages() {
    return Collections.emptyList();
  }
}
