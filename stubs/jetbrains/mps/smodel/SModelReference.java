// Stand-in for the host workbench: a model reference by its text "r:uuid(name)", or "module/stereotype:package(module
// name/)" for a stub model; models that the host holds are found through it.
package jetbrains.mps.smodel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.module.SRepository;

public final class SModelReference implements org.jetbrains.mps.openapi.model.SModelReference {
  private static final Map<SModelReference, SModel> ourModels = new ConcurrentHashMap<>();
  private final String myText;

  public SModelReference(String text) {
    myText = text;
  }

  /*package*/ static void register(SModel model) {
    ourModels.put((SModelReference) model.getReference(), model);
  }

  @Override
  public String getModelName() {
    int open = myText.indexOf('(');
    if (open >= 0 && myText.endsWith("/)")) {
      // a stub model of a module, "module/stereotype:package(module name/)", is named by its package
      return myText.substring(myText.indexOf(':') + 1, open);
    }
    return open < 0 ? myText : myText.substring(open + 1, myText.length() - 1);
  }

  @Override
  public SModel resolve(SRepository repository) {
    return ourModels.get(this);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SModelReference && ((SModelReference) o).myText.equals(myText);
  }

  @Override
  public int hashCode() {
    return myText.hashCode();
  }

  @Override
  public String toString() {
    return myText;
  }
}
