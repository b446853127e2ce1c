/*
 * Describes the runtime behavior of the IStatementScopePart interface concept for the MPS behavior
 * framework. One public SMethod handle, populateStatementDeclarations, is registered in
 * BH_METHODS. invokeSpecial0 finds a handle's position in that list and then calls the static
 * implementation, passing the node as its first argument. initNode and both invokeSpecial0
 * overloads check their @NotNull arguments, and any null goes to reportNullArgument, which builds
 * a message from a numeric index and throws. The class keeps no state beyond its static constants.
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
import jetbrains.mps.kotlin.api.members.SignatureCollector;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class IStatementScopePart__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * The method handle on the next line is bound to this concept through concept(CONCEPT), so this
   * field must stay above it: Java runs static initializers in textual order, and CONCEPT would
   * still be null otherwise.
   */
  private static final  SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 3444023549502852646L, "jetbrains.mps.kotlin.structure.IStatementScopePart");
  /**
   * Callers invoke the behavior method through this handle; it returns Void and declares one
   * SignatureCollector parameter, so dispatch passes parameters[0] cast to that type.
   */
  public static final  SMethod<Void> populateStatementDeclarations_id2ZbCiJacEjm = new SMethodBuilder(new SJavaCompoundTypeImpl(Void.class)).name("populateStatementDeclarations").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3444023549502858454L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(SignatureCollector.class, "")});
  /**
   * A method's position in this list is its dispatch key: index 0 selects case 0 in
   * invokeSpecial0, so any reordering or insertion here must be matched in that switch.
   */
  private static final  List<SMethod<?>> BH_METHODS = Arrays.asList(new SMethod<?>[]{populateStatementDeclarations_id2ZbCiJacEjm});
  private static void init(@NotNull SNode thisNode) {
    if (thisNode == null) {
      reportNullArgument(0);
    }
  }
  /**
   * Static implementation reached through case 0 of invokeSpecial0; thisNode is the node on which
   * the handle was invoked.
   */
  static void populateStatementDeclarations_id2ZbCiJacEjm(@NotNull SNode thisNode, SignatureCollector targetCollector) {
    if (thisNode == null) {
      reportNullArgument(1);
    }
  }
  IStatementScopePart__BehaviorDescriptor() {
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
    // indexOf compares handles with equals, so a handle that belongs to another descriptor gives
    // -1 and is rejected before the switch.
    final int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      // populateStatementDeclarations
      case 0:
        // The parameter array is indexed without a length check, so callers must supply at least
        // one element; because the method returns Void, null is the result.
        populateStatementDeclarations_id2ZbCiJacEjm(node, ((SignatureCollector) parameters[0]));
        return null;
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
    // Only node-level methods are registered, so every concept-level call ends in the exception,
    // whether or not the handle was found in BH_METHODS.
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
        args[0] = "jetbrains/mps/kotlin/behavior/IStatementScopePart__BehaviorDescriptor";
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
        args[1] = "jetbrains/mps/kotlin/behavior/IStatementScopePart__BehaviorDescriptor";
        break;
    }
    switch (idx) {
      case 1:
        args[2] = "populateStatementDeclarations_id2ZbCiJacEjm";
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
}
