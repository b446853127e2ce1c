/*
 * Supplies behavior for the AbstractPropertyDeclaration concept: whether its declarations carry
 * explicit types, whether the declared variables may be reassigned, and how the property registers
 * signatures with a SignatureCollector. getDeclarations has no implementation here, so
 * hasExplicityType and declareToCollector reach it through its SMethod handle and rely on the
 * concrete concept to supply the list. declareToCollector combines that list with the
 * assignability answer and hands both to PropertySignature.declareAllTo. invokeSpecial0 looks up
 * the requested SMethod's position in BH_METHODS and calls the matching static method.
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
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.kotlin.api.members.SignatureCollector;
import jetbrains.mps.kotlin.signatures.PropertySignature;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class AbstractPropertyDeclaration__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1314219036499415210L, "jetbrains.mps.kotlin.structure.AbstractPropertyDeclaration");

  public static final SMethod<Boolean> hasExplicityType_id2n1mrwy6RU_ = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("hasExplicityType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2720554297289572005L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * The builder is given Object as the return type, while the constant is typed List<SNode>. There
   * is no body for this method in this class.
   */
  public static final SMethod<List<SNode>> getDeclarations_id7RZWrHVaXCH = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getDeclarations").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(9079241161329859117L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isDeconstructing_id7RZWrHVbnio = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isDeconstructing").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(9079241161329964184L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isChildVariableAssignable_idCy8Bus9qei = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isChildVariableAssignable").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(730183986703606674L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * The only method with parameters: a SignatureCollector and an Object. invokeSpecial0 casts the
   * Object to SNode and passes it as the explicit receiver.
   */
  public static final SMethod<Void> declareToCollector_id5$XWI2QkXNB = new SMethodBuilder(new SJavaCompoundTypeImpl(Void.class)).name("declareToCollector").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6430562889900481767L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(SignatureCollector.class, ""), SMethodBuilder.createJavaParameter(Object.class, "")});

  /**
   * Positions in this list drive the switch in invokeSpecial0: index 1 is getDeclarations and
   * index 4 is declareToCollector. Reordering without updating the cases would dispatch to the
   * wrong method.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(hasExplicityType_id2n1mrwy6RU_, getDeclarations_id7RZWrHVaXCH, isDeconstructing_id7RZWrHVbnio, isChildVariableAssignable_idCy8Bus9qei, declareToCollector_id5$XWI2QkXNB);


  private static void init(@NotNull SNode thisNode) {
  }

  static boolean hasExplicityType(@NotNull SNode thisNode) {
    // True only when every declaration node returned by getDeclarations has a type child. For
    // example, in a list of two declarations where only the first is typed, the result is false.
    return ListSequence.fromList(getDeclarations_id7RZWrHVaXCH.invoke(thisNode)).all(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SLinkOperations.getTarget(it, LINKS.type) != null;
      }
    });
  }

  static boolean isDeconstructing(@NotNull SNode thisNode) {
    // This concept never deconstructs, so the method returns a constant false.
    return false;
  }

  // assignable unless read-only or constant, but a declaration without an initializer may still be assigned
  static boolean isChildVariableAssignable(@NotNull SNode thisNode) {
    // Java binds && before ||, so this reads (not read-only and not constant) or no assignment
    // child. With isReadonly true, isConstant false and no assignment, it gives false || true =
    // true; the same node with an assignment gives false || false = false.
    return !SPropertyOperations.getBoolean(thisNode, PROPS.isReadonly) && !SPropertyOperations.getBoolean(thisNode, PROPS.isConstant) || SLinkOperations.getTarget(thisNode, LINKS.assignment) == null;
  }

  static void declareToCollector(@NotNull SNode thisNode, SignatureCollector collector, SNode explicitReceiver) {
    // Assignability is fetched through the IVariableConstraintHolder method handle rather than the
    // static method above. The value therefore comes from behavior dispatch on this node.
    PropertySignature.declareAllTo(getDeclarations_id7RZWrHVaXCH.invoke(thisNode), (Boolean) IVariableConstraintHolder__BehaviorDescriptor.isChildVariableAssignable_idCy8Bus9qei.invoke(thisNode), explicitReceiver, collector);
  }

  AbstractPropertyDeclaration__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    init(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) ((T) (Boolean) hasExplicityType(node));
      // No body exists at this level, so a direct special invocation of getDeclarations must fail.
      case 1:
        // no super implementation
        throw new BHMethodNotFoundException(this, method);
      case 2:
        return (T) ((T) (Boolean) isDeconstructing(node));
      case 3:
        return (T) ((T) (Boolean) isChildVariableAssignable(node));
      case 4:
        // parameters must hold at least two entries whose types fit these casts. Otherwise a
        // NullPointerException, ArrayIndexOutOfBoundsException or ClassCastException escapes.
        declareToCollector(node, (SignatureCollector) parameters[0], (SNode) parameters[1]);
        // declareToCollector returns nothing, so control leaves the switch and reaches the final
        // return null.
        break;
      default:
        throw new BHMethodNotFoundException(this, method);
    }
    return null;
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // no invocations
    int methodIndex = BH_METHODS.indexOf(method);
    // No method here runs on a concept alone, so every index ends in BHMethodNotFoundException.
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
   * type is read from each declaration node returned by getDeclarations, while assignment is a
   * child of the property declaration itself.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373745L, 2936055411798374679L, "type");
    /*package*/ static final SContainmentLink assignment = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036499415210L, 2936055411798374330L, "assignment");
  }

  /**
   * Flags read by isChildVariableAssignable to decide reassignment.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isReadonly = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 1314219036499415210L, 2936055411806090009L, "isReadonly");
    /*package*/ static final SProperty isConstant = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 1314219036499415210L, 1243006380190661501L, "isConstant");
  }
}
