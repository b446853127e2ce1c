// Stand-in for the host workbench: a substitute menu part with an item for each node that a reference of the
// created concept may point to: the nodes of the context's model that are instances of the link's target concept.
package jetbrains.mps.lang.editor.menus.substitute;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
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
    for (SNode target : scope(context.getModel(), myConcept, myLink)) {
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

  /** The nodes of the model that are instances of the link's target on the concept (a narrower link's), in model order. */
  public static List<SNode> scope(SModel model, SAbstractConcept concept, SReferenceLink link) {
    List<SNode> result = new ArrayList<>();
    if (model != null) {
      for (SNode root : model.getRootNodes()) {
        collect(root, ((jetbrains.mps.smodel.adapter.structure.AbstractConceptAdapter) concept).getTargetConcept(link), result);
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
