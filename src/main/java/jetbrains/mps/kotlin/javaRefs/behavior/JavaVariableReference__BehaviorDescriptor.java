/*
 * Supplies the behavior methods of the JavaVariableReference concept to the MPS behavior runtime.
 * It declares two methods, getType and assignableState, as SMethod descriptors. invokeSpecial0
 * dispatches calls to them by their position in BH_METHODS. Both methods follow the node's
 * variable reference to the referenced Java declaration: getType converts that declaration's type
 * child to its Kotlin form, and assignableState reports whether the declaration is non-final.
 * Every null check throws through reportNull, whose integer argument selects the message text and
 * the exception class.
 */
package jetbrains.mps.kotlin.javaRefs.behavior;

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
import jetbrains.mps.kotlin.baseLanguage.toKotlin.JavaToKtConversion;
import jetbrains.mps.kotlin.behavior.Assignable;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class JavaVariableReference__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept handle built from fixed ids; the method descriptors and getConcept all share it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 5016903245542350786L, "jetbrains.mps.kotlin.javaRefs.structure.JavaVariableReference");
  /**
   * Takes no parameters; the return type is built from Object.class, so invokeSpecial0 casts the
   * SNode result to the caller's T.
   */
  public static final SMethod<SNode> getType_id6563FJLeSWZ = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class))
      .name("getType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7009306070417641279L).languageId(-8381206711511361911L, 7726075525814437080L)
      .build2(new SParameter[0]);
  public static final SMethod<Assignable> assignableState_idCy8Bus9niD = new SMethodBuilder(new SJavaCompoundTypeImpl(Assignable.class))
      .name("assignableState").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(730183986703594665L).languageId(-8381206711511361911L, 7726075525814437080L)
      .build2(new SParameter[0]);
  /**
   * Dispatch in invokeSpecial0 uses indexOf on this list, so index 0 must stay getType and index 1
   * assignableState; reordering the list without changing the switch cases would call the wrong
   * method.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(
    getType_id6563FJLeSWZ,
    assignableState_idCy8Bus9niD
  );
  /**
   * Holds no initialization logic beyond the null check; initNode calls it for each new node.
   */
  private static void ___init___(@NotNull SNode thisNode) {
    if (thisNode == null) {
      reportNull(0);
    }
  }
  /**
   * Reads the declaration behind the variable reference, then takes its type child and hands that
   * Java type to JavaToKtConversion, so the result is the Kotlin counterpart of the declared type.
   */
  static SNode getType_id6563FJLeSWZ(@NotNull SNode thisNode) {
    if (thisNode == null) {
      reportNull(1);
    }
    return JavaToKtConversion.convert(SLinkOperations.getTarget(SLinkOperations.getTarget(thisNode, LINKS.variable), LINKS.type));
  }
  /**
   * The isFinal flag of the referenced declaration is negated: a final declaration yields
   * Assignable.of(false), and a non-final one yields Assignable.of(true).
   */
  static Assignable assignableState_idCy8Bus9niD(@NotNull SNode thisNode) {
    if (thisNode == null) {
      reportNull(2);
    }
    return Assignable.of(!(SPropertyOperations.getBoolean(SLinkOperations.getTarget(thisNode, LINKS.variable), PROPS.isFinal)));
  }

  JavaVariableReference__BehaviorDescriptor() {
  }

  /**
   * The constructor and parameters are only null-checked; node setup is delegated to ___init___.
   */
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    if (node == null) {
      reportNull(3);
    }
    if (constructor == null) {
      reportNull(4);
    }
    ___init___(node);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    if (node == null) {
      reportNull(5);
    }
    if (method == null) {
      reportNull(6);
    }
    // indexOf returns -1 for a method not in BH_METHODS, which falls through to the default branch
    // and throws BHMethodNotFoundException.
    switch (BH_METHODS.indexOf(method)) {
      case 0:
        return (T) getType_id6563FJLeSWZ(node);
      case 1:
        return (T) assignableState_idCy8Bus9niD(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    if (concept == null) {
      reportNull(7);
    }
    if (method == null) {
      reportNull(8);
    }
    // The concept declares no concept-level methods, so every call here ends in
    // BHMethodNotFoundException.
    switch (BH_METHODS.indexOf(method)) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the shared fixed-size list itself, so callers see the same instance on every call.
    List<SMethod<?>> tmp = BH_METHODS;
    if (tmp == null) {
      reportNull(9);
    }
    return tmp;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    SAbstractConcept tmp = CONCEPT;
    if (tmp == null) {
      reportNull(10);
    }
    return tmp;
  }


  private static final class LINKS {
    /*package*/ static final SReferenceLink variable = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 5016903245542350786L, 5016903245542384507L, "variable");
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 4972933694980447171L, 5680397130376446158L, "type");
  }

  private static final class PROPS {
    /*package*/ static final SProperty isFinal = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068431474542L, 1176718929932L, "isFinal");
  }

  private static void reportNull(int n) {
    String template;
    switch (n) {
      case 9:
      case 10:
        template = "@NotNull method %s.%s must not return null";
        break;
      default:
        template = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
    }
    Object[] args = new Object[3];
    switch (n) {
      case 9:
      case 10:
        // The return-value template has only two placeholders, so the argument array shrinks to
        // match it.
        args = new Object[2];
        break;
    }
    switch (n) {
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
        args[0] = "jetbrains/mps/kotlin/javaRefs/behavior/JavaVariableReference__BehaviorDescriptor";
        break;
      default:
        // Indexes 0, 1 and 2 reach this branch, so every thisNode argument is reported under the
        // name "__thisNode__".
        args[0] = "__thisNode__";
    }
    switch (n) {
      case 9:
        args[1] = "getDeclaredMethods";
        break;
      case 10:
        args[1] = "getConcept";
        break;
      default:
        args[1] = "jetbrains/mps/kotlin/javaRefs/behavior/JavaVariableReference__BehaviorDescriptor";
    }
    switch (n) {
      case 1:
        args[2] = "getType_id6563FJLeSWZ";
        break;
      case 2:
        args[2] = "assignableState_idCy8Bus9niD";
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
      case 9:
      case 10:
        break;
      default:
        args[2] = "___init___";
    }
    String message = String.format(template, args);
    RuntimeException exception;
    // A null return value is reported as an IllegalStateException, and a null argument as an
    // IllegalArgumentException.
    switch (n) {
      case 9:
      case 10:
        exception = new IllegalStateException(message);
        break;
      default:
        exception = new IllegalArgumentException(message);
    }
    throw exception;
  }
}
