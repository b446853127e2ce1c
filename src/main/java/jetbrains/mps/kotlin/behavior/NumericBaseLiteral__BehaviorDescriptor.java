/*
 * Declares the two behavior methods of the NumericBaseLiteral concept. getValue returns a
 * BigInteger, and setValue takes one BigInteger and returns nothing. Both are listed in
 * BH_METHODS, whose order fixes the index that invokeSpecial0 switches on. Node initialization
 * calls an empty ___init___. Because neither method has a body here, dispatching either one to
 * this descriptor directly ends in BHMethodNotFoundException.
 */
package jetbrains.mps.kotlin.behavior;

import java.math.BigInteger;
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

/**
 * Behavior of NumericBaseLiteral. getValue and setValue are abstract: each literal kind (IntegerLiteral,
 * HexLiteral) reads and writes its digits in its own base.
 */
public final class NumericBaseLiteral__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept handle used both by getConcept and as the owning concept of the two method
   * descriptors.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 7138249191279592966L, "jetbrains.mps.kotlin.structure.NumericBaseLiteral");

  /**
   * Descriptor for getValue: it takes no parameters and returns a BigInteger, and it is tied to
   * this concept and to a base method id.
   */
  public static final SMethod<BigInteger> getValue_id6cg9X74s8pg = new SMethodBuilder<BigInteger>(new SJavaCompoundTypeImpl(BigInteger.class)).name("getValue").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7138249191279593040L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * Descriptor for setValue, which takes a single BigInteger parameter and returns Void.
   */
  public static final SMethod<Void> setValue_id6cg9X74saKl = new SMethodBuilder<Void>(new SJavaCompoundTypeImpl(Void.class)).name("setValue").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7138249191279602709L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(BigInteger.class, "")});

  /**
   * The order matters: getValue is index 0 and setValue is index 1, and invokeSpecial0 maps a
   * method to its position in this list.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getValue_id6cg9X74s8pg, setValue_id6cg9X74saKl);

  /**
   * Per-node initialization hook; it currently has nothing to set up.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /*package*/ NumericBaseLiteral__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    // Every node of this concept passes through ___init___, whatever constructor and parameters
    // are given.
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf finds the method's position by equality, so a method declared on another concept
    // gives -1.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      // Reached for methods not declared by this concept.
      throw new BHMethodNotFoundException(this, method);
    }
    // both methods are abstract: there is no body to run here
    switch (methodIndex) {
      default:
        // Reached for getValue and setValue too: with no case for either index, even a declared
        // method throws. A concrete body would need a case at its position in BH_METHODS.
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // The concept-level lookup uses the same list and the same positions as the node-level one.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default:
        // No case exists for any index, so both methods and any unknown method end here.
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the fixed two-element list of getValue and setValue, in that order.
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
