/*
 * Describes an interpreted generator template module, reporting a fixed module reference, tying
 * one template model id to the QueriesGenerated query class, and listing no target languages.
 */
package jetbrains.mps.lang.feedback;

import java.util.Arrays;
import java.util.Collection;

import jetbrains.mps.generator.runtime.TemplateModuleInterpreted2;
import jetbrains.mps.lang.feedback.main.QueriesGenerated;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SLanguage;
import org.jetbrains.mps.openapi.module.SModuleReference;
import org.jetbrains.mps.openapi.persistence.PersistenceFacade;

public class Generator extends TemplateModuleInterpreted2 {
  public Generator(LanguageRegistry languageRegistry, LanguageRuntime sourceLangRegistry, jetbrains.mps.smodel.Generator original) {
    super(languageRegistry, sourceLangRegistry, original);}

  
  @NotNull
  public SModuleReference getModuleReference() {
    // The reference is parsed again from this fixed id-and-name string on every call rather than
    // cached.
    SModuleReference reference = PersistenceFacade.getInstance().createModuleReference("33a2686b-0855-4a16-a514-d60d6ed64889(jetbrains.mps.lang.feedback#01)");
    return reference;
  }

  protected void fillTemplateModels(TemplateModuleInterpreted2.TemplateModels models) {
    // Only one template model is registered here, paired with QueriesGenerated for its queries.
    models.templates("r:a0d961bc-61c4-4d37-af2a-a614ae123460", QueriesGenerated.class);}

  public Collection<SLanguage> getTargetLanguages() {
    // A zero-length array gives an empty list, so no target languages are reported.
    SLanguage[] sls = new SLanguage[0];
    return Arrays.asList(sls);}}
