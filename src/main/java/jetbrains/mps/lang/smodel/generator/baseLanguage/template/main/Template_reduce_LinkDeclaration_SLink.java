package jetbrains.mps.lang.smodel.generator.baseLanguage.template.main;

import java.util.ArrayList;
import java.util.Collection;

import jetbrains.mps.generator.runtime.FragmentResult;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.runtime.GenerationException;
import jetbrains.mps.generator.runtime.NodeWeaveFacility;
import jetbrains.mps.generator.runtime.TemplateContext;
import jetbrains.mps.generator.runtime.TemplateDeclaration2;
import jetbrains.mps.generator.runtime.TemplateDeclarationBase;
import jetbrains.mps.generator.runtime.TemplateExecutionEnvironment;
import jetbrains.mps.generator.runtime.TemplateUtil;
import jetbrains.mps.generator.template.IfMacroContext;
import jetbrains.mps.generator.template.PropertyMacroContext;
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
public class Template_reduce_LinkDeclaration_SLink extends TemplateDeclarationBase implements TemplateDeclaration2 {

  public SNodeReference getTemplateNode() {
    return new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "6506750610319222074");
  }

  protected FragmentResult applyPart0(@NotNull final TemplateContext context) throws GenerationException {
    TemplateExecutionEnvironment environment = context.getEnvironment();
    Collection<SNode> resultList = null;
    // emits MetaAdapterFactory.getContainmentLink(...) or MetaAdapterFactory.getReferenceLink(...)
    if (QueriesGenerated.ifMacro_Condition_64_0(new IfMacroContext(context, ifMacroRef_4eosod_b0a0c0g))) {
      SNode ifResult = environment.createOutputNode(myConcepts[0]);
      ifResult.setReference(myAssociationLinks[0], SReference.create(myAssociationLinks[0], ifResult, PersistenceFacade.getInstance().createModelReference("6ed54515-acc8-4d1e-a16c-9fd6cfe951ea/java:jetbrains.mps.smodel.adapter.structure(MPS.Core/)"), PersistenceFacade.getInstance().createNodeId("~MetaAdapterFactory")));
      ifResult.setReference(myAssociationLinks[1], SReference.create(myAssociationLinks[1], ifResult, PersistenceFacade.getInstance().createModelReference("6ed54515-acc8-4d1e-a16c-9fd6cfe951ea/java:jetbrains.mps.smodel.adapter.structure(MPS.Core/)"), PersistenceFacade.getInstance().createNodeId("~MetaAdapterFactory.getContainmentLink(long,long,long,long,java.lang.String):org.jetbrains.mps.openapi.language.SContainmentLink")));
      TemplateContext subContext = context.subContext();
      SNode innerNode_4eosod_a0a = environment.createOutputNode(myConcepts[1]);
      SNodeAccessUtil.setProperty(innerNode_4eosod_a0a, myProperties[0], TemplateUtil.asString(QueriesGenerated.propertyMacro_GetValue_64_0(new PropertyMacroContext(subContext, "0l", propertyMacro_4eosod_c0a0c0a0b0d0b0c0g))));
      ifResult.addChild(myAggregationLinks[0], innerNode_4eosod_a0a);
      SNode innerNode_4eosod_a0b = environment.createOutputNode(myConcepts[1]);
      SNodeAccessUtil.setProperty(innerNode_4eosod_a0b, myProperties[0], TemplateUtil.asString(QueriesGenerated.propertyMacro_GetValue_64_1(new PropertyMacroContext(subContext, "0l", propertyMacro_4eosod_c0a0c0a0b0e0b0c0g))));
      ifResult.addChild(myAggregationLinks[0], innerNode_4eosod_a0b);
      SNode innerNode_4eosod_a0c = environment.createOutputNode(myConcepts[1]);
      SNodeAccessUtil.setProperty(innerNode_4eosod_a0c, myProperties[0], TemplateUtil.asString(QueriesGenerated.propertyMacro_GetValue_64_2(new PropertyMacroContext(subContext, "0l", propertyMacro_4eosod_c0a0c0a0b0f0b0c0g))));
      ifResult.addChild(myAggregationLinks[0], innerNode_4eosod_a0c);
      SNode innerNode_4eosod_a0d = environment.createOutputNode(myConcepts[1]);
      SNodeAccessUtil.setProperty(innerNode_4eosod_a0d, myProperties[0], TemplateUtil.asString(QueriesGenerated.propertyMacro_GetValue_64_3(new PropertyMacroContext(subContext, "0l", propertyMacro_4eosod_c0a0c0a0b0g0b0c0g))));
      ifResult.addChild(myAggregationLinks[0], innerNode_4eosod_a0d);
      SNode innerNode_4eosod_a0e = environment.createOutputNode(myConcepts[2]);
      SNodeAccessUtil.setProperty(innerNode_4eosod_a0e, myProperties[1], TemplateUtil.asString(QueriesGenerated.propertyMacro_GetValue_64_4(new PropertyMacroContext(subContext, "name", propertyMacro_4eosod_c0a0c0a0b0h0b0c0g))));
      ifResult.addChild(myAggregationLinks[0], innerNode_4eosod_a0e);
      resultList = TemplateUtil.singletonList(ifResult);
    } else {
      SNode ifResult = environment.createOutputNode(myConcepts[0]);
      ifResult.setReference(myAssociationLinks[0], SReference.create(myAssociationLinks[0], ifResult, PersistenceFacade.getInstance().createModelReference("6ed54515-acc8-4d1e-a16c-9fd6cfe951ea/java:jetbrains.mps.smodel.adapter.structure(MPS.Core/)"), PersistenceFacade.getInstance().createNodeId("~MetaAdapterFactory")));
      ifResult.setReference(myAssociationLinks[1], SReference.create(myAssociationLinks[1], ifResult, PersistenceFacade.getInstance().createModelReference("6ed54515-acc8-4d1e-a16c-9fd6cfe951ea/java:jetbrains.mps.smodel.adapter.structure(MPS.Core/)"), PersistenceFacade.getInstance().createNodeId("~MetaAdapterFactory.getReferenceLink(long,long,long,long,java.lang.String):org.jetbrains.mps.openapi.language.SReferenceLink")));
      TemplateContext subContext = context.subContext();
      SNode innerNode_4eosod_a0a = environment.createOutputNode(myConcepts[1]);
      SNodeAccessUtil.setProperty(innerNode_4eosod_a0a, myProperties[0], TemplateUtil.asString(QueriesGenerated.propertyMacro_GetValue_64_5(new PropertyMacroContext(subContext, "0l", propertyMacro_4eosod_c0a0c0a0b0d0b0a2a6))));
      ifResult.addChild(myAggregationLinks[0], innerNode_4eosod_a0a);
      SNode innerNode_4eosod_a0b = environment.createOutputNode(myConcepts[1]);
      SNodeAccessUtil.setProperty(innerNode_4eosod_a0b, myProperties[0], TemplateUtil.asString(QueriesGenerated.propertyMacro_GetValue_64_6(new PropertyMacroContext(subContext, "0l", propertyMacro_4eosod_c0a0c0a0b0e0b0a2a6))));
      ifResult.addChild(myAggregationLinks[0], innerNode_4eosod_a0b);
      SNode innerNode_4eosod_a0c = environment.createOutputNode(myConcepts[1]);
      SNodeAccessUtil.setProperty(innerNode_4eosod_a0c, myProperties[0], TemplateUtil.asString(QueriesGenerated.propertyMacro_GetValue_64_7(new PropertyMacroContext(subContext, "0l", propertyMacro_4eosod_c0a0c0a0b0f0b0a2a6))));
      ifResult.addChild(myAggregationLinks[0], innerNode_4eosod_a0c);
      SNode innerNode_4eosod_a0d = environment.createOutputNode(myConcepts[1]);
      SNodeAccessUtil.setProperty(innerNode_4eosod_a0d, myProperties[0], TemplateUtil.asString(QueriesGenerated.propertyMacro_GetValue_64_8(new PropertyMacroContext(subContext, "0l", propertyMacro_4eosod_c0a0c0a0b0g0b0a2a6))));
      ifResult.addChild(myAggregationLinks[0], innerNode_4eosod_a0d);
      SNode innerNode_4eosod_a0e = environment.createOutputNode(myConcepts[2]);
      SNodeAccessUtil.setProperty(innerNode_4eosod_a0e, myProperties[1], TemplateUtil.asString(QueriesGenerated.propertyMacro_GetValue_64_9(new PropertyMacroContext(subContext, "name", propertyMacro_4eosod_c0a0c0a0b0h0b0a2a6))));
      ifResult.addChild(myAggregationLinks[0], innerNode_4eosod_a0e);
      resultList = TemplateUtil.singletonList(ifResult);
    }
    FragmentResult result = listFragment(1, resultList);
    return result;
  }

  public Collection<SNode> apply(@NotNull final TemplateExecutionEnvironment environment, @NotNull final TemplateContext context) throws GenerationException {
    ArrayList<SNode> results = new ArrayList<SNode>();
    applyPart0(context).reportTo(results);
    return results;
  }

  public Collection<SNode> weave(@NotNull final NodeWeaveFacility.WeaveContext weaveContext, @NotNull final NodeWeaveFacility weaveSupport) throws GenerationException {
    ArrayList<SNode> results = new ArrayList<SNode>();
    applyPart0(weaveSupport.getTemplateContext()).weaveWith(weaveSupport).reportTo(results);
    return results;
  }

  protected SConcept[] initConcepts() {
    SConcept[] r = new SConcept[3];
    r[0] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1081236700937L, "StaticMethodCall");
    r[1] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 4269842503726207156L, "LongLiteral");
    r[2] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070475926800L, "StringLiteral");
    return r;
  }

  protected SProperty[] initProperties() {
    SProperty[] r = new SProperty[2];
    r[0] = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 4269842503726207156L, 4269842503726207157L, "value");
    r[1] = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
    return r;
  }

  protected SReferenceLink[] initAssociationLinks() {
    SReferenceLink[] r = new SReferenceLink[2];
    r[0] = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1081236700937L, 1144433194310L, "classConcept");
    r[1] = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
    return r;
  }

  protected SContainmentLink[] initAggregationLinks() {
    SContainmentLink[] r = new SContainmentLink[2];
    r[0] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141038L, "actualArgument");
    r[1] = MetaAdapterFactory.getContainmentLink(-5475912601019530992L, -8082971551085732881L, 1092059087312L, 1092060348987L, "contentNode");
    return r;
  }

  private static SNodePointer propertyMacro_4eosod_c0a0c0a0b0d0b0c0g = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8269982547288599750");
  private static SNodePointer propertyMacro_4eosod_c0a0c0a0b0e0b0c0g = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8269982547288599769");
  private static SNodePointer propertyMacro_4eosod_c0a0c0a0b0f0b0c0g = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8269982547288599788");
  private static SNodePointer propertyMacro_4eosod_c0a0c0a0b0g0b0c0g = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8269982547288599803");
  private static SNodePointer propertyMacro_4eosod_c0a0c0a0b0h0b0c0g = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8269982547288599816");
  private static SNodePointer ifMacroRef_4eosod_b0a0c0g = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8269982547288627691");
  private static SNodePointer propertyMacro_4eosod_c0a0c0a0b0d0b0a2a6 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8269982547288668316");
  private static SNodePointer propertyMacro_4eosod_c0a0c0a0b0e0b0a2a6 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8269982547288668335");
  private static SNodePointer propertyMacro_4eosod_c0a0c0a0b0f0b0a2a6 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8269982547288668354");
  private static SNodePointer propertyMacro_4eosod_c0a0c0a0b0g0b0a2a6 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8269982547288668369");
  private static SNodePointer propertyMacro_4eosod_c0a0c0a0b0h0b0a2a6 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8269982547288668382");
}
