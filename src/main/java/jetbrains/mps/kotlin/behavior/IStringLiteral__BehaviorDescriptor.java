/*
 * Describes the behavior of the string literal interface concept, which declares one method,
 * getEvaluatedContent, returning an Iterable of nodes. The handle is public and is also reported
 * by getDeclaredMethods. Neither invokeSpecial0 overload has a case for it, so calling it through
 * this descriptor throws BHMethodNotFoundException. initNode only runs an empty initializer.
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

@SuppressWarnings("deprecation")
public final class IStringLiteral__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Resolved with getInterfaceConcept rather than getConcept, which matches the interface concept
   * it names; getConcept returns this handle.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 3682058567273098877L, "jetbrains.mps.kotlin.structure.IStringLiteral");
  /**
   * The runtime type is given as Object.class while the Java type parameter is Iterable<SNode>, so
   * any result reaches callers through an unchecked cast; the handle takes no parameters.
   */
  public static final SMethod<Iterable<SNode>> getEvaluatedContent_id3cpjc8KvNhH = new SMethodBuilder<Iterable<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("getEvaluatedContent").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3682058567273100397L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * Single entry at index 0; getDeclaredMethods returns this same list object.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getEvaluatedContent_id3cpjc8KvNhH);


  IStringLiteral__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode __thisNode__, @NotNull SConstructor __constructor__, @Nullable Object[] parameters) {
    ___init___(__thisNode__);
  }

  /**
   * Whether or not the handle is found, the empty switch falls through to the same exception;
   * indexOf only decides whether it is thrown before or after the switch.
   */
  protected <T> T invokeSpecial0(@NotNull SNode __thisNode__, @NotNull SMethod<T> __method__, @Nullable Object[] parameters) {
    int index = BH_METHODS.indexOf(__method__);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, __method__);
    }
    switch (index) {
    }
    throw new BHMethodNotFoundException(this, __method__);
  }

  protected <T> T invokeSpecial0(@NotNull SAbstractConcept __concept__, @NotNull SMethod<T> __method__, @Nullable Object[] parameters) {
    int index = BH_METHODS.indexOf(__method__);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, __method__);
    }
    switch (index) {
    }
    throw new BHMethodNotFoundException(this, __method__);
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  private static void ___init___(@NotNull SNode __thisNode__) {
  }
}
