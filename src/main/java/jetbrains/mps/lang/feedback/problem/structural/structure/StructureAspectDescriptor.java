/*
 * Describes nine concepts of a structural-problem language to the MPS runtime, which looks
 * concepts up through the descriptor. Each descriptor is built once, when an instance is created,
 * by a static factory that fills a ConceptDescriptorBuilder2 and calls create(). getDescriptors
 * hands back all nine, and getDescriptor turns a concept id into a small index through
 * LanguageConceptSwitch and picks the matching field. That index numbering is shared state that
 * the switch, the case labels and internalIndex all rely on, so adding or removing a concept means
 * changing the field, the list, the case and the switch together.
 */
package jetbrains.mps.lang.feedback.problem.structural.structure;

import java.util.Arrays;
import java.util.Collection;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Holds the descriptors as instance fields, so each instance builds its own set once and then only
 * reads them.
 */
public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {
  /**
   * Field initializers run in declaration order when an instance is created, but the factories are
   * static and read no fields, so this order does not affect the results.
   */
  final ConceptDescriptor myConceptInConceptProblem = createDescriptorForInConceptProblem();
  final ConceptDescriptor myConceptMissingChildInConceptProblem = createDescriptorForMissingChildInConceptProblem();
  final ConceptDescriptor myConceptMissingPropertyInConceptProblem = createDescriptorForMissingPropertyInConceptProblem();
  final ConceptDescriptor myConceptMissingRefInConceptProblem = createDescriptorForMissingRefInConceptProblem();
  final ConceptDescriptor myConceptMultipleChildrenInSingleRoleProblem = createDescriptorForMultipleChildrenInSingleRoleProblem();
  final ConceptDescriptor myConceptNoChildInObligatoryRoleProblem = createDescriptorForNoChildInObligatoryRoleProblem();
  final ConceptDescriptor myConceptNoRefInObligatoryRoleProblem = createDescriptorForNoRefInObligatoryRoleProblem();
  final ConceptDescriptor myConceptTargetConceptIncorrectChild = createDescriptorForTargetConceptIncorrectChild();
  final ConceptDescriptor myConceptTargetConceptIncorrectRef = createDescriptorForTargetConceptIncorrectRef();
  /**
   * Assigns each concept it knows an index; the case labels in getDescriptor assume this numbering
   * runs from 0 to 8 in the order the fields are declared.
   */
  private final LanguageConceptSwitch myIndexSwitch = new LanguageConceptSwitch();

  /**
   * Records that this language extends another language, given by the two long ids and its name.
   * The same id pair appears in the parent and super_ calls below, so the concepts built here
   * point at concepts of that extended language.
   */
  public void reportDependencies(Dependencies deps) {
    deps.extendedLanguage(231258788012312545L, -6014096603743458632L, "jetbrains.mps.lang.feedback.problem");
  }

  /**
   * Builds a new fixed-size list over the nine cached descriptors each time it is called, so
   * adding or removing elements throws.
   */
  @Override
  public Collection<ConceptDescriptor> getDescriptors() {
    return Arrays.asList(myConceptInConceptProblem, myConceptMissingChildInConceptProblem, myConceptMissingPropertyInConceptProblem, myConceptMissingRefInConceptProblem, myConceptMultipleChildrenInSingleRoleProblem, myConceptNoChildInObligatoryRoleProblem, myConceptNoRefInObligatoryRoleProblem, myConceptTargetConceptIncorrectChild, myConceptTargetConceptIncorrectRef);
  }

  /**
   * Returns null, not an exception, when the id is not one of this language's nine concepts.
   */
  @Override
  @Nullable
  public ConceptDescriptor getDescriptor(SConceptId id) {
    // Maps the id to an index and then to a field. For example, an id the switch numbers 5 returns
    // myConceptNoChildInObligatoryRoleProblem. If a case label and the switch's numbering ever
    // disagree, the wrong descriptor comes back with no error.
    switch (myIndexSwitch.index(id)) {
      case 0:
        return myConceptInConceptProblem;
      case 1:
        return myConceptMissingChildInConceptProblem;
      case 2:
        return myConceptMissingPropertyInConceptProblem;
      case 3:
        return myConceptMissingRefInConceptProblem;
      case 4:
        return myConceptMultipleChildrenInSingleRoleProblem;
      case 5:
        return myConceptNoChildInObligatoryRoleProblem;
      case 6:
        return myConceptNoRefInObligatoryRoleProblem;
      case 7:
        return myConceptTargetConceptIncorrectChild;
      case 8:
        return myConceptTargetConceptIncorrectRef;
      // Any index outside 0 to 8 lands here.
      default:
        return null;
    }
  }

  /**
   * Uses the same switch numbering as getDescriptor but takes an abstract concept, so package code
   * can branch on a concept with the same indices.
   */
  int internalIndex(SAbstractConcept c) {
    return myIndexSwitch.index(c);
  }

  /**
   * Builds the one interface concept here. It has a parent in the extended language and no super_
   * or alias. The third id in its constructor call is the one that every other factory below
   * passes to parent, which makes all eight class concepts implement this interface.
   */
  private static ConceptDescriptor createDescriptorForInConceptProblem() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.lang.feedback.problem.structural", "InConceptProblem", 8153718786200978408L, -7962381634959275708L, 1135569809051362833L);
    b.interface_();
    b.parent(231258788012312545L, -6014096603743458632L, 6285588811486000940L);
    b.origin("r:270d7173-b5a9-45a3-a074-68571d20064c(jetbrains.mps.lang.feedback.problem.structural.structure)/1135569809051362833");
    b.version(2);
    return b.create();
  }

  /**
   * Each class factory below follows one pattern: same language name and id pair, its own concept
   * id, class_(true, false, false), ProblemPointsToKindRoot from the extended language as super
   * concept, InConceptProblem as parent, version 2, and an alias. Only the name, the concept id,
   * the origin suffix and the alias differ.
   */
  private static ConceptDescriptor createDescriptorForMissingChildInConceptProblem() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.lang.feedback.problem.structural", "MissingChildInConceptProblem", 8153718786200978408L, -7962381634959275708L, 2554379189374329844L);
    // Every class concept in this file passes the same three flags here. Changing them for one
    // concept sets it apart from its siblings.
    b.class_(true, false, false);
    b.super_("jetbrains.mps.lang.feedback.problem.structure.ProblemPointsToKindRoot", 231258788012312545L, -6014096603743458632L, 7716791493892884282L);
    b.parent(8153718786200978408L, -7962381634959275708L, 1135569809051362833L);
    b.origin("r:270d7173-b5a9-45a3-a074-68571d20064c(jetbrains.mps.lang.feedback.problem.structural.structure)/2554379189374329844");
    b.version(2);
    // The alias is the human-readable phrase shown for the concept in place of its name.
    b.alias("when child is not defined in concept");
    return b.create();
  }

  /**
   * Builds the concept for a property that the concept does not define, following the shared class
   * pattern.
   */
  private static ConceptDescriptor createDescriptorForMissingPropertyInConceptProblem() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.lang.feedback.problem.structural", "MissingPropertyInConceptProblem", 8153718786200978408L, -7962381634959275708L, 5724083730281438001L);
    b.class_(true, false, false);
    b.super_("jetbrains.mps.lang.feedback.problem.structure.ProblemPointsToKindRoot", 231258788012312545L, -6014096603743458632L, 7716791493892884282L);
    b.parent(8153718786200978408L, -7962381634959275708L, 1135569809051362833L);
    // The part after the slash in each origin string repeats that concept's own id from the
    // constructor call, so the two must be kept in sync when an id changes.
    b.origin("r:270d7173-b5a9-45a3-a074-68571d20064c(jetbrains.mps.lang.feedback.problem.structural.structure)/5724083730281438001");
    b.version(2);
    b.alias("when property is not defined in concept");
    return b.create();
  }

  /**
   * Builds the concept for a reference that the concept does not define.
   */
  private static ConceptDescriptor createDescriptorForMissingRefInConceptProblem() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.lang.feedback.problem.structural", "MissingRefInConceptProblem", 8153718786200978408L, -7962381634959275708L, 1640022677634386488L);
    b.class_(true, false, false);
    b.super_("jetbrains.mps.lang.feedback.problem.structure.ProblemPointsToKindRoot", 231258788012312545L, -6014096603743458632L, 7716791493892884282L);
    b.parent(8153718786200978408L, -7962381634959275708L, 1135569809051362833L);
    b.origin("r:270d7173-b5a9-45a3-a074-68571d20064c(jetbrains.mps.lang.feedback.problem.structural.structure)/1640022677634386488");
    b.version(2);
    b.alias("when reference is not defined in concept");
    return b.create();
  }

  /**
   * Builds the concept for a single-cardinality child role that holds more than one child.
   */
  private static ConceptDescriptor createDescriptorForMultipleChildrenInSingleRoleProblem() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.lang.feedback.problem.structural", "MultipleChildrenInSingleRoleProblem", 8153718786200978408L, -7962381634959275708L, 5741876244398306564L);
    b.class_(true, false, false);
    b.super_("jetbrains.mps.lang.feedback.problem.structure.ProblemPointsToKindRoot", 231258788012312545L, -6014096603743458632L, 7716791493892884282L);
    b.parent(8153718786200978408L, -7962381634959275708L, 1135569809051362833L);
    b.origin("r:270d7173-b5a9-45a3-a074-68571d20064c(jetbrains.mps.lang.feedback.problem.structural.structure)/5741876244398306564");
    b.version(2);
    b.alias("when there are multiple children in role with single cardinality");
    return b.create();
  }

  /**
   * Builds the concept for an obligatory child role that has no child.
   */
  private static ConceptDescriptor createDescriptorForNoChildInObligatoryRoleProblem() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.lang.feedback.problem.structural", "NoChildInObligatoryRoleProblem", 8153718786200978408L, -7962381634959275708L, 2559059706675257210L);
    b.class_(true, false, false);
    b.super_("jetbrains.mps.lang.feedback.problem.structure.ProblemPointsToKindRoot", 231258788012312545L, -6014096603743458632L, 7716791493892884282L);
    b.parent(8153718786200978408L, -7962381634959275708L, 1135569809051362833L);
    b.origin("r:270d7173-b5a9-45a3-a074-68571d20064c(jetbrains.mps.lang.feedback.problem.structural.structure)/2559059706675257210");
    b.version(2);
    b.alias("when there is no child in role with nonzero cardinality");
    return b.create();
  }

  private static ConceptDescriptor createDescriptorForNoRefInObligatoryRoleProblem() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.lang.feedback.problem.structural", "NoRefInObligatoryRoleProblem", 8153718786200978408L, -7962381634959275708L, 5741876244398306563L);
    b.class_(true, false, false);
    b.super_("jetbrains.mps.lang.feedback.problem.structure.ProblemPointsToKindRoot", 231258788012312545L, -6014096603743458632L, 7716791493892884282L);
    b.parent(8153718786200978408L, -7962381634959275708L, 1135569809051362833L);
    b.origin("r:270d7173-b5a9-45a3-a074-68571d20064c(jetbrains.mps.lang.feedback.problem.structural.structure)/5741876244398306563");
    b.version(2);
    b.alias("when there is no ref in role with nonzero cardinality");
    return b.create();
  }

  /**
   * Builds the concept for a child role whose target concept is incompatible.
   */
  private static ConceptDescriptor createDescriptorForTargetConceptIncorrectChild() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.lang.feedback.problem.structural", "TargetConceptIncorrectChild", 8153718786200978408L, -7962381634959275708L, 7574732359718311403L);
    b.class_(true, false, false);
    b.super_("jetbrains.mps.lang.feedback.problem.structure.ProblemPointsToKindRoot", 231258788012312545L, -6014096603743458632L, 7716791493892884282L);
    b.parent(8153718786200978408L, -7962381634959275708L, 1135569809051362833L);
    b.origin("r:270d7173-b5a9-45a3-a074-68571d20064c(jetbrains.mps.lang.feedback.problem.structural.structure)/7574732359718311403");
    b.version(2);
    b.alias("when child role has incompatible target concept");
    return b.create();
  }

  /**
   * Builds the concept for a reference role whose target concept is incompatible. It is the last
   * of the nine, index 8 in getDescriptor.
   */
  private static ConceptDescriptor createDescriptorForTargetConceptIncorrectRef() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.lang.feedback.problem.structural", "TargetConceptIncorrectRef", 8153718786200978408L, -7962381634959275708L, 7574732359718312109L);
    b.class_(true, false, false);
    b.super_("jetbrains.mps.lang.feedback.problem.structure.ProblemPointsToKindRoot", 231258788012312545L, -6014096603743458632L, 7716791493892884282L);
    b.parent(8153718786200978408L, -7962381634959275708L, 1135569809051362833L);
    b.origin("r:270d7173-b5a9-45a3-a074-68571d20064c(jetbrains.mps.lang.feedback.problem.structural.structure)/7574732359718312109");
    b.version(2);
    b.alias("when reference role has incompatible target concept");
    return b.create();
  }
}
