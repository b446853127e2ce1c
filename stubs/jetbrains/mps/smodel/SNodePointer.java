// Stand-in for the host workbench: a pointer to a node by model reference and node id.
package jetbrains.mps.smodel;

import java.util.Objects;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SModelReference;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeId;
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.jetbrains.mps.openapi.module.SRepository;

public class SNodePointer implements SNodeReference {
  private final SModelReference myModel;
  private final SNodeId myNode;

  public SNodePointer(String modelReference, String nodeId) {
    // Both strings are wrapped exactly as given, with no parsing, unlike MPS, which parses them
    // into a model reference and a node id through its persistence facade.
    this(modelReference == null ? null : new jetbrains.mps.smodel.SModelReference(modelReference), nodeId == null ? null : new StringNodeId(nodeId));
  }

  public SNodePointer(SModelReference model, SNodeId node) {
    myModel = model;
    myNode = node;
  }

  @Override
  public SNode resolve(SRepository repository) {
    SModel model = myModel == null ? null : myModel.resolve(repository);
    return model == null ? null : model.getNode(myNode);
  }

  @Override
  public SModelReference getModelReference() {
    return myModel;
  }

  @Override
  public SNodeId getNodeId() {
    return myNode;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SNodePointer && Objects.equals(((SNodePointer) o).myModel, myModel) && Objects.equals(((SNodePointer) o).myNode, myNode);
  }

  @Override
  public int hashCode() {
    return Objects.hash(myModel, myNode);
  }

  @Override
  public String toString() {
    return myModel + "/" + myNode;
  }
}
