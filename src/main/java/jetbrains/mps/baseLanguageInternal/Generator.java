/*
 * Describes a generator to an engine that interprets its templates: a module reference, one
 * template model with its compiled query class, one extended generator, one target language and
 * one priority rule. The inherited base class reads these, and the two fill methods add to
 * collectors it passes in rather than returning values.
 */
package jetbrains.mps.baseLanguageInternal;

import java.util.Arrays;
import java.util.Collection;

import jetbrains.mps.baseLanguageInternal.generator.template.main.QueriesGenerated;
import jetbrains.mps.generator.runtime.TemplateMappingPriorityRule;
import jetbrains.mps.generator.runtime.TemplateModuleBase;
import jetbrains.mps.generator.runtime.TemplateModuleInterpreted2;
import jetbrains.mps.generator.runtime.TemplateUtil;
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
  public SModuleReference getModuleReference() {
    return PersistenceFacade.getInstance().createModuleReference("46ef3033-ce72-4166-b19e-6ceed23b6844(jetbrains.mps.baseLanguageInternal#1238251529692)");
  }

  /**
   * Pairs the template model's id with the class holding its compiled queries, so template nodes
   * come from the model while query code runs from QueriesGenerated.
   */
  protected void fillTemplateModels(TemplateModuleInterpreted2.TemplateModels result) {
    result.templates("r:f04c1476-2f91-4f59-be13-c8e009abebee", QueriesGenerated.class);
  }

  /**
   * Marking the other generator as extended lets this generator's templates build on and refer to
   * that generator's templates.
   */
  protected void fillReferencedGenerators(TemplateModuleBase.ReferencedGenerators dep) {
    dep.extended("985c8c6a-64b4-486d-a91e-7d4112742556(jetbrains.mps.baseLanguage#1129914002933)");
  }

  public Collection<SLanguage> getTargetLanguages() {
    return Arrays.asList(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"));
  }

  /**
   * A strictly-together rule: every mapping configuration ("*", "*") of this generator's main
   * template model must run in the same step as every configuration of the other generator's
   * java.main model.
   */
  public Collection<TemplateMappingPriorityRule> getPriorities() {
    return TemplateUtil.asCollection(new TemplateMappingPriorityRule[]{TemplateUtil.createStrictlyTogetherRule(TemplateUtil.createRefExternal("46ef3033-ce72-4166-b19e-6ceed23b6844(jetbrains.mps.baseLanguageInternal#1238251529692)", TemplateUtil.createRefNormal("r:f04c1476-2f91-4f59-be13-c8e009abebee(jetbrains.mps.baseLanguageInternal.generator.template.main@generator)", "*", "*")), TemplateUtil.createRefExternal("985c8c6a-64b4-486d-a91e-7d4112742556(jetbrains.mps.baseLanguage#1129914002933)", TemplateUtil.createRefNormal("r:00000000-0000-4000-0000-011c895902cd(jetbrains.mps.baseLanguage.generator.java.main@generator)", "*", "*")))});
  }
}
