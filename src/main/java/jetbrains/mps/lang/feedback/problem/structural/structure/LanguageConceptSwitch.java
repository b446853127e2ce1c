/*
 * Turns a concept of this language into a small int that callers can switch on. The constructor
 * fills and seals the index once, and both index methods only read it.
 */
package jetbrains.mps.lang.feedback.problem.structural.structure;

import jetbrains.mps.lang.smodel.LanguageConceptIndex;
import jetbrains.mps.lang.smodel.LanguageConceptIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Maps this language's concept ids to dense int constants 0 to 8, the case numbering of
 * StructureAspectDescriptor.getDescriptor.
 */
public final class LanguageConceptSwitch {
  private final LanguageConceptIndex myIndex;
  public static final int InConceptProblem = 0;
  public static final int MissingChildInConceptProblem = 1;
  public static final int MissingPropertyInConceptProblem = 2;
  public static final int MissingRefInConceptProblem = 3;
  public static final int MultipleChildrenInSingleRoleProblem = 4;
  public static final int NoChildInObligatoryRoleProblem = 5;
  public static final int NoRefInObligatoryRoleProblem = 6;
  public static final int TargetConceptIncorrectChild = 7;
  public static final int TargetConceptIncorrectRef = 8;

  /**
   * The builder takes the same two id halves as Language.ID, so each put key is a concept id local
   * to this language, paired with its constant.
   */
  public LanguageConceptSwitch() {
    LanguageConceptIndexBuilder builder = new LanguageConceptIndexBuilder(8153718786200978408L, -7962381634959275708L);
    builder.put(1135569809051362833L, InConceptProblem);
    builder.put(2554379189374329844L, MissingChildInConceptProblem);
    builder.put(5724083730281438001L, MissingPropertyInConceptProblem);
    builder.put(1640022677634386488L, MissingRefInConceptProblem);
    // Constants follow the alphabetical order of the names, not id order: 5741876244398306563L
    // maps to 6, while the next id, ending in 564, maps to 4.
    builder.put(5741876244398306564L, MultipleChildrenInSingleRoleProblem);
    builder.put(2559059706675257210L, NoChildInObligatoryRoleProblem);
    builder.put(5741876244398306563L, NoRefInObligatoryRoleProblem);
    builder.put(7574732359718311403L, TargetConceptIncorrectChild);
    builder.put(7574732359718312109L, TargetConceptIncorrectRef);
    // myIndex is assigned only after all nine pairs are put, so it covers every constant above.
    myIndex = builder.seal();
  }

  /*package*/ int index(SConceptId id) {
    return myIndex.index(id);
  }

  public int index(SAbstractConcept concept) {
    return myIndex.index(concept);
  }
}
