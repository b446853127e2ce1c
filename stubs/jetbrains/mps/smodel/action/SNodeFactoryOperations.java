// Stand-in for the host workbench: node creation of generated code for new nodes that the user asks for; a node made
// by createNewNode is set up by the node factory of its concept (or of its nearest ancestor that has one) that the
// concept's language's actions aspect gives.
package jetbrains.mps.smodel.action;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.SModelUtil_new;
import jetbrains.mps.smodel.adapter.structure.AbstractConceptAdapter;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.ActionAspectDescriptor;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

public final class SNodeFactoryOperations {
  private SNodeFactoryOperations() {
  }

  public static SNode createNewNode(SAbstractConcept concept, SNode prototype) {
    SNode node = SModelUtil_new.instantiateConceptDeclaration(concept, null, null, false);
    for (SAbstractConcept c : ((AbstractConceptAdapter) concept).getAncestors()) {
      LanguageRuntime language = LanguageRegistry.getInstance().getLanguage(MetaAdapterFactory.getId(c).getLanguageId());
      ActionAspectDescriptor actions = language == null ? null : language.getAspect(ActionAspectDescriptor.class);
      ActionAspectDescriptor.NodeFactory factory = actions == null ? null : actions.getFactory(c);
      if (factory != null) {
        factory.setup(node, prototype, null, null);
        break;
      }
    }
    return node;
  }

  /** A new node for the model (not yet added to it), set up as above. */
  public static SNode createNewNode(SModel model, SAbstractConcept concept, SNode prototype) {
    return createNewNode(concept, prototype);
  }

  public static SNode addNewChild(SNode node, SContainmentLink link, SAbstractConcept concept) {
    return SLinkOperations.addNewChild(node, link, concept);
  }

  public static SNode setNewChild(SNode node, SContainmentLink link, SAbstractConcept concept) {
    return SLinkOperations.setNewChild(node, link, concept);
  }

  public static SNode replaceWithNewChild(SNode node, SAbstractConcept concept) {
    return SNodeOperations.replaceWithNewChild(node, concept);
  }
}
