/*
 * Gives the SuperClassSpecifier concept one behavior method, getInheritedType, which builds a
 * fresh ClassType node from the specifier. It reads the specifier's target reference, points the
 * new node's class reference at the same target, and fills the node's typeProjections with what
 * the ITypeArguments behavior computes for the specifier. Node-level calls reach the static
 * implementation through invokeSpecial0 by the handle's index in BH_METHODS. Concept-level calls
 * are rejected.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class SuperClassSpecifier__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept handle resolved once from fixed ids and the qualified name. Both the method handle and
   * the target link are tied to this concept id.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2324909103760650644L, "jetbrains.mps.kotlin.structure.SuperClassSpecifier");

  /**
   * Public handle callers pass to the dispatch: it declares getInheritedType with an Object return
   * type and no parameters, so invokeSpecial0 passes only the node.
   */
  public static final SMethod<SNode> getInheritedType_id5q426iHvzD9 = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getInheritedType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6234117012688091721L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);

  /**
   * The handle is at index 0, which matches case 0 in invokeSpecial0; reordering or adding entries
   * must keep the switch in step.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getInheritedType_id5q426iHvzD9);

  /**
   * A new type of the class or interface that the specifier names, with its type arguments
   * ("Comparable<Int>").
   */
  /*package*/ static SNode getInheritedType_id5q426iHvzD9(@NotNull SNode __thisNode__) {
    // Each call creates its own node, so two calls never share the result.
    SNode type = SConceptOperations.createNewNode(CONCEPTS.ClassType$Xo);
       // The class reference of the new type points at whatever the specifier's target reference
       // points at. The specifier is only read, not changed.
       SLinkOperations.setTarget(type, LINKS.class$tQd2, SLinkOperations.getTarget(__thisNode__, LINKS.target$H5Bk));
       // Type arguments come from the getTypeProjections behavior of ITypeArguments invoked on
       // this specifier and are appended to the new node's typeProjections. If that call yields
       // two projections, the type gets both, in that order.
       ListSequence.fromList(SLinkOperations.getChildren(type, LINKS.typeProjections$vhti)).addSequence(ITypeArguments__BehaviorDescriptor.getTypeProjections_idFn6l2JqIEF.invoke(__thisNode__));
       // Nothing here places the node under a parent or in a model, so the caller decides where it
       // goes.
       return type;
  }

  /*package*/ SuperClassSpecifier__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // A handle that is not in BH_METHODS gives -1 and is rejected before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The method takes no arguments, so the parameters array is not read for this case.
        return (T) ((SNode) getInheritedType_id5q426iHvzD9(node));
      default:
        // Only index 0 can pass the check while the list holds a single handle.
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // getInheritedType works per node, so there is nothing to run at concept level.
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @Override
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Link handles used by getInheritedType. target is read from the specifier, and class and
   * typeProjections are written on the new type; the latter two carry concept ids other than
   * ClassType's own.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink target$H5Bk = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2324909103760650644L, 2324909103760650645L, "target");
    /*package*/ static final SReferenceLink class$tQd2 = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 6664176324866782072L, 6664176324866782075L, "class");
    /*package*/ static final SContainmentLink typeProjections$vhti = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, 6565639133216732540L, "typeProjections");
  }

  /**
   * Holds the ClassType concept that getInheritedType instantiates, resolved once from fixed ids
   * and its qualified name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassType$Xo = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373599L, "jetbrains.mps.kotlin.structure.ClassType");
  }
}
