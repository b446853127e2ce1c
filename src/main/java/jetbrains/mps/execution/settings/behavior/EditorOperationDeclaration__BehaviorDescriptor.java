/*
 * Implements the behavior methods of the EditorOperationDeclaration concept. Each method is
 * published as an SMethod descriptor listed in BH_METHODS; the runtime calls invokeSpecial0 with
 * one of them, which finds its index in that list and dispatches to the matching static
 * implementation with the node and cast arguments. getMethodbyName searches the node's whole root
 * for an instance method by name, and getParameterConcepts forwards to the ConceptFunction
 * implementation and returns its result unchanged.
 */
package jetbrains.mps.execution.settings.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.baseLanguage.behavior.ConceptFunction__BehaviorDescriptor;
import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class EditorOperationDeclaration__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(8461860300379867720L, -4758718422494514628L, 946964771156066605L, "jetbrains.mps.execution.settings.structure.EditorOperationDeclaration");
  /**
   * Takes one String parameter and returns a method node or null; invokeSpecial0 passes that
   * string in as args[0].
   */
  public static final SMethod<SNode> getMethodbyName_idO$iR4J$gaP = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getMethodbyName").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(946964771156066997L).languageId(-4758718422494514628L, 8461860300379867720L).build2(SMethodBuilder.createJavaParameter(String.class, ""));
  /**
   * Takes no parameters; its base method id and language id differ from getMethodbyName's, as this
   * entry stands for a method whose implementation comes from ConceptFunction.
   */
  public static final SMethod<List<SConcept>> getParameterConcepts_id2xELmDxyi2v = new SMethodBuilder<List<SConcept>>(new SJavaCompoundTypeImpl(Object.class)).name("getParameterConcepts").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2912357169742028959L).languageId(-6610165693999523818L, -935030926396207931L).build2();

  /**
   * Position in this list is the dispatch index of invokeSpecial0: 0 is getMethodbyName and 1 is
   * getParameterConcepts, so a new method must be added both here and to the switch cases.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getMethodbyName_idO$iR4J$gaP, getParameterConcepts_id2xELmDxyi2v);

  /**
   * Nothing to set up for a new node; initNode still calls it for every constructor.
   */
  private static void ___init___(@NotNull final SNode __thisNode__) {
  }

  /*package*/ static SNode getMethodbyName_idO$iR4J$gaP(@NotNull final SNode __thisNode__, String name) {
    // The method declared under this name in the operation's root, or null.
    return ListSequence.fromList(SNodeOperations.getNodeDescendants(__thisNode__.getContainingRoot(), CONCEPTS.InstanceMethodDeclaration$sz, false, new SAbstractConcept[]{})).findFirst(it -> name.equals(SPropertyOperations.getString(it, PROPS.name$MnvL)));
  }

  /*package*/ static List<SConcept> getParameterConcepts_id2xELmDxyi2v(@NotNull final SNode __thisNode__) {
    // super call: the parameters of a concept function
    return (List<SConcept>) ConceptFunction__BehaviorDescriptor.getParameterConcepts_id2xELmDxyi2v.invoke0(__thisNode__, CONCEPTS.ConceptFunction$Nz, new Object[0]);
  }

  /*package*/ EditorOperationDeclaration__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] args) {
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] args) {
    // A method not declared by this descriptor gives -1 and throws before the switch is reached.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0: {
        // The requested name is read from args[0] and cast to String.
        return (T) getMethodbyName_idO$iR4J$gaP(node, (String) args[0]);
      }
      case 1: {
        // The args array is ignored, as the method takes no parameters.
        return (T) getParameterConcepts_id2xELmDxyi2v(node);
      }
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] args) {
    // Neither listed method is concept-level, so every call on a concept ends in
    // BHMethodNotFoundException, whether or not the method is listed.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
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

  /**
   * baseLanguage concepts used by the implementations: the method declarations that
   * getMethodbyName searches, and the ConceptFunction whose descriptor receives the super call.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept InstanceMethodDeclaration$sz = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123165L, "jetbrains.mps.baseLanguage.structure.InstanceMethodDeclaration");
    /*package*/ static final SConcept ConceptFunction$Nz = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1137021947720L, "jetbrains.mps.baseLanguage.structure.ConceptFunction");
  }

  /**
   * The name property that getMethodbyName compares with the requested name.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
