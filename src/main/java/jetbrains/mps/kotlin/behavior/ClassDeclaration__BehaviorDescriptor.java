/*
 * Gives ClassDeclaration nodes one behavior method, getPrimaryNonPropertyVariables. It reads the
 * primary constructor child and keeps only the ClassParameter children whose isProperty flag is
 * false. invokeSpecial0 finds the requested method by its index in BH_METHODS and runs the static
 * implementation. Concept-level calls have no methods to run and always throw, and initNode calls
 * an empty ___init___.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class ClassDeclaration__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373481L, "jetbrains.mps.kotlin.structure.ClassDeclaration");

  /**
   * The handle takes no parameters and declares Object as its Java type, so callers get the
   * Iterable only through the generic type and the cast in case 0.
   */
  public static final SMethod<Iterable<SNode>> getPrimaryNonPropertyVariables_id1$jFvlDFKeB = new SMethodBuilder<Iterable<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("getPrimaryNonPropertyVariables").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1806979145057371047L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);

  /**
   * The single entry sits at index 0, the case number invokeSpecial0 uses for it.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getPrimaryNonPropertyVariables_id1$jFvlDFKeB);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * The parameters of the primary constructor that declare no property ("x" in "class A(x: Int)"):
   * they are visible in the initializers of the class body only.
   */
  /*package*/ static Iterable<SNode> getPrimaryNonPropertyVariables_id1$jFvlDFKeB(@NotNull SNode __thisNode__) {
    // The link may be empty; the null check below returns an empty sequence instead of reading
    // children of null.
    SNode primaryConstructor = SLinkOperations.getTarget(__thisNode__, LINKS.primaryConstructor$rvSr);
    if (primaryConstructor == null) {
      return Sequence.fromIterable(Collections.<SNode>emptyList());
    }
    // Scans every direct child of the constructor, whatever link holds it, so the filter must
    // first reject nodes that are not ClassParameter. For example, with parameters x (isProperty
    // false) and y (isProperty true), the result holds only x.
    return ListSequence.fromList(SNodeOperations.getChildren(primaryConstructor)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.ClassParameter$7b) && !(SPropertyOperations.getBoolean(it, PROPS.isProperty$MCKN));
      }
    });
  }

  /*package*/ ClassDeclaration__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    // Runs the empty ___init___, so initialization leaves the node as it is.
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    // Checked before the switch, so an unknown method fails early with the same exception the
    // default branch throws.
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The result is cast to T without a check, so a caller that expects another type sees a
        // ClassCastException only where it uses the value.
        return (T) ((Iterable<SNode>) getPrimaryNonPropertyVariables_id1$jFvlDFKeB(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // No concept-level methods exist, so every path here throws, whether or not the method is
    // known.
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
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink primaryConstructor$rvSr = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373481L, 2324909103763444261L, "primaryConstructor");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassParameter$7b = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373690L, "jetbrains.mps.kotlin.structure.ClassParameter");
  }

  private static final class PROPS {
    /*package*/ static final SProperty isProperty$MCKN = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373690L, 1243006380188597512L, "isProperty");
  }
}
