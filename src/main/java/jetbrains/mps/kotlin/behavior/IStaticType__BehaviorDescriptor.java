/*
 * Declares the behavior of the IStaticType interface concept, which exposes one method handle,
 * getType, returning a node and taking no parameters. BH_METHODS lists that handle, but neither
 * invokeSpecial0 switch has a case for it. Both node-level and concept-level dispatch therefore
 * end in BHMethodNotFoundException, even when the handle is found. The other members follow the
 * same pattern as above: @NotNull arguments and return values are checked, and a null goes to
 * reportNullArgument, which throws.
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
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class IStaticType__BehaviorDescriptor extends BaseBHDescriptor {
  private static final  SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 7009306070417638487L, "jetbrains.mps.kotlin.structure.IStaticType");
  /**
   * Built with an empty parameter array, so callers pass no arguments. The result is typed SNode
   * on the handle but declared as Object to the builder.
   */
  public static final  SMethod<SNode> getType_id6563FJLeSWZ = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getType").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7009306070417641279L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{});
  /**
   * Holds getType at index 0. Because neither dispatch switch below has a case 0, finding the
   * handle here does not lead to a call.
   */
  private static final  List<SMethod<?>> BH_METHODS = Arrays.asList(new SMethod<?>[]{getType_id6563FJLeSWZ});
  private static void init(@NotNull SNode thisNode) {
    if (thisNode == null) {
      reportNullArgument(0);
    }
  }
  IStaticType__BehaviorDescriptor() {
  }
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    if (node == null) {
      reportNullArgument(1);
    }
    if (constructor == null) {
      reportNullArgument(2);
    }
    init(node);
  }
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    if (node == null) {
      reportNullArgument(3);
    }
    if (method == null) {
      reportNullArgument(4);
    }
    // A handle from another descriptor gives -1 here and is rejected before the switch.
    final int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Only the default branch exists: a handle that passed the index check above is rejected here
    // too, so this descriptor never runs getType itself.
    switch (index) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    if (concept == null) {
      reportNullArgument(5);
    }
    if (method == null) {
      reportNullArgument(6);
    }
    final int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Concept-level calls are rejected the same way, whatever handle is passed.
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
      reportNullArgument(7);
    }
    return res;
  }
  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    SAbstractConcept res = CONCEPT;
    if (res == null) {
      reportNullArgument(8);
    }
    return res;
  }
  /**
   * Indices are shifted by one compared with the two descriptors above: 0 is init's thisNode, 1-2
   * initNode, and 3-6 invokeSpecial0. Indices 7-8 are the return checks, which take the two-slot
   * array and IllegalStateException. Changing any call site's index means updating all three
   * switches and both 7/8 tests. Example: idx 4 yields parameter 'method' of this class's
   * invokeSpecial0.
   */
  private static void reportNullArgument(int idx) {
    Object[] args = new Object[(idx == 7 || idx == 8 ? 2 : 3)];
    switch (idx) {
      case 1:
      case 3:
        args[0] = "node";
        break;
      case 2:
        args[0] = "constructor";
        break;
      case 4:
      case 6:
        args[0] = "method";
        break;
      case 5:
        args[0] = "concept";
        break;
      case 7:
      case 8:
        args[0] = "jetbrains/mps/kotlin/behavior/IStaticType__BehaviorDescriptor";
        break;
      default:
        args[0] = "__thisNode__";
        break;
    }
    switch (idx) {
      case 7:
        args[1] = "getDeclaredMethods";
        break;
      case 8:
        args[1] = "getConcept";
        break;
      default:
        args[1] = "jetbrains/mps/kotlin/behavior/IStaticType__BehaviorDescriptor";
        break;
    }
    switch (idx) {
      case 1:
      case 2:
        args[2] = "initNode";
        break;
      case 3:
      case 4:
      case 5:
      case 6:
        args[2] = "invokeSpecial0";
        break;
      case 7:
      case 8:
        break;
      default:
        args[2] = "___init___";
        break;
    }
    String msg = String.format((idx == 7 || idx == 8 ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null"), args);
    throw (idx == 7 || idx == 8 ? new IllegalStateException(msg) : new IllegalArgumentException(msg));
  }
}
