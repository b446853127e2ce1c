/*
 * Hands out presentation descriptors for the twelve concepts listed in LanguageConceptSwitch,
 * building each one on first request. getDescriptor fetches the structure aspect from the language
 * runtime, turns the concept into an int with internalIndex, and switches on the
 * LanguageConceptSwitch constants. Each case checks its own cache field, builds a
 * ConceptPresentation with presentationByReference on first use, stores it, and returns the stored
 * instance from then on. All twelve presentations are tied to a reference link of their concept,
 * and any index outside the twelve cases gets null.
 */
package jetbrains.mps.kotlin.javaRefs.structure;

import jetbrains.mps.smodel.runtime.ConceptPresentation;
import jetbrains.mps.smodel.runtime.ConceptPresentationAspectBase;
import jetbrains.mps.smodel.runtime.ConceptPresentationBuilder;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class ConceptPresentationAspectImpl extends ConceptPresentationAspectBase {
  /**
   * One cache field per concept; each stays null until getDescriptor is first asked for that
   * concept, and every later request returns the same object.
   */
  private ConceptPresentation props_JavaAnnotation;
  private ConceptPresentation props_JavaClassSuperSpecifier;
  private ConceptPresentation props_JavaClassType;
  private ConceptPresentation props_JavaConstructorSuperSpecifier;
  private ConceptPresentation props_JavaDefaultConstructorCall;
  private ConceptPresentation props_JavaDefaultConstructorSuperSpecifier;
  private ConceptPresentation props_JavaEnumConstantReference;
  private ConceptPresentation props_JavaMemberTarget;
  private ConceptPresentation props_JavaMethodCall;
  private ConceptPresentation props_JavaMethodVariableReference;
  private ConceptPresentation props_JavaTypeVariableReferenceType;
  private ConceptPresentation props_JavaVariableReference;

  @Nullable
  @Override
  public ConceptPresentation getDescriptor(final SAbstractConcept cncpt) {
    // The cast gives access to internalIndex; it throws ClassCastException if the runtime's
    // structure aspect is not this package's StructureAspectDescriptor.
    final StructureAspectDescriptor structureDescriptor = (StructureAspectDescriptor) myLanguageRuntime.getAspect(jetbrains.mps.smodel.runtime.StructureAspectDescriptor.class);
    // The case labels are the LanguageConceptSwitch constants, so the index from internalIndex
    // must follow the same numbering; for example JavaVariableReference must come back as 11 to
    // reach the last case.
    switch (structureDescriptor.internalIndex(cncpt)) {
      case LanguageConceptSwitch.JavaAnnotation:
        if (props_JavaAnnotation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The third long is the concept id, equal to the one registered for JavaAnnotation in
          // LanguageConceptSwitch, and the fourth is the id of its "annotation" link.
          cpb.presentationByReference(-7039141424432856081L, -6553870019276823840L, 6586480095544166869L, 6586480095544359875L, "annotation", "", "");
          props_JavaAnnotation = cpb.create();
        }
        return props_JavaAnnotation;
      case LanguageConceptSwitch.JavaClassSuperSpecifier:
        if (props_JavaClassSuperSpecifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // JavaClassSuperSpecifier, JavaDefaultConstructorCall and
          // JavaDefaultConstructorSuperSpecifier all name a "classifier" link, but each passes its
          // own concept id and link id, so the three are distinct links.
          cpb.presentationByReference(-7039141424432856081L, -6553870019276823840L, 1139611333302792698L, 1139611333302806723L, "classifier", "", "");
          props_JavaClassSuperSpecifier = cpb.create();
        }
        return props_JavaClassSuperSpecifier;
      case LanguageConceptSwitch.JavaClassType:
        if (props_JavaClassType == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByReference(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, 7565185111013327225L, "javaClass", "", "");
          props_JavaClassType = cpb.create();
        }
        return props_JavaClassType;
      case LanguageConceptSwitch.JavaConstructorSuperSpecifier:
        if (props_JavaConstructorSuperSpecifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByReference(-7039141424432856081L, -6553870019276823840L, 2420378304467696126L, 2420378304467708925L, "constructor", "", "");
          props_JavaConstructorSuperSpecifier = cpb.create();
        }
        return props_JavaConstructorSuperSpecifier;
      case LanguageConceptSwitch.JavaDefaultConstructorCall:
        if (props_JavaDefaultConstructorCall == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Unlike most cases, the last argument here is "()" rather than an empty string; only
          // the two default-constructor concepts pass it.
          cpb.presentationByReference(-7039141424432856081L, -6553870019276823840L, 6585624606749620859L, 6585624606749620866L, "classifier", "", "()");
          props_JavaDefaultConstructorCall = cpb.create();
        }
        return props_JavaDefaultConstructorCall;
      case LanguageConceptSwitch.JavaDefaultConstructorSuperSpecifier:
        if (props_JavaDefaultConstructorSuperSpecifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Same "()" final argument as JavaDefaultConstructorCall, with this concept's own
          // concept and link ids.
          cpb.presentationByReference(-7039141424432856081L, -6553870019276823840L, 6585624606750892678L, 6585624606750892685L, "classifier", "", "()");
          props_JavaDefaultConstructorSuperSpecifier = cpb.create();
        }
        return props_JavaDefaultConstructorSuperSpecifier;
      case LanguageConceptSwitch.JavaEnumConstantReference:
        if (props_JavaEnumConstantReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByReference(-7039141424432856081L, -6553870019276823840L, 2202586844974106911L, 2202586844974299756L, "constant", "", "");
          props_JavaEnumConstantReference = cpb.create();
        }
        return props_JavaEnumConstantReference;
      case LanguageConceptSwitch.JavaMemberTarget:
        if (props_JavaMemberTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByReference(-7039141424432856081L, -6553870019276823840L, 8216400987860022767L, 8216400987860024559L, "member", "", "");
          props_JavaMemberTarget = cpb.create();
        }
        return props_JavaMemberTarget;
      case LanguageConceptSwitch.JavaMethodCall:
        if (props_JavaMethodCall == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByReference(-7039141424432856081L, -6553870019276823840L, 2420378304458348492L, 2420378304458348798L, "method", "", "");
          props_JavaMethodCall = cpb.create();
        }
        return props_JavaMethodCall;
      case LanguageConceptSwitch.JavaMethodVariableReference:
        if (props_JavaMethodVariableReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // This concept's presentation is tied to a link named "getter".
          cpb.presentationByReference(-7039141424432856081L, -6553870019276823840L, 3848791341541232635L, 3848791341541234508L, "getter", "", "");
          props_JavaMethodVariableReference = cpb.create();
        }
        return props_JavaMethodVariableReference;
      case LanguageConceptSwitch.JavaTypeVariableReferenceType:
        if (props_JavaTypeVariableReferenceType == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByReference(-7039141424432856081L, -6553870019276823840L, 8257079261601669994L, 8257079261601669997L, "typeVariable", "", "");
          props_JavaTypeVariableReferenceType = cpb.create();
        }
        return props_JavaTypeVariableReferenceType;
      case LanguageConceptSwitch.JavaVariableReference:
        if (props_JavaVariableReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Concept and link ids match CONCEPTS and LINKS in JavaVariableReference_SubstituteMenu,
          // so this presentation and that menu's reference scope work on the same "variable" link.
          cpb.presentationByReference(-7039141424432856081L, -6553870019276823840L, 5016903245542350786L, 5016903245542384507L, "variable", "", "");
          props_JavaVariableReference = cpb.create();
        }
        return props_JavaVariableReference;
      default:
        // Concepts outside the twelve cases get no descriptor, so callers must handle null.
        return null;
    }
  }
}
