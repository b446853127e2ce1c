/*
 * Maps a language concept to its text generator. The concept switch turns the concept into an int,
 * and the switch returns a newly built generator for the matching case. Each matched call builds a
 * fresh instance, so no generator state is shared between calls. A concept with no case gets null.
 */
package jetbrains.mps.kotlin.textGen;

import jetbrains.mps.kotlin.structure.LanguageConceptSwitch;
import jetbrains.mps.text.rt.TextGenDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * TextGen aspect of the jetbrains.mps.kotlin language: gives the text generator declared for a
 * concept, or null for a concept that has none.
 */
public class TextGenAspectDescriptor implements jetbrains.mps.text.rt.TextGenAspectDescriptor {
  /**
   * Built with the descriptor. It holds the concept-to-number mapping that every getDescriptor
   * call reads.
   */
  private final LanguageConceptSwitch myIndex = new LanguageConceptSwitch();

  public TextGenAspectDescriptor() {
  }

  @Nullable
  @Override
  public TextGenDescriptor getDescriptor(@NotNull SAbstractConcept concept) {
    // Java requires case labels to be compile-time constants. Giving a new concept a generator
    // therefore takes a constant in LanguageConceptSwitch plus a case here; either one alone
    // leaves the concept on the default branch.
    switch (myIndex.index(concept)) {
      case LanguageConceptSwitch.Annotation:
        return new Annotation_TextGen();
      case LanguageConceptSwitch.AnnotationList:
        return new AnnotationList_TextGen();
      case LanguageConceptSwitch.ClassParameter:
        return new ClassParameter_TextGen();
      case LanguageConceptSwitch.ClassType:
        return new ClassType_TextGen();
      case LanguageConceptSwitch.CollectionLiteral:
        return new CollectionLiteral_TextGen();
      case LanguageConceptSwitch.Comment:
        return new Comment_TextGen();
      case LanguageConceptSwitch.CompanionObject:
        return new CompanionObject_TextGen();
      case LanguageConceptSwitch.CompiledStubStatement:
        return new CompiledStubStatement_TextGen();
      case LanguageConceptSwitch.ComponentFunctionCall:
        return new ComponentFunctionCall_TextGen();
      case LanguageConceptSwitch.ConstructorSuperSpecifier:
        return new ConstructorSuperSpecifier_TextGen();
      case LanguageConceptSwitch.ContinueExpression:
        return new ContinueExpression_TextGen();
      case LanguageConceptSwitch.CopyFunctionCall:
        return new CopyFunctionCall_TextGen();
      case LanguageConceptSwitch.CrossinslineParameterModifier:
        return new CrossinslineParameterModifier_TextGen();
      case LanguageConceptSwitch.DataClassModifier:
        return new DataClassModifier_TextGen();
      case LanguageConceptSwitch.DelegateUseSiteTarget:
        return new DelegateUseSiteTarget_TextGen();
      case LanguageConceptSwitch.DoWhileStatement:
        return new DoWhileStatement_TextGen();
      case LanguageConceptSwitch.DynamicType:
        return new DynamicType_TextGen();
      case LanguageConceptSwitch.EmptyDeclaration:
        return new EmptyDeclaration_TextGen();
      case LanguageConceptSwitch.EmptyStatement:
        return new EmptyStatement_TextGen();
      case LanguageConceptSwitch.EnumClassDeclaration:
        return new EnumClassDeclaration_TextGen();
      case LanguageConceptSwitch.EnumClassModifier:
        return new EnumClassModifier_TextGen();
      // Label_TextGen writes the node's identifier and then "@ ". A label named scan comes out as
      // "scan@ ".
      case LanguageConceptSwitch.Label:
        return new Label_TextGen();
      // Any concept not listed above, including one from another language, ends here. Callers must
      // cope with null, as @Nullable states.
      default:
        return null;
    }
  }
}
