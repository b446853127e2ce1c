/*
 * Behavior descriptor for the type-arguments interface, with one node method, getTypeProjections,
 * that returns copies of the node's typeArguments children. Calls through the public handle reach
 * invokeSpecial0, which maps the handle to its BH_METHODS index and switches to the static body.
 * The concept overload has no cases and always throws.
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
import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class ITypeArguments__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2599447651060127508L, "jetbrains.mps.kotlin.structure.ITypeArguments");

  /**
   * The builder records Object as the Java return type, while the generic parameter gives callers
   * Iterable<SNode>.
   */
  public static final SMethod<Iterable<SNode>> getTypeProjections_idFn6l2JqIEF = new SMethodBuilder<Iterable<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("getTypeProjections").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(781120894703168171L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);

  /**
   * With a single entry, getTypeProjections is index 0 in the switch.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getTypeProjections_idFn6l2JqIEF);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * Copies of the type arguments, in order, so that a caller can put them into a type it builds.
   */
  /*package*/ static Iterable<SNode> getTypeProjections_idFn6l2JqIEF(@NotNull SNode __thisNode__) {
    // Maps each child of typeArguments to a copy; with no arguments the result is empty, and the
    // children themselves are never handed out.
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.typeArguments$UgGy)).select(new ISelector<SNode, SNode>() {
      public SNode select(SNode it) {
        // A copy is needed because a node has one parent: inserting the original into another type
        // would move it out of this node.
        return SNodeOperations.copyNode(it);
      }
    });
  }

  /*package*/ ITypeArguments__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    // A handle from another descriptor gives -1 and is rejected before the switch.
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) ((Iterable<SNode>) getTypeProjections_idFn6l2JqIEF(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Concept-level lookup uses the same list but has no cases, since the only method needs a
    // node.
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
    // The runtime reads this list to learn which methods this concept declares.
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Holds the typeArguments link read by getTypeProjections.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink typeArguments$UgGy = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2599447651060127508L, 6565639133216732540L, "typeArguments");
  }
}
