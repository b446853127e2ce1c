/*
 * Turns a concept of the intentions language into one of 19 switchable ints. The constructor fills
 * and seals the index once, and the two index methods read it, one by concept id and one by
 * concept object.
 */
package jetbrains.mps.lang.intentions.structure;

import jetbrains.mps.lang.smodel.LanguageConceptIndex;
import jetbrains.mps.lang.smodel.LanguageConceptIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Maps this language's concept ids to dense int constants 0 to 18, the case numbering of
 * StructureAspectDescriptor.getDescriptor.
 */
public final class LanguageConceptSwitch {
  /**
   * Sealed index from concept id to constant; it is final and written only in the constructor.
   */
  private final LanguageConceptIndex myIndex;
  /**
   * Values run densely from 0 to 18 in name order. A new concept needs its own constant and its
   * own put below.
   */
  public static final int BaseIntentionDeclaration = 0;
  public static final int ChildFilterFunction = 1;
  public static final int ConceptFunctionParameter_childNode = 2;
  public static final int ConceptFunctionParameter_node = 3;
  public static final int DescriptionBlock = 4;
  public static final int ErrorIntentionPriority = 5;
  public static final int ExecuteBlock = 6;
  public static final int ForConceptMethodParameter = 7;
  public static final int Intention = 8;
  public static final int IntentionDeclaration = 9;
  public static final int IntentionParameter = 10;
  public static final int IntentionPriority = 11;
  public static final int IsApplicableBlock = 12;
  public static final int Parameter = 13;
  public static final int ParameterizedDescriptionBlock = 14;
  public static final int ParameterizedExecuteBlock = 15;
  public static final int ParameterizedIntentionDeclaration = 16;
  public static final int QueryBlock = 17;
  public static final int SurroundWithIntentionDeclaration = 18;

  public LanguageConceptSwitch() {
    // The builder's two longs are the language id also used in Language.ID, so each put key is a
    // concept id within this language.
    LanguageConceptIndexBuilder builder = new LanguageConceptIndexBuilder(-2906742361791184688L, -8921219390863794400L);
    builder.put(2522969319638091381L, BaseIntentionDeclaration);
    builder.put(3618415754251190715L, ChildFilterFunction);
    builder.put(3618415754251192144L, ConceptFunctionParameter_childNode);
    builder.put(1192796902958L, ConceptFunctionParameter_node);
    builder.put(1192794782375L, DescriptionBlock);
    builder.put(6431842707461916181L, ErrorIntentionPriority);
    builder.put(1192795911897L, ExecuteBlock);
    builder.put(4958616572666404607L, ForConceptMethodParameter);
    builder.put(8214474548715792907L, Intention);
    // Ids serve only as lookup keys. 1192794744107L, the smallest, maps to 9, while
    // 8214474548715792907L, the largest, maps to 8.
    builder.put(1192794744107L, IntentionDeclaration);
    builder.put(1240322627579L, IntentionParameter);
    builder.put(6431842707461916183L, IntentionPriority);
    builder.put(1192795771125L, IsApplicableBlock);
    builder.put(7388353295030897530L, Parameter);
    builder.put(1812109616120608865L, ParameterizedDescriptionBlock);
    builder.put(1812109616120795373L, ParameterizedExecuteBlock);
    builder.put(1240395258925L, ParameterizedIntentionDeclaration);
    builder.put(1240316299033L, QueryBlock);
    builder.put(2522969319638198293L, SurroundWithIntentionDeclaration);
    myIndex = builder.seal();
  }

  /*package*/ int index(SConceptId id) {
    return myIndex.index(id);
  }

  /**
   * This is the public entry point; index(SConceptId) stays package-private for code in this
   * package.
   */
  public int index(SAbstractConcept concept) {
    return myIndex.index(concept);
  }
}
