/*
 * Maps each language concept to a lazily built ConceptPresentation that holds its short
 * description, its display text or naming rule, an optional icon, and any deprecated or
 * experimental marks. getDescriptor fetches the structure aspect from the inherited language
 * runtime, turns the concept into an internal index and switches on that index. On the first
 * request for an index, it runs a ConceptPresentationBuilder, stores the result in that index's
 * props_ field and returns it. Later requests for the same index return the stored object. Indices
 * 0 through 266 each have a case, and any other index yields null.
 */
package jetbrains.mps.kotlin.structure;

import jetbrains.mps.smodel.runtime.ConceptPresentation;
import jetbrains.mps.smodel.runtime.ConceptPresentationAspectBase;
import jetbrains.mps.smodel.runtime.ConceptPresentationBuilder;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Extends ConceptPresentationAspectBase, which supplies the myLanguageRuntime field read in
 * getDescriptor, since that field is not declared here. The only state of its own is the cache
 * fields below. Each field is assigned inside its case and is never reset to null, so a
 * presentation is kept for the lifetime of the instance.
 */
public class ConceptPresentationAspectImpl extends ConceptPresentationAspectBase {
  /**
   * These 267 cache fields, one per line, are named props_ plus a concept name and listed
   * alphabetically. Each starts as null and is filled by exactly one case of getDescriptor: the
   * n-th field belongs to case n-1, so props_AbstractConditionalLoop is case 0 and
   * props_WhileStatement is case 266. Adding a field without a matching case leaves it permanently
   * null, and reordering the fields changes nothing, because only the switch ties a field to an
   * index.
   */
  private ConceptPresentation props_AbstractConditionalLoop;
  private ConceptPresentation props_AbstractConstructorDeclaration;
  private ConceptPresentation props_AbstractConstructorDelegationCall;
  private ConceptPresentation props_AbstractEqualityOperation;
  private ConceptPresentation props_AbstractFunctionCall;
  private ConceptPresentation props_AbstractInheritanceModifier;
  private ConceptPresentation props_AbstractPropertyDeclaration;
  private ConceptPresentation props_ActualPlatformModifier;
  private ConceptPresentation props_AndExpression;
  private ConceptPresentation props_Annotation;
  private ConceptPresentation props_AnnotationClassModifier;
  private ConceptPresentation props_AnnotationList;
  private ConceptPresentation props_AnonymousFunction;
  private ConceptPresentation props_AnonymousInitializer;
  private ConceptPresentation props_AsOperation;
  private ConceptPresentation props_Assignment;
  private ConceptPresentation props_BinLiteral;
  private ConceptPresentation props_BinaryExpression;
  private ConceptPresentation props_BooleanLiteral;
  private ConceptPresentation props_BreakExpression;
  private ConceptPresentation props_CallOperation;
  private ConceptPresentation props_CatchBlock;
  private ConceptPresentation props_CharLiteral;
  private ConceptPresentation props_ClassDeclaration;
  private ConceptPresentation props_ClassMemberTarget;
  private ConceptPresentation props_ClassParameter;
  private ConceptPresentation props_ClassType;
  private ConceptPresentation props_CollectionLiteral;
  private ConceptPresentation props_Comment;
  private ConceptPresentation props_CompanionObject;
  private ConceptPresentation props_CompareToOperation;
  private ConceptPresentation props_CompiledStubStatement;
  private ConceptPresentation props_ComponentDeclaration;
  private ConceptPresentation props_ComponentFunctionCall;
  private ConceptPresentation props_ConstructorSuperSpecifier;
  private ConceptPresentation props_ContainedOperation;
  private ConceptPresentation props_ContinueExpression;
  private ConceptPresentation props_CopyFunctionCall;
  private ConceptPresentation props_CrossinslineParameterModifier;
  private ConceptPresentation props_DataClassModifier;
  private ConceptPresentation props_DecOperation;
  private ConceptPresentation props_DelegateUseSiteTarget;
  private ConceptPresentation props_DivOperation;
  private ConceptPresentation props_DoWhileStatement;
  private ConceptPresentation props_DynamicType;
  private ConceptPresentation props_ElvisOperator;
  private ConceptPresentation props_EmptyClassMemberDeclaration;
  private ConceptPresentation props_EmptyDeclaration;
  private ConceptPresentation props_EmptyStatement;
  private ConceptPresentation props_EnumClassDeclaration;
  private ConceptPresentation props_EnumClassModifier;
  private ConceptPresentation props_EnumEntry;
  private ConceptPresentation props_EqualsOperation;
  private ConceptPresentation props_ExpectPlatformModifier;
  private ConceptPresentation props_ExternalFunctionModifier;
  private ConceptPresentation props_FieldUseSiteTarget;
  private ConceptPresentation props_FileAnnotationList;
  private ConceptPresentation props_FinalInheritanceModifier;
  private ConceptPresentation props_FinallyBlock;
  private ConceptPresentation props_FlexibleBlock;
  private ConceptPresentation props_FlippedOverloadedBinaryExpression;
  private ConceptPresentation props_ForStatement;
  private ConceptPresentation props_FunctionCallExpression;
  private ConceptPresentation props_FunctionCallTarget;
  private ConceptPresentation props_FunctionDeclaration;
  private ConceptPresentation props_FunctionMemberTarget;
  private ConceptPresentation props_FunctionParameter;
  private ConceptPresentation props_FunctionType;
  private ConceptPresentation props_FunctionTypeParameter;
  private ConceptPresentation props_GetUseSiteTarget;
  private ConceptPresentation props_GreaterEqOperation;
  private ConceptPresentation props_GreaterOperation;
  private ConceptPresentation props_HexLiteral;
  private ConceptPresentation props_IAnnotated;
  private ConceptPresentation props_IAnnotation;
  private ConceptPresentation props_IAnnotationUseSiteTarget;
  private ConceptPresentation props_IArgument;
  private ConceptPresentation props_IArguments;
  private ConceptPresentation props_IClassDeclaration;
  private ConceptPresentation props_IClassLike;
  private ConceptPresentation props_IClassMemberDeclaration;
  private ConceptPresentation props_IClassModifier;
  private ConceptPresentation props_IClassReference;
  private ConceptPresentation props_IClassSuperSpecifier;
  private ConceptPresentation props_IClassType;
  private ConceptPresentation props_IConditionalFlow;
  private ConceptPresentation props_IConstructorDeclaration;
  private ConceptPresentation props_IConstructorDelegationCall;
  private ConceptPresentation props_IConstructorSuperSpecifier;
  private ConceptPresentation props_IDataFlowSource;
  private ConceptPresentation props_IDataflowPassToChild;
  private ConceptPresentation props_IDataflowPassToChildren;
  private ConceptPresentation props_IDeclaration;
  private ConceptPresentation props_IDeclarationHolder;
  private ConceptPresentation props_IDeclarationScopePart;
  private ConceptPresentation props_IDeconstructingDeclarations;
  private ConceptPresentation props_IElseExpression;
  private ConceptPresentation props_IExpression;
  private ConceptPresentation props_IExpressionLike;
  private ConceptPresentation props_IFunctionCall;
  private ConceptPresentation props_IFunctionDeclaration;
  private ConceptPresentation props_IFunctionIdentifier;
  private ConceptPresentation props_IFunctionMemberTarget;
  private ConceptPresentation props_IFunctionModifier;
  private ConceptPresentation props_IFunctionParameters;
  private ConceptPresentation props_IIdentifier;
  private ConceptPresentation props_IInferencePart;
  private ConceptPresentation props_IInheritExplicitly;
  private ConceptPresentation props_IInheritable;
  private ConceptPresentation props_IInheritanceModifier;
  private ConceptPresentation props_IKotlinFile;
  private ConceptPresentation props_IKotlinRoot;
  private ConceptPresentation props_IKotlinRunnable;
  private ConceptPresentation props_ILabelTarget;
  private ConceptPresentation props_ILabelled;
  private ConceptPresentation props_ILambdaAsArgument;
  private ConceptPresentation props_ILambdaParameter;
  private ConceptPresentation props_ILeftExpression;
  private ConceptPresentation props_IMemberTarget;
  private ConceptPresentation props_INavigationTarget;
  private ConceptPresentation props_INullableType;
  private ConceptPresentation props_IObject;
  private ConceptPresentation props_IOverloadableOperator;
  private ConceptPresentation props_IParameterModifier;
  private ConceptPresentation props_IPlatformModifier;
  private ConceptPresentation props_IProjectedTypeArguments;
  private ConceptPresentation props_IPropertyAssignment;
  private ConceptPresentation props_IRegularFunctionCall;
  private ConceptPresentation props_IResolvable;
  private ConceptPresentation props_IResolvableReference;
  private ConceptPresentation props_IReturnType;
  private ConceptPresentation props_ISelfHandledAssignment;
  private ConceptPresentation props_ISignatureScopeProvider;
  private ConceptPresentation props_IStatement;
  private ConceptPresentation props_IStatementHolder;
  private ConceptPresentation props_IStatementScopePart;
  private ConceptPresentation props_IStaticType;
  private ConceptPresentation props_IStringLiteral;
  private ConceptPresentation props_IStringLiteralPart;
  private ConceptPresentation props_ISuperTypeSpecifier;
  private ConceptPresentation props_IThisReceiverProvider;
  private ConceptPresentation props_IType;
  private ConceptPresentation props_ITypeArguments;
  private ConceptPresentation props_ITypeConstrained;
  private ConceptPresentation props_ITypeParameter;
  private ConceptPresentation props_ITypeParameterReference;
  private ConceptPresentation props_ITypeParameters;
  private ConceptPresentation props_ITypeProjection;
  private ConceptPresentation props_IVariableConstraintHolder;
  private ConceptPresentation props_IVariableIdentifier;
  private ConceptPresentation props_IVisible;
  private ConceptPresentation props_IWhenCondition;
  private ConceptPresentation props_IWithClassBody;
  private ConceptPresentation props_IWithReceiver;
  private ConceptPresentation props_IdentityOperator;
  private ConceptPresentation props_IfExpression;
  private ConceptPresentation props_ImportHeader;
  private ConceptPresentation props_IncOperation;
  private ConceptPresentation props_IncompleteDeclaration;
  private ConceptPresentation props_IndexOperation;
  private ConceptPresentation props_InfixCallOperator;
  private ConceptPresentation props_InfixFunctionModifier;
  private ConceptPresentation props_InlineFunctionModifier;
  private ConceptPresentation props_InnerClassModifier;
  private ConceptPresentation props_IntegerLiteral;
  private ConceptPresentation props_InterfaceDeclaration;
  private ConceptPresentation props_InternalVisibility;
  private ConceptPresentation props_IntersectionType;
  private ConceptPresentation props_IsOperator;
  private ConceptPresentation props_KotlinFile;
  private ConceptPresentation props_KtScript;
  private ConceptPresentation props_Label;
  private ConceptPresentation props_LambdaLiteral;
  private ConceptPresentation props_LessEqOperation;
  private ConceptPresentation props_LessOperation;
  private ConceptPresentation props_LocalPropertyDeclaration;
  private ConceptPresentation props_LongLiteral;
  private ConceptPresentation props_MemberNavigationOperation;
  private ConceptPresentation props_MinusOperation;
  private ConceptPresentation props_MultiLambdaParameter;
  private ConceptPresentation props_MultiLineStringLiteral;
  private ConceptPresentation props_NavigationOperation;
  private ConceptPresentation props_NoinlineParameterModifier;
  private ConceptPresentation props_NotContainedOperation;
  private ConceptPresentation props_NotEqualsOperation;
  private ConceptPresentation props_NotOperation;
  private ConceptPresentation props_NullLiteral;
  private ConceptPresentation props_NullSafeOperation;
  private ConceptPresentation props_NullableType;
  private ConceptPresentation props_NumericBaseLiteral;
  private ConceptPresentation props_ObjectDeclaration;
  private ConceptPresentation props_ObjectLiteral;
  private ConceptPresentation props_OpenInheritanceModifier;
  private ConceptPresentation props_OperatorFunctionModifier;
  private ConceptPresentation props_OrExpression;
  private ConceptPresentation props_OverloadedAssignment;
  private ConceptPresentation props_OverloadedBinaryExpression;
  private ConceptPresentation props_OverloadedPostfixUnaryExpression;
  private ConceptPresentation props_OverloadedPrefixUnaryExpression;
  private ConceptPresentation props_PackageHeader;
  private ConceptPresentation props_ParamUseSiteTarget;
  private ConceptPresentation props_Parameter;
  private ConceptPresentation props_ParameterWithOptionalType;
  private ConceptPresentation props_ParenthesizedExpression;
  private ConceptPresentation props_PlusOperation;
  private ConceptPresentation props_PostfixDecOperation;
  private ConceptPresentation props_PostfixIncOperation;
  private ConceptPresentation props_PostfixUnaryExpression;
  private ConceptPresentation props_PrefixUnaryExpression;
  private ConceptPresentation props_PrimaryConstructor;
  private ConceptPresentation props_PrivateVisibility;
  private ConceptPresentation props_PropertyDeclaration;
  private ConceptPresentation props_PropertyDefaultAssignement;
  private ConceptPresentation props_PropertyDelegateAssignement;
  private ConceptPresentation props_PropertyGetter;
  private ConceptPresentation props_PropertyMemberTarget;
  private ConceptPresentation props_PropertySetter;
  private ConceptPresentation props_PropertyUseSiteTarget;
  private ConceptPresentation props_ProtectedVisibility;
  private ConceptPresentation props_PublicVisibility;
  private ConceptPresentation props_RangeToOperation;
  private ConceptPresentation props_RealLiteral;
  private ConceptPresentation props_ReceiverType;
  private ConceptPresentation props_ReceiverUseSiteTarget;
  private ConceptPresentation props_RemOperation;
  private ConceptPresentation props_ReturnExpression;
  private ConceptPresentation props_SealedInheritanceModifier;
  private ConceptPresentation props_SecondaryConstructor;
  private ConceptPresentation props_SetUseSiteTarget;
  private ConceptPresentation props_SetparamUseSiteTarget;
  private ConceptPresentation props_StarProjection;
  private ConceptPresentation props_StringExpressionEvaluation;
  private ConceptPresentation props_StringLiteral;
  private ConceptPresentation props_StringLiteralLine;
  private ConceptPresentation props_StringLiteralRaw;
  private ConceptPresentation props_SuperClassSpecifier;
  private ConceptPresentation props_SuperConstructorDelegationCall;
  private ConceptPresentation props_SuperExpression;
  private ConceptPresentation props_SuspendFunctionModifier;
  private ConceptPresentation props_TailRecFunctionModifier;
  private ConceptPresentation props_ThisConstructorDelegationCall;
  private ConceptPresentation props_ThisExpression;
  private ConceptPresentation props_ThrowExpression;
  private ConceptPresentation props_TimesOperation;
  private ConceptPresentation props_TryExpression;
  private ConceptPresentation props_TypeAdditionalData;
  private ConceptPresentation props_TypeAlias;
  private ConceptPresentation props_TypeAliasType;
  private ConceptPresentation props_TypeConstraint;
  private ConceptPresentation props_TypeParameter;
  private ConceptPresentation props_TypeParameterReference;
  private ConceptPresentation props_TypePostFixUnaryExpression;
  private ConceptPresentation props_TypeProjection;
  private ConceptPresentation props_TypeReference;
  private ConceptPresentation props_TypeTest;
  private ConceptPresentation props_UnaryExpression;
  private ConceptPresentation props_UnaryMinusOperation;
  private ConceptPresentation props_UnaryPlusOperation;
  private ConceptPresentation props_UnresolvedParsedReference;
  private ConceptPresentation props_UnsignedLiteral;
  private ConceptPresentation props_ValueArgument;
  private ConceptPresentation props_VariableDeclaration;
  private ConceptPresentation props_VariableRefExpression;
  private ConceptPresentation props_VisibilityModifier;
  private ConceptPresentation props_WhenEntry;
  private ConceptPresentation props_WhenExpression;
  private ConceptPresentation props_WhileStatement;

  /**
   * Returns the presentation for concept c, or null when the structure aspect gives c an index
   * with no case. The work happens in three steps: resolve the index, build the presentation once
   * per index, then return the cached value. Nothing here depends on c beyond its index, so two
   * concepts that map to the same index would share one presentation object.
   */
  @Nullable
  public ConceptPresentation getDescriptor(SAbstractConcept c) {
    // The unqualified StructureAspectDescriptor in the cast resolves to the same-package class,
    // not the runtime interface named fully in the argument. The cast narrows the aspect so that
    // internalIndex can be called. If the runtime returned an aspect of another class, the cast
    // would throw ClassCastException; if it returned null, the internalIndex call on the next line
    // would throw NullPointerException.
    StructureAspectDescriptor structureDescriptor = (StructureAspectDescriptor) myLanguageRuntime.getAspect(jetbrains.mps.smodel.runtime.StructureAspectDescriptor.class);
    // The case numbers must agree with whatever internalIndex returns for each concept, since this
    // switch is the only link between a concept and its field. For example, a concept indexed 8
    // lands in case 8 and gets the presentation with description "conjunction" and text "&&",
    // while an index of 267 or -1 falls to default and returns null.
    switch (structureDescriptor.internalIndex(c)) {
      // Index 0 is one of the few cases that record deprecated structure. It marks a "_body" child
      // and sets neither a short description nor a display text.
      case 0:
        // This null test is what makes each presentation lazy. The first call for an index builds
        // and stores the value, and every later call skips the block and returns the same object.
        // The same test-build-store-return shape repeats in all 267 cases.
        if (props_AbstractConditionalLoop == null) {
          // The three-number constructor appears only in cases that go on to call a deprecate
          // method; every other case uses the no-argument form. The first two numbers are
          // identical in every such call and in every presentationByReference call in this method,
          // while the third differs per concept.
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 5178650195622953620L);
          // Registers the deprecated aggregation by an identifier plus the name "_body". The same
          // name recurs for several other concepts, so the number is what tells those calls apart.
          cpb.deprecateAggregation(2936055411798374210L, "_body");
          // create() comes after every setting call, and its result is the only thing kept. The
          // builder cpb is local to the if block and is dropped once the field holds the
          // presentation.
          props_AbstractConditionalLoop = cpb.create();
        }
        // On every call after the first, execution jumps straight here because the field is no
        // longer null.
        return props_AbstractConditionalLoop;
      // Index 1 is the first of many cases that call no builder method at all. Such a case still
      // stores a non-null, default-configured presentation, so it too is built only once.
      case 1:
        if (props_AbstractConstructorDeclaration == null) {
          // Called with no arguments and no settings, the builder still yields an object. That
          // matters for the null test above: a stored default presentation stops later calls from
          // rebuilding it.
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_AbstractConstructorDeclaration = cpb.create();
        }
        return props_AbstractConstructorDeclaration;
      // Index 2 follows the same bare pattern as index 1, with no description, text or icon.
      case 2:
        if (props_AbstractConstructorDelegationCall == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_AbstractConstructorDelegationCall = cpb.create();
        }
        return props_AbstractConstructorDelegationCall;
      case 3:
        // The abstract equality concept stays bare, while its concrete relatives at indices 52 and
        // 184 carry the texts "==" and "!=".
        if (props_AbstractEqualityOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_AbstractEqualityOperation = cpb.create();
        }
        return props_AbstractEqualityOperation;
      case 4:
        // Index 4 shares the description "call expression" with indices 62 and 63, so that
        // description alone does not identify which of the three concepts is shown.
        if (props_AbstractFunctionCall == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("call expression");
          props_AbstractFunctionCall = cpb.create();
        }
        return props_AbstractFunctionCall;
      case 5:
        if (props_AbstractInheritanceModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Modifier concepts pair a descriptive phrase with the bare keyword as display text.
          // Here that is "abstract", alongside "final", "open" and "sealed" at indices 57, 192 and
          // 226.
          cpb.shortDesc("abstract inheritance modifier");
          cpb.rawPresentation("abstract");
          props_AbstractInheritanceModifier = cpb.create();
        }
        return props_AbstractInheritanceModifier;
      case 6:
        if (props_AbstractPropertyDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("abstract property declaration");
          props_AbstractPropertyDeclaration = cpb.create();
        }
        return props_AbstractPropertyDeclaration;
      case 7:
        // The platform modifiers come in a pair: index 7 shows "actual" and index 53 shows
        // "expect", each with its own description.
        if (props_ActualPlatformModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("actual platform modifier");
          cpb.rawPresentation("actual");
          props_ActualPlatformModifier = cpb.create();
        }
        return props_ActualPlatformModifier;
      case 8:
        if (props_AndExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The logical operators are described by name rather than symbol: "conjunction" here and
          // "disjunction" at index 194, whose text is "||".
          cpb.shortDesc("conjunction");
          cpb.rawPresentation("&&");
          props_AndExpression = cpb.create();
        }
        return props_AndExpression;
      case 9:
        // Index 9 sets no short description, only a reference-based presentation.
        if (props_Annotation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Presents the annotation through a reference named "constructor", passed with numeric
          // identifiers. The same link name appears at indices 37, 236 and 240; 236 and 240 also
          // pass identical numbers.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 4929770680970628281L, 4929770680970643073L, "constructor", "", "");
          props_Annotation = cpb.create();
        }
        return props_Annotation;
      case 10:
        if (props_AnnotationClassModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("annotation class modifier");
          cpb.rawPresentation("annotation");
          props_AnnotationClassModifier = cpb.create();
        }
        return props_AnnotationClassModifier;
      case 11:
        if (props_AnnotationList == null) {
          // The annotation list pairs this general description with a display text that has
          // placeholders.
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("annotation list");
          // The angle-bracketed parts are literal text inside the display string, not filled in
          // here. Index 56 uses the same placeholder style with "@file:<annotation>".
          cpb.rawPresentation("@<target>:<annotations>");
          props_AnnotationList = cpb.create();
        }
        return props_AnnotationList;
      case 12:
        if (props_AnonymousFunction == null) {
          // Index 12 combines the deprecation-capable constructor with a description and a display
          // text.
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 2936055411798373769L);
          // The deprecation is registered before the description and text, and that order holds in
          // every case that uses the three-number constructor.
          cpb.deprecateAggregation(2936055411798374716L, "_body");
          cpb.shortDesc("anonymous function");
          cpb.rawPresentation("fun");
          props_AnonymousFunction = cpb.create();
        }
        return props_AnonymousFunction;
      case 13:
        if (props_AnonymousInitializer == null) {
          // The anonymous initializer deprecates a child named "_block" rather than "_body", the
          // same name later used at indices 58 and 244.
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 2936055411798373641L);
          cpb.deprecateAggregation(2936055411798374474L, "_block");
          cpb.shortDesc("anonymous initializer");
          // The display text "init" is the keyword, not the concept name.
          cpb.rawPresentation("init");
          props_AnonymousInitializer = cpb.create();
        }
        return props_AnonymousInitializer;
      case 14:
        if (props_AsOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // This description phrases the concept as an action, unlike most descriptions, which
          // name a syntax element. The display text is the keyword "as".
          cpb.shortDesc("cast an expression");
          cpb.rawPresentation("as");
          props_AsOperation = cpb.create();
        }
        return props_AsOperation;
      case 15:
        if (props_Assignment == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("assignment");
          // "=" also serves as the display text of index 212, so that text alone does not
          // distinguish a plain assignment from a property default assignment.
          cpb.rawPresentation("=");
          props_Assignment = cpb.create();
        }
        return props_Assignment;
      case 16:
        if (props_BinLiteral == null) {
          // The numeric literal prefixes form a group: "0b" here, "0x" at index 72 and "0d" at
          // index 164, while the shared NumericBaseLiteral at index 189 stays bare.
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("bin literal");
          cpb.rawPresentation("0b");
          props_BinLiteral = cpb.create();
        }
        return props_BinLiteral;
      case 17:
        // The binary expression gets only a description, "binary operator", and no display text.
        // Its concrete operators below supply their own symbols.
        if (props_BinaryExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("binary operator");
          props_BinaryExpression = cpb.create();
        }
        return props_BinaryExpression;
      case 18:
        if (props_BooleanLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("boolean literal");
          // Here the display text is the concept name itself rather than a keyword. The same
          // happens at indices 31, 46, 47, 48, 62, 167, 175, 176, 195, 222, 233, 234, 245, 252 and
          // 258.
          cpb.rawPresentation("BooleanLiteral");
          props_BooleanLiteral = cpb.create();
        }
        return props_BooleanLiteral;
      case 19:
        if (props_BreakExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("break expression");
          cpb.rawPresentation("break");
          props_BreakExpression = cpb.create();
        }
        return props_BreakExpression;
      case 20:
        if (props_CallOperation == null) {
          // Call and index suffixes use their opening brackets as display text: "(" here and "["
          // at index 159.
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("call suffix");
          cpb.rawPresentation("(");
          props_CallOperation = cpb.create();
        }
        return props_CallOperation;
      case 21:
        if (props_CatchBlock == null) {
          // Index 21 combines a deprecation with name-based presentation.
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 2936055411798373152L);
          // Unlike the other deprecated names, "body_" puts the underscore at the end. The string
          // is passed exactly as written, together with its own identifier.
          cpb.deprecateAggregation(2936055411798373830L, "body_");
          cpb.shortDesc("catch block");
          // A catch block takes its presentation from the node's name, not from fixed text.
          cpb.presentationByName();
          props_CatchBlock = cpb.create();
        }
        return props_CatchBlock;
      case 22:
        if (props_CharLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("char literal");
          cpb.rawPresentation("'");
          props_CharLiteral = cpb.create();
        }
        return props_CharLiteral;
      case 23:
        if (props_ClassDeclaration == null) {
          // Class-like declarations take their presentation from the node's name and add an icon.
          // Here that is a static field of IconContainer, a same-package class that is referenced
          // but not declared in this file.
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("class declaration");
          cpb.presentationByName();
          // Each icon comes from a differently named IconContainer field. Indices 25, 29, 49, 66,
          // 165, 169, 170, 172, 190, 209, 227, 246 and 261 each use their own.
          cpb.icon(IconContainer.RESOURCE_a0a3a0a32b0ik);
          props_ClassDeclaration = cpb.create();
        }
        return props_ClassDeclaration;
      case 24:
        if (props_ClassMemberTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Indices 24, 65 and 215 form the member-target group. Only this one uses fixed text,
          // "class"; the other two present through references named "function" and "variable".
          cpb.shortDesc("callable reference class target");
          cpb.rawPresentation("class");
          props_ClassMemberTarget = cpb.create();
        }
        return props_ClassMemberTarget;
      case 25:
        if (props_ClassParameter == null) {
          // Parameters mix styles. This class parameter and the function parameter at index 66
          // have an icon, while the parameter with optional type at index 202 is presented by name
          // only and the plain Parameter at index 201 is bare.
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("class parameter");
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a3a0a52b0ik);
          props_ClassParameter = cpb.create();
        }
        return props_ClassParameter;
      case 26:
        if (props_ClassType == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("class type");
          // The class type is presented through a reference named "class", so its display follows
          // the referenced declaration rather than fixed text.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 6664176324866782072L, 6664176324866782075L, "class", "", "");
          props_ClassType = cpb.create();
        }
        return props_ClassType;
      case 27:
        if (props_CollectionLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("collection literal");
          // A collection literal shows the paired brackets "[]", while the indexing suffix at
          // index 159 shows only "[".
          cpb.rawPresentation("[]");
          props_CollectionLiteral = cpb.create();
        }
        return props_CollectionLiteral;
      case 28:
        if (props_Comment == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The comment concept has a display text but no short description.
          cpb.rawPresentation("//");
          props_Comment = cpb.create();
        }
        return props_Comment;
      case 29:
        if (props_CompanionObject == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("companion object");
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a3a0a92b0ik);
          props_CompanionObject = cpb.create();
        }
        return props_CompanionObject;
      case 30:
        if (props_CompareToOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // CompareToOperation is bare, while the comparison operators at indices 70, 71, 173 and
          // 174 each carry their symbol.
          props_CompareToOperation = cpb.create();
        }
        return props_CompareToOperation;
      case 31:
        if (props_CompiledStubStatement == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Index 31 has only a display text equal to its concept name and no description.
          cpb.rawPresentation("CompiledStubStatement");
          props_CompiledStubStatement = cpb.create();
        }
        return props_CompiledStubStatement;
      case 32:
        if (props_ComponentDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // A component declaration is named like a variable, so it is presented by name.
          cpb.shortDesc("variable from a variable's component");
          cpb.presentationByName();
          props_ComponentDeclaration = cpb.create();
        }
        return props_ComponentDeclaration;
      case 33:
        if (props_ComponentFunctionCall == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Index 33 presents through a reference named "classParameter", a name used by no other
          // case, and sets no description.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 6673223780375647539L, 6673223780375649674L, "classParameter", "", "");
          props_ComponentFunctionCall = cpb.create();
        }
        return props_ComponentFunctionCall;
      case 34:
        if (props_ConstructorSuperSpecifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // "superclass specifier" is also the description at index 235, and both cases present
          // through a reference named "target", passed with different numbers.
          cpb.shortDesc("superclass specifier");
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 2936055411798373622L, 2324909103760693884L, "target", "", "");
          props_ConstructorSuperSpecifier = cpb.create();
        }
        return props_ConstructorSuperSpecifier;
      case 35:
        if (props_ContainedOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The containment operators pair "in" here with "!in" at index 183. Neither has a short
          // description.
          cpb.rawPresentation("in");
          props_ContainedOperation = cpb.create();
        }
        return props_ContainedOperation;
      case 36:
        if (props_ContinueExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("continue expression");
          cpb.rawPresentation("continue");
          props_ContinueExpression = cpb.create();
        }
        return props_ContinueExpression;
      case 37:
        if (props_CopyFunctionCall == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The copy function call uses the "constructor" reference name, with numbers different
          // from those of indices 9, 236 and 240.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 5399479805055080300L, 5399479805055111595L, "constructor", "", "");
          props_CopyFunctionCall = cpb.create();
        }
        return props_CopyFunctionCall;
      case 38:
        if (props_CrossinslineParameterModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The short description and the display text are passed exactly as written and differ in
          // spelling.
          cpb.shortDesc("crossinsline parameter modifier");
          cpb.rawPresentation("crossinline");
          props_CrossinslineParameterModifier = cpb.create();
        }
        return props_CrossinslineParameterModifier;
      case 39:
        if (props_DataClassModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("data class modifier");
          // Class modifiers such as "data" here, and "enum", "inner" and "annotation" at indices
          // 50, 163 and 10, follow the description-plus-keyword pattern.
          cpb.rawPresentation("data");
          props_DataClassModifier = cpb.create();
        }
        return props_DataClassModifier;
      case 40:
        if (props_DecOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // "--" also appears at index 205, the postfix form, so the prefix and postfix decrements
          // share a display text.
          cpb.rawPresentation("--");
          props_DecOperation = cpb.create();
        }
        return props_DecOperation;
      case 41:
        if (props_DelegateUseSiteTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Use-site targets form a group at indices 41, 55, 69, 200, 217, 223, 228 and 229. Each
          // has a description ending in "use site target" and a keyword as display text.
          cpb.shortDesc("delegate use site target");
          cpb.rawPresentation("delegate");
          props_DelegateUseSiteTarget = cpb.create();
        }
        return props_DelegateUseSiteTarget;
      case 42:
        if (props_DivOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Arithmetic operators "/" here, "-", "+", "%" and "*" at indices 178, 204, 224 and 243
          // carry only a symbol and no description.
          cpb.rawPresentation("/");
          props_DivOperation = cpb.create();
        }
        return props_DivOperation;
      case 43:
        if (props_DoWhileStatement == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("do while statement");
          // The display text contains a space, "do while", whereas the while loop at index 266
          // shows just "while".
          cpb.rawPresentation("do while");
          props_DoWhileStatement = cpb.create();
        }
        return props_DoWhileStatement;
      case 44:
        if (props_DynamicType == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("dynamic type");
          // The dynamic type uses its keyword as display text.
          cpb.rawPresentation("dynamic");
          props_DynamicType = cpb.create();
        }
        return props_DynamicType;
      case 45:
        if (props_ElvisOperator == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("elvis operator");
          // The elvis operator shows the two-character symbol "?:".
          cpb.rawPresentation("?:");
          props_ElvisOperator = cpb.create();
        }
        return props_ElvisOperator;
      case 46:
        if (props_EmptyClassMemberDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Index 46 is one of five concepts marked deprecated as a whole, along with indices 90,
          // 176, 180 and 259. This mark is distinct from the per-member deprecateAggregation calls
          // used elsewhere.
          cpb.deprecated(true);
          cpb.shortDesc("empty class member declaration");
          cpb.rawPresentation("EmptyClassMemberDeclaration");
          props_EmptyClassMemberDeclaration = cpb.create();
        }
        return props_EmptyClassMemberDeclaration;
      case 47:
        if (props_EmptyDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The empty declaration and the empty statement at index 48 both fall back to their
          // concept names as display text.
          cpb.shortDesc("empty declaration");
          cpb.rawPresentation("EmptyDeclaration");
          props_EmptyDeclaration = cpb.create();
        }
        return props_EmptyDeclaration;
      case 48:
        if (props_EmptyStatement == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("empty statement");
          cpb.rawPresentation("EmptyStatement");
          props_EmptyStatement = cpb.create();
        }
        return props_EmptyStatement;
      case 49:
        if (props_EnumClassDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("enum class declaration");
          // Enum class declarations are presented by name and get their own icon. The enum entry
          // at index 51 is presented by name with no icon.
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a3a0a94b0ik);
          props_EnumClassDeclaration = cpb.create();
        }
        return props_EnumClassDeclaration;
      case 50:
        if (props_EnumClassModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("enum class modifier");
          // The enum class modifier shows only "enum", the same keyword a user writes before
          // "class".
          cpb.rawPresentation("enum");
          props_EnumClassModifier = cpb.create();
        }
        return props_EnumClassModifier;
      case 51:
        if (props_EnumEntry == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("enum entry");
          cpb.presentationByName();
          props_EnumEntry = cpb.create();
        }
        return props_EnumEntry;
      case 52:
        if (props_EqualsOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The equality family: "==" here, "!=" at index 184, and the identity operator "===" at
          // index 154, which is the only one of the three with a description.
          cpb.rawPresentation("==");
          props_EqualsOperation = cpb.create();
        }
        return props_EqualsOperation;
      case 53:
        if (props_ExpectPlatformModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("expect platform modifier");
          cpb.rawPresentation("expect");
          props_ExpectPlatformModifier = cpb.create();
        }
        return props_ExpectPlatformModifier;
      case 54:
        if (props_ExternalFunctionModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Function modifiers "external", "infix", "inline", "operator", "suspend" and "tailrec"
          // at indices 54, 161, 162, 193, 238 and 239 each pair a description with the keyword.
          cpb.shortDesc("external function modifier");
          cpb.rawPresentation("external");
          props_ExternalFunctionModifier = cpb.create();
        }
        return props_ExternalFunctionModifier;
      case 55:
        if (props_FieldUseSiteTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("field use site target");
          cpb.rawPresentation("field");
          props_FieldUseSiteTarget = cpb.create();
        }
        return props_FieldUseSiteTarget;
      case 56:
        if (props_FileAnnotationList == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("file annotation");
          // File-level annotations show "@file:" followed by a placeholder, a narrower form than
          // the general "@<target>:<annotations>" of index 11.
          cpb.rawPresentation("@file:<annotation>");
          props_FileAnnotationList = cpb.create();
        }
        return props_FileAnnotationList;
      case 57:
        if (props_FinalInheritanceModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("final inheritance modifier");
          cpb.rawPresentation("final");
          props_FinalInheritanceModifier = cpb.create();
        }
        return props_FinalInheritanceModifier;
      case 58:
        if (props_FinallyBlock == null) {
          // The finally block deprecates "_block", like indices 13 and 244.
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 2936055411798373544L);
          cpb.deprecateAggregation(2936055411798374346L, "_block");
          cpb.shortDesc("finally block");
          cpb.rawPresentation("finally");
          props_FinallyBlock = cpb.create();
        }
        return props_FinallyBlock;
      case 59:
        if (props_FlexibleBlock == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The flexible block shows only the opening brace and has no description.
          cpb.rawPresentation("{");
          props_FlexibleBlock = cpb.create();
        }
        return props_FlexibleBlock;
      case 60:
        if (props_FlippedOverloadedBinaryExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // This description is passed exactly as written. The concept gets no display text, so
          // only the description distinguishes it from the overloaded binary expression at index
          // 196.
          cpb.shortDesc("binary expresion whose right term is the call receiver");
          props_FlippedOverloadedBinaryExpression = cpb.create();
        }
        return props_FlippedOverloadedBinaryExpression;
      case 61:
        if (props_ForStatement == null) {
          // The for statement deprecates two children, and both calls run before the description
          // and text.
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 2936055411798373413L);
          cpb.deprecateAggregation(2936055411798374151L, "_variables");
          // The two deprecations carry distinct identifiers and names, "_variables" and "_body",
          // so each child is tracked separately.
          cpb.deprecateAggregation(2936055411798374154L, "_body");
          cpb.shortDesc("for statement");
          cpb.rawPresentation("for");
          props_ForStatement = cpb.create();
        }
        return props_ForStatement;
      case 62:
        if (props_FunctionCallExpression == null) {
          // Index 62 is the only case that deprecates both a property and an association, and it
          // deprecates no child.
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 4662566628538083705L);
          // deprecateProperty covers the "_receiverIndex" property, and the next call covers the
          // "_receiver" association. The three deprecate methods distinguish properties,
          // associations and aggregations.
          cpb.deprecateProperty(7751614607563712585L, "_receiverIndex");
          cpb.deprecateAssociation(7751614607563710510L, "_receiver");
          cpb.shortDesc("call expression");
          cpb.rawPresentation("FunctionCallExpression");
          props_FunctionCallExpression = cpb.create();
        }
        return props_FunctionCallExpression;
      case 63:
        if (props_FunctionCallTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("call expression");
          // The function call target presents through a reference named "function" and shares the
          // "call expression" description with indices 4 and 62.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 2936055411798373439L, 1991556721072067817L, "function", "", "");
          props_FunctionCallTarget = cpb.create();
        }
        return props_FunctionCallTarget;
      case 64:
        if (props_FunctionDeclaration == null) {
          // The function declaration deprecates "_inheritance" and "_body" yet is still presented
          // by its name. Deprecated children do not stop name-based presentation.
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 2936055411798373428L);
          cpb.deprecateAggregation(4908873499999643321L, "_inheritance");
          cpb.deprecateAggregation(2936055411806083462L, "_body");
          cpb.shortDesc("function declaration");
          cpb.presentationByName();
          props_FunctionDeclaration = cpb.create();
        }
        return props_FunctionDeclaration;
      case 65:
        if (props_FunctionMemberTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Index 65 presents through the reference name "function", as does index 63, but with
          // different numbers, and it has no description.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 5178650195625337545L, 5178650195625340542L, "function", "", "");
          props_FunctionMemberTarget = cpb.create();
        }
        return props_FunctionMemberTarget;
      case 66:
        if (props_FunctionParameter == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("function value parameter");
          cpb.presentationByName();
          // The function value parameter gets an icon, unlike the function type parameter at index
          // 68.
          cpb.icon(IconContainer.RESOURCE_a0a3a0a66b0ik);
          props_FunctionParameter = cpb.create();
        }
        return props_FunctionParameter;
      case 67:
        if (props_FunctionType == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("function type");
          // The function type is presented by name, unlike the receiver and intersection types,
          // which show fixed text.
          cpb.presentationByName();
          props_FunctionType = cpb.create();
        }
        return props_FunctionType;
      case 68:
        if (props_FunctionTypeParameter == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Index 68 uses only the name-based presentation, with no description or icon.
          cpb.presentationByName();
          props_FunctionTypeParameter = cpb.create();
        }
        return props_FunctionTypeParameter;
      case 69:
        if (props_GetUseSiteTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("get use site target");
          // "get" is also the display text of the property getter at index 214, so the use-site
          // target and the getter look alike in text.
          cpb.rawPresentation("get");
          props_GetUseSiteTarget = cpb.create();
        }
        return props_GetUseSiteTarget;
      case 70:
        if (props_GreaterEqOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The comparison operators ">=", ">", "<=" and "<" at indices 70, 71, 173 and 174 have
          // symbols but no descriptions.
          cpb.rawPresentation(">=");
          props_GreaterEqOperation = cpb.create();
        }
        return props_GreaterEqOperation;
      case 71:
        if (props_GreaterOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation(">");
          props_GreaterOperation = cpb.create();
        }
        return props_GreaterOperation;
      case 72:
        if (props_HexLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("hex literal");
          // The hex literal prefix "0x" sits beside "0b" and "0d" in the other literal cases.
          cpb.rawPresentation("0x");
          props_HexLiteral = cpb.create();
        }
        return props_HexLiteral;
      // Indices 73 through 152 are the I-prefixed concepts. Almost all are built with no settings;
      // the exceptions are indices 90, 128, 129 and 138, plus index 153 just after.
      case 73:
        if (props_IAnnotated == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IAnnotated = cpb.create();
        }
        return props_IAnnotated;
      case 74:
        // Index 74 is built bare and cached like the others in its run.
        if (props_IAnnotation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IAnnotation = cpb.create();
        }
        return props_IAnnotation;
      case 75:
        if (props_IAnnotationUseSiteTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IAnnotationUseSiteTarget = cpb.create();
        }
        return props_IAnnotationUseSiteTarget;
      case 76:
        if (props_IArgument == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IArgument = cpb.create();
        }
        return props_IArgument;
      case 77:
        if (props_IArguments == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IArguments = cpb.create();
        }
        return props_IArguments;
      case 78:
        // The class-related I-concepts at indices 78 to 84 all take the bare pattern, so none of
        // them has a description or text.
        if (props_IClassDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IClassDeclaration = cpb.create();
        }
        return props_IClassDeclaration;
      case 79:
        if (props_IClassLike == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IClassLike = cpb.create();
        }
        return props_IClassLike;
      case 80:
        if (props_IClassMemberDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IClassMemberDeclaration = cpb.create();
        }
        return props_IClassMemberDeclaration;
      case 81:
        if (props_IClassModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IClassModifier = cpb.create();
        }
        return props_IClassModifier;
      case 82:
        if (props_IClassReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IClassReference = cpb.create();
        }
        return props_IClassReference;
      case 83:
        if (props_IClassSuperSpecifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IClassSuperSpecifier = cpb.create();
        }
        return props_IClassSuperSpecifier;
      case 84:
        if (props_IClassType == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IClassType = cpb.create();
        }
        return props_IClassType;
      case 85:
        if (props_IConditionalFlow == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IConditionalFlow = cpb.create();
        }
        return props_IConditionalFlow;
      case 86:
        // The constructor-related I-concepts at 86, 87 and 88 stay bare, while their concrete
        // counterparts carry descriptions or references.
        if (props_IConstructorDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IConstructorDeclaration = cpb.create();
        }
        return props_IConstructorDeclaration;
      case 87:
        if (props_IConstructorDelegationCall == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IConstructorDelegationCall = cpb.create();
        }
        return props_IConstructorDelegationCall;
      case 88:
        if (props_IConstructorSuperSpecifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IConstructorSuperSpecifier = cpb.create();
        }
        return props_IConstructorSuperSpecifier;
      case 89:
        if (props_IDataFlowSource == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IDataFlowSource = cpb.create();
        }
        return props_IDataFlowSource;
      case 90:
        if (props_IDataflowPassToChild == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Index 90 is the only I-prefixed concept marked deprecated. Its sibling at index 91 is
          // not.
          cpb.deprecated(true);
          props_IDataflowPassToChild = cpb.create();
        }
        return props_IDataflowPassToChild;
      case 91:
        if (props_IDataflowPassToChildren == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IDataflowPassToChildren = cpb.create();
        }
        return props_IDataflowPassToChildren;
      case 92:
        if (props_IDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IDeclaration = cpb.create();
        }
        return props_IDeclaration;
      case 93:
        if (props_IDeclarationHolder == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IDeclarationHolder = cpb.create();
        }
        return props_IDeclarationHolder;
      case 94:
        if (props_IDeclarationScopePart == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IDeclarationScopePart = cpb.create();
        }
        return props_IDeclarationScopePart;
      case 95:
        if (props_IDeconstructingDeclarations == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IDeconstructingDeclarations = cpb.create();
        }
        return props_IDeconstructingDeclarations;
      case 96:
        if (props_IElseExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IElseExpression = cpb.create();
        }
        return props_IElseExpression;
      case 97:
        // The general expression concept has no presentation data of its own; concrete expressions
        // below supply descriptions and texts.
        if (props_IExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IExpression = cpb.create();
        }
        return props_IExpression;
      case 98:
        if (props_IExpressionLike == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IExpressionLike = cpb.create();
        }
        return props_IExpressionLike;
      case 99:
        if (props_IFunctionCall == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IFunctionCall = cpb.create();
        }
        return props_IFunctionCall;
      case 100:
        if (props_IFunctionDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IFunctionDeclaration = cpb.create();
        }
        return props_IFunctionDeclaration;
      case 101:
        if (props_IFunctionIdentifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IFunctionIdentifier = cpb.create();
        }
        return props_IFunctionIdentifier;
      case 102:
        if (props_IFunctionMemberTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IFunctionMemberTarget = cpb.create();
        }
        return props_IFunctionMemberTarget;
      case 103:
        if (props_IFunctionModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IFunctionModifier = cpb.create();
        }
        return props_IFunctionModifier;
      case 104:
        if (props_IFunctionParameters == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IFunctionParameters = cpb.create();
        }
        return props_IFunctionParameters;
      case 105:
        if (props_IIdentifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IIdentifier = cpb.create();
        }
        return props_IIdentifier;
      case 106:
        if (props_IInferencePart == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IInferencePart = cpb.create();
        }
        return props_IInferencePart;
      case 107:
        if (props_IInheritExplicitly == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IInheritExplicitly = cpb.create();
        }
        return props_IInheritExplicitly;
      case 108:
        if (props_IInheritable == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IInheritable = cpb.create();
        }
        return props_IInheritable;
      case 109:
        if (props_IInheritanceModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IInheritanceModifier = cpb.create();
        }
        return props_IInheritanceModifier;
      case 110:
        // The file and root concepts at indices 110 to 112 stay bare, while the concrete
        // KotlinFile at index 169 has a name, a description and an icon.
        if (props_IKotlinFile == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IKotlinFile = cpb.create();
        }
        return props_IKotlinFile;
      case 111:
        if (props_IKotlinRoot == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IKotlinRoot = cpb.create();
        }
        return props_IKotlinRoot;
      case 112:
        if (props_IKotlinRunnable == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IKotlinRunnable = cpb.create();
        }
        return props_IKotlinRunnable;
      case 113:
        if (props_ILabelTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ILabelTarget = cpb.create();
        }
        return props_ILabelTarget;
      case 114:
        if (props_ILabelled == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ILabelled = cpb.create();
        }
        return props_ILabelled;
      case 115:
        if (props_ILambdaAsArgument == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ILambdaAsArgument = cpb.create();
        }
        return props_ILambdaAsArgument;
      case 116:
        if (props_ILambdaParameter == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ILambdaParameter = cpb.create();
        }
        return props_ILambdaParameter;
      case 117:
        if (props_ILeftExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ILeftExpression = cpb.create();
        }
        return props_ILeftExpression;
      case 118:
        if (props_IMemberTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IMemberTarget = cpb.create();
        }
        return props_IMemberTarget;
      case 119:
        if (props_INavigationTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_INavigationTarget = cpb.create();
        }
        return props_INavigationTarget;
      case 120:
        // The nullable-type concept at index 120 is bare, while the concrete nullable type at
        // index 188 shows "?".
        if (props_INullableType == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_INullableType = cpb.create();
        }
        return props_INullableType;
      case 121:
        if (props_IObject == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IObject = cpb.create();
        }
        return props_IObject;
      case 122:
        if (props_IOverloadableOperator == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IOverloadableOperator = cpb.create();
        }
        return props_IOverloadableOperator;
      case 123:
        if (props_IParameterModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IParameterModifier = cpb.create();
        }
        return props_IParameterModifier;
      case 124:
        if (props_IPlatformModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IPlatformModifier = cpb.create();
        }
        return props_IPlatformModifier;
      case 125:
        if (props_IProjectedTypeArguments == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IProjectedTypeArguments = cpb.create();
        }
        return props_IProjectedTypeArguments;
      case 126:
        if (props_IPropertyAssignment == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IPropertyAssignment = cpb.create();
        }
        return props_IPropertyAssignment;
      case 127:
        if (props_IRegularFunctionCall == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IRegularFunctionCall = cpb.create();
        }
        return props_IRegularFunctionCall;
      case 128:
        if (props_IResolvable == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Indices 128 and 129 are the only I-prefixed concepts marked experimental. The only
          // other experimental concept is index 258.
          cpb.experimental(true);
          props_IResolvable = cpb.create();
        }
        return props_IResolvable;
      case 129:
        if (props_IResolvableReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The experimental mark goes on the fresh builder before create(), like every other
          // setting.
          cpb.experimental(true);
          props_IResolvableReference = cpb.create();
        }
        return props_IResolvableReference;
      case 130:
        if (props_IReturnType == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IReturnType = cpb.create();
        }
        return props_IReturnType;
      case 131:
        if (props_ISelfHandledAssignment == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ISelfHandledAssignment = cpb.create();
        }
        return props_ISelfHandledAssignment;
      case 132:
        if (props_ISignatureScopeProvider == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ISignatureScopeProvider = cpb.create();
        }
        return props_ISignatureScopeProvider;
      case 133:
        // Statement-related concepts at indices 133 to 135 keep the bare pattern.
        if (props_IStatement == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IStatement = cpb.create();
        }
        return props_IStatement;
      case 134:
        if (props_IStatementHolder == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IStatementHolder = cpb.create();
        }
        return props_IStatementHolder;
      case 135:
        if (props_IStatementScopePart == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IStatementScopePart = cpb.create();
        }
        return props_IStatementScopePart;
      case 136:
        if (props_IStaticType == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IStaticType = cpb.create();
        }
        return props_IStaticType;
      case 137:
        if (props_IStringLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IStringLiteral = cpb.create();
        }
        return props_IStringLiteral;
      case 138:
        if (props_IStringLiteralPart == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Index 138 is the only I-prefixed concept with a short description, "string literal
          // content". Its concrete parts at 231, 233 and 234 describe themselves separately.
          cpb.shortDesc("string literal content");
          props_IStringLiteralPart = cpb.create();
        }
        return props_IStringLiteralPart;
      case 139:
        if (props_ISuperTypeSpecifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ISuperTypeSpecifier = cpb.create();
        }
        return props_ISuperTypeSpecifier;
      case 140:
        if (props_IThisReceiverProvider == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IThisReceiverProvider = cpb.create();
        }
        return props_IThisReceiverProvider;
      case 141:
        // The root type concept at index 141 has no presentation data; concrete types like
        // ClassType, DynamicType and NullableType carry their own.
        if (props_IType == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IType = cpb.create();
        }
        return props_IType;
      case 142:
        if (props_ITypeArguments == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ITypeArguments = cpb.create();
        }
        return props_ITypeArguments;
      case 143:
        if (props_ITypeConstrained == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ITypeConstrained = cpb.create();
        }
        return props_ITypeConstrained;
      case 144:
        if (props_ITypeParameter == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ITypeParameter = cpb.create();
        }
        return props_ITypeParameter;
      case 145:
        if (props_ITypeParameterReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ITypeParameterReference = cpb.create();
        }
        return props_ITypeParameterReference;
      case 146:
        if (props_ITypeParameters == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ITypeParameters = cpb.create();
        }
        return props_ITypeParameters;
      case 147:
        if (props_ITypeProjection == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ITypeProjection = cpb.create();
        }
        return props_ITypeProjection;
      case 148:
        if (props_IVariableConstraintHolder == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IVariableConstraintHolder = cpb.create();
        }
        return props_IVariableConstraintHolder;
      case 149:
        if (props_IVariableIdentifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IVariableIdentifier = cpb.create();
        }
        return props_IVariableIdentifier;
      case 150:
        // The visibility concept at index 150 is bare, as is the VisibilityModifier at index 263;
        // only the concrete visibilities show keywords.
        if (props_IVisible == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IVisible = cpb.create();
        }
        return props_IVisible;
      case 151:
        if (props_IWhenCondition == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IWhenCondition = cpb.create();
        }
        return props_IWhenCondition;
      case 152:
        if (props_IWithClassBody == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IWithClassBody = cpb.create();
        }
        return props_IWithClassBody;
      case 153:
        if (props_IWithReceiver == null) {
          // Index 153 is the only I-prefixed concept built with the deprecation-capable
          // constructor, because it deprecates the "_receiverType" child.
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 1243006380186304290L);
          cpb.deprecateAggregation(1243006380186304291L, "_receiverType");
          props_IWithReceiver = cpb.create();
        }
        return props_IWithReceiver;
      case 154:
        if (props_IdentityOperator == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("identity operator");
          // The identity operator shows three equals signs, one more than the equality operator at
          // index 52.
          cpb.rawPresentation("===");
          props_IdentityOperator = cpb.create();
        }
        return props_IdentityOperator;
      case 155:
        if (props_IfExpression == null) {
          // The if expression deprecates its "_body" child and is still shown by its keyword "if".
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 2936055411798373406L);
          cpb.deprecateAggregation(2936055411798374133L, "_body");
          cpb.shortDesc("if expression");
          cpb.rawPresentation("if");
          props_IfExpression = cpb.create();
        }
        return props_IfExpression;
      case 156:
        if (props_ImportHeader == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("import header");
          // Header concepts show their keyword: "import" here and "package" at index 199.
          cpb.rawPresentation("import");
          props_ImportHeader = cpb.create();
        }
        return props_ImportHeader;
      case 157:
        if (props_IncOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // "++" also appears at index 206, the postfix increment, so the two increment forms
          // share a display text.
          cpb.rawPresentation("++");
          props_IncOperation = cpb.create();
        }
        return props_IncOperation;
      case 158:
        if (props_IncompleteDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // An incomplete declaration is presented by name with no description.
          cpb.presentationByName();
          props_IncompleteDeclaration = cpb.create();
        }
        return props_IncompleteDeclaration;
      case 159:
        if (props_IndexOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("indexing suffix");
          // The indexing suffix shows just the opening bracket, like the call suffix at index 20.
          cpb.rawPresentation("[");
          props_IndexOperation = cpb.create();
        }
        return props_IndexOperation;
      case 160:
        if (props_InfixCallOperator == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("infix call operator");
          // The infix call operator presents through a reference named "function", so its display
          // follows the function it points to rather than fixed text.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 1243006380186886598L, 1243006380186886600L, "function", "", "");
          props_InfixCallOperator = cpb.create();
        }
        return props_InfixCallOperator;
      case 161:
        if (props_InfixFunctionModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("infix function modifier");
          cpb.rawPresentation("infix");
          props_InfixFunctionModifier = cpb.create();
        }
        return props_InfixFunctionModifier;
      case 162:
        if (props_InlineFunctionModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("inline function modifier");
          cpb.rawPresentation("inline");
          props_InlineFunctionModifier = cpb.create();
        }
        return props_InlineFunctionModifier;
      case 163:
        if (props_InnerClassModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("inner class modifier");
          cpb.rawPresentation("inner");
          props_InnerClassModifier = cpb.create();
        }
        return props_InnerClassModifier;
      case 164:
        if (props_IntegerLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("integer literal");
          // The integer literal shows "0d", one of three prefix-like texts with "0b" and "0x".
          cpb.rawPresentation("0d");
          props_IntegerLiteral = cpb.create();
        }
        return props_IntegerLiteral;
      case 165:
        if (props_InterfaceDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("interface declaration");
          cpb.presentationByName();
          // Interfaces get a name-based presentation and an icon, like classes and enum classes.
          cpb.icon(IconContainer.RESOURCE_a0a3a0a561b0ik);
          props_InterfaceDeclaration = cpb.create();
        }
        return props_InterfaceDeclaration;
      case 166:
        if (props_InternalVisibility == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("internal visibility");
          // The visibilities "internal", "private", "protected" and "public" at indices 166, 210,
          // 218 and 219 each show their keyword.
          cpb.rawPresentation("internal");
          props_InternalVisibility = cpb.create();
        }
        return props_InternalVisibility;
      case 167:
        if (props_IntersectionType == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The intersection type is described as internal to the type system and shows its
          // concept name as text.
          cpb.shortDesc("non denotable type used internally by the type system");
          cpb.rawPresentation("IntersectionType");
          props_IntersectionType = cpb.create();
        }
        return props_IntersectionType;
      case 168:
        if (props_IsOperator == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("is operator");
          // "is" is also the display text of the type test at index 254, so the operator and the
          // type test look alike.
          cpb.rawPresentation("is");
          props_IsOperator = cpb.create();
        }
        return props_IsOperator;
      case 169:
        if (props_KotlinFile == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("kotlin file");
          // The file concept is presented by name and has an icon.
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a3a0a961b0ik);
          props_KotlinFile = cpb.create();
        }
        return props_KotlinFile;
      case 170:
        if (props_KtScript == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The script concept has the shortest description here, "script", along with a
          // name-based presentation and an icon.
          cpb.shortDesc("script");
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a3a0a071b0ik);
          props_KtScript = cpb.create();
        }
        return props_KtScript;
      case 171:
        if (props_Label == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("label");
          // Labels are presented by their name.
          cpb.presentationByName();
          props_Label = cpb.create();
        }
        return props_Label;
      case 172:
        if (props_LambdaLiteral == null) {
          // Index 172 runs the longest chain of builder calls: three deprecations, a description,
          // name-based presentation and an icon, all before create().
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 2936055411798373655L);
          cpb.deprecateAggregation(2936055411798374493L, "_statements");
          // The second and third deprecated children carry names ending in "_hack", passed exactly
          // as written with their own identifiers.
          cpb.deprecateAggregation(4032162997650628191L, "_thisTypeHolder_hack");
          cpb.deprecateAggregation(4032162997650633732L, "_itTypeHolder_hack");
          cpb.shortDesc("lambda literal");
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a6a0a271b0ik);
          props_LambdaLiteral = cpb.create();
        }
        return props_LambdaLiteral;
      case 173:
        if (props_LessEqOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("<=");
          props_LessEqOperation = cpb.create();
        }
        return props_LessEqOperation;
      case 174:
        if (props_LessOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("<");
          props_LessOperation = cpb.create();
        }
        return props_LessOperation;
      case 175:
        if (props_LocalPropertyDeclaration == null) {
          // Index 175 deprecates a property and an aggregation, then falls back to the concept
          // name as display text.
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 1314219036499415225L);
          cpb.deprecateProperty(1314219036499415191L, "_isDeconstructing");
          cpb.deprecateAggregation(1314219036499436533L, "_declarations");
          cpb.shortDesc("local property declaration");
          cpb.rawPresentation("LocalPropertyDeclaration");
          props_LocalPropertyDeclaration = cpb.create();
        }
        return props_LocalPropertyDeclaration;
      case 176:
        if (props_LongLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The long literal is marked deprecated while other literal kinds stay current, so only
          // this concept among the literals is flagged.
          cpb.deprecated(true);
          cpb.shortDesc("long literal");
          cpb.rawPresentation("LongLiteral");
          props_LongLiteral = cpb.create();
        }
        return props_LongLiteral;
      case 177:
        if (props_MemberNavigationOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("member navigation suffix");
          // The member navigation suffix shows "::", while the plain navigation suffix at index
          // 181 shows ".".
          cpb.rawPresentation("::");
          props_MemberNavigationOperation = cpb.create();
        }
        return props_MemberNavigationOperation;
      case 178:
        if (props_MinusOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // "-" is also used by the unary minus at index 256, so binary and unary minus share a
          // display text.
          cpb.rawPresentation("-");
          props_MinusOperation = cpb.create();
        }
        return props_MinusOperation;
      case 179:
        if (props_MultiLambdaParameter == null) {
          // The multi lambda parameter deprecates "_variables", the same name used by the for
          // statement at index 61, with a different identifier.
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 2936055411798373499L);
          cpb.deprecateAggregation(2936055411798374260L, "_variables");
          cpb.shortDesc("multi lambda parameter");
          // The display text is a sample with three names in parentheses, not a keyword.
          cpb.rawPresentation("(a,b,c)");
          props_MultiLambdaParameter = cpb.create();
        }
        return props_MultiLambdaParameter;
      case 180:
        if (props_MultiLineStringLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The multi-line string literal is marked deprecated and shows three double quotes,
          // written with escapes.
          cpb.deprecated(true);
          cpb.shortDesc("multi line string literal");
          cpb.rawPresentation("\"\"\"");
          props_MultiLineStringLiteral = cpb.create();
        }
        return props_MultiLineStringLiteral;
      case 181:
        if (props_NavigationOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("navigation suffix");
          // A single dot is the display text of the navigation suffix.
          cpb.rawPresentation(".");
          props_NavigationOperation = cpb.create();
        }
        return props_NavigationOperation;
      case 182:
        if (props_NoinlineParameterModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("noinline parameter modifier");
          // Parameter modifiers "noinline" here and "crossinline" at index 38 use the keyword as
          // display text.
          cpb.rawPresentation("noinline");
          props_NoinlineParameterModifier = cpb.create();
        }
        return props_NoinlineParameterModifier;
      case 183:
        if (props_NotContainedOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // "!in" is the negated form of "in" at index 35.
          cpb.rawPresentation("!in");
          props_NotContainedOperation = cpb.create();
        }
        return props_NotContainedOperation;
      case 184:
        if (props_NotEqualsOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("!=");
          props_NotEqualsOperation = cpb.create();
        }
        return props_NotEqualsOperation;
      case 185:
        if (props_NotOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The negation operator has only a symbol and no description.
          cpb.rawPresentation("!");
          props_NotOperation = cpb.create();
        }
        return props_NotOperation;
      case 186:
        if (props_NullLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("null literal");
          // The null literal shows the keyword "null".
          cpb.rawPresentation("null");
          props_NullLiteral = cpb.create();
        }
        return props_NullLiteral;
      case 187:
        if (props_NullSafeOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The null-safe operation carries a description; the next line's comment covers its
          // text.
          cpb.shortDesc("null safe operation");
          // The raw text is the safe-call operator.
          cpb.rawPresentation("?.");
          props_NullSafeOperation = cpb.create();
        }
        return props_NullSafeOperation;
      case 188:
        if (props_NullableType == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("nullable type");
          // The nullable type shows a single "?", one character shorter than the null-safe
          // operator text.
          cpb.rawPresentation("?");
          props_NullableType = cpb.create();
        }
        return props_NullableType;
      case 189:
        if (props_NumericBaseLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // NumericBaseLiteral is bare, while its concrete variants show their prefixes.
          props_NumericBaseLiteral = cpb.create();
        }
        return props_NumericBaseLiteral;
      case 190:
        if (props_ObjectDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("object declaration");
          cpb.presentationByName();
          // The object declaration is presented by name with an icon; the object literal at index
          // 191 is presented by name without one.
          cpb.icon(IconContainer.RESOURCE_a0a3a0a091b0ik);
          props_ObjectDeclaration = cpb.create();
        }
        return props_ObjectDeclaration;
      case 191:
        if (props_ObjectLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("object literal");
          cpb.presentationByName();
          props_ObjectLiteral = cpb.create();
        }
        return props_ObjectLiteral;
      case 192:
        if (props_OpenInheritanceModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("open inheritance modifier");
          // The open modifier is one of four inheritance modifiers that show a keyword.
          cpb.rawPresentation("open");
          props_OpenInheritanceModifier = cpb.create();
        }
        return props_OpenInheritanceModifier;
      case 193:
        if (props_OperatorFunctionModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("operator function modifier");
          // The operator function modifier shows its keyword.
          cpb.rawPresentation("operator");
          props_OperatorFunctionModifier = cpb.create();
        }
        return props_OperatorFunctionModifier;
      case 194:
        if (props_OrExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("disjunction");
          // The disjunction shows "||".
          cpb.rawPresentation("||");
          props_OrExpression = cpb.create();
        }
        return props_OrExpression;
      case 195:
        if (props_OverloadedAssignment == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The overloaded assignment has only its concept name as text and no description.
          cpb.rawPresentation("OverloadedAssignment");
          props_OverloadedAssignment = cpb.create();
        }
        return props_OverloadedAssignment;
      case 196:
        if (props_OverloadedBinaryExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The overloaded binary expression is bare, like the plain BinaryExpression at index 17
          // except for that one's description.
          props_OverloadedBinaryExpression = cpb.create();
        }
        return props_OverloadedBinaryExpression;
      case 197:
        if (props_OverloadedPostfixUnaryExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // "unary expression" is the description at indices 197, 198 and 255, so these three
          // concepts share it.
          cpb.shortDesc("unary expression");
          props_OverloadedPostfixUnaryExpression = cpb.create();
        }
        return props_OverloadedPostfixUnaryExpression;
      case 198:
        if (props_OverloadedPrefixUnaryExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("unary expression");
          props_OverloadedPrefixUnaryExpression = cpb.create();
        }
        return props_OverloadedPrefixUnaryExpression;
      case 199:
        if (props_PackageHeader == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("package header");
          // The package header shows its keyword.
          cpb.rawPresentation("package");
          props_PackageHeader = cpb.create();
        }
        return props_PackageHeader;
      case 200:
        if (props_ParamUseSiteTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("param use site target");
          // The param use-site target shows "param", distinct from "setparam" at index 229.
          cpb.rawPresentation("param");
          props_ParamUseSiteTarget = cpb.create();
        }
        return props_ParamUseSiteTarget;
      case 201:
        if (props_Parameter == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The base Parameter concept has no presentation settings.
          props_Parameter = cpb.create();
        }
        return props_Parameter;
      case 202:
        if (props_ParameterWithOptionalType == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("parameter with optional type");
          // The parameter with optional type is presented by name.
          cpb.presentationByName();
          props_ParameterWithOptionalType = cpb.create();
        }
        return props_ParameterWithOptionalType;
      case 203:
        if (props_ParenthesizedExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("parenthesized expression");
          // The parenthesized expression shows an empty pair of parentheses.
          cpb.rawPresentation("()");
          props_ParenthesizedExpression = cpb.create();
        }
        return props_ParenthesizedExpression;
      case 204:
        if (props_PlusOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The plus operator shares "+" with the unary plus at index 257.
          cpb.rawPresentation("+");
          props_PlusOperation = cpb.create();
        }
        return props_PlusOperation;
      case 205:
        if (props_PostfixDecOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The postfix decrement uses the same text as the prefix decrement at index 40.
          cpb.rawPresentation("--");
          props_PostfixDecOperation = cpb.create();
        }
        return props_PostfixDecOperation;
      case 206:
        if (props_PostfixIncOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The postfix increment uses the same text as the prefix increment at index 157.
          cpb.rawPresentation("++");
          props_PostfixIncOperation = cpb.create();
        }
        return props_PostfixIncOperation;
      case 207:
        if (props_PostfixUnaryExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The postfix and prefix unary expressions get only descriptions, and their concrete
          // operators supply the symbols.
          cpb.shortDesc("postfix unary expression");
          props_PostfixUnaryExpression = cpb.create();
        }
        return props_PostfixUnaryExpression;
      case 208:
        if (props_PrefixUnaryExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("prefix unary expression");
          props_PrefixUnaryExpression = cpb.create();
        }
        return props_PrefixUnaryExpression;
      case 209:
        if (props_PrimaryConstructor == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("primary constructor");
          cpb.presentationByName();
          // The primary constructor is presented by name and has an icon.
          cpb.icon(IconContainer.RESOURCE_a0a3a0a902b0ik);
          props_PrimaryConstructor = cpb.create();
        }
        return props_PrimaryConstructor;
      case 210:
        if (props_PrivateVisibility == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("private visibility");
          // The private visibility shows its keyword.
          cpb.rawPresentation("private");
          props_PrivateVisibility = cpb.create();
        }
        return props_PrivateVisibility;
      case 211:
        if (props_PropertyDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("property declaration");
          // The property declaration is presented by name, without an icon.
          cpb.presentationByName();
          props_PropertyDeclaration = cpb.create();
        }
        return props_PropertyDeclaration;
      case 212:
        if (props_PropertyDefaultAssignement == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("property default assignement");
          // The property default assignment uses "=", like the plain assignment at index 15. The
          // concept name and description are passed exactly as written.
          cpb.rawPresentation("=");
          props_PropertyDefaultAssignement = cpb.create();
        }
        return props_PropertyDefaultAssignement;
      case 213:
        if (props_PropertyDelegateAssignement == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("property delegate assignement");
          // The property delegate assignment shows "by".
          cpb.rawPresentation("by");
          props_PropertyDelegateAssignement = cpb.create();
        }
        return props_PropertyDelegateAssignement;
      case 214:
        if (props_PropertyGetter == null) {
          // The property getter deprecates its "_body" child and shows "get".
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 2936055411798373261L);
          cpb.deprecateAggregation(2936055411798373930L, "_body");
          cpb.shortDesc("property getter");
          cpb.rawPresentation("get");
          props_PropertyGetter = cpb.create();
        }
        return props_PropertyGetter;
      case 215:
        if (props_PropertyMemberTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The property member target presents through a reference named "variable", a name used
          // by no other case.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 8163976557865110008L, 219803515061375090L, "variable", "", "");
          props_PropertyMemberTarget = cpb.create();
        }
        return props_PropertyMemberTarget;
      case 216:
        if (props_PropertySetter == null) {
          // The property setter deprecates "_body" but is presented by name, not with a "set"
          // text. This differs from the getter at index 214.
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 2936055411798373605L);
          cpb.deprecateAggregation(2936055411798374427L, "_body");
          cpb.shortDesc("property setter");
          cpb.presentationByName();
          props_PropertySetter = cpb.create();
        }
        return props_PropertySetter;
      case 217:
        if (props_PropertyUseSiteTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("property use site target");
          // The property use-site target shows "property".
          cpb.rawPresentation("property");
          props_PropertyUseSiteTarget = cpb.create();
        }
        return props_PropertyUseSiteTarget;
      case 218:
        if (props_ProtectedVisibility == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("protected visibility");
          cpb.rawPresentation("protected");
          props_ProtectedVisibility = cpb.create();
        }
        return props_ProtectedVisibility;
      case 219:
        if (props_PublicVisibility == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The public visibility is described as "explicit", and its text is "public".
          cpb.shortDesc("explicit public visibility");
          cpb.rawPresentation("public");
          props_PublicVisibility = cpb.create();
        }
        return props_PublicVisibility;
      case 220:
        if (props_RangeToOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The range operator shows two dots.
          cpb.rawPresentation("..");
          props_RangeToOperation = cpb.create();
        }
        return props_RangeToOperation;
      case 221:
        if (props_RealLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("real literal");
          // The real literal shows "0.0".
          cpb.rawPresentation("0.0");
          props_RealLiteral = cpb.create();
        }
        return props_RealLiteral;
      case 222:
        if (props_ReceiverType == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("receiver type");
          // The receiver type shows its concept name as text.
          cpb.rawPresentation("ReceiverType");
          props_ReceiverType = cpb.create();
        }
        return props_ReceiverType;
      case 223:
        if (props_ReceiverUseSiteTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("receiver use site target");
          // The receiver use-site target shows "receiver".
          cpb.rawPresentation("receiver");
          props_ReceiverUseSiteTarget = cpb.create();
        }
        return props_ReceiverUseSiteTarget;
      case 224:
        if (props_RemOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The remainder operator shows "%".
          cpb.rawPresentation("%");
          props_RemOperation = cpb.create();
        }
        return props_RemOperation;
      case 225:
        if (props_ReturnExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("return expression");
          // The return expression shows "return".
          cpb.rawPresentation("return");
          props_ReturnExpression = cpb.create();
        }
        return props_ReturnExpression;
      case 226:
        if (props_SealedInheritanceModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // This concept is described as a class modifier while its field belongs to the
          // inheritance-modifier group. Its text is "sealed".
          cpb.shortDesc("sealed class modifier");
          cpb.rawPresentation("sealed");
          props_SealedInheritanceModifier = cpb.create();
        }
        return props_SealedInheritanceModifier;
      case 227:
        if (props_SecondaryConstructor == null) {
          // The secondary constructor deprecates "_body", is presented by name, and adds an icon.
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 2936055411798373267L);
          cpb.deprecateAggregation(2936055411798373952L, "_body");
          cpb.shortDesc("secondary constructor");
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a4a0a722b0ik);
          props_SecondaryConstructor = cpb.create();
        }
        return props_SecondaryConstructor;
      case 228:
        if (props_SetUseSiteTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("set use site target");
          // The set use-site target shows "set"; "setparam" at index 229 is a separate target.
          cpb.rawPresentation("set");
          props_SetUseSiteTarget = cpb.create();
        }
        return props_SetUseSiteTarget;
      case 229:
        if (props_SetparamUseSiteTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("setparam use site target");
          cpb.rawPresentation("setparam");
          props_SetparamUseSiteTarget = cpb.create();
        }
        return props_SetparamUseSiteTarget;
      case 230:
        if (props_StarProjection == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // "*" here is the star projection and also the times operator at index 243, so the text
          // alone does not tell them apart.
          cpb.shortDesc("any type projection");
          cpb.rawPresentation("*");
          props_StarProjection = cpb.create();
        }
        return props_StarProjection;
      case 231:
        if (props_StringExpressionEvaluation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("string expression");
          // The string template part shows "${}" as its text.
          cpb.rawPresentation("${}");
          props_StringExpressionEvaluation = cpb.create();
        }
        return props_StringExpressionEvaluation;
      case 232:
        if (props_StringLiteral == null) {
          // The string literal deprecates "_content" and shows a single double quote, written with
          // an escape.
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 2936055411798373627L);
          cpb.deprecateAggregation(2936055411798374451L, "_content");
          cpb.shortDesc("string literal");
          cpb.rawPresentation("\"");
          props_StringLiteral = cpb.create();
        }
        return props_StringLiteral;
      case 233:
        if (props_StringLiteralLine == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The string literal line has only its concept name as text.
          cpb.rawPresentation("StringLiteralLine");
          props_StringLiteralLine = cpb.create();
        }
        return props_StringLiteralLine;
      case 234:
        if (props_StringLiteralRaw == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("string literal raw");
          // The raw string part shows its concept name as text.
          cpb.rawPresentation("StringLiteralRaw");
          props_StringLiteralRaw = cpb.create();
        }
        return props_StringLiteralRaw;
      case 235:
        if (props_SuperClassSpecifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("superclass specifier");
          // The superclass specifier presents through a reference named "target", with numbers
          // different from those of index 34.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 2324909103760650644L, 2324909103760650645L, "target", "", "");
          props_SuperClassSpecifier = cpb.create();
        }
        return props_SuperClassSpecifier;
      case 236:
        if (props_SuperConstructorDelegationCall == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("super constructor delegation call");
          // The super and this constructor delegation calls at indices 236 and 240 pass identical
          // arguments to presentationByReference and differ only in their descriptions.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 1806979145064340339L, 1806979145064342807L, "constructor", "", "");
          props_SuperConstructorDelegationCall = cpb.create();
        }
        return props_SuperConstructorDelegationCall;
      case 237:
        if (props_SuperExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("super expression");
          // The super expression shows "super".
          cpb.rawPresentation("super");
          props_SuperExpression = cpb.create();
        }
        return props_SuperExpression;
      case 238:
        if (props_SuspendFunctionModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("suspend function modifier");
          // The suspend modifier shows its keyword.
          cpb.rawPresentation("suspend");
          props_SuspendFunctionModifier = cpb.create();
        }
        return props_SuspendFunctionModifier;
      case 239:
        if (props_TailRecFunctionModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("tail rec function modifier");
          // The tail-recursion modifier shows "tailrec", without the space in its description.
          cpb.rawPresentation("tailrec");
          props_TailRecFunctionModifier = cpb.create();
        }
        return props_TailRecFunctionModifier;
      case 240:
        if (props_ThisConstructorDelegationCall == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("this constructor delegation call");
          // The arguments here repeat those of index 236 exactly, so the two delegation calls
          // present through the same reference setting.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 1806979145064340339L, 1806979145064342807L, "constructor", "", "");
          props_ThisConstructorDelegationCall = cpb.create();
        }
        return props_ThisConstructorDelegationCall;
      case 241:
        if (props_ThisExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("this expression");
          // The this expression shows "this".
          cpb.rawPresentation("this");
          props_ThisExpression = cpb.create();
        }
        return props_ThisExpression;
      case 242:
        if (props_ThrowExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("throw expression");
          // The throw expression shows "throw".
          cpb.rawPresentation("throw");
          props_ThrowExpression = cpb.create();
        }
        return props_ThrowExpression;
      case 243:
        if (props_TimesOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The times operator has only a symbol, the same one as the star projection.
          cpb.rawPresentation("*");
          props_TimesOperation = cpb.create();
        }
        return props_TimesOperation;
      case 244:
        if (props_TryExpression == null) {
          // The try expression deprecates "_block", like indices 13 and 58.
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 2936055411798373661L);
          cpb.deprecateAggregation(2936055411798374510L, "_block");
          cpb.shortDesc("try expression");
          cpb.rawPresentation("try");
          props_TryExpression = cpb.create();
        }
        return props_TryExpression;
      case 245:
        if (props_TypeAdditionalData == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // TypeAdditionalData has only its concept name as text.
          cpb.rawPresentation("TypeAdditionalData");
          props_TypeAdditionalData = cpb.create();
        }
        return props_TypeAdditionalData;
      case 246:
        if (props_TypeAlias == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("type alias");
          cpb.presentationByName();
          // The type alias is presented by name and has an icon.
          cpb.icon(IconContainer.RESOURCE_a0a3a0a642b0ik);
          props_TypeAlias = cpb.create();
        }
        return props_TypeAlias;
      case 247:
        if (props_TypeAliasType == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The type alias type presents through a reference named "typeAlias", so it follows the
          // alias it points to.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 8055674930053002884L, 8055674930053615137L, "typeAlias", "", "");
          props_TypeAliasType = cpb.create();
        }
        return props_TypeAliasType;
      case 248:
        if (props_TypeConstraint == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("type constraint");
          // The type constraint presents through a reference named "parameter", as does index 250,
          // with different numbers.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 2936055411798373660L, 7960033071993940670L, "parameter", "", "");
          props_TypeConstraint = cpb.create();
        }
        return props_TypeConstraint;
      case 249:
        if (props_TypeParameter == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("type parameter");
          // The type parameter is presented by name.
          cpb.presentationByName();
          props_TypeParameter = cpb.create();
        }
        return props_TypeParameter;
      case 250:
        if (props_TypeParameterReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The type parameter reference has no description; its display comes from the
          // "parameter" reference.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 2441172150875731341L, 2441172150875731342L, "parameter", "", "");
          props_TypeParameterReference = cpb.create();
        }
        return props_TypeParameterReference;
      case 251:
        if (props_TypePostFixUnaryExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // TypePostFixUnaryExpression is bare.
          props_TypePostFixUnaryExpression = cpb.create();
        }
        return props_TypePostFixUnaryExpression;
      case 252:
        if (props_TypeProjection == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("type projection");
          // The type projection shows its concept name as text.
          cpb.rawPresentation("TypeProjection");
          props_TypeProjection = cpb.create();
        }
        return props_TypeProjection;
      case 253:
        if (props_TypeReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // TypeReference is bare.
          props_TypeReference = cpb.create();
        }
        return props_TypeReference;
      case 254:
        if (props_TypeTest == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("type test");
          // The type test shows "is", the same text as the is operator at index 168.
          cpb.rawPresentation("is");
          props_TypeTest = cpb.create();
        }
        return props_TypeTest;
      case 255:
        if (props_UnaryExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The plain unary expression shares its description with indices 197 and 198.
          cpb.shortDesc("unary expression");
          props_UnaryExpression = cpb.create();
        }
        return props_UnaryExpression;
      case 256:
        if (props_UnaryMinusOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("unary minus");
          // The unary minus has a description, while the unary plus at index 257 has only a
          // symbol.
          cpb.rawPresentation("-");
          props_UnaryMinusOperation = cpb.create();
        }
        return props_UnaryMinusOperation;
      case 257:
        if (props_UnaryPlusOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("+");
          props_UnaryPlusOperation = cpb.create();
        }
        return props_UnaryPlusOperation;
      case 258:
        if (props_UnresolvedParsedReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Index 258 is the only concept outside the I-prefixed group marked experimental. It
          // also has a description and its concept name as text.
          cpb.experimental(true);
          cpb.shortDesc("generic reference that was not resolved during parsing");
          cpb.rawPresentation("UnresolvedParsedReference");
          props_UnresolvedParsedReference = cpb.create();
        }
        return props_UnresolvedParsedReference;
      case 259:
        if (props_UnsignedLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The unsigned literal is marked deprecated and shows "unsigned".
          cpb.deprecated(true);
          cpb.shortDesc("unsigned literal");
          cpb.rawPresentation("unsigned");
          props_UnsignedLiteral = cpb.create();
        }
        return props_UnsignedLiteral;
      case 260:
        if (props_ValueArgument == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("value argument");
          // The value argument shows a placeholder text, "<param> = <value>".
          cpb.rawPresentation("<param> = <value>");
          props_ValueArgument = cpb.create();
        }
        return props_ValueArgument;
      case 261:
        if (props_VariableDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("variable declaration");
          cpb.presentationByName();
          // The variable declaration is presented by name and has an icon.
          cpb.icon(IconContainer.RESOURCE_a0a3a0a162b0ik);
          props_VariableDeclaration = cpb.create();
        }
        return props_VariableDeclaration;
      case 262:
        if (props_VariableRefExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("variable reference expression");
          // The variable reference presents through a reference named "target", the same name used
          // at indices 34 and 235.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 5533310174484620657L, 5533310174484620658L, "target", "", "");
          props_VariableRefExpression = cpb.create();
        }
        return props_VariableRefExpression;
      case 263:
        if (props_VisibilityModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // VisibilityModifier is bare, while the concrete visibilities show keywords.
          props_VisibilityModifier = cpb.create();
        }
        return props_VisibilityModifier;
      case 264:
        if (props_WhenEntry == null) {
          // The when entry deprecates "_body" and shows an arrow.
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 2936055411798373265L);
          cpb.deprecateAggregation(2936055411798373941L, "_body");
          cpb.shortDesc("when entry");
          cpb.rawPresentation("->");
          props_WhenEntry = cpb.create();
        }
        return props_WhenEntry;
      case 265:
        if (props_WhenExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("when expression");
          // The when expression shows "when".
          cpb.rawPresentation("when");
          props_WhenExpression = cpb.create();
        }
        return props_WhenExpression;
      case 266:
        if (props_WhileStatement == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("while statement");
          // The while statement shows "while", distinct from "do while" at index 43.
          cpb.rawPresentation("while");
          props_WhileStatement = cpb.create();
        }
        return props_WhileStatement;
      // Any index outside 0 to 266 ends here and returns null, which is why the method is marked
      // @Nullable. Nothing is cached for such an index, so every such call returns null again.
      default:
        return null;
    }
  }
}
