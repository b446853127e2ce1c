/*
 * Behavior descriptor for ClassConcept with a single method, constructors, which returns the
 * class's ConstructorDeclaration children. Callers pass the public SMethod handle; invokeSpecial0
 * looks it up in BH_METHODS and runs the static implementation on the node, and getDeclaredMethods
 * returns the same list.
 */
package jetbrains.mps.baseLanguage.behavior;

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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class ClassConcept__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068390468198L, "jetbrains.mps.baseLanguage.structure.ClassConcept");

  /**
   * Built with no parameters and an Iterable result; dispatch finds this handle in BH_METHODS, so
   * callers must pass this field to reach the method.
   */
  public static final SMethod<Iterable<SNode>> constructors_id4_LVZ3pCvsd = new SMethodBuilder(new SJavaCompoundTypeImpl(Iterable.class)).name("constructors").modifiers(8, AccessPrivileges.PUBLIC).concept(ClassConcept__BehaviorDescriptor.CONCEPT).baseMethodId(5292274854859503373L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);

  /**
   * A method's position in this list is its case number in invokeSpecial0; index 0 is
   * constructors.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(constructors_id4_LVZ3pCvsd);

  /*package*/ ClassConcept__BehaviorDescriptor() {
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * The constructors that the class declares, in their order; none for a class with only the
   * implicit default constructor.
   */
  /*package*/ static Iterable<SNode> constructors_id4_LVZ3pCvsd(@NotNull final SNode __thisNode__) {
    // Takes every child regardless of link and keeps only the nodes of the ConstructorDeclaration
    // concept.
    return SNodeOperations.ofConcept(SNodeOperations.getChildren(__thisNode__), CONCEPTS.ConstructorDeclaration$d2);
  }

  /**
   * New ClassConcept nodes get no behavior setup here, whatever constructor or parameters are
   * passed.
   */
  @Override
  protected void initNode(@NotNull final SNode __thisNode__, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode __thisNode__, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // indexOf matches the handle with equals; a method not declared here gives -1, which throws
    // BHMethodNotFoundException.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The parameters array is ignored, since constructors takes no parameters.
        return (T) ((Iterable<SNode>) constructors_id4_LVZ3pCvsd(__thisNode__));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // The only method here needs a node, so a call made on the concept alone always throws.
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  /**
   * Keeps the ConstructorDeclaration concept in a nested class, so Java looks it up on the first
   * use of constructors rather than when the descriptor loads.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ConstructorDeclaration$d2 = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123140L, "jetbrains.mps.baseLanguage.structure.ConstructorDeclaration");
  }
}
