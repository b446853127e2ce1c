/*
 * Describes a generator module to the runtime: it binds one template model, named by a fixed
 * reference string, to the QueriesGenerated query provider, declares no target languages, and
 * identifies itself through a fixed module reference built by PersistenceFacade.
 */
package jetbrains.mps.lang.editor.figures;

import java.util.Arrays;
import java.util.Collection;

import jetbrains.mps.generator.runtime.TemplateModuleInterpreted2;
import jetbrains.mps.lang.editor.figures.generator.template.main.QueriesGenerated;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SLanguage;
import org.jetbrains.mps.openapi.module.SModuleReference;
import org.jetbrains.mps.openapi.persistence.PersistenceFacade;

public class Generator extends TemplateModuleInterpreted2 {
  @Override
  protected void fillTemplateModels(TemplateModuleInterpreted2.TemplateModels tm) {
    // The template model string is paired with QueriesGenerated, whose constructor passes 1 to
    // QueryProviderBase.
    tm.templates("r:29a12015-fffe-444b-8977-9278d286b6c9", QueriesGenerated.class);
  }

  @Override
  public Collection<SLanguage> getTargetLanguages() {
    // The array is empty, so the result has size zero, and Arrays.asList returns a fixed-size list
    // that callers cannot add to.
    return Arrays.asList(new SLanguage[] {

    });
  }

  @Override
  public @NotNull
  SModuleReference getModuleReference() {
    // Each call builds a new reference from the same constant string.
    return PersistenceFacade.getInstance().createModuleReference("79bc6a9b-8e2d-4176-931d-45144f3a872a(jetbrains.mps.lang.editor.figures#785823818609016954)");
  }

  /**
   * All three arguments go straight to the superclass, and this class keeps no fields of its own.
   */
  public Generator(LanguageRegistry lr, LanguageRuntime sourceLanguage, jetbrains.mps.smodel.Generator parent) {
    super(lr, sourceLanguage, parent);
  }
}
