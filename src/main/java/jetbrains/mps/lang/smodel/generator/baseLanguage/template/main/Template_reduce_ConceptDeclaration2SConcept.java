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
import jetbrains.mps.generator.template.IfMacroContext;
import jetbrains.mps.generator.template.PropertyMacroContext;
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
public class Template_reduce_ConceptDeclaration2SConcept extends TemplateDeclarationBase {

  public Template_reduce_ConceptDeclaration2SConcept() {
    super(new MO());
  }

  public SNodeReference getTemplateNode() {
    return new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "5091528797226454967");
  }

  protected FragmentResult applyPart0(@NotNull final TemplateContext context) throws GenerationException {
    if (context == null) {
      $$$reportNull$$$0(0);
    }
    TemplateExecutionEnvironment _environment = context.getEnvironment();
    Collection<SNode> _resultList = Collections.emptyList();
    if (QueriesGenerated.ifMacro_Condition_98_0(new IfMacroContext(context, ifMacroRef))) {
      SNode concept = _environment.createOutputNode(myConcepts[0]);
      // associate
      _environment.associate(concept, myAssociationLinks[0], "6ed54515-acc8-4d1e-a16c-9fd6cfe951ea/java:jetbrains.mps.smodel.adapter.structure(MPS.Core/)", "~MetaAdapterFactory");
      _environment.associate(concept, myAssociationLinks[1], "6ed54515-acc8-4d1e-a16c-9fd6cfe951ea/java:jetbrains.mps.smodel.adapter.structure(MPS.Core/)", "~MetaAdapterFactory.getConcept(long,long,long,java.lang.String)");
      final TemplateContext $context_4$ = context.subContext();
      {
        SNode longNode = _environment.createOutputNode(myConcepts[1]);
        SNodeAccessUtil.setPropertyValue(longNode, myProperties[0], QueriesGenerated.propertyMacro_GetValue_98_0(new PropertyMacroContext($context_4$, "0l", propertyMacro)));
        _environment.aggregate(concept, myAggregationLinks[0], longNode);
      }
      {
        SNode longNode = _environment.createOutputNode(myConcepts[1]);
        SNodeAccessUtil.setPropertyValue(longNode, myProperties[0], QueriesGenerated.propertyMacro_GetValue_98_1(new PropertyMacroContext($context_4$, "0l", propertyMacro1)));
        _environment.aggregate(concept, myAggregationLinks[0], longNode);
      }
      {
        SNode longNode = _environment.createOutputNode(myConcepts[1]);
        SNodeAccessUtil.setPropertyValue(longNode, myProperties[0], QueriesGenerated.propertyMacro_GetValue_98_2(new PropertyMacroContext($context_4$, "0l", propertyMacro2)));
        _environment.aggregate(concept, myAggregationLinks[0], longNode);
      }
      {
        SNode string = _environment.createOutputNode(myConcepts[2]);
        SNodeAccessUtil.setPropertyValue(string, myProperties[1], QueriesGenerated.propertyMacro_GetValue_98_3(new PropertyMacroContext($context_4$, "fqName", propertyMacro3)));
        _environment.aggregate(concept, myAggregationLinks[0], string);
      }
      _resultList = TemplateUtil.singletonList(concept);
    } else
    {
      SNode concept = _environment.createOutputNode(myConcepts[0]);
      // associate
      _environment.associate(concept, myAssociationLinks[1], "r:c3548bac-30eb-4a2a-937c-0111d5697309(jetbrains.mps.lang.smodel.generator.smodelAdapter)", "742658975218862661");
      _environment.associate(concept, myAssociationLinks[0], "r:c3548bac-30eb-4a2a-937c-0111d5697309(jetbrains.mps.lang.smodel.generator.smodelAdapter)", "6599163591527286941");
      {
        final TemplateContext $context_8$ = context.subContext();
        SNode concept_1 = _environment.createOutputNode(myConcepts[0]);
        // associate
        _environment.associate(concept_1, myAssociationLinks[0], "6ed54515-acc8-4d1e-a16c-9fd6cfe951ea/java:jetbrains.mps.smodel.adapter.structure(MPS.Core/)", "~MetaAdapterFactory");
        _environment.associate(concept_1, myAssociationLinks[1], "6ed54515-acc8-4d1e-a16c-9fd6cfe951ea/java:jetbrains.mps.smodel.adapter.structure(MPS.Core/)", "~MetaAdapterFactory.getInterfaceConcept(long,long,long,java.lang.String)");
        final TemplateContext $context_9$ = $context_8$.subContext();
        {
          SNode longNode = _environment.createOutputNode(myConcepts[1]);
          SNodeAccessUtil.setPropertyValue(longNode, myProperties[0], QueriesGenerated.propertyMacro_GetValue_98_4(new PropertyMacroContext($context_9$, "0l", propertyMacro4)));
          _environment.aggregate(concept_1, myAggregationLinks[0], longNode);
        }
        {
          SNode longNode = _environment.createOutputNode(myConcepts[1]);
          SNodeAccessUtil.setPropertyValue(longNode, myProperties[0], QueriesGenerated.propertyMacro_GetValue_98_5(new PropertyMacroContext($context_9$, "0l", propertyMacro5)));
          _environment.aggregate(concept_1, myAggregationLinks[0], longNode);
        }
        {
          SNode longNode = _environment.createOutputNode(myConcepts[1]);
          SNodeAccessUtil.setPropertyValue(longNode, myProperties[0], QueriesGenerated.propertyMacro_GetValue_98_6(new PropertyMacroContext($context_9$, "0l", propertyMacro6)));
          _environment.aggregate(concept_1, myAggregationLinks[0], longNode);
        }
        {
          SNode string = _environment.createOutputNode(myConcepts[2]);
          SNodeAccessUtil.setPropertyValue(string, myProperties[1], QueriesGenerated.propertyMacro_GetValue_98_7(new PropertyMacroContext($context_9$, "fqName", propertyMacro7)));
          _environment.aggregate(concept_1, myAggregationLinks[0], string);
        }
        _environment.aggregate(concept, myAggregationLinks[0], concept_1);
      }
      _resultList = TemplateUtil.singletonList(concept);
    }
    FragmentResult result = listFragment(1, _resultList);
    return result;
  }

  public void apply(final TemplateContext context, final ApplySink sink) throws GenerationException {
    applyPart0(context).reportTo(sink);
  }

  private static void $$$reportNull$$$0(int index) {
    String message = String.format(
      "Argument for @NotNull parameter '%s' of %s.%s must not be null",
      "context", "jetbrains/mps/lang/smodel/generator/baseLanguage/template/main/Template_reduce_ConceptDeclaration2SConcept", "applyPart0"
    );
    throw new IllegalArgumentException(message);
  }

  static final class MO implements MetaObjectContainer {

    public SConcept[] concepts() {
      SConcept[] result = new SConcept[3];
      result[0] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1081236700937L, "StaticMethodCall");
      result[1] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 4269842503726207156L, "LongLiteral");
      result[2] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070475926800L, "StringLiteral");
      return result;
    }

    public SProperty[] properties() {
      SProperty[] result = new SProperty[2];
      result[0] = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 4269842503726207156L, 4269842503726207157L, "value");
      result[1] = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
      return result;
    }

    public SReferenceLink[] associations() {
      SReferenceLink[] result = new SReferenceLink[2];
      result[0] = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1081236700937L, 1144433194310L, "classConcept");
      result[1] = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
      return result;
    }

    public SContainmentLink[] aggregations() {
      SContainmentLink[] result = new SContainmentLink[2];
      result[0] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141038L, "actualArgument");
      result[1] = MetaAdapterFactory.getContainmentLink(-5475912601019530992L, -8082971551085732881L, 1092059087312L, 1092060348987L, "contentNode");
      return result;
    }
  }

  private static final SNodePointer propertyMacro = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "5091528797226454970");
  private static final SNodePointer propertyMacro1 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "5091528797226454992");
  private static final SNodePointer propertyMacro2 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "5091528797226455014");
  private static final SNodePointer propertyMacro3 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "5091528797226455032");
  private static final SNodePointer ifMacroRef = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "5091528797226455039");
  private static final SNodePointer propertyMacro4 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "5091528797226455050");
  private static final SNodePointer propertyMacro5 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "5091528797226455072");
  private static final SNodePointer propertyMacro6 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "5091528797226455094");
  private static final SNodePointer propertyMacro7 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "5091528797226455112");
}
