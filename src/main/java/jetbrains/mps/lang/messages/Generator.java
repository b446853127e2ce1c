/*
 * Declares a generator template module to the MPS generator runtime. Its fill callbacks register
 * one template model, paired with the class holding its query methods, and one employed generator,
 * while getTargetLanguages names baseLanguage as the only output language. getModuleReference
 * parses a fixed reference string on each call.
 */
package jetbrains.mps.lang.messages;

import java.util.Arrays;
import java.util.Collection;

import jetbrains.mps.generator.runtime.TemplateModuleBase;
import jetbrains.mps.generator.runtime.TemplateModuleInterpreted2;
import jetbrains.mps.lang.messages.main.QueriesGenerated;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SLanguage;
import org.jetbrains.mps.openapi.module.SModuleReference;
import org.jetbrains.mps.openapi.persistence.PersistenceFacade;

public class Generator extends TemplateModuleInterpreted2 {
  public Generator(LanguageRegistry languageRegistry, LanguageRuntime sourceLanguage, jetbrains.mps.smodel.Generator generatorSourceLang) {
    super(languageRegistry, sourceLanguage, generatorSourceLang);
  }

  @NotNull
  public SModuleReference getModuleReference() {
    SModuleReference __r__ = PersistenceFacade.getInstance().createModuleReference("8e484114-7304-41f8-aab2-91a523e078fe(jetbrains.mps.lang.messages#8657450212265151934)");
    if (__r__ == null) {
      // Throws IllegalStateException when the facade yields null, so callers never receive null
      // despite the @NotNull contract.
      $$$reportNull$$$0(0);
    }
    return __r__;
  }

  @Override
  protected void fillTemplateModels(final TemplateModuleInterpreted2.TemplateModels m) {

    // Binds the template model with this id to QueriesGenerated, whose static methods answer that
    // model's macro queries.
    m.templates("r:d6af9f13-1294-423f-9614-96aa7e60c9c9", QueriesGenerated.class);
  }

  @Override
  protected void fillReferencedGenerators(final TemplateModuleBase.ReferencedGenerators g) {

    g.employed("dada761c-8e21-4cc0-b68c-7043bd551489(jetbrains.mps.lang.context.defs#01)");
  }

  public Collection<SLanguage> getTargetLanguages() {
    // Returns a fixed one-element list; the two long values and the name together identify the
    // language.
    return Arrays.asList(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"));
  }


  private static void $$$reportNull$$$0(int n) {
    String s = String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/lang/messages/Generator", "getModuleReference");
    throw new IllegalStateException(s);
  }
}
