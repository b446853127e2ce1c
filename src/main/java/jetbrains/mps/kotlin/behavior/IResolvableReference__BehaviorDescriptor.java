/*
 * Supplies the default behaviour of the IResolvableReference interface concept: two methods are
 * described as SMethod objects, listed in BH_METHODS, and dispatched by their list position in
 * invokeSpecial0. tryResolve looks at the node's parent and, when it is an
 * UnresolvedParsedReference, passes that parent's targetName to tryResolveNamed. Because that
 * hand-off goes through the SMethod rather than a direct static call, a concept that overrides
 * tryResolveNamed gets the name. Without such an override, resolution yields null.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class IResolvableReference__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept that owns both methods; the method builders and getConcept all refer to it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 5754701966644818096L, "jetbrains.mps.kotlin.structure.IResolvableReference");
  /**
   * Takes one String argument, the name to resolve, and returns a node; the base method id ties
   * overrides in implementing concepts to this declaration.
   */
  public static final SMethod<SNode> tryResolveNamed_id4MvRlgZCbi_ = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("tryResolveNamed").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5521375022094005413L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(String.class, "")});
  /**
   * Takes no arguments and carries the same base method id as the tryResolve declared for
   * IResolvable, so both descriptors describe one method.
   */
  public static final SMethod<SNode> tryResolve_id4MvRlgZCbFB = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("tryResolve").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5521375022094007015L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * List positions are the case labels in invokeSpecial0 (0 for tryResolveNamed, 1 for
   * tryResolve); reordering this list without changing the switch would run the wrong body.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(tryResolveNamed_id4MvRlgZCbi_, tryResolve_id4MvRlgZCbFB);

  private static void init(@NotNull final SNode thisNode) {
  }

  /**
   * Default for any name, including null, is null, which tryResolve passes straight back as "not
   * resolved".
   */
  static SNode tryResolveNamed_id4MvRlgZCbi_(@NotNull final SNode thisNode, final String name) {
    return null;
  }

  static SNode tryResolve_id4MvRlgZCbFB(@NotNull final SNode thisNode) {
    // The text of an unresolved reference is held by the parent node, not by this node.
    SNode refIndication = SNodeOperations.getParent(thisNode);
    if (SNodeOperations.isInstanceOf(refIndication, CONCEPTS.UnresolvedParsedReference$C5)) {
      // For a parent whose targetName is "foo", this invokes tryResolveNamed(thisNode, "foo") and
      // returns whatever node the most specific override gives back.
      return (SNode) tryResolveNamed_id4MvRlgZCbi_.invoke(thisNode, SPropertyOperations.getString(refIndication, PROPS.targetName$ZTl9));
    }
    // Any other kind of parent means there is no name to try.
    return null;
  }

  /*package*/ IResolvableReference__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    // init has an empty body, so creating a node of this concept sets up no state here.
    IResolvableReference__BehaviorDescriptor.init(node);
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // A method not declared by this concept gives -1 and fails at once.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The caller must pass the name as the first element of parameters; a non-String there
        // fails the cast.
        return (T) IResolvableReference__BehaviorDescriptor.tryResolveNamed_id4MvRlgZCbi_(node, (String) parameters[0]);
      case 1:
        return (T) IResolvableReference__BehaviorDescriptor.tryResolve_id4MvRlgZCbFB(node);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // Neither method is static, so no concept-level call is ever served and every path throws.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the shared static list itself, in dispatch order.
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Property and concept handles are held in nested classes so they are created only when first
   * used.
   */
  private static final class PROPS {
    /*package*/ static final SProperty targetName$ZTl9 = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 4830899889142200638L, 4830899889142210126L, "targetName");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept UnresolvedParsedReference$C5 = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 4830899889142200638L, "jetbrains.mps.kotlin.structure.UnresolvedParsedReference");
  }
}
