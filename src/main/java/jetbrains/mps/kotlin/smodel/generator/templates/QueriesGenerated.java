package jetbrains.mps.kotlin.smodel.generator.templates;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import jetbrains.mps.baseLanguage.tuples.runtime.MultiTuple;
import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.impl.query.CallArgumentQuery;
import jetbrains.mps.generator.impl.query.IfMacroCondition;
import jetbrains.mps.generator.impl.query.InsertMacroQuery;
import jetbrains.mps.generator.impl.query.PropertyValueQuery;
import jetbrains.mps.generator.impl.query.QueryKey;
import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.impl.query.ReductionRuleCondition;
import jetbrains.mps.generator.impl.query.ReferenceTargetQuery;
import jetbrains.mps.generator.impl.query.ScriptCodeBlock;
import jetbrains.mps.generator.impl.query.SourceNodeQuery;
import jetbrains.mps.generator.impl.query.SourceNodesQuery;
import jetbrains.mps.generator.impl.query.VariableValueQuery;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.template.BaseMappingRuleContext;
import jetbrains.mps.generator.template.IfMacroContext;
import jetbrains.mps.generator.template.InsertMacroContext;
import jetbrains.mps.generator.template.MappingScriptContext;
import jetbrains.mps.generator.template.PropertyMacroContext;
import jetbrains.mps.generator.template.ReductionRuleQueryContext;
import jetbrains.mps.generator.template.ReferenceMacroContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodesContext;
import jetbrains.mps.generator.template.TemplateArgumentContext;
import jetbrains.mps.generator.template.TemplateVarContext;
import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.kotlin.api.declaration.FunctionDeclaration;
import jetbrains.mps.kotlin.api.declaration.TypeParameterDeclaration;
import jetbrains.mps.kotlin.behavior.IConstructorSuperSpecifier__BehaviorDescriptor;
import jetbrains.mps.kotlin.behavior.IFunctionCall__BehaviorDescriptor;
import jetbrains.mps.kotlin.behavior.INavigationTarget__BehaviorDescriptor;
import jetbrains.mps.kotlin.behavior.IStaticType__BehaviorDescriptor;
import jetbrains.mps.kotlin.behavior.IType__BehaviorDescriptor;
import jetbrains.mps.kotlin.overloading.Argument;
import jetbrains.mps.kotlin.overloading.FunctionParamHelper;
import jetbrains.mps.kotlin.overloading.ParamException;
import jetbrains.mps.kotlin.smodel.behavior.ConceptParameterizedType__BehaviorDescriptor;
import jetbrains.mps.kotlin.smodel.behavior.ConceptTypeParameterDeclaration;
import jetbrains.mps.kotlin.smodel.generator.util.ConceptTypeContext;
import jetbrains.mps.kotlin.smodel.generator.util.ReferencesId;
import jetbrains.mps.lang.behavior.behavior.ConceptBehavior__BehaviorDescriptor;
import jetbrains.mps.lang.behavior.behavior.ConceptMethodDeclaration__BehaviorDescriptor;
import jetbrains.mps.lang.behavior.generator.template.util.ConceptMethodGenerationHelper;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.lang.structure.behavior.DataTypeDeclaration__BehaviorDescriptor;
import jetbrains.mps.lang.structure.behavior.LinkDeclaration__BehaviorDescriptor;
import jetbrains.mps.lang.structure.behavior.PropertyDeclaration__BehaviorDescriptor;
import jetbrains.mps.project.SModuleOperations;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.util.IterableUtil;
import jetbrains.mps.util.NameUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

@Generated
public class QueriesGenerated extends QueryProviderBase {

  private final Map<String, ReductionRuleCondition> rrcMethods = new HashMap<String, ReductionRuleCondition>();
  {
    int rrcIndex = 0;
    this.rrcMethods.put("3181756179479495626", new QueriesGenerated.RRC(rrcIndex++));
    this.rrcMethods.put("8281732834028090337", new QueriesGenerated.RRC(rrcIndex++));
    this.rrcMethods.put("6573432175635331475", new QueriesGenerated.RRC(rrcIndex++));
    this.rrcMethods.put("6573432175633693725", new QueriesGenerated.RRC(rrcIndex++));
    this.rrcMethods.put("6573432175633773790", new QueriesGenerated.RRC(rrcIndex++));
    this.rrcMethods.put("6573432175634661510", new QueriesGenerated.RRC(rrcIndex++));
    this.rrcMethods.put("4428092019774098154", new QueriesGenerated.RRC(rrcIndex++));
    this.rrcMethods.put("4428092019773404220", new QueriesGenerated.RRC(rrcIndex++));
    this.rrcMethods.put("4428092019775117199", new QueriesGenerated.RRC(rrcIndex++));
    this.rrcMethods.put("4428092019775018346", new QueriesGenerated.RRC(rrcIndex++));
    this.rrcMethods.put("4428092019775018378", new QueriesGenerated.RRC(rrcIndex++));
    this.rrcMethods.put("419267039277470681", new QueriesGenerated.RRC(rrcIndex++));
    this.rrcMethods.put("419267039277490436", new QueriesGenerated.RRC(rrcIndex++));
    this.rrcMethods.put("419267039278519280", new QueriesGenerated.RRC(rrcIndex++));
  }

  private final Map<String, ScriptCodeBlock> mscbMethods = new HashMap<String, ScriptCodeBlock>();
  {
    int scbIndex = 0;
    this.mscbMethods.put("3540374861354689787", new QueriesGenerated.SCB(scbIndex++));
    this.mscbMethods.put("3181756179481573537", new QueriesGenerated.SCB(scbIndex++));
    this.mscbMethods.put("5332309673432638903", new QueriesGenerated.SCB(scbIndex++));
    this.mscbMethods.put("419267039278288920", new QueriesGenerated.SCB(scbIndex++));
  }

  private final Map<String, SourceNodeQuery> snqMethods = new HashMap<String, SourceNodeQuery>();
  {
    int snqIndex = 0;
    this.snqMethods.put("4428092019773445002", new QueriesGenerated.SNQ(snqIndex++));
    this.snqMethods.put("6573432175635366064", new QueriesGenerated.SNQ(snqIndex++));
    this.snqMethods.put("3181756179490558034", new QueriesGenerated.SNQ(snqIndex++));
    this.snqMethods.put("6573432175634466336", new QueriesGenerated.SNQ(snqIndex++));
    this.snqMethods.put("6573432175635034383", new QueriesGenerated.SNQ(snqIndex++));
    this.snqMethods.put("6573432175634453610", new QueriesGenerated.SNQ(snqIndex++));
    this.snqMethods.put("3181756179481521159", new QueriesGenerated.SNQ(snqIndex++));
    this.snqMethods.put("3181756179481521180", new QueriesGenerated.SNQ(snqIndex++));
    this.snqMethods.put("3181756179482484118", new QueriesGenerated.SNQ(snqIndex++));
    this.snqMethods.put("4428092019774119865", new QueriesGenerated.SNQ(snqIndex++));
    this.snqMethods.put("4428092019774231492", new QueriesGenerated.SNQ(snqIndex++));
    this.snqMethods.put("4428092019773404227", new QueriesGenerated.SNQ(snqIndex++));
    this.snqMethods.put("4428092019774232982", new QueriesGenerated.SNQ(snqIndex++));
    this.snqMethods.put("4428092019775125201", new QueriesGenerated.SNQ(snqIndex++));
    this.snqMethods.put("4428092019775018351", new QueriesGenerated.SNQ(snqIndex++));
    this.snqMethods.put("4428092019775018385", new QueriesGenerated.SNQ(snqIndex++));
    this.snqMethods.put("4428092019773421430", new QueriesGenerated.SNQ(snqIndex++));
    this.snqMethods.put("419267039278511010", new QueriesGenerated.SNQ(snqIndex++));
  }

  private final Map<String, SourceNodesQuery> snsqMethods = new HashMap<String, SourceNodesQuery>();
  {
    int snsqIndex = 0;
    this.snsqMethods.put("6573432175634464638", new QueriesGenerated.SNsQ(snsqIndex++));
    this.snsqMethods.put("6573432175635034388", new QueriesGenerated.SNsQ(snsqIndex++));
  }

  private final Map<String, PropertyValueQuery> pvqMethods = new HashMap<String, PropertyValueQuery>();
  {
    int pvqIndex = 0;
    this.pvqMethods.put("6573432175634310314", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373290L, 1243006380191786888L, "description"), "BehaviorClass"));
    this.pvqMethods.put("6573432175634177299", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "Behavior.method"));
    this.pvqMethods.put("6573432175634905605", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 1243006380188575965L, 1243006380188575966L, "content"), "poo"));
    this.pvqMethods.put("8341520400288259460", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373328L, 2936055411798374019L, "value"), "323"));
    this.pvqMethods.put("8341520400288388966", new QueriesGenerated.PVQ(pvqIndex++, MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373329L, 2936055411798374021L, "value"), "143"));
  }

  private final Map<String, IfMacroCondition> imcMethods = new HashMap<String, IfMacroCondition>();
  {
    int imcIndex = 0;
    this.imcMethods.put("3181756179490755502", new QueriesGenerated.IfMC(imcIndex++));
    this.imcMethods.put("6573432175634440728", new QueriesGenerated.IfMC(imcIndex++));
    this.imcMethods.put("3181756179482484120", new QueriesGenerated.IfMC(imcIndex++));
    this.imcMethods.put("4428092019775126443", new QueriesGenerated.IfMC(imcIndex++));
    this.imcMethods.put("419267039278493250", new QueriesGenerated.IfMC(imcIndex++));
    this.imcMethods.put("419267039277519378", new QueriesGenerated.IfMC(imcIndex++));
    this.imcMethods.put("419267039278526681", new QueriesGenerated.IfMC(imcIndex++));
  }

  private final Map<String, ReferenceTargetQuery> rtqMethods = new HashMap<String, ReferenceTargetQuery>();
  {
    this.rtqMethods.put("687366223599456207", new QueriesGenerated.RTQ(0, "SNodeReference"));
    this.rtqMethods.put("3181756179490690878", new QueriesGenerated.RTQ(1, "ClassType"));
    this.rtqMethods.put("3181756179490690887", new QueriesGenerated.RTQ(2, "class"));
    this.rtqMethods.put("3181756179490397717", new QueriesGenerated.RTQ(3, "getTarget"));
    this.rtqMethods.put("3181756179490397705", new QueriesGenerated.RTQ(4, "ClassType"));
    this.rtqMethods.put("3181756179490397712", new QueriesGenerated.RTQ(5, "class"));
    this.rtqMethods.put("3181756179490322485", new QueriesGenerated.RTQ(6, "ClassType"));
    this.rtqMethods.put("3181756179490328398", new QueriesGenerated.RTQ(7, "isNullable"));
    this.rtqMethods.put("3181756179490352608", new QueriesGenerated.RTQ(8, "getString"));
    this.rtqMethods.put("3181756179490333626", new QueriesGenerated.RTQ(9, "ClassType"));
    this.rtqMethods.put("3181756179490333635", new QueriesGenerated.RTQ(10, "isNullable"));
    this.rtqMethods.put("3181756179490341230", new QueriesGenerated.RTQ(11, "assign"));
    this.rtqMethods.put("8341520400288221633", new QueriesGenerated.RTQ(12, "CallOperation"));
    this.rtqMethods.put("3181756179481521165", new QueriesGenerated.RTQ(13, "ClassType"));
    this.rtqMethods.put("3181756179481521172", new QueriesGenerated.RTQ(14, "class"));
    this.rtqMethods.put("3181756179482484133", new QueriesGenerated.RTQ(15, "ClassType"));
    this.rtqMethods.put("3181756179482484142", new QueriesGenerated.RTQ(16, "class"));
    this.rtqMethods.put("3181756179483321168", new QueriesGenerated.RTQ(17, "getTarget"));
  }

  private final Map<String, VariableValueQuery> vvqMethods = new HashMap<String, VariableValueQuery>();
  {
    this.vvqMethods.put("8341520400288265830", new QueriesGenerated.VVQ(0));
  }

  private final Map<String, CallArgumentQuery> caqMethods = new HashMap<String, CallArgumentQuery>();
  {
    this.caqMethods.put("4428092019773443397", new QueriesGenerated.CAQ(0));
    this.caqMethods.put("419267039277560486", new QueriesGenerated.CAQ(1));
    this.caqMethods.put("6573432175635331494", new QueriesGenerated.CAQ(2));
    this.caqMethods.put("7850929727111391507", new QueriesGenerated.CAQ(3));
    this.caqMethods.put("6573432175635331510", new QueriesGenerated.CAQ(4));
    this.caqMethods.put("6573432175633726830", new QueriesGenerated.CAQ(5));
    this.caqMethods.put("7850929727111401595", new QueriesGenerated.CAQ(6));
    this.caqMethods.put("6573432175635383200", new QueriesGenerated.CAQ(7));
    this.caqMethods.put("419267039278515985", new QueriesGenerated.CAQ(8));
  }

  private final Map<String, InsertMacroQuery> imqMethods = new HashMap<String, InsertMacroQuery>();
  {
    this.imqMethods.put("3181756179490040867", new QueriesGenerated.IMQ(0));
    this.imqMethods.put("4428092019776607591", new QueriesGenerated.IMQ(1));
    this.imqMethods.put("4428092019776606250", new QueriesGenerated.IMQ(2));
  }


  public QueriesGenerated() {
    super(1);
  }

  public static boolean rule_Condition_0_0(BaseMappingRuleContext _context) {
    return ConceptTypeContext.isConceptType(_context.getNode());
  }

  public static boolean rule_Condition_0_1(BaseMappingRuleContext _context) {
    return ConceptTypeContext.shouldDowncast(_context.getNode());
  }

  public static boolean rule_Condition_0_2(BaseMappingRuleContext _context) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(_context.getNode(), LINKS.method$yYmq), CONCEPTS.ConceptMethodDeclaration$N0) && INavigationTarget__BehaviorDescriptor.getNavigationOperand_id2gj5XQXMv4y.invoke(_context.getNode()) == null;
  }

  public static boolean rule_Condition_0_3(BaseMappingRuleContext _context) {
    SNode call = SLinkOperations.getTarget(_context.getNode(), LINKS.target$C6zp);
    if (SNodeOperations.isInstanceOf(call, CONCEPTS.JavaMethodCall$gD)) {
      return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(call, LINKS.method$yYmq), CONCEPTS.ConceptMethodDeclaration$N0);
    }
    return false;
  }

  public static boolean rule_Condition_1_0(BaseMappingRuleContext _context) {
    return !(((Boolean)_context.getVariable("reflective")));
  }

  public static boolean rule_Condition_1_1(BaseMappingRuleContext _context) {
    return ((Boolean)_context.getVariable("reflective"));
  }

  public static boolean rule_Condition_8_0(BaseMappingRuleContext _context) {
    return ((Boolean)_context.getVariable("nullable"));
  }

  public static boolean rule_Condition_8_1(BaseMappingRuleContext _context) {
    return !(((Boolean)_context.getVariable("nullable")));
  }

  public static boolean rule_Condition_8_2(BaseMappingRuleContext _context) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(_context.getNode(), LINKS.projection$IJnO), CONCEPTS.StarProjection$5H);
  }

  public static boolean rule_Condition_8_3(BaseMappingRuleContext _context) {
    return ((Boolean)_context.getVariable("nullable")) && SNodeOperations.isInstanceOf(SLinkOperations.getTarget(_context.getNode(), LINKS.projection$IJnO), CONCEPTS.TypeProjection$5e);
  }

  public static boolean rule_Condition_8_4(BaseMappingRuleContext _context) {
    return !(((Boolean)_context.getVariable("nullable"))) && SNodeOperations.isInstanceOf(SLinkOperations.getTarget(_context.getNode(), LINKS.projection$IJnO), CONCEPTS.TypeProjection$5e);
  }

  public static boolean rule_Condition_9_0(BaseMappingRuleContext _context) {
    return ((Boolean)_context.getVariable("downcast"));
  }

  public static boolean rule_Condition_9_1(BaseMappingRuleContext _context) {
    return !(((Boolean)_context.getVariable("downcast")));
  }

  public static boolean rule_Condition_9_2(BaseMappingRuleContext _context) {
    return !(SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.TypeParameterReference$ya)) && !(((Boolean)_context.getVariable("downcast")));
  }

  public static Object propertyMacro_GetValue_1_0(PropertyMacroContext _context) {
    SNode behavior = ConceptMethodDeclaration__BehaviorDescriptor.getBehaviour_idhP3pnNF.invoke(((SNode) _context.getVariable("method")));
    return ConceptBehavior__BehaviorDescriptor.getBehaviorFqName_id66HNO1XTVFW.invoke(behavior);
  }

  public static Object propertyMacro_GetValue_1_1(PropertyMacroContext _context) {
    SNode behavior = ConceptMethodDeclaration__BehaviorDescriptor.getBehaviour_idhP3pnNF.invoke(((SNode) _context.getVariable("method")));
    String behaviorFqName = ConceptBehavior__BehaviorDescriptor.getBehaviorFqName_id66HNO1XTVFW.invoke(behavior);
    String methodName = new ConceptMethodGenerationHelper(((SNode) _context.getVariable("method"))).getGeneratedFieldName();
    return behaviorFqName + ".`" + methodName + "`";
  }

  public static Object propertyMacro_GetValue_1_2(PropertyMacroContext _context) {
    return ((ConceptMethodGenerationHelper) _context.getVariable("var:helper")).getGeneratedName();
  }

  public static Object propertyMacro_GetValue_1_3(PropertyMacroContext _context) {
    return "" + ((ConceptMethodGenerationHelper) _context.getVariable("var:helper")).getGeneratedIdLong();
  }

  public static Object propertyMacro_GetValue_1_4(PropertyMacroContext _context) {
    long compressedLanguageId = ((ConceptMethodGenerationHelper) _context.getVariable("var:helper")).getCompressedLanguageId(_context);
    return Long.toHexString(compressedLanguageId);
  }

  public static Object referenceMacro_GetReferent_0_0(ReferenceMacroContext _context) {
    return (SNodeReference) ConceptParameterizedType__BehaviorDescriptor.getJavaClassPointer_idAa0Z14eCoU.invoke(_context.getNode());
  }

  public static Object referenceMacro_GetReferent_0_1(ReferenceMacroContext _context) {
    return (SNode) LinkDeclaration__BehaviorDescriptor.getConceptDeclaration_id7jb4LXpbWaP.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.link$DVhs));
  }

  public static Object referenceMacro_GetReferent_0_2(ReferenceMacroContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.link$DVhs);
  }

  public static Object referenceMacro_GetReferent_0_3(ReferenceMacroContext _context) {
    if (((Boolean) LinkDeclaration__BehaviorDescriptor.isSingular_idhEwIfAt.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.link$DVhs)))) {
      return new SNodePointer("r:c3548bac-30eb-4a2a-937c-0111d5697309(jetbrains.mps.lang.smodel.generator.smodelAdapter)", "1612392507789494675");
    }
    return new SNodePointer("r:c3548bac-30eb-4a2a-937c-0111d5697309(jetbrains.mps.lang.smodel.generator.smodelAdapter)", "4585658144689980550");
  }

  public static Object referenceMacro_GetReferent_0_4(ReferenceMacroContext _context) {
    return (SNode) LinkDeclaration__BehaviorDescriptor.getConceptDeclaration_id7jb4LXpbWaP.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.link$DVhs));
  }

  public static Object referenceMacro_GetReferent_0_5(ReferenceMacroContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.link$DVhs);
  }

  public static Object referenceMacro_GetReferent_0_6(ReferenceMacroContext _context) {
    return (SNode) PropertyDeclaration__BehaviorDescriptor.getConceptDeclaration_id2OF3rgRewqT.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.property$E95b));
  }

  public static Object referenceMacro_GetReferent_0_7(ReferenceMacroContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.property$E95b);
  }

  public static Object referenceMacro_GetReferent_0_8(ReferenceMacroContext _context) {
    SNode datatype = SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.property$E95b), LINKS.dataType$5j5Y);
    if (SNodeOperations.isInstanceOf(datatype, CONCEPTS.EnumerationDeclaration$hv)) {
      return new SNodePointer("r:c3548bac-30eb-4a2a-937c-0111d5697309(jetbrains.mps.lang.smodel.generator.smodelAdapter)", "5162844862476468451");
    }
    if (((Boolean) DataTypeDeclaration__BehaviorDescriptor.isSimpleIntegerOrEnumOfInteger_idhKtGTZR.invoke(datatype))) {
      return new SNodePointer("r:c3548bac-30eb-4a2a-937c-0111d5697309(jetbrains.mps.lang.smodel.generator.smodelAdapter)", "6599163591527298601");
    }
    if (((Boolean) DataTypeDeclaration__BehaviorDescriptor.isSimpleBooleanOrEnumOfBoolean_idhKtGY3g.invoke(datatype))) {
      return new SNodePointer("r:c3548bac-30eb-4a2a-937c-0111d5697309(jetbrains.mps.lang.smodel.generator.smodelAdapter)", "6599163591527298643");
    }
    return new SNodePointer("r:c3548bac-30eb-4a2a-937c-0111d5697309(jetbrains.mps.lang.smodel.generator.smodelAdapter)", "6599163591527298558");
  }

  public static Object referenceMacro_GetReferent_0_9(ReferenceMacroContext _context) {
    return (SNode) PropertyDeclaration__BehaviorDescriptor.getConceptDeclaration_id2OF3rgRewqT.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.property$E95b));
  }

  public static Object referenceMacro_GetReferent_0_10(ReferenceMacroContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.property$E95b);
  }

  public static Object referenceMacro_GetReferent_0_11(ReferenceMacroContext _context) {
    SNode datatype = SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.property$E95b), LINKS.dataType$5j5Y);
    if (SNodeOperations.isInstanceOf(datatype, CONCEPTS.EnumerationDeclaration$hv)) {
      return new SNodePointer("r:c3548bac-30eb-4a2a-937c-0111d5697309(jetbrains.mps.lang.smodel.generator.smodelAdapter)", "5162844862476597943");
    }
    if (((Boolean) DataTypeDeclaration__BehaviorDescriptor.isSimpleIntegerOrEnumOfInteger_idhKtGTZR.invoke(datatype))) {
      return new SNodePointer("r:c3548bac-30eb-4a2a-937c-0111d5697309(jetbrains.mps.lang.smodel.generator.smodelAdapter)", "7019756663678718264");
    }
    if (((Boolean) DataTypeDeclaration__BehaviorDescriptor.isSimpleBooleanOrEnumOfBoolean_idhKtGY3g.invoke(datatype))) {
      return new SNodePointer("r:c3548bac-30eb-4a2a-937c-0111d5697309(jetbrains.mps.lang.smodel.generator.smodelAdapter)", "7019756663678721198");
    }
    return new SNodePointer("r:c3548bac-30eb-4a2a-937c-0111d5697309(jetbrains.mps.lang.smodel.generator.smodelAdapter)", "3253136186225953366");
  }

  public static Object referenceMacro_GetReferent_1_0(ReferenceMacroContext _context) {
    return SLinkOperations.getTarget(((SNode) ConceptMethodDeclaration__BehaviorDescriptor.getBehaviour_idhP3pnNF.invoke(((SNode) _context.getVariable("method")))), LINKS.concept$u6dL);
  }

  public static Object referenceMacro_GetReferent_4_0(ReferenceMacroContext _context) {
    return (SNode) LinkDeclaration__BehaviorDescriptor.getConceptDeclaration_id7jb4LXpbWaP.invoke(((SNode) _context.getVariable("link")));
  }

  public static Object referenceMacro_GetReferent_4_1(ReferenceMacroContext _context) {
    return (SNode) _context.getVariable("link");
  }

  public static Object referenceMacro_GetReferent_6_0(ReferenceMacroContext _context) {
    return (SNode) LinkDeclaration__BehaviorDescriptor.getConceptDeclaration_id7jb4LXpbWaP.invoke(((SNode) _context.getVariable("link")));
  }

  public static Object referenceMacro_GetReferent_6_1(ReferenceMacroContext _context) {
    return (SNode) _context.getVariable("link");
  }

  public static Object referenceMacro_GetReferent_6_2(ReferenceMacroContext _context) {
    if (((Boolean) LinkDeclaration__BehaviorDescriptor.isSingular_idhEwIfAt.invoke(((SNode) _context.getVariable("link"))))) {
      return new SNodePointer("r:c3548bac-30eb-4a2a-937c-0111d5697309(jetbrains.mps.lang.smodel.generator.smodelAdapter)", "1612392507789494675");
    }
    return new SNodePointer("r:c3548bac-30eb-4a2a-937c-0111d5697309(jetbrains.mps.lang.smodel.generator.smodelAdapter)", "4585658144689980550");
  }

  public static boolean ifMacro_Condition_0_0(IfMacroContext _context) {
    return ((Boolean) LinkDeclaration__BehaviorDescriptor.isSingular_idhEwIfAt.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.link$DVhs)));
  }

  public static boolean ifMacro_Condition_2_0(IfMacroContext _context) {
    return INavigationTarget__BehaviorDescriptor.getNavigationOperand_id2gj5XQXMv4y.invoke(_context.getNode()) == null;
  }

  public static boolean ifMacro_Condition_6_0(IfMacroContext _context) {
    return (SNode) _context.getVariable("target") != null;
  }

  public static boolean ifMacro_Condition_8_0(IfMacroContext _context) {
    return ((Boolean)_context.getVariable("nullable"));
  }

  public static boolean ifMacro_Condition_9_0(IfMacroContext _context) {
    return ((Boolean)_context.getVariable("nullable"));
  }

  public static boolean ifMacro_Condition_9_1(IfMacroContext _context) {
    return SLinkOperations.getTarget(SNodeOperations.as(SLinkOperations.getTarget(_context.getNode(), LINKS.parameter$ofYr), CONCEPTS.ConceptTypeParameter$8S), LINKS.bound$F4AR) == null;
  }

  public static boolean ifMacro_Condition_9_2(IfMacroContext _context) {
    return ((Boolean)_context.getVariable("nullable"));
  }

  public static SNode sourceNodeQuery_0_0(SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.type$omaO);
  }

  public static SNode sourceNodeQuery_0_1(SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.target$C6zp);
  }

  public static SNode sourceNodeQuery_0_2(SourceSubstituteMacroNodeContext _context) {
    return (SNode) IStaticType__BehaviorDescriptor.getType_id6563FJLeSWZ.invoke(_context.getNode());
  }

  public static SNode sourceNodeQuery_1_0(SourceSubstituteMacroNodeContext _context) {
    return _context.getNode();
  }

  public static SNode sourceNodeQuery_1_1(SourceSubstituteMacroNodeContext _context) {
    return _context.getNode();
  }

  public static SNode sourceNodeQuery_2_0(SourceSubstituteMacroNodeContext _context) {
    return (SNode) INavigationTarget__BehaviorDescriptor.getNavigationOperand_id2gj5XQXMv4y.invoke(_context.getNode());
  }

  public static SNode sourceNodeQuery_4_0(SourceSubstituteMacroNodeContext _context) {
    return (SNode) _context.getVariable("target");
  }

  public static SNode sourceNodeQuery_4_1(SourceSubstituteMacroNodeContext _context) {
    return (SNode) _context.getVariable("target");
  }

  public static SNode sourceNodeQuery_6_0(SourceSubstituteMacroNodeContext _context) {
    return (SNode) _context.getVariable("target");
  }

  public static SNode sourceNodeQuery_8_0(SourceSubstituteMacroNodeContext _context) {
    return (SNode) _context.getVariable("nodeExpression");
  }

  public static SNode sourceNodeQuery_8_1(SourceSubstituteMacroNodeContext _context) {
    return _context.getNode();
  }

  public static SNode sourceNodeQuery_8_2(SourceSubstituteMacroNodeContext _context) {
    return (SNode) _context.getVariable("nodeExpression");
  }

  public static SNode sourceNodeQuery_8_3(SourceSubstituteMacroNodeContext _context) {
    return _context.getNode();
  }

  public static SNode sourceNodeQuery_8_4(SourceSubstituteMacroNodeContext _context) {
    return (SNode) _context.getVariable("nodeExpression");
  }

  public static SNode sourceNodeQuery_8_5(SourceSubstituteMacroNodeContext _context) {
    return (SNode) _context.getVariable("nodeExpression");
  }

  public static SNode sourceNodeQuery_8_6(SourceSubstituteMacroNodeContext _context) {
    return (SNode) _context.getVariable("nodeExpression");
  }

  public static SNode sourceNodeQuery_8_7(SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.type$Tm0J);
  }

  public static SNode sourceNodeQuery_9_0(SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(SNodeOperations.as(SLinkOperations.getTarget(_context.getNode(), LINKS.parameter$ofYr), CONCEPTS.ConceptTypeParameter$8S), LINKS.bound$F4AR);
  }

  public static Object templateArgumentQuery_0_0(TemplateArgumentContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.operand$YS5t);
  }

  public static Object templateArgumentQuery_0_1(TemplateArgumentContext _context) {
    return ConceptTypeContext.shouldDowncast(_context.getNode());
  }

  public static Object templateArgumentQuery_0_2(TemplateArgumentContext _context) {
    return SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.method$yYmq), CONCEPTS.ConceptMethodDeclaration$N0);
  }

  public static Object templateArgumentQuery_0_3(TemplateArgumentContext _context) {
    return !(SModuleOperations.classloadingManagedByMPS(_context.getOriginalInputModel().getModule()));
  }

  public static Object templateArgumentQuery_0_4(TemplateArgumentContext _context) {
    return INavigationTarget__BehaviorDescriptor.getNavigationOperand_id2gj5XQXMv4y.invoke(_context.getNode());
  }

  public static Object templateArgumentQuery_0_5(TemplateArgumentContext _context) {
    return SNodeOperations.cast(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.target$C6zp), CONCEPTS.JavaMethodCall$gD), LINKS.method$yYmq), CONCEPTS.ConceptMethodDeclaration$N0);
  }

  public static Object templateArgumentQuery_0_6(TemplateArgumentContext _context) {
    return !(SModuleOperations.classloadingManagedByMPS(_context.getOriginalInputModel().getModule()));
  }

  public static Object templateArgumentQuery_0_7(TemplateArgumentContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.operand$YS5t);
  }

  public static Object templateArgumentQuery_9_0(TemplateArgumentContext _context) {
    return ((Boolean)_context.getVariable("nullable")) || SPropertyOperations.getBoolean(_context.getNode(), PROPS.isNullable$KWwD);
  }

  public static Iterable<SNode> sourceNodesQuery_1_0(SourceSubstituteMacroNodesContext _context) {
    try {
      return Sequence.fromIterable(FunctionParamHelper.toOrderedList(((FunctionDeclaration) IFunctionCall__BehaviorDescriptor.getFunctionDescriptor_id26mUjU3xhgD.invoke(_context.getNode())).getParameters(), (Iterable) IFunctionCall__BehaviorDescriptor.getArguments_id1VI7K1jROBX.invoke(_context.getNode()))).select(new ISelector<Argument, SNode>() {
        public SNode select(Argument it) {
          return it.getExpression();
        }
      });
    } catch (ParamException exception) {
      _context.showErrorMessage(_context.getNode(), exception.getMessage());
      return Sequence.fromIterable(Collections.<SNode>emptyList());
    }
  }

  public static Iterable<SNode> sourceNodesQuery_1_1(SourceSubstituteMacroNodesContext _context) {
    try {
      return Sequence.fromIterable(FunctionParamHelper.toOrderedList(((FunctionDeclaration) IFunctionCall__BehaviorDescriptor.getFunctionDescriptor_id26mUjU3xhgD.invoke(_context.getNode())).getParameters(), (Iterable) IFunctionCall__BehaviorDescriptor.getArguments_id1VI7K1jROBX.invoke(_context.getNode()))).select(new ISelector<Argument, SNode>() {
        public SNode select(Argument it) {
          return it.getExpression();
        }
      });
    } catch (ParamException exception) {
      _context.showErrorMessage(_context.getNode(), exception.getMessage());
      return Sequence.fromIterable(Collections.<SNode>emptyList());
    }
  }

  public static void mappingScript_CodeBlock_3(MappingScriptContext _context) {
    Iterable<SNode> nodes = ListSequence.fromList(SModelOperations.nodes(_context.getModel(), CONCEPTS.ConceptType$Jb)).select(new ISelector<SNode, SNode>() {
      public SNode select(SNode it) {
        return SNodeOperations.as(SNodeOperations.getParent(it), CONCEPTS.ReceiverType$$f);
      }
    });
    ReferencesId.extractRefs(_context.getModel(), "Concepts", nodes, given -> SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(((SNode) given), LINKS.type$NVFj), CONCEPTS.ConceptType$Jb), LINKS.concept$PItp), given -> {
      SNode concept = ((SNode) given);
      SNodeReference targetMethod;
      if (SNodeOperations.isInstanceOf(concept, CONCEPTS.InterfaceConceptDeclaration$CG)) {
        targetMethod = new SNodePointer("6ed54515-acc8-4d1e-a16c-9fd6cfe951ea/java:jetbrains.mps.smodel.adapter.structure(MPS.Core/)", "~MetaAdapterFactory.getInterfaceConcept(long,long,long,java.lang.String)");
      } else {
        targetMethod = new SNodePointer("6ed54515-acc8-4d1e-a16c-9fd6cfe951ea/java:jetbrains.mps.smodel.adapter.structure(MPS.Core/)", "~MetaAdapterFactory.getConcept(long,long,long,java.lang.String)");
      }
      String referenceName = ReferencesId.referenceName(SPropertyOperations.getString(concept, PROPS.name$MnvL), null, concept, _context);
      return MultiTuple.from(referenceName, ReferencesId.metaAdapterCall(targetMethod, ReferencesId.conceptArguments(concept), NameUtil.nodeFQName(concept)));
    });
  }

  public static void mappingScript_CodeBlock_5(MappingScriptContext _context) {
    ReferencesId.extractRefs(_context.getModel(), "Links", SModelOperations.nodes(_context.getModel(), CONCEPTS.LinkReference$dY), given -> SLinkOperations.getTarget(((SNode) given), LINKS.link$pSen), given -> {
      SNode link = ((SNode) given);
      SNodeReference targetMethod;
      if (SEnumOperations.isMember(SPropertyOperations.getEnum(link, PROPS.metaClass$PeKc), 1084199179704L)) {
        targetMethod = new SNodePointer("6ed54515-acc8-4d1e-a16c-9fd6cfe951ea/java:jetbrains.mps.smodel.adapter.structure(MPS.Core/)", "~MetaAdapterFactory.getReferenceLink(long,long,long,long,java.lang.String)");
      } else {
        targetMethod = new SNodePointer("6ed54515-acc8-4d1e-a16c-9fd6cfe951ea/java:jetbrains.mps.smodel.adapter.structure(MPS.Core/)", "~MetaAdapterFactory.getContainmentLink(long,long,long,long,java.lang.String)");
      }
      String referenceName = ReferencesId.referenceName(SPropertyOperations.getString(link, PROPS.name$MnvL), SPropertyOperations.getString(link, PROPS.linkId$mi9g), (SNode) LinkDeclaration__BehaviorDescriptor.getConceptDeclaration_id7jb4LXpbWaP.invoke(link), _context);
      return MultiTuple.from(referenceName, ReferencesId.metaAdapterCall(targetMethod, ReferencesId.linkArguments(link), SPropertyOperations.getString(link, PROPS.role$Nsjf)));
    });
  }

  public static void mappingScript_CodeBlock_7(MappingScriptContext _context) {
    ReferencesId.extractRefs(_context.getModel(), "Properties", SModelOperations.nodes(_context.getModel(), CONCEPTS.PropertyReference$2w), given -> SLinkOperations.getTarget(((SNode) given), LINKS.link$$6vY), given -> {
      SNode property = ((SNode) given);
      SNode conceptDeclaration = (SNode) PropertyDeclaration__BehaviorDescriptor.getConceptDeclaration_id2OF3rgRewqT.invoke(property);
      String referenceName = ReferencesId.referenceName(SPropertyOperations.getString(property, PROPS.name$MnvL), SPropertyOperations.getString(property, PROPS.propertyId$m5HU), conceptDeclaration, _context);
      return MultiTuple.from(referenceName, ReferencesId.metaAdapterCall(new SNodePointer("6ed54515-acc8-4d1e-a16c-9fd6cfe951ea/java:jetbrains.mps.smodel.adapter.structure(MPS.Core/)", "~MetaAdapterFactory.getProperty(long,long,long,long,java.lang.String)"), ReferencesId.propertyArguments(property), SPropertyOperations.getString(property, PROPS.name$MnvL)));
    });
  }

  public static void mappingScript_CodeBlock_10(MappingScriptContext _context) {
    ListSequence.fromList(SModelOperations.nodes(_context.getModel(), CONCEPTS.IConstructorSuperSpecifier$wm)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        Iterable<TypeParameterDeclaration> typeParameters = ((FunctionDeclaration) IConstructorSuperSpecifier__BehaviorDescriptor.getConstructorDescriptor_idnhyiqudFLy.invoke(it)).getTypeParameters();
        Iterator<TypeParameterDeclaration> parameter_it = Sequence.fromIterable(typeParameters).iterator();
        Iterator<SNode> argument_it = ListSequence.fromList(SLinkOperations.getChildren(it, LINKS.typeArguments$86s6)).iterator();
        while (parameter_it.hasNext() && argument_it.hasNext()) {
          TypeParameterDeclaration parameter_var = parameter_it.next();
          SNode argument_var = argument_it.next();
          if (parameter_var instanceof ConceptTypeParameterDeclaration) {
            SNodeOperations.deleteNode(argument_var);
          }
        }
      }
    });
    Sequence.fromIterable(SNodeOperations.ofConcept(SModelOperations.nodes(_context.getModel(), CONCEPTS.IProjectedTypeArguments$ql), CONCEPTS.IType$Ni)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        Iterable<TypeParameterDeclaration> typeParameters = (Iterable) IType__BehaviorDescriptor.getTypeParameters_id7an2tsIdpkM.invoke(it);
        Iterator<TypeParameterDeclaration> parameter_it = Sequence.fromIterable(typeParameters).iterator();
        Iterator<SNode> argument_it = ListSequence.fromList(SLinkOperations.getChildren(SNodeOperations.as(it, CONCEPTS.IProjectedTypeArguments$ql), LINKS.typeProjections$vhti)).iterator();
        while (parameter_it.hasNext() && argument_it.hasNext()) {
          TypeParameterDeclaration parameter_var = parameter_it.next();
          SNode argument_var = argument_it.next();
          if (parameter_var instanceof ConceptTypeParameterDeclaration) {
            SNodeOperations.deleteNode(argument_var);
          }
        }
      }
    });
  }

  public static SNode insertMacro_Query_0_0(InsertMacroContext _context) {
    return (SNode) IStaticType__BehaviorDescriptor.getType_id6563FJLeSWZ.invoke(_context.getNode());
  }

  public static SNode insertMacro_Query_8_0(InsertMacroContext _context) {
    return SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.projection$IJnO), CONCEPTS.TypeProjection$5e), LINKS.type$x3no);
  }

  public static SNode insertMacro_Query_8_1(InsertMacroContext _context) {
    return SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.projection$IJnO), CONCEPTS.TypeProjection$5e), LINKS.type$x3no);
  }

  public static Object varMacro_Value_1_0(TemplateVarContext _context) {
    return new ConceptMethodGenerationHelper(((SNode) _context.getVariable("method")));
  }

  @Override
  @NotNull
  public ReductionRuleCondition getReductionRuleCondition(@NotNull QueryKey identity) {
    if (identity == null) {
      $$$reportNull$$$0(0);
    }
    ReductionRuleCondition query = identity.forTemplateNode(this.rrcMethods);
    ReductionRuleCondition condition = (query != null ? query : super.getReductionRuleCondition(identity));
    if (condition == null) {
      $$$reportNull$$$0(1);
    }
    return condition;
  }

  @Override
  @NotNull
  public ScriptCodeBlock getScriptCodeBlock(@NotNull QueryKey identity) {
    if (identity == null) {
      $$$reportNull$$$0(2);
    }
    ScriptCodeBlock query = identity.forTemplateNode(this.mscbMethods);
    ScriptCodeBlock block = (query != null ? query : super.getScriptCodeBlock(identity));
    if (block == null) {
      $$$reportNull$$$0(3);
    }
    return block;
  }

  @Override
  @NotNull
  public SourceNodeQuery getSourceNodeQuery(@NotNull QueryKey identity) {
    if (identity == null) {
      $$$reportNull$$$0(4);
    }
    SourceNodeQuery query = identity.forFunctionNode(this.snqMethods);
    SourceNodeQuery query1 = (query != null ? query : super.getSourceNodeQuery(identity));
    if (query1 == null) {
      $$$reportNull$$$0(5);
    }
    return query1;
  }

  @Override
  @NotNull
  public SourceNodesQuery getSourceNodesQuery(@NotNull QueryKey identity) {
    if (identity == null) {
      $$$reportNull$$$0(6);
    }
    SourceNodesQuery query = identity.forFunctionNode(this.snsqMethods);
    SourceNodesQuery query1 = (query != null ? query : super.getSourceNodesQuery(identity));
    if (query1 == null) {
      $$$reportNull$$$0(7);
    }
    return query1;
  }

  @Override
  @NotNull
  public PropertyValueQuery getPropertyValueQuery(@NotNull QueryKey identity) {
    if (identity == null) {
      $$$reportNull$$$0(8);
    }
    PropertyValueQuery query = identity.forTemplateNode(this.pvqMethods);
    PropertyValueQuery query1 = (query != null ? query : super.getPropertyValueQuery(identity));
    if (query1 == null) {
      $$$reportNull$$$0(9);
    }
    return query1;
  }

  @Override
  @NotNull
  public IfMacroCondition getIfMacroCondition(@NotNull QueryKey identity) {
    if (identity == null) {
      $$$reportNull$$$0(10);
    }
    IfMacroCondition query = identity.forTemplateNode(this.imcMethods);
    IfMacroCondition condition = (query != null ? query : super.getIfMacroCondition(identity));
    if (condition == null) {
      $$$reportNull$$$0(11);
    }
    return condition;
  }

  @Override
  @NotNull
  public ReferenceTargetQuery getReferenceTargetQuery(@NotNull QueryKey queryKey) {
    if (queryKey == null) {
      $$$reportNull$$$0(12);
    }
    ReferenceTargetQuery query = queryKey.forTemplateNode(this.rtqMethods);
    ReferenceTargetQuery query1 = (query != null ? query : super.getReferenceTargetQuery(queryKey));
    if (query1 == null) {
      $$$reportNull$$$0(13);
    }
    return query1;
  }

  @Override
  @NotNull
  public VariableValueQuery getVariableValueQuery(@NotNull QueryKey queryKey) {
    if (queryKey == null) {
      $$$reportNull$$$0(14);
    }
    VariableValueQuery query = queryKey.forTemplateNode(this.vvqMethods);
    VariableValueQuery query1 = (query != null ? query : super.getVariableValueQuery(queryKey));
    if (query1 == null) {
      $$$reportNull$$$0(15);
    }
    return query1;
  }

  @Override
  @NotNull
  public CallArgumentQuery getTemplateCallArgumentQuery(@NotNull QueryKey queryKey) {
    if (queryKey == null) {
      $$$reportNull$$$0(16);
    }
    CallArgumentQuery query = queryKey.forTemplateNode(this.caqMethods);
    CallArgumentQuery query1 = (query != null ? query : super.getTemplateCallArgumentQuery(queryKey));
    if (query1 == null) {
      $$$reportNull$$$0(17);
    }
    return query1;
  }

  @Override
  @NotNull
  public InsertMacroQuery getInsertMacroQuery(@NotNull QueryKey queryKey) {
    if (queryKey == null) {
      $$$reportNull$$$0(18);
    }
    InsertMacroQuery query = queryKey.forTemplateNode(this.imqMethods);
    InsertMacroQuery query1 = (query != null ? query : super.getInsertMacroQuery(queryKey));
    if (query1 == null) {
      $$$reportNull$$$0(19);
    }
    return query1;
  }

  // Odd ids report a null return value, even ids a null argument.
  private static void $$$reportNull$$$0(int errorId) {
    String format;
    switch (errorId) {
      case 1:
      case 3:
      case 5:
      case 7:
      case 9:
      case 11:
      case 13:
      case 15:
      case 17:
      case 19:
      format = "@NotNull method %s.%s must not return null"; break;
      default:
      format = "Argument for @NotNull parameter '%s' of %s.%s must not be null"; break;
    }
    int argCount;
    switch (errorId) {
      case 1:
      case 3:
      case 5:
      case 7:
      case 9:
      case 11:
      case 13:
      case 15:
      case 17:
      case 19:
      argCount = 2; break;
      default:
      argCount = 3; break;
    }
    Object[] os = new Object[argCount];
    switch (errorId) {
      case 1:
      case 3:
      case 5:
      case 7:
      case 9:
      case 11:
      case 13:
      case 15:
      case 17:
      case 19:
      os[0] = "jetbrains/mps/kotlin/smodel/generator/templates/QueriesGenerated"; break;
      case 12:
      case 14:
      case 16:
      case 18:
      os[0] = "queryKey"; break;
      default:
      os[0] = "identity"; break;
    }
    switch (errorId) {
      case 1:
      os[1] = "getReductionRuleCondition"; break;
      case 3:
      os[1] = "getScriptCodeBlock"; break;
      case 5:
      os[1] = "getSourceNodeQuery"; break;
      case 7:
      os[1] = "getSourceNodesQuery"; break;
      case 9:
      os[1] = "getPropertyValueQuery"; break;
      case 11:
      os[1] = "getIfMacroCondition"; break;
      case 13:
      os[1] = "getReferenceTargetQuery"; break;
      case 15:
      os[1] = "getVariableValueQuery"; break;
      case 17:
      os[1] = "getTemplateCallArgumentQuery"; break;
      case 19:
      os[1] = "getInsertMacroQuery"; break;
      default:
      os[1] = "jetbrains/mps/kotlin/smodel/generator/templates/QueriesGenerated"; break;
    }
    switch (errorId) {
      case 1:
      case 3:
      case 5:
      case 7:
      case 9:
      case 11:
      case 13:
      case 15:
      case 17:
      case 19:
      break;
      case 2:
      os[2] = "getScriptCodeBlock"; break;
      case 4:
      os[2] = "getSourceNodeQuery"; break;
      case 6:
      os[2] = "getSourceNodesQuery"; break;
      case 8:
      os[2] = "getPropertyValueQuery"; break;
      case 10:
      os[2] = "getIfMacroCondition"; break;
      case 12:
      os[2] = "getReferenceTargetQuery"; break;
      case 14:
      os[2] = "getVariableValueQuery"; break;
      case 16:
      os[2] = "getTemplateCallArgumentQuery"; break;
      case 18:
      os[2] = "getInsertMacroQuery"; break;
      default:
      os[2] = "getReductionRuleCondition"; break;
    }
    String message = String.format(format, os);
    RuntimeException exception;
    switch (errorId) {
      case 1:
      case 3:
      case 5:
      case 7:
      case 9:
      case 11:
      case 13:
      case 15:
      case 17:
      case 19:
      exception = new IllegalStateException(message); break;
      default:
      exception = new IllegalArgumentException(message); break;
    }
    throw exception;
  }


  private static final class LINKS {

    /*package*/ static final SReferenceLink method$yYmq = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 2420378304458348492L, 2420378304458348798L, "method");

    /*package*/ static final SContainmentLink target$C6zp = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, 2936055411798374203L, "target");

    /*package*/ static final SContainmentLink projection$IJnO = MetaAdapterFactory.getContainmentLink(-1488743189847850098L, -5834699066523825830L, 687366223599231263L, 2461357008640038736L, "projection");

    /*package*/ static final SReferenceLink link$DVhs = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 9182535150794144474L, 9182535150794147389L, "link");

    /*package*/ static final SReferenceLink property$E95b = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 898881083035823295L, 898881083035861997L, "property");

    /*package*/ static final SReferenceLink dataType$5j5Y = MetaAdapterFactory.getReferenceLink(-4094437568663370681L, -8968368868337559369L, 1071489288299L, 1082985295845L, "dataType");

    /*package*/ static final SReferenceLink concept$u6dL = MetaAdapterFactory.getReferenceLink(-5808042798135555774L, -8657779246725685839L, 1225194240794L, 1225194240799L, "concept");

    /*package*/ static final SReferenceLink parameter$ofYr = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2441172150875731341L, 2441172150875731342L, "parameter");

    /*package*/ static final SContainmentLink bound$F4AR = MetaAdapterFactory.getContainmentLink(-1488743189847850098L, -5834699066523825830L, 5594483833294516546L, 5594483833294526188L, "bound");

    /*package*/ static final SContainmentLink type$omaO = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7758491406785007768L, 266487902735999944L, "type");

    /*package*/ static final SContainmentLink type$Tm0J = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 183384254773978485L, 183384254773980948L, "type");

    /*package*/ static final SContainmentLink operand$YS5t = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand");

    /*package*/ static final SContainmentLink type$NVFj = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373697L, 2936055411798374592L, "type");

    /*package*/ static final SReferenceLink concept$PItp = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, 2461357008640155241L, "concept");

    /*package*/ static final SReferenceLink link$pSen = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 3181756179480673613L, 3181756179480675489L, "link");

    /*package*/ static final SReferenceLink link$$6vY = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 3181756179490075795L, 3181756179490075797L, "link");

    /*package*/ static final SContainmentLink typeArguments$86s6 = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2599447651060127508L, 6565639133216732540L, "typeArguments");

    /*package*/ static final SContainmentLink typeProjections$vhti = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, 6565639133216732540L, "typeProjections");

    /*package*/ static final SContainmentLink type$x3no = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2936055411798374015L, "type");
  }

  private static final class CONCEPTS {

    /*package*/ static final SConcept ConceptMethodDeclaration$N0 = MetaAdapterFactory.getConcept(-5808042798135555774L, -8657779246725685839L, 1225194472830L, "jetbrains.mps.lang.behavior.structure.ConceptMethodDeclaration");

    /*package*/ static final SConcept JavaMethodCall$gD = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 2420378304458348492L, "jetbrains.mps.kotlin.javaRefs.structure.JavaMethodCall");

    /*package*/ static final SConcept StarProjection$5H = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373325L, "jetbrains.mps.kotlin.structure.StarProjection");

    /*package*/ static final SConcept TypeProjection$5e = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, "jetbrains.mps.kotlin.structure.TypeProjection");

    /*package*/ static final SConcept TypeParameterReference$ya = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2441172150875731341L, "jetbrains.mps.kotlin.structure.TypeParameterReference");

    /*package*/ static final SConcept EnumerationDeclaration$hv = MetaAdapterFactory.getConcept(-4094437568663370681L, -8968368868337559369L, 3348158742936976479L, "jetbrains.mps.lang.structure.structure.EnumerationDeclaration");

    /*package*/ static final SConcept ConceptTypeParameter$8S = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 5594483833294516546L, "jetbrains.mps.kotlin.smodel.structure.ConceptTypeParameter");

    /*package*/ static final SConcept ConceptType$Jb = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, "jetbrains.mps.kotlin.smodel.structure.ConceptType");

    /*package*/ static final SConcept ReceiverType$$f = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373697L, "jetbrains.mps.kotlin.structure.ReceiverType");

    /*package*/ static final SConcept InterfaceConceptDeclaration$CG = MetaAdapterFactory.getConcept(-4094437568663370681L, -8968368868337559369L, 1169125989551L, "jetbrains.mps.lang.structure.structure.InterfaceConceptDeclaration");

    /*package*/ static final SConcept LinkReference$dY = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 3181756179480673613L, "jetbrains.mps.kotlin.smodel.structure.LinkReference");

    /*package*/ static final SConcept PropertyReference$2w = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 3181756179490075795L, "jetbrains.mps.kotlin.smodel.structure.PropertyReference");

    /*package*/ static final SInterfaceConcept IConstructorSuperSpecifier$wm = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 1806979145077911564L, "jetbrains.mps.kotlin.structure.IConstructorSuperSpecifier");

    /*package*/ static final SInterfaceConcept IProjectedTypeArguments$ql = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, "jetbrains.mps.kotlin.structure.IProjectedTypeArguments");

    /*package*/ static final SInterfaceConcept IType$Ni = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373441L, "jetbrains.mps.kotlin.structure.IType");
  }

  private static final class PROPS {

    /*package*/ static final SProperty isNullable$KWwD = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373698L, 6234117012688354198L, "isNullable");

    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");

    /*package*/ static final SProperty metaClass$PeKc = MetaAdapterFactory.getProperty(-4094437568663370681L, -8968368868337559369L, 1071489288298L, 1071599937831L, "metaClass");

    /*package*/ static final SProperty linkId$mi9g = MetaAdapterFactory.getProperty(-4094437568663370681L, -8968368868337559369L, 1071489288298L, 241647608299431140L, "linkId");

    /*package*/ static final SProperty role$Nsjf = MetaAdapterFactory.getProperty(-4094437568663370681L, -8968368868337559369L, 1071489288298L, 1071599776563L, "role");

    /*package*/ static final SProperty propertyId$m5HU = MetaAdapterFactory.getProperty(-4094437568663370681L, -8968368868337559369L, 1071489288299L, 241647608299431129L, "propertyId");
  }

  private static class RRC implements ReductionRuleCondition {

    private final int methodKey;

    public RRC(int methodKey) {
      this.methodKey = methodKey;
    }

    public boolean check(ReductionRuleQueryContext ctx) throws GenerationFailureException {
      switch (methodKey) {
        case 0: {
          return QueriesGenerated.rule_Condition_0_0(ctx);
        }
        case 1: {
          return QueriesGenerated.rule_Condition_0_1(ctx);
        }
        case 2: {
          return QueriesGenerated.rule_Condition_0_2(ctx);
        }
        case 3: {
          return QueriesGenerated.rule_Condition_0_3(ctx);
        }
        case 4: {
          return QueriesGenerated.rule_Condition_1_0(ctx);
        }
        case 5: {
          return QueriesGenerated.rule_Condition_1_1(ctx);
        }
        case 6: {
          return QueriesGenerated.rule_Condition_8_0(ctx);
        }
        case 7: {
          return QueriesGenerated.rule_Condition_8_1(ctx);
        }
        case 8: {
          return QueriesGenerated.rule_Condition_8_2(ctx);
        }
        case 9: {
          return QueriesGenerated.rule_Condition_8_3(ctx);
        }
        case 10: {
          return QueriesGenerated.rule_Condition_8_4(ctx);
        }
        case 11: {
          return QueriesGenerated.rule_Condition_9_0(ctx);
        }
        case 12: {
          return QueriesGenerated.rule_Condition_9_1(ctx);
        }
        case 13: {
          return QueriesGenerated.rule_Condition_9_2(ctx);
        }
      }
      throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no condition method for rule %s (key: #%d)", ctx.getTemplateReference(), methodKey));
    }
  }

  private static class SCB implements ScriptCodeBlock {

    private final int methodKey;

    public SCB(int methodKey) {
      this.methodKey = methodKey;
    }

    public void invoke(MappingScriptContext ctx) throws GenerationFailureException {
      switch (methodKey) {
        case 0: {
          QueriesGenerated.mappingScript_CodeBlock_3(ctx);
          return;
        }
        case 1: {
          QueriesGenerated.mappingScript_CodeBlock_5(ctx);
          return;
        }
        case 2: {
          QueriesGenerated.mappingScript_CodeBlock_7(ctx);
          return;
        }
        case 3: {
          QueriesGenerated.mappingScript_CodeBlock_10(ctx);
          return;
        }
      }
      throw new GenerationFailureException(String.format("There's no code block with method index %d ", methodKey));
    }
  }

  private static class SNQ implements SourceNodeQuery {

    private final int methodKey;

    public SNQ(int methodKey) {
      this.methodKey = methodKey;
    }

    @Nullable
    public SNode evaluate(@NotNull SourceSubstituteMacroNodeContext ctx) throws GenerationFailureException {
      if (ctx == null) {
        $$$reportNull$$$0(0);
      }
      switch (methodKey) {
        case 0: {
          return QueriesGenerated.sourceNodeQuery_0_0(ctx);
        }
        case 1: {
          return QueriesGenerated.sourceNodeQuery_0_1(ctx);
        }
        case 2: {
          return QueriesGenerated.sourceNodeQuery_0_2(ctx);
        }
        case 3: {
          return QueriesGenerated.sourceNodeQuery_1_0(ctx);
        }
        case 4: {
          return QueriesGenerated.sourceNodeQuery_1_1(ctx);
        }
        case 5: {
          return QueriesGenerated.sourceNodeQuery_2_0(ctx);
        }
        case 6: {
          return QueriesGenerated.sourceNodeQuery_4_0(ctx);
        }
        case 7: {
          return QueriesGenerated.sourceNodeQuery_4_1(ctx);
        }
        case 8: {
          return QueriesGenerated.sourceNodeQuery_6_0(ctx);
        }
        case 9: {
          return QueriesGenerated.sourceNodeQuery_8_0(ctx);
        }
        case 10: {
          return QueriesGenerated.sourceNodeQuery_8_1(ctx);
        }
        case 11: {
          return QueriesGenerated.sourceNodeQuery_8_2(ctx);
        }
        case 12: {
          return QueriesGenerated.sourceNodeQuery_8_3(ctx);
        }
        case 13: {
          return QueriesGenerated.sourceNodeQuery_8_4(ctx);
        }
        case 14: {
          return QueriesGenerated.sourceNodeQuery_8_5(ctx);
        }
        case 15: {
          return QueriesGenerated.sourceNodeQuery_8_6(ctx);
        }
        case 16: {
          return QueriesGenerated.sourceNodeQuery_8_7(ctx);
        }
        case 17: {
          return QueriesGenerated.sourceNodeQuery_9_0(ctx);
        }
      }
      throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", ctx.getTemplateReference(), methodKey));
    }

    private static void $$$reportNull$$$0(int errorId) {
      String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "ctx", "jetbrains/mps/kotlin/smodel/generator/templates/QueriesGenerated$SNQ", "evaluate");
      throw new IllegalArgumentException(message);
    }

  }
  private static class SNsQ implements SourceNodesQuery {

    private final int methodKey;

    public SNsQ(int methodKey) {
      this.methodKey = methodKey;
    }

    @NotNull
    public Collection<SNode> evaluate(@NotNull SourceSubstituteMacroNodesContext ctx) throws GenerationFailureException {
      if (ctx == null) {
        $$$reportNull$$$0(0);
      }
      switch (methodKey) {
        case 0: {
          Collection collection = IterableUtil.<SNode>asCollection(QueriesGenerated.sourceNodesQuery_1_0(ctx));
          if (collection == null) {
            $$$reportNull$$$0(1);
          }
          return collection;
        }
        case 1: {
          Collection collection = IterableUtil.<SNode>asCollection(QueriesGenerated.sourceNodesQuery_1_1(ctx));
          if (collection == null) {
            $$$reportNull$$$0(2);
          }
          return collection;
        }
      }
      throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", ctx.getTemplateReference(), methodKey));
    }

    private static void $$$reportNull$$$0(int errorId) {
      String format;
      switch (errorId) {
        case 1:
        case 2:
        format = "@NotNull method %s.%s must not return null"; break;
        default:
        format = "Argument for @NotNull parameter '%s' of %s.%s must not be null"; break;
      }
      int argCount;
      switch (errorId) {
        case 1:
        case 2:
        argCount = 2; break;
        default:
        argCount = 3; break;
      }
      Object[] os = new Object[argCount];
      switch (errorId) {
        case 1:
        case 2:
        os[0] = "jetbrains/mps/kotlin/smodel/generator/templates/QueriesGenerated$SNsQ"; break;
        default:
        os[0] = "ctx"; break;
      }
      switch (errorId) {
        case 1:
        case 2:
        os[1] = "evaluate"; break;
        default:
        os[1] = "jetbrains/mps/kotlin/smodel/generator/templates/QueriesGenerated$SNsQ"; break;
      }
      switch (errorId) {
        case 1:
        case 2:
        break;
        default:
        os[2] = "evaluate"; break;
      }
      String message = String.format(format, os);
      RuntimeException exception;
      switch (errorId) {
        case 1:
        case 2:
        exception = new IllegalStateException(message); break;
        default:
        exception = new IllegalArgumentException(message); break;
      }
      throw exception;
    }
  }
  private static class PVQ extends PropertyValueQuery.Base {

    private final int methodKey;

    PVQ(int methodKey, SProperty property, String templateValue) {
      super(property, templateValue);
      this.methodKey = methodKey;
    }

    @Nullable
    public Object evaluate(@NotNull PropertyMacroContext ctx) throws GenerationFailureException {
      if (ctx == null) {
        $$$reportNull$$$0(0);
      }
      switch (methodKey) {
        case 0: {
          return QueriesGenerated.propertyMacro_GetValue_1_0(ctx);
        }
        case 1: {
          return QueriesGenerated.propertyMacro_GetValue_1_1(ctx);
        }
        case 2: {
          return QueriesGenerated.propertyMacro_GetValue_1_2(ctx);
        }
        case 3: {
          return QueriesGenerated.propertyMacro_GetValue_1_3(ctx);
        }
        case 4: {
          return QueriesGenerated.propertyMacro_GetValue_1_4(ctx);
        }
      }
      throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", ctx.getTemplateReference(), methodKey));
    }

    private static void $$$reportNull$$$0(int errorId) {
      String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "ctx", "jetbrains/mps/kotlin/smodel/generator/templates/QueriesGenerated$PVQ", "evaluate");
      throw new IllegalArgumentException(message);
    }
  }
  private static class IfMC implements IfMacroCondition {

    private final int methodKey;

    public IfMC(int methodKey) {
      this.methodKey = methodKey;
    }

    public boolean check(@NotNull IfMacroContext ctx) throws GenerationFailureException {
      if (ctx == null) {
        $$$reportNull$$$0(0);
      }
      switch (methodKey) {
        case 0: {
          return QueriesGenerated.ifMacro_Condition_0_0(ctx);
        }
        case 1: {
          return QueriesGenerated.ifMacro_Condition_2_0(ctx);
        }
        case 2: {
          return QueriesGenerated.ifMacro_Condition_6_0(ctx);
        }
        case 3: {
          return QueriesGenerated.ifMacro_Condition_8_0(ctx);
        }
        case 4: {
          return QueriesGenerated.ifMacro_Condition_9_0(ctx);
        }
        case 5: {
          return QueriesGenerated.ifMacro_Condition_9_1(ctx);
        }
        case 6: {
          return QueriesGenerated.ifMacro_Condition_9_2(ctx);
        }
      }
      throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no condition method for if macro %s (key: #%d)", ctx.getTemplateReference(), methodKey));
    }

    private static void $$$reportNull$$$0(int errorId) {
      String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "ctx", "jetbrains/mps/kotlin/smodel/generator/templates/QueriesGenerated$IfMC", "check");
      throw new IllegalArgumentException(message);
    }
  }
  private static class RTQ extends ReferenceTargetQuery.Base {

    private final int methodKey;

    RTQ(int methodKey, String templateValue) {
      super(templateValue);
      this.methodKey = methodKey;
    }

    @Nullable
    public Object evaluate(@NotNull ReferenceMacroContext ctx) throws GenerationFailureException {
      if (ctx == null) {
        $$$reportNull$$$0(0);
      }
      switch (methodKey) {
        case 0: {
          return QueriesGenerated.referenceMacro_GetReferent_0_0(ctx);
        }
        case 1: {
          return QueriesGenerated.referenceMacro_GetReferent_0_1(ctx);
        }
        case 2: {
          return QueriesGenerated.referenceMacro_GetReferent_0_2(ctx);
        }
        case 3: {
          return QueriesGenerated.referenceMacro_GetReferent_0_3(ctx);
        }
        case 4: {
          return QueriesGenerated.referenceMacro_GetReferent_0_4(ctx);
        }
        case 5: {
          return QueriesGenerated.referenceMacro_GetReferent_0_5(ctx);
        }
        case 6: {
          return QueriesGenerated.referenceMacro_GetReferent_0_6(ctx);
        }
        case 7: {
          return QueriesGenerated.referenceMacro_GetReferent_0_7(ctx);
        }
        case 8: {
          return QueriesGenerated.referenceMacro_GetReferent_0_8(ctx);
        }
        case 9: {
          return QueriesGenerated.referenceMacro_GetReferent_0_9(ctx);
        }
        case 10: {
          return QueriesGenerated.referenceMacro_GetReferent_0_10(ctx);
        }
        case 11: {
          return QueriesGenerated.referenceMacro_GetReferent_0_11(ctx);
        }
        case 12: {
          return QueriesGenerated.referenceMacro_GetReferent_1_0(ctx);
        }
        case 13: {
          return QueriesGenerated.referenceMacro_GetReferent_4_0(ctx);
        }
        case 14: {
          return QueriesGenerated.referenceMacro_GetReferent_4_1(ctx);
        }
        case 15: {
          return QueriesGenerated.referenceMacro_GetReferent_6_0(ctx);
        }
        case 16: {
          return QueriesGenerated.referenceMacro_GetReferent_6_1(ctx);
        }
        case 17: {
          return QueriesGenerated.referenceMacro_GetReferent_6_2(ctx);
        }
      }
      throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", ctx.getTemplateReference(), methodKey));
    }

    private static void $$$reportNull$$$0(int errorId) {
      String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "ctx", "jetbrains/mps/kotlin/smodel/generator/templates/QueriesGenerated$RTQ", "evaluate");
      throw new IllegalArgumentException(message);
    }
  }
  private static class VVQ implements VariableValueQuery {

    private final int methodKey;

    VVQ(int methodKey) {
      this.methodKey = methodKey;
    }

    @Nullable
    public Object evaluate(@NotNull TemplateVarContext ctx) throws GenerationFailureException {
      if (ctx == null) {
        $$$reportNull$$$0(0);
      }
      switch (methodKey) {
        case 0: {
          return QueriesGenerated.varMacro_Value_1_0(ctx);
        }
      }
      throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", ctx.getTemplateReference(), methodKey));
    }

    private static void $$$reportNull$$$0(int errorId) {
      String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "ctx", "jetbrains/mps/kotlin/smodel/generator/templates/QueriesGenerated$VVQ", "evaluate");
      throw new IllegalArgumentException(message);
    }
  }
  private static class CAQ implements CallArgumentQuery {

    private final int methodKey;

    CAQ(int methodKey) {
      this.methodKey = methodKey;
    }

    @Nullable
    public Object evaluate(@NotNull TemplateArgumentContext ctx) throws GenerationFailureException {
      if (ctx == null) {
        $$$reportNull$$$0(0);
      }
      switch (methodKey) {
        case 0: {
          return QueriesGenerated.templateArgumentQuery_0_0(ctx);
        }
        case 1: {
          return QueriesGenerated.templateArgumentQuery_0_1(ctx);
        }
        case 2: {
          return QueriesGenerated.templateArgumentQuery_0_2(ctx);
        }
        case 3: {
          return QueriesGenerated.templateArgumentQuery_0_3(ctx);
        }
        case 4: {
          return QueriesGenerated.templateArgumentQuery_0_4(ctx);
        }
        case 5: {
          return QueriesGenerated.templateArgumentQuery_0_5(ctx);
        }
        case 6: {
          return QueriesGenerated.templateArgumentQuery_0_6(ctx);
        }
        case 7: {
          return QueriesGenerated.templateArgumentQuery_0_7(ctx);
        }
        case 8: {
          return QueriesGenerated.templateArgumentQuery_9_0(ctx);
        }
      }
      throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", ctx.getTemplateReference(), methodKey));
    }

    private static void $$$reportNull$$$0(int errorId) {
      String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "ctx", "jetbrains/mps/kotlin/smodel/generator/templates/QueriesGenerated$CAQ", "evaluate");
      throw new IllegalArgumentException(message);
    }
  }
  private static class IMQ implements InsertMacroQuery {

    private final int methodKey;

    IMQ(int methodKey) {
      this.methodKey = methodKey;
    }

    @Nullable
    public SNode evaluate(@NotNull InsertMacroContext ctx) throws GenerationFailureException {
      if (ctx == null) {
        $$$reportNull$$$0(0);
      }
      switch (methodKey) {
        case 0: {
          return QueriesGenerated.insertMacro_Query_0_0(ctx);
        }
        case 1: {
          return QueriesGenerated.insertMacro_Query_8_0(ctx);
        }
        case 2: {
          return QueriesGenerated.insertMacro_Query_8_1(ctx);
        }
      }
      throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", ctx.getTemplateReference(), methodKey));
    }

    private static void $$$reportNull$$$0(int errorId) {
      String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "ctx", "jetbrains/mps/kotlin/smodel/generator/templates/QueriesGenerated$IMQ", "evaluate");
      throw new IllegalArgumentException(message);
    }
  }
}
