/*
 * One action class serves both delete and backspace on a modifier cell. The action asks the node's
 * concept for its default inheritance concept and replaces the inheritance child with a new node
 * of that concept.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.kotlin.behavior.IInheritable__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellAction;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Delete and backspace on the inheritance modifier ("open", "abstract", ...) put back the
 * declaration's default inheritance, which the editor does not show.
 */
public class Inheritable_RemoveModifier {
  public static void setCellActions(EditorCell editorCell, SNode node, EditorContext context) {
    editorCell.setAction(CellActionType.DELETE, new Inheritable_RemoveModifier.Inheritable_RemoveModifier_DELETE(node));
    editorCell.setAction(CellActionType.BACKSPACE, new Inheritable_RemoveModifier.Inheritable_RemoveModifier_DELETE(node));
  }

  public static class Inheritable_RemoveModifier_DELETE implements CellAction {
    /*package*/ SNode myNode;

    public Inheritable_RemoveModifier_DELETE(SNode node) {
      myNode = node;
    }

    public boolean canExecute(EditorContext editorContext) {
      // The action is disabled when the inheritance child is already an instance of the default
      // concept, so deleting an unchanged default does nothing.
      return !(SNodeOperations.isInstanceOf(SLinkOperations.getTarget(myNode, LINKS.inheritance), defaultInheritance()));
    }

    public void execute(EditorContext editorContext) {
      SLinkOperations.setNewChild(myNode, LINKS.inheritance, defaultInheritance());
      // The new default child is not shown, so selection goes to the declaration node itself,
      // following the focus policy.
      editorContext.selectWRTFocusPolicy(myNode);
    }

    private SAbstractConcept defaultInheritance() {
      // The default is computed by a behavior method called on the node's own concept with the
      // node as argument, so each kind of declaration can name its own default. The result is cast
      // to a concept.
      return (SAbstractConcept) IInheritable__BehaviorDescriptor.getDefaultInheritance_id7uO8z1Cfao7.invoke(SNodeOperations.asSConcept(SNodeOperations.getConcept(myNode)), new Object[]{myNode});
    }
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink inheritance = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6013275720582937818L, 6013275720582937819L, "inheritance");
  }
}
