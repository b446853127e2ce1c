// Stand-in for the host workbench: the base of a compiled pattern: a tree of matchers from the pattern's top node,
// each step going to the child at an index in a containment link, where the node reached is captured by name.
package jetbrains.mps.lang.pattern;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public abstract class GeneratedMatcher {
  protected final NodeMatcher myTopMatcher = new NodeMatcher();
  private final SNode myPatternNode;

  protected GeneratedMatcher(SNode patternNode, boolean exact) {
    myPatternNode = patternNode;
  }

  public static class NodeMatcher {
    private final List<Object[]> myChildren = new ArrayList<>();
    private String myCapture;

    /** The matchers of the children in this link, by index. */
    public ChildMatcher child(SContainmentLink link) {
      ChildMatcher m = new ChildMatcher();
      myChildren.add(new Object[]{link, m});
      return m;
    }

    public NodeMatcher capture(String name) {
      myCapture = name;
      return this;
    }
  }

  public static class ChildMatcher {
    private final List<NodeMatcher> myAt = new ArrayList<>();

    public NodeMatcher at(int index) {
      while (myAt.size() <= index) {
        myAt.add(new NodeMatcher());
      }
      return myAt.get(index);
    }
  }
}
