/*
 * Wraps expression nodes as Arguments. The constructor is private, so instances come only from the
 * two factories. of gives exactly one argument, and ofList gives one argument per list element, in
 * list order. The expression is stored as given, null included.
 */
package jetbrains.mps.kotlin.overloading;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * An argument given by its expression node.
 */
public final class NodeArgument implements Argument {
  private final SNode myExpression;

  private NodeArgument(SNode expression) {
    myExpression = expression;
  }

  public SNode getExpression() {
    return myExpression;
  }

  /**
   * Exactly one argument, also for an absent expression.
   */
  public static Iterable<Argument> of(SNode expression) {
    return Collections.<Argument>singletonList(new NodeArgument(expression));
  }

  /**
   * Null elements become arguments with no expression. An empty list gives no arguments, and the
   * returned list is a new ArrayList.
   */
  public static Iterable<Argument> ofList(List<SNode> expressions) {
    List<Argument> arguments = new ArrayList<Argument>();
    for (SNode expression : expressions) {
      arguments.add(new NodeArgument(expression));
    }
    return arguments;
  }
}
