/*
 * Behavior descriptor for the IInheritable interface concept with one concept-level method,
 * getDefaultInheritance. Callers reach it through the getDefaultInheritance_id7uO8z1Cfao7 SMethod
 * constant. The concept overload of invokeSpecial0 finds that constant's position in BH_METHODS
 * and calls the static implementation. That implementation answers with the
 * FinalInheritanceModifier concept held in the nested CONCEPTS class, while the node overload
 * dispatches no method and throws.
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
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class IInheritable__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 6013275720582937818L, "jetbrains.mps.kotlin.structure.IInheritable");

  /**
   * Handle for the method, built from its name, concept, base method id and one Object-typed
   * parameter; invokeSpecial0 casts that parameter to SNode before the call.
   */
  public static final SMethod<SAbstractConcept> getDefaultInheritance_id7uO8z1Cfao7 = new SMethodBuilder<SAbstractConcept>(new SJavaCompoundTypeImpl(Object.class)).name("getDefaultInheritance").modifiers(9, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8625556777623922183L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});

  /**
   * Position in this list is the switch case in invokeSpecial0, so index 0 is
   * getDefaultInheritance. Reordering or inserting methods means moving the cases as well.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getDefaultInheritance_id7uO8z1Cfao7);

  /**
   * Empty per-node initializer that initNode runs for each new node of this concept.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * The inheritance modifier a declaration has when none is written: in Kotlin, final.
   * InterfaceDeclaration overrides this with abstract.
   */
  /*package*/ static SAbstractConcept getDefaultInheritance_id7uO8z1Cfao7(@NotNull SAbstractConcept __thisConcept__, SNode contextNode) {
    // Neither argument is read, so every call here returns the same FinalInheritanceModifier
    // concept.
    return CONCEPTS.FinalInheritanceModifier$Bt;
  }

  /*package*/ IInheritable__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // A method not in BH_METHODS gives -1 and is rejected. getDefaultInheritance is found at 0 but
    // has no case in this overload, because it is dispatched only by concept, so it throws as
    // well.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // parameters must hold at least one element. Element 0 is cast to SNode, so a non-node
        // argument fails with ClassCastException, while null passes through as a null contextNode.
        return (T) ((SAbstractConcept) getDefaultInheritance_id7uO8z1Cfao7(concept, (SNode) parameters[0]));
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
   * Nested holder class: the JVM initializes it on first access, so the FinalInheritanceModifier
   * concept is looked up only when getDefaultInheritance first runs.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept FinalInheritanceModifier$Bt = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798380057L, "jetbrains.mps.kotlin.structure.FinalInheritanceModifier");
  }
}
