/*
 * Gives nodes of the hexadecimal literal concept a numeric view of their text value property
 * through a getter and a setter, which are dispatched by their position in a method list. The
 * getter parses the stored text as base 16 after dropping underscores. The setter writes a number
 * back as base-16 text, so separators and letter case are lost across a set. Calls made on the
 * concept rather than on a node always end in BHMethodNotFoundException.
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

public final class HexLiteral__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373329L, "jetbrains.mps.kotlin.structure.HexLiteral");
  public static final SMethod<BigInteger> getValue_id6cg9X74s8pg = new SMethodBuilder<BigInteger>(new SJavaCompoundTypeImpl(BigInteger.class)).name("getValue").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7138249191279593040L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<Void> setValue_id6cg9X74saKl = new SMethodBuilder<Void>(new SJavaCompoundTypeImpl(Void.class)).name("setValue").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7138249191279602709L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(BigInteger.class, "")});
  /**
   * The dispatcher finds handles by their position in this list, so the order must match its case
   * numbers: 0 is getValue and 1 is setValue.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getValue_id6cg9X74s8pg, setValue_id6cg9X74saKl);

  // constructor
  @SuppressWarnings("unused")
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  // getValue
  static BigInteger getValue_id6cg9X74s8pg(@NotNull SNode __thisNode__) {
    // Dropping underscores lets separated digits parse, so "FF_FF" becomes "FFFF", which is 65535.
    // Empty or non-hex text makes the BigInteger constructor throw NumberFormatException.
    return new BigInteger(SPropertyOperations.getString(__thisNode__, PROPS.value$x9Je).replaceAll("_", ""), 16);
  }

  // setValue
  static void setValue_id6cg9X74saKl(@NotNull SNode __thisNode__, BigInteger value) {
    // toString(16) gives lowercase digits with no separators and a leading minus for negatives, so
    // 65535 is stored as "ffff" and reads back as the same number.
    SPropertyOperations.assign(__thisNode__, PROPS.value$x9Je, value.toString(16));
  }

  /*package*/ HexLiteral__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @SuppressWarnings({"unchecked", "deprecation", "UnusedParameters"})
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    final int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) throw new BHMethodNotFoundException(this, method);
    switch (methodIndex) {
      case 0:
        return (T) getValue_id6cg9X74s8pg(node);
      case 1:
        // A missing parameters array, or an argument that is not a BigInteger, fails at this line.
        setValue_id6cg9X74saKl(node, (java.math.BigInteger) parameters[0]);
        return null;
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @SuppressWarnings({"unchecked", "deprecation", "UnusedParameters"})
  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    final int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) throw new BHMethodNotFoundException(this, method);
    // No concept-level methods exist, so even a listed handle falls through to the exception.
    switch (methodIndex) {
    }
    throw new BHMethodNotFoundException(this, method);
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
   * Holds the value property handle that both methods read and write, resolved when this nested
   * class is first used.
   */
  private static final class PROPS {
    /*package*/ static final SProperty value$x9Je = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373329L, 2936055411798374021L, "value");
  }
}
