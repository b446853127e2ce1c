/*
 * Gives integer-literal nodes their behavior: reading the literal's text property as a BigInteger
 * and writing a BigInteger back into it. Each behavior method is described by an SMethod constant
 * listed in BH_METHODS, and invokeSpecial0 picks the matching static implementation by the
 * requested method's position in that list. Only node-level calls are handled, because the
 * concept-level dispatcher has no cases.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class IntegerLiteral__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * getConcept returns this handle, and every SMethod below is tied to it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373328L, "jetbrains.mps.kotlin.structure.IntegerLiteral");
  public static final SMethod<BigInteger> getValue_id6cg9X74s8pg = new SMethodBuilder<BigInteger>(new SJavaCompoundTypeImpl(BigInteger.class)).name("getValue").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7138249191279593040L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<Void> setValue_id6cg9X74saKl = new SMethodBuilder<Void>(new SJavaCompoundTypeImpl(Void.class)).name("setValue").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7138249191279602709L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(BigInteger.class, "")});
  /**
   * The order is load-bearing because invokeSpecial0 switches on indexOf: getValue must stay at
   * index 0 and setValue at 1, or the case labels would run the wrong method.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getValue_id6cg9X74s8pg, setValue_id6cg9X74saKl);

  /**
   * The body is empty, so creating a node through initNode sets no defaults on a literal.
   */
  private static void ___init___(@NotNull final SNode thisNode) {
  }
  /**
   * Removes every underscore separator and then parses base 10. For example, the stored text
   * "1_000_000" becomes "1000000" and yields 1000000. Text that is still not a decimal integer
   * makes the BigInteger constructor throw NumberFormatException.
   */
  static BigInteger getValue_id6cg9X74s8pg(@NotNull final SNode thisNode) {
    return new BigInteger(SPropertyOperations.getString(thisNode, PROPS.value).replaceAll("_", ""));
  }
  /**
   * Stores the plain decimal form from toString, so separators are lost: a value read from "1_000"
   * is written back as "1000". The value must be non-null, since toString is called on it.
   */
  static void setValue_id6cg9X74saKl(@NotNull final SNode thisNode, BigInteger value) {
    SPropertyOperations.assign(thisNode, PROPS.value, value.toString());
  }
  /*package*/ IntegerLiteral__BehaviorDescriptor() {
  }
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] arguments) {
    IntegerLiteral__BehaviorDescriptor.___init___(node);
  }
  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] arguments) {
    // An SMethod that is not in BH_METHODS gives index -1 and falls through to the default branch.
    switch (BH_METHODS.indexOf(method)) {
      case 0:
        return (T) ((BigInteger) getValue_id6cg9X74s8pg(node));

      case 1:
        // The single argument is cast to BigInteger, so an argument of another type throws
        // ClassCastException here.
        setValue_id6cg9X74saKl(node, ((BigInteger) arguments[0]));
        return null;


      default:
        throw new BHMethodNotFoundException(this, method);

    }
  }
  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] arguments) {
    // With no cases, every concept-level call throws, because neither method is dispatched on a
    // concept.
    switch (BH_METHODS.indexOf(method)) {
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
   * The property handle sits in a nested class, so it is created only when the class is first
   * used.
   */
  private final static class PROPS {
    /*package*/ final static SProperty value = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373328L, 2936055411798374019L, "value");
  }
}
