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
public class Template_reduce_ConceptDeclaration2SAbstractConcept extends TemplateDeclarationBase implements TemplateDeclaration2 {

  @Override
  public SNodeReference getTemplateNode() {
    return new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "6506750610319308637");
  }

  protected FragmentResult applyPart0(@NotNull final TemplateContext context) throws GenerationException {
    if (context == null) {
      $$$reportNull$$$0(0);
    }

    final TemplateExecutionEnvironment environment = context.getEnvironment();
    Collection<SNode> tlist1 = null;
    if (QueriesGenerated.ifMacro_Condition_65_0(new IfMacroContext(context, ifMacroRef_ohq67j_b0a0c0g))) {
      SNode tnode2;
      tnode2 = environment.createOutputNode(myConcepts[0]);
      tnode2.setReference(myAssociationLinks[0], SReference.create(myAssociationLinks[0], tnode2, PersistenceFacade.getInstance().createModelReference("6ed54515-acc8-4d1e-a16c-9fd6cfe951ea/java:jetbrains.mps.smodel.adapter.structure(MPS.Core/)"), PersistenceFacade.getInstance().createNodeId("~MetaAdapterFactory")));
      tnode2.setReference(myAssociationLinks[1], SReference.create(myAssociationLinks[1], tnode2, PersistenceFacade.getInstance().createModelReference("6ed54515-acc8-4d1e-a16c-9fd6cfe951ea/java:jetbrains.mps.smodel.adapter.structure(MPS.Core/)"), PersistenceFacade.getInstance().createNodeId("~MetaAdapterFactory.getConcept(long,long,long,java.lang.String):org.jetbrains.mps.openapi.language.SConcept")));
      final TemplateContext context1 = context.subContext();

      {
        SNode tnode3;
        tnode3 = environment.createOutputNode(myConcepts[1]);
        SNodeAccessUtil.setProperty(tnode3, myProperties[0], TemplateUtil.asString(QueriesGenerated.propertyMacro_GetValue_65_0(new PropertyMacroContext(context1, "0l", propertyMacro_ohq67j_c0a0c0a0b0d0b0c0g))));
        tnode2.addChild(myAggregationLinks[0], tnode3);
      }

      {
        SNode tnode4;
        tnode4 = environment.createOutputNode(myConcepts[1]);
        SNodeAccessUtil.setProperty(tnode4, myProperties[0], TemplateUtil.asString(QueriesGenerated.propertyMacro_GetValue_65_1(new PropertyMacroContext(context1, "0l", propertyMacro_ohq67j_c0a0c0a0b0e0b0c0g))));
        tnode2.addChild(myAggregationLinks[0], tnode4);
      }

      {
        SNode tnode5;
        tnode5 = environment.createOutputNode(myConcepts[1]);
        SNodeAccessUtil.setProperty(tnode5, myProperties[0], TemplateUtil.asString(QueriesGenerated.propertyMacro_GetValue_65_2(new PropertyMacroContext(context1, "0l", propertyMacro_ohq67j_c0a0c0a0b0f0b0c0g))));
        tnode2.addChild(myAggregationLinks[0], tnode5);
      }

      {
        SNode tnode6;
        tnode6 = environment.createOutputNode(myConcepts[2]);
        SNodeAccessUtil.setProperty(tnode6, myProperties[1], TemplateUtil.asString(QueriesGenerated.propertyMacro_GetValue_65_3(new PropertyMacroContext(context1, "fqName", propertyMacro_ohq67j_c0a0c0a0b0g0b0c0g))));
        tnode2.addChild(myAggregationLinks[0], tnode6);
      }
      tlist1 = TemplateUtil.<SNode>singletonList(tnode2);
    } else {
      SNode tnode7;
      tnode7 = environment.createOutputNode(myConcepts[0]);
      tnode7.setReference(myAssociationLinks[0], SReference.create(myAssociationLinks[0], tnode7, PersistenceFacade.getInstance().createModelReference("6ed54515-acc8-4d1e-a16c-9fd6cfe951ea/java:jetbrains.mps.smodel.adapter.structure(MPS.Core/)"), PersistenceFacade.getInstance().createNodeId("~MetaAdapterFactory")));
      tnode7.setReference(myAssociationLinks[1], SReference.create(myAssociationLinks[1], tnode7, PersistenceFacade.getInstance().createModelReference("6ed54515-acc8-4d1e-a16c-9fd6cfe951ea/java:jetbrains.mps.smodel.adapter.structure(MPS.Core/)"), PersistenceFacade.getInstance().createNodeId("~MetaAdapterFactory.getInterfaceConcept(long,long,long,java.lang.String):org.jetbrains.mps.openapi.language.SInterfaceConcept")));
      final TemplateContext context2 = context.subContext();

      {
        SNode tnode8;
        tnode8 = environment.createOutputNode(myConcepts[1]);
        SNodeAccessUtil.setProperty(tnode8, myProperties[0], TemplateUtil.asString(QueriesGenerated.propertyMacro_GetValue_65_4(new PropertyMacroContext(context2, "0l", propertyMacro_ohq67j_c0a0c0a0b0d0b0a2a6))));
        tnode7.addChild(myAggregationLinks[0], tnode8);
      }

      {
        SNode tnode9;
        tnode9 = environment.createOutputNode(myConcepts[1]);
        SNodeAccessUtil.setProperty(tnode9, myProperties[0], TemplateUtil.asString(QueriesGenerated.propertyMacro_GetValue_65_5(new PropertyMacroContext(context2, "0l", propertyMacro_ohq67j_c0a0c0a0b0e0b0a2a6))));
        tnode7.addChild(myAggregationLinks[0], tnode9);
      }

      {
        SNode tnode10;
        tnode10 = environment.createOutputNode(myConcepts[1]);
        SNodeAccessUtil.setProperty(tnode10, myProperties[0], TemplateUtil.asString(QueriesGenerated.propertyMacro_GetValue_65_6(new PropertyMacroContext(context2, "0l", propertyMacro_ohq67j_c0a0c0a0b0f0b0a2a6))));
        tnode7.addChild(myAggregationLinks[0], tnode10);
      }

      {
        SNode tnode11;
        tnode11 = environment.createOutputNode(myConcepts[2]);
        SNodeAccessUtil.setProperty(tnode11, myProperties[1], TemplateUtil.asString(QueriesGenerated.propertyMacro_GetValue_65_7(new PropertyMacroContext(context2, "fqName", propertyMacro_ohq67j_c0a0c0a0b0g0b0a2a6))));
        tnode7.addChild(myAggregationLinks[0], tnode11);
      }
      tlist1 = TemplateUtil.<SNode>singletonList(tnode7);
    }


    FragmentResult rv = listFragment(1, tlist1);
    return rv;
  }
  private static SNodePointer propertyMacro_ohq67j_c0a0c0a0b0d0b0c0g = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8269982547288325752");
  private static SNodePointer propertyMacro_ohq67j_c0a0c0a0b0e0b0c0g = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8269982547288403551");
  private static SNodePointer propertyMacro_ohq67j_c0a0c0a0b0f0b0c0g = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8269982547288411857");
  private static SNodePointer propertyMacro_ohq67j_c0a0c0a0b0g0b0c0g = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8269982547288435643");
  private static SNodePointer ifMacroRef_ohq67j_b0a0c0g = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "6638738203687335894");
  private static SNodePointer propertyMacro_ohq67j_c0a0c0a0b0d0b0a2a6 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "6638738203687387539");
  private static SNodePointer propertyMacro_ohq67j_c0a0c0a0b0e0b0a2a6 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "6638738203687387556");
  private static SNodePointer propertyMacro_ohq67j_c0a0c0a0b0f0b0a2a6 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "6638738203687387573");
  private static SNodePointer propertyMacro_ohq67j_c0a0c0a0b0g0b0a2a6 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "6638738203687387586");

  @Override
  public Collection<SNode> apply(@NotNull final TemplateExecutionEnvironment environment, @NotNull final TemplateContext context) throws GenerationException {
    if (environment == null) {
      $$$reportNull$$$0(1);
    }

    if (context == null) {
      $$$reportNull$$$0(2);
    }


    ArrayList<SNode> rv = new ArrayList<SNode>();
    applyPart0(context).reportTo(rv);

    return rv;
  }

  @Override
  public Collection<SNode> weave(@NotNull final NodeWeaveFacility.WeaveContext weaveContext, @NotNull final NodeWeaveFacility weaveSupport) throws GenerationException {
    if (weaveContext == null) {
      $$$reportNull$$$0(3);
    }

    if (weaveSupport == null) {
      $$$reportNull$$$0(4);
    }


    ArrayList<SNode> rv = new ArrayList<SNode>();
    applyPart0(weaveSupport.getTemplateContext()).weaveWith(weaveSupport).reportTo(rv);

    return rv;
  }

  @Override
  protected SConcept[] initConcepts() {
    SConcept[] rv = new SConcept[3];
    rv[0] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1081236700937L, "StaticMethodCall");
    rv[1] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 4269842503726207156L, "LongLiteral");
    rv[2] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070475926800L, "StringLiteral");
    return rv;
  }

  @Override
  protected SProperty[] initProperties() {
    SProperty[] rv = new SProperty[2];
    rv[0] = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 4269842503726207156L, 4269842503726207157L, "value");
    rv[1] = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
    return rv;
  }

  @Override
  protected SReferenceLink[] initAssociationLinks() {
    SReferenceLink[] rv = new SReferenceLink[2];
    rv[0] = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1081236700937L, 1144433194310L, "classConcept");
    rv[1] = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
    return rv;
  }

  @Override
  protected SContainmentLink[] initAggregationLinks() {
    SContainmentLink[] rv = new SContainmentLink[2];
    rv[0] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141038L, "actualArgument");
    rv[1] = MetaAdapterFactory.getContainmentLink(-5475912601019530992L, -8082971551085732881L, 1092059087312L, 1092060348987L, "contentNode");
    return rv;
  }

  private static void $$$reportNull$$$0(int i) {
    Object[] os = new Object[3];
    switch (i) {
      default:
        os[0] = "context";
        break;
      case 1:
        os[0] = "environment";
        break;
      case 3:
        os[0] = "weaveContext";
        break;
      case 4:
        os[0] = "weaveSupport";
        break;
    }
    os[1] = "jetbrains/mps/lang/smodel/generator/baseLanguage/template/main/Template_reduce_ConceptDeclaration2SAbstractConcept";
    switch (i) {
      case 0:
      default:
        os[2] = "applyPart0";
        break;
      case 1:
      case 2:
        os[2] = "apply";
        break;
      case 3:
      case 4:
        os[2] = "weave";
        break;
    }
    String s = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", os);
    throw new IllegalArgumentException(s);
  }

}
