package jetbrains.mps.kotlin.behavior;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * The expression on which a member (an operator function, a property accessor) is looked up.
 * A null expression stands for an implicit receiver.
 */
public final class MemberReceiver {
  private final SNode myExpression;

  private MemberReceiver(SNode expression) {
    myExpression = expression;
  }

  public SNode getExpression() {
    return myExpression;
  }

  public static MemberReceiver of(SNode expression) {
    return new MemberReceiver(expression);
  }

  /**
   * A navigation target (the b of a.b) has the navigation operand as its receiver.
   */
  public static MemberReceiver ofNavTarget(SNode target) {
    return new MemberReceiver(INavigationTarget__BehaviorDescriptor.getNavigationOperand_id2gj5XQXMv4y.invoke(target));
  }
}
