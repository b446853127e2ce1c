/*
 * Behavior for the JavaClassSuperSpecifier concept in MPS, exposing three instance methods as
 * SMethod handles that callers invoke through the descriptor. invokeSpecial0 finds a handle's
 * position in BH_METHODS and switches on it to call the matching static implementation with the
 * receiving node. The implementations read the specifier's classifier reference and from it build
 * a JavaClassType, check for a ClassConcept, or build a constructor-based super specifier. Concept
 * and link handles are cached once in static fields and in the LINKS and CONCEPTS holders.
 */
package jetbrains.mps.kotlin.javaRefs.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.baseLanguage.behavior.ClassConcept__BehaviorDescriptor;
import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.kotlin.behavior.ITypeArguments__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class JavaClassSuperSpecifier__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept handle returned by getConcept and passed to each SMethodBuilder below, so every
   * declared method is bound to this concept.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 1139611333302792698L, "jetbrains.mps.kotlin.javaRefs.structure.JavaClassSuperSpecifier");
  /**
   * baseMethodId and languageId link this handle to the method it implements in another language;
   * its position in BH_METHODS fixes its switch index.
   */
  public static final SMethod<SNode> getInheritedType_id5q426iHvzD9 = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getInheritedType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6234117012688091721L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isClass_id1$jFvlEiPXX = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isClass").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1806979145067618173L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<SNode> convertToConstructor_id1$jFvlEWuyJ = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("convertToConstructor").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1806979145078532271L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * Order matters: invokeSpecial0 maps index 0, 1 and 2 to getInheritedType, isClass and
   * convertToConstructor, so reordering this list without reordering the cases would call the
   * wrong implementation.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(
    getInheritedType_id5q426iHvzD9,
    isClass_id1$jFvlEiPXX,
    convertToConstructor_id1$jFvlEWuyJ
  );

  /**
   * No per-node setup; initNode calls this for every new node of the concept.
   */
  private static void ___init___(@NotNull final SNode __thisNode__) {
  }
  /**
   * Builds a fresh JavaClassType whose javaClass points at this specifier's classifier, then
   * appends the nodes returned by getTypeProjections; a specifier with two type projections yields
   * a type with those two projections.
   */
  static SNode getInheritedType_id5q426iHvzD9(@NotNull final SNode __thisNode__) {
    SNode res = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, "jetbrains.mps.kotlin.javaRefs.structure.JavaClassType"));
    SLinkOperations.setTarget(res, LINKS.javaClass$CQOW, SLinkOperations.getTarget(__thisNode__, LINKS.classifier$dpcA));
    ListSequence.fromList(SLinkOperations.getChildren(res, LINKS.typeProjections$vhti)).addSequence(Sequence.fromIterable(ITypeArguments__BehaviorDescriptor.getTypeProjections_idFn6l2JqIEF.invoke(__thisNode__)));
    return res;
  }
  static boolean isClass_id1$jFvlEiPXX(@NotNull final SNode __thisNode__) {
    // True only when the referenced classifier is a ClassConcept instance; any other classifier
    // concept gives false.
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(__thisNode__, LINKS.classifier$dpcA), CONCEPTS.ClassConcept$bK);
  }
  static SNode convertToConstructor_id1$jFvlEWuyJ(@NotNull final SNode __thisNode__) {
    // The cast assumes the classifier is a ClassConcept, the same condition isClass tests, so
    // callers should check isClass first.
    Iterable<SNode> constructors = ClassConcept__BehaviorDescriptor.constructors_id4_LVZ3pCvsd.invoke(SNodeOperations.cast(SLinkOperations.getTarget(__thisNode__, LINKS.classifier$dpcA), CONCEPTS.ClassConcept$bK));
    // A class with no constructors gets a default-constructor specifier that refers to the class
    // itself, because there is no constructor node to reference.
    if (Sequence.fromIterable(constructors).isEmpty()) {
      // The new node is created with this specifier as the sample node but is only returned, not
      // attached; the caller decides where it goes.
      SNode res = SNodeFactoryOperations.createNewNode(CONCEPTS.JavaDefaultConstructorSuperSpecifier$YV, __thisNode__);
      SLinkOperations.setTarget(res, LINKS.classifier$ZmfH, SLinkOperations.getTarget(__thisNode__, LINKS.classifier$dpcA));
      return res;
    } else {
      // With one or more constructors, the first one in the order returned by constructors is
      // referenced; for constructors A() and A(int) declared in that order, A() is picked.
      SNode res = SNodeFactoryOperations.createNewNode(CONCEPTS.JavaConstructorSuperSpecifier$OZ, __thisNode__);
      SLinkOperations.setTarget(res, LINKS.constructor$5yLG, Sequence.fromIterable(constructors).first());
      return res;
    }
  }

  /*package*/ JavaClassSuperSpecifier__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode __thisNode__, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // indexOf compares by equals, so a handle that belongs to another concept gives -1 and raises
    // BHMethodNotFoundException.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getInheritedType_id5q426iHvzD9(__thisNode__);
      case 1:
        // The primitive result is boxed first and then widened to Object, since a primitive cannot
        // be cast straight to the type parameter T.
        return (T) (Object) Boolean.valueOf(isClass_id1$jFvlEiPXX(__thisNode__));
      case 2:
        return (T) convertToConstructor_id1$jFvlEWuyJ(__thisNode__);
    }
    throw new BHMethodNotFoundException(this, method);
  }
  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // No static (concept-level) methods are declared, so the switch has no cases and every known
    // handle still ends in BHMethodNotFoundException.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
    }
    throw new BHMethodNotFoundException(this, method);
  }
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the shared fixed-size list from Arrays.asList; elements cannot be added or removed.
    return BH_METHODS;
  }
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Reference and containment link handles, resolved once from their concept and link ids and
   * reused by every call.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink javaClass$CQOW = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, 7565185111013327225L, "javaClass");
    /*package*/ static final SReferenceLink classifier$dpcA = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 1139611333302792698L, 1139611333302806723L, "classifier");
    /*package*/ static final SContainmentLink typeProjections$vhti = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, 6565639133216732540L, "typeProjections");
    /*package*/ static final SReferenceLink classifier$ZmfH = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 6585624606750892678L, 6585624606750892685L, "classifier");
    /*package*/ static final SReferenceLink constructor$5yLG = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 2420378304467696126L, 2420378304467708925L, "constructor");
  }

  /**
   * Concept handles for the classifier check and for the two node kinds convertToConstructor
   * creates.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassConcept$bK = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068390468198L, "jetbrains.mps.baseLanguage.structure.ClassConcept");
    /*package*/ static final SConcept JavaDefaultConstructorSuperSpecifier$YV = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 6585624606750892678L, "jetbrains.mps.kotlin.javaRefs.structure.JavaDefaultConstructorSuperSpecifier");
    /*package*/ static final SConcept JavaConstructorSuperSpecifier$OZ = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 2420378304467696126L, "jetbrains.mps.kotlin.javaRefs.structure.JavaConstructorSuperSpecifier");
  }
}
