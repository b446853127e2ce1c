// Stand-in for the host workbench: baseLanguage's collection of the members of a classifier and its supertypes.
// The host enters each classifier type of the hierarchy (its supertypes are visited only when enter answers true,
// and exit follows such an enter), exposes the members it declares with their signatures, and hides the signatures
// that a subtype overrides from its ancestors.
package jetbrains.mps.baseLanguage.scopes;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;

import org.jetbrains.mps.openapi.model.SNode;

public abstract class MembersPopulatingContext {
  private static final SReferenceLink CLASSIFIER = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
  private static final SConcept CLASSIFIER_TYPE = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
  private static final SConcept VARIABLE = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431474542L, "jetbrains.mps.baseLanguage.structure.VariableDeclaration");
  private static final SConcept METHOD = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123132L, "jetbrains.mps.baseLanguage.structure.BaseMethodDeclaration");
  private static final SConcept CONSTRUCTOR = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123140L, "jetbrains.mps.baseLanguage.structure.ConstructorDeclaration");
  private static final SConcept CLASSIFIER_CONCEPT = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107461130800L, "jetbrains.mps.baseLanguage.structure.Classifier");

  /**
   * Enters the classifier type; if entered, exposes the fields, methods (not constructors) and nested classifiers that
   * its classifier declares, then walks the supertypes it lists (its ClassifierType children), then exits.
   */
  public void populateMembers(SNode classifierType) {
    if (!enterClassifierInternal(classifierType)) {
      return;
    }
    SNode classifier = classifierType.getReferenceTarget(CLASSIFIER);
    for (SNode child : SNodeOperations.getChildren(classifier)) {
      Signature signature = null;
      if (SNodeOperations.isInstanceOf(child, VARIABLE)) {
        signature = new FieldSignature();
      } else if (SNodeOperations.isInstanceOf(child, METHOD) && !SNodeOperations.isInstanceOf(child, CONSTRUCTOR)) {
        signature = new MethodSignature();
      } else if (SNodeOperations.isInstanceOf(child, CLASSIFIER_CONCEPT)) {
        signature = new ClassifierSignature();
      }
      if (signature != null) {
        exposeMember(child, signature);
        hideMembersForAncestors(signature);
      }
    }
    for (SNode child : SNodeOperations.getChildren(classifier)) {
      if (SNodeOperations.isInstanceOf(child, CLASSIFIER_TYPE)) {
        populateMembers(child);
      }
    }
    exitClassifierInternal(classifier);
  }

  public abstract boolean enterClassifierInternal(SNode classifierType);

  public abstract void exitClassifierInternal(SNode classifier);

  public abstract void exposeMember(SNode member, Signature signature);

  public abstract void hideMembersForAncestors(Signature signature);
}
