// Stand-in for the host workbench: a node id that is a plain string.
package jetbrains.mps.smodel;

import org.jetbrains.mps.openapi.model.SNodeId;

public final class StringNodeId implements SNodeId {
  private final String myId;

  public StringNodeId(String id) {
    myId = id;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof StringNodeId && ((StringNodeId) o).myId.equals(myId);
  }

  @Override
  public int hashCode() {
    return myId.hashCode();
  }

  @Override
  public String toString() {
    return myId;
  }
}
