// Stand-in for the host workbench: records the equations and inequalities that inference rules make between
// types. Each node checked has a type variable; an equation binds a variable to the type it is equated with (or
// joins two variables); at the end a variable still unbound takes the supertype an inequality bounds it by.
package jetbrains.mps.typesystem.inference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.mps.openapi.model.SNode;

public class TypeCheckingContext {
  private final Map<SNode, SNode> myVariables = new HashMap<>();
  private final Map<SNode, SNode> myBindings = new HashMap<>();
  private final List<SNode[]> myInequalities = new ArrayList<>();

  /** The node's type as far as it is known, else its type variable. */
  public SNode typeOf(SNode node, String ruleModel, String ruleId, boolean addDependency) {
    return resolve(node == null ? new TypeVariable() : myVariables.computeIfAbsent(node, n -> new TypeVariable()));
  }

  public void createEquation(SNode left, SNode right, EquationInfo info) {
    SNode l = resolve(left);
    SNode r = resolve(right);
    if (l == r) {
      return;
    }
    if (l instanceof TypeVariable) {
      myBindings.put(l, r);
    } else if (r instanceof TypeVariable) {
      myBindings.put(r, l);
    }
  }

  public void createLessThanInequality(SNode subType, SNode superType, boolean isWeak, boolean checkOnly, EquationInfo info) {
    myInequalities.add(new SNode[]{subType, superType});
  }

  /** Binds each variable that no equation bound to the supertype that bounds it, in the order the rules gave. */
  public void solveInequalities() {
    for (SNode[] inequality : myInequalities) {
      SNode sub = resolve(inequality[0]);
      SNode sup = resolve(inequality[1]);
      if (sub instanceof TypeVariable && !(sup instanceof TypeVariable)) {
        myBindings.put(sub, sup);
      }
    }
  }

  /** The type the node has been given, or null while it has none. */
  public SNode getType(SNode node) {
    SNode type = myVariables.containsKey(node) ? resolve(myVariables.get(node)) : null;
    return type instanceof TypeVariable ? null : type;
  }

  private SNode resolve(SNode type) {
    while (myBindings.containsKey(type)) {
      type = myBindings.get(type);
    }
    return type;
  }

  private static final class TypeVariable extends jetbrains.mps.smodel.SNode {
    TypeVariable() {
      super(null);
    }

    @Override
    public String getPresentation() {
      return "?" + getNodeId();
    }
  }
}
