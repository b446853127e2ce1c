// Stand-in for the host workbench: the transformation menu context of a node at a menu location.
package jetbrains.mps.nodeEditor.menus.transformation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import jetbrains.mps.nodeEditor.EditorAspectLookup;
import jetbrains.mps.nodeEditor.menus.MenuGuard;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.descriptor.TransformationMenu;
import jetbrains.mps.openapi.editor.menus.EditorMenuTrace;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuLookup;
import org.jetbrains.mps.openapi.model.SNode;

public class DefaultTransformationMenuContext implements TransformationMenuContext {
  private final EditorContext myEditorContext;
  private final SNode myNode;
  private final String myLocation;
  private final EditorMenuTrace myTrace;
  private final MenuGuard myGuard;

  public DefaultTransformationMenuContext(EditorContext editorContext, SNode node, String location) {
    this(editorContext, node, location, new EditorMenuTrace(), new MenuGuard());
  }

  private DefaultTransformationMenuContext(EditorContext editorContext, SNode node, String location, EditorMenuTrace trace, MenuGuard guard) {
    myEditorContext = editorContext;
    myNode = node;
    myLocation = location;
    myTrace = trace;
    myGuard = guard;
  }

  public SNode getNode() {
    return myNode;
  }

  public String getMenuLocation() {
    return myLocation;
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

  public TransformationMenuContext withNode(SNode node) {
    return node == myNode ? this : new DefaultTransformationMenuContext(myEditorContext, node, myLocation, myTrace, myGuard);
  }

  public List<TransformationMenuItem> createItems(TransformationMenuLookup lookup) {
    List<TransformationMenuItem> result = new ArrayList<>();
    if (lookup == null) {
      return result;
    }
    for (TransformationMenu menu : lookup.lookup(myLocation)) {
      if (menu.isApplicableToLocation(myLocation) && myGuard.enter(menu, myNode)) {
        try {
          result.addAll(menu.createMenuItems(this));
        } finally {
          myGuard.exit(menu, myNode);
        }
      }
    }
    return result;
  }
}
