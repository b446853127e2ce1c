/*
 * Gives the IIdentifier interface concept its behaviour: building a dotted nested name for an
 * identifier node, finding the node that a Kotlin import would refer to, and checking whether a
 * plain string is a valid non-keyword identifier. The two node methods walk up the same chain of
 * enclosing identifiers until a KtEnvironmentConfig reports an import root or a Kotlin file is
 * reached. Node calls arrive through the node-side invokeSpecial0 (indexes 0 and 1). The
 * concept-level isRegular arrives through the concept-side one (index 2).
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
import jetbrains.mps.kotlin.constraints.Identifiers;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class IIdentifier__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373168L, "jetbrains.mps.kotlin.structure.IIdentifier");
  /**
   * Handle for getNestedName; its single parameter is the KtEnvironmentConfig that supplies names
   * and decides where nesting stops.
   */
  public static final SMethod<String> getNestedName_id1d2BQ0ZyA$g = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(
    String.class
  )).name("getNestedName").modifiers(8, AccessPrivileges.PUBLIC)
  .concept(IIdentifier__BehaviorDescriptor.CONCEPT).baseMethodId(1387846870915246352L)
  .languageId(-8381206711511361911L, 7726075525814437080L)
  .build2(new SParameter[]{SMethodBuilder.<KtEnvironmentConfig>createJavaParameter(KtEnvironmentConfig.class, "")});
  /**
   * Declared with Object as its Java type even though callers receive an SNode.
   */
  public static final SMethod<SNode> getImportRoot_id1d2BQ0ZAmKw = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(
    Object.class
  )).name("getImportRoot").modifiers(8, AccessPrivileges.PUBLIC)
  .concept(IIdentifier__BehaviorDescriptor.CONCEPT).baseMethodId(1387846870916230176L)
  .languageId(-8381206711511361911L, 7726075525814437080L)
  .build2(new SParameter[]{SMethodBuilder.<KtEnvironmentConfig>createJavaParameter(KtEnvironmentConfig.class, "")});
  /**
   * Concept-level handle: it is dispatched with a concept rather than a node and takes the
   * candidate name as a String.
   */
  public static final SMethod<Boolean> isRegular_idnhyiqtKtUT = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(
    boolean.class
  )).name("isRegular").modifiers(1, AccessPrivileges.PUBLIC)
  .concept(IIdentifier__BehaviorDescriptor.CONCEPT).baseMethodId(419267039270657721L)
  .languageId(-8381206711511361911L, 7726075525814437080L)
  .build2(new SParameter[]{SMethodBuilder.<String>createJavaParameter(String.class, "")});
  /**
   * Order matters: index 0 and 1 are served by the node dispatch, index 2 by the concept dispatch.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(IIdentifier__BehaviorDescriptor.getNestedName_id1d2BQ0ZyA$g, IIdentifier__BehaviorDescriptor.getImportRoot_id1d2BQ0ZAmKw, IIdentifier__BehaviorDescriptor.isRegular_idnhyiqtKtUT);

  private static void ___init___(@NotNull SNode __thisNode__) {
    if (__thisNode__ == null) {
      reportNull(0);
    }
  }

  /**
   * Recursively prefixes this identifier's name with the name of its enclosing identifier or file,
   * stopping early wherever the configuration marks an import root.
   */
  static String getNestedName_id1d2BQ0ZyA$g(@NotNull SNode _this, KtEnvironmentConfig configuration) {
    if (_this == null) {
      reportNull(1);
    }
    // Finds the closest enclosing node that is either another identifier or a Kotlin file, so
    // intermediate non-identifier nodes are skipped.
    final SNode root = SNodeOperations.getNodeAncestorWhereConceptInList(_this, new SAbstractConcept[]{CONCEPTS.IIdentifier$c5, CONCEPTS.IKotlinFile$LI}, false, false);
    // The configuration is dereferenced unconditionally, so a null configuration fails here.
    final String thisName = configuration.getName(_this);
    // An import root is named without any prefix, which cuts the chain at that point.
    if (configuration.isImportRoot(_this, root)) {
      return thisName;
    }
    // A file contributes its own name and ends the recursion. An enclosing identifier is asked
    // through the SMethod handle, so a concept that overrides getNestedName supplies its own
    // prefix.
    final String parentName = (SNodeOperations.isInstanceOf(root, CONCEPTS.IKotlinFile$LI) ? configuration.getName(root) : IIdentifier__BehaviorDescriptor.getNestedName_id1d2BQ0ZyA$g.invoke(SNodeOperations.cast(root, CONCEPTS.IIdentifier$c5), new Object[]{configuration}));
    // Example: Inner inside Outer inside a file named "pkg", with no import roots, gives
    // "pkg.Outer" for Outer and then "pkg.Outer.Inner"; with an empty or null file name the result
    // is "Outer.Inner".
    return (parentName != null && parentName.length() != 0 ? parentName + "." + thisName : thisName);
  }

  /**
   * Follows the same upward walk as getNestedName but returns a node instead of a string.
   */
  static SNode getImportRoot_id1d2BQ0ZAmKw(@NotNull SNode _this, KtEnvironmentConfig configuration) {
    if (_this == null) {
      reportNull(2);
    }
    final SNode root = SNodeOperations.getNodeAncestorWhereConceptInList(_this, new SAbstractConcept[]{CONCEPTS.IIdentifier$c5, CONCEPTS.IKotlinFile$LI}, false, false);
    // When the node itself is an import root, it is its own result.
    if (configuration.isImportRoot(_this, root)) {
      return _this;
    }
    // The result is either an identifier the configuration accepts as import root or, failing
    // that, the enclosing Kotlin file.
    return (SNodeOperations.isInstanceOf(root, CONCEPTS.IKotlinFile$LI) ? root : IIdentifier__BehaviorDescriptor.getImportRoot_id1d2BQ0ZAmKw.invoke(SNodeOperations.cast(root, CONCEPTS.IIdentifier$c5), new Object[]{configuration}));
  }

  /**
   * The concept argument is only null-checked; the answer depends solely on the name.
   */
  static boolean isRegular_idnhyiqtKtUT(@NotNull SAbstractConcept _this, String name) {
    if (_this == null) {
      reportNull(3);
    }
    return Identifiers.isValidNonKeyword(name);
  }

  IIdentifier__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] params0) {
    if (node == null) {
      reportNull(4);
    }
    if (constructor == null) {
      reportNull(5);
    }
    IIdentifier__BehaviorDescriptor.___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] params) {
    if (node == null) {
      reportNull(6);
    }
    if (method == null) {
      reportNull(7);
    }
    // Index 2 is deliberately absent from this switch, so calling isRegular with a node reaches
    // the exception after the switch.
    final int methodIdx = BH_METHODS.indexOf(method);
    if (methodIdx < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIdx) {
      case 0:
        // params[0] is cast without a length check; the caller must pass exactly the configuration
        // as the first argument.
        return (T) IIdentifier__BehaviorDescriptor.getNestedName_id1d2BQ0ZyA$g(node, (KtEnvironmentConfig)params[0]);
      case 1:
        return (T) IIdentifier__BehaviorDescriptor.getImportRoot_id1d2BQ0ZAmKw(node, (KtEnvironmentConfig)params[0]);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] params) {
    if (concept == null) {
      reportNull(8);
    }
    if (method == null) {
      reportNull(9);
    }
    final int methodIdx = BH_METHODS.indexOf(method);
    if (methodIdx < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIdx) {
      case 2:
        // The primitive result is boxed so it can be returned as the generic T.
        return (T)Boolean.valueOf(IIdentifier__BehaviorDescriptor.isRegular_idnhyiqtKtUT(concept, (String)params[0]));
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    List<SMethod<?>> tmp_rt_val = BH_METHODS;
    if (tmp_rt_val == null) {
      reportNull(10);
    }
    return tmp_rt_val;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    SAbstractConcept tmp_rt_val = CONCEPT;
    if (tmp_rt_val == null) {
      reportNull(11);
    }
    return tmp_rt_val;
  }

  // Reports a null passed to a @NotNull parameter or returned from a @NotNull method
  private static void reportNull(int arg) {
    // Codes 1 to 3 name the three behaviour methods; code 3 reports '__thisConcept__' because
    // isRegular receives a concept, while 0, 1 and 2 use the default '__thisNode__'.
    final String owner = "jetbrains/mps/kotlin/behavior/IIdentifier__BehaviorDescriptor";
    String message;
    String v_arg;
    switch (arg) {
      case 3:
        v_arg = "__thisConcept__";
        break;
      case 4:
      case 6:
        v_arg = "node";
        break;
      case 5:
        v_arg = "constructor";
        break;
      case 7:
      case 9:
        v_arg = "method";
        break;
      case 8:
        v_arg = "concept";
        break;
      default:
        v_arg = "__thisNode__";
    }
    String v_method;
    switch (arg) {
      case 1:
        v_method = "getNestedName_id1d2BQ0ZyA$g";
        break;
      case 2:
        v_method = "getImportRoot_id1d2BQ0ZAmKw";
        break;
      case 3:
        v_method = "isRegular_idnhyiqtKtUT";
        break;
      case 4:
      case 5:
        v_method = "initNode";
        break;
      case 6:
      case 7:
      case 8:
      case 9:
        v_method = "invokeSpecial0";
        break;
      case 10:
        v_method = "getDeclaredMethods";
        break;
      case 11:
        v_method = "getConcept";
        break;
      default:
        v_method = "___init___";
    }
    // Codes 10 and 11 come from return checks and become IllegalStateException; every other code
    // becomes IllegalArgumentException.
    switch (arg) {
      case 10:
      case 11:
        message = "@NotNull method %s.%s must not return null";
        break;
      default:
        message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
    }
    RuntimeException ex;
    switch (arg) {
      case 10:
      case 11:
        ex = new IllegalStateException(String.format(message, owner, v_method));
        break;
      default:
        ex = new IllegalArgumentException(String.format(message, v_arg, owner, v_method));
    }
    throw ex;
  }

  /**
   * Typed concept constants for the ancestor search and instance checks; IIdentifier$c5 uses the
   * same identifiers as CONCEPT.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IIdentifier$c5 = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373168L, "jetbrains.mps.kotlin.structure.IIdentifier");
    /*package*/ static final SInterfaceConcept IKotlinFile$LI = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 781120894705658104L, "jetbrains.mps.kotlin.structure.IKotlinFile");
  }
}
