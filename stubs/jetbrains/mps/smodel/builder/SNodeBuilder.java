// Stand-in for the host workbench: builds the node tree of a quotation in generated code. init(concept) creates the
// node (as a child in the builder's link, for a builder from forChild), initNode/initNodeList put given nodes there,
// copied when they already sit in a tree.
package jetbrains.mps.smodel.builder;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.SModelUtil_new;
import jetbrains.mps.smodel.SReference;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class SNodeBuilder {
  private final SNodeBuilder myParent;
  private final SContainmentLink myLink;
  private SNode myNode;

  public SNodeBuilder() {
    this(null, null);
  }

  public SNodeBuilder(SNodeBuilder parent, SContainmentLink link) {
    myParent = parent;
    myLink = link;
  }

  public SNodeBuilder init(SAbstractConcept concept) {
    myNode = SModelUtil_new.instantiateConceptDeclaration(concept, null, null, false);
    attach(myNode);
    return this;
  }

  /** The node goes in as it is; one that already has a parent or a model is copied. */
  public void initNode(SNode node, SAbstractConcept concept, boolean copyIfNecessary) {
    myNode = (copyIfNecessary ? SNodeOperations.copyIfNecessary(node) : node);
    attach(myNode);
  }

  public void initNodeList(Iterable<? extends SNode> nodes, SAbstractConcept concept) {
    for (SNode node : nodes) {
      attach(SNodeOperations.copyIfNecessary(node));
    }
  }

  public SNodeBuilder forChild(SContainmentLink link) {
    return new SNodeBuilder(this, link);
  }

  public void setProperty(SProperty property, String value) {
    myNode.setProperty(property, value);
  }

  public void setReferenceTarget(SReferenceLink link, SNode target) {
    myNode.setReferenceTarget(link, target);
  }

  public void setReference(SReferenceLink link, SNodeReference target) {
    myNode.setReference(link, SReference.create(link, myNode, target, null));
  }

  /** A reference by the text of a node pointer, "model reference/node id". */
  public void setReference(SReferenceLink link, String pointer) {
    int split = pointer.lastIndexOf(")/") + 1;
    setReference(link, new jetbrains.mps.smodel.SNodePointer(pointer.substring(0, split), pointer.substring(split + 1)));
  }

  /** The root of the tree that this builder belongs to. */
  public SNode getResult() {
    return (myParent == null ? myNode : myParent.getResult());
  }

  private void attach(SNode node) {
    if (myParent != null && node != null) {
      myParent.myNode.addChild(myLink, node);
    }
  }
}
