/*
 * Behavior descriptor for the statement-holder interface concept, with one node method,
 * isOneLiner, that reports whether the holder contains exactly one statement. Callers go through
 * the public SMethod handle, and the runtime routes the call to invokeSpecial0. That method finds
 * the handle's position in BH_METHODS and switches on the index to the static body. No
 * concept-level methods exist, so the concept overload always throws.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class IStatementHolder__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept this descriptor serves; it is stamped on the method handle and returned by getConcept,
   * so nodes of this interface are matched to these methods.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, "jetbrains.mps.kotlin.structure.IStatementHolder");

  public static final SMethod<Boolean> isOneLiner_idCy8Bus23OC = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isOneLiner").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(730183986701679912L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);

  /**
   * Position in this list is the dispatch index: isOneLiner is 0, matching case 0 below, so a new
   * method must be added here and to the switch at the same index.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(isOneLiner_idCy8Bus23OC);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * A holder of exactly one statement is written on one line (the editors leave out the braces or the
   * line breaks); an empty or longer block keeps its braces.
   */
  /*package*/ static boolean isOneLiner_idCy8Bus23OC(@NotNull SNode __thisNode__) {
    // Counts the children in the statements link: an empty holder gives 0 and a holder with two
    // statements gives 2, and both yield false.
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.statements$CkXK)).count() == 1;
  }

  /*package*/ IStatementHolder__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf gives -1 for a handle not declared here, which is reported as a missing method
    // rather than falling into the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) ((Boolean) isOneLiner_idCy8Bus23OC(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Concept-level calls are checked against the same list, but no case exists, so even
    // isOneLiner is rejected here because it needs a node.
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
    /*package*/ static final SContainmentLink statements$CkXK = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, 1314219036498225649L, "statements");
  }
}
