/*
 * Supplies the behavior methods for the AbstractFunctionCall concept, all of which work from the
 * node's single "function" reference. Each public SMethod constant describes one method, and
 * BH_METHODS lists them in a fixed order. invokeSpecial0 finds the requested SMethod's position in
 * that list and calls the matching static implementation. isResolved, getFunctionName and
 * getFunctionDescriptor all read the target through the same link constant that getTargetLink
 * returns, so all four agree on which link is meant. Node initialization does nothing, and no
 * method can be invoked on the concept alone.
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
import jetbrains.mps.kotlin.api.declaration.FunctionDeclaration;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class AbstractFunctionCall__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373439L, "jetbrains.mps.kotlin.structure.AbstractFunctionCall");

  /**
   * These constants are the handles callers invoke. Each is bound to CONCEPT and built with no
   * parameters, matching the static methods below, which take only the node.
   */
  public static final SMethod<Boolean> isResolved_id4MvRlgZCbFz = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isResolved").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5521375022094007011L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<String> getFunctionName_id4nn3FPlEjh5 = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getFunctionName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5032507314958578757L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<SReferenceLink> getTargetLink_id5D4bOjrrcOr = new SMethodBuilder(new SJavaCompoundTypeImpl(SReferenceLink.class)).name("getTargetLink").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6504375734615461147L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<FunctionDeclaration> getFunctionDescriptor_id26mUjU3xhgD = new SMethodBuilder(new SJavaCompoundTypeImpl(FunctionDeclaration.class)).name("getFunctionDescriptor").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2420378304462001193L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);

  /**
   * This order is the contract for the switch in invokeSpecial0: index 0 is isResolved and index 3
   * is getFunctionDescriptor. Inserting or reordering entries without updating the cases would
   * call the wrong method.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(isResolved_id4MvRlgZCbFz, getFunctionName_id4nn3FPlEjh5, getTargetLink_id5D4bOjrrcOr, getFunctionDescriptor_id26mUjU3xhgD);


  private static void init(@NotNull SNode thisNode) {
  }

  static boolean isResolved(@NotNull SNode thisNode) {
    // A call counts as resolved exactly when the function reference has a target node.
    return SLinkOperations.getTarget(thisNode, LINKS.function) != null;
  }

  static String getFunctionName(@NotNull SNode thisNode) {
    // Reads the name property of the referenced function node, so the result tracks the
    // declaration's current name rather than anything stored on the call. When isResolved is false
    // there is no target to read from.
    return SPropertyOperations.getString(SLinkOperations.getTarget(thisNode, LINKS.function), PROPS.name);
  }

  static SReferenceLink getTargetLink(@NotNull SNode thisNode) {
    // Returns the shared link constant without looking at the node, so every call node of this
    // concept reports the same link.
    return LINKS.function;
  }

  static FunctionDeclaration getFunctionDescriptor(@NotNull SNode thisNode) {
    // Wraps the referenced declaration node with KotlinFunctionDeclaration.of to expose it as a
    // FunctionDeclaration.
    return KotlinFunctionDeclaration.of(SLinkOperations.getTarget(thisNode, LINKS.function));
  }

  AbstractFunctionCall__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    init(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf compares against the constants in BH_METHODS, so only the method descriptors
    // declared above are found. Anything else fails here.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) ((T) (Boolean) isResolved(node));
      case 1:
        return (T) ((T) (String) getFunctionName(node));
      case 2:
        return (T) ((T) (SReferenceLink) getTargetLink(node));
      case 3:
        return (T) ((T) (FunctionDeclaration) getFunctionDescriptor(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // no invocations
    int methodIndex = BH_METHODS.indexOf(method);
    // Same lookup as the node overload, but none of these methods can run without a node, so every
    // index, known or not, ends in BHMethodNotFoundException.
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


  /**
   * Holder class for the reference link constant, initialized when first accessed.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink function = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373439L, 1991556721072067817L, "function");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
