// Stand-in for the host workbench: a module that holds models and the version of each language its models use.
package jetbrains.mps.smodel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.mps.openapi.language.SLanguage;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.module.SModule;
import org.jetbrains.mps.openapi.module.SModuleReference;
import org.jetbrains.mps.openapi.module.SRepository;

public class SModuleBase implements SModule {
  private final String myName;
  private final List<SModel> myModels = new ArrayList<>();
  private final Map<SLanguage, Integer> myLanguageVersions = new HashMap<>();

  public SModuleBase(String name) {
    myName = name;
  }

  @Override
  public SModuleReference getModuleReference() {
    // Builds a new reference on each call, with no equality of its own, unlike the host's
    // references, which compare by module id.
    return new SModuleReference() {
      public String getModuleName() {
        return myName;
      }
    };
  }

  @Override
  public String getModuleName() {
    return myName;
  }

  @Override
  public Iterable<SModel> getModels() {
    return new ArrayList<>(myModels);
  }

  public void addModel(SModelBase model) {
    myModels.add(model);
    model.setModule(this);
  }

  /** The module stands in no repository. */
  @Override
  public SRepository getRepository() {
    return null;
  }

  @Override
  public int getUsedLanguageVersion(SLanguage language) {
    Integer version = myLanguageVersions.get(language);
    return version == null ? -1 : version;
  }

  public void setUsedLanguageVersion(SLanguage language, int version) {
    myLanguageVersions.put(language, version);
  }
}
