/*
 * Declares a generator module to the MPS generator runtime by answering the base class's queries.
 * It gives the module's own reference, registers one template model together with its
 * QueriesGenerated query class, names two extended generators and seven target languages, and sets
 * two ordering rules that place this module's mappings strictly before those of other generators.
 */
package jetbrains.mps.lang.plugin;

import java.util.Arrays;
import java.util.Collection;

import jetbrains.mps.generator.runtime.TemplateMappingPriorityRule;
import jetbrains.mps.generator.runtime.TemplateModuleInterpreted2;
import jetbrains.mps.generator.runtime.TemplateUtil;
import jetbrains.mps.lang.plugin.generator.baseLanguage.template.main.QueriesGenerated;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SLanguage;
import org.jetbrains.mps.openapi.module.SModuleReference;
import org.jetbrains.mps.openapi.persistence.PersistenceFacade;

public class Generator extends TemplateModuleInterpreted2 {
  /**
   * Passes the registry, source language runtime and generator descriptor unchanged to the base
   * class.
   */
  public Generator(LanguageRegistry languageRegistry, LanguageRuntime sourceLanguage, jetbrains.mps.smodel.Generator generator) {
    super(languageRegistry, sourceLanguage, generator);
  }

  @NotNull
  @Override
  public SModuleReference getModuleReference() {
    // The reference string is parsed on every call, so each call builds a new reference object.
    // The same string reappears as the owning module in both priority rules below, so the two must
    // change together.
    SModuleReference reference = PersistenceFacade.getInstance().createModuleReference("1d6e05d7-9de9-40a7-9dad-7b8444280942(jetbrains.mps.lang.plugin#1203080439937)");
    return reference;
  }

  protected void fillTemplateModels(TemplateModels models) {
    // The model id here matches the model in both priority rules, binding that template model to
    // QueriesGenerated for query lookup.
    models.templates("r:00000000-0000-4000-0000-011c89590369", QueriesGenerated.class);
  }

  protected void fillReferencedGenerators(ReferencedGenerators referencedGenerators) {
    // Each generator is named by a full module reference string and recorded as extended.
    referencedGenerators.extended("0e7466c6-bdd9-48a0-921b-a0f4bac08259(jetbrains.mps.baseLanguage.classifiers#1205839057922)");
    referencedGenerators.extended("2bdcefec-ba49-4b32-ab50-ebc7a41d5090(jetbrains.mps.lang.smodel#1139186730696)");
  }

  public Collection<SLanguage> getTargetLanguages() {
    // Each language is built from two long ids plus its namespace. Arrays.asList returns a
    // fixed-size list, so callers cannot add or remove entries.
    return Arrays.asList(MetaAdapterFactory.getLanguage(-935030926396207931l, -6610165693999523818l, "jetbrains.mps.baseLanguage"), MetaAdapterFactory.getLanguage(-8968771020793164004l, -7182180101671965361l, "jetbrains.mps.baseLanguage.collections"), MetaAdapterFactory.getLanguage(-2363163772790029805l, -6024047381933761144l, "jetbrains.mps.baseLanguageInternal"), MetaAdapterFactory.getLanguage(5160134014823646133l, -7982110198386724200l, "jetbrains.mps.core.xml"), MetaAdapterFactory.getLanguage(1071613325227085405l, -7687918708742562048l, "jetbrains.mps.lang.makeup"), MetaAdapterFactory.getLanguage(-7480838662350550057l, -7394046985400605979l, "jetbrains.mps.lang.resources"), MetaAdapterFactory.getLanguage(8675788371017092295l, -9098312342032910879l, "jetbrains.mps.lang.smodel"));
  }

  public Collection<TemplateMappingPriorityRule> getPriorities() {
    // Two strictly-before rules, each of which matches every mapping ("*", "*") in this module's
    // template model. Rule one places them before a set of three other generators, each given with
    // createRefLocal. Rule two places them before one mapping in the smodel generator's template
    // model, named by node id 1139186732963 and the name mc_main.
    return TemplateUtil.asCollection(TemplateUtil.createStrictlyBeforeRule(TemplateUtil.createRefExternal("1d6e05d7-9de9-40a7-9dad-7b8444280942(jetbrains.mps.lang.plugin#1203080439937)", TemplateUtil.createRefNormal("r:00000000-0000-4000-0000-011c89590369(jetbrains.mps.lang.plugin.generator.baseLanguage.template.main@generator)", "*", "*")), TemplateUtil.createRefExternal("1d6e05d7-9de9-40a7-9dad-7b8444280942(jetbrains.mps.lang.plugin#1203080439937)", TemplateUtil.createRefSet(TemplateUtil.createRefExternal("857d0a79-6f44-4f46-84ed-9c5b42632011(jetbrains.mps.baseLanguage.closures#1199623535494)", TemplateUtil.createRefLocal()), TemplateUtil.createRefExternal("5f9babc9-8d5d-4825-8e61-17b241ee6272(jetbrains.mps.baseLanguage.collections#1151699677197)", TemplateUtil.createRefLocal()), TemplateUtil.createRefExternal("d95e286a-03bd-41d2-a04d-9db8f070e89c(jetbrains.mps.baseLanguage.logging#1167240554582)", TemplateUtil.createRefLocal())))), TemplateUtil.createStrictlyBeforeRule(TemplateUtil.createRefExternal("1d6e05d7-9de9-40a7-9dad-7b8444280942(jetbrains.mps.lang.plugin#1203080439937)", TemplateUtil.createRefNormal("r:00000000-0000-4000-0000-011c89590369(jetbrains.mps.lang.plugin.generator.baseLanguage.template.main@generator)", "*", "*")), TemplateUtil.createRefExternal("2bdcefec-ba49-4b32-ab50-ebc7a41d5090(jetbrains.mps.lang.smodel#1139186730696)", TemplateUtil.createRefNormal("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "1139186732963", "mc_main"))));
  }
}
