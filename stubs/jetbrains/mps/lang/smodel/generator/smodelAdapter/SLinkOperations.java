// Stand-in for the host workbench: the link operations of generated code. Children come as a live list: adding to
// or removing from it changes the node.
package jetbrains.mps.lang.smodel.generator.smodelAdapter;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.smodel.SModelUtil_new;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.jetbrains.mps.openapi.model.SReference;

public final class SLinkOperations {
  private SLinkOperations() {
  }

  public static SNode getTarget(SNode node, SContainmentLink link) {
    if (node == null) {
      return null;
    }
    List<SNode> children = node.getChildren(link);
    return children.isEmpty() ? null : children.get(0);
  }

  public static SNode getTarget(SNode node, SReferenceLink link) {
    return node == null ? null : node.getReferenceTarget(link);
  }

  public static List<SNode> getChildren(final SNode node, final SContainmentLink link) {
    if (node == null) {
      return new ArrayList<SNode>();
    }
    return new AbstractList<SNode>() {
      @Override
      public SNode get(int index) {
        return node.getChildren(link).get(index);
      }

      @Override
      public int size() {
        return node.getChildren(link).size();
      }

      @Override
      public void add(int index, SNode child) {
        List<SNode> children = node.getChildren(link);
        if (index >= children.size()) {
          node.addChild(link, child);
        } else {
          node.insertChildBefore(link, child, children.get(index));
        }
      }

      @Override
      public SNode set(int index, SNode child) {
        SNode old = get(index);
        node.insertChildBefore(link, child, old);
        node.removeChild(old);
        return old;
      }

      @Override
      public SNode remove(int index) {
        SNode old = get(index);
        node.removeChild(old);
        return old;
      }
    };
  }

  public static SNode setTarget(SNode node, SContainmentLink link, SNode child) {
    SNode old = getTarget(node, link);
    if (old == child) {
      return child;
    }
    if (child != null) {
      if (old != null) {
        node.insertChildBefore(link, child, old);
      } else {
        node.addChild(link, child);
      }
    }
    if (old != null) {
      node.removeChild(old);
    }
    return child;
  }

  public static SNode setTarget(SNode node, SReferenceLink link, SNode target) {
    if (node != null) {
      node.setReferenceTarget(link, target);
    }
    return target;
  }

  public static SNode addNewChild(SNode node, SContainmentLink link, SAbstractConcept concept) {
    SNode child = SModelUtil_new.instantiateConceptDeclaration(concept != null ? concept : link.getTargetConcept(), node.getModel(), null, false);
    node.addChild(link, child);
    return child;
  }

  public static SNode setNewChild(SNode node, SContainmentLink link, SAbstractConcept concept) {
    SNode child = SModelUtil_new.instantiateConceptDeclaration(concept != null ? concept : link.getTargetConcept(), node.getModel(), null, false);
    return setTarget(node, link, child);
  }

  public static SNodeReference getPointer(SNode node, SReferenceLink link) {
    SReference ref = node == null ? null : node.getReference(link);
    return ref == null ? null : ref.getTargetNodeReference();
  }

  public static void setPointer(SNode node, SReferenceLink link, SNodeReference target) {
    node.setReference(link, target == null ? null : jetbrains.mps.smodel.SReference.create(link, node, target, null));
  }

  public static boolean hasPointer(SNode node, SReferenceLink link, SNodeReference target) {
    SNodeReference ptr = getPointer(node, link);
    return ptr == null ? target == null : ptr.equals(target);
  }
}
