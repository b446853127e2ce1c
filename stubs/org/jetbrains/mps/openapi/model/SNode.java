// Stand-in for the host workbench: a node of a model, with a concept, properties, children and references.
package org.jetbrains.mps.openapi.model;

import java.util.List;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;

public interface SNode {
  SConcept getConcept();

  SModel getModel();

  SNodeId getNodeId();

  SNodeReference getReference();

  SNode getParent();

  SNode getContainingRoot();

  SContainmentLink getContainmentLink();

  List<SNode> getChildren(SContainmentLink link);

  List<SNode> getChildren();

  void addChild(SContainmentLink link, SNode child);

  void insertChildBefore(SContainmentLink link, SNode child, SNode anchor);

  void insertChildAfter(SContainmentLink link, SNode child, SNode anchor);

  void removeChild(SNode child);

  void delete();

  SNode getNextSibling();

  SNode getPrevSibling();

  boolean hasProperty(SProperty property);

  String getProperty(SProperty property);

  void setProperty(SProperty property, String value);

  Iterable<SProperty> getProperties();

  SNode getReferenceTarget(SReferenceLink link);

  SReference getReference(SReferenceLink link);

  void setReference(SReferenceLink link, SReference reference);

  void setReferenceTarget(SReferenceLink link, SNode target);

  /** A reference to the node that the pointer names, resolved when it is read. */
  default void setReference(SReferenceLink link, SNodeReference target) {
    setReference(link, jetbrains.mps.smodel.SReference.create(link, this, target, null));
  }

  /** A reference that is resolved later, by its resolve info. */
  default void setReference(SReferenceLink link, ResolveInfo resolveInfo) {
    setReference(link, jetbrains.mps.smodel.SReference.create(link, this, (SNodeReference) null, resolveInfo.getName()));
  }

  Iterable<? extends SReference> getReferences();

  Object getUserObject(Object key);

  void putUserObject(Object key, Object value);

  String getName();

  String getPresentation();
}
