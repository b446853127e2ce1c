// Stand-in for the host workbench: the substitute menu context of a place (parent, link, current child).
package jetbrains.mps.nodeEditor.menus.substitute;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import jetbrains.mps.nodeEditor.EditorAspectLookup;
import jetbrains.mps.nodeEditor.menus.MenuGuard;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;
import jetbrains.mps.openapi.editor.menus.EditorMenuTrace;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

public class DefaultSubstituteMenuContext implements SubstituteMenuContext {
  private final EditorContext myEditorContext;
  private final SNode myParent;
  private final SNode myCurrentTarget;
  private final SContainmentLink myLink;
  private final EditorMenuTrace myTrace;
  private final MenuGuard myGuard;

  public DefaultSubstituteMenuContext(EditorContext editorContext, SNode parent, SNode currentTarget, SContainmentLink link, EditorMenuTrace trace, MenuGuard guard) {
    myEditorContext = editorContext;
    myParent = parent;
    myCurrentTarget = currentTarget;
    myLink = link;
    myTrace = trace;
    myGuard = guard;
  }

  /** The context for replacing the node in its place. */
  public static DefaultSubstituteMenuContext forNode(EditorContext editorContext, SNode node) {
    return new DefaultSubstituteMenuContext(editorContext, node.getParent(), node, node.getContainmentLink(), new EditorMenuTrace(), new MenuGuard());
  }

  public SNode getParentNode() {
    return myParent;
  }

  public SNode getCurrentTargetNode() {
    return myCurrentTarget;
  }

  public SContainmentLink getLink() {
    return myLink;
  }

  public SModel getModel() {
    return myParent != null ? myParent.getModel() : myCurrentTarget != null ? myCurrentTarget.getModel() : null;
  }

  public EditorContext getEditorContext() {
    return myEditorContext;
  }

  public EditorMenuTrace getEditorMenuTrace() {
    return myTrace;
  }

  public Collection<EditorMenuItemCustomizer> getCustomizers() {
    return EditorAspectLookup.customizers();
  }

  public List<SubstituteMenuItem> createItems(SubstituteMenuLookup lookup) {
    List<SubstituteMenuItem> result = new ArrayList<>();
    if (lookup == null) {
      return result;
    }
    for (SubstituteMenu menu : lookup.lookup()) {
      if (lookup instanceof MenuGuard.Once && !myGuard.once(menu, myLink)) {
        continue;
      }
      if (myGuard.enter(menu, myLink)) {
        try {
          result.addAll(menu.createMenuItems(this));
        } finally {
          myGuard.exit(menu, myLink);
        }
      }
    }
    return result;
  }
}
