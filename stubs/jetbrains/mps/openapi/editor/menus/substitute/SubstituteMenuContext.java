// Stand-in for the host workbench: the place a substitute menu creates a node for: parent, link, current child.
package jetbrains.mps.openapi.editor.menus.substitute;

import java.util.Collection;
import java.util.List;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.menus.EditorMenuTrace;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

public interface SubstituteMenuContext {
  SNode getParentNode();

  SNode getCurrentTargetNode();

  SContainmentLink getLink();

  SModel getModel();

  EditorContext getEditorContext();

  EditorMenuTrace getEditorMenuTrace();

  Collection<EditorMenuItemCustomizer> getCustomizers();

  /** The items of the menus that the lookup finds, for this place. */
  List<SubstituteMenuItem> createItems(SubstituteMenuLookup lookup);
}
