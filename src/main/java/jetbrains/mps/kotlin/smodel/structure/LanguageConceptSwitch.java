/*
 * Turns a concept of jetbrains.mps.kotlin.smodel into one of five int constants, 0 to 4, through
 * an index sealed once in the constructor; StructureAspectDescriptor switches on these values to
 * choose a concept descriptor.
 */
package jetbrains.mps.kotlin.smodel.structure;

import jetbrains.mps.lang.smodel.LanguageConceptIndex;
import jetbrains.mps.lang.smodel.LanguageConceptIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Maps the ids of the jetbrains.mps.kotlin.smodel types to dense int constants, so callers can
 * switch on a concept.
 */
public final class LanguageConceptSwitch {
  private final LanguageConceptIndex myIndex;
  /**
   * Each constant is paired with its concept id in the builder calls below, so adding a concept
   * needs both a new constant and a new put.
   */
  public static final int ConceptParameterizedType = 0;
  public static final int ConceptType = 1;
  public static final int ConceptTypeParameter = 2;
  public static final int NodeType = 3;
  public static final int ShortNodeType = 4;

  public LanguageConceptSwitch() {
    // The builder is keyed by the two halves of this language's id.
    LanguageConceptIndexBuilder builder = new LanguageConceptIndexBuilder(-1488743189847850098L, -5834699066523825830L);
    builder.put(687366223599231263L, ConceptParameterizedType);
    builder.put(2461357008640152274L, ConceptType);
    builder.put(5594483833294516546L, ConceptTypeParameter);
    builder.put(8163976557869562761L, NodeType);
    builder.put(7030867043393550467L, ShortNodeType);
    myIndex = builder.seal();
  }

  /*package*/ int index(SConceptId id) {
    return myIndex.index(id);
  }

  public int index(SAbstractConcept concept) {
    return myIndex.index(concept);
  }
}
