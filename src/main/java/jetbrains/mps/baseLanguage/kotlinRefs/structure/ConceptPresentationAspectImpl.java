/*
 * Answers the host's request for a concept's presentation. getDescriptor turns the concept into a
 * LanguageConceptSwitch constant through the language's structure aspect. It then returns that
 * concept's cached ConceptPresentation, building it on the first request. The eleven props_ fields
 * are the only state this class declares and live as long as this aspect object, so repeated
 * requests for one concept return the same instance.
 */
package jetbrains.mps.baseLanguage.kotlinRefs.structure;

import jetbrains.mps.smodel.runtime.ConceptPresentation;
import jetbrains.mps.smodel.runtime.ConceptPresentationAspectBase;
import jetbrains.mps.smodel.runtime.ConceptPresentationBuilder;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Presentation for each concept of this language, created on first request and cached in one field
 * per concept. The language gives its concepts no short description, alias or icon.
 */
public class ConceptPresentationAspectImpl extends ConceptPresentationAspectBase {
  /**
   * One lazily filled cache per case below; each stays null until its concept is first asked for,
   * and nothing here resets it.
   */
  private ConceptPresentation props_IKotlinFunctionCall;
  private ConceptPresentation props_IKotlinFunctionLikeCall;
  private ConceptPresentation props_KotlinClassCreator;
  private ConceptPresentation props_KotlinClassifierType;
  private ConceptPresentation props_KotlinFileClassifierType;
  private ConceptPresentation props_KotlinFileReference;
  private ConceptPresentation props_KotlinFunctionArgument;
  private ConceptPresentation props_KotlinFunctionCall;
  private ConceptPresentation props_KotlinPropertyGetterCall;
  private ConceptPresentation props_KotlinPropertySetterCall;
  private ConceptPresentation props_KotlinTypeParameterReference;

  /**
   * Nullable because the default branch returns null for a concept that matches none of the eleven
   * cases.
   */
  @Nullable
  @Override
  public ConceptPresentation getDescriptor(final SAbstractConcept cncpt) {
    // The structure aspect is fetched from the owning runtime on every call. The cast to this
    // package's descriptor is needed because internalIndex belongs to that class, not to the
    // requested runtime interface.
    final StructureAspectDescriptor structureDescriptor = (StructureAspectDescriptor) myLanguageRuntime.getAspect(jetbrains.mps.smodel.runtime.StructureAspectDescriptor.class);
    // The case labels are LanguageConceptSwitch constants, so a return of 5 selects
    // KotlinFileReference and 10 selects KotlinTypeParameterReference.
    switch (structureDescriptor.internalIndex(cncpt)) {
      case LanguageConceptSwitch.IKotlinFunctionCall:
        // The first request builds the presentation and stores it; later requests skip this block
        // and return the stored object.
        if (props_IKotlinFunctionCall == null) {
          // No setter is called on the builder, so create() yields a presentation carrying only
          // the builder's defaults; a description or icon would be set between these two lines.
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IKotlinFunctionCall = cpb.create();
        }
        // Every case returns, so control never falls through into the next concept's case.
        return props_IKotlinFunctionCall;
      case LanguageConceptSwitch.IKotlinFunctionLikeCall:
        if (props_IKotlinFunctionLikeCall == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IKotlinFunctionLikeCall = cpb.create();
        }
        return props_IKotlinFunctionLikeCall;
      case LanguageConceptSwitch.KotlinClassCreator:
        if (props_KotlinClassCreator == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_KotlinClassCreator = cpb.create();
        }
        return props_KotlinClassCreator;
      case LanguageConceptSwitch.KotlinClassifierType:
        if (props_KotlinClassifierType == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_KotlinClassifierType = cpb.create();
        }
        return props_KotlinClassifierType;
      case LanguageConceptSwitch.KotlinFileClassifierType:
        if (props_KotlinFileClassifierType == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_KotlinFileClassifierType = cpb.create();
        }
        return props_KotlinFileClassifierType;
      case LanguageConceptSwitch.KotlinFileReference:
        if (props_KotlinFileReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_KotlinFileReference = cpb.create();
        }
        return props_KotlinFileReference;
      case LanguageConceptSwitch.KotlinFunctionArgument:
        if (props_KotlinFunctionArgument == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_KotlinFunctionArgument = cpb.create();
        }
        return props_KotlinFunctionArgument;
      case LanguageConceptSwitch.KotlinFunctionCall:
        if (props_KotlinFunctionCall == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_KotlinFunctionCall = cpb.create();
        }
        return props_KotlinFunctionCall;
      case LanguageConceptSwitch.KotlinPropertyGetterCall:
        if (props_KotlinPropertyGetterCall == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_KotlinPropertyGetterCall = cpb.create();
        }
        return props_KotlinPropertyGetterCall;
      case LanguageConceptSwitch.KotlinPropertySetterCall:
        if (props_KotlinPropertySetterCall == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_KotlinPropertySetterCall = cpb.create();
        }
        return props_KotlinPropertySetterCall;
      case LanguageConceptSwitch.KotlinTypeParameterReference:
        if (props_KotlinTypeParameterReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_KotlinTypeParameterReference = cpb.create();
        }
        return props_KotlinTypeParameterReference;
      // Any index other than 0 to 10 ends here, and the caller gets no presentation.
      default:
        return null;
    }
  }
}
