/*
 * Supplies the behavior methods of the ResetFrom_Function concept: each method is described by an
 * SMethod constant, collected in BH_METHODS, and run by the invokeSpecial0 overloads, which find
 * the method's position in that list and switch to the matching static implementation. Node-level
 * methods go through the SNode overload and the concept-level showName through the
 * SAbstractConcept overload. getJavaMethod and getPublicJavaMethod both resolve a method by name
 * through EditorOperationDeclaration's lookup, and getParameterConcepts extends the inherited
 * parameter list with the configuration parameter.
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
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class ResetFrom_Function__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept this descriptor serves; getConcept returns it and each SMethod below is bound to it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(8461860300379867720L, -4758718422494514628L, 946964771156066614L, "jetbrains.mps.execution.settings.structure.ResetFrom_Function");
  public static final SMethod<SNode> getJavaMethod_idO$iR4J$gaJ = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getJavaMethod").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(946964771156066991L).languageId(-4758718422494514628L, 8461860300379867720L).build2(new SParameter[0]);
  public static final SMethod<SNode> getPublicJavaMethod_idbkrofm9Fgz = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getPublicJavaMethod").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(203908296139519011L).languageId(-4758718422494514628L, 8461860300379867720L).build2(new SParameter[0]);
  /**
   * Built with a boolean return type and dispatched on the concept rather than on a node, so it is
   * reached only through the SAbstractConcept overload of invokeSpecial0.
   */
  public static final SMethod<Boolean> showName_id1653mnvAgry = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("showName").modifiers(9, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1262430001741498082L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);
  public static final SMethod<List<SConcept>> getParameterConcepts_id2xELmDxyi2v = new SMethodBuilder<List<SConcept>>(new SJavaCompoundTypeImpl(Object.class)).name("getParameterConcepts").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2912357169742028959L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);

  /**
   * Positions in this list are the case labels in both invokeSpecial0 switches (0 getJavaMethod, 1
   * getPublicJavaMethod, 2 showName, 3 getParameterConcepts), so reordering it requires
   * renumbering those cases.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getJavaMethod_idO$iR4J$gaJ, getPublicJavaMethod_idbkrofm9Fgz, showName_id1653mnvAgry, getParameterConcepts_id2xELmDxyi2v);

  /**
   * Runs for every new node via initNode and sets nothing up.
   */
  private static void ___init___(@NotNull final SNode __thisNode__) {
  }

  /*package*/ static SNode getJavaMethod_idO$iR4J$gaJ(@NotNull final SNode __thisNode__) {
    // Looks up the method named resetEditorFrom with EditorOperationDeclaration's name lookup on
    // this node and casts the result to SNode.
    return (SNode)EditorOperationDeclaration__BehaviorDescriptor.getMethodbyName_idO$iR4J$gaP.invoke(__thisNode__, "resetEditorFrom");
  }

  /*package*/ static SNode getPublicJavaMethod_idbkrofm9Fgz(@NotNull final SNode __thisNode__) {
    // Same lookup as getJavaMethod but for the method named resetFrom.
    return (SNode)EditorOperationDeclaration__BehaviorDescriptor.getMethodbyName_idO$iR4J$gaP.invoke(__thisNode__, "resetFrom");
  }

  /*package*/ static boolean showName_id1653mnvAgry(@NotNull final SAbstractConcept __thisConcept__) {
    // Fixed for the whole concept, independent of any node.
    return true;
  }

  /*package*/ static List<SConcept> getParameterConcepts_id2xELmDxyi2v(@NotNull final SNode __thisNode__) {
    // super call: the parameters declared for EditorOperationDeclaration, plus the configuration parameter
    List<SConcept> result = (List<SConcept>)ConceptFunction__BehaviorDescriptor.getParameterConcepts_id2xELmDxyi2v.invoke0(__thisNode__, CONCEPTS.EditorOperationDeclaration$VI, new Object[0]);
    // Appended after the inherited entries, so the configuration parameter always comes last in
    // the returned list.
    ListSequence.fromList(result).addElement(CONCEPTS.Configuration_Parameter$zj);
    return result;
  }

  /*package*/ ResetFrom_Function__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] args) {
    // Constructor and arguments are ignored; every node gets the same empty initialisation.
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] args) {
    // A method not declared here gives -1 and is rejected before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0: {
        return (T)getJavaMethod_idO$iR4J$gaJ(node);
      }
      case 1: {
        return (T)getPublicJavaMethod_idbkrofm9Fgz(node);
      }
      // Index 2 (showName) has no case here because it is concept-level; calling it on a node
      // falls to default and throws.
      case 3: {
        return (T)getParameterConcepts_id2xELmDxyi2v(node);
      }
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] args) {
    // Same index lookup as the node overload, so both switches depend on the BH_METHODS order.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 2: {
        // The boolean is boxed to Boolean before the unchecked cast to T.
        return (T) (Boolean) showName_id1653mnvAgry(concept);
      }
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // The same list that drives dispatch, so callers see exactly the methods invokeSpecial0 can
    // resolve.
    return BH_METHODS;
  }

  @Override
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Concepts used only by getParameterConcepts: the one whose parameter list is inherited and the
   * one appended to it.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept EditorOperationDeclaration$VI = MetaAdapterFactory.getConcept(8461860300379867720L, -4758718422494514628L, 946964771156066605L, "jetbrains.mps.execution.settings.structure.EditorOperationDeclaration");
    /*package*/ static final SConcept Configuration_Parameter$zj = MetaAdapterFactory.getConcept(8461860300379867720L, -4758718422494514628L, 946964771156067216L, "jetbrains.mps.execution.settings.structure.Configuration_Parameter");
  }
}
