// Stand-in for the host workbench: the key map of a list element: typing the separator inserts a new element after
// it.
package jetbrains.mps.lang.editor.cellProviders;

import java.util.HashMap;
import java.util.Map;
import jetbrains.mps.nodeEditor.cellProviders.AbstractCellListHandler;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.KeyMap;
import jetbrains.mps.openapi.editor.cells.KeyMapAction;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import org.jetbrains.mps.openapi.model.SNode;

public class RefNodeListHandlerElementKeyMap implements KeyMap {
  private final Map<String, KeyMapAction> myActions = new HashMap<>();

  public RefNodeListHandlerElementKeyMap(final AbstractCellListHandler handler, String separator) {
    myActions.put(separator, new KeyMapAction() {
      public String getDescriptionText() {
        return "insert a new " + handler.getSLink().getName() + " element";
      }

      public boolean canExecute(EditorContext context) {
        return !handler.getChildSConcept().isAbstract();
      }

      public void execute(EditorContext context) {
        SNode anchor = context.getSelectedNode();
        SNode created = SNodeFactoryOperations.createNewNode(handler.getChildSConcept(), null);
        if (anchor != null && anchor.getParent() == handler.getNode()) {
          handler.getNode().insertChildAfter(handler.getSLink(), created, anchor);
        } else {
          handler.getNode().addChild(handler.getSLink(), created);
        }
        context.selectWRTFocusPolicy(created);
      }
    });
  }

  @Override
  public Map<String, KeyMapAction> getActions() {
    return myActions;
  }
}
