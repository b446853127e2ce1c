// Stand-in for the host workbench: a priority rule between mapping configurations: the left ones run strictly
// before (or together with) the right ones.
package jetbrains.mps.generator.runtime;

public final class TemplateMappingPriorityRule {
  public enum Kind { STRICTLY_BEFORE, STRICTLY_TOGETHER }

  private final Kind myKind;
  private final TemplateMappingConfigRef myLeft;
  private final TemplateMappingConfigRef myRight;

  public TemplateMappingPriorityRule(Kind kind, TemplateMappingConfigRef left, TemplateMappingConfigRef right) {
    myKind = kind;
    myLeft = left;
    myRight = right;
  }

  public Kind getKind() {
    return myKind;
  }

  public TemplateMappingConfigRef getLeft() {
    return myLeft;
  }

  public TemplateMappingConfigRef getRight() {
    return myRight;
  }

  @Override
  public String toString() {
    return myLeft + " " + myKind + " " + myRight;
  }
}
