/*
 * Gives one node concept two fixed, no-argument behavior methods: a precedence of ADDITIVE and the
 * function name "plus". Each method gets an SMethod handle built against CONCEPT, and the handles
 * are kept in BH_METHODS. invokeSpecial0 finds a handle's position in that list and calls the
 * matching static implementation. Calls made on the concept alone throw BHMethodNotFoundException.
 * Each null check goes to reportNullArgument, where a numeric id picks the message text and the
 * exception type.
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

public final class PlusOperation__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Java runs static initializers in textual order, so this must stay above the handles below,
   * each of which passes CONCEPT to concept() while it is built.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5032507314956342004L, "jetbrains.mps.kotlin.structure.PlusOperation");
  public static final SMethod<Precedence> getPrecedenceLevel_id666oMY59eOv = new SMethodBuilder(new SJavaCompoundTypeImpl(Precedence.class)).name("getPrecedenceLevel").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7027413324306640159L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<String> getFunctionName_id4nn3FPlEjh5 = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getFunctionName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5032507314958578757L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * invokeSpecial0 switches on positions in this list, so index 0 must stay the precedence handle
   * and index 1 the function-name handle. The list is declared after both handles; declared
   * earlier, it would hold nulls.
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
    return Precedence.ADDITIVE;
  }

  static String getFunctionName_id4nn3FPlEjh5(@NotNull SNode __thisNode__) {
    if (__thisNode__ == null) {
      reportNullArgument(2);
    }
    // Returned through the handle registered under the name getFunctionName, the name of the
    // base method it overrides.
    return "plus";
  }

  PlusOperation__BehaviorDescriptor() {
  }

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
   * Turns a handle into a call by its list position. For example, passing
   * getFunctionName_id4nn3FPlEjh5 gives indexOf 1, which reaches case 1 and returns "plus" cast to
   * T. A handle not in BH_METHODS gives -1 and throws. parameters is not read, since neither
   * method takes arguments.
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
   * Neither method has a concept-level case, so once the null checks pass, every handle throws
   * here, registered or not.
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
    // Hands out the shared static list itself. Arrays.asList makes it fixed-size, so callers
    // cannot add or remove entries.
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
        args[0] = "jetbrains/mps/kotlin/behavior/PlusOperation__BehaviorDescriptor";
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
        args[1] = "jetbrains/mps/kotlin/behavior/PlusOperation__BehaviorDescriptor";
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
      // This case must stay empty: ids 9 and 10 get a two-slot array, so writing args[2] would
      // throw ArrayIndexOutOfBoundsException instead of the intended error.
      case 9:
      case 10:
        break;
      default:
        args[2] = "___init___";
        break;
    }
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
