package jetbrains.mps.lang.smodel.generator.baseLanguage.template.main;

import java.util.Collection;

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
public class Template_reduce_ContainmentLinkId_SContainmentLink extends TemplateDeclarationBase {


  public Template_reduce_ContainmentLinkId_SContainmentLink() {
    super(new MO());
  }

  @Override
  public SNodeReference getTemplateNode() {
    return new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8415841354032486185");
  }

  @Override
  protected FragmentResult applyPart0(@NotNull TemplateContext context) throws GenerationException {
    TemplateExecutionEnvironment environment = context.getEnvironment();

    Collection<SNode> tlist1 = null;
    TemplateContext context1 = context;
    context1 = context1.withVariable("var:conceptId", jetbrains.mps.lang.smodel.generator.baseLanguage.template.main.QueriesGenerated.varMacro_Value_101_0(new TemplateVarContext(context1, new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "2409421742521904806"))));

    SNode tnode1 = environment.createOutputNode(myConcepts[0]);
    environment.associate(tnode1, myAssociationLinks[0], "6ed54515-acc8-4d1e-a16c-9fd6cfe951ea/java:jetbrains.mps.smodel.adapter.structure(MPS.Core/)", "~MetaAdapterFactory");
    environment.associate(tnode1, myAssociationLinks[1], "6ed54515-acc8-4d1e-a16c-9fd6cfe951ea/java:jetbrains.mps.smodel.adapter.structure(MPS.Core/)", "~MetaAdapterFactory.getContainmentLink(long,long,long,long,java.lang.String)");
    TemplateContext context2 = context1.subContext();
    SNode tnode2 = environment.createOutputNode(myConcepts[1]);
    SNodeAccessUtil.setPropertyValue(tnode2, myProperties[0], jetbrains.mps.lang.smodel.generator.baseLanguage.template.main.QueriesGenerated.propertyMacro_GetValue_101_0(new PropertyMacroContext(context2, "0L", propertyMacro)));
    environment.aggregate(tnode1, myAggregationLinks[0], tnode2);
    SNode tnode3 = environment.createOutputNode(myConcepts[1]);
    SNodeAccessUtil.setPropertyValue(tnode3, myProperties[0], jetbrains.mps.lang.smodel.generator.baseLanguage.template.main.QueriesGenerated.propertyMacro_GetValue_101_1(new PropertyMacroContext(context2, "0L", propertyMacro1)));
    environment.aggregate(tnode1, myAggregationLinks[0], tnode3);
    SNode tnode4 = environment.createOutputNode(myConcepts[1]);
    SNodeAccessUtil.setPropertyValue(tnode4, myProperties[0], jetbrains.mps.lang.smodel.generator.baseLanguage.template.main.QueriesGenerated.propertyMacro_GetValue_101_2(new PropertyMacroContext(context2, "0L", propertyMacro2)));
    environment.aggregate(tnode1, myAggregationLinks[0], tnode4);
    SNode tnode5 = environment.createOutputNode(myConcepts[1]);
    SNodeAccessUtil.setPropertyValue(tnode5, myProperties[0], jetbrains.mps.lang.smodel.generator.baseLanguage.template.main.QueriesGenerated.propertyMacro_GetValue_101_3(new PropertyMacroContext(context2, "0L", propertyMacro3)));
    environment.aggregate(tnode1, myAggregationLinks[0], tnode5);
    SNode tnode6 = environment.createOutputNode(myConcepts[2]);
    SNodeAccessUtil.setPropertyValue(tnode6, myProperties[1], jetbrains.mps.lang.smodel.generator.baseLanguage.template.main.QueriesGenerated.propertyMacro_GetValue_101_4(new PropertyMacroContext(context2, "", propertyMacro4)));
    environment.aggregate(tnode1, myAggregationLinks[0], tnode6);
    tlist1 = TemplateUtil.<SNode>singletonList(tnode1);

    FragmentResult rv = listFragment(1, tlist1);
    return rv;
  }
  @Override
  public void apply(TemplateContext context, ApplySink sink) throws GenerationException {
    applyPart0(context).reportTo(sink);
  }

  static final class MO implements MetaObjectContainer {

    @Override
    public SConcept[] concepts() {
      SConcept[] rv = new SConcept[3];
      rv[0] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1081236700937L, "StaticMethodCall");
      rv[1] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 4269842503726207156L, "LongLiteral");
      rv[2] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070475926800L, "StringLiteral");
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
      rv[0] = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1081236700937L, 1144433194310L, "classConcept");
      rv[1] = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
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

  private static final SNodePointer propertyMacro = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8415841354032518258");

  private static final SNodePointer propertyMacro1 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8415841354032518281");

  private static final SNodePointer propertyMacro2 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8415841354032518304");

  private static final SNodePointer propertyMacro3 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8415841354032518319");

  private static final SNodePointer propertyMacro4 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8415841354032518332");
}
