package jetbrains.mps.lang.smodel.generator.baseLanguage.template.main;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.generator.runtime.ApplySink;
import jetbrains.mps.generator.runtime.FragmentResult;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.runtime.GenerationException;
import jetbrains.mps.generator.runtime.MetaObjectContainer;
import jetbrains.mps.generator.runtime.TemplateContext;
import jetbrains.mps.generator.runtime.TemplateDeclarationBase;
import jetbrains.mps.generator.runtime.TemplateExecutionEnvironment;
import jetbrains.mps.generator.runtime.TemplateUtil;
import jetbrains.mps.generator.template.PropertyMacroContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeAccessUtil;
import org.jetbrains.mps.openapi.model.SNodeReference;

@Generated
public class Template_reduce_ConceptId_SConcept extends TemplateDeclarationBase {
  public Template_reduce_ConceptId_SConcept() {
    super(new MO());
  }

  @Override
  public SNodeReference getTemplateNode() {
    return new jetbrains.mps.smodel.SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "6911370362349544063");
  }

  protected FragmentResult applyPart0(@NotNull final TemplateContext context) throws GenerationException {
    if (context == null) {
      $$$reportNull$$$0(0);
    }
    final TemplateExecutionEnvironment environment = context.getEnvironment();
    // StaticMethodCall to MetaAdapterFactory.getConcept(SLanguage, long, String)
    final SNode node_result_0 = environment.createOutputNode(myConcepts[0]);
    environment.associate(node_result_0, myAssociationLinks[0], "6ed54515-acc8-4d1e-a16c-9fd6cfe951ea/java:jetbrains.mps.smodel.adapter.structure(MPS.Core/)", "~MetaAdapterFactory.getConcept(org.jetbrains.mps.openapi.language.SLanguage,long,java.lang.String)");
    environment.associate(node_result_0, myAssociationLinks[1], "6ed54515-acc8-4d1e-a16c-9fd6cfe951ea/java:jetbrains.mps.smodel.adapter.structure(MPS.Core/)", "~MetaAdapterFactory");
    final TemplateContext context_1 = context.subContext();
    final Collection<SNode> loopVar_2;
    Collection<SNode> resultList = null;
    SNode switchInput = QueriesGenerated.sourceNodeQuery_93_0(new SourceSubstituteMacroNodeContext(context_1, switchMacroRef));
    if (switchInput == null) {
      environment.nullInputSwitch(templateSwitchNode);
      resultList = Collections.emptyList();
    } else {
      TemplateContext switchContext = context_1;
      switchContext = switchContext.subContext(null, switchInput);
      resultList = environment.trySwitch(templateSwitchNode, switchContext);
      if (resultList == null) {
        // no switch case applied: fall back to a null literal
        SNode nullNode = environment.createOutputNode(myConcepts[1]);
        resultList = TemplateUtil.<SNode>singletonList(nullNode);
      }
      
    }
    loopVar_2 = resultList;
    environment.aggregate(node_result_0, myAggregationLinks[0], loopVar_2);
    // LongLiteral argument
    final SNode node_6911370362349544064 = environment.createOutputNode(myConcepts[2]);
    SNodeAccessUtil.setPropertyValue(node_6911370362349544064, myProperties[0], QueriesGenerated.propertyMacro_GetValue_93_0(new PropertyMacroContext(context_1, "0L", propertyMacro)));
    environment.aggregate(node_result_0, myAggregationLinks[0], node_6911370362349544064);
    
    // StringLiteral argument
    final SNode node_6911370362349544065 = environment.createOutputNode(myConcepts[3]);
    SNodeAccessUtil.setPropertyValue(node_6911370362349544065, myProperties[1], QueriesGenerated.propertyMacro_GetValue_93_1(new PropertyMacroContext(context_1, "", propertyMacro1)));
    environment.aggregate(node_result_0, myAggregationLinks[0], node_6911370362349544065);
    
    
    final FragmentResult rv = nodeFragment(1, node_result_0);
    return rv;
  }

  public void apply(TemplateContext context, ApplySink sink) throws GenerationException {
    applyPart0(context).reportTo(sink);
  }

  private static void $$$reportNull$$$0(int index) {
    String s = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "context", "jetbrains/mps/lang/smodel/generator/baseLanguage/template/main/Template_reduce_ConceptId_SConcept", "applyPart0");
    throw new IllegalArgumentException(s);
  }

  final static class MO implements MetaObjectContainer {

    @Override
    public SConcept[] concepts() {
      SConcept[] rv = new SConcept[4];
      rv[0] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1081236700937L, "StaticMethodCall");
      rv[1] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534058343L, "NullLiteral");
      rv[2] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 4269842503726207156L, "LongLiteral");
      rv[3] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070475926800L, "StringLiteral");
      return rv;
    }

    @Override
    public SProperty[] properties() {
      SProperty[] rv = new SProperty[2];
      rv[0] = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 4269842503726207156L, 4269842503726207157L, "value");
      rv[1] = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
      return rv;
    }

    @Override
    public SReferenceLink[] associations() {
      SReferenceLink[] rv = new SReferenceLink[2];
      rv[0] = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
      rv[1] = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1081236700937L, 1144433194310L, "classConcept");
      return rv;
    }

    @Override
    public SContainmentLink[] aggregations() {
      SContainmentLink[] rv = new SContainmentLink[2];
      rv[0] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141038L, "actualArgument");
      rv[1] = MetaAdapterFactory.getContainmentLink(-5475912601019530992L, -8082971551085732881L, 1092059087312L, 1092060348987L, "contentNode");
      return rv;
    }
  }

  private static final SNodePointer switchMacroRef = new jetbrains.mps.smodel.SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "6911370362349555900");
  private static final SNodePointer templateSwitchNode = new jetbrains.mps.smodel.SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "2944629966652298601");
  private static final SNodePointer propertyMacro = new jetbrains.mps.smodel.SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "6911370362349555639");
  private static final SNodePointer propertyMacro1 = new jetbrains.mps.smodel.SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "6911370362349555652");
}
