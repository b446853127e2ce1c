/*
 * Maps a concept of this language to a new text generator. The concept switch turns the concept
 * into an index, and the switch over that index picks the TextGen class. Eleven concepts have a
 * case, and any other concept gives null.
 */
package jetbrains.mps.kotlin.javaRefs.textGen;

import jetbrains.mps.kotlin.javaRefs.structure.LanguageConceptSwitch;
import jetbrains.mps.text.rt.TextGenDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * TextGen aspect of the jetbrains.mps.kotlin.javaRefs language: gives the text generator declared
 * for a concept, or null for a concept that has none.
 */
public class TextGenAspectDescriptor implements jetbrains.mps.text.rt.TextGenAspectDescriptor {
  /**
   * This index is created once per descriptor and shared by every lookup.
   */
  private final LanguageConceptSwitch myIndex = new LanguageConceptSwitch();

  /**
   * The constructor does nothing; the index is set up by the field initializer.
   */
  public TextGenAspectDescriptor() {
  }

  @Nullable
  @Override
  public TextGenDescriptor getDescriptor(@NotNull SAbstractConcept concept) {
    // For example, a JavaMethodCall concept yields a new JavaMethodCall_TextGen. Nothing is
    // cached, so every call returns a fresh instance.
    switch (myIndex.index(concept)) {
      case LanguageConceptSwitch.JavaAnnotation:
        return new JavaAnnotation_TextGen();
      case LanguageConceptSwitch.JavaClassSuperSpecifier:
        return new JavaClassSuperSpecifier_TextGen();
      case LanguageConceptSwitch.JavaClassType:
        return new JavaClassType_TextGen();
      case LanguageConceptSwitch.JavaConstructorSuperSpecifier:
        return new JavaConstructorSuperSpecifier_TextGen();
      case LanguageConceptSwitch.JavaDefaultConstructorCall:
        return new JavaDefaultConstructorCall_TextGen();
      case LanguageConceptSwitch.JavaDefaultConstructorSuperSpecifier:
        return new JavaDefaultConstructorSuperSpecifier_TextGen();
      case LanguageConceptSwitch.JavaEnumConstantReference:
        return new JavaEnumConstantReference_TextGen();
      case LanguageConceptSwitch.JavaMemberTarget:
        return new JavaMemberTarget_TextGen();
      case LanguageConceptSwitch.JavaMethodCall:
        return new JavaMethodCall_TextGen();
      case LanguageConceptSwitch.JavaMethodVariableReference:
        return new JavaMethodVariableReference_TextGen();
      case LanguageConceptSwitch.JavaVariableReference:
        return new JavaVariableReference_TextGen();
      default:
        return null;
    }
  }
}
