/*
 * Behaviour descriptor for the IWithClassBody interface concept, declaring one behaviour method,
 * getMembers, which reads the node's children under the "members" containment link. Calls arrive
 * at the node-level invokeSpecial0, which maps the handle to its position in BH_METHODS and runs
 * the static body. The concept-level dispatcher handles no method and throws for every call. The
 * link itself is held in the nested LINKS class.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class IWithClassBody__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Declared before getMembers_id213J8chg2xy because that field's builder reads CONCEPT during
   * static initialization.
   */
  private static final SAbstractConcept CONCEPT = jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2324909103759097704L, "jetbrains.mps.kotlin.structure.IWithClassBody");
  public static final SMethod<List<SNode>> getMembers_id213J8chg2xy = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getMembers").modifiers(8, AccessPrivileges.PUBLIC).concept(IWithClassBody__BehaviorDescriptor.CONCEPT).baseMethodId(2324909103769462882L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * This list has a single entry, so getMembers sits at index 0, the only case in the node-level
   * switch.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(new SMethod<?>[]{IWithClassBody__BehaviorDescriptor.getMembers_id213J8chg2xy});

  private static void init(@NotNull SNode __thisNode__) {
  }

  /**
   * Delegates to SLinkOperations.getChildren with the members link, so the result is whatever that
   * call returns for the node's members children.
   */
  static List<SNode> getMembers_id213J8chg2xy(@NotNull final SNode __thisNode__) {
    return SLinkOperations.getChildren(__thisNode__, LINKS.members$gqdV);
  }

  IWithClassBody__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode __thisNode__, @NotNull final SConstructor constructor, final Object[] parameters) {
    IWithClassBody__BehaviorDescriptor.init(__thisNode__);
  }

  protected <_RETURN_TYPE_> _RETURN_TYPE_ invokeSpecial0(@NotNull final SNode __thisNode__, @NotNull final SMethod<_RETURN_TYPE_> method, final Object[] parameters) {
    // A handle that is not in BH_METHODS yields -1 and is rejected before the switch.
    int methodIndex = IWithClassBody__BehaviorDescriptor.BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (_RETURN_TYPE_)IWithClassBody__BehaviorDescriptor.getMembers_id213J8chg2xy(__thisNode__);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <_RETURN_TYPE_> _RETURN_TYPE_ invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<_RETURN_TYPE_> method, @Nullable Object[] args) {
    int methodIndex = IWithClassBody__BehaviorDescriptor.BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // With no cases here, any handle, even getMembers, ends in BHMethodNotFoundException at
    // concept level.
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return IWithClassBody__BehaviorDescriptor.BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return IWithClassBody__BehaviorDescriptor.CONCEPT;
  }

  /**
   * As a separate nested class, LINKS resolves the members link only when it is first read,
   * because Java initializes a class on first use of its static field.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink members$gqdV = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2324909103759097704L, 2324909103759097705L, "members");
  }
}
