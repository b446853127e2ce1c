// Stand-in for the host workbench: the type checker as code in a checking context sees it. The stand-in host has no
// inference engine of its own: a node's type is the one the checking part of the host recorded for it.
package jetbrains.mps.typechecking;

import java.util.Map;
import java.util.WeakHashMap;
import org.jetbrains.mps.openapi.model.SNode;

public final class TypecheckingFacade {
  private static final TypecheckingFacade INSTANCE = new TypecheckingFacade();
  private final Map<SNode, SNode> myTypes = new WeakHashMap<>();

  private TypecheckingFacade() {
  }

  public static TypecheckingFacade getFromContext() {
    return INSTANCE;
  }

  /** The node's type, or null where none is known. */
  public synchronized SNode getTypeOf(SNode node) {
    return myTypes.get(node);
  }

  public synchronized void setTypeOf(SNode node, SNode type) {
    myTypes.put(node, type);
  }
}
