// Stand-in for the host workbench: the node operations of generated code.
package jetbrains.mps.lang.smodel.generator.smodelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import jetbrains.mps.smodel.SModelUtil_new;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.jetbrains.mps.openapi.model.SReference;

public final class SNodeOperations {
  private SNodeOperations() {
  }

  public static boolean isInstanceOf(SNode node, SAbstractConcept concept) {
    return node != null && concept != null && node.getConcept().isSubConceptOf(concept);
  }

  public static SNode cast(SNode node, SAbstractConcept concept) {
    if (node != null && !isInstanceOf(node, concept)) {
      throw new ClassCastException("node of " + node.getConcept().getName() + " is no " + concept.getName());
    }
    return node;
  }

  public static SNode as(SNode node, SAbstractConcept concept) {
    return isInstanceOf(node, concept) ? node : null;
  }

  public static List<SNode> ofConcept(Iterable<SNode> nodes, SAbstractConcept concept) {
    List<SNode> result = new ArrayList<>();
    if (nodes != null) {
      for (SNode n : nodes) {
        if (isInstanceOf(n, concept)) {
          result.add(n);
        }
      }
    }
    return result;
  }

  public static SConcept asSConcept(SAbstractConcept concept) {
    return concept instanceof SConcept || concept == null ? (SConcept) concept : MetaAdapterFactory.getConcept(MetaAdapterFactory.getId(concept), concept.getQualifiedName());
  }

  public static SConcept asInstanceConcept(SAbstractConcept concept) {
    return asSConcept(concept);
  }

  public static SConcept getConcept(SNode node) {
    return node == null ? null : node.getConcept();
  }

  public static SNode getParent(SNode node) {
    return node == null ? null : node.getParent();
  }

  public static SModel getModel(SNode node) {
    return node == null ? null : node.getModel();
  }

  public static SContainmentLink getContainingLink(SNode node) {
    return node == null ? null : node.getContainmentLink();
  }

  public static SNodeReference getPointer(SNode node) {
    return node == null ? null : node.getReference();
  }

  public static SNode getNextSibling(SNode node) {
    return node == null ? null : node.getNextSibling();
  }

  public static int getIndexInParent(SNode node) {
    return node == null || node.getParent() == null ? -1 : node.getParent().getChildren(node.getContainmentLink()).indexOf(node);
  }

  public static List<SNode> getChildren(SNode node, SContainmentLink link) {
    return SLinkOperations.getChildren(node, link);
  }

  public static List<SNode> getChildren(SNode node) {
    return node == null ? new ArrayList<SNode>() : node.getChildren();
  }

  public static String present(SNode node) {
    return node == null ? null : node.getPresentation();
  }

  public static SNode getNodeAncestor(SNode node, SAbstractConcept concept, boolean inclusion, boolean root) {
    return getNodeAncestorWhereConceptInList(node, new SAbstractConcept[]{concept}, inclusion, root);
  }

  public static SNode getNodeAncestorWhereConceptInList(SNode node, SAbstractConcept[] concepts, boolean inclusion, boolean root) {
    for (SNode n = node == null ? null : inclusion ? node : node.getParent(); n != null; n = n.getParent()) {
      if (root && n.getParent() != null) {
        continue;
      }
      for (SAbstractConcept c : concepts) {
        if (c == null || isInstanceOf(n, c)) {
          return n;
        }
      }
    }
    return null;
  }

  public static List<SNode> getNodeDescendants(SNode node, SAbstractConcept concept, boolean inclusion, SAbstractConcept[] stopConcepts) {
    List<SNode> result = new ArrayList<>();
    if (node != null) {
      collectDescendants(node, concept, inclusion, stopConcepts, result);
    }
    return result;
  }

  private static void collectDescendants(SNode node, SAbstractConcept concept, boolean self, SAbstractConcept[] stop, List<SNode> result) {
    if (self && (concept == null || isInstanceOf(node, concept))) {
      result.add(node);
    }
    for (SNode child : node.getChildren()) {
      boolean stopped = false;
      for (SAbstractConcept s : stop) {
        stopped |= isInstanceOf(child, s);
      }
      if (stopped) {
        if (concept == null || isInstanceOf(child, concept)) {
          result.add(child);
        }
      } else {
        collectDescendants(child, concept, true, stop, result);
      }
    }
  }

  public static void deleteNode(SNode node) {
    if (node != null) {
      node.delete();
    }
  }

  public static SNode replaceWithAnother(SNode node, SNode replacer) {
    if (node == null) {
      return replacer;
    }
    SNode parent = node.getParent();
    if (parent != null) {
      SContainmentLink link = node.getContainmentLink();
      if (replacer != null) {
        parent.insertChildBefore(link, replacer, node);
      }
      parent.removeChild(node);
    } else if (node.getModel() != null) {
      SModel model = node.getModel();
      model.removeRootNode(node);
      if (replacer != null) {
        model.addRootNode(replacer);
      }
    }
    return replacer;
  }

  public static SNode replaceWithNewChild(SNode node, SAbstractConcept concept) {
    return replaceWithAnother(node, SModelUtil_new.instantiateConceptDeclaration(concept, null, null, false));
  }

  public static SNode insertNextSiblingChild(SNode node, SNode sibling) {
    node.getParent().insertChildAfter(node.getContainmentLink(), sibling, node);
    return sibling;
  }

  public static SNode insertPrevSiblingChild(SNode node, SNode sibling) {
    node.getParent().insertChildBefore(node.getContainmentLink(), sibling, node);
    return sibling;
  }

  public static SNode copyIfNecessary(SNode node) {
    return node != null && (node.getParent() != null || node.getModel() != null) ? copyNode(node) : node;
  }

  /** A deep copy; references into the copied subtree point to the copies. */
  public static SNode copyNode(SNode node) {
    if (node == null) {
      return null;
    }
    Map<SNode, SNode> copies = new HashMap<>();
    SNode copy = copyTree(node, copies);
    for (Map.Entry<SNode, SNode> e : copies.entrySet()) {
      for (SReference ref : e.getKey().getReferences()) {
        SNode target = ref.getTargetNode();
        SNode mapped = copies.get(target);
        if (mapped != null || target != null) {
          e.getValue().setReferenceTarget(ref.getLink(), mapped != null ? mapped : target);
        } else {
          e.getValue().setReference(ref.getLink(), jetbrains.mps.smodel.SReference.create(ref.getLink(), e.getValue(), ref.getTargetNodeReference(), ref.getResolveInfo()));
        }
      }
    }
    return copy;
  }

  private static SNode copyTree(SNode node, Map<SNode, SNode> copies) {
    SNode copy = new jetbrains.mps.smodel.SNode(node.getConcept());
    copies.put(node, copy);
    for (SProperty p : node.getProperties()) {
      copy.setProperty(p, node.getProperty(p));
    }
    for (SNode child : node.getChildren()) {
      copy.addChild(child.getContainmentLink(), copyTree(child, copies));
    }
    return copy;
  }
}
