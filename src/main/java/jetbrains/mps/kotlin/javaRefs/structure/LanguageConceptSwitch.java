/*
 * Maps each concept of this language to a small int from 0 to 11 so that code such as
 * ConceptPresentationAspectImpl.getDescriptor can switch on it. The constructor registers every
 * concept id under its constant in a LanguageConceptIndexBuilder created with the language's two
 * leading longs, then seals the builder into myIndex. Both index overloads only delegate to that
 * sealed index, one taking a concept id and one a concept.
 */
package jetbrains.mps.kotlin.javaRefs.structure;

import jetbrains.mps.lang.smodel.LanguageConceptIndex;
import jetbrains.mps.lang.smodel.LanguageConceptIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

public final class LanguageConceptSwitch {
  private final LanguageConceptIndex myIndex;
  /**
   * The values must stay unique and contiguous, because they double as case labels in
   * ConceptPresentationAspectImpl, and each must be the one passed to the matching put call below.
   */
  public static final int JavaAnnotation = 0;
  public static final int JavaClassSuperSpecifier = 1;
  public static final int JavaClassType = 2;
  public static final int JavaConstructorSuperSpecifier = 3;
  public static final int JavaDefaultConstructorCall = 4;
  public static final int JavaDefaultConstructorSuperSpecifier = 5;
  public static final int JavaEnumConstantReference = 6;
  public static final int JavaMemberTarget = 7;
  public static final int JavaMethodCall = 8;
  public static final int JavaMethodVariableReference = 9;
  public static final int JavaTypeVariableReferenceType = 10;
  public static final int JavaVariableReference = 11;

  public LanguageConceptSwitch() {
    // These two longs are the same leading pair used for every concept and link handle in the
    // other files.
    LanguageConceptIndexBuilder builder = new LanguageConceptIndexBuilder(-7039141424432856081L, -6553870019276823840L);
    builder.put(6586480095544166869L, JavaAnnotation);
    builder.put(1139611333302792698L, JavaClassSuperSpecifier);
    builder.put(7565185111013327093L, JavaClassType);
    builder.put(2420378304467696126L, JavaConstructorSuperSpecifier);
    builder.put(6585624606749620859L, JavaDefaultConstructorCall);
    builder.put(6585624606750892678L, JavaDefaultConstructorSuperSpecifier);
    builder.put(2202586844974106911L, JavaEnumConstantReference);
    builder.put(8216400987860022767L, JavaMemberTarget);
    builder.put(2420378304458348492L, JavaMethodCall);
    builder.put(3848791341541232635L, JavaMethodVariableReference);
    builder.put(8257079261601669994L, JavaTypeVariableReferenceType);
    builder.put(5016903245542350786L, JavaVariableReference);
    // Sealing ends registration, so a concept added later needs both a constant and a put call
    // before this line.
    myIndex = builder.seal();
  }

  /*package*/ int index(SConceptId id) {
    // Package-level lookup by raw concept id, served by the same sealed index as the public
    // overload.
    return myIndex.index(id);
  }

  /**
   * Public lookup by concept; what comes back for a concept that was never registered is decided
   * by LanguageConceptIndex.
   */
  public int index(SAbstractConcept concept) {
    return myIndex.index(concept);
  }
}
