package jetbrains.mps.lang.smodel.generator.baseLanguage.template.main;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.generator.impl.DismissTopMappingRuleException;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.runtime.GenerationException;
import jetbrains.mps.generator.runtime.MetaObjectContainer;
import jetbrains.mps.generator.runtime.ReductionRuleBase;
import jetbrains.mps.generator.runtime.TemplateContext;
import jetbrains.mps.generator.runtime.TemplateExecutionEnvironment;
import jetbrains.mps.generator.runtime.TemplateReductionRule;
import jetbrains.mps.generator.runtime.TemplateRuleWithCondition;
import jetbrains.mps.generator.runtime.TemplateSwitchBase;
import jetbrains.mps.generator.runtime.TemplateSwitchMapping;
import jetbrains.mps.generator.runtime.TemplateUtil;
import jetbrains.mps.generator.template.ReductionRuleQueryContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

@Generated
public class Switch_switch_DataTypeDeclaration_serialize extends TemplateSwitchBase implements TemplateSwitchMapping {

  private Iterable<TemplateReductionRule> rules;

  public Switch_switch_DataTypeDeclaration_serialize() {
    super(new MetaObjects());
    this.rules = TemplateUtil.<TemplateReductionRule>asIterable(
      new Switch_switch_DataTypeDeclaration_serialize.ReductionRule0(),
      new Switch_switch_DataTypeDeclaration_serialize.ReductionRule1(),
      new Switch_switch_DataTypeDeclaration_serialize.ReductionRule2(),
      new Switch_switch_DataTypeDeclaration_serialize.ReductionRule3(),
      new Switch_switch_DataTypeDeclaration_serialize.ReductionRule4()
    );
  }

  public SNodeReference getSwitchNode() {
    return new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8822815258147280394");
  }

  public SNodeReference getModifiesSwitch() {
    return null;
  }

  public Iterable<TemplateReductionRule> getReductionRules() {
    return rules;
  }

  // No rule matched: the declaration kind is not supported
  public Collection<SNode> applyDefault(TemplateContext templateContext) throws GenerationException {
    templateContext.getEnvironment();
    DismissTopMappingRuleException exception = new DismissTopMappingRuleException(DismissTopMappingRuleException.MessageType.error, "Unknown datatype delclaration");
    exception.setTemplateContext(templateContext);
    exception.setTemplateModelLocation(new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "6373819377345144406"));
    throw exception;
  }

  final class ReductionRule0 extends ReductionRuleBase implements TemplateRuleWithCondition {

    public ReductionRule0() {
      super(new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8822815258147280395"), CONCEPTS.PrimitiveDataTypeDeclaration, true);
    }

    public boolean isApplicable(@NotNull() TemplateContext templateContext) throws GenerationException {
      return QueriesGenerated.rule_Condition_136_0(new ReductionRuleQueryContext(templateContext, this.getRuleNode()));
    }

    public Collection<SNode> apply(@NotNull() TemplateContext templateContext) throws GenerationException {
      TemplateExecutionEnvironment environment = templateContext.getEnvironment();
      Collection<SNode> result = null;
      SNode copySrcInput = QueriesGenerated.sourceNodeQuery_136_0(new SourceSubstituteMacroNodeContext(templateContext, copySrcMacro0));
      result = environment.copyNodes(TemplateUtil.<SNode>singletonList(copySrcInput), copySrcMacro0, "tpl/r:00000000-0000-4000-0000-011c89590303/8822815258147332185", templateContext);
      return result;
    }
  }

  final class ReductionRule1 extends ReductionRuleBase implements TemplateRuleWithCondition {

    public ReductionRule1() {
      super(new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8822815258147321304"), CONCEPTS.PrimitiveDataTypeDeclaration, true);
    }

    public boolean isApplicable(@NotNull() TemplateContext templateContext) throws GenerationException {
      return QueriesGenerated.rule_Condition_136_1(new ReductionRuleQueryContext(templateContext, this.getRuleNode()));
    }

    public Collection<SNode> apply(@NotNull() TemplateContext templateContext) throws GenerationException {
      TemplateExecutionEnvironment environment = templateContext.getEnvironment();
      SNode smGreth0 = environment.createOutputNode(myConcepts[0]);
      TemplateContext smCtx0 = templateContext.subContext();
      SNode smGreth1 = environment.createOutputNode(myConcepts[1]);
      smGreth0.addChild(myAggregationLinks[0], smGreth1);
      SNode smGreth2 = environment.createOutputNode(myConcepts[2]);
      TemplateContext smCtx1 = smCtx0.subContext();
      Collection<SNode> result = null;
      SNode copySrcInput = QueriesGenerated.sourceNodeQuery_136_1(new SourceSubstituteMacroNodeContext(smCtx1, copySrcMacro1));
      result = environment.copyNodes(TemplateUtil.<SNode>singletonList(copySrcInput), copySrcMacro1, "tpl/r:00000000-0000-4000-0000-011c89590303/8822815258147349888", smCtx1);
      for(SNode templateNode : TemplateUtil.asNotNull(result)) {
        smGreth2.addChild(myAggregationLinks[1], templateNode);
      }
      smGreth0.addChild(myAggregationLinks[2], smGreth2);
      return TemplateUtil.<SNode>singletonList(smGreth0);
    }
  }

  final class ReductionRule2 extends ReductionRuleBase {

    public ReductionRule2() {
      super(new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8822815258147395211"), CONCEPTS.ConstrainedDataTypeDeclaration, true);
    }

    public Collection<SNode> apply(@NotNull() TemplateContext templateContext) throws GenerationException {
      TemplateExecutionEnvironment environment = templateContext.getEnvironment();
      Collection<SNode> result = null;
      SNode copySrcInput = QueriesGenerated.sourceNodeQuery_136_2(new SourceSubstituteMacroNodeContext(templateContext, copySrcMacro2));
      result = environment.copyNodes(TemplateUtil.<SNode>singletonList(copySrcInput), copySrcMacro2, "tpl/r:00000000-0000-4000-0000-011c89590303/8822815258147411392", templateContext);
      return result;
    }
  }

  final class ReductionRule3 extends ReductionRuleBase {

    public ReductionRule3() {
      super(new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8822815258147413407"), CONCEPTS.EnumerationDeclaration, true);
    }

    public Collection<SNode> apply(@NotNull() TemplateContext templateContext) throws GenerationException {
      TemplateExecutionEnvironment environment = templateContext.getEnvironment();
      SNode smGreth0 = environment.createOutputNode(myConcepts[3]);
      environment.associate(smGreth0, myAssociationLinks[0], "r:c3548bac-30eb-4a2a-937c-0111d5697309(jetbrains.mps.lang.smodel.generator.smodelAdapter)", "8822815258147466906");
      environment.associate(smGreth0, myAssociationLinks[1], "r:c3548bac-30eb-4a2a-937c-0111d5697309(jetbrains.mps.lang.smodel.generator.smodelAdapter)", "6599163591527298519");
      TemplateContext smCtx0 = templateContext.subContext();
      Collection<SNode> result = null;
      SNode copySrcInput = QueriesGenerated.sourceNodeQuery_136_3(new SourceSubstituteMacroNodeContext(smCtx0, copySrcMacro3));
      result = environment.copyNodes(TemplateUtil.<SNode>singletonList(copySrcInput), copySrcMacro3, "tpl/r:00000000-0000-4000-0000-011c89590303/6373819377345086779", smCtx0);
      for(SNode templateNode : TemplateUtil.asNotNull(result)) {
        smGreth0.addChild(myAggregationLinks[3], templateNode);
      }
      return TemplateUtil.<SNode>singletonList(smGreth0);
    }
  }

  final class ReductionRule4 extends ReductionRuleBase {

    public ReductionRule4() {
      super(new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "6373819377344833053"), CONCEPTS.EnumerationDataTypeDeclaration_Old, true);
    }

    public Collection<SNode> apply(@NotNull() TemplateContext templateContext) throws GenerationException {
      TemplateExecutionEnvironment environment = templateContext.getEnvironment();
      Collection<SNode> result = null;
      SNode smInput1 = QueriesGenerated.sourceNodeQuery_136_4(new SourceSubstituteMacroNodeContext(templateContext, switchMacroRef
      ));
      if (smInput1 == null) {
        result = Collections.emptyList();
      } else {
        Map<String, Object> smArgs1 = new HashMap<String, Object>();
        smArgs1.put("parameter", (SNode)templateContext.getVariable("parameter"));
        TemplateContext smCtx1 = templateContext.subContext(smArgs1);
        smCtx1 = smCtx1.subContext(null, smInput1);

        {
          result = environment.trySwitch(templateSwitchNode, smCtx1);
          if (result == null) {
            SNode smGreth2 = environment.createOutputNode(myConcepts[4]);
            if (smGreth2 != null) {
              result = TemplateUtil.<SNode>singletonList(smGreth2);
            }
          }
        }
      }
      return result;
    }
  }

  static final class MetaObjects implements MetaObjectContainer {

    public MetaObjects() {
      super();
    }

    public SConcept[] concepts() {
      SConcept[] result = new SConcept[5];
      result[0] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068581242875L, "PlusExpression");
      result[1] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070475926800L, "StringLiteral");
      result[2] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1079359253375L, "ParenthesizedExpression");
      result[3] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1081236700937L, "StaticMethodCall");
      result[4] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534058343L, "NullLiteral");
      return result;
    }

    public SReferenceLink[] associations() {
      SReferenceLink[] result = new SReferenceLink[2];
      result[0] = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
      result[1] = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1081236700937L, 1144433194310L, "classConcept");
      return result;
    }

    public SContainmentLink[] aggregations() {
      SContainmentLink[] result = new SContainmentLink[4];
      result[0] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1081773326031L, 1081773367580L, "leftExpression");
      result[1] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1079359253375L, 1079359253376L, "expression");
      result[2] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1081773326031L, 1081773367579L, "rightExpression");
      result[3] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141038L, "actualArgument");
      return result;
    }
  }

  private static final class CONCEPTS {

    /*package*/ static final SConcept PrimitiveDataTypeDeclaration = MetaAdapterFactory.getConcept(-4094437568663370681L, -8968368868337559369L, 1083243159079L, "jetbrains.mps.lang.structure.structure.PrimitiveDataTypeDeclaration");
    /*package*/ static final SConcept ConstrainedDataTypeDeclaration = MetaAdapterFactory.getConcept(-4094437568663370681L, -8968368868337559369L, 1082978499127L, "jetbrains.mps.lang.structure.structure.ConstrainedDataTypeDeclaration");
    /*package*/ static final SConcept EnumerationDeclaration = MetaAdapterFactory.getConcept(-4094437568663370681L, -8968368868337559369L, 3348158742936976479L, "jetbrains.mps.lang.structure.structure.EnumerationDeclaration");
    /*package*/ static final SConcept EnumerationDataTypeDeclaration_Old = MetaAdapterFactory.getConcept(-4094437568663370681L, -8968368868337559369L, 1082978164219L, "jetbrains.mps.lang.structure.structure.EnumerationDataTypeDeclaration_Old");
  }

  private static final SNodePointer copySrcMacro0 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8822815258147334276");
  private static final SNodePointer copySrcMacro1 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8822815258147349889");
  private static final SNodePointer copySrcMacro2 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8822815258147411393");
  private static final SNodePointer copySrcMacro3 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "6373819377345086780");
  private static final SNodePointer switchMacroRef = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "6373819377344838249");
  private static final SNodePointer templateSwitchNode = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8822815258147280394");
}
