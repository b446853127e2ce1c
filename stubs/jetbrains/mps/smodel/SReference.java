// Stand-in for the host workbench: a reference to a target node, or to resolve info until it is resolved.
package jetbrains.mps.smodel;

import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SModelReference;
import org.jetbrains.mps.openapi.model.SNodeId;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class SReference implements org.jetbrains.mps.openapi.model.SReference {
  private final SReferenceLink myLink;
  private final SNode mySource;
  private SNode myTarget;
  private final SNodeReference myTargetPointer;
  private final String myResolveInfo;

  protected SReference(SReferenceLink link, SNode source, SNode target, SNodeReference targetPointer, String resolveInfo) {
    myLink = link;
    mySource = source;
    myTarget = target;
    myTargetPointer = targetPointer;
    myResolveInfo = resolveInfo;
  }

  public static SReference create(SReferenceLink link, SNode source, SNode target) {
    return new SReference(link, source, target, null, target == null ? null : target.getName());
  }

  public static SReference create(SReferenceLink link, SNode source, SNodeReference target, String resolveInfo) {
    return new SReference(link, source, null, target, resolveInfo);
  }

  public static SReference create(SReferenceLink link, SNode source, SModelReference targetModel, SNodeId targetNodeId) {
    return new SReference(link, source, null, new SNodePointer(targetModel, targetNodeId), null);
  }

  @Override
  public SNode getSourceNode() {
    return mySource;
  }

  @Override
  public SNode getTargetNode() {
    if (myTarget == null && myTargetPointer != null) {
      // The pointer is resolved with a null repository here, where MPS resolves a reference
      // through the repository of the source node's model.
      myTarget = myTargetPointer.resolve(null);
    }
    return myTarget;
  }

  @Override
  public SNodeReference getTargetNodeReference() {
    return myTarget != null ? myTarget.getReference() : myTargetPointer;
  }

  @Override
  public SReferenceLink getLink() {
    return myLink;
  }

  @Override
  public String getResolveInfo() {
    return myResolveInfo;
  }
}
