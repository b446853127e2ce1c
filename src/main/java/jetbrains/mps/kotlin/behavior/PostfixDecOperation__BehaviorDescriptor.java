/*
 * Gives one node concept two fixed, no-argument behavior methods: a precedence of POSTFIX and the
 * function name "dec". Both handles are built against CONCEPT and listed in BH_METHODS. Node-level
 * invokeSpecial0 uses a handle's list index to choose the static method to run, and concept-level
 * calls throw. Every null check passes a numeric id to reportNullArgument, which builds the
 * message and throws.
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

public final class PostfixDecOperation__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Must be initialized before the two handle fields, because each builder reads CONCEPT and
   * static fields initialize top to bottom.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5032507314956342229L, "jetbrains.mps.kotlin.structure.PostfixDecOperation");
  public static final SMethod<Precedence> getPrecedenceLevel_id666oMY59eOv = new SMethodBuilder(new SJavaCompoundTypeImpl(Precedence.class)).name("getPrecedenceLevel").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7027413324306640159L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<String> getFunctionName_id4nn3FPlEjh5 = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getFunctionName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5032507314958578757L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * The list positions are the case labels in invokeSpecial0. Reordering this list without
   * changing the switch would make a precedence call return the function name, and the reverse.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getPrecedenceLevel_id666oMY59eOv, getFunctionName_id4nn3FPlEjh5);

  private static void ___init___(@NotNull SNode __thisNode__) {
    if (__thisNode__ == null) {
      reportNullArgument(0);
    }
  }

  static Precedence getPrecedenceLevel_id666oMY59eOv(@NotNull SNode __thisNode__) {
    if (__thisNode__ == null) {
      reportNullArgument(1);
    }
    // Every node of this concept gets the same value; the node is read only by the null check.
    return Precedence.POSTFIX;
  }

  static String getFunctionName_id4nn3FPlEjh5(@NotNull SNode __thisNode__) {
    if (__thisNode__ == null) {
      reportNullArgument(2);
    }
    // This is what the handle registered as getFunctionName yields for this concept.
    return "dec";
  }

  PostfixDecOperation__BehaviorDescriptor() {
  }

  /**
   * The node and the constructor must both be non-null. The constructor and parameters are not
   * otherwise consulted, so every construction ends in the same ___init___ call, which only
   * repeats the node check.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    if (node == null) {
      reportNullArgument(3);
    }
    if (constructor == null) {
      reportNullArgument(4);
    }
    ___init___(node);
  }

  /**
   * Resolves a handle with indexOf, which relies on equals. For example,
   * getPrecedenceLevel_id666oMY59eOv gives index 0 and returns Precedence.POSTFIX. An unknown
   * handle gives -1 and throws BHMethodNotFoundException before the switch.
   */
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    if (node == null) {
      reportNullArgument(5);
    }
    if (method == null) {
      reportNullArgument(6);
    }
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) ((T) getPrecedenceLevel_id666oMY59eOv(node));
      case 1:
        return (T) ((T) getFunctionName_id4nn3FPlEjh5(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Nothing is callable without a node, so every handle, including the two registered ones, ends
   * in BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    if (concept == null) {
      reportNullArgument(7);
    }
    if (method == null) {
      reportNullArgument(8);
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
    List list = BH_METHODS;
    if (list == null) {
      reportNullArgument(9);
    }
    return list;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    SAbstractConcept concept = CONCEPT;
    if (concept == null) {
      reportNullArgument(10);
    }
    return concept;
  }

  /**
   * The id chooses everything: the template, the argument count, the names filled in and the
   * exception class. For example, id 2 selects "__thisNode__", this class path and
   * "getFunctionName_id4nn3FPlEjh5" for an IllegalArgumentException.
   */
  private static void reportNullArgument(int id) {
    String template;
    switch (id) {
      case 9:
      case 10:
        template = "@NotNull method %s.%s must not return null";
        break;
      default:
        template = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
    }
    int argCount;
    switch (id) {
      case 9:
      case 10:
        argCount = 2;
        break;
      default:
        argCount = 3;
        break;
    }
    // The array size was chosen above: 2 for ids 9 and 10, otherwise 3, matching the placeholders
    // in the template.
    Object[] args = new Object[argCount];
    switch (id) {
      case 3:
      case 5:
        args[0] = "node";
        break;
      case 4:
        args[0] = "constructor";
        break;
      case 6:
      case 8:
        args[0] = "method";
        break;
      case 7:
        args[0] = "concept";
        break;
      case 9:
      case 10:
        args[0] = "jetbrains/mps/kotlin/behavior/PostfixDecOperation__BehaviorDescriptor";
        break;
      default:
        args[0] = "__thisNode__";
        break;
    }
    switch (id) {
      case 9:
        args[1] = "getDeclaredMethods";
        break;
      case 10:
        args[1] = "getConcept";
        break;
      default:
        args[1] = "jetbrains/mps/kotlin/behavior/PostfixDecOperation__BehaviorDescriptor";
        break;
    }
    switch (id) {
      case 1:
        args[2] = "getPrecedenceLevel_id666oMY59eOv";
        break;
      case 2:
        args[2] = "getFunctionName_id4nn3FPlEjh5";
        break;
      case 3:
      case 4:
        args[2] = "initNode";
        break;
      case 5:
      case 6:
      case 7:
      case 8:
        args[2] = "invokeSpecial0";
        break;
      // No third argument is written here, because the array for these ids has only two slots.
      case 9:
      case 10:
        break;
      default:
        args[2] = "___init___";
        break;
    }
    // For id 9 this yields "@NotNull method
    // jetbrains/mps/kotlin/behavior/PostfixDecOperation__BehaviorDescriptor.getDeclaredMethods
    // must not return null".
    String message = String.format(template, args);
    RuntimeException exception;
    switch (id) {
      case 9:
      case 10:
        exception = new IllegalStateException(message);
        break;
      default:
        exception = new IllegalArgumentException(message);
        break;
    }
    throw exception;
  }
}
