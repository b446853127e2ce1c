// Stand-in for the host workbench: the base of generated presentation aspects; knows the runtime of its language.
package jetbrains.mps.smodel.runtime;

import jetbrains.mps.smodel.language.LanguageRuntime;

public abstract class ConceptPresentationAspectBase implements ConceptPresentationAspect {
  protected LanguageRuntime myLanguageRuntime;

  @Override
  public void setLanguageRuntime(LanguageRuntime runtime) {
    myLanguageRuntime = runtime;
  }
}
