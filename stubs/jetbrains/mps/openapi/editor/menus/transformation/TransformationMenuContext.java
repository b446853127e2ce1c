// Stand-in for the host workbench: what a transformation menu works on: the node and the menu location.
package jetbrains.mps.openapi.editor.menus.transformation;

import java.util.Collection;
import java.util.List;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.menus.EditorMenuTrace;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import org.jetbrains.mps.openapi.model.SNode;

public interface TransformationMenuContext {
  SNode getNode();

  String getMenuLocation();

  EditorContext getEditorContext();

  EditorMenuTrace getEditorMenuTrace();

  Collection<EditorMenuItemCustomizer> getCustomizers();

  /** The items of the menus that the lookup finds for this location, for this context's node. */
  List<TransformationMenuItem> createItems(TransformationMenuLookup lookup);

  /** The same location and trace, for another node. */
  TransformationMenuContext withNode(SNode node);
}
