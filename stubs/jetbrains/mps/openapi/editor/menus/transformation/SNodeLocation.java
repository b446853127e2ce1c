// Stand-in for the host workbench: a place in the model: an existing node, or a parent and a link to fill.
package jetbrains.mps.openapi.editor.menus.transformation;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public interface SNodeLocation {
  SNode getParent();

  SContainmentLink getContainmentLink();

  SNode getChild();

  final class FromParentAndLink implements SNodeLocation {
    private final SNode myParent;
    private final SContainmentLink myLink;

    public FromParentAndLink(SNode parent, SContainmentLink link) {
      myParent = parent;
      myLink = link;
    }

    public SNode getParent() {
      return myParent;
    }

    public SContainmentLink getContainmentLink() {
      return myLink;
    }

    public SNode getChild() {
      return null;
    }
  }
}
