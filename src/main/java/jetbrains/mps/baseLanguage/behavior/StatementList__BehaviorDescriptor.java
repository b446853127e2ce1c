/*
 * Collects the throwables that a statement list lets escape, into a set the caller owns. For each
 * child under the "statement" link, in order, it invokes TryFinallyStatement's
 * collectUncaughtMethodThrowables handle on that statement. It swallows BHMethodNotFoundException
 * so the walk goes on. TryCatchStatement's descriptor calls the handle on a try body. The
 * node-level invokeSpecial0 unpacks the two parameters and returns null, because the method is
 * void; concept-level calls throw.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class StatementList__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123136L, "jetbrains.mps.baseLanguage.structure.StatementList");

  /**
   * Declares two parameters, Object and boolean. invokeSpecial0 casts them back to Set<SNode> and
   * Boolean, so callers must pass them in that order.
   */
  public static final SMethod<Void> collectUncaughtThrowables_id4Gt7ANIVHca = new SMethodBuilder<Void>(new SJavaCompoundTypeImpl(Void.class)).name("collectUncaughtThrowables").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5412515780383134474L).languageId(-6610165693999523818L, -935030926396207931L).build2(SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(boolean.class, ""));

  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(collectUncaughtThrowables_id4Gt7ANIVHca);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /*package*/ static void collectUncaughtThrowables_id4Gt7ANIVHca(@NotNull SNode __thisNode__, Set<SNode> throwables, boolean ignoreMayBeThrowables) {
    // Each statement adds what it lets through, by the statement method collectUncaughtMethodThrowables
    // (dispatched on the statement's concept). A statement whose behavior has no such method adds nothing.
    for (SNode statement : SLinkOperations.getChildren(__thisNode__, LINKS.statement$53Ea)) {
      // The try sits inside the loop, so one statement that has no such method skips only itself;
      // the statements after it are still visited.
      try {
        // The same caller-owned set is passed to each statement, so all of them add into one set,
        // and a duplicate throwable is kept only once.
        TryFinallyStatement__BehaviorDescriptor.collectUncaughtMethodThrowables_id4Gt7ANIVH8f.invoke(statement, throwables, ignoreMayBeThrowables);
      } catch (BHMethodNotFoundException e) {
        // no behavior of this statement says what it throws
      }
    }
  }

  /*package*/ StatementList__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // parameters[0] must be the set to fill and parameters[1] the flag. Both casts are
        // unchecked apart from the Boolean unboxing.
        collectUncaughtThrowables_id4Gt7ANIVHca(node, (Set<SNode>) parameters[0], (Boolean) parameters[1]);
        // The method is declared Void, so the result is always null; the real output is what was
        // added to the set.
        return null;
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // This descriptor has no concept-level method, so every handle ends in the exception.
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
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink statement$53Ea = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123136L, 1068581517665L, "statement");
  }
}
