// Stand-in for the host workbench: a substitute menu part with an item for each node that a reference of the
// created concept may point to: the reference's scope as the constraints of the concept give it at the place, else the
// nodes of the context's model and the models it imports that are instances of the link's target concept, as the
// concept specializes the link.
package jetbrains.mps.lang.editor.menus.substitute;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.SModelBase;
import jetbrains.mps.smodel.constraints.ModelConstraints;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsContext;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SModelReference;
import org.jetbrains.mps.openapi.model.SNode;

public class ReferenceScopeSubstituteMenuPart implements MenuPart<SubstituteMenuItem, SubstituteMenuContext> {
  private final SAbstractConcept myConcept;
  private final SReferenceLink myLink;

  public ReferenceScopeSubstituteMenuPart(SAbstractConcept concept, SReferenceLink link) {
    myConcept = concept;
    myLink = link;
  }

  public SAbstractConcept getSConcept() {
    return myConcept;
  }

  public SReferenceLink getReferenceLink() {
    return myLink;
  }

  @Override
  public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
    List<SubstituteMenuItem> result = new ArrayList<>();
    Scope scope = ModelConstraints.getReferenceScope(myConcept, new ReferenceConstraintsContext(null, context.getParentNode(), context.getLink()), myLink);
    for (SNode target : (scope != null ? ModelConstraints.complete(scope, null) : scope(context.getModel(), myConcept, myLink))) {
      SubstituteMenuItem item = createItem(context, target);
      if (item != null) {
        result.add(item);
      }
    }
    return result;
  }

  protected SubstituteMenuItem createItem(SubstituteMenuContext context, SNode referenceTarget) {
    return new ReferenceScopeSubstituteMenuItem(myConcept, context, referenceTarget, myLink);
  }

  /**
   * The nodes of the model, then of the models it imports, that are instances of the link's target on the concept (a
   * narrower link's), in model order.
   */
  public static List<SNode> scope(SModel model, SAbstractConcept concept, SReferenceLink link) {
    List<SNode> result = new ArrayList<>();
    List<SModel> models = new ArrayList<>();
    if (model != null) {
      models.add(model);
    }
    if (model instanceof SModelBase) {
      for (SModelReference imported : ((SModelBase) model).getModelImports()) {
        models.add(imported.resolve(null));
      }
    }
    SAbstractConcept target = ((jetbrains.mps.smodel.adapter.structure.AbstractConceptAdapter) concept).getTargetConcept(link);
    for (SModel m : models) {
      if (m != null) {
        for (SNode root : m.getRootNodes()) {
          collect(root, target, result);
        }
      }
    }
    return result;
  }

  private static void collect(SNode node, SAbstractConcept concept, List<SNode> result) {
    if (node.getConcept().isSubConceptOf(concept)) {
      result.add(node);
    }
    for (SNode child : node.getChildren()) {
      collect(child, concept, result);
    }
  }
}
