// Stand-in for the host workbench: a model that holds root nodes, found by its reference, and the models it imports.
package jetbrains.mps.smodel;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeId;
import org.jetbrains.mps.openapi.module.SModule;

public class SModelBase implements SModel {
  private final jetbrains.mps.smodel.SModelReference myReference;
  private final List<SNode> myRoots = new ArrayList<>();
  private final List<org.jetbrains.mps.openapi.model.SModelReference> myImports = new ArrayList<>();
  private SModule myModule;
  private boolean myReadOnly;

  public SModelBase(String reference) {
    myReference = new jetbrains.mps.smodel.SModelReference(reference);
    // Registers the model in a static map so its reference resolves without any repository, unlike
    // the host.
    jetbrains.mps.smodel.SModelReference.register(this);
  }

  @Override
  public org.jetbrains.mps.openapi.model.SModelReference getReference() {
    return myReference;
  }

  @Override
  public Iterable<SNode> getRootNodes() {
    return new ArrayList<>(myRoots);
  }

  @Override
  public void addRootNode(SNode node) {
    node.delete();
    ((jetbrains.mps.smodel.SNode) node).setModel(this);
    myRoots.add(node);
  }

  @Override
  public void removeRootNode(SNode node) {
    if (myRoots.remove(node)) {
      ((jetbrains.mps.smodel.SNode) node).setModel(null);
    }
  }

  /**
   * Walks roots and children breadth-first on each call, where the host looks nodes up by id; null
   * when none matches.
   */
  @Override
  public SNode getNode(SNodeId id) {
    Deque<SNode> todo = new ArrayDeque<>(myRoots);
    while (!todo.isEmpty()) {
      SNode n = todo.poll();
      if (n.getNodeId().equals(id)) {
        return n;
      }
      todo.addAll(n.getChildren());
    }
    return null;
  }

  public void addModelImport(org.jetbrains.mps.openapi.model.SModelReference model) {
    myImports.add(model);
  }

  public List<org.jetbrains.mps.openapi.model.SModelReference> getModelImports() {
    return new ArrayList<>(myImports);
  }

  @Override
  public SModule getModule() {
    return myModule;
  }

  public void setModule(SModule module) {
    myModule = module;
  }

  @Override
  public boolean isReadOnly() {
    return myReadOnly;
  }

  public void setReadOnly(boolean readOnly) {
    myReadOnly = readOnly;
  }
}
