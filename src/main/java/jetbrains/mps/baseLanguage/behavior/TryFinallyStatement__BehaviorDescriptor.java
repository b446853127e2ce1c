/*
 * Behavior descriptor for the TryFinallyStatement concept, giving its nodes three behavior
 * methods: collecting uncaught throwables, listing catch clauses and returning a finally clause.
 * Each method is published as an SMethod constant, and BH_METHODS fixes their order.
 * invokeSpecial0 finds a requested SMethod's index in that list and switches to the matching
 * static implementation, which reads the node's children through the link constants in LINKS. The
 * throwable collector fills one caller-supplied set, first from the try part and then from the
 * finally body.
 */
package jetbrains.mps.baseLanguage.behavior;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class TryFinallyStatement__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Identifies the concept this descriptor serves; the same concept id is the owner of every
   * containment link in LINKS.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1153952380246L, "jetbrains.mps.baseLanguage.structure.TryFinallyStatement");

  /**
   * Its two declared parameters, an Object and a boolean, receive the throwable set and the flag
   * that invokeSpecial0 casts back before calling the implementation.
   */
  public static final SMethod<Void> collectUncaughtMethodThrowables_id4Gt7ANIVH8f = new SMethodBuilder(new SJavaCompoundTypeImpl(Void.class)).name("collectUncaughtMethodThrowables").modifiers(8, AccessPrivileges.PUBLIC).concept(TryFinallyStatement__BehaviorDescriptor.CONCEPT).baseMethodId(5412515780383134223L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(boolean.class, "")});
  public static final SMethod<List<SNode>> getCatchClauses_id3eptmOG0XgA = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getCatchClauses").modifiers(8, AccessPrivileges.PUBLIC).concept(TryFinallyStatement__BehaviorDescriptor.CONCEPT).baseMethodId(3718132079121388582L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);
  public static final SMethod<SNode> getFinallyClause_id7LX8cXzsyj1 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getFinallyClause").modifiers(8, AccessPrivileges.PUBLIC).concept(TryFinallyStatement__BehaviorDescriptor.CONCEPT).baseMethodId(8970362107890640065L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);

  /**
   * The position of each method in this list is its dispatch index in invokeSpecial0, so
   * reordering the list without renumbering the switch cases routes calls to the wrong
   * implementation.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(collectUncaughtMethodThrowables_id4Gt7ANIVH8f, getCatchClauses_id3eptmOG0XgA, getFinallyClause_id7LX8cXzsyj1);

  /*package*/ TryFinallyStatement__BehaviorDescriptor() {
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Has an empty body, so creating a node through initNode sets up no extra state.
   */
  private static void ___init___(@NotNull final SNode __thisNode__) {
  }

  /*package*/ static void collectUncaughtMethodThrowables_id4Gt7ANIVH8f(@NotNull final SNode __thisNode__, final Set<SNode> throwables, final boolean ignoreMayBeThrowables) {
    // Hands this node's body and catch clauses to the concept-level helper of TryCatchStatement,
    // so the try part is checked exactly as a plain try-catch would be, and its results go into
    // the shared set.
    TryCatchStatement__BehaviorDescriptor.collectUncatchedThrowables_id3JrbGEZ7vt$.invoke(SNodeOperations.asSConcept(CONCEPTS.tryCatchStatement$7eJQ), throwables, SLinkOperations.getTarget(__thisNode__, LINKS.body$ESLt), SLinkOperations.getChildren(__thisNode__, LINKS.catchClause$VGWh), ignoreMayBeThrowables);
    // The finally body is searched separately and adds to the same set, because no catch clause
    // applies to code in a finally block.
    StatementList__BehaviorDescriptor.collectUncaughtThrowables_id4Gt7ANIVHca.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.finallyBody$MyIq), throwables, ignoreMayBeThrowables);
  }

  /*package*/ static List<SNode> getCatchClauses_id3eptmOG0XgA(@NotNull final SNode __thisNode__) {
    return SLinkOperations.getChildren(__thisNode__, LINKS.catchClause$VGWh);
  }

  /*package*/ static SNode getFinallyClause_id7LX8cXzsyj1(@NotNull final SNode __thisNode__) {
    return null;
  }

  @Override
  protected void initNode(@NotNull final SNode __thisNode__, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    ___init___(__thisNode__);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode __thisNode__, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // indexOf relies on the equality of SMethod, so only methods from this descriptor's list
    // resolve; for example, getCatchClauses_id3eptmOG0XgA gives index 1 and reaches case 1.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The collector returns nothing, so this case yields null to the generic caller.
        collectUncaughtMethodThrowables_id4Gt7ANIVH8f(__thisNode__, (Set<SNode>)parameters[0], (Boolean)parameters[1]);
        return null;
      case 1:
        return (T) getCatchClauses_id3eptmOG0XgA(__thisNode__);
      case 2:
        return (T) getFinallyClause_id7LX8cXzsyj1(__thisNode__);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // None of the declared methods is dispatched on a concept alone, so every lookup here ends in
    // BHMethodNotFoundException.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept tryCatchStatement$7eJQ = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1164879751025L, "jetbrains.mps.baseLanguage.structure.TryCatchStatement");
  }


  /**
   * Holds the three child roles of a TryFinallyStatement node that the behavior methods read:
   * body, catchClause and finallyBody.
   */
  private static final class LINKS {

    /*package*/ static final SContainmentLink body$ESLt = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1153952380246L, 1153952416686L, "body");

    /*package*/ static final SContainmentLink catchClause$VGWh = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1153952380246L, 1164903700860L, "catchClause");

    /*package*/ static final SContainmentLink finallyBody$MyIq = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1153952380246L, 1153952429843L, "finallyBody");
  }
}
