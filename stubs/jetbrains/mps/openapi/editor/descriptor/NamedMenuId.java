// Stand-in for the host workbench: the id of a named menu: the concept it is declared for and its qualified name.
package jetbrains.mps.openapi.editor.descriptor;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

public final class NamedMenuId {
  private final SAbstractConcept myConcept;
  private final String myFqName;

  public NamedMenuId(SAbstractConcept concept, String fqName) {
    myConcept = concept;
    myFqName = fqName;
  }

  public SAbstractConcept getConcept() {
    return myConcept;
  }

  public String getFqName() {
    return myFqName;
  }
}
