// Stand-in for the host workbench: the base of a template module: the generators it extends or employs, and no
// priority rules unless it declares some.
package jetbrains.mps.generator.runtime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import jetbrains.mps.smodel.language.LanguageRuntime;
import org.jetbrains.mps.openapi.module.SModuleReference;
import org.jetbrains.mps.openapi.persistence.PersistenceFacade;

public abstract class TemplateModuleBase implements TemplateModule {
  private final LanguageRuntime mySourceLanguage;
  private ReferencedGenerators myReferenced;

  protected TemplateModuleBase(LanguageRuntime sourceLanguage) {
    mySourceLanguage = sourceLanguage;
  }

  @Override
  public LanguageRuntime getSourceLanguage() {
    return mySourceLanguage;
  }

  @Override
  public Collection<TemplateMappingPriorityRule> getPriorities() {
    return Collections.emptyList();
  }

  protected void fillReferencedGenerators(ReferencedGenerators referenced) {
  }

  public ReferencedGenerators getReferencedGenerators() {
    if (myReferenced == null) {
      myReferenced = new ReferencedGenerators();
      fillReferencedGenerators(myReferenced);
    }
    return myReferenced;
  }

  /** The generators this one extends (its rules see theirs) and employs (its output goes to them). */
  public static class ReferencedGenerators {
    public final List<SModuleReference> extended = new ArrayList<>();
    public final List<SModuleReference> employed = new ArrayList<>();

    public void extended(String moduleReference) {
      extended.add(PersistenceFacade.getInstance().createModuleReference(moduleReference));
    }

    public void employed(String moduleReference) {
      employed.add(PersistenceFacade.getInstance().createModuleReference(moduleReference));
    }
  }
}
