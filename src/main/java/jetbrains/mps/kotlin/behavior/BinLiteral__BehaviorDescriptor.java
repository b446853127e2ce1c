/*
 * Gives BinLiteral nodes two behavior methods that convert between the stored value property and a
 * BigInteger. getValue parses the property in base 2, and setValue writes a BigInteger back as
 * base-2 digits. Callers go through the SMethod handles, and invokeSpecial0 runs the matching
 * static implementation by its index in BH_METHODS. No concept-level methods exist, and node
 * initialization does nothing.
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

public final class BinLiteral__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373330L, "jetbrains.mps.kotlin.structure.BinLiteral");
  /**
   * Handle for getValue, with no parameters and a BigInteger result; a call on a node lands in
   * case 0 of invokeSpecial0.
   */
  public static final SMethod<BigInteger> getValue_id6cg9X74s8pg = new SMethodBuilder<BigInteger>(new SJavaCompoundTypeImpl(BigInteger.class)).name("getValue").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7138249191279593040L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * Handle for setValue, with one BigInteger parameter and a Void result, so its dispatch case
   * returns null.
   */
  public static final SMethod<Void> setValue_id6cg9X74saKl = new SMethodBuilder<Void>(new SJavaCompoundTypeImpl(Void.class)).name("setValue").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7138249191279602709L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(BigInteger.class, "")});
  /**
   * A method's position in this list is its dispatch index, so this order must match the cases in
   * invokeSpecial0.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getValue_id6cg9X74s8pg, setValue_id6cg9X74saKl);

  // getValue
  static BigInteger getValue_id6cg9X74s8pg(@NotNull SNode __thisNode__) {
    // The binary digits after 0b, underscores dropped, as HexLiteral reads its hex digits.
    return new BigInteger(SPropertyOperations.getString(__thisNode__, PROPS.value).replaceAll("_", ""), 2);
  }

  // setValue
  static void setValue_id6cg9X74saKl(@NotNull SNode __thisNode__, BigInteger value) {
    // Writes plain base-2 digits with no underscores, so a round trip keeps the number but loses
    // any grouping: 170 becomes "10101010". A negative value keeps its minus sign, which the parse
    // accepts. A null value throws NullPointerException.
    SPropertyOperations.assign(__thisNode__, PROPS.value, value.toString(2));
  }

  /*package*/ BinLiteral__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    switch (BH_METHODS.indexOf(method)) {
      case 0:
        // Example: the value "1010_1010" loses its underscore and parses as 10101010 in base 2,
        // giving 170. An empty or non-binary value makes the BigInteger constructor throw
        // NumberFormatException.
        return (T) getValue_id6cg9X74s8pg(node);
      case 1:
        setValue_id6cg9X74saKl(node, (BigInteger) parameters[0]);
        return null;
    }
    // Any SMethod not listed in BH_METHODS ends here.
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // No static behavior methods are declared, so a concept-level call always fails.
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @Override
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  private static final class PROPS {
    // BinLiteral.value: the code gives no id for it; a new unique one (see StructureAspectDescriptor)
    /*package*/ static final SProperty value = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373330L, 2936055411798374022L, "value");
  }
}
