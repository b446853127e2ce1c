/*
 * Answers the editor framework's lookups for one language's concepts: for a concept, or for a
 * named menu id, it returns the editors, editor components, transformation menus and substitute
 * menus declared for it, plus fixed lists of menu item customizers and key maps. Every concept
 * lookup takes the same path: a static ConceptSwitchIndex turns the concept into a position, a
 * switch on that position builds a new instance of the matching class, and any position without a
 * case ends in an empty list, never null. The only shared state is the six static indexes, filled
 * once when the class initializes and never reassigned. Each index's array order and the case
 * numbers of the switch that reads it must stay in step, because the position alone decides what
 * gets built.
 */
package jetbrains.mps.kotlin.editor;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.nodeEditor.EditorAspectDescriptorBase;
import jetbrains.mps.openapi.editor.cells.KeyMap;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditor;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditorComponent;
import jetbrains.mps.openapi.editor.descriptor.NamedMenuId;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;
import jetbrains.mps.openapi.editor.descriptor.TransformationMenu;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Holds no instance fields; all lookup data sits in static indexes, so any two instances answer
 * every query the same way, and each result is a newly built object rather than one kept and
 * reused.
 */
public class EditorAspectDescriptorImpl extends EditorAspectDescriptorBase {
  /**
   * Returns a one-element list holding the editor declared for the given concept, or an empty
   * list. The concept's position in conceptIndex picks the case: position 0 builds
   * ActualPlatformModifier_Editor, position 8 builds BinaryExpression_Editor, and so on up to
   * position 127. Every call constructs a new editor, and the singleton list handed back cannot be
   * modified. The concept goes straight to index with no null check here, so what a null concept
   * does is up to ConceptSwitchIndex.
   */
  @NotNull
  public Collection<ConceptEditor> getDeclaredEditors(SAbstractConcept cn) {
    SAbstractConcept cncpt = cn;
    // The switch has no default branch. A position with no case, such as whatever index reports
    // for a concept missing from the array, skips every case and reaches the empty list after the
    // switch.
    switch (conceptIndex.index(cncpt)) {
      case 0:
        // Each case returns at once, so no case falls through into the next. The cast makes the
        // list's element type ConceptEditor, which matches the declared Collection<ConceptEditor>
        // return type.
        return Collections.singletonList((ConceptEditor) new ActualPlatformModifier_Editor());
      // The concept at this position also sits at position 1 of conceptIndex2 and position 0 of
      // conceptIndex4, so it also gets a default transformation menu and a default substitute
      // menu. One concept usually holds a different position in each index, because each array
      // lists only the concepts its own switch serves.
      case 1:
        return Collections.singletonList((ConceptEditor) new Annotation_Editor());
      // Same concept as position 2 of conceptIndex2, which supplies
      // AnnotationList_TransformationMenu for it.
      case 2:
        return Collections.singletonList((ConceptEditor) new AnnotationList_Editor());
      case 3:
        return Collections.singletonList((ConceptEditor) new AnonymousFunction_Editor());
      case 4:
        return Collections.singletonList((ConceptEditor) new AnonymousInitializer_Editor());
      case 5:
        return Collections.singletonList((ConceptEditor) new AsOperation_Editor());
      case 6:
        return Collections.singletonList((ConceptEditor) new Assignment_Editor());
      case 7:
        return Collections.singletonList((ConceptEditor) new BinLiteral_Editor());
      // This concept is registered more widely than any other here: it is also position 0 of
      // conceptIndex3, position 1 of conceptIndex4 and position 0 of conceptIndex5. Changing its
      // id means editing all four arrays, each at its own position, or some of its editor pieces
      // quietly stop being found.
      case 8:
        return Collections.singletonList((ConceptEditor) new BinaryExpression_Editor());
      case 9:
        return Collections.singletonList((ConceptEditor) new BooleanLiteral_Editor());
      case 10:
        return Collections.singletonList((ConceptEditor) new BreakExpression_Editor());
      case 11:
        return Collections.singletonList((ConceptEditor) new CallOperation_Editor());
      // Also position 3 of conceptIndex2, whose case builds CatchBlock_TransformationMenu.
      case 12:
        return Collections.singletonList((ConceptEditor) new CatchBlock_Editor());
      case 13:
        return Collections.singletonList((ConceptEditor) new CharLiteral_Editor());
      // Also position 4 of conceptIndex2 and position 1 of conceptIndex3, so besides this editor
      // the concept has a default transformation menu and the named menu
      // ClassDeclaration_Modifiers_Transform.
      case 14:
        return Collections.singletonList((ConceptEditor) new ClassDeclaration_Editor());
      case 15:
        return Collections.singletonList((ConceptEditor) new ClassMemberTarget_Editor());
      case 16:
        return Collections.singletonList((ConceptEditor) new ClassParameter_Editor());
      case 17:
        return Collections.singletonList((ConceptEditor) new ClassType_Editor());
      // Also position 2 of conceptIndex3, position 4 of conceptIndex4 and position 2 of
      // conceptIndex5. Besides this editor, the concept therefore has a named transformation menu,
      // a default substitute menu and a named substitute menu.
      case 18:
        return Collections.singletonList((ConceptEditor) new CollectionLiteral_Editor());
      case 19:
        return Collections.singletonList((ConceptEditor) new Comment_Editor());
      case 20:
        return Collections.singletonList((ConceptEditor) new CompiledStubStatement_Editor());
      case 21:
        return Collections.singletonList((ConceptEditor) new ComponentDeclaration_Editor());
      case 22:
        return Collections.singletonList((ConceptEditor) new ComponentFunctionCall_Editor());
      case 23:
        return Collections.singletonList((ConceptEditor) new ConstructorSuperSpecifier_Editor());
      case 24:
        return Collections.singletonList((ConceptEditor) new ContinueExpression_Editor());
      case 25:
        return Collections.singletonList((ConceptEditor) new CopyFunctionCall_Editor());
      case 26:
        return Collections.singletonList((ConceptEditor) new CrossinslineParameterModifier_Editor());
      case 27:
        return Collections.singletonList((ConceptEditor) new DoWhileStatement_Editor());
      case 28:
        return Collections.singletonList((ConceptEditor) new DynamicType_Editor());
      case 29:
        return Collections.singletonList((ConceptEditor) new EmptyDeclaration_Editor());
      case 30:
        return Collections.singletonList((ConceptEditor) new EmptyStatement_Editor());
      case 31:
        return Collections.singletonList((ConceptEditor) new EnumClassDeclaration_Editor());
      case 32:
        return Collections.singletonList((ConceptEditor) new EnumEntry_Editor());
      case 33:
        return Collections.singletonList((ConceptEditor) new ExpectPlatformModifier_Editor());
      case 34:
        return Collections.singletonList((ConceptEditor) new FileAnnotationList_Editor());
      // Also position 5 of conceptIndex2, which supplies FinallyBlock_TransformationMenu.
      case 35:
        return Collections.singletonList((ConceptEditor) new FinallyBlock_Editor());
      case 36:
        return Collections.singletonList((ConceptEditor) new FlexibleBlock_Editor());
      case 37:
        return Collections.singletonList((ConceptEditor) new ForStatement_Editor());
      case 38:
        return Collections.singletonList((ConceptEditor) new FunctionCallExpression_Editor());
      case 39:
        return Collections.singletonList((ConceptEditor) new FunctionCallTarget_Editor());
      // Also position 6 of conceptIndex2, which supplies FunctionDeclaration_TransformationMenu.
      case 40:
        return Collections.singletonList((ConceptEditor) new FunctionDeclaration_Editor());
      case 41:
        return Collections.singletonList((ConceptEditor) new FunctionMemberTarget_Editor());
      case 42:
        return Collections.singletonList((ConceptEditor) new FunctionParameter_Editor());
      case 43:
        return Collections.singletonList((ConceptEditor) new FunctionType_Editor());
      case 44:
        return Collections.singletonList((ConceptEditor) new FunctionTypeParameter_Editor());
      case 45:
        return Collections.singletonList((ConceptEditor) new HexLiteral_Editor());
      case 46:
        return Collections.singletonList((ConceptEditor) new IAnnotation_Editor());
      case 47:
        return Collections.singletonList((ConceptEditor) new IAnnotationUseSiteTarget_Editor());
      case 48:
        return Collections.singletonList((ConceptEditor) new IClassModifier_Editor());
      case 49:
        return Collections.singletonList((ConceptEditor) new IConstructorDelegationCall_Editor());
      case 50:
        return Collections.singletonList((ConceptEditor) new IElseExpression_Editor());
      case 51:
        return Collections.singletonList((ConceptEditor) new IExpression_Editor());
      // Also position 9 of conceptIndex2 and position 5 of conceptIndex3. The latter holds three
      // named menus, so this concept reaches four menu classes in all besides this editor.
      case 52:
        return Collections.singletonList((ConceptEditor) new IFunctionModifier_Editor());
      case 53:
        return Collections.singletonList((ConceptEditor) new IInheritanceModifier_Editor());
      case 54:
        return Collections.singletonList((ConceptEditor) new INavigationTarget_Editor());
      // Same concept as position 13 of conceptIndex2, which builds
      // INavigationTarget_TransformationMenu.
      case 55:
        return Collections.singletonList((ConceptEditor) new IObject_Editor());
      // Also position 9 of conceptIndex1 and position 7 of conceptIndex3, so the concept also gets
      // the IObject_Header component and the named menu IObject_SpecifySuperType_Transform.
      case 56:
        return Collections.singletonList((ConceptEditor) new ISuperTypeSpecifier_Editor());
      case 57:
        return Collections.singletonList((ConceptEditor) new IType_Editor());
      case 58:
        return Collections.singletonList((ConceptEditor) new IdentityOperator_Editor());
      case 59:
        return Collections.singletonList((ConceptEditor) new IfExpression_Editor());
      case 60:
        return Collections.singletonList((ConceptEditor) new ImportHeader_Editor());
      case 61:
        return Collections.singletonList((ConceptEditor) new IncompleteDeclaration_Editor());
      case 62:
        return Collections.singletonList((ConceptEditor) new IndexOperation_Editor());
      case 63:
        return Collections.singletonList((ConceptEditor) new InfixCallOperator_Editor());
      case 64:
        return Collections.singletonList((ConceptEditor) new IntegerLiteral_Editor());
      case 65:
        return Collections.singletonList((ConceptEditor) new InterfaceDeclaration_Editor());
      case 66:
        return Collections.singletonList((ConceptEditor) new IntersectionType_Editor());
      case 67:
        return Collections.singletonList((ConceptEditor) new IsOperator_Editor());
      case 68:
        return Collections.singletonList((ConceptEditor) new KotlinFile_Editor());
      case 69:
        return Collections.singletonList((ConceptEditor) new KtScript_Editor());
      case 70:
        return Collections.singletonList((ConceptEditor) new Label_Editor());
      case 71:
        return Collections.singletonList((ConceptEditor) new LambdaLiteral_Editor());
      case 72:
        return Collections.singletonList((ConceptEditor) new LocalPropertyDeclaration_Editor());
      case 73:
        return Collections.singletonList((ConceptEditor) new MemberNavigationOperation_Editor());
      case 74:
        return Collections.singletonList((ConceptEditor) new MultiLambdaParameter_Editor());
      case 75:
        return Collections.singletonList((ConceptEditor) new NavigationOperation_Editor());
      case 76:
        return Collections.singletonList((ConceptEditor) new NoinlineParameterModifier_Editor());
      case 77:
        return Collections.singletonList((ConceptEditor) new NullLiteral_Editor());
      case 78:
        return Collections.singletonList((ConceptEditor) new NullableType_Editor());
      case 79:
        return Collections.singletonList((ConceptEditor) new OverloadedAssignment_Editor());
      case 80:
        return Collections.singletonList((ConceptEditor) new OverloadedBinaryExpression_Editor());
      case 81:
        return Collections.singletonList((ConceptEditor) new OverloadedPostfixUnaryExpression_Editor());
      case 82:
        return Collections.singletonList((ConceptEditor) new OverloadedPrefixUnaryExpression_Editor());
      case 83:
        return Collections.singletonList((ConceptEditor) new PackageHeader_Editor());
      case 84:
        return Collections.singletonList((ConceptEditor) new ParameterWithOptionalType_Editor());
      case 85:
        return Collections.singletonList((ConceptEditor) new ParenthesizedExpression_Editor());
      case 86:
        return Collections.singletonList((ConceptEditor) new PostfixUnaryExpression_Editor());
      case 87:
        return Collections.singletonList((ConceptEditor) new PrefixUnaryExpression_Editor());
      case 88:
        return Collections.singletonList((ConceptEditor) new PrimaryConstructor_Editor());
      case 89:
        return Collections.singletonList((ConceptEditor) new PropertyDeclaration_Editor());
      case 90:
        return Collections.singletonList((ConceptEditor) new PropertyDefaultAssignement_Editor());
      case 91:
        return Collections.singletonList((ConceptEditor) new PropertyDelegateAssignement_Editor());
      case 92:
        return Collections.singletonList((ConceptEditor) new PropertyGetter_Editor());
      case 93:
        return Collections.singletonList((ConceptEditor) new PropertyMemberTarget_Editor());
      case 94:
        return Collections.singletonList((ConceptEditor) new PropertySetter_Editor());
      case 95:
        return Collections.singletonList((ConceptEditor) new RealLiteral_Editor());
      case 96:
        return Collections.singletonList((ConceptEditor) new ReceiverType_Editor());
      case 97:
        return Collections.singletonList((ConceptEditor) new ReturnExpression_Editor());
      case 98:
        return Collections.singletonList((ConceptEditor) new SecondaryConstructor_Editor());
      case 99:
        return Collections.singletonList((ConceptEditor) new StarProjection_Editor());
      case 100:
        return Collections.singletonList((ConceptEditor) new StringExpressionEvaluation_Editor());
      case 101:
        return Collections.singletonList((ConceptEditor) new StringLiteral_Editor());
      case 102:
        return Collections.singletonList((ConceptEditor) new StringLiteralLine_Editor());
      case 103:
        return Collections.singletonList((ConceptEditor) new StringLiteralRaw_Editor());
      case 104:
        return Collections.singletonList((ConceptEditor) new SuperClassSpecifier_Editor());
      case 105:
        return Collections.singletonList((ConceptEditor) new SuperConstructorDelegationCall_Editor());
      case 106:
        return Collections.singletonList((ConceptEditor) new SuperExpression_Editor());
      case 107:
        return Collections.singletonList((ConceptEditor) new ThisConstructorDelegationCall_Editor());
      case 108:
        return Collections.singletonList((ConceptEditor) new ThisExpression_Editor());
      case 109:
        return Collections.singletonList((ConceptEditor) new ThrowExpression_Editor());
      case 110:
        return Collections.singletonList((ConceptEditor) new TryExpression_Editor());
      case 111:
        return Collections.singletonList((ConceptEditor) new TypeAdditionalData_Editor());
      case 112:
        return Collections.singletonList((ConceptEditor) new TypeAlias_Editor());
      case 113:
        return Collections.singletonList((ConceptEditor) new TypeAliasType_Editor());
      case 114:
        return Collections.singletonList((ConceptEditor) new TypeConstraint_Editor());
      case 115:
        return Collections.singletonList((ConceptEditor) new TypeParameter_Editor());
      case 116:
        return Collections.singletonList((ConceptEditor) new TypeParameterReference_Editor());
      case 117:
        return Collections.singletonList((ConceptEditor) new TypeProjection_Editor());
      case 118:
        return Collections.singletonList((ConceptEditor) new TypeTest_Editor());
      case 119:
        return Collections.singletonList((ConceptEditor) new UnresolvedParsedReference_Editor());
      case 120:
        return Collections.singletonList((ConceptEditor) new ValueArgument_Editor());
      case 121:
        return Collections.singletonList((ConceptEditor) new VariableDeclaration_Editor());
      case 122:
        return Collections.singletonList((ConceptEditor) new VariableRefExpression_Editor());
      case 123:
        return Collections.singletonList((ConceptEditor) new VisibilityModifier_Editor());
      case 124:
        return Collections.singletonList((ConceptEditor) new WhenEntry_Editor());
      case 125:
        return Collections.singletonList((ConceptEditor) new WhenExpression_Editor());
      // An entry appended to conceptIndex needs a matching case here, or its concept gets no
      // editor and no error is raised.
      case 126:
        return Collections.singletonList((ConceptEditor) new WhileStatement_Editor());
      case 127:
        return Collections.singletonList((ConceptEditor) new ObjectLiteral_Editor());
    }
    // Reached on every miss. The type witness makes the empty list a Collection<ConceptEditor>, so
    // the method keeps its @NotNull promise without returning null.
    return Collections.<ConceptEditor>emptyList();
  }

  /**
   * Lookup table for getDeclaredEditors. The builder gets the concept ids as an array, and the
   * switch reads the int that index returns as the concept's array position. Every entry has the
   * same first two arguments; only the third differs. Static initialization runs when the class is
   * initialized, before any instance exists, so the field is ready even though the method using it
   * comes first in the source. Inserting, removing or reordering an entry shifts every later
   * position and pairs concepts with the wrong editors unless the cases are renumbered to match.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder()
    .put(new SConceptId[]{
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373493L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 4929770680970628281L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373247L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373769L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373641L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7758491406785018539L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373781L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373330L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186881759L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373327L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373729L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373503L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373152L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373331L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373481L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373687L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373690L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373599L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373450L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7358760241248942182L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1781658014498910083L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5401033615058672984L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 6673223780375647539L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373622L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373727L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5399479805055080300L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373486L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373461L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373626L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5622728304609204267L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1991556721070973461L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411801306538L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373683L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373492L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373277L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373544L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373351L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373413L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 4662566628538083705L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 4662566628538082515L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373428L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5178650195625337545L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373381L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373245L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7188675108981457868L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373329L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 4929770680970630542L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373363L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373382L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373776L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373389L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373584L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373310L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373617L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373302L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1991556721067228836L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2324909103761180684L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373441L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186881811L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373406L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373290L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2998782254613004746L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373718L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186886598L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373328L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411801360063L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 6694824264972381625L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186882004L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373673L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373359L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373322L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373655L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1314219036499415225L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380187810093L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373499L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373456L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373485L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373333L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 183384254773978485L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 8657391497895963881L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 4288690671359283988L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2228752951862992527L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2228752951862996159L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373558L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373674L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373346L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186890200L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186890013L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373400L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373537L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373223L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373707L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373261L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 8163976557865110008L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373605L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373332L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373697L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373726L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373267L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373325L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373283L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373627L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 6389031306614148912L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380188575965L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2324909103760650644L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373778L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373751L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373777L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373784L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373725L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373661L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2302063215239894155L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373602L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 8055674930053002884L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373660L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373645L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2441172150875731341L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373324L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373407L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 4830899889142200638L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373753L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373745L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5533310174484620657L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 4883292379421618060L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373265L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373682L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373669L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373736L)
    })
    .seal();

  /**
   * Two-step lookup: conceptIndex1 picks a helper for each concept by position, and that helper
   * compares ecId with the component ids declared for the concept. A concept missing from
   * conceptIndex1, or an ecId the helper does not list, yields an empty list. Since the concept is
   * matched first, one ecId can give different components for different concepts: the
   * IObject_Header id gives CompanionObject_Component at position 0, IObject_Header at position 9
   * and ObjectDeclaration_Header at position 21.
   */
  @NotNull
  public Collection<ConceptEditorComponent> getDeclaredEditorComponents(SAbstractConcept cn, String ecId) {
    SAbstractConcept cncpt = cn;
    // The switch never reads ecId. It only chooses which helper receives it, so what happens on a
    // null ecId depends on the helper chosen.
    switch (conceptIndex1.index(cncpt)) {
      // Position 0 here is also position 3 of conceptIndex3, whose named menu is
      // Companion_InsertName_Transform.
      case 0:
        return getDeclaredEC_0(ecId);
      case 1:
        return getDeclaredEC_1(ecId);
      case 2:
        return getDeclaredEC_2(ecId);
      case 3:
        return getDeclaredEC_3(ecId);
      case 4:
        return getDeclaredEC_4(ecId);
      case 5:
        return getDeclaredEC_5(ecId);
      case 6:
        return getDeclaredEC_6(ecId);
      case 7:
        return getDeclaredEC_7(ecId);
      case 8:
        return getDeclaredEC_8(ecId);
      case 9:
        return getDeclaredEC_9(ecId);
      case 10:
        return getDeclaredEC_10(ecId);
      case 11:
        return getDeclaredEC_11(ecId);
      case 12:
        return getDeclaredEC_12(ecId);
      case 13:
        return getDeclaredEC_13(ecId);
      // The only position whose helper knows several component ids; the others each know exactly
      // one.
      case 14:
        return getDeclaredEC_14(ecId);
      case 15:
        return getDeclaredEC_15(ecId);
      case 16:
        return getDeclaredEC_16(ecId);
      case 17:
        return getDeclaredEC_17(ecId);
      case 18:
        return getDeclaredEC_18(ecId);
      case 19:
        return getDeclaredEC_19(ecId);
      case 20:
        return getDeclaredEC_20(ecId);
      case 21:
        return getDeclaredEC_21(ecId);
      case 22:
        return getDeclaredEC_22(ecId);
    }
    // Reached when the concept's position has no case, for example a concept not listed in
    // conceptIndex1.
    return Collections.<ConceptEditorComponent>emptyList();
  }

  /**
   * Serves position 0 of conceptIndex1. The literal is on the left of equals, so a null ecId
   * compares false and returns the empty list instead of throwing.
   */
  private Collection<ConceptEditorComponent> getDeclaredEC_0(String ecId) {
    if ("jetbrains.mps.kotlin.editor.IObject_Header".equals(ecId)) {
      // The id names IObject_Header, but this concept answers it with CompanionObject_Component.
      // Position 9 answers the same id with IObject_Header itself, and position 21 with
      // ObjectDeclaration_Header.
      return Collections.singletonList((ConceptEditorComponent) new CompanionObject_Component());
    }
    return Collections.<ConceptEditorComponent>emptyList();
  }

  /**
   * Serves position 1 of conceptIndex1, a concept that appears in no other array in this class.
   * Only the exact Annotations_Component id matches.
   */
  private Collection<ConceptEditorComponent> getDeclaredEC_1(String ecId) {
    if ("jetbrains.mps.kotlin.editor.Annotations_Component".equals(ecId)) {
      return Collections.singletonList((ConceptEditorComponent) new Annotations_Component());
    }
    return Collections.<ConceptEditorComponent>emptyList();
  }

  /**
   * Serves position 2 of conceptIndex1, which likewise appears in no other array here. Any id
   * other than Arguments_Component, null included, falls to the empty list.
   */
  private Collection<ConceptEditorComponent> getDeclaredEC_2(String ecId) {
    if ("jetbrains.mps.kotlin.editor.Arguments_Component".equals(ecId)) {
      return Collections.singletonList((ConceptEditorComponent) new Arguments_Component());
    }
    return Collections.<ConceptEditorComponent>emptyList();
  }

  /**
   * Serves position 3 of conceptIndex1. The same concept is position 7 of conceptIndex2 and has
   * IClassSuperSpecifier_TransformationMenu as its default transformation menu.
   */
  private Collection<ConceptEditorComponent> getDeclaredEC_3(String ecId) {
    if ("jetbrains.mps.kotlin.editor.DelegateComponent".equals(ecId)) {
      return Collections.singletonList((ConceptEditorComponent) new DelegateComponent());
    }
    return Collections.<ConceptEditorComponent>emptyList();
  }

  /**
   * Serves position 4 of conceptIndex1, a concept listed nowhere else here. Only the
   * FunctionParameters_Component id gives a component.
   */
  private Collection<ConceptEditorComponent> getDeclaredEC_4(String ecId) {
    if ("jetbrains.mps.kotlin.editor.FunctionParameters_Component".equals(ecId)) {
      return Collections.singletonList((ConceptEditorComponent) new FunctionParameters_Component());
    }
    return Collections.<ConceptEditorComponent>emptyList();
  }

  /**
   * Serves position 5 of conceptIndex1, another concept listed only in this index. A mismatch
   * returns the typed empty list.
   */
  private Collection<ConceptEditorComponent> getDeclaredEC_5(String ecId) {
    if ("jetbrains.mps.kotlin.editor.SuperClasses_Component".equals(ecId)) {
      return Collections.singletonList((ConceptEditorComponent) new SuperClasses_Component());
    }
    return Collections.<ConceptEditorComponent>emptyList();
  }

  /**
   * Serves position 6 of conceptIndex1. The same concept is position 10 of conceptIndex2, with
   * IInheritable_TransformationMenu as its default transformation menu.
   */
  private Collection<ConceptEditorComponent> getDeclaredEC_6(String ecId) {
    if ("jetbrains.mps.kotlin.editor.IInheritable_Component".equals(ecId)) {
      return Collections.singletonList((ConceptEditorComponent) new IInheritable_Component());
    }
    return Collections.<ConceptEditorComponent>emptyList();
  }

  /**
   * Serves position 7 of conceptIndex1, which is also position 6 of conceptIndex3 (named menu
   * KotlinRoot_SetPackage). As in most helpers, the id string is the package-qualified name of the
   * class returned; positions 0, 21 and 22 are the cases where id and class differ.
   */
  private Collection<ConceptEditorComponent> getDeclaredEC_7(String ecId) {
    if ("jetbrains.mps.kotlin.editor.IKotlinRootHeader".equals(ecId)) {
      return Collections.singletonList((ConceptEditorComponent) new IKotlinRootHeader());
    }
    return Collections.<ConceptEditorComponent>emptyList();
  }

  /**
   * Serves position 8 of conceptIndex1, a concept with no entry in any other array here.
   */
  private Collection<ConceptEditorComponent> getDeclaredEC_8(String ecId) {
    if ("jetbrains.mps.kotlin.editor.LabelTarget_Component".equals(ecId)) {
      return Collections.singletonList((ConceptEditorComponent) new LabelTarget_Component());
    }
    return Collections.<ConceptEditorComponent>emptyList();
  }

  /**
   * Serves position 9 of conceptIndex1, the concept that is also position 55 of conceptIndex and
   * position 7 of conceptIndex3. Here the IObject_Header id gives the class of the same name.
   */
  private Collection<ConceptEditorComponent> getDeclaredEC_9(String ecId) {
    if ("jetbrains.mps.kotlin.editor.IObject_Header".equals(ecId)) {
      return Collections.singletonList((ConceptEditorComponent) new IObject_Header());
    }
    return Collections.<ConceptEditorComponent>emptyList();
  }

  /**
   * Serves position 10 of conceptIndex1, listed in no other array. Only the
   * Overloaded_Provider_Component id matches.
   */
  private Collection<ConceptEditorComponent> getDeclaredEC_10(String ecId) {
    if ("jetbrains.mps.kotlin.editor.Overloaded_Provider_Component".equals(ecId)) {
      return Collections.singletonList((ConceptEditorComponent) new Overloaded_Provider_Component());
    }
    return Collections.<ConceptEditorComponent>emptyList();
  }

  /**
   * Serves position 11 of conceptIndex1, which is also position 8 of conceptIndex3 (named menu
   * ProjectedTypeArguments_Insert_Transform).
   */
  private Collection<ConceptEditorComponent> getDeclaredEC_11(String ecId) {
    if ("jetbrains.mps.kotlin.editor.ProjectedTypeArguments_Component".equals(ecId)) {
      return Collections.singletonList((ConceptEditorComponent) new ProjectedTypeArguments_Component());
    }
    return Collections.<ConceptEditorComponent>emptyList();
  }

  /**
   * Serves position 12 of conceptIndex1, also position 14 of conceptIndex2 with
   * IRegularFunctionCall_TransformationMenu.
   */
  private Collection<ConceptEditorComponent> getDeclaredEC_12(String ecId) {
    if ("jetbrains.mps.kotlin.editor.RegularFunctionCall_Component".equals(ecId)) {
      return Collections.singletonList((ConceptEditorComponent) new RegularFunctionCall_Component());
    }
    return Collections.<ConceptEditorComponent>emptyList();
  }

  /**
   * Serves position 13 of conceptIndex1, also position 15 of conceptIndex2 with
   * IReturnType_TransformationMenu.
   */
  private Collection<ConceptEditorComponent> getDeclaredEC_13(String ecId) {
    if ("jetbrains.mps.kotlin.editor.ReturnType_Component".equals(ecId)) {
      return Collections.singletonList((ConceptEditorComponent) new ReturnType_Component());
    }
    return Collections.<ConceptEditorComponent>emptyList();
  }

  /**
   * Serves position 14 of conceptIndex1, also position 9 of conceptIndex3 (named menu
   * StatementHolder_InsertStatement). A switch on a String throws NullPointerException when ecId
   * is null, so unlike the equals checks in the other helpers, this one needs a non-null ecId.
   */
  private Collection<ConceptEditorComponent> getDeclaredEC_14(String ecId) {
    switch (ecId) {
      case "jetbrains.mps.kotlin.editor.FlexibleStatementBlockEditor":
        return Collections.singletonList((ConceptEditorComponent) new FlexibleStatementBlockEditor());
      case "jetbrains.mps.kotlin.editor.FunctionBodyEditor":
        return Collections.singletonList((ConceptEditorComponent) new FunctionBodyEditor());
      case "jetbrains.mps.kotlin.editor.OptionalStatementBlockEditor":
        return Collections.singletonList((ConceptEditorComponent) new OptionalStatementBlockEditor());
      case "jetbrains.mps.kotlin.editor.StatementBlockEditor":
        return Collections.singletonList((ConceptEditorComponent) new StatementBlockEditor());
      // Any other id lands here. The return type lets the compiler infer the empty list's element
      // type without a witness.
      default:
        return Collections.emptyList();
    }
  }

  /**
   * Serves position 15 of conceptIndex1, also position 18 of conceptIndex2 with
   * ITypeArguments_TransformationMenu.
   */
  private Collection<ConceptEditorComponent> getDeclaredEC_15(String ecId) {
    if ("jetbrains.mps.kotlin.editor.TypeArguments_Component".equals(ecId)) {
      return Collections.singletonList((ConceptEditorComponent) new TypeArguments_Component());
    }
    return Collections.<ConceptEditorComponent>emptyList();
  }

  /**
   * Serves position 16 of conceptIndex1, also position 19 of conceptIndex2 with
   * ITypeConstrained_TransformationMenu.
   */
  private Collection<ConceptEditorComponent> getDeclaredEC_16(String ecId) {
    if ("jetbrains.mps.kotlin.editor.TypeConstraints_Component".equals(ecId)) {
      return Collections.singletonList((ConceptEditorComponent) new TypeConstraints_Component());
    }
    return Collections.<ConceptEditorComponent>emptyList();
  }

  /**
   * Serves position 17 of conceptIndex1, also position 20 of conceptIndex2 with
   * ITypeParameters_TransformationMenu.
   */
  private Collection<ConceptEditorComponent> getDeclaredEC_17(String ecId) {
    if ("jetbrains.mps.kotlin.editor.TypeParameters_Component".equals(ecId)) {
      return Collections.singletonList((ConceptEditorComponent) new TypeParameters_Component());
    }
    return Collections.<ConceptEditorComponent>emptyList();
  }

  /**
   * Serves position 18 of conceptIndex1, also position 21 of conceptIndex2 with
   * IVisible_TransformationMenu.
   */
  private Collection<ConceptEditorComponent> getDeclaredEC_18(String ecId) {
    if ("jetbrains.mps.kotlin.editor.Visibility_Component".equals(ecId)) {
      return Collections.singletonList((ConceptEditorComponent) new Visibility_Component());
    }
    return Collections.<ConceptEditorComponent>emptyList();
  }

  /**
   * Serves position 19 of conceptIndex1, also position 10 of conceptIndex3 (named menu
   * IClassBody_Insert_Transform). Position 22 answers the same ClassBody_Component id with a
   * different class.
   */
  private Collection<ConceptEditorComponent> getDeclaredEC_19(String ecId) {
    if ("jetbrains.mps.kotlin.editor.ClassBody_Component".equals(ecId)) {
      return Collections.singletonList((ConceptEditorComponent) new ClassBody_Component());
    }
    return Collections.<ConceptEditorComponent>emptyList();
  }

  /**
   * Serves position 20 of conceptIndex1, also position 22 of conceptIndex2 with
   * IWithReceiver_TransformationMenu.
   */
  private Collection<ConceptEditorComponent> getDeclaredEC_20(String ecId) {
    if ("jetbrains.mps.kotlin.editor.ReceiverType_Component".equals(ecId)) {
      return Collections.singletonList((ConceptEditorComponent) new ReceiverType_Component());
    }
    return Collections.<ConceptEditorComponent>emptyList();
  }

  /**
   * Serves position 21 of conceptIndex1, also position 26 of conceptIndex2 with
   * ObjectDeclaration_TransformationMenu. For this concept the IObject_Header id yields
   * ObjectDeclaration_Header.
   */
  private Collection<ConceptEditorComponent> getDeclaredEC_21(String ecId) {
    if ("jetbrains.mps.kotlin.editor.IObject_Header".equals(ecId)) {
      return Collections.singletonList((ConceptEditorComponent) new ObjectDeclaration_Header());
    }
    return Collections.<ConceptEditorComponent>emptyList();
  }

  /**
   * Serves position 22 of conceptIndex1, listed nowhere else. The ClassBody_Component id yields
   * ObjectLiteral_Body here, while position 19 yields ClassBody_Component. Because the concept is
   * matched before the id, each concept keeps its own answer.
   */
  private Collection<ConceptEditorComponent> getDeclaredEC_22(String ecId) {
    if ("jetbrains.mps.kotlin.editor.ClassBody_Component".equals(ecId)) {
      return Collections.singletonList((ConceptEditorComponent) new ObjectLiteral_Body());
    }
    return Collections.<ConceptEditorComponent>emptyList();
  }

  /**
   * Positions select the getDeclaredEC_n helper with the same n, so the array order, the case
   * numbers and the helper names must all agree: 23 entries for cases 0 to 22. Many of these
   * concepts also appear in conceptIndex2 or conceptIndex3 at other positions, so changing a
   * concept's id means updating every array that lists it.
   */
  private static final ConceptSwitchIndex conceptIndex1 = new ConceptSwitchIndexBuilder()
    .put(new SConceptId[]{
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373757L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7960033071994915322L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 6565639133219057675L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1806979145078452112L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411806083456L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7996321249597408849L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 6013275720582937818L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 781120894705658104L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380188576008L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1991556721067228836L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5032507314958578745L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 6565639133216732537L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 6585624606759867575L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186327175L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1314219036498225646L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2599447651060127508L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411803476585L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411803573749L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7138249191285121087L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2324909103759097704L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186304290L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373220L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373736L)
    })
    .seal();

  /**
   * Returns the default transformation menu for a concept, found through conceptIndex2 with the
   * same position-to-case rule as getDeclaredEditors. A concept without an entry gets an empty
   * list. For example, position 9 gives IExpression_TransformationMenu, while that concept's three
   * named menus are reached only through getDeclaredNamedTransformationMenus with a matching name.
   */
  @NotNull
  public Collection<TransformationMenu> getDeclaredDefaultTransformationMenus(SAbstractConcept cn) {
    SAbstractConcept cncpt = cn;
    // Case numbers follow the order of conceptIndex2, not of conceptIndex; the same concept
    // usually has a different number in each.
    switch (conceptIndex2.index(cncpt)) {
      // The concept at position 0 appears in no other array here, so it gets a transformation menu
      // from this class but no editor.
      case 0:
        return Collections.singletonList((TransformationMenu) new AbstractPropertyDeclaration_TransformationMenu());
      case 1:
        return Collections.singletonList((TransformationMenu) new Annotation_TransformationMenu());
      case 2:
        return Collections.singletonList((TransformationMenu) new AnnotationList_TransformationMenu());
      case 3:
        return Collections.singletonList((TransformationMenu) new CatchBlock_TransformationMenu());
      case 4:
        return Collections.singletonList((TransformationMenu) new ClassDeclaration_TransformationMenu());
      case 5:
        return Collections.singletonList((TransformationMenu) new FinallyBlock_TransformationMenu());
      case 6:
        return Collections.singletonList((TransformationMenu) new FunctionDeclaration_TransformationMenu());
      case 7:
        return Collections.singletonList((TransformationMenu) new IClassSuperSpecifier_TransformationMenu());
      case 8:
        return Collections.singletonList((TransformationMenu) new IClassType_TransformationMenu());
      case 9:
        return Collections.singletonList((TransformationMenu) new IExpression_TransformationMenu());
      case 10:
        return Collections.singletonList((TransformationMenu) new IInheritable_TransformationMenu());
      case 11:
        return Collections.singletonList((TransformationMenu) new ILambdaAsArgument_TransformationMenu());
      case 12:
        return Collections.singletonList((TransformationMenu) new IMemberTarget_TransformationMenu());
      // Same concept as position 54 of conceptIndex, which supplies INavigationTarget_Editor.
      case 13:
        return Collections.singletonList((TransformationMenu) new INavigationTarget_TransformationMenu());
      case 14:
        return Collections.singletonList((TransformationMenu) new IRegularFunctionCall_TransformationMenu());
      case 15:
        return Collections.singletonList((TransformationMenu) new IReturnType_TransformationMenu());
      case 16:
        return Collections.singletonList((TransformationMenu) new ISuperTypeSpecifier_TransformationMenu());
      case 17:
        return Collections.singletonList((TransformationMenu) new IType_TransformationMenu());
      case 18:
        return Collections.singletonList((TransformationMenu) new ITypeArguments_TransformationMenu());
      case 19:
        return Collections.singletonList((TransformationMenu) new ITypeConstrained_TransformationMenu());
      case 20:
        return Collections.singletonList((TransformationMenu) new ITypeParameters_TransformationMenu());
      case 21:
        return Collections.singletonList((TransformationMenu) new IVisible_TransformationMenu());
      case 22:
        return Collections.singletonList((TransformationMenu) new IWithReceiver_TransformationMenu());
      case 23:
        return Collections.singletonList((TransformationMenu) new IfExpression_TransformationMenu());
      case 24:
        return Collections.singletonList((TransformationMenu) new IncompleteDeclaration_TransformationMenu());
      case 25:
        return Collections.singletonList((TransformationMenu) new NumericBaseLiteral_TransformationMenu());
      case 26:
        return Collections.singletonList((TransformationMenu) new ObjectDeclaration_TransformationMenu());
      case 27:
        return Collections.singletonList((TransformationMenu) new Parameter_TransformationMenu());
      case 28:
        return Collections.singletonList((TransformationMenu) new ParameterWithOptionalType_TransformationMenu());
      case 29:
        return Collections.singletonList((TransformationMenu) new PrimaryConstructor_TransformationMenu());
      case 30:
        return Collections.singletonList((TransformationMenu) new PropertyDeclaration_TransformationMenu());
      case 31:
        return Collections.singletonList((TransformationMenu) new RealLiteral_TransformationMenu());
      case 32:
        return Collections.singletonList((TransformationMenu) new ReceiverType_TransformationMenu());
      case 33:
        return Collections.singletonList((TransformationMenu) new SecondaryConstructor_TransformationMenu());
      case 34:
        return Collections.singletonList((TransformationMenu) new StringExpressionEvaluation_TransformationMenu());
      case 35:
        return Collections.singletonList((TransformationMenu) new ThisExpression_TransformationMenu());
      case 36:
        return Collections.singletonList((TransformationMenu) new TryExpression_TransformationMenu());
      // Last case, matching the 38th and final entry of conceptIndex2; the two must grow together.
      case 37:
        return Collections.singletonList((TransformationMenu) new VariableDeclaration_TransformationMenu());
    }
    // Reached for any concept without a case, giving an empty Collection<TransformationMenu>
    // instead of null.
    return Collections.<TransformationMenu>emptyList();
  }

  /**
   * Feeds getDeclaredDefaultTransformationMenus: 38 entries for cases 0 to 37, each sharing the
   * same first two arguments. Like the other indexes, it is a static final field built at class
   * initialization, and its order must match the case numbers.
   */
  private static final ConceptSwitchIndex conceptIndex2 = new ConceptSwitchIndexBuilder()
    .put(new SConceptId[]{
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1314219036499415210L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 4929770680970628281L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373247L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373152L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373481L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373544L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373428L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1806979145078452112L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 8257079261604975865L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373584L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 6013275720582937818L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7027413324315184167L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373685L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373302L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 6585624606759867575L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186327175L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2324909103761180684L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373441L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2599447651060127508L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411803476585L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411803573749L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7138249191285121087L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186304290L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373406L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2998782254613004746L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7138249191279592966L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373220L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7188675108981477346L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373674L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373400L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373537L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373332L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373697L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373267L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373283L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373784L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373661L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373745L)
    })
    .seal();

  /**
   * Finds a named transformation menu using both parts of nmId: conceptIndex3 narrows by the
   * menu's concept, then an inner switch on getFqName picks the class. Both must match, so a known
   * name under the wrong concept, or a known concept with an unknown name, returns an empty list.
   * A null getFqName makes the String switch throw NullPointerException rather than miss. Matching
   * names return a fixed-size list from Arrays.asList.
   */
  @NotNull
  public Collection<TransformationMenu> getDeclaredNamedTransformationMenus(NamedMenuId nmId) {
    // The concept comes from the menu id itself, so each name is looked up only among that
    // concept's menus.
    SAbstractConcept cncpt = nmId.getConcept();
    switch (conceptIndex3.index(cncpt)) {
      case 0:
        // No default branch: an unknown name leaves the inner switch and reaches the break below.
        switch (nmId.getFqName()) {
          case "jetbrains.mps.kotlin.editor.BinaryExpression_ReplaceWithBinary":
            return Arrays.<TransformationMenu>asList(
              new BinaryExpression_ReplaceWithBinary()
            );
        }
        // Without this break, control would fall into case 1 and test the same name against that
        // concept's menus. The break sends every miss in this case straight to the empty list.
        break;
      case 1:
        switch (nmId.getFqName()) {
          case "jetbrains.mps.kotlin.editor.ClassDeclaration_Modifiers_Transform":
            return Arrays.<TransformationMenu>asList(
              new ClassDeclaration_Modifiers_Transform()
            );
        }
        break;
      case 2:
        switch (nmId.getFqName()) {
          case "jetbrains.mps.kotlin.editor.ClassParameter_ValVarTransformation":
            return Arrays.<TransformationMenu>asList(
              new ClassParameter_ValVarTransformation()
            );
        }
        break;
      case 3:
        switch (nmId.getFqName()) {
          case "jetbrains.mps.kotlin.editor.Companion_InsertName_Transform":
            return Arrays.<TransformationMenu>asList(
              new Companion_InsertName_Transform()
            );
        }
        break;
      case 4:
        switch (nmId.getFqName()) {
          case "jetbrains.mps.kotlin.editor.IClassDeclaration_Modifiers_Transform":
            return Arrays.<TransformationMenu>asList(
              new IClassDeclaration_Modifiers_Transform()
            );
        }
        break;
      case 5:
        // This concept has three named menus, more than any other. Each name returns its own newly
        // built menu, and any other name drops to the break.
        switch (nmId.getFqName()) {
          case "jetbrains.mps.kotlin.editor.IExpression_InsertBinary_Transform":
            return Arrays.<TransformationMenu>asList(
              new IExpression_InsertBinary_Transform()
            );
          case "jetbrains.mps.kotlin.editor.IExpression_InsertPostFixUnary_Transform":
            return Arrays.<TransformationMenu>asList(
              new IExpression_InsertPostFixUnary_Transform()
            );
          case "jetbrains.mps.kotlin.editor.IExpression_InsertPrefixUnary_Transform":
            return Arrays.<TransformationMenu>asList(
              new IExpression_InsertPrefixUnary_Transform()
            );
        }
        break;
      case 6:
        switch (nmId.getFqName()) {
          case "jetbrains.mps.kotlin.editor.KotlinRoot_SetPackage":
            return Arrays.<TransformationMenu>asList(
              new KotlinRoot_SetPackage()
            );
        }
        break;
      // Position 7 is the same concept as position 55 of conceptIndex and position 9 of
      // conceptIndex1.
      case 7:
        switch (nmId.getFqName()) {
          case "jetbrains.mps.kotlin.editor.IObject_SpecifySuperType_Transform":
            return Arrays.<TransformationMenu>asList(
              new IObject_SpecifySuperType_Transform()
            );
        }
        break;
      case 8:
        switch (nmId.getFqName()) {
          case "jetbrains.mps.kotlin.editor.ProjectedTypeArguments_Insert_Transform":
            return Arrays.<TransformationMenu>asList(
              new ProjectedTypeArguments_Insert_Transform()
            );
        }
        break;
      case 9:
        switch (nmId.getFqName()) {
          case "jetbrains.mps.kotlin.editor.StatementHolder_InsertStatement":
            return Arrays.<TransformationMenu>asList(
              new StatementHolder_InsertStatement()
            );
        }
        break;
      case 10:
        switch (nmId.getFqName()) {
          case "jetbrains.mps.kotlin.editor.IClassBody_Insert_Transform":
            return Arrays.<TransformationMenu>asList(
              new IClassBody_Insert_Transform()
            );
        }
        break;
      case 11:
        // Two names are served for this concept; they are compared exactly, so neither matches a
        // name that differs only in case or prefix.
        switch (nmId.getFqName()) {
          case "jetbrains.mps.kotlin.editor.LambdaLiteral_AddParameter_Transform":
            return Arrays.<TransformationMenu>asList(
              new LambdaLiteral_AddParameter_Transform()
            );
          case "jetbrains.mps.kotlin.editor.LambdaLiteral_AsArgumentRightTransform":
            return Arrays.<TransformationMenu>asList(
              new LambdaLiteral_AsArgumentRightTransform()
            );
        }
        break;
      case 12:
        switch (nmId.getFqName()) {
          case "jetbrains.mps.kotlin.editor.MultiLambdaParameter_InsertType":
            return Arrays.<TransformationMenu>asList(
              new MultiLambdaParameter_InsertType()
            );
        }
        break;
      case 13:
        switch (nmId.getFqName()) {
          case "jetbrains.mps.kotlin.editor.NavigationOperation_SetNullSafe":
            return Arrays.<TransformationMenu>asList(
              new NavigationOperation_SetNullSafe()
            );
        }
        break;
      case 14:
        switch (nmId.getFqName()) {
          case "jetbrains.mps.kotlin.editor.TypeParameter_Specify_Transform":
            return Arrays.<TransformationMenu>asList(
              new TypeParameter_Specify_Transform()
            );
        }
        break;
      case 15:
        switch (nmId.getFqName()) {
          case "jetbrains.mps.kotlin.editor.VariableDeclaration_AddType_Transform":
            return Arrays.<TransformationMenu>asList(
              new VariableDeclaration_AddType_Transform()
            );
        }
        break;
      case 16:
        switch (nmId.getFqName()) {
          case "jetbrains.mps.kotlin.editor.WhenExpression_InsertVariable_Transform":
            return Arrays.<TransformationMenu>asList(
              new WhenExpression_InsertVariable_Transform()
            );
        }
        break;
      case 17:
        switch (nmId.getFqName()) {
          case "jetbrains.mps.kotlin.editor.INullableType_SetNullable_Transform":
            return Arrays.<TransformationMenu>asList(
              new INullableType_SetNullable_Transform()
            );
        }
        break;
    }
    // Reached for an unknown concept, or for a known concept whose inner switch found no name.
    return Collections.<TransformationMenu>emptyList();
  }

  /**
   * Feeds getDeclaredNamedTransformationMenus: 17 entries for cases 0 to 16. A concept listed here
   * but given no case, or a case with no names, would always end in the empty list.
   */
  private static final ConceptSwitchIndex conceptIndex3 = new ConceptSwitchIndexBuilder()
    .put(new SConceptId[]{
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186881759L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373481L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373690L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373757L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411801306477L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373584L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 781120894705658104L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1991556721067228836L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 6565639133216732537L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1314219036498225646L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2324909103759097704L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373655L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373499L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373456L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373645L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373745L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373682L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373698L)
    })
    .seal();

  /**
   * Returns the default substitute menu for a concept through conceptIndex4, with one case per
   * position from 0 to 50. For example, position 1 gives BinaryExpression_SubstituteMenu, while
   * BinaryExpression_AllSubconcepts for the same concept comes only from
   * getDeclaredNamedSubstituteMenus. Unlisted concepts get an empty list.
   */
  @NotNull
  public Collection<SubstituteMenu> getDeclaredDefaultSubstituteMenus(SAbstractConcept cn) {
    SAbstractConcept cncpt = cn;
    // Positions here follow conceptIndex4 alone; position 1 in this switch is position 8 in
    // getDeclaredEditors.
    switch (conceptIndex4.index(cncpt)) {
      case 0:
        // Position 0 is the concept that is position 1 of both conceptIndex and conceptIndex2.
        return Collections.singletonList((SubstituteMenu) new Annotation_SubstituteMenu());
      case 1:
        return Collections.singletonList((SubstituteMenu) new BinaryExpression_SubstituteMenu());
      case 2:
        return Collections.singletonList((SubstituteMenu) new BooleanLiteral_SubstituteMenu());
      case 3:
        return Collections.singletonList((SubstituteMenu) new CallOperation_SubstituteMenu());
      case 4:
        return Collections.singletonList((SubstituteMenu) new ClassParameter_SubstituteMenu());
      case 5:
        return Collections.singletonList((SubstituteMenu) new ClassType_SubstituteMenu());
      case 6:
        return Collections.singletonList((SubstituteMenu) new Comment_SubstituteMenu());
      case 7:
        return Collections.singletonList((SubstituteMenu) new CompiledStubStatement_SubstituteMenu());
      case 8:
        return Collections.singletonList((SubstituteMenu) new ComponentDeclaration_SubstituteMenu());
      case 9:
        return Collections.singletonList((SubstituteMenu) new ComponentFunctionCall_SubstituteMenu());
      case 10:
        return Collections.singletonList((SubstituteMenu) new ConstructorSuperSpecifier_SubstituteMenu());
      case 11:
        return Collections.singletonList((SubstituteMenu) new CopyFunctionCall_SubstituteMenu());
      case 12:
        return Collections.singletonList((SubstituteMenu) new EmptyDeclaration_SubstituteMenu());
      case 13:
        return Collections.singletonList((SubstituteMenu) new EmptyStatement_SubstituteMenu());
      case 14:
        return Collections.singletonList((SubstituteMenu) new EnumEntry_SubstituteMenu());
      case 15:
        return Collections.singletonList((SubstituteMenu) new FunctionCallExpression_SubstituteMenu());
      case 16:
        return Collections.singletonList((SubstituteMenu) new FunctionCallTarget_SubstituteMenu());
      case 17:
        return Collections.singletonList((SubstituteMenu) new FunctionMemberTarget_SubstituteMenu());
      case 18:
        return Collections.singletonList((SubstituteMenu) new FunctionParameter_SubstituteMenu());
      case 19:
        return Collections.singletonList((SubstituteMenu) new FunctionTypeParameter_SubstituteMenu());
      case 20:
        return Collections.singletonList((SubstituteMenu) new IdentityOperator_SubstituteMenu());
      case 21:
        return Collections.singletonList((SubstituteMenu) new IncompleteDeclaration_SubstituteMenu());
      case 22:
        return Collections.singletonList((SubstituteMenu) new InfixCallOperator_SubstituteMenu());
      case 23:
        return Collections.singletonList((SubstituteMenu) new IntegerLiteral_SubstituteMenu());
      case 24:
        return Collections.singletonList((SubstituteMenu) new IntersectionType_SubstituteMenu());
      case 25:
        return Collections.singletonList((SubstituteMenu) new IsOperator_SubstituteMenu());
      case 26:
        return Collections.singletonList((SubstituteMenu) new LambdaLiteral_SubstituteMenu());
      case 27:
        return Collections.singletonList((SubstituteMenu) new LocalPropertyDeclaration_SubstituteMenu());
      case 28:
        return Collections.singletonList((SubstituteMenu) new NavigationOperation_SubstituteMenu());
      case 29:
        return Collections.singletonList((SubstituteMenu) new OverloadedAssignment_SubstituteMenu());
      case 30:
        return Collections.singletonList((SubstituteMenu) new ParameterWithOptionalType_SubstituteMenu());
      case 31:
        return Collections.singletonList((SubstituteMenu) new PropertyDeclaration_SubstituteMenu());
      case 32:
        return Collections.singletonList((SubstituteMenu) new PropertyMemberTarget_SubstituteMenu());
      case 33:
        return Collections.singletonList((SubstituteMenu) new RealLiteral_SubstituteMenu());
      case 34:
        return Collections.singletonList((SubstituteMenu) new ReceiverType_SubstituteMenu());
      case 35:
        return Collections.singletonList((SubstituteMenu) new StringLiteral_SubstituteMenu());
      case 36:
        return Collections.singletonList((SubstituteMenu) new StringLiteralLine_SubstituteMenu());
      case 37:
        return Collections.singletonList((SubstituteMenu) new StringLiteralRaw_SubstituteMenu());
      case 38:
        return Collections.singletonList((SubstituteMenu) new SuperClassSpecifier_SubstituteMenu());
      case 39:
        return Collections.singletonList((SubstituteMenu) new SuperConstructorDelegationCall_SubstituteMenu());
      case 40:
        return Collections.singletonList((SubstituteMenu) new ThisConstructorDelegationCall_SubstituteMenu());
      case 41:
        return Collections.singletonList((SubstituteMenu) new TypeAliasType_SubstituteMenu());
      case 42:
        return Collections.singletonList((SubstituteMenu) new TypeConstraint_SubstituteMenu());
      case 43:
        return Collections.singletonList((SubstituteMenu) new TypeParameter_SubstituteMenu());
      case 44:
        return Collections.singletonList((SubstituteMenu) new TypeParameterReference_SubstituteMenu());
      case 45:
        return Collections.singletonList((SubstituteMenu) new TypeProjection_SubstituteMenu());
      case 46:
        return Collections.singletonList((SubstituteMenu) new TypeTest_SubstituteMenu());
      case 47:
        return Collections.singletonList((SubstituteMenu) new UnresolvedParsedReference_SubstituteMenu());
      case 48:
        return Collections.singletonList((SubstituteMenu) new ValueArgument_SubstituteMenu());
      case 49:
        return Collections.singletonList((SubstituteMenu) new VariableDeclaration_SubstituteMenu());
      case 50:
        return Collections.singletonList((SubstituteMenu) new VariableRefExpression_SubstituteMenu());
    }
    // Every miss ends here with a typed empty list, so callers never receive null.
    return Collections.<SubstituteMenu>emptyList();
  }

  /**
   * Feeds getDeclaredDefaultSubstituteMenus: 51 entries for cases 0 to 50. Adding a concept in the
   * middle shifts all later positions and needs every later case renumbered.
   */
  private static final ConceptSwitchIndex conceptIndex4 = new ConceptSwitchIndexBuilder()
    .put(new SConceptId[]{
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 4929770680970628281L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186881759L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373327L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373503L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373690L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373599L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7358760241248942182L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1781658014498910083L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5401033615058672984L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 6673223780375647539L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373622L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5399479805055080300L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5622728304609204267L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1991556721070973461L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373683L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 4662566628538083705L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 4662566628538082515L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5178650195625337545L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373381L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7188675108981457868L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186881811L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2998782254613004746L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186886598L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373328L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 6694824264972381625L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186882004L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373655L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1314219036499415225L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373456L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 8657391497895963881L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373674L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373537L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 8163976557865110008L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373332L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373697L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373627L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 6389031306614148912L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380188575965L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2324909103760650644L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373778L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373777L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 8055674930053002884L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373660L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373645L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2441172150875731341L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373324L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373407L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 4830899889142200638L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373753L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373745L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5533310174484620657L)
    })
    .seal();

  /**
   * Finds a named substitute menu with the same two-step match as
   * getDeclaredNamedTransformationMenus: concept through conceptIndex5, then the exact fully
   * qualified name. A miss at either step returns an empty list, and a null name would throw from
   * the String switch.
   */
  @NotNull
  public Collection<SubstituteMenu> getDeclaredNamedSubstituteMenus(NamedMenuId nmId) {
    // The concept is taken from nmId, so a name is never searched across concepts.
    SAbstractConcept cncpt = nmId.getConcept();
    switch (conceptIndex5.index(cncpt)) {
      case 0:
        switch (nmId.getFqName()) {
          case "jetbrains.mps.kotlin.editor.BinaryExpression_AllSubconcepts":
            return Arrays.<SubstituteMenu>asList(
              new BinaryExpression_AllSubconcepts()
            );
        }
        // The break keeps an unmatched name from falling into the next case's name check and sends
        // it to the empty list.
        break;
      case 1:
        switch (nmId.getFqName()) {
          // The name is compared character for character, so this string must stay exactly as
          // written for the menu to be found.
          case "jetbrains.mps.kotlin.editor.CallOperation_Explicit_SubtituteMenu":
            return Arrays.<SubstituteMenu>asList(
              new CallOperation_Explicit_SubtituteMenu()
            );
        }
        break;
      case 2:
        switch (nmId.getFqName()) {
          case "jetbrains.mps.kotlin.editor.ClassParameter_ValVarSubstitution":
            return Arrays.<SubstituteMenu>asList(
              new ClassParameter_ValVarSubstitution()
            );
        }
        break;
    }
    // Reached when the concept is not among the three in conceptIndex5, or when its name did not
    // match.
    return Collections.<SubstituteMenu>emptyList();
  }

  /**
   * Only three concepts, which are also positions 1, 3 and 4 of conceptIndex4, so each has a
   * default substitute menu as well as the named one here.
   */
  private static final ConceptSwitchIndex conceptIndex5 = new ConceptSwitchIndexBuilder()
    .put(new SConceptId[]{
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186881759L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373503L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373690L)
    })
    .seal();

  /**
   * Not keyed by concept: every call returns newly built instances of the same four customizer
   * classes, always in this order. Arrays.asList gives a fixed-size list, so callers cannot add or
   * remove entries.
   */
  @NotNull
  public Collection<EditorMenuItemCustomizer> getEditorMenuItemCustomizers() {
    return Arrays.<EditorMenuItemCustomizer>asList(
      new Type_Priority(),
      new FunctionCall_Priority(),
      new VarRef_Priority(),
      new Statement_Priority()
    );
  }

  /**
   * Also not keyed by concept: each call returns a fixed-size, one-element list holding a new
   * StringLiteral_InsertExpression.
   */
  @NotNull
  public Collection<KeyMap> getDeclaredKeyMaps() {
    return Arrays.<KeyMap>asList(
      new StringLiteral_InsertExpression()
    );
  }
}
