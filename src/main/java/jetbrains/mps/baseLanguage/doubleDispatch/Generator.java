/*
 * Describes a template module for the generator framework: it identifies its own module by a
 * parsed reference, registers a single template model backed by QueriesGenerated, and declares
 * baseLanguage as its output's target language. The constructor only hands the registry, source
 * language and descriptor to the base class.
 */
package jetbrains.mps.baseLanguage.doubleDispatch;

import java.util.Arrays;
import java.util.Collection;

import jetbrains.mps.baseLanguage.doubleDispatch.generator.template.main.QueriesGenerated;
import jetbrains.mps.generator.runtime.TemplateModuleInterpreted2;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SLanguage;
import org.jetbrains.mps.openapi.module.SModuleReference;
import org.jetbrains.mps.openapi.persistence.PersistenceFacade;

public class Generator extends TemplateModuleInterpreted2 {
  public Generator(LanguageRegistry languageRegistry, LanguageRuntime sourceLanguage, jetbrains.mps.smodel.Generator generatorDescriptor) {
    super(languageRegistry, sourceLanguage, generatorDescriptor);
  }

  @NotNull
  public SModuleReference getModuleReference() {
    // The reference string is parsed on every call rather than cached.
    SModuleReference sModuleReference = PersistenceFacade.getInstance().createModuleReference("ee235186-b3b4-4b1e-ada8-109db9fa8810(jetbrains.mps.baseLanguage.doubleDispatch#4496691318496554192)");
    return sModuleReference;
  }

  @Override
  protected void fillTemplateModels(TemplateModels models) {
    // Binds the template model with this id to QueriesGenerated, which supplies its query code.
    models.templates("r:9b747d6a-23f3-4201-9cdb-823e3b205a27", QueriesGenerated.class);
  }

  public Collection<SLanguage> getTargetLanguages() {
    // The language is looked up by a two-part numeric id plus its name, and the returned list
    // holds exactly one language.
    return Arrays.asList(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"));
  }
}
