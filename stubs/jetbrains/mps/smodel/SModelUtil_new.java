// Stand-in for the host workbench: creates the nodes of a concept. Every new node of the project's code is made here;
// it gets the initNode of its concept's behavior descriptors.
package jetbrains.mps.smodel;

import jetbrains.mps.core.aspects.behaviour.BehaviorRegistry;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SModel;

public final class SModelUtil_new {
  private SModelUtil_new() {
  }

  public static org.jetbrains.mps.openapi.model.SNode instantiateConceptDeclaration(SAbstractConcept concept, SModel model, Object context, boolean fullNodeStructure) {
    SConcept c = concept instanceof SConcept ? (SConcept) concept : MetaAdapterFactory.getConcept(MetaAdapterFactory.getId(concept), concept.getQualifiedName());
    SNode node = new SNode(c);
    BehaviorRegistry.initNode(node);
    return node;
  }
}
