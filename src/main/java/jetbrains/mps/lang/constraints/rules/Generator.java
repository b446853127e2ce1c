/*
 * Describes a generator module for the template runtime: its module reference, a template model
 * paired with its query class, the generators it employs and the languages its output targets. The
 * fill methods add fixed entries to the collectors passed in.
 */
package jetbrains.mps.lang.constraints.rules;

import java.util.Arrays;
import java.util.Collection;

import jetbrains.mps.generator.runtime.TemplateModuleBase;
import jetbrains.mps.generator.runtime.TemplateModuleInterpreted2;
import jetbrains.mps.lang.constraints.rules.main.QueriesGenerated;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SLanguage;
import org.jetbrains.mps.openapi.module.SModuleReference;
import org.jetbrains.mps.openapi.persistence.PersistenceFacade;

public class Generator extends TemplateModuleInterpreted2 {

  /**
   * Hands the registry, language runtime and generator module to the base class; nothing is stored
   * here.
   */
  public Generator(LanguageRegistry evo, LanguageRuntime source, jetbrains.mps.smodel.Generator parent) {
    super(evo, source, parent);
  }

  @NotNull
  public SModuleReference getModuleReference() {
    // Builds a new reference from the fixed id-and-name string on each call.
    SModuleReference rv = PersistenceFacade.getInstance().createModuleReference("1158b595-143b-40eb-8ac0-b10007fa8d7f(jetbrains.mps.lang.constraints.rules#01)");
    return rv;
  }

  protected void fillTemplateModels(TemplateModuleInterpreted2.TemplateModels result) {
    // Pairs the template model id with the QueriesGenerated class.
    result.templates("r:15a53890-cd48-425f-9829-419e5561b668", QueriesGenerated.class);
  }

  protected void fillReferencedGenerators(TemplateModuleBase.ReferencedGenerators result) {
    // Each call records one other generator module, by reference string, as employed by this one.
    result.employed("50b47162-3e2f-4af8-99e4-66b9ad45d05a(jetbrains.mps.lang.constraints.rules.skeleton#1867733327984464082)");
    result.employed("dada761c-8e21-4cc0-b68c-7043bd551489(jetbrains.mps.lang.context.defs#01)");
    result.employed("956ee187-1d40-4451-93e1-bd13031cf123(jetbrains.mps.lang.constraints.rules.kinds#1867733327984468203)");
  }

  public Collection<SLanguage> getTargetLanguages() {
    // Arrays.asList gives a fixed-size list, so callers cannot add or remove languages.
    return Arrays.asList(MetaAdapterFactory.getLanguage(-935030926396207931l, -6610165693999523818l, "jetbrains.mps.baseLanguage"), MetaAdapterFactory.getLanguage(-972752984950357426l, -4964296947050367098l, "jetbrains.mps.baseLanguage.javadoc"));
  }
}
