/*
 * Works out which throwables escape a try-catch. It gathers the body's throwables into a fresh set
 * through StatementList's handle. Then it keeps only those that no catch clause catches, adding
 * them to the caller's set. A clause catches a throwable when the throwable's classifier reaches
 * the clause's caught classifier. isSubclassOf walks the direct ClassifierType children of each
 * classifier to decide this, with a visited set to stop cycles. The method is concept-level:
 * invokeSpecial0 on a concept serves it at index 0, while the node-level dispatch throws for every
 * handle.
 */
package jetbrains.mps.baseLanguage.behavior;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class TryCatchStatement__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1164879751025L, "jetbrains.mps.baseLanguage.structure.TryCatchStatement");

  /**
   * Four parameters, in this order: result set, body node, list of catch clauses, flag.
   * invokeSpecial0 casts parameters[0..3] to exactly these types.
   */
  public static final SMethod<Void> collectUncatchedThrowables_id3JrbGEZ7vt$ = new SMethodBuilder<Void>(new SJavaCompoundTypeImpl(Void.class)).name("collectUncatchedThrowables").modifiers(1, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4313092516462065508L).languageId(-6610165693999523818L, -935030926396207931L).build2(SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(boolean.class, ""));

  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(collectUncatchedThrowables_id3JrbGEZ7vt$);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /*package*/ static void collectUncatchedThrowables_id3JrbGEZ7vt$(@NotNull SAbstractConcept __thisConcept__, Set<SNode> throwables, SNode body, List<SNode> catchClauses, boolean ignoreMayBeThrowables) {
    // Starting from a new set means only the body's own throwables are tested against the clauses,
    // not what the caller's set already holds. LinkedHashSet keeps the order in which they were
    // found.
    Set<SNode> thrown = new LinkedHashSet<SNode>();
    // The flag is passed through unchanged, and the body's statements decide what goes into
    // thrown.
    StatementList__BehaviorDescriptor.collectUncaughtThrowables_id4Gt7ANIVHca.invoke(body, thrown, ignoreMayBeThrowables);
    for (SNode throwable : thrown) {
      // A catch clause catches the classifier that its caught type (its first classifier type) names, and its subclasses.
      boolean caught = ListSequence.fromList(catchClauses).any(clause -> {
        // Takes the first ClassifierType found among the clause's descendants. A clause that has
        // none gives null and catches nothing.
        SNode type = ListSequence.fromList(SNodeOperations.getNodeDescendants(clause, CONCEPTS.ClassifierType$gN, false, new SAbstractConcept[]{})).first();
        // Each test gets its own visited set, so classifiers seen while checking one clause do not
        // hide a path for the next.
        return type != null && isSubclassOf(throwable, SLinkOperations.getTarget(type, LINKS.classifier$sUJr), new LinkedHashSet<SNode>());
      });
      // Example: the body throws IOException and the only clause catches Exception. IOException
      // reaches Exception, so it is dropped. With no clauses at all, every throwable from the body
      // is added.
      if (!caught) {
        throwables.add(throwable);
      }
    }
  }

  /**
   * Searches depth first. Example: A has a direct ClassifierType child naming B, and B has one
   * naming Exception. isSubclassOf(A, Exception) checks A, follows to B, then to Exception, which
   * matches, so it is true.
   */
  private static boolean isSubclassOf(SNode classifier, SNode ancestor, Set<SNode> visited) {
    // add returns false for a classifier already seen. So the cycle A→B→A stops with false instead
    // of recursing forever. A null target, such as an unresolved reference, is also false.
    if (classifier == null || !visited.add(classifier)) {
      return false;
    }
    // Compares by identity: the caught type must point at this very classifier node.
    if (classifier == ancestor) {
      return true;
    }
    // Only direct children count. A ClassifierType nested deeper, for example inside a member, is
    // not followed.
    for (SNode child : classifier.getChildren()) {
      if (child.getConcept().isSubConceptOf(CONCEPTS.ClassifierType$gN) && isSubclassOf(SLinkOperations.getTarget(child, LINKS.classifier$sUJr), ancestor, visited)) {
        return true;
      }
    }
    return false;
  }

  /*package*/ TryCatchStatement__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // The only method here is concept-level, so at node level every handle, this one included,
    // throws.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The runtime concept is passed through as __thisConcept__, although the body never reads
        // it. The void result is reported as null.
        collectUncatchedThrowables_id3JrbGEZ7vt$(concept, (Set<SNode>) parameters[0], (SNode) parameters[1], (List<SNode>) parameters[2], (Boolean) parameters[3]);
        return null;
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

  /**
   * Used for two things: finding the caught type in a clause, and recognising supertype children
   * in isSubclassOf.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassifierType$gN = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
  }

  /**
   * The reference from a ClassifierType to the classifier it names. getTarget on it gives the node
   * that isSubclassOf compares and recurses into.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink classifier$sUJr = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
  }
}
