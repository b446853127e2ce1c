// Stand-in for the host workbench: a template module whose template models the host interprets; the module binds
// each template model to the class of its compiled queries, which the host instantiates once per model.
package jetbrains.mps.generator.runtime;

import java.util.LinkedHashMap;
import java.util.Map;
import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;

public abstract class TemplateModuleInterpreted2 extends TemplateModuleBase {
  private final LanguageRegistry myRegistry;
  private final jetbrains.mps.smodel.Generator myGenerator;
  private TemplateModels myModels;

  protected TemplateModuleInterpreted2(LanguageRegistry registry, LanguageRuntime sourceLanguage, jetbrains.mps.smodel.Generator generator) {
    super(sourceLanguage);
    myRegistry = registry;
    myGenerator = generator;
  }

  public LanguageRegistry getLanguageRegistry() {
    return myRegistry;
  }

  public jetbrains.mps.smodel.Generator getGenerator() {
    return myGenerator;
  }

  protected abstract void fillTemplateModels(TemplateModels models);

  public TemplateModels getTemplateModels() {
    if (myModels == null) {
      myModels = new TemplateModels();
      fillTemplateModels(myModels);
    }
    return myModels;
  }

  @Override
  public QueryProviderBase getQueryProvider(String templateModel) {
    return getTemplateModels().getQueryProvider(templateModel);
  }

  /** Template model references (with or without the model name) and their query classes. */
  public static class TemplateModels {
    private final Map<String, Class<? extends QueryProviderBase>> myQueries = new LinkedHashMap<>();
    private final Map<String, QueryProviderBase> myProviders = new LinkedHashMap<>();

    public void templates(String modelReference, Class<? extends QueryProviderBase> queries) {
      myQueries.put(stripName(modelReference), queries);
    }

    public Iterable<String> getModels() {
      return myQueries.keySet();
    }

    public synchronized QueryProviderBase getQueryProvider(String modelReference) {
      String key = stripName(modelReference);
      Class<? extends QueryProviderBase> queries = myQueries.get(key);
      if (queries == null) {
        return null;
      }
      QueryProviderBase provider = myProviders.get(key);
      if (provider == null) {
        try {
          provider = queries.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException("Cannot instantiate the queries of " + modelReference, e);
        }
        myProviders.put(key, provider);
      }
      return provider;
    }

    private static String stripName(String modelReference) {
      int open = modelReference.indexOf('(');
      return open < 0 ? modelReference : modelReference.substring(0, open);
    }
  }
}
