/*
 * Supplies the behavior of the IStatement interface concept through one method,
 * isLeftExpressionTarget, which answers by handing the question to the node's parent. The public
 * SMethod handle is listed in BH_METHODS. invokeSpecial0 resolves a handle by its list position
 * and calls the static implementation with the node and the unpacked containment-link argument.
 * That implementation then calls back through the same handle for the parent node. Null @NotNull
 * arguments or return values are routed to reportNullArgument, which picks message parts by index
 * and throws.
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
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class IStatement__BehaviorDescriptor extends BaseBHDescriptor {
  private static final  SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373154L, "jetbrains.mps.kotlin.structure.IStatement");
  /**
   * The handle is typed Boolean while the builder declares primitive boolean, so dispatch boxes
   * the result. The parameter is declared as Object, but the implementation receives it cast to
   * SContainmentLink.
   */
  public static final  SMethod<Boolean> isLeftExpressionTarget_id69RFwVHPwd9 = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isLeftExpressionTarget").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7095331117088506697L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});
  private static final  List<SMethod<?>> BH_METHODS = Arrays.asList(new SMethod<?>[]{isLeftExpressionTarget_id69RFwVHPwd9});
  private static void init(@NotNull SNode thisNode) {
    if (thisNode == null) {
      reportNullArgument(0);
    }
  }
  /**
   * Climbs one level per call. If the parent is an IStatement, the question is asked again of the
   * parent, passing the link under which this node sits; otherwise the answer is false. Example:
   * statement S has parent P, an IStatement, and P's parent is not one. S asks P with S's link,
   * P's own parent check fails, and false comes back unless the handle resolves to other code for
   * P.
   */
  static boolean isLeftExpressionTarget_id69RFwVHPwd9(@NotNull SNode thisNode, @Nullable SContainmentLink child) {
    if (thisNode == null) {
      reportNullArgument(1);
    }
    SNode expr = SNodeOperations.getParent(thisNode);
    if (SNodeOperations.isInstanceOf(expr, CONCEPTS.IStatement)) {
      // Calls through the handle's invoke instead of the static method, so the behavior framework
      // dispatches the call for the parent node. The link argument tells the parent which of its
      // children is asking.
      return isLeftExpressionTarget_id69RFwVHPwd9.invoke(expr, new Object[]{SNodeOperations.getContainingLink(thisNode)});
    }
    return false;
  }
  IStatement__BehaviorDescriptor() {
  }
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    if (node == null) {
      reportNullArgument(2);
    }
    if (constructor == null) {
      reportNullArgument(3);
    }
    init(node);
  }
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    if (node == null) {
      reportNullArgument(4);
    }
    if (method == null) {
      reportNullArgument(5);
    }
    final int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      // isLeftExpressionTarget
      case 0:
        // The primitive result is boxed to Boolean and then cast to T. The argument is cast to
        // SContainmentLink, so a non-null argument of another type fails here with
        // ClassCastException.
        return (T) ((T) (Boolean) isLeftExpressionTarget_id69RFwVHPwd9(node, ((SContainmentLink) parameters[0])));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    if (concept == null) {
      reportNullArgument(6);
    }
    if (method == null) {
      reportNullArgument(7);
    }
    final int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Only the default branch exists because no concept-level method is registered, so any handle
    // reaching this point throws.
    switch (index) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    List<SMethod<?>> res = BH_METHODS;
    if (res == null) {
      reportNullArgument(8);
    }
    return res;
  }
  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    SAbstractConcept res = CONCEPT;
    if (res == null) {
      reportNullArgument(9);
    }
    return res;
  }
  private static void reportNullArgument(int idx) {
    Object[] args = new Object[(idx == 8 || idx == 9 ? 2 : 3)];
    switch (idx) {
      case 2:
      case 4:
        args[0] = "node";
        break;
      case 3:
        args[0] = "constructor";
        break;
      case 5:
      case 7:
        args[0] = "method";
        break;
      case 6:
        args[0] = "concept";
        break;
      case 8:
      case 9:
        args[0] = "jetbrains/mps/kotlin/behavior/IStatement__BehaviorDescriptor";
        break;
      default:
        args[0] = "__thisNode__";
        break;
    }
    switch (idx) {
      case 8:
        args[1] = "getDeclaredMethods";
        break;
      case 9:
        args[1] = "getConcept";
        break;
      default:
        args[1] = "jetbrains/mps/kotlin/behavior/IStatement__BehaviorDescriptor";
        break;
    }
    switch (idx) {
      case 1:
        args[2] = "isLeftExpressionTarget_id69RFwVHPwd9";
        break;
      case 2:
      case 3:
        args[2] = "initNode";
        break;
      case 4:
      case 5:
      case 6:
      case 7:
        args[2] = "invokeSpecial0";
        break;
      case 8:
      case 9:
        break;
      default:
        args[2] = "___init___";
        break;
    }
    String msg = String.format((idx == 8 || idx == 9 ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null"), args);
    throw (idx == 8 || idx == 9 ? new IllegalStateException(msg) : new IllegalArgumentException(msg));
  }
  /**
   * Holder for the concept used in the instance-of check. It is built from the same ids and name
   * as CONCEPT but typed as SInterfaceConcept.
   */
  private static final class CONCEPTS {
    /*package*/ static final  SInterfaceConcept IStatement = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373154L, "jetbrains.mps.kotlin.structure.IStatement");
  }
}
