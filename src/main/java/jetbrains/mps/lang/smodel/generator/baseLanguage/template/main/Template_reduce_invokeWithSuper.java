package jetbrains.mps.lang.smodel.generator.baseLanguage.template.main;

import java.util.Collection;
import java.util.Collections;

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
import jetbrains.mps.generator.template.TemplateArgumentContext;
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
public class Template_reduce_invokeWithSuper extends TemplateDeclarationBase {

  public Template_reduce_invokeWithSuper() {
    super(new MO());
  }

  public SNodeReference getTemplateNode() {
    return new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "3099391750892189206");
  }

  protected FragmentResult applyPart0(@NotNull final TemplateContext context) throws GenerationException {
    if(context == null) {
      throw new IllegalArgumentException("Argument for @NotNull parameter 'context' of jetbrains/mps/lang/smodel/generator/baseLanguage/template/main/Template_reduce_invokeWithSuper.applyPart0 must not be null");
    }
    final TemplateExecutionEnvironment environment = context.getEnvironment();
    Collection<SNode> result = null;
    Collection<SNode> targetList = null;
    Collection<SNode> copiedList = null;
    Collection<SNode> conceptRefList = null;
    Collection<SNode> parameterList = null;
    TemplateContext varContext = context.withVariable("var:invocationTarget", QueriesGenerated.varMacro_Value_111_0(new TemplateVarContext(context, new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "2409421742521904811"))));
    SNode dotExpression = environment.createOutputNode(myConcepts[0]);
    TemplateContext dotContext = varContext.subContext();
    {
      SNode methodCall = environment.createOutputNode(myConcepts[1]);
      environment.resolve(new RefResolver(methodCall, myAssociationLinks[0], dotContext, new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "4656749346205563306"), "invokeSuper") {

        public Object resolve() {
          return QueriesGenerated.referenceMacro_GetReferent_111_1(createQueryContext());
        }
      });
      TemplateContext callContext = dotContext.subContext();
      SNode targetNode = QueriesGenerated.sourceNodeQuery_111_0(new SourceSubstituteMacroNodeContext(callContext, callMacro));
      TemplateContext targetContext = callContext.subContext(null, targetNode);
      if(targetNode != null) {
        targetList = environment.callSite(new Template_NodeOrConcept(), new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "3099391750892189215")).apply(targetContext);
      } else {
        targetList = Collections.emptyList();
      }
      environment.aggregate(methodCall, myAggregationLinks[0], targetList);
      {
        if(QueriesGenerated.ifMacro_Condition_111_0(new IfMacroContext(callContext, ifMacroRef))) {
          SNode conceptRef = environment.createOutputNode(myConcepts[2]);
          environment.resolve(new RefResolver(conceptRef, myAssociationLinks[1], callContext, new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "7804432302138738197"), "BaseConcept") {

            public Object resolve() {
              return QueriesGenerated.referenceMacro_GetReferent_111_0(createQueryContext());
            }
          });
          conceptRefList = TemplateUtil.singletonList(conceptRef);
        } else {
          conceptRefList = Collections.emptyList();
        }
      }
      environment.aggregate(methodCall, myAggregationLinks[0], conceptRefList);
      TemplateContext parametersContext = callContext;
      parametersContext = parametersContext.withVariable("methodDeclaration", ((SNode)QueriesGenerated.templateArgumentQuery_111_0(new TemplateArgumentContext(parametersContext, new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "3099391750892189226")))));
      parameterList = environment.callSite(new Template_reduce_Parameters(), new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "3099391750892189225")).apply(parametersContext);
      environment.aggregate(methodCall, myAggregationLinks[0], parameterList);
      environment.aggregate(dotExpression, myAggregationLinks[1], methodCall);
    }
    SNode fieldReference = environment.createOutputNode(myConcepts[3]);
    SNodeAccessUtil.setPropertyValue(fieldReference, myProperties[0], QueriesGenerated.propertyMacro_GetValue_111_0(new PropertyMacroContext(dotContext, "A_BehaviorDescriptor", propertyMacro)));
    SNodeAccessUtil.setPropertyValue(fieldReference, myProperties[1], QueriesGenerated.propertyMacro_GetValue_111_1(new PropertyMacroContext(dotContext, "fooMethod", propertyMacro1)));
    TemplateContext fieldContext = dotContext.subContext();
    SNode classifierType = environment.createOutputNode(myConcepts[4]);
    environment.associate(classifierType, myAssociationLinks[2], "d936855b-48da-4812-a8a0-2bfddd633ac5/java:jetbrains.mps.core.aspects.behaviour.api(jetbrains.mps.lang.behavior.api/)", "~SMethod");
    TemplateContext typeContext = fieldContext.subContext();
    SNode copySource = QueriesGenerated.sourceNodeQuery_111_1(new SourceSubstituteMacroNodeContext(typeContext, copySrcMacro));
    copiedList = environment.copyNodes(TemplateUtil.singletonList(copySource), copySrcMacro, "tpl/r:00000000-0000-4000-0000-011c89590303/3099391750892189253", typeContext);
    environment.aggregate(classifierType, myAggregationLinks[2], copiedList);
    environment.aggregate(fieldReference, myAggregationLinks[3], classifierType);
    environment.aggregate(dotExpression, myAggregationLinks[4], fieldReference);
    result = TemplateUtil.singletonList(dotExpression);
    FragmentResult fragment = listFragment(5, result);
    return fragment;
  }

  public void apply(final TemplateContext context, final ApplySink sink) throws GenerationException {
    applyPart0(context).reportTo(sink);

  }

  static final class MO implements MetaObjectContainer {

    public SConcept[] concepts() {
      SConcept[] rv = new SConcept[5];
      rv[0] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1197027756228L, "DotExpression");
      rv[1] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1202948039474L, "InstanceMethodCallOperation");
      rv[2] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(8675788371017092295L, -9098312342032910879L, "jetbrains.mps.lang.smodel"), 2644386474300074836L, "ConceptIdRefExpression");
      rv[3] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-2363163772790029805L, -6024047381933761144L, "jetbrains.mps.baseLanguageInternal"), 8228699960986551056L, "InternalTypedStaticFieldReference");
      rv[4] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType");
      return rv;
    }

    public SProperty[] properties() {
      SProperty[] rv = new SProperty[2];
      rv[0] = MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1173995204289L, 1173995448817L, "fqClassName");
      rv[1] = MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1173995204289L, 1173995466678L, "fieldName");
      return rv;
    }

    public SReferenceLink[] associations() {
      SReferenceLink[] rv = new SReferenceLink[3];
      rv[0] = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
      rv[1] = MetaAdapterFactory.getReferenceLink(8675788371017092295L, -9098312342032910879L, 2644386474300074836L, 2644386474300074837L, "conceptDeclaration");
      rv[2] = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
      return rv;
    }

    public SContainmentLink[] aggregations() {
      SContainmentLink[] rv = new SContainmentLink[6];
      rv[0] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141038L, "actualArgument");
      rv[1] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027833540L, "operation");
      rv[2] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1109201940907L, "parameter");
      rv[3] = MetaAdapterFactory.getContainmentLink(-2363163772790029805L, -6024047381933761144L, 8228699960986551056L, 8228699960986556342L, "returnType");
      rv[4] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027771414L, "operand");
      rv[5] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123155L, 1068580123156L, "expression");
      return rv;
    }
  }

  private static final SNodePointer callMacro = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "3099391750892189215");
  private static final SNodePointer ifMacroRef = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "7804432302138745741");
  private static final SNodePointer propertyMacro = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "3099391750892189268");
  private static final SNodePointer propertyMacro1 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "3099391750892189286");
  private static final SNodePointer copySrcMacro = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "3099391750892189254");
}
