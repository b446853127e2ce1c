// Stand-in for the host workbench: a language's actions aspect: the node factories that set up new nodes of its
// concepts.
package jetbrains.mps.smodel.runtime;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

public interface ActionAspectDescriptor extends ILanguageAspect {
  /** The node factory declared for exactly this concept, or null. */
  NodeFactory getFactory(SAbstractConcept concept);

  interface NodeFactory {
    void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, SModel model);
  }
}
