/*
 * Supplies the behavior for the SModelType concept, whose one public method, getPresentation,
 * always yields the text "model". BaseBHDescriptor calls initNode, which runs an empty ___init___.
 * It calls invokeSpecial0 to run a method, located by its index in BH_METHODS. Null arguments and
 * null returns of @NotNull members are routed to reportNull, which always throws.
 */
package jetbrains.mps.lang.smodel.behavior;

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

public final class SModelType__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept served by this descriptor, looked up through MetaAdapterFactory from numeric ids and
   * the qualified name; returned by getConcept.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(8675788371017092295L, -9098312342032910879L, 1143226024141L, "jetbrains.mps.lang.smodel.structure.SModelType");
  /**
   * Handle for getPresentation with a String result type, bound to CONCEPT and built from the
   * given modifiers, base-method id and language id, taking no parameters.
   */
  public static final SMethod<String> getPresentation_idhEwIMiw = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getPresentation").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1213877396640L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[0]);
  /**
   * Position in this list decides dispatch: index 0 must stay getPresentation_idhEwIMiw to match
   * case 0 in the node-level invokeSpecial0.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getPresentation_idhEwIMiw);

  /**
   * Runs for each node that initNode is given; it does nothing beyond rejecting null.
   */
  private static void ___init___(@NotNull final SNode __thisNode__) {
    if (__thisNode__ == null) {
      SModelType__BehaviorDescriptor.reportNull(0);
    }
  }

  /**
   * Returns the same constant "model" for every node; the argument is used only for the null
   * check.
   */
  static String getPresentation_idhEwIMiw(@NotNull final SNode __thisNode__) {
    if (__thisNode__ == null) {
      SModelType__BehaviorDescriptor.reportNull(1);
    }
    return "model";
  }

  /**
   * Package-private constructor, so only code in this package creates the descriptor.
   */
  SModelType__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    if (node == null) {
      SModelType__BehaviorDescriptor.reportNull(2);
    }
    if (constructor == null) {
      SModelType__BehaviorDescriptor.reportNull(3);
    }
    SModelType__BehaviorDescriptor.___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    if (node == null) {
      SModelType__BehaviorDescriptor.reportNull(4);
    }
    if (method == null) {
      SModelType__BehaviorDescriptor.reportNull(5);
    }
    // Matching uses SMethod equality through indexOf; an unknown method gives -1 and throws
    // BHMethodNotFoundException before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // Cast to T is unchecked; the String from getPresentation_idhEwIMiw is returned as
        // whatever T the caller's handle declares.
        return (T) SModelType__BehaviorDescriptor.getPresentation_idhEwIMiw(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    if (concept == null) {
      SModelType__BehaviorDescriptor.reportNull(6);
    }
    if (method == null) {
      SModelType__BehaviorDescriptor.reportNull(7);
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
    // Returns the shared BH_METHODS list directly, not a copy; code 8 is reported only if it were
    // null.
    List res = BH_METHODS;
    if (res == null) {
      SModelType__BehaviorDescriptor.reportNull(8);
    }
    return res;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    SAbstractConcept res = SModelType__BehaviorDescriptor.CONCEPT;
    if (res == null) {
      SModelType__BehaviorDescriptor.reportNull(9);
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
        // Two slots suffice for return-value messages, so the third-slot switch below deliberately
        // skips 8 and 9.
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
        arguments[0] = "jetbrains/mps/lang/smodel/behavior/SModelType__BehaviorDescriptor";
        break;
      default:
        // Reached by codes 0 and 1, the receiver of ___init___ and of getPresentation_idhEwIMiw.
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
        arguments[1] = "jetbrains/mps/lang/smodel/behavior/SModelType__BehaviorDescriptor";
        break;
    }
    switch (parameterIndex) {
      case 1:
        arguments[2] = "getPresentation_idhEwIMiw";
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
