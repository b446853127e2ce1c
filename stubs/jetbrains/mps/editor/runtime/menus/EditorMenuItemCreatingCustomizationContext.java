// Stand-in for the host workbench: the customization context of an item that creates a node of a concept in a
// place (parent, current child, link).
package jetbrains.mps.editor.runtime.menus;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;

public class EditorMenuItemCreatingCustomizationContext implements EditorMenuItemCustomizationContext {
  public static final Key<SNode> PARENT_NODE = new Key<>("parent node");
  public static final Key<SNode> CURRENT_CHILD = new Key<>("current child");
  public static final Key<SContainmentLink> CONTAINMENT_LINK = new Key<>("containment link");
  public static final Key<SAbstractConcept> CREATED_CONCEPT = new Key<>("created concept");
  private final SNode myParent;
  private final SNode myCurrentChild;
  private final SContainmentLink myLink;
  private final SAbstractConcept myConcept;

  public EditorMenuItemCreatingCustomizationContext(SNode parent, SNode currentChild, SContainmentLink link, SAbstractConcept concept) {
    myParent = parent;
    myCurrentChild = currentChild;
    myLink = link;
    myConcept = concept;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T get(Key<T> key) {
    Object value = key == PARENT_NODE ? myParent : key == CURRENT_CHILD ? myCurrentChild : key == CONTAINMENT_LINK ? myLink : key == CREATED_CONCEPT ? myConcept : null;
    return (T) value;
  }
}
