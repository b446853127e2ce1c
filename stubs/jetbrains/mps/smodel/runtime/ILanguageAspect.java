// Stand-in for the host workbench: an aspect of a language that the language's runtime hands out.
package jetbrains.mps.smodel.runtime;

import jetbrains.mps.smodel.language.LanguageRuntime;

public interface ILanguageAspect {
  /** Called by the runtime that created the aspect, before it is handed out. */
  default void setLanguageRuntime(LanguageRuntime runtime) {
  }
}
