/*
 * Builds an immutable ConceptDescriptor for each of the 267 concepts of the jetbrains.mps.kotlin
 * language and serves them by concept id. Each field initializer calls a static, parameterless
 * createDescriptorFor method. That method feeds ConceptDescriptorBuilder2 the concept's name and
 * ids, its superconcept, the interface concepts it implements, and its properties, child links,
 * reference links and alias, then calls create(). The descriptors name each other only by numeric
 * ids, never through fields, so the order in which they are built does not matter. getDescriptor
 * turns an SConceptId into a dense index through LanguageConceptSwitch and switches on it,
 * internalIndex exposes that same index to the package, and getDataTypeDescriptors hands out the
 * two enumeration descriptors.
 */
package jetbrains.mps.kotlin.structure;

import java.util.Arrays;
import java.util.Collection;

import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.DataTypeDescriptor;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Holds one descriptor per concept of the jetbrains.mps.kotlin language, and its two enumerations.
 * The field order, the getDescriptors list and the case numbers in getDescriptor all follow the
 * case-sensitive alphabetical order of the concept names, which is also the numbering of
 * LanguageConceptSwitch and of the switch in ConceptPresentationAspectImpl.
 */
public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {
  /**
   * The create methods are static and touch no instance state, so these initializers do not depend
   * on myIndexSwitch being built first, even though it is declared after them.
   */
  final ConceptDescriptor myConceptAbstractConditionalLoop = createDescriptorForAbstractConditionalLoop();
  final ConceptDescriptor myConceptAbstractConstructorDeclaration = createDescriptorForAbstractConstructorDeclaration();
  final ConceptDescriptor myConceptAbstractConstructorDelegationCall = createDescriptorForAbstractConstructorDelegationCall();
  final ConceptDescriptor myConceptAbstractEqualityOperation = createDescriptorForAbstractEqualityOperation();
  final ConceptDescriptor myConceptAbstractFunctionCall = createDescriptorForAbstractFunctionCall();
  final ConceptDescriptor myConceptAbstractInheritanceModifier = createDescriptorForAbstractInheritanceModifier();
  final ConceptDescriptor myConceptAbstractPropertyDeclaration = createDescriptorForAbstractPropertyDeclaration();
  final ConceptDescriptor myConceptActualPlatformModifier = createDescriptorForActualPlatformModifier();
  final ConceptDescriptor myConceptAndExpression = createDescriptorForAndExpression();
  final ConceptDescriptor myConceptAnnotation = createDescriptorForAnnotation();
  final ConceptDescriptor myConceptAnnotationClassModifier = createDescriptorForAnnotationClassModifier();
  final ConceptDescriptor myConceptAnnotationList = createDescriptorForAnnotationList();
  final ConceptDescriptor myConceptAnonymousFunction = createDescriptorForAnonymousFunction();
  final ConceptDescriptor myConceptAnonymousInitializer = createDescriptorForAnonymousInitializer();
  final ConceptDescriptor myConceptAsOperation = createDescriptorForAsOperation();
  final ConceptDescriptor myConceptAssignment = createDescriptorForAssignment();
  /**
   * BinLiteral comes before BinaryExpression because the sort compares character codes. After the
   * shared prefix Bin, 'L' (76) is less than 'a' (97). Swapping these two fields alone changes
   * nothing at runtime, but the getDescriptors list and the case numbers must keep this order.
   */
  final ConceptDescriptor myConceptBinLiteral = createDescriptorForBinLiteral();
  final ConceptDescriptor myConceptBinaryExpression = createDescriptorForBinaryExpression();
  final ConceptDescriptor myConceptBooleanLiteral = createDescriptorForBooleanLiteral();
  final ConceptDescriptor myConceptBreakExpression = createDescriptorForBreakExpression();
  final ConceptDescriptor myConceptCallOperation = createDescriptorForCallOperation();
  final ConceptDescriptor myConceptCatchBlock = createDescriptorForCatchBlock();
  final ConceptDescriptor myConceptCharLiteral = createDescriptorForCharLiteral();
  final ConceptDescriptor myConceptClassDeclaration = createDescriptorForClassDeclaration();
  final ConceptDescriptor myConceptClassMemberTarget = createDescriptorForClassMemberTarget();
  final ConceptDescriptor myConceptClassParameter = createDescriptorForClassParameter();
  final ConceptDescriptor myConceptClassType = createDescriptorForClassType();
  final ConceptDescriptor myConceptCollectionLiteral = createDescriptorForCollectionLiteral();
  final ConceptDescriptor myConceptComment = createDescriptorForComment();
  final ConceptDescriptor myConceptCompanionObject = createDescriptorForCompanionObject();
  final ConceptDescriptor myConceptCompareToOperation = createDescriptorForCompareToOperation();
  final ConceptDescriptor myConceptCompiledStubStatement = createDescriptorForCompiledStubStatement();
  final ConceptDescriptor myConceptComponentDeclaration = createDescriptorForComponentDeclaration();
  final ConceptDescriptor myConceptComponentFunctionCall = createDescriptorForComponentFunctionCall();
  final ConceptDescriptor myConceptConstructorSuperSpecifier = createDescriptorForConstructorSuperSpecifier();
  final ConceptDescriptor myConceptContainedOperation = createDescriptorForContainedOperation();
  final ConceptDescriptor myConceptContinueExpression = createDescriptorForContinueExpression();
  final ConceptDescriptor myConceptCopyFunctionCall = createDescriptorForCopyFunctionCall();
  final ConceptDescriptor myConceptCrossinslineParameterModifier = createDescriptorForCrossinslineParameterModifier();
  final ConceptDescriptor myConceptDataClassModifier = createDescriptorForDataClassModifier();
  final ConceptDescriptor myConceptDecOperation = createDescriptorForDecOperation();
  final ConceptDescriptor myConceptDelegateUseSiteTarget = createDescriptorForDelegateUseSiteTarget();
  final ConceptDescriptor myConceptDivOperation = createDescriptorForDivOperation();
  final ConceptDescriptor myConceptDoWhileStatement = createDescriptorForDoWhileStatement();
  final ConceptDescriptor myConceptDynamicType = createDescriptorForDynamicType();
  final ConceptDescriptor myConceptElvisOperator = createDescriptorForElvisOperator();
  final ConceptDescriptor myConceptEmptyClassMemberDeclaration = createDescriptorForEmptyClassMemberDeclaration();
  final ConceptDescriptor myConceptEmptyDeclaration = createDescriptorForEmptyDeclaration();
  final ConceptDescriptor myConceptEmptyStatement = createDescriptorForEmptyStatement();
  final ConceptDescriptor myConceptEnumClassDeclaration = createDescriptorForEnumClassDeclaration();
  final ConceptDescriptor myConceptEnumClassModifier = createDescriptorForEnumClassModifier();
  final ConceptDescriptor myConceptEnumEntry = createDescriptorForEnumEntry();
  final ConceptDescriptor myConceptEqualsOperation = createDescriptorForEqualsOperation();
  final ConceptDescriptor myConceptExpectPlatformModifier = createDescriptorForExpectPlatformModifier();
  final ConceptDescriptor myConceptExternalFunctionModifier = createDescriptorForExternalFunctionModifier();
  final ConceptDescriptor myConceptFieldUseSiteTarget = createDescriptorForFieldUseSiteTarget();
  final ConceptDescriptor myConceptFileAnnotationList = createDescriptorForFileAnnotationList();
  final ConceptDescriptor myConceptFinalInheritanceModifier = createDescriptorForFinalInheritanceModifier();
  final ConceptDescriptor myConceptFinallyBlock = createDescriptorForFinallyBlock();
  final ConceptDescriptor myConceptFlexibleBlock = createDescriptorForFlexibleBlock();
  final ConceptDescriptor myConceptFlippedOverloadedBinaryExpression = createDescriptorForFlippedOverloadedBinaryExpression();
  final ConceptDescriptor myConceptForStatement = createDescriptorForForStatement();
  final ConceptDescriptor myConceptFunctionCallExpression = createDescriptorForFunctionCallExpression();
  final ConceptDescriptor myConceptFunctionCallTarget = createDescriptorForFunctionCallTarget();
  final ConceptDescriptor myConceptFunctionDeclaration = createDescriptorForFunctionDeclaration();
  final ConceptDescriptor myConceptFunctionMemberTarget = createDescriptorForFunctionMemberTarget();
  final ConceptDescriptor myConceptFunctionParameter = createDescriptorForFunctionParameter();
  final ConceptDescriptor myConceptFunctionType = createDescriptorForFunctionType();
  final ConceptDescriptor myConceptFunctionTypeParameter = createDescriptorForFunctionTypeParameter();
  final ConceptDescriptor myConceptGetUseSiteTarget = createDescriptorForGetUseSiteTarget();
  final ConceptDescriptor myConceptGreaterEqOperation = createDescriptorForGreaterEqOperation();
  final ConceptDescriptor myConceptGreaterOperation = createDescriptorForGreaterOperation();
  final ConceptDescriptor myConceptHexLiteral = createDescriptorForHexLiteral();
  /**
   * The I-prefixed interface concepts sort after HexLiteral and before IdentityOperator. The
   * second letter of each is uppercase, and every uppercase letter sorts before every lowercase
   * one, so IWithReceiver (case 153) comes before IdentityOperator (case 154).
   */
  final ConceptDescriptor myConceptIAnnotated = createDescriptorForIAnnotated();
  final ConceptDescriptor myConceptIAnnotation = createDescriptorForIAnnotation();
  final ConceptDescriptor myConceptIAnnotationUseSiteTarget = createDescriptorForIAnnotationUseSiteTarget();
  final ConceptDescriptor myConceptIArgument = createDescriptorForIArgument();
  final ConceptDescriptor myConceptIArguments = createDescriptorForIArguments();
  final ConceptDescriptor myConceptIClassDeclaration = createDescriptorForIClassDeclaration();
  final ConceptDescriptor myConceptIClassLike = createDescriptorForIClassLike();
  final ConceptDescriptor myConceptIClassMemberDeclaration = createDescriptorForIClassMemberDeclaration();
  final ConceptDescriptor myConceptIClassModifier = createDescriptorForIClassModifier();
  final ConceptDescriptor myConceptIClassReference = createDescriptorForIClassReference();
  final ConceptDescriptor myConceptIClassSuperSpecifier = createDescriptorForIClassSuperSpecifier();
  final ConceptDescriptor myConceptIClassType = createDescriptorForIClassType();
  final ConceptDescriptor myConceptIConditionalFlow = createDescriptorForIConditionalFlow();
  final ConceptDescriptor myConceptIConstructorDeclaration = createDescriptorForIConstructorDeclaration();
  final ConceptDescriptor myConceptIConstructorDelegationCall = createDescriptorForIConstructorDelegationCall();
  final ConceptDescriptor myConceptIConstructorSuperSpecifier = createDescriptorForIConstructorSuperSpecifier();
  final ConceptDescriptor myConceptIDataFlowSource = createDescriptorForIDataFlowSource();
  final ConceptDescriptor myConceptIDataflowPassToChild = createDescriptorForIDataflowPassToChild();
  final ConceptDescriptor myConceptIDataflowPassToChildren = createDescriptorForIDataflowPassToChildren();
  final ConceptDescriptor myConceptIDeclaration = createDescriptorForIDeclaration();
  final ConceptDescriptor myConceptIDeclarationHolder = createDescriptorForIDeclarationHolder();
  final ConceptDescriptor myConceptIDeclarationScopePart = createDescriptorForIDeclarationScopePart();
  final ConceptDescriptor myConceptIDeconstructingDeclarations = createDescriptorForIDeconstructingDeclarations();
  final ConceptDescriptor myConceptIElseExpression = createDescriptorForIElseExpression();
  final ConceptDescriptor myConceptIExpression = createDescriptorForIExpression();
  final ConceptDescriptor myConceptIExpressionLike = createDescriptorForIExpressionLike();
  final ConceptDescriptor myConceptIFunctionCall = createDescriptorForIFunctionCall();
  final ConceptDescriptor myConceptIFunctionDeclaration = createDescriptorForIFunctionDeclaration();
  final ConceptDescriptor myConceptIFunctionIdentifier = createDescriptorForIFunctionIdentifier();
  final ConceptDescriptor myConceptIFunctionMemberTarget = createDescriptorForIFunctionMemberTarget();
  final ConceptDescriptor myConceptIFunctionModifier = createDescriptorForIFunctionModifier();
  final ConceptDescriptor myConceptIFunctionParameters = createDescriptorForIFunctionParameters();
  final ConceptDescriptor myConceptIIdentifier = createDescriptorForIIdentifier();
  final ConceptDescriptor myConceptIInferencePart = createDescriptorForIInferencePart();
  final ConceptDescriptor myConceptIInheritExplicitly = createDescriptorForIInheritExplicitly();
  final ConceptDescriptor myConceptIInheritable = createDescriptorForIInheritable();
  final ConceptDescriptor myConceptIInheritanceModifier = createDescriptorForIInheritanceModifier();
  final ConceptDescriptor myConceptIKotlinFile = createDescriptorForIKotlinFile();
  final ConceptDescriptor myConceptIKotlinRoot = createDescriptorForIKotlinRoot();
  final ConceptDescriptor myConceptIKotlinRunnable = createDescriptorForIKotlinRunnable();
  final ConceptDescriptor myConceptILabelTarget = createDescriptorForILabelTarget();
  final ConceptDescriptor myConceptILabelled = createDescriptorForILabelled();
  final ConceptDescriptor myConceptILambdaAsArgument = createDescriptorForILambdaAsArgument();
  final ConceptDescriptor myConceptILambdaParameter = createDescriptorForILambdaParameter();
  final ConceptDescriptor myConceptILeftExpression = createDescriptorForILeftExpression();
  final ConceptDescriptor myConceptIMemberTarget = createDescriptorForIMemberTarget();
  final ConceptDescriptor myConceptINavigationTarget = createDescriptorForINavigationTarget();
  final ConceptDescriptor myConceptINullableType = createDescriptorForINullableType();
  final ConceptDescriptor myConceptIObject = createDescriptorForIObject();
  final ConceptDescriptor myConceptIOverloadableOperator = createDescriptorForIOverloadableOperator();
  final ConceptDescriptor myConceptIParameterModifier = createDescriptorForIParameterModifier();
  final ConceptDescriptor myConceptIPlatformModifier = createDescriptorForIPlatformModifier();
  final ConceptDescriptor myConceptIProjectedTypeArguments = createDescriptorForIProjectedTypeArguments();
  final ConceptDescriptor myConceptIPropertyAssignment = createDescriptorForIPropertyAssignment();
  final ConceptDescriptor myConceptIRegularFunctionCall = createDescriptorForIRegularFunctionCall();
  final ConceptDescriptor myConceptIResolvable = createDescriptorForIResolvable();
  final ConceptDescriptor myConceptIResolvableReference = createDescriptorForIResolvableReference();
  final ConceptDescriptor myConceptIReturnType = createDescriptorForIReturnType();
  final ConceptDescriptor myConceptISelfHandledAssignment = createDescriptorForISelfHandledAssignment();
  final ConceptDescriptor myConceptISignatureScopeProvider = createDescriptorForISignatureScopeProvider();
  final ConceptDescriptor myConceptIStatement = createDescriptorForIStatement();
  final ConceptDescriptor myConceptIStatementHolder = createDescriptorForIStatementHolder();
  final ConceptDescriptor myConceptIStatementScopePart = createDescriptorForIStatementScopePart();
  final ConceptDescriptor myConceptIStaticType = createDescriptorForIStaticType();
  final ConceptDescriptor myConceptIStringLiteral = createDescriptorForIStringLiteral();
  final ConceptDescriptor myConceptIStringLiteralPart = createDescriptorForIStringLiteralPart();
  final ConceptDescriptor myConceptISuperTypeSpecifier = createDescriptorForISuperTypeSpecifier();
  final ConceptDescriptor myConceptIThisReceiverProvider = createDescriptorForIThisReceiverProvider();
  final ConceptDescriptor myConceptIType = createDescriptorForIType();
  final ConceptDescriptor myConceptITypeArguments = createDescriptorForITypeArguments();
  final ConceptDescriptor myConceptITypeConstrained = createDescriptorForITypeConstrained();
  final ConceptDescriptor myConceptITypeParameter = createDescriptorForITypeParameter();
  final ConceptDescriptor myConceptITypeParameterReference = createDescriptorForITypeParameterReference();
  final ConceptDescriptor myConceptITypeParameters = createDescriptorForITypeParameters();
  final ConceptDescriptor myConceptITypeProjection = createDescriptorForITypeProjection();
  final ConceptDescriptor myConceptIVariableConstraintHolder = createDescriptorForIVariableConstraintHolder();
  final ConceptDescriptor myConceptIVariableIdentifier = createDescriptorForIVariableIdentifier();
  final ConceptDescriptor myConceptIVisible = createDescriptorForIVisible();
  final ConceptDescriptor myConceptIWhenCondition = createDescriptorForIWhenCondition();
  final ConceptDescriptor myConceptIWithClassBody = createDescriptorForIWithClassBody();
  final ConceptDescriptor myConceptIWithReceiver = createDescriptorForIWithReceiver();
  /**
   * IdentityOperator follows IWithReceiver because 'd' (100) is greater than 'W' (87). A
   * case-insensitive sort would move it in front of the I-prefixed names and shift every later
   * case number.
   */
  final ConceptDescriptor myConceptIdentityOperator = createDescriptorForIdentityOperator();
  final ConceptDescriptor myConceptIfExpression = createDescriptorForIfExpression();
  final ConceptDescriptor myConceptImportHeader = createDescriptorForImportHeader();
  final ConceptDescriptor myConceptIncOperation = createDescriptorForIncOperation();
  final ConceptDescriptor myConceptIncompleteDeclaration = createDescriptorForIncompleteDeclaration();
  final ConceptDescriptor myConceptIndexOperation = createDescriptorForIndexOperation();
  final ConceptDescriptor myConceptInfixCallOperator = createDescriptorForInfixCallOperator();
  final ConceptDescriptor myConceptInfixFunctionModifier = createDescriptorForInfixFunctionModifier();
  final ConceptDescriptor myConceptInlineFunctionModifier = createDescriptorForInlineFunctionModifier();
  final ConceptDescriptor myConceptInnerClassModifier = createDescriptorForInnerClassModifier();
  final ConceptDescriptor myConceptIntegerLiteral = createDescriptorForIntegerLiteral();
  final ConceptDescriptor myConceptInterfaceDeclaration = createDescriptorForInterfaceDeclaration();
  final ConceptDescriptor myConceptInternalVisibility = createDescriptorForInternalVisibility();
  final ConceptDescriptor myConceptIntersectionType = createDescriptorForIntersectionType();
  final ConceptDescriptor myConceptIsOperator = createDescriptorForIsOperator();
  final ConceptDescriptor myConceptKotlinFile = createDescriptorForKotlinFile();
  final ConceptDescriptor myConceptKtScript = createDescriptorForKtScript();
  final ConceptDescriptor myConceptLabel = createDescriptorForLabel();
  final ConceptDescriptor myConceptLambdaLiteral = createDescriptorForLambdaLiteral();
  final ConceptDescriptor myConceptLessEqOperation = createDescriptorForLessEqOperation();
  final ConceptDescriptor myConceptLessOperation = createDescriptorForLessOperation();
  final ConceptDescriptor myConceptLocalPropertyDeclaration = createDescriptorForLocalPropertyDeclaration();
  final ConceptDescriptor myConceptLongLiteral = createDescriptorForLongLiteral();
  final ConceptDescriptor myConceptMemberNavigationOperation = createDescriptorForMemberNavigationOperation();
  final ConceptDescriptor myConceptMinusOperation = createDescriptorForMinusOperation();
  final ConceptDescriptor myConceptMultiLambdaParameter = createDescriptorForMultiLambdaParameter();
  final ConceptDescriptor myConceptMultiLineStringLiteral = createDescriptorForMultiLineStringLiteral();
  final ConceptDescriptor myConceptNavigationOperation = createDescriptorForNavigationOperation();
  final ConceptDescriptor myConceptNoinlineParameterModifier = createDescriptorForNoinlineParameterModifier();
  final ConceptDescriptor myConceptNotContainedOperation = createDescriptorForNotContainedOperation();
  final ConceptDescriptor myConceptNotEqualsOperation = createDescriptorForNotEqualsOperation();
  final ConceptDescriptor myConceptNotOperation = createDescriptorForNotOperation();
  final ConceptDescriptor myConceptNullLiteral = createDescriptorForNullLiteral();
  final ConceptDescriptor myConceptNullSafeOperation = createDescriptorForNullSafeOperation();
  final ConceptDescriptor myConceptNullableType = createDescriptorForNullableType();
  final ConceptDescriptor myConceptNumericBaseLiteral = createDescriptorForNumericBaseLiteral();
  final ConceptDescriptor myConceptObjectDeclaration = createDescriptorForObjectDeclaration();
  final ConceptDescriptor myConceptObjectLiteral = createDescriptorForObjectLiteral();
  final ConceptDescriptor myConceptOpenInheritanceModifier = createDescriptorForOpenInheritanceModifier();
  final ConceptDescriptor myConceptOperatorFunctionModifier = createDescriptorForOperatorFunctionModifier();
  final ConceptDescriptor myConceptOrExpression = createDescriptorForOrExpression();
  final ConceptDescriptor myConceptOverloadedAssignment = createDescriptorForOverloadedAssignment();
  final ConceptDescriptor myConceptOverloadedBinaryExpression = createDescriptorForOverloadedBinaryExpression();
  final ConceptDescriptor myConceptOverloadedPostfixUnaryExpression = createDescriptorForOverloadedPostfixUnaryExpression();
  final ConceptDescriptor myConceptOverloadedPrefixUnaryExpression = createDescriptorForOverloadedPrefixUnaryExpression();
  final ConceptDescriptor myConceptPackageHeader = createDescriptorForPackageHeader();
  final ConceptDescriptor myConceptParamUseSiteTarget = createDescriptorForParamUseSiteTarget();
  final ConceptDescriptor myConceptParameter = createDescriptorForParameter();
  final ConceptDescriptor myConceptParameterWithOptionalType = createDescriptorForParameterWithOptionalType();
  final ConceptDescriptor myConceptParenthesizedExpression = createDescriptorForParenthesizedExpression();
  final ConceptDescriptor myConceptPlusOperation = createDescriptorForPlusOperation();
  final ConceptDescriptor myConceptPostfixDecOperation = createDescriptorForPostfixDecOperation();
  final ConceptDescriptor myConceptPostfixIncOperation = createDescriptorForPostfixIncOperation();
  final ConceptDescriptor myConceptPostfixUnaryExpression = createDescriptorForPostfixUnaryExpression();
  final ConceptDescriptor myConceptPrefixUnaryExpression = createDescriptorForPrefixUnaryExpression();
  final ConceptDescriptor myConceptPrimaryConstructor = createDescriptorForPrimaryConstructor();
  final ConceptDescriptor myConceptPrivateVisibility = createDescriptorForPrivateVisibility();
  final ConceptDescriptor myConceptPropertyDeclaration = createDescriptorForPropertyDeclaration();
  final ConceptDescriptor myConceptPropertyDefaultAssignement = createDescriptorForPropertyDefaultAssignement();
  final ConceptDescriptor myConceptPropertyDelegateAssignement = createDescriptorForPropertyDelegateAssignement();
  final ConceptDescriptor myConceptPropertyGetter = createDescriptorForPropertyGetter();
  final ConceptDescriptor myConceptPropertyMemberTarget = createDescriptorForPropertyMemberTarget();
  final ConceptDescriptor myConceptPropertySetter = createDescriptorForPropertySetter();
  final ConceptDescriptor myConceptPropertyUseSiteTarget = createDescriptorForPropertyUseSiteTarget();
  final ConceptDescriptor myConceptProtectedVisibility = createDescriptorForProtectedVisibility();
  final ConceptDescriptor myConceptPublicVisibility = createDescriptorForPublicVisibility();
  final ConceptDescriptor myConceptRangeToOperation = createDescriptorForRangeToOperation();
  final ConceptDescriptor myConceptRealLiteral = createDescriptorForRealLiteral();
  final ConceptDescriptor myConceptReceiverType = createDescriptorForReceiverType();
  final ConceptDescriptor myConceptReceiverUseSiteTarget = createDescriptorForReceiverUseSiteTarget();
  final ConceptDescriptor myConceptRemOperation = createDescriptorForRemOperation();
  final ConceptDescriptor myConceptReturnExpression = createDescriptorForReturnExpression();
  final ConceptDescriptor myConceptSealedInheritanceModifier = createDescriptorForSealedInheritanceModifier();
  final ConceptDescriptor myConceptSecondaryConstructor = createDescriptorForSecondaryConstructor();
  final ConceptDescriptor myConceptSetUseSiteTarget = createDescriptorForSetUseSiteTarget();
  final ConceptDescriptor myConceptSetparamUseSiteTarget = createDescriptorForSetparamUseSiteTarget();
  final ConceptDescriptor myConceptStarProjection = createDescriptorForStarProjection();
  final ConceptDescriptor myConceptStringExpressionEvaluation = createDescriptorForStringExpressionEvaluation();
  final ConceptDescriptor myConceptStringLiteral = createDescriptorForStringLiteral();
  final ConceptDescriptor myConceptStringLiteralLine = createDescriptorForStringLiteralLine();
  final ConceptDescriptor myConceptStringLiteralRaw = createDescriptorForStringLiteralRaw();
  final ConceptDescriptor myConceptSuperClassSpecifier = createDescriptorForSuperClassSpecifier();
  final ConceptDescriptor myConceptSuperConstructorDelegationCall = createDescriptorForSuperConstructorDelegationCall();
  final ConceptDescriptor myConceptSuperExpression = createDescriptorForSuperExpression();
  final ConceptDescriptor myConceptSuspendFunctionModifier = createDescriptorForSuspendFunctionModifier();
  final ConceptDescriptor myConceptTailRecFunctionModifier = createDescriptorForTailRecFunctionModifier();
  final ConceptDescriptor myConceptThisConstructorDelegationCall = createDescriptorForThisConstructorDelegationCall();
  final ConceptDescriptor myConceptThisExpression = createDescriptorForThisExpression();
  final ConceptDescriptor myConceptThrowExpression = createDescriptorForThrowExpression();
  final ConceptDescriptor myConceptTimesOperation = createDescriptorForTimesOperation();
  final ConceptDescriptor myConceptTryExpression = createDescriptorForTryExpression();
  final ConceptDescriptor myConceptTypeAdditionalData = createDescriptorForTypeAdditionalData();
  final ConceptDescriptor myConceptTypeAlias = createDescriptorForTypeAlias();
  final ConceptDescriptor myConceptTypeAliasType = createDescriptorForTypeAliasType();
  final ConceptDescriptor myConceptTypeConstraint = createDescriptorForTypeConstraint();
  final ConceptDescriptor myConceptTypeParameter = createDescriptorForTypeParameter();
  final ConceptDescriptor myConceptTypeParameterReference = createDescriptorForTypeParameterReference();
  final ConceptDescriptor myConceptTypePostFixUnaryExpression = createDescriptorForTypePostFixUnaryExpression();
  final ConceptDescriptor myConceptTypeProjection = createDescriptorForTypeProjection();
  final ConceptDescriptor myConceptTypeReference = createDescriptorForTypeReference();
  final ConceptDescriptor myConceptTypeTest = createDescriptorForTypeTest();
  final ConceptDescriptor myConceptUnaryExpression = createDescriptorForUnaryExpression();
  final ConceptDescriptor myConceptUnaryMinusOperation = createDescriptorForUnaryMinusOperation();
  final ConceptDescriptor myConceptUnaryPlusOperation = createDescriptorForUnaryPlusOperation();
  final ConceptDescriptor myConceptUnresolvedParsedReference = createDescriptorForUnresolvedParsedReference();
  final ConceptDescriptor myConceptUnsignedLiteral = createDescriptorForUnsignedLiteral();
  final ConceptDescriptor myConceptValueArgument = createDescriptorForValueArgument();
  final ConceptDescriptor myConceptVariableDeclaration = createDescriptorForVariableDeclaration();
  final ConceptDescriptor myConceptVariableRefExpression = createDescriptorForVariableRefExpression();
  final ConceptDescriptor myConceptVisibilityModifier = createDescriptorForVisibilityModifier();
  final ConceptDescriptor myConceptWhenEntry = createDescriptorForWhenEntry();
  final ConceptDescriptor myConceptWhenExpression = createDescriptorForWhenExpression();
  /**
   * This is the last concept field, case 266. Only the enumeration descriptors and the index
   * switch follow, and neither appears in getDescriptors.
   */
  final ConceptDescriptor myConceptWhileStatement = createDescriptorForWhileStatement();
  /**
   * getDataTypeDescriptors returns this field first. Like the concept fields, it is
   * package-private, so other classes in jetbrains.mps.kotlin.structure can read it directly.
   */
  final EnumerationDescriptor_AssignmentOperator myEnumerationAssignmentOperator = new EnumerationDescriptor_AssignmentOperator();
  /**
   * Each construction builds new in, out and inv member descriptors and a literal index, so the
   * members reached through this field belong to this instance. Its id, 2441172150877036937L, is
   * the data type that ITypeParameter.variance, TypeProjection.variance and
   * TypeParameter.variance_old name in property(...).type(...).
   */
  final EnumerationDescriptor_VarianceModifier myEnumerationVarianceModifier = new EnumerationDescriptor_VarianceModifier();
  /**
   * getDescriptor and internalIndex both read this switch, so it must exist before either is
   * called. Field initializers finish before the constructor returns, so no caller can see it as
   * null.
   */
  private final LanguageConceptSwitch myIndexSwitch = new LanguageConceptSwitch();

  /**
   * The body is empty because the field initializers already did all the work: they ran in
   * declaration order before this body, producing every descriptor, both enumerations and the
   * switch.
   */
  public StructureAspectDescriptor() {
  }

  /**
   * Only the language pair of jetbrains.mps.lang.core is reported. Concept ids passed with the
   * pair 7726075525814437080L, -8381206711511361911L belong to this language itself and need no
   * dependency entry.
   */
  @Override
  public void reportDependencies(jetbrains.mps.smodel.runtime.StructureAspectDescriptor.Dependencies deps) {
    // Concepts with no super of their own extend BaseConcept, and the named ones implement
    // INamedConcept; both live in this language.
    deps.extendedLanguage(-3554657779850784990L, -7236703803128771572L, "jetbrains.mps.lang.core");
  }

  /**
   * Arrays.asList wraps a new array on every call, so each caller gets its own fixed-size list.
   * set works, but add and remove throw UnsupportedOperationException, and replacing an element in
   * the list never changes the fields.
   */
  @Override
  public Collection<ConceptDescriptor> getDescriptors() {
    // One entry per concept, 267 in all, in the order of the case numbers in getDescriptor.
    return Arrays.<ConceptDescriptor>asList(myConceptAbstractConditionalLoop, myConceptAbstractConstructorDeclaration, myConceptAbstractConstructorDelegationCall, myConceptAbstractEqualityOperation, myConceptAbstractFunctionCall, myConceptAbstractInheritanceModifier, myConceptAbstractPropertyDeclaration, myConceptActualPlatformModifier, myConceptAndExpression, myConceptAnnotation, myConceptAnnotationClassModifier, myConceptAnnotationList, myConceptAnonymousFunction, myConceptAnonymousInitializer, myConceptAsOperation, myConceptAssignment, myConceptBinLiteral, myConceptBinaryExpression, myConceptBooleanLiteral, myConceptBreakExpression, myConceptCallOperation, myConceptCatchBlock, myConceptCharLiteral, myConceptClassDeclaration, myConceptClassMemberTarget, myConceptClassParameter, myConceptClassType, myConceptCollectionLiteral, myConceptComment, myConceptCompanionObject, myConceptCompareToOperation, myConceptCompiledStubStatement, myConceptComponentDeclaration, myConceptComponentFunctionCall, myConceptConstructorSuperSpecifier, myConceptContainedOperation, myConceptContinueExpression, myConceptCopyFunctionCall, myConceptCrossinslineParameterModifier, myConceptDataClassModifier, myConceptDecOperation, myConceptDelegateUseSiteTarget, myConceptDivOperation, myConceptDoWhileStatement, myConceptDynamicType, myConceptElvisOperator, myConceptEmptyClassMemberDeclaration, myConceptEmptyDeclaration, myConceptEmptyStatement, myConceptEnumClassDeclaration, myConceptEnumClassModifier, myConceptEnumEntry, myConceptEqualsOperation, myConceptExpectPlatformModifier, myConceptExternalFunctionModifier, myConceptFieldUseSiteTarget, myConceptFileAnnotationList, myConceptFinalInheritanceModifier, myConceptFinallyBlock, myConceptFlexibleBlock, myConceptFlippedOverloadedBinaryExpression, myConceptForStatement, myConceptFunctionCallExpression, myConceptFunctionCallTarget, myConceptFunctionDeclaration, myConceptFunctionMemberTarget, myConceptFunctionParameter, myConceptFunctionType, myConceptFunctionTypeParameter, myConceptGetUseSiteTarget, myConceptGreaterEqOperation, myConceptGreaterOperation, myConceptHexLiteral, myConceptIAnnotated, myConceptIAnnotation, myConceptIAnnotationUseSiteTarget, myConceptIArgument, myConceptIArguments, myConceptIClassDeclaration, myConceptIClassLike, myConceptIClassMemberDeclaration, myConceptIClassModifier, myConceptIClassReference, myConceptIClassSuperSpecifier, myConceptIClassType, myConceptIConditionalFlow, myConceptIConstructorDeclaration, myConceptIConstructorDelegationCall, myConceptIConstructorSuperSpecifier, myConceptIDataFlowSource, myConceptIDataflowPassToChild, myConceptIDataflowPassToChildren, myConceptIDeclaration, myConceptIDeclarationHolder, myConceptIDeclarationScopePart, myConceptIDeconstructingDeclarations, myConceptIElseExpression, myConceptIExpression, myConceptIExpressionLike, myConceptIFunctionCall, myConceptIFunctionDeclaration, myConceptIFunctionIdentifier, myConceptIFunctionMemberTarget, myConceptIFunctionModifier, myConceptIFunctionParameters, myConceptIIdentifier, myConceptIInferencePart, myConceptIInheritExplicitly, myConceptIInheritable, myConceptIInheritanceModifier, myConceptIKotlinFile, myConceptIKotlinRoot, myConceptIKotlinRunnable, myConceptILabelTarget, myConceptILabelled, myConceptILambdaAsArgument, myConceptILambdaParameter, myConceptILeftExpression, myConceptIMemberTarget, myConceptINavigationTarget, myConceptINullableType, myConceptIObject, myConceptIOverloadableOperator, myConceptIParameterModifier, myConceptIPlatformModifier, myConceptIProjectedTypeArguments, myConceptIPropertyAssignment, myConceptIRegularFunctionCall, myConceptIResolvable, myConceptIResolvableReference, myConceptIReturnType, myConceptISelfHandledAssignment, myConceptISignatureScopeProvider, myConceptIStatement, myConceptIStatementHolder, myConceptIStatementScopePart, myConceptIStaticType, myConceptIStringLiteral, myConceptIStringLiteralPart, myConceptISuperTypeSpecifier, myConceptIThisReceiverProvider, myConceptIType, myConceptITypeArguments, myConceptITypeConstrained, myConceptITypeParameter, myConceptITypeParameterReference, myConceptITypeParameters, myConceptITypeProjection, myConceptIVariableConstraintHolder, myConceptIVariableIdentifier, myConceptIVisible, myConceptIWhenCondition, myConceptIWithClassBody, myConceptIWithReceiver, myConceptIdentityOperator, myConceptIfExpression, myConceptImportHeader, myConceptIncOperation, myConceptIncompleteDeclaration, myConceptIndexOperation, myConceptInfixCallOperator, myConceptInfixFunctionModifier, myConceptInlineFunctionModifier, myConceptInnerClassModifier, myConceptIntegerLiteral, myConceptInterfaceDeclaration, myConceptInternalVisibility, myConceptIntersectionType, myConceptIsOperator, myConceptKotlinFile, myConceptKtScript, myConceptLabel, myConceptLambdaLiteral, myConceptLessEqOperation, myConceptLessOperation, myConceptLocalPropertyDeclaration, myConceptLongLiteral, myConceptMemberNavigationOperation, myConceptMinusOperation, myConceptMultiLambdaParameter, myConceptMultiLineStringLiteral, myConceptNavigationOperation, myConceptNoinlineParameterModifier, myConceptNotContainedOperation, myConceptNotEqualsOperation, myConceptNotOperation, myConceptNullLiteral, myConceptNullSafeOperation, myConceptNullableType, myConceptNumericBaseLiteral, myConceptObjectDeclaration, myConceptObjectLiteral, myConceptOpenInheritanceModifier, myConceptOperatorFunctionModifier, myConceptOrExpression, myConceptOverloadedAssignment, myConceptOverloadedBinaryExpression, myConceptOverloadedPostfixUnaryExpression, myConceptOverloadedPrefixUnaryExpression, myConceptPackageHeader, myConceptParamUseSiteTarget, myConceptParameter, myConceptParameterWithOptionalType, myConceptParenthesizedExpression, myConceptPlusOperation, myConceptPostfixDecOperation, myConceptPostfixIncOperation, myConceptPostfixUnaryExpression, myConceptPrefixUnaryExpression, myConceptPrimaryConstructor, myConceptPrivateVisibility, myConceptPropertyDeclaration, myConceptPropertyDefaultAssignement, myConceptPropertyDelegateAssignement, myConceptPropertyGetter, myConceptPropertyMemberTarget, myConceptPropertySetter, myConceptPropertyUseSiteTarget, myConceptProtectedVisibility, myConceptPublicVisibility, myConceptRangeToOperation, myConceptRealLiteral, myConceptReceiverType, myConceptReceiverUseSiteTarget, myConceptRemOperation, myConceptReturnExpression, myConceptSealedInheritanceModifier, myConceptSecondaryConstructor, myConceptSetUseSiteTarget, myConceptSetparamUseSiteTarget, myConceptStarProjection, myConceptStringExpressionEvaluation, myConceptStringLiteral, myConceptStringLiteralLine, myConceptStringLiteralRaw, myConceptSuperClassSpecifier, myConceptSuperConstructorDelegationCall, myConceptSuperExpression, myConceptSuspendFunctionModifier, myConceptTailRecFunctionModifier, myConceptThisConstructorDelegationCall, myConceptThisExpression, myConceptThrowExpression, myConceptTimesOperation, myConceptTryExpression, myConceptTypeAdditionalData, myConceptTypeAlias, myConceptTypeAliasType, myConceptTypeConstraint, myConceptTypeParameter, myConceptTypeParameterReference, myConceptTypePostFixUnaryExpression, myConceptTypeProjection, myConceptTypeReference, myConceptTypeTest, myConceptUnaryExpression, myConceptUnaryMinusOperation, myConceptUnaryPlusOperation, myConceptUnresolvedParsedReference, myConceptUnsignedLiteral, myConceptValueArgument, myConceptVariableDeclaration, myConceptVariableRefExpression, myConceptVisibilityModifier, myConceptWhenEntry, myConceptWhenExpression, myConceptWhileStatement);
  }

  /**
   * Maps the switch index back to a descriptor. Case n must name the same concept as position n in
   * getDescriptors; shifting one without the other returns the wrong descriptor without any error.
   */
  @Nullable
  @Override
  public ConceptDescriptor getDescriptor(SConceptId id) {
    // index(id) yields the dense position that the cases below number. Any value that index gives
    // outside 0..266 reaches default. For example, the id of WhileStatement, the last name in the
    // order, selects case 266.
    switch (myIndexSwitch.index(id)) {
      case 0:
        return myConceptAbstractConditionalLoop;
      case 1:
        return myConceptAbstractConstructorDeclaration;
      case 2:
        return myConceptAbstractConstructorDelegationCall;
      case 3:
        return myConceptAbstractEqualityOperation;
      case 4:
        return myConceptAbstractFunctionCall;
      case 5:
        return myConceptAbstractInheritanceModifier;
      case 6:
        return myConceptAbstractPropertyDeclaration;
      case 7:
        return myConceptActualPlatformModifier;
      case 8:
        return myConceptAndExpression;
      case 9:
        return myConceptAnnotation;
      case 10:
        return myConceptAnnotationClassModifier;
      case 11:
        return myConceptAnnotationList;
      case 12:
        return myConceptAnonymousFunction;
      case 13:
        return myConceptAnonymousInitializer;
      case 14:
        return myConceptAsOperation;
      case 15:
        return myConceptAssignment;
      case 16:
        return myConceptBinLiteral;
      // This is the pair from the field list again: BinaryExpression is 17, one after BinLiteral
      // at 16, because 'a' sorts after 'L'.
      case 17:
        return myConceptBinaryExpression;
      case 18:
        return myConceptBooleanLiteral;
      case 19:
        return myConceptBreakExpression;
      case 20:
        return myConceptCallOperation;
      case 21:
        return myConceptCatchBlock;
      case 22:
        return myConceptCharLiteral;
      case 23:
        return myConceptClassDeclaration;
      case 24:
        return myConceptClassMemberTarget;
      case 25:
        return myConceptClassParameter;
      case 26:
        return myConceptClassType;
      case 27:
        return myConceptCollectionLiteral;
      case 28:
        return myConceptComment;
      case 29:
        return myConceptCompanionObject;
      case 30:
        return myConceptCompareToOperation;
      case 31:
        return myConceptCompiledStubStatement;
      case 32:
        return myConceptComponentDeclaration;
      case 33:
        return myConceptComponentFunctionCall;
      case 34:
        return myConceptConstructorSuperSpecifier;
      case 35:
        return myConceptContainedOperation;
      case 36:
        return myConceptContinueExpression;
      case 37:
        return myConceptCopyFunctionCall;
      case 38:
        return myConceptCrossinslineParameterModifier;
      case 39:
        return myConceptDataClassModifier;
      case 40:
        return myConceptDecOperation;
      case 41:
        return myConceptDelegateUseSiteTarget;
      case 42:
        return myConceptDivOperation;
      case 43:
        return myConceptDoWhileStatement;
      case 44:
        return myConceptDynamicType;
      case 45:
        return myConceptElvisOperator;
      case 46:
        return myConceptEmptyClassMemberDeclaration;
      case 47:
        return myConceptEmptyDeclaration;
      case 48:
        return myConceptEmptyStatement;
      case 49:
        return myConceptEnumClassDeclaration;
      case 50:
        return myConceptEnumClassModifier;
      case 51:
        return myConceptEnumEntry;
      case 52:
        return myConceptEqualsOperation;
      case 53:
        return myConceptExpectPlatformModifier;
      case 54:
        return myConceptExternalFunctionModifier;
      case 55:
        return myConceptFieldUseSiteTarget;
      case 56:
        return myConceptFileAnnotationList;
      case 57:
        return myConceptFinalInheritanceModifier;
      case 58:
        return myConceptFinallyBlock;
      case 59:
        return myConceptFlexibleBlock;
      case 60:
        return myConceptFlippedOverloadedBinaryExpression;
      case 61:
        return myConceptForStatement;
      case 62:
        return myConceptFunctionCallExpression;
      case 63:
        return myConceptFunctionCallTarget;
      case 64:
        return myConceptFunctionDeclaration;
      case 65:
        return myConceptFunctionMemberTarget;
      case 66:
        return myConceptFunctionParameter;
      case 67:
        return myConceptFunctionType;
      case 68:
        return myConceptFunctionTypeParameter;
      case 69:
        return myConceptGetUseSiteTarget;
      case 70:
        return myConceptGreaterEqOperation;
      case 71:
        return myConceptGreaterOperation;
      case 72:
        return myConceptHexLiteral;
      case 73:
        return myConceptIAnnotated;
      case 74:
        return myConceptIAnnotation;
      case 75:
        return myConceptIAnnotationUseSiteTarget;
      case 76:
        return myConceptIArgument;
      case 77:
        return myConceptIArguments;
      case 78:
        return myConceptIClassDeclaration;
      case 79:
        return myConceptIClassLike;
      case 80:
        return myConceptIClassMemberDeclaration;
      case 81:
        return myConceptIClassModifier;
      case 82:
        return myConceptIClassReference;
      case 83:
        return myConceptIClassSuperSpecifier;
      case 84:
        return myConceptIClassType;
      case 85:
        return myConceptIConditionalFlow;
      case 86:
        return myConceptIConstructorDeclaration;
      case 87:
        return myConceptIConstructorDelegationCall;
      case 88:
        return myConceptIConstructorSuperSpecifier;
      case 89:
        return myConceptIDataFlowSource;
      case 90:
        return myConceptIDataflowPassToChild;
      case 91:
        return myConceptIDataflowPassToChildren;
      case 92:
        return myConceptIDeclaration;
      case 93:
        return myConceptIDeclarationHolder;
      case 94:
        return myConceptIDeclarationScopePart;
      case 95:
        return myConceptIDeconstructingDeclarations;
      case 96:
        return myConceptIElseExpression;
      case 97:
        return myConceptIExpression;
      case 98:
        return myConceptIExpressionLike;
      case 99:
        return myConceptIFunctionCall;
      case 100:
        return myConceptIFunctionDeclaration;
      case 101:
        return myConceptIFunctionIdentifier;
      case 102:
        return myConceptIFunctionMemberTarget;
      case 103:
        return myConceptIFunctionModifier;
      case 104:
        return myConceptIFunctionParameters;
      case 105:
        return myConceptIIdentifier;
      case 106:
        return myConceptIInferencePart;
      case 107:
        return myConceptIInheritExplicitly;
      case 108:
        return myConceptIInheritable;
      case 109:
        return myConceptIInheritanceModifier;
      case 110:
        return myConceptIKotlinFile;
      case 111:
        return myConceptIKotlinRoot;
      case 112:
        return myConceptIKotlinRunnable;
      case 113:
        return myConceptILabelTarget;
      case 114:
        return myConceptILabelled;
      case 115:
        return myConceptILambdaAsArgument;
      case 116:
        return myConceptILambdaParameter;
      case 117:
        return myConceptILeftExpression;
      case 118:
        return myConceptIMemberTarget;
      case 119:
        return myConceptINavigationTarget;
      case 120:
        return myConceptINullableType;
      case 121:
        return myConceptIObject;
      case 122:
        return myConceptIOverloadableOperator;
      case 123:
        return myConceptIParameterModifier;
      case 124:
        return myConceptIPlatformModifier;
      case 125:
        return myConceptIProjectedTypeArguments;
      case 126:
        return myConceptIPropertyAssignment;
      case 127:
        return myConceptIRegularFunctionCall;
      case 128:
        return myConceptIResolvable;
      case 129:
        return myConceptIResolvableReference;
      case 130:
        return myConceptIReturnType;
      case 131:
        return myConceptISelfHandledAssignment;
      case 132:
        return myConceptISignatureScopeProvider;
      case 133:
        return myConceptIStatement;
      case 134:
        return myConceptIStatementHolder;
      case 135:
        return myConceptIStatementScopePart;
      case 136:
        return myConceptIStaticType;
      case 137:
        return myConceptIStringLiteral;
      case 138:
        return myConceptIStringLiteralPart;
      case 139:
        return myConceptISuperTypeSpecifier;
      case 140:
        return myConceptIThisReceiverProvider;
      case 141:
        return myConceptIType;
      case 142:
        return myConceptITypeArguments;
      case 143:
        return myConceptITypeConstrained;
      case 144:
        return myConceptITypeParameter;
      case 145:
        return myConceptITypeParameterReference;
      case 146:
        return myConceptITypeParameters;
      case 147:
        return myConceptITypeProjection;
      case 148:
        return myConceptIVariableConstraintHolder;
      case 149:
        return myConceptIVariableIdentifier;
      case 150:
        return myConceptIVisible;
      case 151:
        return myConceptIWhenCondition;
      case 152:
        return myConceptIWithClassBody;
      case 153:
        return myConceptIWithReceiver;
      // Case 154 is the first non-I-prefixed name after the interfaces. A case-insensitive
      // renumbering would break the match with LanguageConceptSwitch and with the presentation
      // switch.
      case 154:
        return myConceptIdentityOperator;
      case 155:
        return myConceptIfExpression;
      case 156:
        return myConceptImportHeader;
      case 157:
        return myConceptIncOperation;
      case 158:
        return myConceptIncompleteDeclaration;
      case 159:
        return myConceptIndexOperation;
      case 160:
        return myConceptInfixCallOperator;
      case 161:
        return myConceptInfixFunctionModifier;
      case 162:
        return myConceptInlineFunctionModifier;
      case 163:
        return myConceptInnerClassModifier;
      case 164:
        return myConceptIntegerLiteral;
      case 165:
        return myConceptInterfaceDeclaration;
      case 166:
        return myConceptInternalVisibility;
      case 167:
        return myConceptIntersectionType;
      case 168:
        return myConceptIsOperator;
      case 169:
        return myConceptKotlinFile;
      case 170:
        return myConceptKtScript;
      case 171:
        return myConceptLabel;
      case 172:
        return myConceptLambdaLiteral;
      case 173:
        return myConceptLessEqOperation;
      case 174:
        return myConceptLessOperation;
      case 175:
        return myConceptLocalPropertyDeclaration;
      case 176:
        return myConceptLongLiteral;
      case 177:
        return myConceptMemberNavigationOperation;
      case 178:
        return myConceptMinusOperation;
      case 179:
        return myConceptMultiLambdaParameter;
      case 180:
        return myConceptMultiLineStringLiteral;
      case 181:
        return myConceptNavigationOperation;
      case 182:
        return myConceptNoinlineParameterModifier;
      case 183:
        return myConceptNotContainedOperation;
      case 184:
        return myConceptNotEqualsOperation;
      case 185:
        return myConceptNotOperation;
      case 186:
        return myConceptNullLiteral;
      case 187:
        return myConceptNullSafeOperation;
      case 188:
        return myConceptNullableType;
      case 189:
        return myConceptNumericBaseLiteral;
      case 190:
        return myConceptObjectDeclaration;
      case 191:
        return myConceptObjectLiteral;
      case 192:
        return myConceptOpenInheritanceModifier;
      case 193:
        return myConceptOperatorFunctionModifier;
      case 194:
        return myConceptOrExpression;
      case 195:
        return myConceptOverloadedAssignment;
      case 196:
        return myConceptOverloadedBinaryExpression;
      case 197:
        return myConceptOverloadedPostfixUnaryExpression;
      case 198:
        return myConceptOverloadedPrefixUnaryExpression;
      case 199:
        return myConceptPackageHeader;
      case 200:
        return myConceptParamUseSiteTarget;
      case 201:
        return myConceptParameter;
      case 202:
        return myConceptParameterWithOptionalType;
      case 203:
        return myConceptParenthesizedExpression;
      case 204:
        return myConceptPlusOperation;
      case 205:
        return myConceptPostfixDecOperation;
      case 206:
        return myConceptPostfixIncOperation;
      case 207:
        return myConceptPostfixUnaryExpression;
      case 208:
        return myConceptPrefixUnaryExpression;
      case 209:
        return myConceptPrimaryConstructor;
      case 210:
        return myConceptPrivateVisibility;
      case 211:
        return myConceptPropertyDeclaration;
      case 212:
        return myConceptPropertyDefaultAssignement;
      case 213:
        return myConceptPropertyDelegateAssignement;
      case 214:
        return myConceptPropertyGetter;
      case 215:
        return myConceptPropertyMemberTarget;
      case 216:
        return myConceptPropertySetter;
      case 217:
        return myConceptPropertyUseSiteTarget;
      case 218:
        return myConceptProtectedVisibility;
      case 219:
        return myConceptPublicVisibility;
      case 220:
        return myConceptRangeToOperation;
      case 221:
        return myConceptRealLiteral;
      case 222:
        return myConceptReceiverType;
      case 223:
        return myConceptReceiverUseSiteTarget;
      case 224:
        return myConceptRemOperation;
      case 225:
        return myConceptReturnExpression;
      case 226:
        return myConceptSealedInheritanceModifier;
      case 227:
        return myConceptSecondaryConstructor;
      case 228:
        return myConceptSetUseSiteTarget;
      case 229:
        return myConceptSetparamUseSiteTarget;
      case 230:
        return myConceptStarProjection;
      case 231:
        return myConceptStringExpressionEvaluation;
      case 232:
        return myConceptStringLiteral;
      case 233:
        return myConceptStringLiteralLine;
      case 234:
        return myConceptStringLiteralRaw;
      case 235:
        return myConceptSuperClassSpecifier;
      case 236:
        return myConceptSuperConstructorDelegationCall;
      case 237:
        return myConceptSuperExpression;
      case 238:
        return myConceptSuspendFunctionModifier;
      case 239:
        return myConceptTailRecFunctionModifier;
      case 240:
        return myConceptThisConstructorDelegationCall;
      case 241:
        return myConceptThisExpression;
      case 242:
        return myConceptThrowExpression;
      case 243:
        return myConceptTimesOperation;
      case 244:
        return myConceptTryExpression;
      case 245:
        return myConceptTypeAdditionalData;
      case 246:
        return myConceptTypeAlias;
      case 247:
        return myConceptTypeAliasType;
      case 248:
        return myConceptTypeConstraint;
      case 249:
        return myConceptTypeParameter;
      case 250:
        return myConceptTypeParameterReference;
      case 251:
        return myConceptTypePostFixUnaryExpression;
      case 252:
        return myConceptTypeProjection;
      case 253:
        return myConceptTypeReference;
      case 254:
        return myConceptTypeTest;
      case 255:
        return myConceptUnaryExpression;
      case 256:
        return myConceptUnaryMinusOperation;
      case 257:
        return myConceptUnaryPlusOperation;
      case 258:
        return myConceptUnresolvedParsedReference;
      case 259:
        return myConceptUnsignedLiteral;
      case 260:
        return myConceptValueArgument;
      case 261:
        return myConceptVariableDeclaration;
      case 262:
        return myConceptVariableRefExpression;
      case 263:
        return myConceptVisibilityModifier;
      case 264:
        return myConceptWhenEntry;
      case 265:
        return myConceptWhenExpression;
      // 266 is the highest case and matches the last entry of getDescriptors. Adding a concept
      // means adding a field, a list entry and a case at its sorted position, and then renumbering
      // every case after it.
      case 266:
        return myConceptWhileStatement;
      // Any id this switch does not number gives null, which is what the @Nullable contract allows
      // callers to see.
      default:
        return null;
    }
  }

  /**
   * The two enumerations are the value types of the enum-typed properties: VarianceModifier for
   * ITypeParameter.variance, TypeProjection.variance and TypeParameter.variance_old, and
   * AssignmentOperator for OverloadedAssignment.operator.
   */
  @Override
  public Collection<DataTypeDescriptor> getDataTypeDescriptors() {
    // Like getDescriptors, this builds a new fixed-size list on each call that wraps the same two
    // enumeration instances. AssignmentOperator comes first and VarianceModifier second.
    return Arrays.<DataTypeDescriptor>asList(myEnumerationAssignmentOperator, myEnumerationVarianceModifier);
  }

  /**
   * Uses the same index numbering as getDescriptor. ConceptPresentationAspectImpl switches on this
   * value with the literal case numbers 0 to 266.
   */
  int internalIndex(SAbstractConcept c) {
    // This is package-private, so only classes in jetbrains.mps.kotlin.structure can reach the
    // index. It takes a concept object, whereas getDescriptor takes an SConceptId, and both pass
    // through the same myIndexSwitch.
    return myIndexSwitch.index(c);
  }

  /**
   * Base of the condition loops: DoWhileStatement and WhileStatement name it in super_, so they
   * inherit its _body and condition children and its IStatement and IStatementHolder parents. It
   * sets the first class_ flag, as BinaryExpression and UnaryExpression do.
   */
  private static ConceptDescriptor createDescriptorForAbstractConditionalLoop() {
    // The arguments are the language namespace, the concept name, the language id pair and the
    // concept id. The concept id must equal the number after the slash in origin below, here
    // 5178650195622953620.
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "AbstractConditionalLoop", 7726075525814437080L, -8381206711511361911L, 5178650195622953620L);
    // The three booleans are the kind flags of a non-interface concept. Interface concepts call
    // interface_() instead and pass no super_.
    b.class_(true, false, false);
    // Extends BaseConcept of jetbrains.mps.lang.core, the superconcept of most concepts in this
    // file. Concepts that extend another concept of this language pass the pair
    // 7726075525814437080L, -8381206711511361911L instead.
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    // parent adds an implemented interface concept. Here 2936055411798373154L is IStatement and
    // 1314219036498225646L is IStatementHolder, so a loop stands as a statement and also owns the
    // statements list declared on IStatementHolder.
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373154L);
    b.parent(7726075525814437080L, -8381206711511361911L, 1314219036498225646L);
    // The origin string is the structure model reference followed by a slash and the concept id.
    // Tooling uses it to find the declaring node again.
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/5178650195622953620");
    // Every descriptor in this class passes version 3.
    b.version(3);
    // aggregate declares a containment (child) link. With optional(true) and multiple(false),
    // _body holds zero or one IStatement. origin("2936055411798374210") repeats the link id in
    // decimal text.
    b.aggregate("_body", 2936055411798374210L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373154L).optional(true).ordered(true).multiple(false).origin("2936055411798374210").done();
    // optional(false) makes condition a required single child of type IExpression
    // (2936055411798373584L).
    b.aggregate("condition", 2936055411798374214L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373584L).optional(false).ordered(true).multiple(false).origin("2936055411798374214").done();
    // create() turns what the builder collected into the descriptor that the field keeps. The
    // builder is a local variable and is not kept.
    return b.create();
  }

  /**
   * Declares no links, properties or interfaces beyond BaseConcept. No other concept in this file
   * names 7188675108981102631L as super or as a link target, and it sets the first class_ flag.
   */
  private static ConceptDescriptor createDescriptorForAbstractConstructorDeclaration() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "AbstractConstructorDeclaration", 7726075525814437080L, -8381206711511361911L, 7188675108981102631L);
    b.class_(true, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/7188675108981102631");
    b.version(3);
    return b.create();
  }

  /**
   * Shared base of SuperConstructorDelegationCall and ThisConstructorDelegationCall, which inherit
   * its required constructor reference. It implements IArguments and IConstructorDelegationCall,
   * so the subconcepts also carry the arguments child list.
   */
  private static ConceptDescriptor createDescriptorForAbstractConstructorDelegationCall() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "AbstractConstructorDelegationCall", 7726075525814437080L, -8381206711511361911L, 1806979145064340339L);
    b.class_(true, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6565639133219057675L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373776L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/1806979145064340339");
    b.version(3);
    // associate declares a reference link. optional(false) requires it to point at an
    // IConstructorDeclaration (8100188086718178186L), which PrimaryConstructor and
    // SecondaryConstructor implement.
    b.associate("constructor", 1806979145064342807L).target(7726075525814437080L, -8381206711511361911L, 8100188086718178186L).optional(false).origin("1806979145064342807").done();
    return b.create();
  }

  /**
   * Sits between BinaryExpression and EqualsOperation/NotEqualsOperation and adds IFunctionCall
   * (6504375734615444012L). As a result, == and != nodes are IFunctionCall instances, while
   * IdentityOperator (===) extends BinaryExpression directly and is not.
   */
  private static ConceptDescriptor createDescriptorForAbstractEqualityOperation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "AbstractEqualityOperation", 7726075525814437080L, -8381206711511361911L, 3875392395348132831L);
    b.class_(true, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186881759L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6504375734615444012L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/3875392395348132831");
    b.version(3);
    return b.create();
  }

  /**
   * Base of FunctionCallTarget. It requires a function reference to an IFunctionDeclaration and
   * implements IFunctionCall, IRegularFunctionCall (which brings IArguments and ILambdaAsArgument)
   * and IResolvable.
   */
  private static ConceptDescriptor createDescriptorForAbstractFunctionCall() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "AbstractFunctionCall", 7726075525814437080L, -8381206711511361911L, 2936055411798373439L);
    b.class_(true, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6504375734615444012L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6585624606759867575L);
    b.parent(7726075525814437080L, -8381206711511361911L, 5521375022094006487L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373439");
    b.version(3);
    // Any IFunctionDeclaration may be the target, including constructors, because
    // IConstructorDeclaration extends IFunctionDeclaration.
    b.associate("function", 1991556721072067817L).target(7726075525814437080L, -8381206711511361911L, 3052653337675378475L).optional(false).origin("1991556721072067817").done();
    return b.create();
  }

  /**
   * The Abstract prefix here names the keyword, not the concept kind: its alias is abstract and
   * its first class_ flag is false, unlike AbstractConditionalLoop. It is one of the four
   * IInheritanceModifier keywords, together with final, open and sealed.
   */
  private static ConceptDescriptor createDescriptorForAbstractInheritanceModifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "AbstractInheritanceModifier", 7726075525814437080L, -8381206711511361911L, 2936055411798373618L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373617L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373618");
    b.version(3);
    b.alias("abstract");
    return b.create();
  }

  /**
   * Base of PropertyDeclaration and LocalPropertyDeclaration. Both inherit the isConstant and
   * isReadonly flags and the optional assignment child of type IPropertyAssignment, which
   * PropertyDefaultAssignement (=) and PropertyDelegateAssignement (by) implement.
   */
  private static ConceptDescriptor createDescriptorForAbstractPropertyDeclaration() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "AbstractPropertyDeclaration", 7726075525814437080L, -8381206711511361911L, 1314219036499415210L);
    b.class_(true, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 730183986703606662L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/1314219036499415210");
    b.version(3);
    // BOOLEAN properties are matched by name as written. This one is isReadonly, while
    // ClassParameter declares isReadOnly under its own id.
    b.property("isConstant", 1243006380190661501L).type(PrimitiveTypeId.BOOLEAN).origin("1243006380190661501").done();
    b.property("isReadonly", 2936055411806090009L).type(PrimitiveTypeId.BOOLEAN).origin("2936055411806090009").done();
    // There is at most one assignment, and the value is either an = default or a by delegate,
    // since those are the two IPropertyAssignment concepts here.
    b.aggregate("assignment", 2936055411798374330L).target(7726075525814437080L, -8381206711511361911L, 2936055411798380126L).optional(true).ordered(true).multiple(false).origin("2936055411798374330").done();
    return b.create();
  }

  /**
   * A keyword concept with no links or properties, only the IPlatformModifier interface
   * (2936055411798380124L) and the alias actual. ExpectPlatformModifier has the same shape with
   * the alias expect.
   */
  private static ConceptDescriptor createDescriptorForActualPlatformModifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ActualPlatformModifier", 7726075525814437080L, -8381206711511361911L, 2936055411798373493L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798380124L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373493");
    b.version(3);
    b.alias("actual");
    return b.create();
  }

  /**
   * Adds nothing to BinaryExpression except the alias &&, so its required left and right
   * IExpression children come from the superconcept. OrExpression has the same shape with ||.
   */
  private static ConceptDescriptor createDescriptorForAndExpression() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "AndExpression", 7726075525814437080L, -8381206711511361911L, 1243006380186881810L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186881759L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/1243006380186881810");
    b.version(3);
    b.alias("&&");
    return b.create();
  }

  /**
   * Implements IAnnotation, so it may sit in AnnotationList.annotations and
   * FileAnnotationList.annotations, and implements IArguments for its argument list. The required
   * constructor reference selects an IConstructorDeclaration.
   */
  private static ConceptDescriptor createDescriptorForAnnotation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "Annotation", 7726075525814437080L, -8381206711511361911L, 4929770680970628281L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 4929770680970630542L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6565639133219057675L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/4929770680970628281");
    b.version(3);
    // This link is named constructor, as in AbstractConstructorDelegationCall, CopyFunctionCall
    // and EnumEntry, but each has its own id, so they are separate links.
    b.associate("constructor", 4929770680970643073L).target(7726075525814437080L, -8381206711511361911L, 8100188086718178186L).optional(false).origin("4929770680970643073").done();
    return b.create();
  }

  /**
   * One of the IClassModifier keywords that ClassDeclaration.modifier and
   * IncompleteDeclaration.classModifier accept, alongside data, enum and inner.
   */
  private static ConceptDescriptor createDescriptorForAnnotationClassModifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "AnnotationClassModifier", 7726075525814437080L, -8381206711511361911L, 2936055411798380010L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373382L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380010");
    b.version(3);
    b.alias("annotation");
    return b.create();
  }

  /**
   * Holds any number of IAnnotation children in order. IAnnotated.annotations contains these
   * lists, so an annotated node reaches its annotations two levels down: the node holds lists, and
   * each list holds annotations.
   */
  private static ConceptDescriptor createDescriptorForAnnotationList() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "AnnotationList", 7726075525814437080L, -8381206711511361911L, 2936055411798373247L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373247");
    b.version(3);
    b.aggregate("annotations", 1991556721076093532L).target(7726075525814437080L, -8381206711511361911L, 4929770680970630542L).optional(true).ordered(true).multiple(true).origin("1991556721076093532").done();
    b.alias("@<target>:<annotations>");
    return b.create();
  }

  /**
   * An IExpression that also holds statements (IStatementHolder), parameters (IFunctionParameters)
   * and an optional return type (IReturnType). Its own _body is at most one IStatement, and it is
   * not named.
   */
  private static ConceptDescriptor createDescriptorForAnonymousFunction() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "AnonymousFunction", 7726075525814437080L, -8381206711511361911L, 2936055411798373769L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.parent(7726075525814437080L, -8381206711511361911L, 1314219036498225646L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411806083456L);
    b.parent(7726075525814437080L, -8381206711511361911L, 1243006380186327175L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373769");
    b.version(3);
    b.aggregate("_body", 2936055411798374716L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373154L).optional(true).ordered(true).multiple(false).origin("2936055411798374716").done();
    b.alias("fun");
    return b.create();
  }

  /**
   * An IClassMemberDeclaration, so it may appear in IWithClassBody.members. It holds statements
   * through IStatementHolder and also an optional single _block statement, and the editor offers
   * it as init.
   */
  private static ConceptDescriptor createDescriptorForAnonymousInitializer() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "AnonymousInitializer", 7726075525814437080L, -8381206711511361911L, 2936055411798373641L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373135L);
    b.parent(7726075525814437080L, -8381206711511361911L, 1314219036498225646L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373641");
    b.version(3);
    b.aggregate("_block", 2936055411798374474L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373154L).optional(true).ordered(true).multiple(false).origin("2936055411798374474").done();
    b.alias("init");
    return b.create();
  }

  /**
   * Extends TypePostFixUnaryExpression, inheriting the required operand from UnaryExpression and
   * the required type child. IsOperator has the same shape with the alias is.
   */
  private static ConceptDescriptor createDescriptorForAsOperation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "AsOperation", 7726075525814437080L, -8381206711511361911L, 7758491406785018539L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 7758491406785007768L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/7758491406785018539");
    b.version(3);
    b.alias("as");
    return b.create();
  }

  /**
   * An IStatement, not an IExpression, with required left and right IExpression children.
   * OverloadedAssignment extends it and adds the operator property, so a plain = and a compound
   * assignment differ only by concept.
   */
  private static ConceptDescriptor createDescriptorForAssignment() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "Assignment", 7726075525814437080L, -8381206711511361911L, 2936055411798373781L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373154L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373781");
    b.version(3);
    b.aggregate("left", 2936055411798374735L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373584L).optional(false).ordered(true).multiple(false).origin("2936055411798374735").done();
    b.aggregate("right", 2936055411798374738L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373584L).optional(false).ordered(true).multiple(false).origin("2936055411798374738").done();
    b.alias("=");
    return b.create();
  }

  /**
   * Extends NumericBaseLiteral, so it also carries the long and unsigned flags and is an
   * IExpression through that base.
   */
  private static ConceptDescriptor createDescriptorForBinLiteral() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "BinLiteral", 7726075525814437080L, -8381206711511361911L, 2936055411798373330L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 7138249191279592966L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373330");
    b.version(3);
    // the digits after 0b, as HexLiteral's value; the code gives no id for it, so it has a new unique one
    b.property("value", 2936055411798374022L).type(PrimitiveTypeId.STRING).origin("2936055411798374022").done();
    b.alias("0b");
    return b.create();
  }

  /**
   * Root of the binary operators. It implements IExpression and declares the required left and
   * right children. Most concepts that extend it add only an alias, so the concept itself records
   * which operator is meant.
   */
  private static ConceptDescriptor createDescriptorForBinaryExpression() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "BinaryExpression", 7726075525814437080L, -8381206711511361911L, 1243006380186881759L);
    b.class_(true, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/1243006380186881759");
    b.version(3);
    // Both sides use the same target, IExpression, so any expression, including another
    // BinaryExpression, may nest on either side.
    b.aggregate("left", 1243006380186881760L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373584L).optional(false).ordered(true).multiple(false).origin("1243006380186881760").done();
    b.aggregate("right", 1243006380186881762L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373584L).optional(false).ordered(true).multiple(false).origin("1243006380186881762").done();
    return b.create();
  }

  /**
   * The value is one BOOLEAN property rather than two concepts, and no alias is set, unlike
   * NullLiteral, whose alias is null.
   */
  private static ConceptDescriptor createDescriptorForBooleanLiteral() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "BooleanLiteral", 7726075525814437080L, -8381206711511361911L, 2936055411798373327L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373327");
    b.version(3);
    b.property("value", 2936055411798374017L).type(PrimitiveTypeId.BOOLEAN).origin("2936055411798374017").done();
    return b.create();
  }

  /**
   * An IExpression that is also an ILabelTarget, which gives it the optional targetLabel reference
   * to a Label. ContinueExpression and ReturnExpression have the same pair of interfaces.
   */
  private static ConceptDescriptor createDescriptorForBreakExpression() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "BreakExpression", 7726075525814437080L, -8381206711511361911L, 2936055411798373729L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.parent(7726075525814437080L, -8381206711511361911L, 1243006380188576008L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373729");
    b.version(3);
    b.alias("break");
    return b.create();
  }

  /**
   * Extends PostfixUnaryExpression, so its operand is the callee. IArguments supplies the
   * arguments, and IOverloadableOperator supplies the optional provider reference to an
   * IFunctionDeclaration. The alias is (.
   */
  private static ConceptDescriptor createDescriptorForCallOperation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "CallOperation", 7726075525814437080L, -8381206711511361911L, 2936055411798373503L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186890200L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6565639133219057675L);
    b.parent(7726075525814437080L, -8381206711511361911L, 5032507314958578745L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373503");
    b.version(3);
    b.alias("(");
    return b.create();
  }

  /**
   * Named through INamedConcept. It holds statements via IStatementHolder plus an optional single
   * statement under body_, spelled with a trailing underscore unlike the _body links elsewhere.
   * TryExpression.catches holds any number of these.
   */
  private static ConceptDescriptor createDescriptorForCatchBlock() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "CatchBlock", 7726075525814437080L, -8381206711511361911L, 2936055411798373152L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 1314219036498225646L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373152");
    b.version(3);
    b.aggregate("body_", 2936055411798373830L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373154L).optional(true).ordered(true).multiple(false).origin("2936055411798373830").done();
    return b.create();
  }

  /**
   * The value is a STRING, so the descriptor does not restrict it to one character. The alias is a
   * single quote.
   */
  private static ConceptDescriptor createDescriptorForCharLiteral() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "CharLiteral", 7726075525814437080L, -8381206711511361911L, 2936055411798373331L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373331");
    b.version(3);
    b.property("value", 2936055411798374025L).type(PrimitiveTypeId.STRING).origin("2936055411798374025").done();
    b.alias("'");
    return b.create();
  }

  /**
   * Most of its children arrive through eleven interface parents: annotations, superclasses,
   * inheritance, constraints, typeParameters, visibility and members are declared on those, and
   * only modifier and primaryConstructor are declared here. EnumClassDeclaration extends it.
   */
  private static ConceptDescriptor createDescriptorForClassDeclaration() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ClassDeclaration", 7726075525814437080L, -8381206711511361911L, 2936055411798373481L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 7960033071994915322L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411801306477L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373135L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373587L);
    b.parent(7726075525814437080L, -8381206711511361911L, 7996321249597408849L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6013275720582937818L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411803476585L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411803573749L);
    b.parent(7726075525814437080L, -8381206711511361911L, 7138249191285121087L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2324909103759097704L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373481");
    b.version(3);
    // the keyword that the editor's alias cell shows
    b.alias("class");
    // At most one IClassModifier (data, enum, inner or annotation). IncompleteDeclaration keeps a
    // comparable slot under the name classModifier.
    b.aggregate("modifier", 2936055411798374242L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373382L).optional(true).ordered(true).multiple(false).origin("2936055411798374242").done();
    // An optional single PrimaryConstructor (2936055411798373400L). SecondaryConstructor is an
    // IClassMemberDeclaration, so secondary constructors enter through members instead.
    b.aggregate("primaryConstructor", 2324909103763444261L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373400L).optional(true).ordered(true).multiple(false).origin("2324909103763444261").done();
    return b.create();
  }

  /**
   * An IMemberTarget with no links and the alias class. MemberNavigationOperation.target accepts
   * it alongside FunctionMemberTarget and PropertyMemberTarget.
   */
  private static ConceptDescriptor createDescriptorForClassMemberTarget() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ClassMemberTarget", 7726075525814437080L, -8381206711511361911L, 2936055411798373687L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373685L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373687");
    b.version(3);
    b.alias("class");
    return b.create();
  }

  /**
   * Extends Parameter, inheriting isVararg, defaultValue and the required type, and adds two
   * BOOLEAN flags. It is IAnnotated and named, and as an IVariableIdentifier it can be the target
   * of VariableRefExpression. ComponentFunctionCall.classParameter references it.
   */
  private static ConceptDescriptor createDescriptorForClassParameter() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ClassParameter", 7726075525814437080L, -8381206711511361911L, 2936055411798373690L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 7188675108981477346L);
    b.parent(7726075525814437080L, -8381206711511361911L, 7960033071994915322L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2324909103770315446L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373690");
    b.version(3);
    b.property("isProperty", 1243006380188597512L).type(PrimitiveTypeId.BOOLEAN).origin("1243006380188597512").done();
    b.property("isReadOnly", 1243006380188597514L).type(PrimitiveTypeId.BOOLEAN).origin("1243006380188597514").done();
    return b.create();
  }

  /**
   * Declares nothing itself. The required class reference comes from IClassReference,
   * typeProjections from IProjectedTypeArguments, and isNullable through the INullableType parent
   * of IClassType.
   */
  private static ConceptDescriptor createDescriptorForClassType() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ClassType", 7726075525814437080L, -8381206711511361911L, 2936055411798373599L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6664176324866782072L);
    b.parent(7726075525814437080L, -8381206711511361911L, 8257079261604975865L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6565639133216732537L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373599");
    b.version(3);
    return b.create();
  }

  /**
   * Holds any number of IExpression children in order. The alias is [].
   */
  private static ConceptDescriptor createDescriptorForCollectionLiteral() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "CollectionLiteral", 7726075525814437080L, -8381206711511361911L, 2936055411798373450L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373450");
    b.version(3);
    b.aggregate("expressions", 2936055411798374194L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373584L).optional(true).ordered(true).multiple(true).origin("2936055411798374194").done();
    b.alias("[]");
    return b.create();
  }

  /**
   * Its lines child targets BaseConcept, so a node of any language may be a line. It implements no
   * interface here, so this descriptor makes it neither an IStatement nor an
   * IClassMemberDeclaration.
   */
  private static ConceptDescriptor createDescriptorForComment() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "Comment", 7726075525814437080L, -8381206711511361911L, 7358760241248942182L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/7358760241248942182");
    b.version(3);
    b.aggregate("lines", 7358760241248948562L).target(-3554657779850784990L, -7236703803128771572L, 1133920641626L).optional(true).ordered(true).multiple(true).origin("7358760241248948562").done();
    b.alias("//");
    return b.create();
  }

  /**
   * An IObject, which brings IClassLike, IInheritExplicitly and IWithClassBody, and also an
   * IClassMemberDeclaration. customName is a plain STRING kept apart from the name inherited from
   * INamedConcept.
   */
  private static ConceptDescriptor createDescriptorForCompanionObject() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "CompanionObject", 7726075525814437080L, -8381206711511361911L, 2936055411798373757L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 7960033071994915322L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373135L);
    b.parent(7726075525814437080L, -8381206711511361911L, 1991556721067228836L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373757");
    b.version(3);
    b.property("customName", 2324909103766886700L).type(PrimitiveTypeId.STRING).origin("2324909103766886700").done();
    return b.create();
  }

  /**
   * Adds nothing to BinaryExpression, not even an alias, and does not implement IFunctionCall.
   */
  private static ConceptDescriptor createDescriptorForCompareToOperation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "CompareToOperation", 7726075525814437080L, -8381206711511361911L, 4811039958217031982L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186881759L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/4811039958217031982");
    b.version(3);
    return b.create();
  }

  /**
   * An IStatement with no properties or links.
   */
  private static ConceptDescriptor createDescriptorForCompiledStubStatement() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "CompiledStubStatement", 7726075525814437080L, -8381206711511361911L, 1781658014498910083L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373154L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/1781658014498910083");
    b.version(3);
    return b.create();
  }

  /**
   * Carries only a name, through INamedConcept. It is not an IVariableIdentifier, so
   * VariableRefExpression.target cannot point at it.
   */
  private static ConceptDescriptor createDescriptorForComponentDeclaration() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ComponentDeclaration", 7726075525814437080L, -8381206711511361911L, 5401033615058672984L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/5401033615058672984");
    b.version(3);
    return b.create();
  }

  /**
   * An IFunctionCall and an INavigationTarget, so NavigationOperation.target can hold it. Its
   * required classParameter reference names a ClassParameter.
   */
  private static ConceptDescriptor createDescriptorForComponentFunctionCall() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ComponentFunctionCall", 7726075525814437080L, -8381206711511361911L, 6673223780375647539L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6504375734615444012L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373302L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/6673223780375647539");
    b.version(3);
    b.associate("classParameter", 6673223780375649674L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373690L).optional(false).origin("6673223780375649674").done();
    return b.create();
  }

  /**
   * Implements IArguments, IConstructorSuperSpecifier and ITypeArguments. Its required target
   * reference points to an IConstructorDeclaration, while SuperClassSpecifier points its target at
   * an IClassLike instead.
   */
  private static ConceptDescriptor createDescriptorForConstructorSuperSpecifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ConstructorSuperSpecifier", 7726075525814437080L, -8381206711511361911L, 2936055411798373622L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6565639133219057675L);
    b.parent(7726075525814437080L, -8381206711511361911L, 1806979145077911564L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2599447651060127508L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373622");
    b.version(3);
    b.associate("target", 2324909103760693884L).target(7726075525814437080L, -8381206711511361911L, 8100188086718178186L).optional(false).origin("2324909103760693884").done();
    return b.create();
  }

  /**
   * A BinaryExpression with the alias in. NotContainedOperation (!in) also implements
   * IFunctionCall, but this one does not.
   */
  private static ConceptDescriptor createDescriptorForContainedOperation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ContainedOperation", 7726075525814437080L, -8381206711511361911L, 5032507314956342244L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186881759L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/5032507314956342244");
    b.version(3);
    b.alias("in");
    return b.create();
  }

  /**
   * Same shape as BreakExpression, IExpression plus ILabelTarget, with the alias continue.
   */
  private static ConceptDescriptor createDescriptorForContinueExpression() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ContinueExpression", 7726075525814437080L, -8381206711511361911L, 2936055411798373727L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.parent(7726075525814437080L, -8381206711511361911L, 1243006380188576008L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373727");
    b.version(3);
    b.alias("continue");
    return b.create();
  }

  /**
   * A function call whose required reference is a constructor (IConstructorDeclaration). It is
   * also an INavigationTarget and an IRegularFunctionCall, which brings the arguments and lambda
   * children.
   */
  private static ConceptDescriptor createDescriptorForCopyFunctionCall() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "CopyFunctionCall", 7726075525814437080L, -8381206711511361911L, 5399479805055080300L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6504375734615444012L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373302L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6585624606759867575L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/5399479805055080300");
    b.version(3);
    b.associate("constructor", 5399479805055111595L).target(7726075525814437080L, -8381206711511361911L, 8100188086718178186L).optional(false).origin("5399479805055111595").done();
    return b.create();
  }

  /**
   * An IParameterModifier keyword with the alias crossinline, alongside NoinlineParameterModifier.
   * Nothing in this file declares a child link of type IParameterModifier.
   */
  private static ConceptDescriptor createDescriptorForCrossinslineParameterModifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "CrossinslineParameterModifier", 7726075525814437080L, -8381206711511361911L, 2936055411798373486L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798380123L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373486");
    b.version(3);
    b.alias("crossinline");
    return b.create();
  }

  /**
   * An IClassModifier keyword with the alias data.
   */
  private static ConceptDescriptor createDescriptorForDataClassModifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "DataClassModifier", 7726075525814437080L, -8381206711511361911L, 2936055411798380039L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373382L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380039");
    b.version(3);
    b.alias("data");
    return b.create();
  }

  /**
   * Extends PrefixUnaryExpression with the alias --. PostfixDecOperation has the same alias but
   * extends PostfixUnaryExpression and adds IFunctionCall, so the concept, not the text, tells
   * prefix from postfix.
   */
  private static ConceptDescriptor createDescriptorForDecOperation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "DecOperation", 7726075525814437080L, -8381206711511361911L, 5032507314956342199L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186890013L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/5032507314956342199");
    b.version(3);
    b.alias("--");
    return b.create();
  }

  /**
   * One of the eight IAnnotationUseSiteTarget keywords, here delegate. No child link in this file
   * has IAnnotationUseSiteTarget as its target.
   */
  private static ConceptDescriptor createDescriptorForDelegateUseSiteTarget() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "DelegateUseSiteTarget", 7726075525814437080L, -8381206711511361911L, 2936055411798380041L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373363L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380041");
    b.version(3);
    b.alias("delegate");
    return b.create();
  }

  /**
   * A BinaryExpression with the alias / and IFunctionCall. PlusOperation also adds IFunctionCall,
   * but MinusOperation, TimesOperation and RemOperation do not.
   */
  private static ConceptDescriptor createDescriptorForDivOperation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "DivOperation", 7726075525814437080L, -8381206711511361911L, 5032507314956342049L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186881759L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6504375734615444012L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/5032507314956342049");
    b.version(3);
    b.alias("/");
    return b.create();
  }

  /**
   * Inherits _body and condition from AbstractConditionalLoop and adds ILabelled for an optional
   * label child. WhileStatement is built the same way and differs only by alias.
   */
  private static ConceptDescriptor createDescriptorForDoWhileStatement() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "DoWhileStatement", 7726075525814437080L, -8381206711511361911L, 2936055411798373461L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 5178650195622953620L);
    b.parent(7726075525814437080L, -8381206711511361911L, 7138249191276833070L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373461");
    b.version(3);
    b.alias("do while");
    return b.create();
  }

  /**
   * An IType keyword with the alias dynamic and no children.
   */
  private static ConceptDescriptor createDescriptorForDynamicType() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "DynamicType", 7726075525814437080L, -8381206711511361911L, 2936055411798373626L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373441L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373626");
    b.version(3);
    b.alias("dynamic");
    return b.create();
  }

  /**
   * A BinaryExpression with the alias ?: and nothing else.
   */
  private static ConceptDescriptor createDescriptorForElvisOperator() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ElvisOperator", 7726075525814437080L, -8381206711511361911L, 1243006380186886597L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186881759L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/1243006380186886597");
    b.version(3);
    b.alias("?:");
    return b.create();
  }

  /**
   * An IClassMemberDeclaration with no content.
   */
  private static ConceptDescriptor createDescriptorForEmptyClassMemberDeclaration() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "EmptyClassMemberDeclaration", 7726075525814437080L, -8381206711511361911L, 2324909103762934294L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373135L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2324909103762934294");
    b.version(3);
    return b.create();
  }

  /**
   * Both an IClassMemberDeclaration and an IDeclaration, so it fits both KotlinFile.declarations
   * and class members.
   */
  private static ConceptDescriptor createDescriptorForEmptyDeclaration() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "EmptyDeclaration", 7726075525814437080L, -8381206711511361911L, 5622728304609204267L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373135L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373587L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/5622728304609204267");
    b.version(3);
    return b.create();
  }

  /**
   * An IStatement with no content.
   */
  private static ConceptDescriptor createDescriptorForEmptyStatement() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "EmptyStatement", 7726075525814437080L, -8381206711511361911L, 1991556721070973461L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373154L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/1991556721070973461");
    b.version(3);
    return b.create();
  }

  /**
   * The only concept here whose super_ is ClassDeclaration. It lists IWithClassBody and
   * INamedConcept again, although it already inherits them, and adds entries, an ordered list of
   * EnumEntry children.
   */
  private static ConceptDescriptor createDescriptorForEnumClassDeclaration() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "EnumClassDeclaration", 7726075525814437080L, -8381206711511361911L, 2936055411801306538L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 2936055411798373481L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2324909103759097704L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411801306538");
    b.version(3);
    b.aggregate("entries", 2324909103759114057L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373683L).optional(true).ordered(true).multiple(true).origin("2324909103759114057").done();
    return b.create();
  }

  /**
   * An IClassModifier keyword with the alias enum.
   */
  private static ConceptDescriptor createDescriptorForEnumClassModifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "EnumClassModifier", 7726075525814437080L, -8381206711511361911L, 2936055411798380050L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373382L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380050");
    b.version(3);
    b.alias("enum");
    return b.create();
  }

  /**
   * A named entry whose optional constructor reference may name an IConstructorDeclaration. It
   * declares no arguments child of its own.
   */
  private static ConceptDescriptor createDescriptorForEnumEntry() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "EnumEntry", 7726075525814437080L, -8381206711511361911L, 2936055411798373683L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373683");
    b.version(3);
    b.associate("constructor", 6053822427831537398L).target(7726075525814437080L, -8381206711511361911L, 8100188086718178186L).optional(true).origin("6053822427831537398").done();
    return b.create();
  }

  /**
   * Extends AbstractEqualityOperation with the alias ==. NotEqualsOperation differs only by its
   * alias, !=.
   */
  private static ConceptDescriptor createDescriptorForEqualsOperation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "EqualsOperation", 7726075525814437080L, -8381206711511361911L, 5032507314957736995L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 3875392395348132831L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/5032507314957736995");
    b.version(3);
    b.alias("==");
    return b.create();
  }

  /**
   * An IPlatformModifier keyword with the alias expect.
   */
  private static ConceptDescriptor createDescriptorForExpectPlatformModifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ExpectPlatformModifier", 7726075525814437080L, -8381206711511361911L, 2936055411798373492L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798380124L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373492");
    b.version(3);
    b.alias("expect");
    return b.create();
  }

  /**
   * An IFunctionModifier keyword with the alias external. IncompleteDeclaration.funModifiers
   * accepts any number of IFunctionModifier children.
   */
  private static ConceptDescriptor createDescriptorForExternalFunctionModifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ExternalFunctionModifier", 7726075525814437080L, -8381206711511361911L, 2936055411798380054L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373310L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380054");
    b.version(3);
    b.alias("external");
    return b.create();
  }

  /**
   * The IAnnotationUseSiteTarget keyword field.
   */
  private static ConceptDescriptor createDescriptorForFieldUseSiteTarget() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "FieldUseSiteTarget", 7726075525814437080L, -8381206711511361911L, 2936055411798373364L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373363L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373364");
    b.version(3);
    b.alias("field");
    return b.create();
  }

  /**
   * Same shape as AnnotationList, with its own link id for annotations. No child link in this file
   * has it as its target.
   */
  private static ConceptDescriptor createDescriptorForFileAnnotationList() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "FileAnnotationList", 7726075525814437080L, -8381206711511361911L, 2936055411798373277L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373277");
    b.version(3);
    b.aggregate("annotations", 6664176324869076482L).target(7726075525814437080L, -8381206711511361911L, 4929770680970630542L).optional(true).ordered(true).multiple(true).origin("6664176324869076482").done();
    b.alias("@file:<annotation>");
    return b.create();
  }

  /**
   * An IInheritanceModifier keyword with the alias final. IInheritable.inheritance and
   * FunctionDeclaration._inheritance accept it.
   */
  private static ConceptDescriptor createDescriptorForFinalInheritanceModifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "FinalInheritanceModifier", 7726075525814437080L, -8381206711511361911L, 2936055411798380057L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373617L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380057");
    b.version(3);
    b.alias("final");
    return b.create();
  }

  /**
   * Holds statements and an optional _block. TryExpression.finally holds at most one of these.
   */
  private static ConceptDescriptor createDescriptorForFinallyBlock() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "FinallyBlock", 7726075525814437080L, -8381206711511361911L, 2936055411798373544L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 1314219036498225646L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373544");
    b.version(3);
    b.aggregate("_block", 2936055411798374346L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373154L).optional(true).ordered(true).multiple(false).origin("2936055411798374346").done();
    b.alias("finally");
    return b.create();
  }

  /**
   * An IStatementHolder with the alias { that declares no link of its own. By this descriptor it
   * is neither an IExpression nor an IStatement.
   */
  private static ConceptDescriptor createDescriptorForFlexibleBlock() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "FlexibleBlock", 7726075525814437080L, -8381206711511361911L, 2936055411798373351L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 1314219036498225646L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373351");
    b.version(3);
    b.alias("{");
    return b.create();
  }

  /**
   * Extends OverloadedBinaryExpression and adds nothing, so it carries left, right, IFunctionCall
   * and the optional provider reference.
   */
  private static ConceptDescriptor createDescriptorForFlippedOverloadedBinaryExpression() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "FlippedOverloadedBinaryExpression", 7726075525814437080L, -8381206711511361911L, 688207099672801752L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 4288690671359283988L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/688207099672801752");
    b.version(3);
    return b.create();
  }

  /**
   * An IStatement that is also ILabelled and an IStatementHolder. _variables holds any number of
   * VariableDeclaration children, and _body holds one optional statement.
   */
  private static ConceptDescriptor createDescriptorForForStatement() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ForStatement", 7726075525814437080L, -8381206711511361911L, 2936055411798373413L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 7138249191276833070L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373154L);
    b.parent(7726075525814437080L, -8381206711511361911L, 1314219036498225646L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373413");
    b.version(3);
    b.aggregate("_body", 2936055411798374154L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373154L).optional(true).ordered(true).multiple(false).origin("2936055411798374154").done();
    b.aggregate("_variables", 2936055411798374151L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373745L).optional(true).ordered(true).multiple(true).origin("2936055411798374151").done();
    b.alias("for");
    return b.create();
  }

  /**
   * An IExpression with an INTEGER _receiverIndex and an optional _receiver reference.
   */
  private static ConceptDescriptor createDescriptorForFunctionCallExpression() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "FunctionCallExpression", 7726075525814437080L, -8381206711511361911L, 4662566628538083705L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/4662566628538083705");
    b.version(3);
    // PrimitiveTypeId.INTEGER here is the only integer-typed property in this file.
    b.property("_receiverIndex", 7751614607563712585L).type(PrimitiveTypeId.INTEGER).origin("7751614607563712585").done();
    // The target is BaseConcept, so the reference may point at a node of any concept.
    b.associate("_receiver", 7751614607563710510L).target(-3554657779850784990L, -7236703803128771572L, 1133920641626L).optional(true).origin("7751614607563710510").done();
    return b.create();
  }

  /**
   * Extends AbstractFunctionCall and adds INavigationTarget, so it can be the target of a
   * NavigationOperation.
   */
  private static ConceptDescriptor createDescriptorForFunctionCallTarget() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "FunctionCallTarget", 7726075525814437080L, -8381206711511361911L, 4662566628538082515L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 2936055411798373439L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373302L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/4662566628538082515");
    b.version(3);
    return b.create();
  }

  /**
   * Implements twelve interfaces. Because it is an IFunctionDeclaration, references of that type
   * (AbstractFunctionCall.function, InfixCallOperator.function, FunctionMemberTarget.function,
   * IOverloadableOperator.provider) can point at it.
   */
  private static ConceptDescriptor createDescriptorForFunctionDeclaration() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "FunctionDeclaration", 7726075525814437080L, -8381206711511361911L, 2936055411798373428L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 7960033071994915322L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373135L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373587L);
    b.parent(7726075525814437080L, -8381206711511361911L, 3052653337675378475L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6013275720582937818L);
    b.parent(7726075525814437080L, -8381206711511361911L, 1314219036498225646L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411803573749L);
    b.parent(7726075525814437080L, -8381206711511361911L, 7138249191285121087L);
    b.parent(7726075525814437080L, -8381206711511361911L, 1243006380186304290L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411806083456L);
    b.parent(7726075525814437080L, -8381206711511361911L, 1243006380186327175L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373428");
    b.version(3);
    // _body is a single optional statement, declared next to the statements list that
    // IStatementHolder adds.
    b.aggregate("_body", 2936055411806083462L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373154L).optional(true).ordered(true).multiple(false).origin("2936055411806083462").done();
    // Same target and cardinality as IInheritable.inheritance, but a separate link under its own
    // id, 4908873499999643321L.
    b.aggregate("_inheritance", 4908873499999643321L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373617L).optional(true).ordered(true).multiple(false).origin("4908873499999643321").done();
    return b.create();
  }

  /**
   * An IFunctionMemberTarget, and through it an IMemberTarget, with a required function reference.
   */
  private static ConceptDescriptor createDescriptorForFunctionMemberTarget() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "FunctionMemberTarget", 7726075525814437080L, -8381206711511361911L, 5178650195625337545L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 4069540482921489443L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/5178650195625337545");
    b.version(3);
    b.associate("function", 5178650195625340542L).target(7726075525814437080L, -8381206711511361911L, 3052653337675378475L).optional(false).origin("5178650195625340542").done();
    return b.create();
  }

  /**
   * Extends Parameter and adds only INamedConcept. IFunctionParameters.parameters accepts any
   * Parameter, ClassParameter included.
   */
  private static ConceptDescriptor createDescriptorForFunctionParameter() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "FunctionParameter", 7726075525814437080L, -8381206711511361911L, 2936055411798373381L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 7188675108981477346L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373381");
    b.version(3);
    return b.create();
  }

  /**
   * An IType with a name. It declares no parameter or return-type child itself.
   */
  private static ConceptDescriptor createDescriptorForFunctionType() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "FunctionType", 7726075525814437080L, -8381206711511361911L, 2936055411798373245L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373441L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373245");
    b.version(3);
    return b.create();
  }

  /**
   * A named, annotated parameter with one required IType child.
   */
  private static ConceptDescriptor createDescriptorForFunctionTypeParameter() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "FunctionTypeParameter", 7726075525814437080L, -8381206711511361911L, 7188675108981457868L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 7960033071994915322L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/7188675108981457868");
    b.version(3);
    b.aggregate("type", 7188675108981457873L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373441L).optional(false).ordered(true).multiple(false).origin("7188675108981457873").done();
    return b.create();
  }

  /**
   * The IAnnotationUseSiteTarget keyword get. PropertyGetter uses the same alias, so the concept
   * decides which is meant.
   */
  private static ConceptDescriptor createDescriptorForGetUseSiteTarget() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "GetUseSiteTarget", 7726075525814437080L, -8381206711511361911L, 2936055411798373366L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373363L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373366");
    b.version(3);
    b.alias("get");
    return b.create();
  }

  /**
   * A BinaryExpression with the alias >= and no IFunctionCall.
   */
  private static ConceptDescriptor createDescriptorForGreaterEqOperation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "GreaterEqOperation", 7726075525814437080L, -8381206711511361911L, 2936055411798380070L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186881759L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380070");
    b.version(3);
    b.alias(">=");
    return b.create();
  }

  /**
   * A BinaryExpression with the alias >. Like GreaterEqOperation, it adds no interface.
   */
  private static ConceptDescriptor createDescriptorForGreaterOperation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "GreaterOperation", 7726075525814437080L, -8381206711511361911L, 2936055411798380071L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186881759L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380071");
    b.version(3);
    b.alias(">");
    return b.create();
  }

  /**
   * Extends NumericBaseLiteral. value holds the digits as a STRING, and the alias is 0x.
   */
  private static ConceptDescriptor createDescriptorForHexLiteral() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "HexLiteral", 7726075525814437080L, -8381206711511361911L, 2936055411798373329L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 7138249191279592966L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373329");
    b.version(3);
    b.property("value", 2936055411798374021L).type(PrimitiveTypeId.STRING).origin("2936055411798374021").done();
    b.alias("0x");
    return b.create();
  }

  /**
   * An interface concept: interface_() replaces class_ and super_. annotations holds
   * AnnotationList children, ordered and repeatable.
   */
  private static ConceptDescriptor createDescriptorForIAnnotated() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IAnnotated", 7726075525814437080L, -8381206711511361911L, 7960033071994915322L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/7960033071994915322");
    b.version(3);
    b.aggregate("annotations", 7960033071994915323L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373247L).optional(true).ordered(true).multiple(true).origin("7960033071994915323").done();
    return b.create();
  }

  /**
   * Marker interface implemented by Annotation. AnnotationList and FileAnnotationList contain it.
   */
  private static ConceptDescriptor createDescriptorForIAnnotation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IAnnotation", 7726075525814437080L, -8381206711511361911L, 4929770680970630542L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/4929770680970630542");
    b.version(3);
    return b.create();
  }

  /**
   * Marker for the eight use-site keywords Delegate, Field, Get, Param, Property, Receiver, Set
   * and SetparamUseSiteTarget.
   */
  private static ConceptDescriptor createDescriptorForIAnnotationUseSiteTarget() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IAnnotationUseSiteTarget", 7726075525814437080L, -8381206711511361911L, 2936055411798373363L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373363");
    b.version(3);
    return b.create();
  }

  /**
   * Implemented by ValueArgument. IArguments.arguments, however, targets ValueArgument directly,
   * not this interface.
   */
  private static ConceptDescriptor createDescriptorForIArgument() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IArgument", 7726075525814437080L, -8381206711511361911L, 7591488621822670472L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/7591488621822670472");
    b.version(3);
    return b.create();
  }

  /**
   * Adds the ordered arguments list. CallOperation, Annotation, ConstructorSuperSpecifier, the
   * constructor delegation calls and IRegularFunctionCall get it through this interface.
   */
  private static ConceptDescriptor createDescriptorForIArguments() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IArguments", 7726075525814437080L, -8381206711511361911L, 6565639133219057675L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/6565639133219057675");
    b.version(3);
    // Children must be ValueArgument (2936055411798373753L), the concept with the optional
    // parameter reference and the required expression.
    b.aggregate("arguments", 6565639133219057676L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373753L).optional(true).ordered(true).multiple(true).origin("6565639133219057676").done();
    return b.create();
  }

  /**
   * Extends IClassLike and IInheritExplicitly. ClassDeclaration and InterfaceDeclaration implement
   * it.
   */
  private static ConceptDescriptor createDescriptorForIClassDeclaration() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IClassDeclaration", 7726075525814437080L, -8381206711511361911L, 2936055411801306477L);
    b.interface_();
    b.parent(7726075525814437080L, -8381206711511361911L, 2993321679751545460L);
    b.parent(7726075525814437080L, -8381206711511361911L, 7996321249597408849L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411801306477");
    b.version(3);
    return b.create();
  }

  /**
   * The target type of IClassReference.class and SuperClassSpecifier.target. InterfaceDeclaration
   * implements it directly, classes through IClassDeclaration and objects through IObject.
   */
  private static ConceptDescriptor createDescriptorForIClassLike() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IClassLike", 7726075525814437080L, -8381206711511361911L, 2993321679751545460L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2993321679751545460");
    b.version(3);
    return b.create();
  }

  /**
   * The element type of IWithClassBody.members. It has no links of its own.
   */
  private static ConceptDescriptor createDescriptorForIClassMemberDeclaration() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IClassMemberDeclaration", 7726075525814437080L, -8381206711511361911L, 2936055411798373135L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373135");
    b.version(3);
    return b.create();
  }

  /**
   * Marker for the data, enum, inner and annotation keywords.
   */
  private static ConceptDescriptor createDescriptorForIClassModifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IClassModifier", 7726075525814437080L, -8381206711511361911L, 2936055411798373382L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373382");
    b.version(3);
    return b.create();
  }

  /**
   * Adds the required class reference. ClassType is its only implementer in this file.
   */
  private static ConceptDescriptor createDescriptorForIClassReference() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IClassReference", 7726075525814437080L, -8381206711511361911L, 6664176324866782072L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/6664176324866782072");
    b.version(3);
    b.associate("class", 6664176324866782075L).target(7726075525814437080L, -8381206711511361911L, 2993321679751545460L).optional(false).origin("6664176324866782075").done();
    return b.create();
  }

  /**
   * Combines IProjectedTypeArguments, ISuperTypeSpecifier and ITypeArguments and adds an optional
   * delegate expression. SuperClassSpecifier implements it.
   */
  private static ConceptDescriptor createDescriptorForIClassSuperSpecifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IClassSuperSpecifier", 7726075525814437080L, -8381206711511361911L, 1806979145078452112L);
    b.interface_();
    b.parent(7726075525814437080L, -8381206711511361911L, 6565639133216732537L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2324909103761180684L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2599447651060127508L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/1806979145078452112");
    b.version(3);
    b.aggregate("delegate", 1806979145078452113L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373584L).optional(true).ordered(true).multiple(false).origin("1806979145078452113").done();
    return b.create();
  }

  /**
   * Bundles INullableType, IProjectedTypeArguments and IType. IType is also reached through
   * INullableType.
   */
  private static ConceptDescriptor createDescriptorForIClassType() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IClassType", 7726075525814437080L, -8381206711511361911L, 8257079261604975865L);
    b.interface_();
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373698L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6565639133216732537L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373441L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/8257079261604975865");
    b.version(3);
    return b.create();
  }

  /**
   * No concept in this file lists it as a parent.
   */
  private static ConceptDescriptor createDescriptorForIConditionalFlow() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IConditionalFlow", 7726075525814437080L, -8381206711511361911L, 3875392395356905091L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/3875392395356905091");
    b.version(3);
    return b.create();
  }

  /**
   * Extends IFunctionDeclaration, so constructors also satisfy function references. The
   * constructor links of Annotation, EnumEntry, CopyFunctionCall and the delegation calls target
   * it.
   */
  private static ConceptDescriptor createDescriptorForIConstructorDeclaration() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IConstructorDeclaration", 7726075525814437080L, -8381206711511361911L, 8100188086718178186L);
    b.interface_();
    b.parent(7726075525814437080L, -8381206711511361911L, 3052653337675378475L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/8100188086718178186");
    b.version(3);
    return b.create();
  }

  /**
   * Extends IArguments. AbstractConstructorDelegationCall implements it.
   */
  private static ConceptDescriptor createDescriptorForIConstructorDelegationCall() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IConstructorDelegationCall", 7726075525814437080L, -8381206711511361911L, 2936055411798373776L);
    b.interface_();
    b.parent(7726075525814437080L, -8381206711511361911L, 6565639133219057675L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373776");
    b.version(3);
    return b.create();
  }

  /**
   * Same three parents as IClassSuperSpecifier but no delegate child. ConstructorSuperSpecifier
   * implements it.
   */
  private static ConceptDescriptor createDescriptorForIConstructorSuperSpecifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IConstructorSuperSpecifier", 7726075525814437080L, -8381206711511361911L, 1806979145077911564L);
    b.interface_();
    b.parent(7726075525814437080L, -8381206711511361911L, 6565639133219057675L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2324909103761180684L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2599447651060127508L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/1806979145077911564");
    b.version(3);
    return b.create();
  }

  /**
   * No concept in this file lists it as a parent.
   */
  private static ConceptDescriptor createDescriptorForIDataFlowSource() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IDataFlowSource", 7726075525814437080L, -8381206711511361911L, 2936055411798380089L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380089");
    b.version(3);
    return b.create();
  }

  /**
   * No concept in this file lists it as a parent.
   */
  private static ConceptDescriptor createDescriptorForIDataflowPassToChild() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IDataflowPassToChild", 7726075525814437080L, -8381206711511361911L, 7009306070417624997L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/7009306070417624997");
    b.version(3);
    return b.create();
  }

  /**
   * No concept in this file lists it as a parent.
   */
  private static ConceptDescriptor createDescriptorForIDataflowPassToChildren() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IDataflowPassToChildren", 7726075525814437080L, -8381206711511361911L, 7009306070417629844L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/7009306070417629844");
    b.version(3);
    return b.create();
  }

  /**
   * The element type of KotlinFile.declarations. It has no links.
   */
  private static ConceptDescriptor createDescriptorForIDeclaration() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IDeclaration", 7726075525814437080L, -8381206711511361911L, 2936055411798373587L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373587");
    b.version(3);
    return b.create();
  }

  /**
   * KotlinFile is its one implementer in this file.
   */
  private static ConceptDescriptor createDescriptorForIDeclarationHolder() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IDeclarationHolder", 7726075525814437080L, -8381206711511361911L, 2324909103769459529L);
    b.interface_();
    // its collectScope gives the declarations it holds to the scopes below it
    b.parent(7726075525814437080L, -8381206711511361911L, 8818748685422165897L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2324909103769459529");
    b.version(3);
    return b.create();
  }

  /**
   * PropertyDeclaration is its one implementer.
   */
  private static ConceptDescriptor createDescriptorForIDeclarationScopePart() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IDeclarationScopePart", 7726075525814437080L, -8381206711511361911L, 2324909103759133094L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2324909103759133094");
    b.version(3);
    return b.create();
  }

  /**
   * No concept in this file lists it as a parent.
   */
  private static ConceptDescriptor createDescriptorForIDeconstructingDeclarations() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IDeconstructingDeclarations", 7726075525814437080L, -8381206711511361911L, 409518875564192849L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/409518875564192849");
    b.version(3);
    return b.create();
  }

  /**
   * The type of IfExpression.else. No concept in this file implements it.
   */
  private static ConceptDescriptor createDescriptorForIElseExpression() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IElseExpression", 7726075525814437080L, -8381206711511361911L, 2936055411798373389L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373389");
    b.version(3);
    return b.create();
  }

  /**
   * Extends IStatement, so any expression may stand wherever a statement is accepted, for example
   * in IStatementHolder.statements.
   */
  private static ConceptDescriptor createDescriptorForIExpression() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IExpression", 7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.interface_();
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373154L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373584");
    b.version(3);
    return b.create();
  }

  /**
   * No concept in this file lists it as a parent.
   */
  private static ConceptDescriptor createDescriptorForIExpressionLike() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IExpressionLike", 7726075525814437080L, -8381206711511361911L, 2936055411798380098L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380098");
    b.version(3);
    return b.create();
  }

  /**
   * Marker shared by calls and by the operators that resolve to functions, such as Plus, Div, the
   * equality operators and the overloaded expressions.
   */
  private static ConceptDescriptor createDescriptorForIFunctionCall() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IFunctionCall", 7726075525814437080L, -8381206711511361911L, 6504375734615444012L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/6504375734615444012");
    b.version(3);
    return b.create();
  }

  /**
   * Implemented by FunctionDeclaration and IConstructorDeclaration.
   */
  private static ConceptDescriptor createDescriptorForIFunctionDeclaration() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IFunctionDeclaration", 7726075525814437080L, -8381206711511361911L, 3052653337675378475L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/3052653337675378475");
    b.version(3);
    return b.create();
  }

  /**
   * No concept in this file lists it as a parent.
   */
  private static ConceptDescriptor createDescriptorForIFunctionIdentifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IFunctionIdentifier", 7726075525814437080L, -8381206711511361911L, 3946169001969665743L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/3946169001969665743");
    b.version(3);
    return b.create();
  }

  /**
   * Extends IMemberTarget. FunctionMemberTarget implements it.
   */
  private static ConceptDescriptor createDescriptorForIFunctionMemberTarget() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IFunctionMemberTarget", 7726075525814437080L, -8381206711511361911L, 4069540482921489443L);
    b.interface_();
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373685L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/4069540482921489443");
    b.version(3);
    return b.create();
  }

  /**
   * Marker for the six keywords external, infix, inline, operator, suspend and tailrec.
   */
  private static ConceptDescriptor createDescriptorForIFunctionModifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IFunctionModifier", 7726075525814437080L, -8381206711511361911L, 2936055411798373310L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373310");
    b.version(3);
    return b.create();
  }

  /**
   * parameters accepts any Parameter. AnonymousFunction, FunctionDeclaration, PrimaryConstructor
   * and SecondaryConstructor implement this.
   */
  private static ConceptDescriptor createDescriptorForIFunctionParameters() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IFunctionParameters", 7726075525814437080L, -8381206711511361911L, 2936055411806083456L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411806083456");
    b.version(3);
    b.aggregate("parameters", 2936055411806083457L).target(7726075525814437080L, -8381206711511361911L, 7188675108981477346L).optional(true).ordered(true).multiple(true).origin("2936055411806083457").done();
    return b.create();
  }

  /**
   * No concept in this file lists it as a parent.
   */
  private static ConceptDescriptor createDescriptorForIIdentifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IIdentifier", 7726075525814437080L, -8381206711511361911L, 2936055411798373168L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373168");
    b.version(3);
    return b.create();
  }

  /**
   * No concept in this file lists it as a parent.
   */
  private static ConceptDescriptor createDescriptorForIInferencePart() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IInferencePart", 7726075525814437080L, -8381206711511361911L, 2713726945896129624L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2713726945896129624");
    b.version(3);
    return b.create();
  }

  /**
   * superclasses holds ISuperTypeSpecifier children, so either a class specifier or a constructor
   * specifier.
   */
  private static ConceptDescriptor createDescriptorForIInheritExplicitly() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IInheritExplicitly", 7726075525814437080L, -8381206711511361911L, 7996321249597408849L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/7996321249597408849");
    b.version(3);
    b.aggregate("superclasses", 1991556721067228837L).target(7726075525814437080L, -8381206711511361911L, 2324909103761180684L).optional(true).ordered(true).multiple(true).origin("1991556721067228837").done();
    return b.create();
  }

  /**
   * inheritance holds at most one IInheritanceModifier.
   */
  private static ConceptDescriptor createDescriptorForIInheritable() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IInheritable", 7726075525814437080L, -8381206711511361911L, 6013275720582937818L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/6013275720582937818");
    b.version(3);
    b.aggregate("inheritance", 6013275720582937819L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373617L).optional(true).ordered(true).multiple(false).origin("6013275720582937819").done();
    return b.create();
  }

  /**
   * Marker for the abstract, final, open and sealed keywords.
   */
  private static ConceptDescriptor createDescriptorForIInheritanceModifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IInheritanceModifier", 7726075525814437080L, -8381206711511361911L, 2936055411798373617L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373617");
    b.version(3);
    return b.create();
  }

  /**
   * KotlinFile and KtScript implement it.
   */
  private static ConceptDescriptor createDescriptorForIKotlinFile() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IKotlinFile", 7726075525814437080L, -8381206711511361911L, 781120894705658104L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/781120894705658104");
    b.version(3);
    return b.create();
  }

  /**
   * No concept in this file lists it as a parent.
   */
  private static ConceptDescriptor createDescriptorForIKotlinRoot() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IKotlinRoot", 7726075525814437080L, -8381206711511361911L, 8160284863354692921L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/8160284863354692921");
    b.version(3);
    return b.create();
  }

  /**
   * No concept in this file lists it as a parent.
   */
  private static ConceptDescriptor createDescriptorForIKotlinRunnable() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IKotlinRunnable", 7726075525814437080L, -8381206711511361911L, 445544999161239259L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/445544999161239259");
    b.version(3);
    return b.create();
  }

  /**
   * The optional targetLabel reference points at a Label. Break, Continue and Return implement it.
   */
  private static ConceptDescriptor createDescriptorForILabelTarget() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ILabelTarget", 7726075525814437080L, -8381206711511361911L, 1243006380188576008L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/1243006380188576008");
    b.version(3);
    b.associate("targetLabel", 1243006380188576009L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373322L).optional(true).origin("1243006380188576009").done();
    return b.create();
  }

  /**
   * label holds at most one Label. Do-while, for and while loops implement it.
   */
  private static ConceptDescriptor createDescriptorForILabelled() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ILabelled", 7726075525814437080L, -8381206711511361911L, 7138249191276833070L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/7138249191276833070");
    b.version(3);
    b.aggregate("label", 7138249191276833071L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373322L).optional(true).ordered(true).multiple(false).origin("7138249191276833071").done();
    return b.create();
  }

  /**
   * lambda holds at most one LambdaLiteral. IRegularFunctionCall extends this interface.
   */
  private static ConceptDescriptor createDescriptorForILambdaAsArgument() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ILambdaAsArgument", 7726075525814437080L, -8381206711511361911L, 7027413324315184167L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/7027413324315184167");
    b.version(3);
    b.aggregate("lambda", 2936055411798374269L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373655L).optional(true).ordered(true).multiple(false).origin("2936055411798374269").done();
    return b.create();
  }

  /**
   * The element type of LambdaLiteral.parameters. MultiLambdaParameter and
   * ParameterWithOptionalType implement it.
   */
  private static ConceptDescriptor createDescriptorForILambdaParameter() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ILambdaParameter", 7726075525814437080L, -8381206711511361911L, 2936055411798373497L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373497");
    b.version(3);
    return b.create();
  }

  /**
   * Extends IExpression. VariableRefExpression is its one implementer.
   */
  private static ConceptDescriptor createDescriptorForILeftExpression() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ILeftExpression", 7726075525814437080L, -8381206711511361911L, 730183986703594653L);
    b.interface_();
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/730183986703594653");
    b.version(3);
    return b.create();
  }

  /**
   * The target type of MemberNavigationOperation.target.
   */
  private static ConceptDescriptor createDescriptorForIMemberTarget() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IMemberTarget", 7726075525814437080L, -8381206711511361911L, 2936055411798373685L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373685");
    b.version(3);
    return b.create();
  }

  /**
   * The target type of NavigationOperation.target. ComponentFunctionCall, CopyFunctionCall,
   * FunctionCallTarget and VariableRefExpression implement it.
   */
  private static ConceptDescriptor createDescriptorForINavigationTarget() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "INavigationTarget", 7726075525814437080L, -8381206711511361911L, 2936055411798373302L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373302");
    b.version(3);
    return b.create();
  }

  /**
   * Extends IType with an isNullable flag. NullableType does not implement it and wraps a required
   * type child instead, so there are two ways of marking a type nullable.
   */
  private static ConceptDescriptor createDescriptorForINullableType() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "INullableType", 7726075525814437080L, -8381206711511361911L, 2936055411798373698L);
    b.interface_();
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373441L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373698");
    b.version(3);
    b.property("isNullable", 6234117012688354198L).type(PrimitiveTypeId.BOOLEAN).origin("6234117012688354198").done();
    return b.create();
  }

  /**
   * Brings IClassLike, IInheritExplicitly and IWithClassBody to CompanionObject and
   * ObjectDeclaration.
   */
  private static ConceptDescriptor createDescriptorForIObject() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IObject", 7726075525814437080L, -8381206711511361911L, 1991556721067228836L);
    b.interface_();
    b.parent(7726075525814437080L, -8381206711511361911L, 2993321679751545460L);
    b.parent(7726075525814437080L, -8381206711511361911L, 7996321249597408849L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2324909103759097704L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/1991556721067228836");
    b.version(3);
    return b.create();
  }

  /**
   * The optional provider reference names an IFunctionDeclaration.
   */
  private static ConceptDescriptor createDescriptorForIOverloadableOperator() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IOverloadableOperator", 7726075525814437080L, -8381206711511361911L, 5032507314958578745L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/5032507314958578745");
    b.version(3);
    b.associate("provider", 4288690671358895744L).target(7726075525814437080L, -8381206711511361911L, 3052653337675378475L).optional(true).origin("4288690671358895744").done();
    return b.create();
  }

  /**
   * Marker for crossinline and noinline.
   */
  private static ConceptDescriptor createDescriptorForIParameterModifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IParameterModifier", 7726075525814437080L, -8381206711511361911L, 2936055411798380123L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380123");
    b.version(3);
    return b.create();
  }

  /**
   * Marker for actual and expect.
   */
  private static ConceptDescriptor createDescriptorForIPlatformModifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IPlatformModifier", 7726075525814437080L, -8381206711511361911L, 2936055411798380124L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380124");
    b.version(3);
    return b.create();
  }

  /**
   * typeProjections holds ITypeProjection children: TypeProjection or StarProjection.
   */
  private static ConceptDescriptor createDescriptorForIProjectedTypeArguments() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IProjectedTypeArguments", 7726075525814437080L, -8381206711511361911L, 6565639133216732537L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/6565639133216732537");
    b.version(3);
    b.aggregate("typeProjections", 6565639133216732540L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373323L).optional(true).ordered(true).multiple(true).origin("6565639133216732540").done();
    return b.create();
  }

  /**
   * Marker for the = and by property assignments.
   */
  private static ConceptDescriptor createDescriptorForIPropertyAssignment() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IPropertyAssignment", 7726075525814437080L, -8381206711511361911L, 2936055411798380126L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380126");
    b.version(3);
    return b.create();
  }

  /**
   * Extends IArguments, IFunctionCall and ILambdaAsArgument.
   */
  private static ConceptDescriptor createDescriptorForIRegularFunctionCall() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IRegularFunctionCall", 7726075525814437080L, -8381206711511361911L, 6585624606759867575L);
    b.interface_();
    b.parent(7726075525814437080L, -8381206711511361911L, 6565639133219057675L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6504375734615444012L);
    b.parent(7726075525814437080L, -8381206711511361911L, 7027413324315184167L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/6585624606759867575");
    b.version(3);
    return b.create();
  }

  /**
   * AbstractFunctionCall and IResolvableReference extend it.
   */
  private static ConceptDescriptor createDescriptorForIResolvable() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IResolvable", 7726075525814437080L, -8381206711511361911L, 5521375022094006487L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/5521375022094006487");
    b.version(3);
    return b.create();
  }

  /**
   * Extends IResolvable. No concept in this file lists it as a parent.
   */
  private static ConceptDescriptor createDescriptorForIResolvableReference() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IResolvableReference", 7726075525814437080L, -8381206711511361911L, 5754701966644818096L);
    b.interface_();
    b.parent(7726075525814437080L, -8381206711511361911L, 5521375022094006487L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/5754701966644818096");
    b.version(3);
    return b.create();
  }

  /**
   * returnType holds at most one IType.
   */
  private static ConceptDescriptor createDescriptorForIReturnType() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IReturnType", 7726075525814437080L, -8381206711511361911L, 1243006380186327175L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/1243006380186327175");
    b.version(3);
    b.aggregate("returnType", 1243006380186327176L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373441L).optional(true).ordered(true).multiple(false).origin("1243006380186327176").done();
    return b.create();
  }

  /**
   * No concept in this file lists it as a parent.
   */
  private static ConceptDescriptor createDescriptorForISelfHandledAssignment() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ISelfHandledAssignment", 7726075525814437080L, -8381206711511361911L, 8657391497895814547L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/8657391497895814547");
    b.version(3);
    return b.create();
  }

  /**
   * IDeclarationHolder and PropertyDeclaration extend it.
   */
  private static ConceptDescriptor createDescriptorForISignatureScopeProvider() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ISignatureScopeProvider", 7726075525814437080L, -8381206711511361911L, 8818748685422165897L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/8818748685422165897");
    b.version(3);
    return b.create();
  }

  /**
   * The root of the statement hierarchy. IExpression extends it.
   */
  private static ConceptDescriptor createDescriptorForIStatement() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IStatement", 7726075525814437080L, -8381206711511361911L, 2936055411798373154L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373154");
    b.version(3);
    return b.create();
  }

  /**
   * statements holds any number of IStatement children, so expressions are accepted too.
   */
  private static ConceptDescriptor createDescriptorForIStatementHolder() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IStatementHolder", 7726075525814437080L, -8381206711511361911L, 1314219036498225646L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/1314219036498225646");
    b.version(3);
    b.aggregate("statements", 1314219036498225649L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373154L).optional(true).ordered(true).multiple(true).origin("1314219036498225649").done();
    return b.create();
  }

  /**
   * No concept in this file lists it as a parent.
   */
  private static ConceptDescriptor createDescriptorForIStatementScopePart() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IStatementScopePart", 7726075525814437080L, -8381206711511361911L, 3444023549502852646L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/3444023549502852646");
    b.version(3);
    return b.create();
  }

  /**
   * No concept in this file lists it as a parent.
   */
  private static ConceptDescriptor createDescriptorForIStaticType() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IStaticType", 7726075525814437080L, -8381206711511361911L, 7009306070417638487L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/7009306070417638487");
    b.version(3);
    return b.create();
  }

  /**
   * StringLiteral and MultiLineStringLiteral implement it.
   */
  private static ConceptDescriptor createDescriptorForIStringLiteral() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IStringLiteral", 7726075525814437080L, -8381206711511361911L, 3682058567273098877L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/3682058567273098877");
    b.version(3);
    return b.create();
  }

  /**
   * Built with class_ and super_ rather than interface_, so it is a concept that
   * StringExpressionEvaluation and StringLiteralRaw extend, not an interface.
   */
  private static ConceptDescriptor createDescriptorForIStringLiteralPart() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IStringLiteralPart", 7726075525814437080L, -8381206711511361911L, 2936055411798373494L);
    b.class_(true, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373494");
    b.version(3);
    return b.create();
  }

  /**
   * IClassSuperSpecifier and IConstructorSuperSpecifier extend it.
   */
  private static ConceptDescriptor createDescriptorForISuperTypeSpecifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ISuperTypeSpecifier", 7726075525814437080L, -8381206711511361911L, 2324909103761180684L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2324909103761180684");
    b.version(3);
    return b.create();
  }

  /**
   * PropertyDeclaration is its one implementer.
   */
  private static ConceptDescriptor createDescriptorForIThisReceiverProvider() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IThisReceiverProvider", 7726075525814437080L, -8381206711511361911L, 601663393864998736L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/601663393864998736");
    b.version(3);
    return b.create();
  }

  /**
   * The type root. Type children all over this file target 2936055411798373441L.
   */
  private static ConceptDescriptor createDescriptorForIType() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IType", 7726075525814437080L, -8381206711511361911L, 2936055411798373441L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373441");
    b.version(3);
    return b.create();
  }

  /**
   * typeArguments holds ITypeProjection children.
   */
  private static ConceptDescriptor createDescriptorForITypeArguments() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ITypeArguments", 7726075525814437080L, -8381206711511361911L, 2599447651060127508L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2599447651060127508");
    b.version(3);
    b.aggregate("typeArguments", 6565639133216732540L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373323L).optional(true).ordered(true).multiple(true).origin("6565639133216732540").done();
    return b.create();
  }

  /**
   * ClassDeclaration is its one implementer. constraints holds TypeConstraint children.
   */
  private static ConceptDescriptor createDescriptorForITypeConstrained() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ITypeConstrained", 7726075525814437080L, -8381206711511361911L, 2936055411803476585L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411803476585");
    b.version(3);
    b.aggregate("constraints", 2936055411803476586L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373660L).optional(true).ordered(true).multiple(true).origin("2936055411803476586").done();
    return b.create();
  }

  /**
   * variance is typed with the VarianceModifier enumeration.
   */
  private static ConceptDescriptor createDescriptorForITypeParameter() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ITypeParameter", 7726075525814437080L, -8381206711511361911L, 5594483833294643617L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/5594483833294643617");
    b.version(3);
    // type(...) with three longs names a data type rather than a PrimitiveTypeId: the language
    // pair plus 2441172150877036937L, the VarianceModifier id whose default member is inv.
    b.property("variance", 2461357008637365403L).type(7726075525814437080L, -8381206711511361911L, 2441172150877036937L).origin("2461357008637365403").done();
    return b.create();
  }

  /**
   * Extends IType. TypeParameterReference implements it.
   */
  private static ConceptDescriptor createDescriptorForITypeParameterReference() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ITypeParameterReference", 7726075525814437080L, -8381206711511361911L, 5692660834331586340L);
    b.interface_();
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373441L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/5692660834331586340");
    b.version(3);
    return b.create();
  }

  /**
   * typeParameters holds TypeParameter children.
   */
  private static ConceptDescriptor createDescriptorForITypeParameters() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ITypeParameters", 7726075525814437080L, -8381206711511361911L, 2936055411803573749L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411803573749");
    b.version(3);
    b.aggregate("typeParameters", 2936055411803573750L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373645L).optional(true).ordered(true).multiple(true).origin("2936055411803573750").done();
    return b.create();
  }

  /**
   * StarProjection and TypeProjection implement it.
   */
  private static ConceptDescriptor createDescriptorForITypeProjection() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ITypeProjection", 7726075525814437080L, -8381206711511361911L, 2936055411798373323L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373323");
    b.version(3);
    return b.create();
  }

  /**
   * AbstractPropertyDeclaration and PropertyDeclaration implement it.
   */
  private static ConceptDescriptor createDescriptorForIVariableConstraintHolder() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IVariableConstraintHolder", 7726075525814437080L, -8381206711511361911L, 730183986703606662L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/730183986703606662");
    b.version(3);
    return b.create();
  }

  /**
   * The target of VariableRefExpression.target. Parameter (and so ClassParameter and
   * FunctionParameter), ParameterWithOptionalType and VariableDeclaration implement it.
   */
  private static ConceptDescriptor createDescriptorForIVariableIdentifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IVariableIdentifier", 7726075525814437080L, -8381206711511361911L, 2324909103770315446L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2324909103770315446");
    b.version(3);
    return b.create();
  }

  /**
   * visibility holds at most one VisibilityModifier (public, private, protected or internal).
   */
  private static ConceptDescriptor createDescriptorForIVisible() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IVisible", 7726075525814437080L, -8381206711511361911L, 7138249191285121087L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/7138249191285121087");
    b.version(3);
    b.aggregate("visibility", 7138249191285121088L).target(7726075525814437080L, -8381206711511361911L, 4883292379421618060L).optional(true).ordered(true).multiple(false).origin("7138249191285121088").done();
    return b.create();
  }

  /**
   * TypeTest is its one implementer.
   */
  private static ConceptDescriptor createDescriptorForIWhenCondition() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IWhenCondition", 7726075525814437080L, -8381206711511361911L, 2936055411798380151L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380151");
    b.version(3);
    return b.create();
  }

  /**
   * members holds any number of IClassMemberDeclaration children.
   */
  private static ConceptDescriptor createDescriptorForIWithClassBody() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IWithClassBody", 7726075525814437080L, -8381206711511361911L, 2324909103759097704L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2324909103759097704");
    b.version(3);
    b.aggregate("members", 2324909103759097705L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373135L).optional(true).ordered(true).multiple(true).origin("2324909103759097705").done();
    return b.create();
  }

  /**
   * Declares two optional single IType children, _receiverType and receiverType, each under its
   * own id.
   */
  private static ConceptDescriptor createDescriptorForIWithReceiver() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IWithReceiver", 7726075525814437080L, -8381206711511361911L, 1243006380186304290L);
    b.interface_();
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/1243006380186304290");
    b.version(3);
    b.aggregate("_receiverType", 1243006380186304291L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373441L).optional(true).ordered(true).multiple(false).origin("1243006380186304291").done();
    b.aggregate("receiverType", 8521376398798405093L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373441L).optional(true).ordered(true).multiple(false).origin("8521376398798405093").done();
    return b.create();
  }

  /**
   * A BinaryExpression with the alias ===. It extends BinaryExpression directly, so it is not an
   * IFunctionCall, unlike == and !=.
   */
  private static ConceptDescriptor createDescriptorForIdentityOperator() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IdentityOperator", 7726075525814437080L, -8381206711511361911L, 1243006380186881811L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186881759L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/1243006380186881811");
    b.version(3);
    b.alias("===");
    return b.create();
  }

  /**
   * An IExpression and an IStatementHolder. It has an optional _body statement and an optional
   * else child of type IElseExpression.
   */
  private static ConceptDescriptor createDescriptorForIfExpression() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IfExpression", 7726075525814437080L, -8381206711511361911L, 2936055411798373406L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.parent(7726075525814437080L, -8381206711511361911L, 1314219036498225646L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373406");
    b.version(3);
    b.aggregate("_body", 2936055411798374133L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373154L).optional(true).ordered(true).multiple(false).origin("2936055411798374133").done();
    b.aggregate("else", 2936055411798374137L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373389L).optional(true).ordered(true).multiple(false).origin("2936055411798374137").done();
    b.alias("if");
    return b.create();
  }

  /**
   * description is a STRING property. No reference link to an imported declaration is declared.
   * The alias is import.
   */
  private static ConceptDescriptor createDescriptorForImportHeader() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ImportHeader", 7726075525814437080L, -8381206711511361911L, 2936055411798373290L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373290");
    b.version(3);
    b.property("description", 1243006380191786888L).type(PrimitiveTypeId.STRING).origin("1243006380191786888").done();
    b.alias("import");
    return b.create();
  }

  /**
   * Extends PrefixUnaryExpression with the alias ++. PostfixIncOperation has the same alias.
   */
  private static ConceptDescriptor createDescriptorForIncOperation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IncOperation", 7726075525814437080L, -8381206711511361911L, 5032507314956342184L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186890013L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/5032507314956342184");
    b.version(3);
    b.alias("++");
    return b.create();
  }

  /**
   * Implements IClassMemberDeclaration, IDeclaration, IInheritable, IVisible and INamedConcept,
   * and adds its own isOverride flag.
   */
  private static ConceptDescriptor createDescriptorForIncompleteDeclaration() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IncompleteDeclaration", 7726075525814437080L, -8381206711511361911L, 2998782254613004746L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373135L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373587L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6013275720582937818L);
    b.parent(7726075525814437080L, -8381206711511361911L, 7138249191285121087L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2998782254613004746");
    b.version(3);
    b.property("isOverride", 2998782254622751760L).type(PrimitiveTypeId.BOOLEAN).origin("2998782254622751760").done();
    // At most one IClassModifier.
    b.aggregate("classModifier", 1806979145044440732L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373382L).optional(true).ordered(true).multiple(false).origin("1806979145044440732").done();
    // Any number of IFunctionModifier children, unlike the single class modifier.
    b.aggregate("funModifiers", 1806979145042885949L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373310L).optional(true).ordered(true).multiple(true).origin("1806979145042885949").done();
    return b.create();
  }

  /**
   * Extends PostfixUnaryExpression, so its operand is the indexed value. It adds IFunctionCall and
   * an indexes list. The alias is [.
   */
  private static ConceptDescriptor createDescriptorForIndexOperation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IndexOperation", 7726075525814437080L, -8381206711511361911L, 2936055411798373718L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186890200L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6504375734615444012L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373718");
    b.version(3);
    b.aggregate("indexes", 2936055411798374627L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373584L).optional(true).ordered(true).multiple(true).origin("2936055411798374627").done();
    b.alias("[");
    return b.create();
  }

  /**
   * A BinaryExpression with a required function reference to an IFunctionDeclaration and no alias.
   */
  private static ConceptDescriptor createDescriptorForInfixCallOperator() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "InfixCallOperator", 7726075525814437080L, -8381206711511361911L, 1243006380186886598L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186881759L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/1243006380186886598");
    b.version(3);
    b.associate("function", 1243006380186886600L).target(7726075525814437080L, -8381206711511361911L, 3052653337675378475L).optional(false).origin("1243006380186886600").done();
    return b.create();
  }

  /**
   * An IFunctionModifier keyword with the alias infix.
   */
  private static ConceptDescriptor createDescriptorForInfixFunctionModifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "InfixFunctionModifier", 7726075525814437080L, -8381206711511361911L, 2936055411798380161L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373310L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380161");
    b.version(3);
    b.alias("infix");
    return b.create();
  }

  /**
   * An IFunctionModifier keyword with the alias inline.
   */
  private static ConceptDescriptor createDescriptorForInlineFunctionModifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "InlineFunctionModifier", 7726075525814437080L, -8381206711511361911L, 2936055411798380162L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373310L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380162");
    b.version(3);
    b.alias("inline");
    return b.create();
  }

  /**
   * An IClassModifier keyword with the alias inner.
   */
  private static ConceptDescriptor createDescriptorForInnerClassModifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "InnerClassModifier", 7726075525814437080L, -8381206711511361911L, 2936055411798380163L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373382L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380163");
    b.version(3);
    b.alias("inner");
    return b.create();
  }

  /**
   * Extends NumericBaseLiteral. Its value is typed STRING rather than INTEGER, so the descriptor
   * puts no numeric range on the digits. The alias is 0d.
   */
  private static ConceptDescriptor createDescriptorForIntegerLiteral() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IntegerLiteral", 7726075525814437080L, -8381206711511361911L, 2936055411798373328L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 7138249191279592966L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373328");
    b.version(3);
    b.property("value", 2936055411798374019L).type(PrimitiveTypeId.STRING).origin("2936055411798374019").done();
    b.alias("0d");
    return b.create();
  }

  /**
   * Has the same parents as ClassDeclaration except ITypeConstrained, and lists IClassLike
   * directly. It adds the BOOLEAN isFunctional.
   */
  private static ConceptDescriptor createDescriptorForInterfaceDeclaration() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "InterfaceDeclaration", 7726075525814437080L, -8381206711511361911L, 2936055411801360063L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 7960033071994915322L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411801306477L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2993321679751545460L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373135L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373587L);
    b.parent(7726075525814437080L, -8381206711511361911L, 7996321249597408849L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6013275720582937818L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411803573749L);
    b.parent(7726075525814437080L, -8381206711511361911L, 7138249191285121087L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2324909103759097704L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411801360063");
    b.version(3);
    b.property("isFunctional", 5080347312211408572L).type(PrimitiveTypeId.BOOLEAN).origin("5080347312211408572").done();
    return b.create();
  }

  /**
   * Extends VisibilityModifier with the alias internal.
   */
  private static ConceptDescriptor createDescriptorForInternalVisibility() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "InternalVisibility", 7726075525814437080L, -8381206711511361911L, 2936055411798380166L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 4883292379421618060L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380166");
    b.version(3);
    b.alias("internal");
    return b.create();
  }

  /**
   * An IType with a components list of IType children.
   */
  private static ConceptDescriptor createDescriptorForIntersectionType() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IntersectionType", 7726075525814437080L, -8381206711511361911L, 6694824264972381625L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373441L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/6694824264972381625");
    b.version(3);
    b.aggregate("components", 6694824264972381847L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373441L).optional(true).ordered(true).multiple(true).origin("6694824264972381847").done();
    return b.create();
  }

  /**
   * Extends TypePostFixUnaryExpression with the alias is. TypeTest also uses is, but as an
   * IWhenCondition.
   */
  private static ConceptDescriptor createDescriptorForIsOperator() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "IsOperator", 7726075525814437080L, -8381206711511361911L, 1243006380186882004L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 7758491406785007768L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/1243006380186882004");
    b.version(3);
    b.alias("is");
    return b.create();
  }

  /**
   * One of the two descriptors here, with KtScript, that set the third class_ flag. It implements
   * IKotlinFile, INamedConcept and IDeclarationHolder and holds declarations of type IDeclaration.
   */
  private static ConceptDescriptor createDescriptorForKotlinFile() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "KotlinFile", 7726075525814437080L, -8381206711511361911L, 2936055411798373673L);
    b.class_(false, false, true);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 781120894705658104L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2324909103769459529L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373673");
    b.version(3);
    b.aggregate("declarations", 2936055411798374537L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373587L).optional(true).ordered(true).multiple(true).origin("2936055411798374537").done();
    return b.create();
  }

  /**
   * Sets the third class_ flag like KotlinFile. It holds statements through IStatementHolder
   * rather than declarations.
   */
  private static ConceptDescriptor createDescriptorForKtScript() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "KtScript", 7726075525814437080L, -8381206711511361911L, 2936055411798373359L);
    b.class_(false, false, true);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 781120894705658104L);
    b.parent(7726075525814437080L, -8381206711511361911L, 1314219036498225646L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373359");
    b.version(3);
    return b.create();
  }

  /**
   * A named node. ILabelled.label contains it, and ILabelTarget.targetLabel references it.
   */
  private static ConceptDescriptor createDescriptorForLabel() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "Label", 7726075525814437080L, -8381206711511361911L, 2936055411798373322L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373322");
    b.version(3);
    return b.create();
  }

  /**
   * An IExpression and an IStatementHolder with a name. It declares four children.
   */
  private static ConceptDescriptor createDescriptorForLambdaLiteral() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "LambdaLiteral", 7726075525814437080L, -8381206711511361911L, 2936055411798373655L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.parent(7726075525814437080L, -8381206711511361911L, 1314219036498225646L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373655");
    b.version(3);
    // Two optional IType holders, _itTypeHolder_hack and _thisTypeHolder_hack, each at most one.
    b.aggregate("_itTypeHolder_hack", 4032162997650633732L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373441L).optional(true).ordered(true).multiple(false).origin("4032162997650633732").done();
    // _statements is a separate list from the statements list inherited from IStatementHolder.
    b.aggregate("_statements", 2936055411798374493L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373154L).optional(true).ordered(true).multiple(true).origin("2936055411798374493").done();
    b.aggregate("_thisTypeHolder_hack", 4032162997650628191L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373441L).optional(true).ordered(true).multiple(false).origin("4032162997650628191").done();
    // Any number of ILambdaParameter children, such as MultiLambdaParameter or
    // ParameterWithOptionalType.
    b.aggregate("parameters", 1243006380186866155L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373497L).optional(true).ordered(true).multiple(true).origin("1243006380186866155").done();
    return b.create();
  }

  /**
   * A BinaryExpression with the alias <=.
   */
  private static ConceptDescriptor createDescriptorForLessEqOperation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "LessEqOperation", 7726075525814437080L, -8381206711511361911L, 2936055411798380173L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186881759L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380173");
    b.version(3);
    b.alias("<=");
    return b.create();
  }

  /**
   * A BinaryExpression with the alias <.
   */
  private static ConceptDescriptor createDescriptorForLessOperation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "LessOperation", 7726075525814437080L, -8381206711511361911L, 2936055411798380174L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186881759L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380174");
    b.version(3);
    b.alias("<");
    return b.create();
  }

  /**
   * Extends AbstractPropertyDeclaration and adds IStatement and ITypeParameters, so it can sit
   * among statements.
   */
  private static ConceptDescriptor createDescriptorForLocalPropertyDeclaration() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "LocalPropertyDeclaration", 7726075525814437080L, -8381206711511361911L, 1314219036499415225L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1314219036499415210L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373154L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411803573749L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/1314219036499415225");
    b.version(3);
    b.property("_isDeconstructing", 1314219036499415191L).type(PrimitiveTypeId.BOOLEAN).origin("1314219036499415191").done();
    // Holds any number of VariableDeclaration children, where PropertyDeclaration instead requires
    // exactly one declaration. _isDeconstructing sits beside it.
    b.aggregate("_declarations", 1314219036499436533L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373745L).optional(true).ordered(true).multiple(true).origin("1314219036499436533").done();
    return b.create();
  }

  /**
   * An IExpression with no properties. It is separate from the long flag of NumericBaseLiteral.
   */
  private static ConceptDescriptor createDescriptorForLongLiteral() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "LongLiteral", 7726075525814437080L, -8381206711511361911L, 2936055411798380176L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380176");
    b.version(3);
    return b.create();
  }

  /**
   * Extends UnaryExpression with a required target of type IMemberTarget. The alias is ::.
   */
  private static ConceptDescriptor createDescriptorForMemberNavigationOperation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "MemberNavigationOperation", 7726075525814437080L, -8381206711511361911L, 1243006380187810093L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186890016L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/1243006380187810093");
    b.version(3);
    // Uses the same link name and id as NavigationOperation.target but a different target type.
    b.aggregate("target", 2936055411798374203L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373685L).optional(false).ordered(true).multiple(false).origin("2936055411798374203").done();
    b.alias("::");
    return b.create();
  }

  /**
   * A BinaryExpression with the alias - and no IFunctionCall. UnaryMinusOperation also uses -.
   */
  private static ConceptDescriptor createDescriptorForMinusOperation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "MinusOperation", 7726075525814437080L, -8381206711511361911L, 5032507314956342019L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186881759L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/5032507314956342019");
    b.version(3);
    b.alias("-");
    return b.create();
  }

  /**
   * An ILambdaParameter holding any number of VariableDeclaration children under _variables.
   */
  private static ConceptDescriptor createDescriptorForMultiLambdaParameter() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "MultiLambdaParameter", 7726075525814437080L, -8381206711511361911L, 2936055411798373499L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373497L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373499");
    b.version(3);
    b.aggregate("_variables", 2936055411798374260L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373745L).optional(true).ordered(true).multiple(true).origin("2936055411798374260").done();
    b.alias("(a,b,c)");
    return b.create();
  }

  /**
   * An IExpression and an IStringLiteral with the alias of three quotes. It declares no content
   * link.
   */
  private static ConceptDescriptor createDescriptorForMultiLineStringLiteral() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "MultiLineStringLiteral", 7726075525814437080L, -8381206711511361911L, 2936055411798380180L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.parent(7726075525814437080L, -8381206711511361911L, 3682058567273098877L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380180");
    b.version(3);
    b.alias("\"\"\"");
    return b.create();
  }

  /**
   * Extends UnaryExpression, so operand is the receiver. The required target is an
   * INavigationTarget. NullSafeOperation extends it.
   */
  private static ConceptDescriptor createDescriptorForNavigationOperation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "NavigationOperation", 7726075525814437080L, -8381206711511361911L, 2936055411798373456L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186890016L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373456");
    b.version(3);
    // A single required child such as a VariableRefExpression or a FunctionCallTarget.
    b.aggregate("target", 2936055411798374203L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373302L).optional(false).ordered(true).multiple(false).origin("2936055411798374203").done();
    b.alias(".");
    return b.create();
  }

  /**
   * An IParameterModifier keyword with the alias noinline.
   */
  private static ConceptDescriptor createDescriptorForNoinlineParameterModifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "NoinlineParameterModifier", 7726075525814437080L, -8381206711511361911L, 2936055411798373485L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798380123L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373485");
    b.version(3);
    b.alias("noinline");
    return b.create();
  }

  /**
   * A BinaryExpression with the alias !in that adds IFunctionCall.
   */
  private static ConceptDescriptor createDescriptorForNotContainedOperation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "NotContainedOperation", 7726075525814437080L, -8381206711511361911L, 5032507314956342259L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186881759L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6504375734615444012L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/5032507314956342259");
    b.version(3);
    b.alias("!in");
    return b.create();
  }

  /**
   * Extends AbstractEqualityOperation with the alias !=.
   */
  private static ConceptDescriptor createDescriptorForNotEqualsOperation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "NotEqualsOperation", 7726075525814437080L, -8381206711511361911L, 5032507314957737010L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 3875392395348132831L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/5032507314957737010");
    b.version(3);
    b.alias("!=");
    return b.create();
  }

  /**
   * Extends PrefixUnaryExpression with the alias !. It adds no IFunctionCall, unlike UnaryMinus
   * and UnaryPlus.
   */
  private static ConceptDescriptor createDescriptorForNotOperation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "NotOperation", 7726075525814437080L, -8381206711511361911L, 5032507314956342169L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186890013L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/5032507314956342169");
    b.version(3);
    b.alias("!");
    return b.create();
  }

  /**
   * An IExpression with the alias null and no properties.
   */
  private static ConceptDescriptor createDescriptorForNullLiteral() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "NullLiteral", 7726075525814437080L, -8381206711511361911L, 2936055411798373333L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373333");
    b.version(3);
    b.alias("null");
    return b.create();
  }

  /**
   * Extends NavigationOperation and inherits its required target. Only the alias ?. differs.
   */
  private static ConceptDescriptor createDescriptorForNullSafeOperation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "NullSafeOperation", 7726075525814437080L, -8381206711511361911L, 2936055411798380187L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 2936055411798373456L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380187");
    b.version(3);
    b.alias("?.");
    return b.create();
  }

  /**
   * An IType wrapping one required IType child. The alias is ?.
   */
  private static ConceptDescriptor createDescriptorForNullableType() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "NullableType", 7726075525814437080L, -8381206711511361911L, 183384254773978485L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373441L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/183384254773978485");
    b.version(3);
    b.aggregate("type", 183384254773980948L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373441L).optional(false).ordered(true).multiple(false).origin("183384254773980948").done();
    b.alias("?");
    return b.create();
  }

  /**
   * Sets the first class_ flag. BinLiteral, HexLiteral and IntegerLiteral extend it and inherit
   * the long and unsigned flags.
   */
  private static ConceptDescriptor createDescriptorForNumericBaseLiteral() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "NumericBaseLiteral", 7726075525814437080L, -8381206711511361911L, 7138249191279592966L);
    b.class_(true, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/7138249191279592966");
    b.version(3);
    b.property("long", 5332309673433868805L).type(PrimitiveTypeId.BOOLEAN).origin("5332309673433868805").done();
    b.property("unsigned", 5332309673433848968L).type(PrimitiveTypeId.BOOLEAN).origin("5332309673433848968").done();
    return b.create();
  }

  /**
   * An IObject, IClassMemberDeclaration, IDeclaration, IVisible, IAnnotated and named. It declares
   * no links itself.
   */
  private static ConceptDescriptor createDescriptorForObjectDeclaration() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ObjectDeclaration", 7726075525814437080L, -8381206711511361911L, 2936055411798373220L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 7960033071994915322L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373135L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373587L);
    b.parent(7726075525814437080L, -8381206711511361911L, 1991556721067228836L);
    b.parent(7726075525814437080L, -8381206711511361911L, 7138249191285121087L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373220");
    b.version(3);
    return b.create();
  }

  /**
   * An IExpression with IWithClassBody, so its members list comes from there.
   */
  private static ConceptDescriptor createDescriptorForObjectLiteral() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ObjectLiteral", 7726075525814437080L, -8381206711511361911L, 2936055411798373736L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2324909103759097704L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373736");
    b.version(3);
    return b.create();
  }

  /**
   * An IInheritanceModifier keyword with the alias open.
   */
  private static ConceptDescriptor createDescriptorForOpenInheritanceModifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "OpenInheritanceModifier", 7726075525814437080L, -8381206711511361911L, 2936055411798380192L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373617L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380192");
    b.version(3);
    b.alias("open");
    return b.create();
  }

  /**
   * An IFunctionModifier keyword with the alias operator.
   */
  private static ConceptDescriptor createDescriptorForOperatorFunctionModifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "OperatorFunctionModifier", 7726075525814437080L, -8381206711511361911L, 2936055411798380193L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373310L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380193");
    b.version(3);
    b.alias("operator");
    return b.create();
  }

  /**
   * A BinaryExpression with the alias ||.
   */
  private static ConceptDescriptor createDescriptorForOrExpression() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "OrExpression", 7726075525814437080L, -8381206711511361911L, 1243006380186881732L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186881759L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/1243006380186881732");
    b.version(3);
    b.alias("||");
    return b.create();
  }

  /**
   * Extends Assignment, keeping the required left and right children, and adds the operator
   * property.
   */
  private static ConceptDescriptor createDescriptorForOverloadedAssignment() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "OverloadedAssignment", 7726075525814437080L, -8381206711511361911L, 8657391497895963881L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 2936055411798373781L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/8657391497895963881");
    b.version(3);
    // Typed with the data type 1243006380186881643L of this language rather than a primitive type.
    b.property("operator", 1243006380186881680L).type(7726075525814437080L, -8381206711511361911L, 1243006380186881643L).origin("1243006380186881680").done();
    return b.create();
  }

  /**
   * Extends BinaryExpression and adds IFunctionCall and IOverloadableOperator, so it carries an
   * optional provider. FlippedOverloadedBinaryExpression extends it.
   */
  private static ConceptDescriptor createDescriptorForOverloadedBinaryExpression() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "OverloadedBinaryExpression", 7726075525814437080L, -8381206711511361911L, 4288690671359283988L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186881759L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6504375734615444012L);
    b.parent(7726075525814437080L, -8381206711511361911L, 5032507314958578745L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/4288690671359283988");
    b.version(3);
    return b.create();
  }

  /**
   * Extends PostfixUnaryExpression and adds IFunctionCall and IOverloadableOperator.
   */
  private static ConceptDescriptor createDescriptorForOverloadedPostfixUnaryExpression() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "OverloadedPostfixUnaryExpression", 7726075525814437080L, -8381206711511361911L, 2228752951862992527L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186890200L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6504375734615444012L);
    b.parent(7726075525814437080L, -8381206711511361911L, 5032507314958578745L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2228752951862992527");
    b.version(3);
    return b.create();
  }

  /**
   * Extends PrefixUnaryExpression and adds IFunctionCall and IOverloadableOperator.
   */
  private static ConceptDescriptor createDescriptorForOverloadedPrefixUnaryExpression() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "OverloadedPrefixUnaryExpression", 7726075525814437080L, -8381206711511361911L, 2228752951862996159L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186890013L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6504375734615444012L);
    b.parent(7726075525814437080L, -8381206711511361911L, 5032507314958578745L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2228752951862996159");
    b.version(3);
    return b.create();
  }

  /**
   * Declares no properties or links, only the alias package.
   */
  private static ConceptDescriptor createDescriptorForPackageHeader() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "PackageHeader", 7726075525814437080L, -8381206711511361911L, 2936055411798373558L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373558");
    b.version(3);
    b.alias("package");
    return b.create();
  }

  /**
   * The IAnnotationUseSiteTarget keyword param.
   */
  private static ConceptDescriptor createDescriptorForParamUseSiteTarget() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ParamUseSiteTarget", 7726075525814437080L, -8381206711511361911L, 2936055411798373369L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373363L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373369");
    b.version(3);
    b.alias("param");
    return b.create();
  }

  /**
   * Sets the first class_ flag. It is an IVariableIdentifier. ClassParameter and FunctionParameter
   * extend it.
   */
  private static ConceptDescriptor createDescriptorForParameter() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "Parameter", 7726075525814437080L, -8381206711511361911L, 7188675108981477346L);
    b.class_(true, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2324909103770315446L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/7188675108981477346");
    b.version(3);
    b.property("isVararg", 3052653337674058644L).type(PrimitiveTypeId.BOOLEAN).origin("3052653337674058644").done();
    // At most one default-value expression.
    b.aggregate("defaultValue", 7188675108981477348L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373584L).optional(true).ordered(true).multiple(false).origin("7188675108981477348").done();
    // A type is required, whereas ParameterWithOptionalType makes it optional.
    b.aggregate("type", 7188675108981477347L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373441L).optional(false).ordered(true).multiple(false).origin("7188675108981477347").done();
    return b.create();
  }

  /**
   * An ILambdaParameter and IVariableIdentifier whose single type child is optional.
   */
  private static ConceptDescriptor createDescriptorForParameterWithOptionalType() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ParameterWithOptionalType", 7726075525814437080L, -8381206711511361911L, 2936055411798373674L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373497L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2324909103770315446L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373674");
    b.version(3);
    b.aggregate("type", 2936055411798374541L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373441L).optional(true).ordered(true).multiple(false).origin("2936055411798374541").done();
    return b.create();
  }

  /**
   * An IExpression with the alias () and no link of its own.
   */
  private static ConceptDescriptor createDescriptorForParenthesizedExpression() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ParenthesizedExpression", 7726075525814437080L, -8381206711511361911L, 2936055411798373346L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373346");
    b.version(3);
    b.alias("()");
    return b.create();
  }

  /**
   * A BinaryExpression with the alias + that adds IFunctionCall.
   */
  private static ConceptDescriptor createDescriptorForPlusOperation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "PlusOperation", 7726075525814437080L, -8381206711511361911L, 5032507314956342004L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186881759L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6504375734615444012L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/5032507314956342004");
    b.version(3);
    b.alias("+");
    return b.create();
  }

  /**
   * Extends PostfixUnaryExpression with the alias -- and adds IFunctionCall.
   */
  private static ConceptDescriptor createDescriptorForPostfixDecOperation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "PostfixDecOperation", 7726075525814437080L, -8381206711511361911L, 5032507314956342229L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186890200L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6504375734615444012L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/5032507314956342229");
    b.version(3);
    b.alias("--");
    return b.create();
  }

  /**
   * Extends PostfixUnaryExpression with the alias ++ and adds IFunctionCall.
   */
  private static ConceptDescriptor createDescriptorForPostfixIncOperation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "PostfixIncOperation", 7726075525814437080L, -8381206711511361911L, 5032507314956342214L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186890200L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6504375734615444012L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/5032507314956342214");
    b.version(3);
    b.alias("++");
    return b.create();
  }

  /**
   * Extends UnaryExpression and sets the first class_ flag. CallOperation, IndexOperation and the
   * postfix operators extend it.
   */
  private static ConceptDescriptor createDescriptorForPostfixUnaryExpression() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "PostfixUnaryExpression", 7726075525814437080L, -8381206711511361911L, 1243006380186890200L);
    b.class_(true, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186890016L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/1243006380186890200");
    b.version(3);
    return b.create();
  }

  /**
   * Extends UnaryExpression and sets the first class_ flag. Dec, Inc, Not, UnaryMinus, UnaryPlus
   * and OverloadedPrefixUnaryExpression extend it.
   */
  private static ConceptDescriptor createDescriptorForPrefixUnaryExpression() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "PrefixUnaryExpression", 7726075525814437080L, -8381206711511361911L, 1243006380186890013L);
    b.class_(true, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186890016L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/1243006380186890013");
    b.version(3);
    return b.create();
  }

  /**
   * An IConstructorDeclaration with parameters from IFunctionParameters and a name.
   * ClassDeclaration.primaryConstructor holds it.
   */
  private static ConceptDescriptor createDescriptorForPrimaryConstructor() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "PrimaryConstructor", 7726075525814437080L, -8381206711511361911L, 2936055411798373400L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 8100188086718178186L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411806083456L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373400");
    b.version(3);
    return b.create();
  }

  /**
   * Extends VisibilityModifier with the alias private.
   */
  private static ConceptDescriptor createDescriptorForPrivateVisibility() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "PrivateVisibility", 7726075525814437080L, -8381206711511361911L, 2936055411798380210L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 4883292379421618060L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380210");
    b.version(3);
    b.alias("private");
    return b.create();
  }

  /**
   * Extends AbstractPropertyDeclaration and implements twelve interfaces, among them
   * IWithReceiver, IThisReceiverProvider and ISignatureScopeProvider.
   */
  private static ConceptDescriptor createDescriptorForPropertyDeclaration() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "PropertyDeclaration", 7726075525814437080L, -8381206711511361911L, 2936055411798373537L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1314219036499415210L);
    b.parent(7726075525814437080L, -8381206711511361911L, 7960033071994915322L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373135L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373587L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6013275720582937818L);
    b.parent(7726075525814437080L, -8381206711511361911L, 8818748685422165897L);
    b.parent(7726075525814437080L, -8381206711511361911L, 601663393864998736L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2324909103759133094L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411803573749L);
    b.parent(7726075525814437080L, -8381206711511361911L, 730183986703606662L);
    b.parent(7726075525814437080L, -8381206711511361911L, 7138249191285121087L);
    b.parent(7726075525814437080L, -8381206711511361911L, 1243006380186304290L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373537");
    b.version(3);
    // Exactly one VariableDeclaration is required.
    b.aggregate("declaration", 1314219036499436525L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373745L).optional(false).ordered(true).multiple(false).origin("1314219036499436525").done();
    return b.create();
  }

  /**
   * An IPropertyAssignment with the alias =. Its value child is not declared here.
   */
  private static ConceptDescriptor createDescriptorForPropertyDefaultAssignement() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "PropertyDefaultAssignement", 7726075525814437080L, -8381206711511361911L, 2936055411798373223L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798380126L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373223");
    b.version(3);
    b.alias("=");
    return b.create();
  }

  /**
   * An IPropertyAssignment with the alias by.
   */
  private static ConceptDescriptor createDescriptorForPropertyDelegateAssignement() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "PropertyDelegateAssignement", 7726075525814437080L, -8381206711511361911L, 2936055411798373707L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798380126L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373707");
    b.version(3);
    b.alias("by");
    return b.create();
  }

  /**
   * An IStatementHolder with an optional _body and the alias get. It is not named, unlike
   * PropertySetter.
   */
  private static ConceptDescriptor createDescriptorForPropertyGetter() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "PropertyGetter", 7726075525814437080L, -8381206711511361911L, 2936055411798373261L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 1314219036498225646L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373261");
    b.version(3);
    b.aggregate("_body", 2936055411798373930L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373154L).optional(true).ordered(true).multiple(false).origin("2936055411798373930").done();
    b.alias("get");
    return b.create();
  }

  /**
   * An IMemberTarget with a required variable reference to a VariableDeclaration.
   */
  private static ConceptDescriptor createDescriptorForPropertyMemberTarget() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "PropertyMemberTarget", 7726075525814437080L, -8381206711511361911L, 8163976557865110008L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373685L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/8163976557865110008");
    b.version(3);
    b.associate("variable", 219803515061375090L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373745L).optional(false).origin("219803515061375090").done();
    return b.create();
  }

  /**
   * A named IStatementHolder with an optional _body.
   */
  private static ConceptDescriptor createDescriptorForPropertySetter() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "PropertySetter", 7726075525814437080L, -8381206711511361911L, 2936055411798373605L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 1314219036498225646L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373605");
    b.version(3);
    b.aggregate("_body", 2936055411798374427L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373154L).optional(true).ordered(true).multiple(false).origin("2936055411798374427").done();
    return b.create();
  }

  /**
   * The IAnnotationUseSiteTarget keyword property.
   */
  private static ConceptDescriptor createDescriptorForPropertyUseSiteTarget() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "PropertyUseSiteTarget", 7726075525814437080L, -8381206711511361911L, 2936055411798373365L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373363L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373365");
    b.version(3);
    b.alias("property");
    return b.create();
  }

  /**
   * Extends VisibilityModifier with the alias protected.
   */
  private static ConceptDescriptor createDescriptorForProtectedVisibility() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ProtectedVisibility", 7726075525814437080L, -8381206711511361911L, 2936055411798380218L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 4883292379421618060L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380218");
    b.version(3);
    b.alias("protected");
    return b.create();
  }

  /**
   * Extends VisibilityModifier with the alias public.
   */
  private static ConceptDescriptor createDescriptorForPublicVisibility() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "PublicVisibility", 7726075525814437080L, -8381206711511361911L, 2936055411798380219L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 4883292379421618060L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380219");
    b.version(3);
    b.alias("public");
    return b.create();
  }

  /**
   * A BinaryExpression with the alias ...
   */
  private static ConceptDescriptor createDescriptorForRangeToOperation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "RangeToOperation", 7726075525814437080L, -8381206711511361911L, 5032507314956341989L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186881759L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/5032507314956341989");
    b.version(3);
    b.alias("..");
    return b.create();
  }

  /**
   * An IExpression with a BOOLEAN float and the digits as a STRING value.
   */
  private static ConceptDescriptor createDescriptorForRealLiteral() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "RealLiteral", 7726075525814437080L, -8381206711511361911L, 2936055411798373332L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373332");
    b.version(3);
    b.property("float", 8753612534379494068L).type(PrimitiveTypeId.BOOLEAN).origin("8753612534379494068").done();
    b.property("value", 2936055411798374027L).type(PrimitiveTypeId.STRING).origin("2936055411798374027").done();
    b.alias("0.0");
    return b.create();
  }

  /**
   * An IExpression holding one required IType child.
   */
  private static ConceptDescriptor createDescriptorForReceiverType() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ReceiverType", 7726075525814437080L, -8381206711511361911L, 2936055411798373697L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373697");
    b.version(3);
    b.aggregate("type", 2936055411798374592L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373441L).optional(false).ordered(true).multiple(false).origin("2936055411798374592").done();
    return b.create();
  }

  /**
   * The IAnnotationUseSiteTarget keyword receiver.
   */
  private static ConceptDescriptor createDescriptorForReceiverUseSiteTarget() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ReceiverUseSiteTarget", 7726075525814437080L, -8381206711511361911L, 2936055411798380223L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373363L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380223");
    b.version(3);
    b.alias("receiver");
    return b.create();
  }

  /**
   * A BinaryExpression with the alias %.
   */
  private static ConceptDescriptor createDescriptorForRemOperation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "RemOperation", 7726075525814437080L, -8381206711511361911L, 5032507314956342064L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186881759L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/5032507314956342064");
    b.version(3);
    b.alias("%");
    return b.create();
  }

  /**
   * An IExpression and an ILabelTarget with the alias return.
   */
  private static ConceptDescriptor createDescriptorForReturnExpression() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ReturnExpression", 7726075525814437080L, -8381206711511361911L, 2936055411798373726L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.parent(7726075525814437080L, -8381206711511361911L, 1243006380188576008L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373726");
    b.version(3);
    b.alias("return");
    return b.create();
  }

  /**
   * An IInheritanceModifier keyword with the alias sealed.
   */
  private static ConceptDescriptor createDescriptorForSealedInheritanceModifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "SealedInheritanceModifier", 7726075525814437080L, -8381206711511361911L, 2936055411798380226L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373617L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380226");
    b.version(3);
    b.alias("sealed");
    return b.create();
  }

  /**
   * An IClassMemberDeclaration and an IConstructorDeclaration that holds statements, parameters, a
   * name and an optional _body.
   */
  private static ConceptDescriptor createDescriptorForSecondaryConstructor() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "SecondaryConstructor", 7726075525814437080L, -8381206711511361911L, 2936055411798373267L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373135L);
    b.parent(7726075525814437080L, -8381206711511361911L, 8100188086718178186L);
    b.parent(7726075525814437080L, -8381206711511361911L, 1314219036498225646L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411806083456L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373267");
    b.version(3);
    b.aggregate("_body", 2936055411798373952L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373154L).optional(true).ordered(true).multiple(false).origin("2936055411798373952").done();
    return b.create();
  }

  /**
   * The IAnnotationUseSiteTarget keyword set.
   */
  private static ConceptDescriptor createDescriptorForSetUseSiteTarget() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "SetUseSiteTarget", 7726075525814437080L, -8381206711511361911L, 2936055411798373367L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373363L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373367");
    b.version(3);
    b.alias("set");
    return b.create();
  }

  /**
   * The IAnnotationUseSiteTarget keyword setparam.
   */
  private static ConceptDescriptor createDescriptorForSetparamUseSiteTarget() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "SetparamUseSiteTarget", 7726075525814437080L, -8381206711511361911L, 2936055411798373370L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373363L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373370");
    b.version(3);
    b.alias("setparam");
    return b.create();
  }

  /**
   * An ITypeProjection with the alias * and no children.
   */
  private static ConceptDescriptor createDescriptorForStarProjection() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "StarProjection", 7726075525814437080L, -8381206711511361911L, 2936055411798373325L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373323L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373325");
    b.version(3);
    b.alias("*");
    return b.create();
  }

  /**
   * Extends IStringLiteralPart with one required IExpression child. The alias is ${}.
   */
  private static ConceptDescriptor createDescriptorForStringExpressionEvaluation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "StringExpressionEvaluation", 7726075525814437080L, -8381206711511361911L, 2936055411798373283L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 2936055411798373494L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373283");
    b.version(3);
    b.aggregate("expression", 2936055411798373982L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373584L).optional(false).ordered(true).multiple(false).origin("2936055411798373982").done();
    b.alias("${}");
    return b.create();
  }

  /**
   * An IExpression and an IStringLiteral with two lists: _content of parts and lines of
   * StringLiteralLine.
   */
  private static ConceptDescriptor createDescriptorForStringLiteral() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "StringLiteral", 7726075525814437080L, -8381206711511361911L, 2936055411798373627L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.parent(7726075525814437080L, -8381206711511361911L, 3682058567273098877L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373627");
    b.version(3);
    b.aggregate("_content", 2936055411798374451L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373494L).optional(true).ordered(true).multiple(true).origin("2936055411798374451").done();
    // Each StringLiteralLine holds its own parts list.
    b.aggregate("lines", 6389031306614148417L).target(7726075525814437080L, -8381206711511361911L, 6389031306614148912L).optional(true).ordered(true).multiple(true).origin("6389031306614148417").done();
    b.alias("\"");
    return b.create();
  }

  /**
   * Holds any number of IStringLiteralPart children under parts.
   */
  private static ConceptDescriptor createDescriptorForStringLiteralLine() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "StringLiteralLine", 7726075525814437080L, -8381206711511361911L, 6389031306614148912L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/6389031306614148912");
    b.version(3);
    b.aggregate("parts", 6389031306614152501L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373494L).optional(true).ordered(true).multiple(true).origin("6389031306614152501").done();
    return b.create();
  }

  /**
   * Extends IStringLiteralPart with a STRING content.
   */
  private static ConceptDescriptor createDescriptorForStringLiteralRaw() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "StringLiteralRaw", 7726075525814437080L, -8381206711511361911L, 1243006380188575965L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 2936055411798373494L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/1243006380188575965");
    b.version(3);
    b.property("content", 1243006380188575966L).type(PrimitiveTypeId.STRING).origin("1243006380188575966").done();
    return b.create();
  }

  /**
   * An IClassSuperSpecifier with a required target reference to an IClassLike.
   */
  private static ConceptDescriptor createDescriptorForSuperClassSpecifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "SuperClassSpecifier", 7726075525814437080L, -8381206711511361911L, 2324909103760650644L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 1806979145078452112L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2324909103760650644");
    b.version(3);
    b.associate("target", 2324909103760650645L).target(7726075525814437080L, -8381206711511361911L, 2993321679751545460L).optional(false).origin("2324909103760650645").done();
    return b.create();
  }

  /**
   * Extends AbstractConstructorDelegationCall and lists IArguments again, which it already
   * inherits.
   */
  private static ConceptDescriptor createDescriptorForSuperConstructorDelegationCall() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "SuperConstructorDelegationCall", 7726075525814437080L, -8381206711511361911L, 2936055411798373778L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1806979145064340339L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6565639133219057675L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373778");
    b.version(3);
    return b.create();
  }

  /**
   * An IExpression with the alias super and no links.
   */
  private static ConceptDescriptor createDescriptorForSuperExpression() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "SuperExpression", 7726075525814437080L, -8381206711511361911L, 2936055411798373751L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373751");
    b.version(3);
    b.alias("super");
    return b.create();
  }

  /**
   * An IFunctionModifier keyword with the alias suspend.
   */
  private static ConceptDescriptor createDescriptorForSuspendFunctionModifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "SuspendFunctionModifier", 7726075525814437080L, -8381206711511361911L, 2936055411798380238L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373310L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380238");
    b.version(3);
    b.alias("suspend");
    return b.create();
  }

  /**
   * An IFunctionModifier keyword with the alias tailrec.
   */
  private static ConceptDescriptor createDescriptorForTailRecFunctionModifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "TailRecFunctionModifier", 7726075525814437080L, -8381206711511361911L, 2936055411798380239L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373310L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380239");
    b.version(3);
    b.alias("tailrec");
    return b.create();
  }

  /**
   * Extends AbstractConstructorDelegationCall with nothing added.
   */
  private static ConceptDescriptor createDescriptorForThisConstructorDelegationCall() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ThisConstructorDelegationCall", 7726075525814437080L, -8381206711511361911L, 2936055411798373777L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1806979145064340339L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373777");
    b.version(3);
    return b.create();
  }

  /**
   * An IExpression with the alias this and no links.
   */
  private static ConceptDescriptor createDescriptorForThisExpression() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ThisExpression", 7726075525814437080L, -8381206711511361911L, 2936055411798373784L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373784");
    b.version(3);
    b.alias("this");
    return b.create();
  }

  /**
   * An IExpression with the alias throw and no link of its own.
   */
  private static ConceptDescriptor createDescriptorForThrowExpression() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ThrowExpression", 7726075525814437080L, -8381206711511361911L, 2936055411798373725L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373725");
    b.version(3);
    b.alias("throw");
    return b.create();
  }

  /**
   * A BinaryExpression with the alias * and no IFunctionCall.
   */
  private static ConceptDescriptor createDescriptorForTimesOperation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "TimesOperation", 7726075525814437080L, -8381206711511361911L, 5032507314956342034L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186881759L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/5032507314956342034");
    b.version(3);
    b.alias("*");
    return b.create();
  }

  /**
   * An IExpression and an IStatementHolder with _block, catches and finally.
   */
  private static ConceptDescriptor createDescriptorForTryExpression() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "TryExpression", 7726075525814437080L, -8381206711511361911L, 2936055411798373661L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.parent(7726075525814437080L, -8381206711511361911L, 1314219036498225646L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373661");
    b.version(3);
    b.aggregate("_block", 2936055411798374510L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373154L).optional(true).ordered(true).multiple(false).origin("2936055411798374510").done();
    // Any number of CatchBlock children, in order.
    b.aggregate("catches", 5533310174486461754L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373152L).optional(true).ordered(true).multiple(true).origin("5533310174486461754").done();
    // At most one FinallyBlock.
    b.aggregate("finally", 5533310174486461755L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373544L).optional(true).ordered(true).multiple(false).origin("5533310174486461755").done();
    b.alias("try");
    return b.create();
  }

  /**
   * Extends BaseConcept with a STRING name and a required data child.
   */
  private static ConceptDescriptor createDescriptorForTypeAdditionalData() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "TypeAdditionalData", 7726075525814437080L, -8381206711511361911L, 2302063215239894155L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2302063215239894155");
    b.version(3);
    b.property("name", 2302063215239894168L).type(PrimitiveTypeId.STRING).origin("2302063215239894168").done();
    // The data child targets BaseConcept, so it accepts any node.
    b.aggregate("data", 2302063215239894171L).target(-3554657779850784990L, -7236703803128771572L, 1133920641626L).optional(false).ordered(true).multiple(false).origin("2302063215239894171").done();
    return b.create();
  }

  /**
   * A named IClassMemberDeclaration and IDeclaration. TypeAliasType.typeAlias references it.
   */
  private static ConceptDescriptor createDescriptorForTypeAlias() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "TypeAlias", 7726075525814437080L, -8381206711511361911L, 2936055411798373602L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373135L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373587L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373602");
    b.version(3);
    return b.create();
  }

  /**
   * Implements INullableType, IProjectedTypeArguments and IType, with a required typeAlias
   * reference.
   */
  private static ConceptDescriptor createDescriptorForTypeAliasType() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "TypeAliasType", 7726075525814437080L, -8381206711511361911L, 8055674930053002884L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373698L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6565639133216732537L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373441L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/8055674930053002884");
    b.version(3);
    b.associate("typeAlias", 8055674930053615137L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373602L).optional(false).origin("8055674930053615137").done();
    return b.create();
  }

  /**
   * A required parameter reference to a TypeParameter.
   */
  private static ConceptDescriptor createDescriptorForTypeConstraint() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "TypeConstraint", 7726075525814437080L, -8381206711511361911L, 2936055411798373660L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373660");
    b.version(3);
    b.associate("parameter", 7960033071993940670L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373645L).optional(false).origin("7960033071993940670").done();
    return b.create();
  }

  /**
   * Implements ITypeParameter, which brings variance, and is named.
   */
  private static ConceptDescriptor createDescriptorForTypeParameter() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "TypeParameter", 7726075525814437080L, -8381206711511361911L, 2936055411798373645L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 5594483833294643617L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373645");
    b.version(3);
    b.property("isReified", 6234117012688100775L).type(PrimitiveTypeId.BOOLEAN).origin("6234117012688100775").done();
    // Also typed VarianceModifier, but a separate property from the variance inherited from
    // ITypeParameter.
    b.property("variance_old", 2441172150877051072L).type(7726075525814437080L, -8381206711511361911L, 2441172150877036937L).origin("2441172150877051072").done();
    // At most one IType child as the bound.
    b.aggregate("bound", 2936055411798374480L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373441L).optional(true).ordered(true).multiple(false).origin("2936055411798374480").done();
    return b.create();
  }

  /**
   * Implements INullableType and ITypeParameterReference, with a required parameter reference to
   * an ITypeParameter.
   */
  private static ConceptDescriptor createDescriptorForTypeParameterReference() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "TypeParameterReference", 7726075525814437080L, -8381206711511361911L, 2441172150875731341L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373698L);
    b.parent(7726075525814437080L, -8381206711511361911L, 5692660834331586340L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2441172150875731341");
    b.version(3);
    b.associate("parameter", 2441172150875731342L).target(7726075525814437080L, -8381206711511361911L, 5594483833294643617L).optional(false).origin("2441172150875731342").done();
    return b.create();
  }

  /**
   * Extends UnaryExpression, sets the first class_ flag and adds a required IType child.
   * AsOperation and IsOperator extend it.
   */
  private static ConceptDescriptor createDescriptorForTypePostFixUnaryExpression() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "TypePostFixUnaryExpression", 7726075525814437080L, -8381206711511361911L, 7758491406785007768L);
    b.class_(true, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186890016L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/7758491406785007768");
    b.version(3);
    b.aggregate("type", 266487902735999944L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373441L).optional(false).ordered(true).multiple(false).origin("266487902735999944").done();
    return b.create();
  }

  /**
   * An ITypeProjection with a variance property and one required IType child.
   */
  private static ConceptDescriptor createDescriptorForTypeProjection() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "TypeProjection", 7726075525814437080L, -8381206711511361911L, 2936055411798373324L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373323L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373324");
    b.version(3);
    // Typed with the VarianceModifier enumeration.
    b.property("variance", 2441172150877037100L).type(7726075525814437080L, -8381206711511361911L, 2441172150877036937L).origin("2441172150877037100").done();
    b.aggregate("type", 2936055411798374015L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373441L).optional(false).ordered(true).multiple(false).origin("2936055411798374015").done();
    return b.create();
  }

  /**
   * An IType that sets the first class_ flag. No concept in this file extends it.
   */
  private static ConceptDescriptor createDescriptorForTypeReference() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "TypeReference", 7726075525814437080L, -8381206711511361911L, 2936055411798380253L);
    b.class_(true, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373441L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380253");
    b.version(3);
    return b.create();
  }

  /**
   * An IWhenCondition with the alias is.
   */
  private static ConceptDescriptor createDescriptorForTypeTest() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "TypeTest", 7726075525814437080L, -8381206711511361911L, 2936055411798373407L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798380151L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373407");
    b.version(3);
    b.alias("is");
    return b.create();
  }

  /**
   * Sets the first class_ flag. Declares the required operand child.
   */
  private static ConceptDescriptor createDescriptorForUnaryExpression() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "UnaryExpression", 7726075525814437080L, -8381206711511361911L, 1243006380186890016L);
    b.class_(true, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/1243006380186890016");
    b.version(3);
    b.aggregate("operand", 1243006380186890019L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373584L).optional(false).ordered(true).multiple(false).origin("1243006380186890019").done();
    return b.create();
  }

  /**
   * Extends PrefixUnaryExpression with the alias - and adds IFunctionCall.
   */
  private static ConceptDescriptor createDescriptorForUnaryMinusOperation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "UnaryMinusOperation", 7726075525814437080L, -8381206711511361911L, 5032507314956342154L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186890013L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6504375734615444012L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/5032507314956342154");
    b.version(3);
    b.alias("-");
    return b.create();
  }

  /**
   * Extends PrefixUnaryExpression with the alias + and adds IFunctionCall.
   */
  private static ConceptDescriptor createDescriptorForUnaryPlusOperation() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "UnaryPlusOperation", 7726075525814437080L, -8381206711511361911L, 5032507314956342139L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 1243006380186890013L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6504375734615444012L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/5032507314956342139");
    b.version(3);
    b.alias("+");
    return b.create();
  }

  /**
   * Extends BaseConcept with a STRING targetName.
   */
  private static ConceptDescriptor createDescriptorForUnresolvedParsedReference() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "UnresolvedParsedReference", 7726075525814437080L, -8381206711511361911L, 4830899889142200638L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/4830899889142200638");
    b.version(3);
    b.property("targetName", 4830899889142210126L).type(PrimitiveTypeId.STRING).origin("4830899889142210126").done();
    return b.create();
  }

  /**
   * An IExpression with the alias unsigned and no properties.
   */
  private static ConceptDescriptor createDescriptorForUnsignedLiteral() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "UnsignedLiteral", 7726075525814437080L, -8381206711511361911L, 2936055411798380259L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798380259");
    b.version(3);
    b.alias("unsigned");
    return b.create();
  }

  /**
   * Implements IArgument with a BOOLEAN isVararg.
   */
  private static ConceptDescriptor createDescriptorForValueArgument() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "ValueArgument", 7726075525814437080L, -8381206711511361911L, 2936055411798373753L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 7591488621822670472L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373753");
    b.version(3);
    b.property("isVararg", 1243006380188954494L).type(PrimitiveTypeId.BOOLEAN).origin("1243006380188954494").done();
    // An optional reference to a Parameter.
    b.associate("parameter", 1243006380188956795L).target(7726075525814437080L, -8381206711511361911L, 7188675108981477346L).optional(true).origin("1243006380188956795").done();
    // Exactly one IExpression child is required.
    b.aggregate("expression", 2936055411798374692L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373584L).optional(false).ordered(true).multiple(false).origin("2936055411798374692").done();
    b.alias("<param> = <value>");
    return b.create();
  }

  /**
   * A named IVariableIdentifier whose single type child is optional.
   */
  private static ConceptDescriptor createDescriptorForVariableDeclaration() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "VariableDeclaration", 7726075525814437080L, -8381206711511361911L, 2936055411798373745L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2324909103770315446L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373745");
    b.version(3);
    b.aggregate("type", 2936055411798374679L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373441L).optional(true).ordered(true).multiple(false).origin("2936055411798374679").done();
    return b.create();
  }

  /**
   * An IExpression, ILeftExpression and INavigationTarget.
   */
  private static ConceptDescriptor createDescriptorForVariableRefExpression() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "VariableRefExpression", 7726075525814437080L, -8381206711511361911L, 5533310174484620657L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.parent(7726075525814437080L, -8381206711511361911L, 730183986703594653L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373302L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/5533310174484620657");
    b.version(3);
    // A required target reference to an IVariableIdentifier, such as a Parameter or a
    // VariableDeclaration.
    b.associate("target", 5533310174484620658L).target(7726075525814437080L, -8381206711511361911L, 2324909103770315446L).optional(false).origin("5533310174484620658").done();
    return b.create();
  }

  /**
   * Sets the first class_ flag. Internal, Private, Protected and Public extend it.
   */
  private static ConceptDescriptor createDescriptorForVisibilityModifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "VisibilityModifier", 7726075525814437080L, -8381206711511361911L, 4883292379421618060L);
    b.class_(true, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/4883292379421618060");
    b.version(3);
    return b.create();
  }

  /**
   * An IStatementHolder with an optional _body and the alias ->.
   */
  private static ConceptDescriptor createDescriptorForWhenEntry() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "WhenEntry", 7726075525814437080L, -8381206711511361911L, 2936055411798373265L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 1314219036498225646L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373265");
    b.version(3);
    b.aggregate("_body", 2936055411798373941L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373154L).optional(true).ordered(true).multiple(false).origin("2936055411798373941").done();
    b.alias("->");
    return b.create();
  }

  /**
   * An IExpression with the alias when and no link of its own.
   */
  private static ConceptDescriptor createDescriptorForWhenExpression() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "WhenExpression", 7726075525814437080L, -8381206711511361911L, 2936055411798373682L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373682");
    b.version(3);
    b.alias("when");
    return b.create();
  }

  /**
   * Inherits _body and condition from AbstractConditionalLoop and adds ILabelled, like
   * DoWhileStatement. Its alias is while.
   */
  private static ConceptDescriptor createDescriptorForWhileStatement() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", "WhileStatement", 7726075525814437080L, -8381206711511361911L, 2936055411798373669L);
    b.class_(false, false, false);
    b.super_(7726075525814437080L, -8381206711511361911L, 5178650195622953620L);
    b.parent(7726075525814437080L, -8381206711511361911L, 7138249191276833070L);
    b.origin("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2936055411798373669");
    b.version(3);
    b.alias("while");
    return b.create();
  }
}
