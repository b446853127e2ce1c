/*
 * Supplies the behavior methods for intersection type nodes. Signature population delegates to
 * each child under the components link, the string form joins each component's string with " & ",
 * and the shallow identifier is a new UnmatchableType. Each method is described by an SMethod
 * constant listed in BH_METHODS. The node-level invokeSpecial0 finds a requested method's position
 * in that list and calls the matching static implementation with cast arguments. Concept-level
 * invocation has no cases and always throws.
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
import jetbrains.mps.internal.collections.runtime.IterableUtils;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.kotlin.api.members.SignatureCollector;
import jetbrains.mps.kotlin.api.types.identifiers.TypeKey;
import jetbrains.mps.kotlin.api.types.identifiers.UnmatchableType;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class IntersectionType__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 6694824264972381625L, "jetbrains.mps.kotlin.structure.IntersectionType");

  /**
   * Method handle for signature population; it takes one SignatureCollector parameter and yields
   * no value, so dispatch returns null for it.
   */
  public static final SMethod<Void> populateTypeSignatures_id5q426iHK5S9 = new SMethodBuilder(new SJavaCompoundTypeImpl(Void.class)).name("populateTypeSignatures").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6234117012692426249L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(SignatureCollector.class, "")});

  /**
   * Method handle for rendering; its single boolean parameter is forwarded unchanged to every
   * component's own toString.
   */
  public static final SMethod<String> toString_id4nn3FPlZH$r = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("toString").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5032507314964191515L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(boolean.class, "")});

  public static final SMethod<TypeKey> shallowId_idJmO2PmZtH5 = new SMethodBuilder(new SJavaCompoundTypeImpl(TypeKey.class)).name("shallowId").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(853098072584870725L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);

  /**
   * The position of each handle in this list is the case number used by the node-level
   * invokeSpecial0, so reordering or inserting entries requires updating those switch cases to
   * match.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(populateTypeSignatures_id5q426iHK5S9, toString_id4nn3FPlZH$r, shallowId_idJmO2PmZtH5);

  private static final class LINKS {
    static final SContainmentLink components$_ids = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6694824264972381625L, 6694824264972381847L, "components");
  }

  /**
   * Empty, so creating an intersection type node sets up no state beyond what the framework does.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {

  }

  /**
   * Components are visited in list order, each through the IType populateTypeSignatures handle, so
   * the collector receives the components' signatures one after another; with no components
   * nothing is added.
   */
  static void populateTypeSignatures_id5q426iHK5S9(@NotNull SNode __thisNode__, SignatureCollector visitor) {
    for (SNode component : ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.components$_ids))) {
      IType__BehaviorDescriptor.populateTypeSignatures_id5q426iHK5S9.invoke(component, visitor);
    }
  }

  /**
   * For example, components rendering as "A" and "B" give "A & B", and a single component gives
   * its own string with no separator.
   */
  static String toString_id4nn3FPlZH$r(@NotNull SNode __thisNode__, final boolean erased) {
    return IterableUtils.join(ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.components$_ids)).select(new ISelector<SNode, String>() {
      public String select(SNode it) {
        return (String) IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(it, erased);
      }
    }), " & ");
  }

  @NotNull
  static TypeKey shallowId_idJmO2PmZtH5(@NotNull SNode __thisNode__) {
    // A new instance is built on every call and the components are not consulted.
    return new UnmatchableType();
  }

  IntersectionType__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // A method not declared here yields -1 and ends in BHMethodNotFoundException before the
    // switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // parameters[0] must be a SignatureCollector or the cast fails; null is returned to match
        // the Void result.
        populateTypeSignatures_id5q426iHK5S9(node, (SignatureCollector) parameters[0]);
        return null;
      case 1:
        // The argument arrives boxed; a null Boolean would throw NullPointerException when unboxed
        // for the boolean parameter.
        return (T) toString_id4nn3FPlZH$r(node, (Boolean) parameters[0]);
      case 2:
        return (T) shallowId_idJmO2PmZtH5(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // No behavior method here is concept-level, so every request, including one found in
    // BH_METHODS, ends in BHMethodNotFoundException.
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

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
