// Stand-in for the host workbench: the start of a language: its id, name and version, and its aspects, each created
// once on request.
package jetbrains.mps.smodel.language;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.runtime.ILanguageAspect;

public abstract class LanguageRuntime {
  private final Map<Class<?>, Object> myAspects = new ConcurrentHashMap<>();

  public abstract String getNamespace();

  public abstract SLanguageId getId();

  public int getVersion() {
    return 0;
  }

  /** Creates the aspect of the given kind, or null where the language has none. */
  protected <T> T createAspect(Class<T> aspectClass) {
    return null;
  }

  /** The template modules of the language's generators. */
  public java.util.Collection<jetbrains.mps.generator.runtime.TemplateModule> getGenerators() {
    return java.util.Collections.emptyList();
  }

  public <T> T getAspect(Class<T> aspectClass) {
    Object aspect = myAspects.get(aspectClass);
    if (aspect == null) {
      aspect = createAspect(aspectClass);
      if (aspect == null) {
        return null;
      }
      if (aspect instanceof ILanguageAspect) {
        ((ILanguageAspect) aspect).setLanguageRuntime(this);
      }
      Object known = myAspects.putIfAbsent(aspectClass, aspect);
      aspect = known != null ? known : aspect;
    }
    return aspectClass.cast(aspect);
  }

  @Override
  public String toString() {
    return getNamespace();
  }
}
