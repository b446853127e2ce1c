/*
 * Maps each concept of one language to the behavior descriptor object for that concept. A fixed
 * table of concept ids is turned into a sealed index once, when the class loads. getDescriptor
 * asks that index for the concept's position, and a switch on that position returns the matching
 * descriptor field. The descriptors are created when an instance of this class is built and live
 * as long as it does, so repeated lookups for one concept return the same object. A concept whose
 * id matches no case gets null from the default branch.
 */
package jetbrains.mps.kotlin.behavior;

import jetbrains.mps.core.aspects.behaviour.BaseBehaviorAspectDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;
import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Final, so no subclass can change the mapping in getDescriptor, which overrides the base class's
 * lookup. All per-concept state is the final fields below plus the static index, and both are set
 * up before any lookup can run.
 */
public final class BehaviorAspectDescriptor extends BaseBehaviorAspectDescriptor {
  /**
   * Each descriptor field is filled by its initializer while the constructor runs, and each is
   * final. getDescriptor therefore never sees an unset field, and it hands out one shared object
   * per concept for the life of this instance. Field order is unrelated to the case numbers: the
   * switch names each field explicitly, so fields can be reordered or added anywhere without
   * changing which concept gets which descriptor.
   */
  private final BHDescriptor myNullableType__BehaviorDescriptor = new NullableType__BehaviorDescriptor();
  /**
   * Returned only from case 63, the position of IDeconstructingDeclarations in conceptIndex.
   */
  private final BHDescriptor myIDeconstructingDeclarations__BehaviorDescriptor = new IDeconstructingDeclarations__BehaviorDescriptor();
  private final BHDescriptor myIKotlinRunnable__BehaviorDescriptor = new IKotlinRunnable__BehaviorDescriptor();
  private final BHDescriptor myIThisReceiverProvider__BehaviorDescriptor = new IThisReceiverProvider__BehaviorDescriptor();
  /**
   * Returned from case 37. OverloadedBinaryExpression has its own field and is returned from case
   * 131, so the two never share a descriptor.
   */
  private final BHDescriptor myFlippedOverloadedBinaryExpression__BehaviorDescriptor = new FlippedOverloadedBinaryExpression__BehaviorDescriptor();
  private final BHDescriptor myILeftExpression__BehaviorDescriptor = new ILeftExpression__BehaviorDescriptor();
  private final BHDescriptor myIVariableConstraintHolder__BehaviorDescriptor = new IVariableConstraintHolder__BehaviorDescriptor();
  /**
   * Returned from case 73. KotlinFile is a separate entry at case 115 with its own field further
   * down.
   */
  private final BHDescriptor myIKotlinFile__BehaviorDescriptor = new IKotlinFile__BehaviorDescriptor();
  private final BHDescriptor myIWithReceiver__BehaviorDescriptor = new IWithReceiver__BehaviorDescriptor();
  /**
   * Returned from case 129. OrExpression sorts late because the case order follows the concept
   * names, not the order of these declarations.
   */
  private final BHDescriptor myOrExpression__BehaviorDescriptor = new OrExpression__BehaviorDescriptor();
  /**
   * Returned from case 13. The operation concepts such as AndExpression (case 6) and PlusOperation
   * (case 136) each have their own field and case rather than reusing this one.
   */
  private final BHDescriptor myBinaryExpression__BehaviorDescriptor = new BinaryExpression__BehaviorDescriptor();
  private final BHDescriptor myAndExpression__BehaviorDescriptor = new AndExpression__BehaviorDescriptor();
  private final BHDescriptor myIdentityOperator__BehaviorDescriptor = new IdentityOperator__BehaviorDescriptor();
  private final BHDescriptor myIsOperator__BehaviorDescriptor = new IsOperator__BehaviorDescriptor();
  private final BHDescriptor myElvisOperator__BehaviorDescriptor = new ElvisOperator__BehaviorDescriptor();
  private final BHDescriptor myInfixCallOperator__BehaviorDescriptor = new InfixCallOperator__BehaviorDescriptor();
  private final BHDescriptor myPrefixUnaryExpression__BehaviorDescriptor = new PrefixUnaryExpression__BehaviorDescriptor();
  private final BHDescriptor myUnaryExpression__BehaviorDescriptor = new UnaryExpression__BehaviorDescriptor();
  private final BHDescriptor myPostfixUnaryExpression__BehaviorDescriptor = new PostfixUnaryExpression__BehaviorDescriptor();
  /**
   * Returned from case 89, between IStatement (88) and IStatementScopePart (90), which share its
   * name prefix.
   */
  private final BHDescriptor myIStatementHolder__BehaviorDescriptor = new IStatementHolder__BehaviorDescriptor();
  private final BHDescriptor myAbstractPropertyDeclaration__BehaviorDescriptor = new AbstractPropertyDeclaration__BehaviorDescriptor();
  private final BHDescriptor myLocalPropertyDeclaration__BehaviorDescriptor = new LocalPropertyDeclaration__BehaviorDescriptor();
  private final BHDescriptor myAbstractConstructorDelegationCall__BehaviorDescriptor = new AbstractConstructorDelegationCall__BehaviorDescriptor();
  private final BHDescriptor myIConstructorSuperSpecifier__BehaviorDescriptor = new IConstructorSuperSpecifier__BehaviorDescriptor();
  private final BHDescriptor myIClassSuperSpecifier__BehaviorDescriptor = new IClassSuperSpecifier__BehaviorDescriptor();
  private final BHDescriptor myIObject__BehaviorDescriptor = new IObject__BehaviorDescriptor();
  private final BHDescriptor myOverloadedPostfixUnaryExpression__BehaviorDescriptor = new OverloadedPostfixUnaryExpression__BehaviorDescriptor();
  private final BHDescriptor myOverloadedPrefixUnaryExpression__BehaviorDescriptor = new OverloadedPrefixUnaryExpression__BehaviorDescriptor();
  private final BHDescriptor myIWithClassBody__BehaviorDescriptor = new IWithClassBody__BehaviorDescriptor();
  private final BHDescriptor myIDeclarationScopePart__BehaviorDescriptor = new IDeclarationScopePart__BehaviorDescriptor();
  private final BHDescriptor mySuperClassSpecifier__BehaviorDescriptor = new SuperClassSpecifier__BehaviorDescriptor();
  private final BHDescriptor myISuperTypeSpecifier__BehaviorDescriptor = new ISuperTypeSpecifier__BehaviorDescriptor();
  private final BHDescriptor myIDeclarationHolder__BehaviorDescriptor = new IDeclarationHolder__BehaviorDescriptor();
  private final BHDescriptor myIVariableIdentifier__BehaviorDescriptor = new IVariableIdentifier__BehaviorDescriptor();
  private final BHDescriptor myTypeParameterReference__BehaviorDescriptor = new TypeParameterReference__BehaviorDescriptor();
  private final BHDescriptor myITypeArguments__BehaviorDescriptor = new ITypeArguments__BehaviorDescriptor();
  /**
   * Returned from case 70.
   */
  private final BHDescriptor myIInferencePart__BehaviorDescriptor = new IInferencePart__BehaviorDescriptor();
  private final BHDescriptor myIClassMemberDeclaration__BehaviorDescriptor = new IClassMemberDeclaration__BehaviorDescriptor();
  private final BHDescriptor myCatchBlock__BehaviorDescriptor = new CatchBlock__BehaviorDescriptor();
  private final BHDescriptor myIStatement__BehaviorDescriptor = new IStatement__BehaviorDescriptor();
  private final BHDescriptor myIIdentifier__BehaviorDescriptor = new IIdentifier__BehaviorDescriptor();
  private final BHDescriptor myObjectDeclaration__BehaviorDescriptor = new ObjectDeclaration__BehaviorDescriptor();
  private final BHDescriptor myFunctionType__BehaviorDescriptor = new FunctionType__BehaviorDescriptor();
  private final BHDescriptor myWhenEntry__BehaviorDescriptor = new WhenEntry__BehaviorDescriptor();
  private final BHDescriptor mySecondaryConstructor__BehaviorDescriptor = new SecondaryConstructor__BehaviorDescriptor();
  private final BHDescriptor myINavigationTarget__BehaviorDescriptor = new INavigationTarget__BehaviorDescriptor();
  /**
   * Returned from case 101. TypeProjection, declared on the next line, is case 160, so adjacent
   * declarations can sit far apart in the switch.
   */
  private final BHDescriptor myITypeProjection__BehaviorDescriptor = new ITypeProjection__BehaviorDescriptor();
  private final BHDescriptor myTypeProjection__BehaviorDescriptor = new TypeProjection__BehaviorDescriptor();
  private final BHDescriptor myStarProjection__BehaviorDescriptor = new StarProjection__BehaviorDescriptor();
  private final BHDescriptor myIntegerLiteral__BehaviorDescriptor = new IntegerLiteral__BehaviorDescriptor();
  private final BHDescriptor myHexLiteral__BehaviorDescriptor = new HexLiteral__BehaviorDescriptor();
  private final BHDescriptor myBinLiteral__BehaviorDescriptor = new BinLiteral__BehaviorDescriptor();
  private final BHDescriptor myCharLiteral__BehaviorDescriptor = new CharLiteral__BehaviorDescriptor();
  private final BHDescriptor myRealLiteral__BehaviorDescriptor = new RealLiteral__BehaviorDescriptor();
  private final BHDescriptor myNullLiteral__BehaviorDescriptor = new NullLiteral__BehaviorDescriptor();
  private final BHDescriptor myFlexibleBlock__BehaviorDescriptor = new FlexibleBlock__BehaviorDescriptor();
  /**
   * Returned from case 116, directly after KotlinFile at 115.
   */
  private final BHDescriptor myKtScript__BehaviorDescriptor = new KtScript__BehaviorDescriptor();
  private final BHDescriptor myPrimaryConstructor__BehaviorDescriptor = new PrimaryConstructor__BehaviorDescriptor();
  private final BHDescriptor myIfExpression__BehaviorDescriptor = new IfExpression__BehaviorDescriptor();
  private final BHDescriptor myForStatement__BehaviorDescriptor = new ForStatement__BehaviorDescriptor();
  private final BHDescriptor myFunctionDeclaration__BehaviorDescriptor = new FunctionDeclaration__BehaviorDescriptor();
  private final BHDescriptor myAbstractFunctionCall__BehaviorDescriptor = new AbstractFunctionCall__BehaviorDescriptor();
  private final BHDescriptor myIType__BehaviorDescriptor = new IType__BehaviorDescriptor();
  private final BHDescriptor myNavigationOperation__BehaviorDescriptor = new NavigationOperation__BehaviorDescriptor();
  private final BHDescriptor myDoWhileStatement__BehaviorDescriptor = new DoWhileStatement__BehaviorDescriptor();
  private final BHDescriptor myClassDeclaration__BehaviorDescriptor = new ClassDeclaration__BehaviorDescriptor();
  private final BHDescriptor myIStringLiteralPart__BehaviorDescriptor = new IStringLiteralPart__BehaviorDescriptor();
  private final BHDescriptor myILambdaParameter__BehaviorDescriptor = new ILambdaParameter__BehaviorDescriptor();
  private final BHDescriptor myMultiLambdaParameter__BehaviorDescriptor = new MultiLambdaParameter__BehaviorDescriptor();
  private final BHDescriptor myCallOperation__BehaviorDescriptor = new CallOperation__BehaviorDescriptor();
  private final BHDescriptor myPropertyDeclaration__BehaviorDescriptor = new PropertyDeclaration__BehaviorDescriptor();
  private final BHDescriptor myIExpression__BehaviorDescriptor = new IExpression__BehaviorDescriptor();
  private final BHDescriptor myClassType__BehaviorDescriptor = new ClassType__BehaviorDescriptor();
  private final BHDescriptor myTypeAlias__BehaviorDescriptor = new TypeAlias__BehaviorDescriptor();
  private final BHDescriptor myPropertySetter__BehaviorDescriptor = new PropertySetter__BehaviorDescriptor();
  private final BHDescriptor myConstructorSuperSpecifier__BehaviorDescriptor = new ConstructorSuperSpecifier__BehaviorDescriptor();
  private final BHDescriptor myDynamicType__BehaviorDescriptor = new DynamicType__BehaviorDescriptor();
  private final BHDescriptor myStringLiteral__BehaviorDescriptor = new StringLiteral__BehaviorDescriptor();
  private final BHDescriptor myAnonymousInitializer__BehaviorDescriptor = new AnonymousInitializer__BehaviorDescriptor();
  private final BHDescriptor myTypeParameter__BehaviorDescriptor = new TypeParameter__BehaviorDescriptor();
  private final BHDescriptor myLambdaLiteral__BehaviorDescriptor = new LambdaLiteral__BehaviorDescriptor();
  private final BHDescriptor myTryExpression__BehaviorDescriptor = new TryExpression__BehaviorDescriptor();
  private final BHDescriptor myWhileStatement__BehaviorDescriptor = new WhileStatement__BehaviorDescriptor();
  /**
   * Returned from case 115.
   */
  private final BHDescriptor myKotlinFile__BehaviorDescriptor = new KotlinFile__BehaviorDescriptor();
  private final BHDescriptor myParameterWithOptionalType__BehaviorDescriptor = new ParameterWithOptionalType__BehaviorDescriptor();
  private final BHDescriptor myWhenExpression__BehaviorDescriptor = new WhenExpression__BehaviorDescriptor();
  private final BHDescriptor myEnumEntry__BehaviorDescriptor = new EnumEntry__BehaviorDescriptor();
  private final BHDescriptor myIMemberTarget__BehaviorDescriptor = new IMemberTarget__BehaviorDescriptor();
  private final BHDescriptor myClassParameter__BehaviorDescriptor = new ClassParameter__BehaviorDescriptor();
  private final BHDescriptor myReceiverType__BehaviorDescriptor = new ReceiverType__BehaviorDescriptor();
  /**
   * Returned from case 143. The concept name is spelled this way in both the field and the case
   * comment, so a search for the usual spelling finds neither.
   */
  private final BHDescriptor myPropertyDelegateAssignement__BehaviorDescriptor = new PropertyDelegateAssignement__BehaviorDescriptor();
  private final BHDescriptor myIndexOperation__BehaviorDescriptor = new IndexOperation__BehaviorDescriptor();
  private final BHDescriptor myReturnExpression__BehaviorDescriptor = new ReturnExpression__BehaviorDescriptor();
  private final BHDescriptor myVariableDeclaration__BehaviorDescriptor = new VariableDeclaration__BehaviorDescriptor();
  private final BHDescriptor myValueArgument__BehaviorDescriptor = new ValueArgument__BehaviorDescriptor();
  private final BHDescriptor myAnonymousFunction__BehaviorDescriptor = new AnonymousFunction__BehaviorDescriptor();
  private final BHDescriptor myIConstructorDelegationCall__BehaviorDescriptor = new IConstructorDelegationCall__BehaviorDescriptor();
  private final BHDescriptor myAssignment__BehaviorDescriptor = new Assignment__BehaviorDescriptor();
  private final BHDescriptor myIClassDeclaration__BehaviorDescriptor = new IClassDeclaration__BehaviorDescriptor();
  private final BHDescriptor myEnumClassDeclaration__BehaviorDescriptor = new EnumClassDeclaration__BehaviorDescriptor();
  private final BHDescriptor myInterfaceDeclaration__BehaviorDescriptor = new InterfaceDeclaration__BehaviorDescriptor();
  private final BHDescriptor myITypeParameters__BehaviorDescriptor = new ITypeParameters__BehaviorDescriptor();
  private final BHDescriptor myIClassLike__BehaviorDescriptor = new IClassLike__BehaviorDescriptor();
  private final BHDescriptor myIFunctionDeclaration__BehaviorDescriptor = new IFunctionDeclaration__BehaviorDescriptor();
  private final BHDescriptor myIStatementScopePart__BehaviorDescriptor = new IStatementScopePart__BehaviorDescriptor();
  private final BHDescriptor myIStringLiteral__BehaviorDescriptor = new IStringLiteral__BehaviorDescriptor();
  private final BHDescriptor myAbstractEqualityOperation__BehaviorDescriptor = new AbstractEqualityOperation__BehaviorDescriptor();
  private final BHDescriptor myIConditionalFlow__BehaviorDescriptor = new IConditionalFlow__BehaviorDescriptor();
  private final BHDescriptor myIFunctionIdentifier__BehaviorDescriptor = new IFunctionIdentifier__BehaviorDescriptor();
  private final BHDescriptor myIFunctionMemberTarget__BehaviorDescriptor = new IFunctionMemberTarget__BehaviorDescriptor();
  private final BHDescriptor myOverloadedBinaryExpression__BehaviorDescriptor = new OverloadedBinaryExpression__BehaviorDescriptor();
  private final BHDescriptor myFunctionCallTarget__BehaviorDescriptor = new FunctionCallTarget__BehaviorDescriptor();
  private final BHDescriptor myFunctionCallExpression__BehaviorDescriptor = new FunctionCallExpression__BehaviorDescriptor();
  private final BHDescriptor myCompareToOperation__BehaviorDescriptor = new CompareToOperation__BehaviorDescriptor();
  /**
   * Returned from case 164.
   */
  private final BHDescriptor myUnresolvedParsedReference__BehaviorDescriptor = new UnresolvedParsedReference__BehaviorDescriptor();
  private final BHDescriptor myAnnotation__BehaviorDescriptor = new Annotation__BehaviorDescriptor();
  private final BHDescriptor myRangeToOperation__BehaviorDescriptor = new RangeToOperation__BehaviorDescriptor();
  private final BHDescriptor myPlusOperation__BehaviorDescriptor = new PlusOperation__BehaviorDescriptor();
  private final BHDescriptor myMinusOperation__BehaviorDescriptor = new MinusOperation__BehaviorDescriptor();
  private final BHDescriptor myTimesOperation__BehaviorDescriptor = new TimesOperation__BehaviorDescriptor();
  private final BHDescriptor myDivOperation__BehaviorDescriptor = new DivOperation__BehaviorDescriptor();
  private final BHDescriptor myRemOperation__BehaviorDescriptor = new RemOperation__BehaviorDescriptor();
  private final BHDescriptor myUnaryPlusOperation__BehaviorDescriptor = new UnaryPlusOperation__BehaviorDescriptor();
  private final BHDescriptor myUnaryMinusOperation__BehaviorDescriptor = new UnaryMinusOperation__BehaviorDescriptor();
  private final BHDescriptor myNotOperation__BehaviorDescriptor = new NotOperation__BehaviorDescriptor();
  private final BHDescriptor myIncOperation__BehaviorDescriptor = new IncOperation__BehaviorDescriptor();
  private final BHDescriptor myDecOperation__BehaviorDescriptor = new DecOperation__BehaviorDescriptor();
  private final BHDescriptor myPostfixIncOperation__BehaviorDescriptor = new PostfixIncOperation__BehaviorDescriptor();
  private final BHDescriptor myPostfixDecOperation__BehaviorDescriptor = new PostfixDecOperation__BehaviorDescriptor();
  private final BHDescriptor myContainedOperation__BehaviorDescriptor = new ContainedOperation__BehaviorDescriptor();
  private final BHDescriptor myNotContainedOperation__BehaviorDescriptor = new NotContainedOperation__BehaviorDescriptor();
  private final BHDescriptor myEqualsOperation__BehaviorDescriptor = new EqualsOperation__BehaviorDescriptor();
  private final BHDescriptor myNotEqualsOperation__BehaviorDescriptor = new NotEqualsOperation__BehaviorDescriptor();
  /**
   * Returned from case 82.
   */
  private final BHDescriptor myIOverloadableOperator__BehaviorDescriptor = new IOverloadableOperator__BehaviorDescriptor();
  private final BHDescriptor myAbstractConditionalLoop__BehaviorDescriptor = new AbstractConditionalLoop__BehaviorDescriptor();
  private final BHDescriptor myFunctionMemberTarget__BehaviorDescriptor = new FunctionMemberTarget__BehaviorDescriptor();
  private final BHDescriptor myCopyFunctionCall__BehaviorDescriptor = new CopyFunctionCall__BehaviorDescriptor();
  private final BHDescriptor myComponentDeclaration__BehaviorDescriptor = new ComponentDeclaration__BehaviorDescriptor();
  private final BHDescriptor myIResolvable__BehaviorDescriptor = new IResolvable__BehaviorDescriptor();
  private final BHDescriptor myVariableRefExpression__BehaviorDescriptor = new VariableRefExpression__BehaviorDescriptor();
  /**
   * Returned from case 98. ITypeParameterReference (99) and ITypeParameters (100) follow it there.
   */
  private final BHDescriptor myITypeParameter__BehaviorDescriptor = new ITypeParameter__BehaviorDescriptor();
  private final BHDescriptor myEmptyDeclaration__BehaviorDescriptor = new EmptyDeclaration__BehaviorDescriptor();
  private final BHDescriptor myITypeParameterReference__BehaviorDescriptor = new ITypeParameterReference__BehaviorDescriptor();
  private final BHDescriptor myIResolvableReference__BehaviorDescriptor = new IResolvableReference__BehaviorDescriptor();
  private final BHDescriptor myIInheritable__BehaviorDescriptor = new IInheritable__BehaviorDescriptor();
  private final BHDescriptor myIFunctionCall__BehaviorDescriptor = new IFunctionCall__BehaviorDescriptor();
  private final BHDescriptor myIArguments__BehaviorDescriptor = new IArguments__BehaviorDescriptor();
  private final BHDescriptor myIRegularFunctionCall__BehaviorDescriptor = new IRegularFunctionCall__BehaviorDescriptor();
  private final BHDescriptor myIClassReference__BehaviorDescriptor = new IClassReference__BehaviorDescriptor();
  private final BHDescriptor myComponentFunctionCall__BehaviorDescriptor = new ComponentFunctionCall__BehaviorDescriptor();
  private final BHDescriptor myIntersectionType__BehaviorDescriptor = new IntersectionType__BehaviorDescriptor();
  /**
   * Returned from case 59. The field on the next line, whose name only adds a suffix, is case 60.
   */
  private final BHDescriptor myIDataflowPassToChild__BehaviorDescriptor = new IDataflowPassToChild__BehaviorDescriptor();
  private final BHDescriptor myIDataflowPassToChildren__BehaviorDescriptor = new IDataflowPassToChildren__BehaviorDescriptor();
  private final BHDescriptor myIStaticType__BehaviorDescriptor = new IStaticType__BehaviorDescriptor();
  private final BHDescriptor myILambdaAsArgument__BehaviorDescriptor = new ILambdaAsArgument__BehaviorDescriptor();
  private final BHDescriptor myNumericBaseLiteral__BehaviorDescriptor = new NumericBaseLiteral__BehaviorDescriptor();
  private final BHDescriptor myAbstractConstructorDeclaration__BehaviorDescriptor = new AbstractConstructorDeclaration__BehaviorDescriptor();
  private final BHDescriptor myFunctionTypeParameter__BehaviorDescriptor = new FunctionTypeParameter__BehaviorDescriptor();
  private final BHDescriptor myParameter__BehaviorDescriptor = new Parameter__BehaviorDescriptor();
  private final BHDescriptor myComment__BehaviorDescriptor = new Comment__BehaviorDescriptor();
  private final BHDescriptor myIArgument__BehaviorDescriptor = new IArgument__BehaviorDescriptor();
  private final BHDescriptor myAsOperation__BehaviorDescriptor = new AsOperation__BehaviorDescriptor();
  private final BHDescriptor myIAnnotated__BehaviorDescriptor = new IAnnotated__BehaviorDescriptor();
  private final BHDescriptor myIInheritExplicitly__BehaviorDescriptor = new IInheritExplicitly__BehaviorDescriptor();
  private final BHDescriptor myTypeAliasType__BehaviorDescriptor = new TypeAliasType__BehaviorDescriptor();
  private final BHDescriptor myIConstructorDeclaration__BehaviorDescriptor = new IConstructorDeclaration__BehaviorDescriptor();
  private final BHDescriptor myIKotlinRoot__BehaviorDescriptor = new IKotlinRoot__BehaviorDescriptor();
  private final BHDescriptor myIClassType__BehaviorDescriptor = new IClassType__BehaviorDescriptor();
  private final BHDescriptor myISelfHandledAssignment__BehaviorDescriptor = new ISelfHandledAssignment__BehaviorDescriptor();
  private final BHDescriptor myOverloadedAssignment__BehaviorDescriptor = new OverloadedAssignment__BehaviorDescriptor();
  /**
   * Declared last among the fields but returned from case 87, near the middle of the switch.
   * Declaration order carries no meaning for lookup.
   */
  private final BHDescriptor myISignatureScopeProvider__BehaviorDescriptor = new ISignatureScopeProvider__BehaviorDescriptor();

  /**
   * Built once when the class is initialized and shared by every instance. put assigns indices by
   * position in the array: the first id gets 0, the second 1, and so on. The entry at position N
   * must therefore be the id of the concept whose descriptor case N returns. Every entry repeats
   * the same first two arguments, which identify the language, and differs only in the third, the
   * concept's id within that language. seal() ends building, after which the index is only read by
   * getDescriptor.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder()
      .put(new SConceptId[]{
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5178650195622953620L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7188675108981102631L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1806979145064340339L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 3875392395348132831L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373439L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1314219036499415210L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186881810L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 4929770680970628281L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373769L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373641L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7758491406785018539L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373781L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373330L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186881759L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373503L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373152L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373331L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373481L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373690L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373599L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7358760241248942182L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 4811039958217031982L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5401033615058672984L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 6673223780375647539L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373622L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5032507314956342244L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5399479805055080300L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5032507314956342199L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5032507314956342049L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373461L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373626L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186886597L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5622728304609204267L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411801306538L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373683L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5032507314957736995L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373351L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 688207099672801752L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373413L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 4662566628538083705L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 4662566628538082515L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373428L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5178650195625337545L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373245L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7188675108981457868L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373329L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7960033071994915322L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7591488621822670472L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 6565639133219057675L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411801306477L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2993321679751545460L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373135L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 6664176324866782072L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1806979145078452112L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 8257079261604975865L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 3875392395356905091L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 8100188086718178186L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373776L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1806979145077911564L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7009306070417624997L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7009306070417629844L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2324909103769459529L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2324909103759133094L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 409518875564192849L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373584L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 6504375734615444012L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 3052653337675378475L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 3946169001969665743L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 4069540482921489443L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373168L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2713726945896129624L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7996321249597408849L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 6013275720582937818L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 781120894705658104L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 8160284863354692921L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 445544999161239259L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7027413324315184167L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373497L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 730183986703594653L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373685L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373302L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1991556721067228836L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5032507314958578745L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 6585624606759867575L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5521375022094006487L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5754701966644818096L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 8657391497895814547L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 8818748685422165897L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373154L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1314219036498225646L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 3444023549502852646L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7009306070417638487L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 3682058567273098877L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373494L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2324909103761180684L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 601663393864998736L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373441L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2599447651060127508L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5594483833294643617L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5692660834331586340L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411803573749L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373323L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 730183986703606662L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2324909103770315446L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2324909103759097704L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186304290L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186881811L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373406L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5032507314956342184L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373718L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186886598L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373328L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411801360063L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 6694824264972381625L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186882004L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373673L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373359L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373655L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1314219036499415225L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5032507314956342019L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373499L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373456L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5032507314956342259L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5032507314957737010L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5032507314956342169L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373333L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 183384254773978485L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7138249191279592966L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373220L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186881732L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 8657391497895963881L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 4288690671359283988L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2228752951862992527L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2228752951862996159L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7188675108981477346L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373674L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5032507314956342004L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5032507314956342229L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5032507314956342214L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186890200L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186890013L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373400L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373537L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373707L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373605L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5032507314956341989L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373332L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373697L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5032507314956342064L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373726L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373267L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373325L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373627L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2324909103760650644L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5032507314956342034L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373661L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373602L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 8055674930053002884L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373645L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2441172150875731341L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373324L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186890016L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5032507314956342154L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5032507314956342139L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 4830899889142200638L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373753L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373745L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5533310174484620657L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373265L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373682L),
          MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373669L)
      }).seal();

  /**
   * Nullable because the default branch returns null for any index that no case covers, so callers
   * must check the result before using it. The parameter is marked NotNull, so a concept must
   * always be passed.
   */
  @Nullable
  @Override
  public BHDescriptor getDescriptor(@NotNull SAbstractConcept concept) {
    SAbstractConcept cncpt = null;
    // One lookup turns the concept into an int by matching its id against conceptIndex, and the
    // switch needs nothing else. The concept's id alone decides the result. For example, a concept
    // whose id is the 107th entry yields 106, reaches case 106 and gets the IdentityOperator
    // descriptor. A concept whose id is absent from the table gets no case even if its name
    // resembles a listed one.
    final int cncptIndex = conceptIndex.index(cncpt = concept);
    // Cases run 0 through 170, one per array entry, and each returns at once, so there is no
    // fall-through between them. Their comments list the concepts in code-point order of the
    // qualified names, uppercase before lowercase. For example, IWithReceiver (105) precedes
    // IdentityOperator (106) because 'W' sorts before 'd'. Inserting a new id at position 40 would
    // move every later entry up by one, so cases 40 to 170 would all need renumbering to 41 to
    // 171. Otherwise each later concept would receive its neighbour's descriptor.
    switch (cncptIndex) {
      // jetbrains.mps.kotlin.structure.AbstractConditionalLoop
      case 0:
        // Position 0 matches the first id passed to put, so that entry must be this concept's id.
        return myAbstractConditionalLoop__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.AbstractConstructorDeclaration
      case 1:
        return myAbstractConstructorDeclaration__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.AbstractConstructorDelegationCall
      case 2:
        return myAbstractConstructorDelegationCall__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.AbstractEqualityOperation
      case 3:
        return myAbstractEqualityOperation__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.AbstractFunctionCall
      case 4:
        return myAbstractFunctionCall__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.AbstractPropertyDeclaration
      case 5:
        // LocalPropertyDeclaration (118) and PropertyDeclaration (142) have their own cases. Each
        // id in the table reaches only its own case, so they get their own fields, not this one.
        return myAbstractPropertyDeclaration__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.AndExpression
      case 6:
        return myAndExpression__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.Annotation
      case 7:
        return myAnnotation__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.AnonymousFunction
      case 8:
        return myAnonymousFunction__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.AnonymousInitializer
      case 9:
        return myAnonymousInitializer__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.AsOperation
      case 10:
        return myAsOperation__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.Assignment
      case 11:
        return myAssignment__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.BinLiteral
      case 12:
        return myBinLiteral__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.BinaryExpression
      case 13:
        // Position 13. The operation concepts around it in name order each return their own
        // descriptor. A lookup for one of them never reaches this case.
        return myBinaryExpression__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.CallOperation
      case 14:
        return myCallOperation__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.CatchBlock
      case 15:
        return myCatchBlock__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.CharLiteral
      case 16:
        return myCharLiteral__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.ClassDeclaration
      case 17:
        return myClassDeclaration__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.ClassParameter
      case 18:
        return myClassParameter__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.ClassType
      case 19:
        // ClassType sorts here at 19, while IClassType lands at 54 inside the block of I-prefixed
        // names.
        return myClassType__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.Comment
      case 20:
        return myComment__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.CompareToOperation
      case 21:
        return myCompareToOperation__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.ComponentDeclaration
      case 22:
        return myComponentDeclaration__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.ComponentFunctionCall
      case 23:
        return myComponentFunctionCall__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.ConstructorSuperSpecifier
      case 24:
        return myConstructorSuperSpecifier__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.ContainedOperation
      case 25:
        return myContainedOperation__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.CopyFunctionCall
      case 26:
        return myCopyFunctionCall__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.DecOperation
      case 27:
        return myDecOperation__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.DivOperation
      case 28:
        return myDivOperation__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.DoWhileStatement
      case 29:
        return myDoWhileStatement__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.DynamicType
      case 30:
        return myDynamicType__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.ElvisOperator
      case 31:
        return myElvisOperator__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.EmptyDeclaration
      case 32:
        return myEmptyDeclaration__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.EnumClassDeclaration
      case 33:
        return myEnumClassDeclaration__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.EnumEntry
      case 34:
        return myEnumEntry__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.EqualsOperation
      case 35:
        return myEqualsOperation__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.FlexibleBlock
      case 36:
        return myFlexibleBlock__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.FlippedOverloadedBinaryExpression
      case 37:
        // The prefix Flipped puts this at 37, far from OverloadedBinaryExpression at 131, although
        // the two fields are declared near each other.
        return myFlippedOverloadedBinaryExpression__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.ForStatement
      case 38:
        return myForStatement__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.FunctionCallExpression
      case 39:
        return myFunctionCallExpression__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.FunctionCallTarget
      case 40:
        return myFunctionCallTarget__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.FunctionDeclaration
      case 41:
        return myFunctionDeclaration__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.FunctionMemberTarget
      case 42:
        return myFunctionMemberTarget__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.FunctionType
      case 43:
        return myFunctionType__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.FunctionTypeParameter
      case 44:
        return myFunctionTypeParameter__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.HexLiteral
      case 45:
        return myHexLiteral__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IAnnotated
      case 46:
        return myIAnnotated__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IArgument
      case 47:
        // Differs from IArguments only by the trailing s, and the shorter name sorts first, giving
        // IArguments position 48.
        return myIArgument__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IArguments
      case 48:
        return myIArguments__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IClassDeclaration
      case 49:
        return myIClassDeclaration__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IClassLike
      case 50:
        return myIClassLike__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IClassMemberDeclaration
      case 51:
        // Position 51, between IClassLike (50) and IClassReference (52). "Member" sorts after
        // "Like" and before "Reference".
        return myIClassMemberDeclaration__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IClassReference
      case 52:
        return myIClassReference__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IClassSuperSpecifier
      case 53:
        return myIClassSuperSpecifier__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IClassType
      case 54:
        return myIClassType__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IConditionalFlow
      case 55:
        return myIConditionalFlow__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IConstructorDeclaration
      case 56:
        return myIConstructorDeclaration__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IConstructorDelegationCall
      case 57:
        return myIConstructorDelegationCall__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IConstructorSuperSpecifier
      case 58:
        return myIConstructorSuperSpecifier__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IDataflowPassToChild
      case 59:
        // Position 59. IDataflowPassToChildren extends this name and so follows at 60, with its
        // own field.
        return myIDataflowPassToChild__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IDataflowPassToChildren
      case 60:
        return myIDataflowPassToChildren__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IDeclarationHolder
      case 61:
        return myIDeclarationHolder__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IDeclarationScopePart
      case 62:
        return myIDeclarationScopePart__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IDeconstructingDeclarations
      case 63:
        return myIDeconstructingDeclarations__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IExpression
      case 64:
        // Position 64, the 65th id in the array.
        return myIExpression__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IFunctionCall
      case 65:
        return myIFunctionCall__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IFunctionDeclaration
      case 66:
        return myIFunctionDeclaration__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IFunctionIdentifier
      case 67:
        return myIFunctionIdentifier__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IFunctionMemberTarget
      case 68:
        return myIFunctionMemberTarget__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IIdentifier
      case 69:
        return myIIdentifier__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IInferencePart
      case 70:
        return myIInferencePart__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IInheritExplicitly
      case 71:
        return myIInheritExplicitly__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IInheritable
      case 72:
        return myIInheritable__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IKotlinFile
      case 73:
        return myIKotlinFile__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IKotlinRoot
      case 74:
        return myIKotlinRoot__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IKotlinRunnable
      case 75:
        return myIKotlinRunnable__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.ILambdaAsArgument
      case 76:
        return myILambdaAsArgument__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.ILambdaParameter
      case 77:
        return myILambdaParameter__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.ILeftExpression
      case 78:
        // Position 78.
        return myILeftExpression__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IMemberTarget
      case 79:
        return myIMemberTarget__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.INavigationTarget
      case 80:
        return myINavigationTarget__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IObject
      case 81:
        return myIObject__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IOverloadableOperator
      case 82:
        return myIOverloadableOperator__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IRegularFunctionCall
      case 83:
        return myIRegularFunctionCall__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IResolvable
      case 84:
        return myIResolvable__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IResolvableReference
      case 85:
        return myIResolvableReference__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.ISelfHandledAssignment
      case 86:
        return myISelfHandledAssignment__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.ISignatureScopeProvider
      case 87:
        // Position 87, although its field is declared last. Only the array position and the case
        // label must agree.
        return myISignatureScopeProvider__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IStatement
      case 88:
        return myIStatement__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IStatementHolder
      case 89:
        return myIStatementHolder__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IStatementScopePart
      case 90:
        return myIStatementScopePart__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IStaticType
      case 91:
        return myIStaticType__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IStringLiteral
      case 92:
        return myIStringLiteral__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IStringLiteralPart
      case 93:
        return myIStringLiteralPart__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.ISuperTypeSpecifier
      case 94:
        return myISuperTypeSpecifier__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IThisReceiverProvider
      case 95:
        return myIThisReceiverProvider__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IType
      case 96:
        // Position 96. ITypeArguments follows at 97 because a name that is a prefix of another
        // sorts before it.
        return myIType__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.ITypeArguments
      case 97:
        return myITypeArguments__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.ITypeParameter
      case 98:
        return myITypeParameter__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.ITypeParameterReference
      case 99:
        // Position 99, between ITypeParameter (98) and ITypeParameters (100), because 'R' sorts
        // before 's'. An id placed out of this order in the array would swap descriptors between
        // these three concepts.
        return myITypeParameterReference__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.ITypeParameters
      case 100:
        return myITypeParameters__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.ITypeProjection
      case 101:
        return myITypeProjection__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IVariableConstraintHolder
      case 102:
        return myIVariableConstraintHolder__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IVariableIdentifier
      case 103:
        return myIVariableIdentifier__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IWithClassBody
      case 104:
        return myIWithClassBody__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IWithReceiver
      case 105:
        return myIWithReceiver__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IdentityOperator
      case 106:
        return myIdentityOperator__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IfExpression
      case 107:
        return myIfExpression__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IncOperation
      case 108:
        return myIncOperation__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IndexOperation
      case 109:
        return myIndexOperation__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.InfixCallOperator
      case 110:
        return myInfixCallOperator__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IntegerLiteral
      case 111:
        return myIntegerLiteral__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.InterfaceDeclaration
      case 112:
        return myInterfaceDeclaration__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IntersectionType
      case 113:
        return myIntersectionType__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.IsOperator
      case 114:
        return myIsOperator__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.KotlinFile
      case 115:
        // Position 115, separate from IKotlinFile at 73.
        return myKotlinFile__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.KtScript
      case 116:
        return myKtScript__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.LambdaLiteral
      case 117:
        return myLambdaLiteral__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.LocalPropertyDeclaration
      case 118:
        return myLocalPropertyDeclaration__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.MinusOperation
      case 119:
        return myMinusOperation__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.MultiLambdaParameter
      case 120:
        return myMultiLambdaParameter__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.NavigationOperation
      case 121:
        return myNavigationOperation__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.NotContainedOperation
      case 122:
        return myNotContainedOperation__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.NotEqualsOperation
      case 123:
        return myNotEqualsOperation__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.NotOperation
      case 124:
        return myNotOperation__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.NullLiteral
      case 125:
        return myNullLiteral__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.NullableType
      case 126:
        // Position 126, after NullLiteral at 125, because the 'L' of NullLiteral sorts before the
        // 'a' here.
        return myNullableType__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.NumericBaseLiteral
      case 127:
        return myNumericBaseLiteral__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.ObjectDeclaration
      case 128:
        return myObjectDeclaration__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.OrExpression
      case 129:
        return myOrExpression__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.OverloadedAssignment
      case 130:
        return myOverloadedAssignment__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.OverloadedBinaryExpression
      case 131:
        return myOverloadedBinaryExpression__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.OverloadedPostfixUnaryExpression
      case 132:
        // Position 132. The unprefixed PostfixUnaryExpression is case 139 with its own field.
        return myOverloadedPostfixUnaryExpression__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.OverloadedPrefixUnaryExpression
      case 133:
        // Position 133, right after the postfix variant because "Post" sorts before "Pre".
        return myOverloadedPrefixUnaryExpression__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.Parameter
      case 134:
        return myParameter__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.ParameterWithOptionalType
      case 135:
        return myParameterWithOptionalType__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.PlusOperation
      case 136:
        return myPlusOperation__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.PostfixDecOperation
      case 137:
        // Position 137, before PostfixIncOperation (138) because 'D' sorts before 'I'.
        return myPostfixDecOperation__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.PostfixIncOperation
      case 138:
        return myPostfixIncOperation__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.PostfixUnaryExpression
      case 139:
        return myPostfixUnaryExpression__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.PrefixUnaryExpression
      case 140:
        return myPrefixUnaryExpression__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.PrimaryConstructor
      case 141:
        return myPrimaryConstructor__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.PropertyDeclaration
      case 142:
        return myPropertyDeclaration__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.PropertyDelegateAssignement
      case 143:
        // Position 143.
        return myPropertyDelegateAssignement__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.PropertySetter
      case 144:
        return myPropertySetter__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.RangeToOperation
      case 145:
        return myRangeToOperation__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.RealLiteral
      case 146:
        return myRealLiteral__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.ReceiverType
      case 147:
        return myReceiverType__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.RemOperation
      case 148:
        return myRemOperation__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.ReturnExpression
      case 149:
        return myReturnExpression__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.SecondaryConstructor
      case 150:
        return mySecondaryConstructor__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.StarProjection
      case 151:
        return myStarProjection__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.StringLiteral
      case 152:
        return myStringLiteral__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.SuperClassSpecifier
      case 153:
        return mySuperClassSpecifier__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.TimesOperation
      case 154:
        return myTimesOperation__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.TryExpression
      case 155:
        return myTryExpression__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.TypeAlias
      case 156:
        return myTypeAlias__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.TypeAliasType
      case 157:
        // Position 157. TypeAlias, a prefix of this name, takes 156.
        return myTypeAliasType__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.TypeParameter
      case 158:
        return myTypeParameter__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.TypeParameterReference
      case 159:
        return myTypeParameterReference__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.TypeProjection
      case 160:
        return myTypeProjection__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.UnaryExpression
      case 161:
        return myUnaryExpression__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.UnaryMinusOperation
      case 162:
        return myUnaryMinusOperation__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.UnaryPlusOperation
      case 163:
        return myUnaryPlusOperation__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.UnresolvedParsedReference
      case 164:
        // Position 164. "Unres" sorts after "Unary", so this follows UnaryPlusOperation at 163.
        return myUnresolvedParsedReference__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.ValueArgument
      case 165:
        return myValueArgument__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.VariableDeclaration
      case 166:
        // Position 166. ValueArgument takes 165 because "Val" sorts before "Var".
        return myVariableDeclaration__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.VariableRefExpression
      case 167:
        return myVariableRefExpression__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.WhenEntry
      case 168:
        // Position 168, before WhenExpression (169) because "En" sorts before "Ex".
        return myWhenEntry__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.WhenExpression
      case 169:
        return myWhenExpression__BehaviorDescriptor;

      // jetbrains.mps.kotlin.structure.WhileStatement
      case 170:
        // Highest case. For every case to be reachable and every id to reach a case, the array
        // needs exactly 171 entries. An id appended after this one would get index 171, which has
        // no case and yields null.
        return myWhileStatement__BehaviorDescriptor;

      // Reached by any index without a case, including the one the index reports for an id it
      // doesn't hold. It returns null rather than throwing, so a concept outside the table has no
      // behavior descriptor from this class.
      default:
        return null;
    }
  }
}
