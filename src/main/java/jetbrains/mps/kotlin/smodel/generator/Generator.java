package jetbrains.mps.kotlin.smodel.generator;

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

/**
 * Runtime descriptor of the jetbrains.mps.kotlin.smodel generator; templates are interpreted,
 * with their queries supplied by compiled classes. The code names no module or model id for it,
 * so both are referred to by name.
 */
public class Generator extends TemplateModuleInterpreted2 {
  public Generator(LanguageRegistry languageRegistry, LanguageRuntime sourceLanguage, jetbrains.mps.smodel.Generator generator) {
    super(languageRegistry, sourceLanguage, generator);
  }

  @NotNull
  @Override
  public SModuleReference getModuleReference() {
    return PersistenceFacade.getInstance().createModuleReference("jetbrains.mps.kotlin.smodel" + ".generator");
  }

  @Override
  protected void fillTemplateModels(TemplateModels outTemplateModelMap) {
    outTemplateModelMap.templates("jetbrains.mps.kotlin.smodel.generator.templates", jetbrains.mps.kotlin.smodel.generator.templates.QueriesGenerated.class);
  }

  @Override
  public Collection<SLanguage> getTargetLanguages() {
    // Kotlin code, which calls Java methods of the node API
    return Arrays.asList(
      MetaAdapterFactory.getLanguage(7726075525814437080L, -8381206711511361911L, "jetbrains.mps.kotlin"),
      MetaAdapterFactory.getLanguage(-7039141424432856081L, -6553870019276823840L, "jetbrains.mps.kotlin.javaRefs")
    );
  }
}
