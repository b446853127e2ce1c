// Stand-in for the host workbench: the members of a classifier type that code at a place can see: here the instance
// methods that the type's classifier declares.
package jetbrains.mps.baseLanguage.scopes;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class Members {
  private static final SReferenceLink CLASSIFIER = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
  private static final SConcept INSTANCE_METHOD = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123165L, "jetbrains.mps.baseLanguage.structure.InstanceMethodDeclaration");

  private Members() {
  }

  public static List<SNode> visibleInstanceMethods(SNode classifierType, SNode contextNode) {
    List<SNode> result = new ArrayList<>();
    SNode classifier = classifierType == null ? null : classifierType.getReferenceTarget(CLASSIFIER);
    for (SNode member : SNodeOperations.getChildren(classifier)) {
      if (SNodeOperations.isInstanceOf(member, INSTANCE_METHOD)) {
        result.add(member);
      }
    }
    return result;
  }
}
