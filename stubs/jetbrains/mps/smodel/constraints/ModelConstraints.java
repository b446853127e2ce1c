// Stand-in for the host workbench: its look-up of a reference's scope. The constraints aspect of the node's concept's
// language (then those of the concept's ancestors, nearest first) gives the constraints that set the reference's scope;
// the scope lists the candidate targets, and completion shows those whose text starts with what was typed.
package jetbrains.mps.smodel.constraints;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.adapter.structure.AbstractConceptAdapter;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.ConstraintsAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsContext;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsDescriptor;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class ModelConstraints {
  private ModelConstraints() {
  }

  /** The concept's own constraints descriptor, or null where its language gives none. */
  public static ConstraintsDescriptor getConstraintsDescriptor(SAbstractConcept concept) {
    LanguageRuntime language = LanguageRegistry.getInstance().getLanguage(MetaAdapterFactory.getId(concept).getLanguageId());
    ConstraintsAspectDescriptor aspect = (language == null ? null : language.getAspect(ConstraintsAspectDescriptor.class));
    return (aspect == null ? null : aspect.getConstraints(concept));
  }

  /** The scope of a reference of the node; null where no constraints give one. */
  public static Scope getReferenceScope(SNode referenceNode, SReferenceLink reference) {
    return getReferenceScope(referenceNode.getConcept(), new ReferenceConstraintsContext(referenceNode, referenceNode, referenceNode.getContainmentLink()), reference);
  }

  /** The scope of a reference of a node of the concept, at the context's place; null where no constraints give one. */
  public static Scope getReferenceScope(SAbstractConcept concept, ReferenceConstraintsContext context, SReferenceLink reference) {
    for (SAbstractConcept c : ((AbstractConceptAdapter) concept).getAncestors()) {
      ConstraintsDescriptor constraints = getConstraintsDescriptor(c);
      ReferenceConstraintsDescriptor descriptor = (constraints == null ? null : constraints.getReference(reference));
      if (descriptor != null && descriptor.getScopeProvider() != null) {
        return descriptor.getScopeProvider().createScope(context);
      }
    }
    return null;
  }

  /** The candidates that completion offers for the typed prefix. */
  public static List<SNode> complete(Scope scope, String prefix) {
    List<SNode> result = new ArrayList<>();
    if (scope != null) {
      for (SNode node : scope.getAvailableElements(prefix)) {
        result.add(node);
      }
    }
    return result;
  }
}
