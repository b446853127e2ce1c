package jetbrains.mps.lang.smodel.generator.baseLanguage.template.main;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import jetbrains.mps.generator.impl.reference.RefResolver;
import jetbrains.mps.generator.runtime.ApplySink;
import jetbrains.mps.generator.runtime.FragmentResult;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.runtime.GenerationException;
import jetbrains.mps.generator.runtime.MetaObjectContainer;
import jetbrains.mps.generator.runtime.TemplateContext;
import jetbrains.mps.generator.runtime.TemplateDeclarationBase;
import jetbrains.mps.generator.runtime.TemplateExecutionEnvironment;
import jetbrains.mps.generator.runtime.TemplateUtil;
import jetbrains.mps.generator.template.IfMacroContext;
import jetbrains.mps.generator.template.PropertyMacroContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodesContext;
import jetbrains.mps.generator.template.TemplateVarContext;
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
public class Template_reduce_EnumSwitchExpression extends TemplateDeclarationBase {
  public Template_reduce_EnumSwitchExpression() {
    super(new Template_reduce_EnumSwitchExpression.MO());
  }

  public SNodeReference getTemplateNode() {
    return new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "2453008993630217996");
  }

  protected FragmentResult applyPart0(@NotNull TemplateContext context) throws GenerationException {
    if (context == null) {
      $$$reportNull$$$0(0);
    }
    TemplateExecutionEnvironment environment = context.getEnvironment();
    SNode tnode1 = environment.createOutputNode(myConcepts[0]);
    TemplateContext context1 = context.subContext();
    List<SNode> tlist2 = new ArrayList<SNode>();
    Iterable<SNode> loopList2 = QueriesGenerated.sourceNodesQuery_137_0(new SourceSubstituteMacroNodesContext(context1, loopMacroRef));
    int loopIndex_2 = 0;
    for (SNode itnode2 : loopList2) {
      if (itnode2 == null) {
        continue;
      }
      TemplateContext context2 = context1.subContext(itnode2);
      context2 = context2.withVariable("loop:index", loopIndex_2);
      loopIndex_2++;

      SNode tnode3 = environment.createOutputNode(myConcepts[1]);
      TemplateContext context3 = context2.subContext();
      SNode tnode4 = environment.createOutputNode(myConcepts[2]);
      SNodeAccessUtil.setPropertyValue(tnode4, myProperties[0], QueriesGenerated.propertyMacro_GetValue_137_0(new PropertyMacroContext(context3, "1", propertyMacro)));
      environment.aggregate(tnode3, myAggregationLinks[0], tnode4);

      Collection<SNode> tlist5 = Collections.emptyList();
      if (QueriesGenerated.ifMacro_Condition_137_0(new IfMacroContext(context3, ifMacroRef))) {
        Collection<SNode> tlist6 = null;
        SNode copySrcInput6 = QueriesGenerated.sourceNodeQuery_137_0(new SourceSubstituteMacroNodeContext(context3, copySrcMacro));
        tlist6 = environment.copyNodes(TemplateUtil.<SNode>singletonList(copySrcInput6), copySrcMacro, "tpl/r:00000000-0000-4000-0000-011c89590303/2453008993630248880", context3);
        tlist5 = tlist6;
      } else {
        SNode tnode7 = environment.createOutputNode(myConcepts[3]);
        tlist5 = TemplateUtil.<SNode>singletonList(tnode7);
      }
      environment.aggregate(tnode3, myAggregationLinks[1], tlist5);

      tlist2.add(tnode3);
    }
    environment.aggregate(tnode1, myAggregationLinks[2], tlist2);

    SNode tnode8 = environment.createOutputNode(myConcepts[4]);
    TemplateContext context4 = context1.subContext();
    SNode tnode9 = environment.createOutputNode(myConcepts[5]);
    tnode9.setProperty(myProperties[1], "enumSwitchIndex");
    tnode9.setProperty(myProperties[2], "true");
    TemplateContext context5 = context4.subContext();

    Collection<SNode> tlist10 = null;
    TemplateContext context6 = context5;
    context6 = context6.withVariable("var:datatypeId", QueriesGenerated.varMacro_Value_137_0(new TemplateVarContext(context6, new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "3761295454228088115"))));
    SNode tnode11 = environment.createOutputNode(myConcepts[6]);
    environment.associate(tnode11, myAssociationLinks[0], "6ed54515-acc8-4d1e-a16c-9fd6cfe951ea/java:jetbrains.mps.lang.smodel(MPS.Core/)", "~EnumerationLiteralsIndex.build(long,long,long,long...)");
    environment.associate(tnode11, myAssociationLinks[1], "6ed54515-acc8-4d1e-a16c-9fd6cfe951ea/java:jetbrains.mps.lang.smodel(MPS.Core/)", "~EnumerationLiteralsIndex");
    TemplateContext context7 = context6.subContext();
    SNode tnode12 = environment.createOutputNode(myConcepts[7]);
    SNodeAccessUtil.setPropertyValue(tnode12, myProperties[3], QueriesGenerated.propertyMacro_GetValue_137_1(new PropertyMacroContext(context7, "0L", propertyMacro1)));
    environment.aggregate(tnode11, myAggregationLinks[3], tnode12);
    SNode tnode13 = environment.createOutputNode(myConcepts[7]);
    SNodeAccessUtil.setPropertyValue(tnode13, myProperties[3], QueriesGenerated.propertyMacro_GetValue_137_2(new PropertyMacroContext(context7, "0L", propertyMacro2)));
    environment.aggregate(tnode11, myAggregationLinks[3], tnode13);
    SNode tnode14 = environment.createOutputNode(myConcepts[7]);
    SNodeAccessUtil.setPropertyValue(tnode14, myProperties[3], QueriesGenerated.propertyMacro_GetValue_137_3(new PropertyMacroContext(context7, "0L", propertyMacro3)));
    environment.aggregate(tnode11, myAggregationLinks[3], tnode14);
    List<SNode> tlist15 = new ArrayList<SNode>();
    Iterable<SNode> loopList15 = QueriesGenerated.sourceNodesQuery_137_1(new SourceSubstituteMacroNodesContext(context7, loopMacroRef1));
    for (SNode itnode15 : loopList15) {
      if (itnode15 == null) {
        continue;
      }
      TemplateContext context8 = context7.subContext(itnode15);
      SNode tnode16 = environment.createOutputNode(myConcepts[7]);
      SNodeAccessUtil.setPropertyValue(tnode16, myProperties[3], QueriesGenerated.propertyMacro_GetValue_137_4(new PropertyMacroContext(context8, "0L", propertyMacro4)));
      tlist15.add(tnode16);
    }
    environment.aggregate(tnode11, myAggregationLinks[3], tlist15);
    tlist10 = TemplateUtil.<SNode>singletonList(tnode11);
    environment.aggregate(tnode9, myAggregationLinks[4], tlist10);
    environment.aggregate(tnode8, myAggregationLinks[5], tnode9);
    SNode tnode17 = environment.createOutputNode(myConcepts[8]);
    environment.associate(tnode17, myAssociationLinks[0], "6ed54515-acc8-4d1e-a16c-9fd6cfe951ea/java:jetbrains.mps.lang.smodel(MPS.Core/)", "~EnumerationLiteralsIndex.indexNullable(org.jetbrains.mps.openapi.language.SEnumerationLiteral)");
    TemplateContext context9 = context4.subContext();
    Collection<SNode> tlist18 = null;
    SNode copySrcInput18 = QueriesGenerated.sourceNodeQuery_137_1(new SourceSubstituteMacroNodeContext(context9, copySrcMacro1));
    tlist18 = environment.copyNodes(TemplateUtil.<SNode>singletonList(copySrcInput18), copySrcMacro1, "tpl/r:00000000-0000-4000-0000-011c89590303/2453008993630249281", context9);
    environment.aggregate(tnode17, myAggregationLinks[3], tlist18);
    environment.aggregate(tnode8, myAggregationLinks[6], tnode17);
    environment.aggregate(tnode1, myAggregationLinks[7], tnode8);

    Collection<SNode> tlist19 = Collections.emptyList();
    if (QueriesGenerated.ifMacro_Condition_137_1(new IfMacroContext(context1, ifMacroRef5))) {
      Collection<SNode> tlist20 = Collections.emptyList();
      if (QueriesGenerated.ifMacro_Condition_137_2(new IfMacroContext(context1, ifMacroRef1))) {
        Collection<SNode> tlist21 = null;
        SNode copySrcInput21 = QueriesGenerated.sourceNodeQuery_137_6(new SourceSubstituteMacroNodeContext(context1, copySrcMacro2));
        tlist21 = environment.copyNodes(TemplateUtil.<SNode>singletonList(copySrcInput21), copySrcMacro2, "tpl/r:00000000-0000-4000-0000-011c89590303/2453008993631375972", context1);
        tlist20 = tlist21;
      } else {
        SNode tnode22 = environment.createOutputNode(myConcepts[3]);
        TemplateContext context10 = context1.subContext();

        Collection<SNode> tlist23 = Collections.emptyList();
        if (QueriesGenerated.ifMacro_Condition_137_3(new IfMacroContext(context10, ifMacroRef2))) {
          SNode tnode24 = environment.createOutputNode(myConcepts[9]);
          TemplateContext context11 = context10.subContext();
          SNode tnode25 = environment.createOutputNode(myConcepts[10]);
          TemplateContext context12 = context11.subContext();
          Collection<SNode> tlist26 = null;
          SNode switchInput26 = QueriesGenerated.sourceNodeQuery_137_2(new SourceSubstituteMacroNodeContext(context12, switchMacroRef));
          if (switchInput26 == null) {
            tlist26 = Collections.emptyList();
          } else {
            TemplateContext switchContext26 = context12;
            switchContext26 = switchContext26.subContext(null, switchInput26);
            tlist26 = environment.trySwitch(templateSwitchNode, switchContext26);
            if (tlist26 == null) {
              SNode tnode27 = environment.createOutputNode(myConcepts[2]);
              tnode27.setProperty(myProperties[0], "0");
              tlist26 = TemplateUtil.<SNode>singletonList(tnode27);
            }
          }
          environment.aggregate(tnode25, myAggregationLinks[8], tlist26);

          Collection<SNode> tlist28 = null;
          SNode copySrcInput28 = QueriesGenerated.sourceNodeQuery_137_3(new SourceSubstituteMacroNodeContext(context12, copySrcMacro3));
          tlist28 = environment.copyNodes(TemplateUtil.<SNode>singletonList(copySrcInput28), copySrcMacro3, "tpl/r:00000000-0000-4000-0000-011c89590303/2453008993631437623", context12);
          environment.aggregate(tnode25, myAggregationLinks[9], tlist28);

          environment.aggregate(tnode24, myAggregationLinks[10], tnode25);
          tlist23 = TemplateUtil.<SNode>singletonList(tnode24);
        }
        environment.aggregate(tnode22, myAggregationLinks[11], tlist23);

        Collection<SNode> tlist29 = Collections.emptyList();
        if (QueriesGenerated.ifMacro_Condition_137_4(new IfMacroContext(context10, ifMacroRef3))) {
          SNode tnode30 = environment.createOutputNode(myConcepts[9]);
          TemplateContext context13 = context10.subContext();
          SNode tnode31 = environment.createOutputNode(myConcepts[10]);
          TemplateContext context14 = context13.subContext();
          SNode tnode32 = environment.createOutputNode(myConcepts[11]);
          environment.resolve(new RefResolver(tnode32, myAssociationLinks[2], context14, new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "4981982948210000685"), "x") {
            @Override
            public Object resolve() {
              return QueriesGenerated.referenceMacro_GetReferent_137_0(createQueryContext());
            }
          });
          environment.aggregate(tnode31, myAggregationLinks[9], tnode32);
          Collection<SNode> tlist33 = null;
          SNode switchInput33 = QueriesGenerated.sourceNodeQuery_137_4(new SourceSubstituteMacroNodeContext(context14, switchMacroRef1));
          if (switchInput33 == null) {
            tlist33 = Collections.emptyList();
          } else {
            TemplateContext switchContext33 = context14;
            switchContext33 = switchContext33.subContext(null, switchInput33);
            tlist33 = environment.trySwitch(templateSwitchNode1, switchContext33);
            if (tlist33 == null) {
              SNode tnode34 = environment.createOutputNode(myConcepts[2]);
              tnode34.setProperty(myProperties[0], "0");
              tlist33 = TemplateUtil.<SNode>singletonList(tnode34);
            }
          }
          environment.aggregate(tnode31, myAggregationLinks[8], tlist33);
          environment.aggregate(tnode30, myAggregationLinks[10], tnode31);
          tlist29 = TemplateUtil.<SNode>singletonList(tnode30);
        }
        environment.aggregate(tnode22, myAggregationLinks[11], tlist29);

        Collection<SNode> tlist35 = Collections.emptyList();
        if (QueriesGenerated.ifMacro_Condition_137_5(new IfMacroContext(context10, ifMacroRef4))) {
          SNode tnode36 = environment.createOutputNode(myConcepts[12]);
          TemplateContext context15 = context10.subContext();
          Collection<SNode> tlist37 = null;
          SNode switchInput37 = QueriesGenerated.sourceNodeQuery_137_5(new SourceSubstituteMacroNodeContext(context15, switchMacroRef2));
          if (switchInput37 == null) {
            tlist37 = Collections.emptyList();
          } else {
            TemplateContext switchContext37 = context15;
            switchContext37 = switchContext37.subContext(null, switchInput37);
            tlist37 = environment.trySwitch(templateSwitchNode2, switchContext37);
            if (tlist37 == null) {
              SNode tnode38 = environment.createOutputNode(myConcepts[2]);
              tnode38.setProperty(myProperties[0], "0");
              tlist37 = TemplateUtil.<SNode>singletonList(tnode38);
            }
          }
          environment.aggregate(tnode36, myAggregationLinks[12], tlist37);
          tlist35 = TemplateUtil.<SNode>singletonList(tnode36);
        }
        environment.aggregate(tnode22, myAggregationLinks[11], tlist35);

        tlist20 = TemplateUtil.<SNode>singletonList(tnode22);
      }
      tlist19 = tlist20;
    }
    environment.aggregate(tnode1, myAggregationLinks[13], tlist19);

    FragmentResult rv = nodeFragment(11, tnode1);
    return rv;
  }

  public void apply(TemplateContext context, ApplySink sink) throws GenerationException {
    applyPart0(context).reportTo(sink);
  }

  private static void $$$reportNull$$$0(int index) {
    String s = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "context", "jetbrains/mps/lang/smodel/generator/baseLanguage/template/main/Template_reduce_EnumSwitchExpression", "applyPart0");
    throw new IllegalArgumentException(s);
  }

  final static class MO implements MetaObjectContainer {
    public MO() {
    }

    public SConcept[] concepts() {
      SConcept[] rv = new SConcept[13];
      rv[0] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1163670490218L, "SwitchStatement");
      rv[1] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1163670641947L, "SwitchCase");
      rv[2] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068580320020L, "IntegerConstant");
      rv[3] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068580123136L, "StatementList");
      rv[4] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1197027756228L, "DotExpression");
      rv[5] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-2363163772790029805L, -6024047381933761144L, "jetbrains.mps.baseLanguageInternal"), 1238251434034L, "ExtractToConstantExpression");
      rv[6] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1081236700937L, "StaticMethodCall");
      rv[7] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 4269842503726207156L, "LongLiteral");
      rv[8] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1202948039474L, "InstanceMethodCallOperation");
      rv[9] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068580123155L, "ExpressionStatement");
      rv[10] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068498886294L, "AssignmentExpression");
      rv[11] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068498886296L, "VariableReference");
      rv[12] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068581242878L, "ReturnStatement");
      return rv;
    }

    public SProperty[] properties() {
      SProperty[] rv = new SProperty[4];
      rv[0] = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580320020L, 1068580320021L, "value");
      rv[1] = MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1238251434034L, 1238251449050L, "fieldName");
      rv[2] = MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1238251434034L, 8835849473318867199L, "makeUnique");
      rv[3] = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 4269842503726207156L, 4269842503726207157L, "value");
      return rv;
    }

    public SReferenceLink[] associations() {
      SReferenceLink[] rv = new SReferenceLink[3];
      rv[0] = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
      rv[1] = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1081236700937L, 1144433194310L, "classConcept");
      rv[2] = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1068498886296L, 1068581517664L, "variableDeclaration");
      return rv;
    }

    public SContainmentLink[] aggregations() {
      SContainmentLink[] rv = new SContainmentLink[14];
      rv[0] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1163670641947L, 1163670677455L, "expression");
      rv[1] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1163670641947L, 1163670683720L, "body");
      rv[2] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1163670490218L, 1163670772911L, "case");
      rv[3] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141038L, "actualArgument");
      rv[4] = MetaAdapterFactory.getContainmentLink(-2363163772790029805L, -6024047381933761144L, 1238251434034L, 1238251454130L, "expression");
      rv[5] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027771414L, "operand");
      rv[6] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027833540L, "operation");
      rv[7] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1163670490218L, 1163670766145L, "expression");
      rv[8] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1215693861676L, 1068498886297L, "rValue");
      rv[9] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1215693861676L, 1068498886295L, "lValue");
      rv[10] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123155L, 1068580123156L, "expression");
      rv[11] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123136L, 1068581517665L, "statement");
      rv[12] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068581242878L, 1068581517676L, "expression");
      rv[13] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1163670490218L, 1163670592366L, "defaultBlock");
      return rv;
    }
  }

  private static final SNodePointer loopMacroRef = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "2453008993630825410");
  private static final SNodePointer propertyMacro = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "2453008993630960335");
  private static final SNodePointer copySrcMacro = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "4981982948209228864");
  private static final SNodePointer ifMacroRef = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "4981982948208751015");
  private static final SNodePointer propertyMacro1 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "3761295454228105675");
  private static final SNodePointer propertyMacro2 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "3761295454228110666");
  private static final SNodePointer propertyMacro3 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "3761295454228112696");
  private static final SNodePointer loopMacroRef1 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "1310636635388472821");
  private static final SNodePointer propertyMacro4 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "1310636635388478407");
  private static final SNodePointer copySrcMacro1 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "2453008993630249348");
  private static final SNodePointer copySrcMacro2 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "4981982948207972192");
  private static final SNodePointer ifMacroRef1 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "4981982948210511963");
  private static final SNodePointer switchMacroRef = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "2453008993631574186");
  private static final SNodePointer templateSwitchNode = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "2453008993631572283");
  private static final SNodePointer copySrcMacro3 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "2453008993631575813");
  private static final SNodePointer ifMacroRef2 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "2453008993631447912");
  private static final SNodePointer switchMacroRef1 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "4981982948209983014");
  private static final SNodePointer templateSwitchNode1 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "2453008993631572283");
  private static final SNodePointer ifMacroRef3 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "4981982948210759075");
  private static final SNodePointer switchMacroRef2 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "2453008993631574212");
  private static final SNodePointer templateSwitchNode2 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "2453008993631572283");
  private static final SNodePointer ifMacroRef4 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "2453008993631462009");
  private static final SNodePointer ifMacroRef5 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "2453008993631390763");
}
