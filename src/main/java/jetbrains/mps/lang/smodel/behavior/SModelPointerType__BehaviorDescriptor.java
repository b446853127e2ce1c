/*
 * Supplies the behavior for the SModelPointerType concept, whose one public method,
 * getVariableSuffixes, always answers with the suffixes "model" and "modelPtr". Callers reach it
 * through the BaseBHDescriptor hooks. initNode runs the empty ___init___, and invokeSpecial0 finds
 * the requested SMethod's position in BH_METHODS and switches on that index to the static
 * implementation. Any @NotNull argument or return value found null goes to reportNull, which
 * builds a message and throws.
 */
package jetbrains.mps.lang.smodel.behavior;

import java.util.ArrayList;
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
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class SModelPointerType__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * The concept this descriptor serves, obtained from MetaAdapterFactory by numeric ids plus the
   * qualified concept name; getConcept hands it out.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(8675788371017092295L, -9098312342032910879L, 1863527487546132619L, "jetbrains.mps.lang.smodel.structure.SModelPointerType");
  /**
   * Handle that callers pass to invokeSpecial0, built with Object as its result type, bound to
   * CONCEPT, and carrying the modifiers, base-method id and language id given here and an empty
   * parameter list.
   */
  public static final SMethod<List<String>> getVariableSuffixes_idhEwIzNo = new SMethodBuilder<List<String>>(new SJavaCompoundTypeImpl(Object.class)).name("getVariableSuffixes").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1213877337304L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);
  /**
   * Dispatch table: a method's position in this list is its case label in the node-level
   * invokeSpecial0, so adding or reordering entries needs that switch changed to match.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getVariableSuffixes_idhEwIzNo);

  /**
   * Node initializer with nothing to do beyond its null check; initNode calls it after checking
   * its own arguments.
   */
  private static void ___init___(@NotNull final SNode __thisNode__) {
    if (__thisNode__ == null) {
      SModelPointerType__BehaviorDescriptor.reportNull(0);
    }
  }

  /**
   * Builds a new ArrayList on each call and fills it with "model" then "modelPtr". The node is
   * only null-checked, so every node gets the same two suffixes.
   */
  static List<String> getVariableSuffixes_idhEwIzNo(@NotNull final SNode __thisNode__) {
    if (__thisNode__ == null) {
      SModelPointerType__BehaviorDescriptor.reportNull(1);
    }
    return ListSequence.fromListAndArray(new ArrayList<String>(), "model", "modelPtr");
  }

  /**
   * Package-private, so instances can be created only from within this package.
   */
  SModelPointerType__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    if (node == null) {
      SModelPointerType__BehaviorDescriptor.reportNull(2);
    }
    if (constructor == null) {
      SModelPointerType__BehaviorDescriptor.reportNull(3);
    }
    SModelPointerType__BehaviorDescriptor.___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    if (node == null) {
      SModelPointerType__BehaviorDescriptor.reportNull(4);
    }
    if (method == null) {
      SModelPointerType__BehaviorDescriptor.reportNull(5);
    }
    // indexOf relies on SMethod equality. A method not in the table yields -1 and a
    // BHMethodNotFoundException, as does any index without a case below.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // Unchecked cast to the caller's T, which for this handle is the List<String> from
        // getVariableSuffixes.
        return (T) SModelPointerType__BehaviorDescriptor.getVariableSuffixes_idhEwIzNo(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    if (concept == null) {
      SModelPointerType__BehaviorDescriptor.reportNull(6);
    }
    if (method == null) {
      SModelPointerType__BehaviorDescriptor.reportNull(7);
    }
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns BH_METHODS itself, a fixed-size list from Arrays.asList; the check keeps the
    // @NotNull return contract and reports code 8.
    List res = BH_METHODS;
    if (res == null) {
      SModelPointerType__BehaviorDescriptor.reportNull(8);
    }
    return res;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    SAbstractConcept res = SModelPointerType__BehaviorDescriptor.CONCEPT;
    if (res == null) {
      SModelPointerType__BehaviorDescriptor.reportNull(9);
    }
    return res;
  }

  private static void reportNull(int parameterIndex) {
    String messageTemplate;
    switch (parameterIndex) {
      case 8:
      case 9:
        messageTemplate = "@NotNull method %s.%s must not return null";
        break;
      default:
        messageTemplate = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
    }
    Object[] arguments;
    switch (parameterIndex) {
      case 8:
      case 9:
        // Return-value messages have only two placeholders, class and method, so arguments[2] is
        // left unset for 8 and 9.
        arguments = new Object[2];
        break;
      default:
        arguments = new Object[3];
        break;
    }
    switch (parameterIndex) {
      case 2:
      case 4:
        arguments[0] = "node";
        break;
      case 3:
        arguments[0] = "constructor";
        break;
      case 5:
      case 7:
        arguments[0] = "method";
        break;
      case 6:
        arguments[0] = "concept";
        break;
      case 8:
      case 9:
        arguments[0] = "jetbrains/mps/lang/smodel/behavior/SModelPointerType__BehaviorDescriptor";
        break;
      default:
        // Codes 0 and 1 land here, the receiver parameter of ___init___ and
        // getVariableSuffixes_idhEwIzNo respectively.
        arguments[0] = "__thisNode__";
        break;
    }
    switch (parameterIndex) {
      case 8:
        arguments[1] = "getDeclaredMethods";
        break;
      case 9:
        arguments[1] = "getConcept";
        break;
      default:
        arguments[1] = "jetbrains/mps/lang/smodel/behavior/SModelPointerType__BehaviorDescriptor";
        break;
    }
    switch (parameterIndex) {
      case 1:
        arguments[2] = "getVariableSuffixes_idhEwIzNo";
        break;
      case 2:
      case 3:
        arguments[2] = "initNode";
        break;
      case 4:
      case 5:
      case 6:
      case 7:
        arguments[2] = "invokeSpecial0";
        break;
      case 8:
      case 9:
        break;
      default:
        arguments[2] = "___init___";
        break;
    }
    String message = String.format(messageTemplate, arguments);
    RuntimeException exception;
    switch (parameterIndex) {
      case 8:
      case 9:
        exception = new IllegalStateException(message);
        break;
      default:
        exception = new IllegalArgumentException(message);
        break;
    }
    throw exception;
  }
}
