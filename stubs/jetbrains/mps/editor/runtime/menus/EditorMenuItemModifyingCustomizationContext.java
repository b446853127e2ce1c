// Stand-in for the host workbench: the customization context of an item that changes a node (the node, and where
// known its parent, link and the concept the change gives).
package jetbrains.mps.editor.runtime.menus;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;

public class EditorMenuItemModifyingCustomizationContext implements EditorMenuItemCustomizationContext {
  public static final Key<SNode> MODIFIED_NODE = new Key<>("modified node");
  private final SNode myNode;
  private final SNode myParent;
  private final SContainmentLink myLink;
  private final SAbstractConcept myConcept;

  public EditorMenuItemModifyingCustomizationContext(SNode node, SNode parent, SContainmentLink link, SAbstractConcept concept) {
    myNode = node;
    myParent = parent;
    myLink = link;
    myConcept = concept;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T get(Key<T> key) {
    Object value = key == MODIFIED_NODE ? myNode : key == EditorMenuItemCreatingCustomizationContext.PARENT_NODE ? myParent : key == EditorMenuItemCreatingCustomizationContext.CONTAINMENT_LINK ? myLink : key == EditorMenuItemCreatingCustomizationContext.CREATED_CONCEPT ? myConcept : null;
    return (T) value;
  }
}
