// Stand-in for the host workbench: a completion choice made of a substitute menu item: executing it creates the
// item's node and puts it into the place (replacing the current child, or filling the link), then selects it.
package jetbrains.mps.nodeEditor.cellMenu;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.SubstituteAction;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class SubstituteMenuItemAction implements SubstituteAction {
  private final SubstituteMenuItem myItem;
  private final SubstituteMenuContext myContext;

  public SubstituteMenuItemAction(SubstituteMenuItem item, SubstituteMenuContext context) {
    myItem = item;
    myContext = context;
  }

  /** The actions of the items of the menus that the lookup finds for the context's place. */
  public static List<SubstituteAction> actions(SubstituteMenuContext context, SubstituteMenuLookup lookup) {
    List<SubstituteAction> result = new ArrayList<>();
    for (SubstituteMenuItem item : context.createItems(lookup)) {
      result.add(new SubstituteMenuItemAction(item, context));
    }
    return result;
  }

  public SubstituteMenuItem getItem() {
    return myItem;
  }

  @Override
  public String getMatchingText(String pattern) {
    return myItem.getMatchingText(pattern);
  }

  @Override
  public String getDescriptionText(String pattern) {
    return myItem.getDescriptionText(pattern);
  }

  @Override
  public boolean canSubstitute(String pattern) {
    return myItem.canExecute(pattern);
  }

  @Override
  public SNode substitute(EditorContext context, String pattern) {
    SNode created = myItem.createNode(pattern);
    if (created == null) {
      return null;
    }
    SNode current = myContext.getCurrentTargetNode();
    SNode parent = myContext.getParentNode();
    SContainmentLink link = myContext.getLink();
    if (created != current && created.getParent() == null) {
      if (current != null && current.getParent() != null) {
        SNodeOperations.replaceWithAnother(current, created);
      } else if (parent != null && link != null) {
        if (!link.isMultiple()) {
          for (SNode old : parent.getChildren(link)) {
            parent.removeChild(old);
          }
        }
        parent.addChild(link, created);
      }
    }
    myItem.select(created, pattern);
    return created;
  }
}
