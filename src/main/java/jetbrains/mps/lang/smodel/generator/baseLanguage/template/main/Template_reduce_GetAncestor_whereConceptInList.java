package jetbrains.mps.lang.smodel.generator.baseLanguage.template.main;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jetbrains.mps.generator.runtime.FragmentResult;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.runtime.GenerationException;
import jetbrains.mps.generator.runtime.NodeWeaveFacility;
import jetbrains.mps.generator.runtime.TemplateContext;
import jetbrains.mps.generator.runtime.TemplateDeclarationBase;
import jetbrains.mps.generator.runtime.TemplateExecutionEnvironment;
import jetbrains.mps.generator.runtime.TemplateUtil;
import jetbrains.mps.generator.template.PropertyMacroContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodesContext;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.SReference;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeAccessUtil;
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.jetbrains.mps.openapi.persistence.PersistenceFacade;

@Generated
public class Template_reduce_GetAncestor_whereConceptInList extends TemplateDeclarationBase {
  public SNodeReference getTemplateNode() {
    return new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "1171415959992");
  }

  protected FragmentResult applyPart0(@NotNull TemplateContext context) throws GenerationException {
    TemplateExecutionEnvironment environment = context.getEnvironment();
    SNode tnode1 = environment.createOutputNode(myConcepts[0]);
    tnode1.setReference(myAssociationLinks[0], SReference.create(myAssociationLinks[0], tnode1, PersistenceFacade.getInstance().createModelReference("r:c3548bac-30eb-4a2a-937c-0111d5697309(jetbrains.mps.lang.smodel.generator.smodelAdapter)"), PersistenceFacade.getInstance().createNodeId("6599163591527293408")));
    tnode1.setReference(myAssociationLinks[1], SReference.create(myAssociationLinks[1], tnode1, PersistenceFacade.getInstance().createModelReference("r:c3548bac-30eb-4a2a-937c-0111d5697309(jetbrains.mps.lang.smodel.generator.smodelAdapter)"), PersistenceFacade.getInstance().createNodeId("6599163591527286941")));
    TemplateContext context1 = context.subContext();
    Collection<SNode> tlist2 = null;
    SNode copySrcInput2 = QueriesGenerated.sourceNodeQuery_36_0(new SourceSubstituteMacroNodeContext(context1, copySrcMacro_xj3d7b_b0a0c0d0c0f));
    tlist2 = environment.copyNodes(TemplateUtil.singletonList(copySrcInput2), copySrcMacro_xj3d7b_b0a0c0d0c0f, "tpl/r:00000000-0000-4000-0000-011c89590303/2111762137401170934", context1);
    for (SNode child3 : TemplateUtil.asNotNull(tlist2)) {
      tnode1.addChild(myAggregationLinks[0], child3);
    }
    SNode tnode4 = environment.createOutputNode(myConcepts[1]);
    TemplateContext context2 = context1.subContext();
    SNode tnode5 = environment.createOutputNode(myConcepts[2]);
    TemplateContext context3 = context2.subContext();
    SNode tnode6 = environment.createOutputNode(myConcepts[3]);
    tnode6.setReference(myAssociationLinks[2], SReference.create(myAssociationLinks[2], tnode6, PersistenceFacade.getInstance().createModelReference("8865b7a8-5271-43d3-884c-6fd1d9cfdd34/java:org.jetbrains.mps.openapi.language(MPS.OpenAPI/)"), PersistenceFacade.getInstance().createNodeId("~SAbstractConcept")));
    tnode5.addChild(myAggregationLinks[1], tnode6);
    List<SNode> tlist7 = new ArrayList<SNode>();
    Iterable<SNode> loopList7 = QueriesGenerated.sourceNodesQuery_36_0(new SourceSubstituteMacroNodesContext(context3, loopMacroRef_xj3d7b_b0a0a1a2a1a1a1a4a2a5));
    for (SNode itnode7 : loopList7) {
      if (itnode7 == null) {
        continue;
      }
      TemplateContext context4 = context3.subContext(itnode7);
      Collection<SNode> tlist8 = null;
      SNode callInputNode8 = QueriesGenerated.sourceNodeQuery_36_1(new SourceSubstituteMacroNodeContext(context4, includeMacro_xj3d7b_b0a0a3a2a2a1a1a1a4a2a5));
      TemplateContext context5 = context4.subContext(null, callInputNode8);
      if (callInputNode8 != null) {
        tlist8 = new Template_reduce_ConceptDeclaration2SAbstractConcept().apply(context5);
      }
      if (tlist8 != null) {
        tlist7.addAll(tlist8);
      }
    }
    for (SNode child9 : TemplateUtil.asNotNull(tlist7)) {
      tnode5.addChild(myAggregationLinks[2], child9);
    }
    tnode4.addChild(myAggregationLinks[3], tnode5);
    tnode1.addChild(myAggregationLinks[0], tnode4);
    SNode tnode10 = environment.createOutputNode(myConcepts[4]);
    SNodeAccessUtil.setProperty(tnode10, myProperties[0], TemplateUtil.asString(QueriesGenerated.propertyMacro_GetValue_36_0(new PropertyMacroContext(context1, null, propertyMacro_xj3d7b_c0a0c0a0b0f0c0f))));
    tnode1.addChild(myAggregationLinks[0], tnode10);
    SNode tnode11 = environment.createOutputNode(myConcepts[4]);
    SNodeAccessUtil.setProperty(tnode11, myProperties[0], TemplateUtil.asString(QueriesGenerated.propertyMacro_GetValue_36_1(new PropertyMacroContext(context1, null, propertyMacro_xj3d7b_c0a0c0a0b0g0c0f))));
    tnode1.addChild(myAggregationLinks[0], tnode11);
    FragmentResult rv = nodeFragment(4, tnode1);
    return rv;
  }

  public Collection<SNode> apply(@NotNull TemplateExecutionEnvironment environment, @NotNull TemplateContext context) throws GenerationException {
    ArrayList<SNode> rv = new ArrayList<SNode>();
    applyPart0(context).reportTo(rv);
    return rv;
  }

  public Collection<SNode> apply(@NotNull TemplateContext context) throws GenerationException {
    return apply(context.getEnvironment(), context);
  }

  public Collection<SNode> weave(@NotNull NodeWeaveFacility.WeaveContext weaveContext, @NotNull NodeWeaveFacility weaveSupport) throws GenerationException {
    TemplateContext templateContext = weaveSupport.getTemplateContext();
    ArrayList<SNode> rv = new ArrayList<SNode>();
    applyPart0(templateContext).weaveWith(weaveSupport).reportTo(rv);
    return rv;
  }

  protected SConcept[] initConcepts() {
    SConcept[] rv = new SConcept[5];
    rv[0] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1081236700937L, "StaticMethodCall");
    rv[1] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1145552977093L, "GenericNewExpression");
    rv[2] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1154542696413L, "ArrayCreatorWithInitializer");
    rv[3] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType");
    rv[4] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068580123137L, "BooleanConstant");
    return rv;
  }

  protected SProperty[] initProperties() {
    SProperty[] rv = new SProperty[1];
    rv[0] = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580123137L, 1068580123138L, "value");
    return rv;
  }

  @SuppressWarnings("deprecation")
  protected SReferenceLink[] initAssociationLinks() {
    SReferenceLink[] rv = new SReferenceLink[3];
    rv[0] = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
    rv[1] = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1081236700937L, 1144433194310L, "classConcept");
    rv[2] = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    return rv;
  }

  protected SContainmentLink[] initAggregationLinks() {
    SContainmentLink[] rv = new SContainmentLink[5];
    rv[0] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141038L, "actualArgument");
    rv[1] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1154542696413L, 1154542793668L, "componentType");
    rv[2] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1154542696413L, 1154542803372L, "initValue");
    rv[3] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1145552977093L, 1145553007750L, "creator");
    rv[4] = MetaAdapterFactory.getContainmentLink(-5475912601019530992L, -8082971551085732881L, 1092059087312L, 1092060348987L, "contentNode");
    return rv;
  }

  private static SNodePointer copySrcMacro_xj3d7b_b0a0c0d0c0f = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "2111762137401170935");
  private static SNodePointer loopMacroRef_xj3d7b_b0a0a1a2a1a1a1a4a2a5 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "3902354333653985486");
  private static SNodePointer includeMacro_xj3d7b_b0a0a3a2a2a1a1a1a4a2a5 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "3902354333653985492");
  private static SNodePointer propertyMacro_xj3d7b_c0a0c0a0b0f0c0f = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "2111762137401170959");
  private static SNodePointer propertyMacro_xj3d7b_c0a0c0a0b0g0c0f = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "2111762137401170968");
}
