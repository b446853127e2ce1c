// Stand-in for the host workbench: a reference to mapping configurations in a priority rule: this generator's
// ("local"), one of a module ("external"), one by model/node/name ("normal", "*" for any), or a set of them.
package jetbrains.mps.generator.runtime;

import java.util.Arrays;
import java.util.List;

public final class TemplateMappingConfigRef {
  private final String myKind;
  private final String myText;
  private final List<TemplateMappingConfigRef> myParts;

  /*package*/ TemplateMappingConfigRef(String kind, String text, TemplateMappingConfigRef... parts) {
    myKind = kind;
    myText = text;
    myParts = Arrays.asList(parts);
  }

  public String getKind() {
    return myKind;
  }

  public List<TemplateMappingConfigRef> getParts() {
    return myParts;
  }

  @Override
  public String toString() {
    return myKind + (myText == null ? "" : " " + myText) + (myParts.isEmpty() ? "" : " " + myParts);
  }
}
