package jetbrains.mps.baseLanguage.kotlinRefs.structure;

import jetbrains.mps.lang.smodel.LanguageConceptIndex;
import jetbrains.mps.lang.smodel.LanguageConceptIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Maps this language's concept ids to dense int constants 0 to 10, so callers can switch on a
 * concept. The numbering is the case numbering of StructureAspectDescriptor.getDescriptor.
 */
public final class LanguageConceptSwitch {
  private final LanguageConceptIndex myIndex;
  public static final int IKotlinFunctionCall = 0;
  public static final int IKotlinFunctionLikeCall = 1;
  public static final int KotlinClassCreator = 2;
  public static final int KotlinClassifierType = 3;
  public static final int KotlinFileClassifierType = 4;
  public static final int KotlinFileReference = 5;
  public static final int KotlinFunctionArgument = 6;
  public static final int KotlinFunctionCall = 7;
  public static final int KotlinPropertyGetterCall = 8;
  public static final int KotlinPropertySetterCall = 9;
  public static final int KotlinTypeParameterReference = 10;

  public LanguageConceptSwitch() {
    // Every id registered here is scoped to the language given to the builder, so
    // KotlinFunctionCall may share its id with a concept of another language. Each concept needs
    // a unique constant and exactly one put.
    LanguageConceptIndexBuilder builder = new LanguageConceptIndexBuilder(2595658429747775020L, -7814960802394529622L);
    builder.put(1675356390019311662L, IKotlinFunctionCall);
    builder.put(1057254320149594355L, IKotlinFunctionLikeCall);
    builder.put(1057254320149555666L, KotlinClassCreator);
    builder.put(7565185111013678188L, KotlinClassifierType);
    builder.put(1387846870919537413L, KotlinFileClassifierType);
    builder.put(1387846870919579610L, KotlinFileReference);
    builder.put(1057254320150665293L, KotlinFunctionArgument);
    builder.put(2420378304458348492L, KotlinFunctionCall);
    builder.put(5016903245542350786L, KotlinPropertyGetterCall);
    builder.put(3848791341541232635L, KotlinPropertySetterCall);
    builder.put(5494632093663706537L, KotlinTypeParameterReference);
    // No puts happen after seal, so the set of indices is fixed once construction ends.
    myIndex = builder.seal();
  }

  /*package*/ int index(SConceptId id) {
    return myIndex.index(id);
  }

  public int index(SAbstractConcept concept) {
    return myIndex.index(concept);
  }
}
