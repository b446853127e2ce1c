/*
 * Builds small detached trees of execution.commands and baseLanguage nodes, using integer literals
 * as operands. It then asks the typechecking facade of the current context for the type of each
 * node. The helpers create a node of a concept and attach children by containment link, returning
 * the child so a call can attach and keep it at once. Tests compare the concept name of each
 * inferred type. An operand's type comes from the rule of its parent, not from the literal: a
 * literal used as a timeout is typed LongType.
 */
package jetbrains.mps.otherlangs;

import static org.junit.jupiter.api.Assertions.*;

import jetbrains.mps.kotlin.Languages;
import jetbrains.mps.smodel.SModelUtil_new;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typechecking.TypecheckingFacade;
import org.jetbrains.mps.openapi.model.SNode;
import org.junit.jupiter.api.Test;

/**
 * Types of the execution.commands expressions, inferred through the language's typesystem aspect.
 */
class CommandTypesTest {
  /**
   * The two halves of the baseLanguage (BL) and execution.commands (EC) language ids, used with
   * every concept and link id below.
   */
  private static final long BL_HI = -935030926396207931L, BL_LO = -6610165693999523818L, EC_HI = -921973991802319051L, EC_LO = -8446196034130110353L;

  static {
    // The static block runs once when the class loads, before any test asks for a type.
    Languages.register();
  }

  private static SNode node(long hi, long lo, long concept, String name) {
    // Nodes are created on their own, outside any model; the tree built from them is all the
    // typesystem gets.
    return SModelUtil_new.instantiateConceptDeclaration(MetaAdapterFactory.getConcept(hi, lo, concept, name), null, null, false);
  }

  private static SNode literal() {
    return node(7726075525814437080L, -8381206711511361911L, 2936055411798373328L, "jetbrains.mps.kotlin.structure.IntegerLiteral");
  }

  /**
   * Returning the child lets a caller attach it and keep a reference to it in one expression.
   */
  private static SNode add(SNode parent, long hi, long lo, long concept, long link, String role, SNode child) {
    parent.addChild(MetaAdapterFactory.getContainmentLink(hi, lo, concept, link, role), child);
    return child;
  }

  private static SNode typeOf(SNode node) {
    // Every type query goes through the facade of the current context, on nodes that belong to no
    // model.
    return TypecheckingFacade.getFromContext().getTypeOf(node);
  }

  private static String typeName(SNode node) {
    return typeOf(node).getConcept().getName();
  }

  /**
   * Puts the operand and operation into a new DotExpression; some callers drop the returned dot,
   * since only the parent it gives matters to them.
   */
  private static SNode dotWith(SNode operand, SNode operation) {
    SNode dot = node(BL_HI, BL_LO, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression");
    add(dot, BL_HI, BL_LO, 1197027756228L, 1197027771414L, "operand", operand);
    add(dot, BL_HI, BL_LO, 1197027756228L, 1197027833540L, "operation", operation);
    return dot;
  }

  /**
   * A StartAndWaitOperation holding the given node as its timeout child.
   */
  private static SNode startAndWait(SNode timeout) {
    SNode op = node(EC_HI, EC_LO, 2459753140357918802L, "jetbrains.mps.execution.commands.structure.StartAndWaitOperation");
    add(op, EC_HI, EC_LO, 2459753140357918802L, 454072909645280896L, "timeout", timeout);
    return op;
  }

  private static SNode redirect(SNode processHandler, SNode listener) {
    SNode redirect = node(EC_HI, EC_LO, 856705193941281812L, "jetbrains.mps.execution.commands.structure.RedirectOutputExpression");
    add(redirect, EC_HI, EC_LO, 856705193941281812L, 856705193941281813L, "processHandler", processHandler);
    add(redirect, EC_HI, EC_LO, 856705193941281812L, 856705193941281814L, "listener", listener);
    return redirect;
  }

  @Test
  void startAndWaitIsAnIntAndBoundsItsReceiverAndTimeout() {
    SNode process = literal();
    SNode timeout = literal();
    SNode op = startAndWait(timeout);
    // The dot is not kept; attaching the process as operand and op as operation is what gives the
    // operation a dot parent.
    dotWith(process, op);
    assertEquals("IntegerType", typeName(op));
    assertEquals("ProcessType", typeName(process));
    assertEquals("LongType", typeName(timeout));
  }

  @Test
  void startAndWaitNeedsADotExpressionAsParent() {
    // With no parent at all the operation still types as IntegerType.
    SNode op = startAndWait(literal());
    assertEquals("IntegerType", typeName(op));
    // the rule casts the parent to a dot expression
    redirect(literal(), op);
    // Once op is the listener of a RedirectOutputExpression, asking its type throws
    // ClassCastException instead of giving a type.
    assertThrows(ClassCastException.class, () -> typeOf(op));
  }

  @Test
  void redirectOutputIsVoidAndBoundsHandlerAndListener() {
    SNode handler = literal();
    SNode listener = literal();
    SNode expr = redirect(handler, listener);
    assertEquals("VoidType", typeName(expr));
    assertEquals("ProcessType", typeName(handler));
    // The listener is bounded by a classifier type whose first reference targets the node with id
    // ~ProcessListener.
    SNode listenerType = typeOf(listener);
    assertEquals("ClassifierType", listenerType.getConcept().getName());
    assertEquals("~ProcessListener", listenerType.getReferences().iterator().next().getTargetNodeReference().getNodeId().toString());
  }

  @Test
  void propertyCommandPartBoundsKeyByStringAndValueByStringOrFile() {
    SNode part = node(EC_HI, EC_LO, 8234001627574071406L, "jetbrains.mps.execution.commands.structure.PropertyCommandPart");
    // The key and value literals are attached through the part's own links and kept so each can be
    // typed.
    SNode key = add(part, EC_HI, EC_LO, 8234001627574071406L, 8234001627574071407L, "key", literal());
    SNode value = add(part, EC_HI, EC_LO, 8234001627574071406L, 8234001627574071408L, "value", literal());
    assertEquals("StringType", typeName(key));
    SNode join = typeOf(value);
    assertEquals("JoinType", join.getConcept().getName());
    // The value's type is a join of two children, StringType then a classifier type, in that child
    // order.
    assertEquals("[StringType, ClassifierType]", join.getChildren().stream().map(c -> c.getConcept().getName()).toList().toString());
    // a part without a value still types its key
    part.removeChild(value);
    assertEquals("StringType", typeName(key));
  }
}
