// Stand-in for the host workbench: the node implementation: a concept, string property values, ordered children
// per containment link, references per reference link, a parent and a model.
package jetbrains.mps.smodel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNodeId;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * No model read or write access is asserted anywhere in this stub, unlike MPS, whose node checks
 * that a read or write action is running before it reads or changes anything.
 */
public class SNode implements org.jetbrains.mps.openapi.model.SNode {
  private static long ourNextId = 1;
  private static final SProperty NAME = jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");

  private final SConcept myConcept;
  private final SNodeId myId;
  private final Map<SProperty, String> myProperties = new LinkedHashMap<>();
  private final List<Child> myChildren = new ArrayList<>();
  private final Map<SReferenceLink, org.jetbrains.mps.openapi.model.SReference> myReferences = new LinkedHashMap<>();
  private final Map<Object, Object> myUserObjects = new HashMap<>();
  private SNode myParent;
  private SContainmentLink myRole;
  private SModel myModel;

  private static final class Child {
    final SContainmentLink link;
    final SNode node;

    Child(SContainmentLink link, SNode node) {
      this.link = link;
      this.node = node;
    }
  }

  public SNode(SConcept concept) {
    this(concept, null);
  }

  public SNode(SConcept concept, SNodeId id) {
    myConcept = concept;
    synchronized (SNode.class) {
      // Every node gets its id here, from one counter shared by all nodes, while MPS leaves a new
      // node without an id until the node is added to a model, which then assigns a numeric one.
      myId = id != null ? id : new StringNodeId(String.valueOf(ourNextId++));
    }
  }

  @Override
  public SConcept getConcept() {
    return myConcept;
  }

  @Override
  public SModel getModel() {
    return myParent != null ? myParent.getModel() : myModel;
  }

  /*package*/ void setModel(SModel model) {
    myModel = model;
  }

  @Override
  public SNodeId getNodeId() {
    return myId;
  }

  @Override
  public SNodeReference getReference() {
    SModel model = getModel();
    return new SNodePointer(model == null ? null : model.getReference(), myId);
  }

  @Override
  public SNode getParent() {
    return myParent;
  }

  @Override
  public SNode getContainingRoot() {
    SNode n = this;
    while (n.myParent != null) {
      n = n.myParent;
    }
    return n;
  }

  @Override
  public SContainmentLink getContainmentLink() {
    return myRole;
  }

  @Override
  public List<org.jetbrains.mps.openapi.model.SNode> getChildren(SContainmentLink link) {
    List<org.jetbrains.mps.openapi.model.SNode> result = new ArrayList<>();
    for (Child c : myChildren) {
      if (c.link.equals(link)) {
        result.add(c.node);
      }
    }
    return result;
  }

  @Override
  public List<org.jetbrains.mps.openapi.model.SNode> getChildren() {
    List<org.jetbrains.mps.openapi.model.SNode> result = new ArrayList<>();
    for (Child c : myChildren) {
      result.add(c.node);
    }
    return result;
  }

  @Override
  public void addChild(SContainmentLink link, org.jetbrains.mps.openapi.model.SNode child) {
    insertAt(link, child, myChildren.size());
  }

  @Override
  public void insertChildBefore(SContainmentLink link, org.jetbrains.mps.openapi.model.SNode child, org.jetbrains.mps.openapi.model.SNode anchor) {
    int i = indexOf(anchor);
    insertAt(link, child, i < 0 ? myChildren.size() : i);
  }

  @Override
  public void insertChildAfter(SContainmentLink link, org.jetbrains.mps.openapi.model.SNode child, org.jetbrains.mps.openapi.model.SNode anchor) {
    int i = indexOf(anchor);
    insertAt(link, child, i < 0 ? 0 : i + 1);
  }

  private void insertAt(SContainmentLink link, org.jetbrains.mps.openapi.model.SNode child, int index) {
    SNode c = (SNode) child;
    // A child that already has a parent, or is a root of a model, is moved here without complaint,
    // whereas MPS refuses to add a node that is still attached elsewhere.
    c.detach();
    c.myParent = this;
    c.myRole = link;
    myChildren.add(Math.min(index, myChildren.size()), new Child(link, c));
  }

  private int indexOf(org.jetbrains.mps.openapi.model.SNode node) {
    for (int i = 0; i < myChildren.size(); i++) {
      if (myChildren.get(i).node == node) {
        return i;
      }
    }
    return -1;
  }

  private void detach() {
    if (myParent != null) {
      myParent.removeChild(this);
    } else if (myModel != null) {
      myModel.removeRootNode(this);
    }
  }

  @Override
  public void removeChild(org.jetbrains.mps.openapi.model.SNode child) {
    int i = indexOf(child);
    if (i >= 0) {
      myChildren.remove(i);
      ((SNode) child).myParent = null;
      ((SNode) child).myRole = null;
    }
  }

  @Override
  public void delete() {
    detach();
  }

  @Override
  public SNode getNextSibling() {
    return sibling(1);
  }

  @Override
  public SNode getPrevSibling() {
    return sibling(-1);
  }

  private SNode sibling(int delta) {
    if (myParent == null) {
      return null;
    }
    List<org.jetbrains.mps.openapi.model.SNode> siblings = myParent.getChildren(myRole);
    int i = siblings.indexOf(this) + delta;
    return i >= 0 && i < siblings.size() ? (SNode) siblings.get(i) : null;
  }

  @Override
  public boolean hasProperty(SProperty property) {
    return myProperties.get(property) != null;
  }

  @Override
  public String getProperty(SProperty property) {
    return myProperties.get(property);
  }

  @Override
  public void setProperty(SProperty property, String value) {
    if (value == null) {
      myProperties.remove(property);
    } else {
      myProperties.put(property, value);
    }
  }

  @Override
  public Iterable<SProperty> getProperties() {
    return Collections.unmodifiableSet(myProperties.keySet());
  }

  @Override
  public SNode getReferenceTarget(SReferenceLink link) {
    org.jetbrains.mps.openapi.model.SReference ref = myReferences.get(link);
    return ref == null ? null : (SNode) ref.getTargetNode();
  }

  @Override
  public org.jetbrains.mps.openapi.model.SReference getReference(SReferenceLink link) {
    return myReferences.get(link);
  }

  @Override
  public void setReference(SReferenceLink link, org.jetbrains.mps.openapi.model.SReference reference) {
    if (reference == null) {
      myReferences.remove(link);
    } else {
      myReferences.put(link, reference);
    }
  }

  @Override
  public void setReferenceTarget(SReferenceLink link, org.jetbrains.mps.openapi.model.SNode target) {
    setReference(link, target == null ? null : SReference.create(link, this, target));
  }

  @Override
  public Iterable<? extends org.jetbrains.mps.openapi.model.SReference> getReferences() {
    return new ArrayList<>(myReferences.values());
  }

  @Override
  public Object getUserObject(Object key) {
    return myUserObjects.get(key);
  }

  @Override
  public void putUserObject(Object key, Object value) {
    myUserObjects.put(key, value);
  }

  @Override
  public String getName() {
    return getProperty(NAME);
  }

  @Override
  public String getPresentation() {
    String name = getName();
    return name != null ? name : myConcept.getName();
  }

  @Override
  public String toString() {
    return getPresentation();
  }
}
