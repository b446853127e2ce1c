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
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import jetbrains.mps.generator.template.TemplateArgumentContext;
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
public class Template_reduce_invoke extends TemplateDeclarationBase {

  public Template_reduce_invoke() {
    super(new MO());
  }

  @Override
  public SNodeReference getTemplateNode() {
    return new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "3866789353799066898");
  }

  protected FragmentResult applyPart0(@NotNull TemplateContext context) throws GenerationException {
    if (context == null) {
      $$$reportNull$$$0(0);
    }
    TemplateExecutionEnvironment environment = context.getEnvironment();
    SNode tnode1 = environment.createOutputNode(myConcepts[0]);
    TemplateContext context1 = context.subContext();
    {
      SNode tnode2 = environment.createOutputNode(myConcepts[1]);
      environment.associate(tnode2, myAssociationLinks[0], "d936855b-48da-4812-a8a0-2bfddd633ac5/java:jetbrains.mps.core.aspects.behaviour.api(jetbrains.mps.lang.behavior.api/)", "~SMethod.invoke(org.jetbrains.mps.openapi.language.SAbstractConcept,java.lang.Object...)");
          TemplateContext context2 = context1.subContext();
          // Template_NodeOrConceptCommon
          {
            Collection<SNode> tlist3 = null;
            tlist3 = environment.callSite(new Template_NodeOrConceptCommon(), new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "633481135935145333")).apply(context2);
            for (SNode child4 : TemplateUtil.asNotNull(tlist3)) {
              tnode2.addChild(myAggregationLinks[0], child4);
            }
          }
          // Template_reduce_Parameters
          {
            Collection<SNode> tlist5 = null;
          TemplateContext context3 = context2.withVariable("methodDeclaration", (SNode) QueriesGenerated.templateArgumentQuery_109_0(new TemplateArgumentContext(context2, new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "3866789353799066937"))));
            tlist5 = environment.callSite(new Template_reduce_Parameters(), new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "3866789353799066936")).apply(context3);
            for (SNode child6 : TemplateUtil.asNotNull(tlist5)) {
              tnode2.addChild(myAggregationLinks[0], child6);
            }
          }
        
      tnode1.addChild(myAggregationLinks[1], tnode2);
    }
    {
      SNode tnode7 = environment.createOutputNode(myConcepts[2]);
      SNodeAccessUtil.setPropertyValue(tnode7, myProperties[0], QueriesGenerated.propertyMacro_GetValue_109_0(new PropertyMacroContext(context1, "A_BehaviorDescriptor", propertyMacro_eur96u_c0a2a0a1a2a2a6)));
      SNodeAccessUtil.setPropertyValue(tnode7, myProperties[1], QueriesGenerated.propertyMacro_GetValue_109_1(new PropertyMacroContext(context1, "fooMethod", propertyMacro_eur96u_c0a2a1a1a2a2a6)));
      // return type of the static field reference
      {
          TemplateContext context4 = context1.subContext();
          SNode tnode8 = environment.createOutputNode(myConcepts[3]);
          environment.associate(tnode8, myAssociationLinks[1], "d936855b-48da-4812-a8a0-2bfddd633ac5/java:jetbrains.mps.core.aspects.behaviour.api(jetbrains.mps.lang.behavior.api/)", "~SMethod");
              TemplateContext context5 = context4.subContext();
              {
                Collection<SNode> tlist9 = null;
                SNode copySrcInput9 = QueriesGenerated.sourceNodeQuery_109_0(new SourceSubstituteMacroNodeContext(context5, copySrcMacro_eur96u_b0a0c0c0b0d0b0c0c0g));
                tlist9 = environment.copyNodes(TemplateUtil.<SNode>singletonList(copySrcInput9), copySrcMacro_eur96u_b0a0c0c0b0d0b0c0c0g, "tpl/r:00000000-0000-4000-0000-011c89590303/3866789353799066942", context5);
                for (SNode child10 : TemplateUtil.asNotNull(tlist9)) {
                  tnode8.addChild(myAggregationLinks[2], child10);
                }
              }
            
          tnode7.addChild(myAggregationLinks[3], tnode8);
        
      }
      tnode1.addChild(myAggregationLinks[4], tnode7);
    }
    FragmentResult rv = nodeFragment(5, tnode1);
    return rv;
  }

  @Override
  public void apply(TemplateContext context, ApplySink sink) throws GenerationException {
    applyPart0(context).reportTo(sink);
  }

  private static void $$$reportNull$$$0(int i) {
    String s = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "context", "jetbrains/mps/lang/smodel/generator/baseLanguage/template/main/Template_reduce_invoke", "applyPart0");
    throw new IllegalArgumentException(s);
  }

  static final class MO implements MetaObjectContainer {

    @Override
    public SConcept[] concepts() {
      SConcept[] rv = new SConcept[4];
      rv[0] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1197027756228L, "DotExpression");
      rv[1] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1202948039474L, "InstanceMethodCallOperation");
      rv[2] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-2363163772790029805L, -6024047381933761144L, "jetbrains.mps.baseLanguageInternal"), 8228699960986551056L, "InternalTypedStaticFieldReference");
      rv[3] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType");
      return rv;
    }

    @Override
    public SProperty[] properties() {
      SProperty[] rv = new SProperty[2];
      rv[0] = MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1173995204289L, 1173995448817L, "fqClassName");
      rv[1] = MetaAdapterFactory.getProperty(-2363163772790029805L, -6024047381933761144L, 1173995204289L, 1173995466678L, "fieldName");
      return rv;
    }

    @Override
    public SReferenceLink[] associations() {
      SReferenceLink[] rv = new SReferenceLink[2];
      rv[0] = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
      rv[1] = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
      return rv;
    }

    @Override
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

  private static final SNodePointer propertyMacro_eur96u_c0a2a0a1a2a2a6 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "3866789353799066954");
  private static final SNodePointer propertyMacro_eur96u_c0a2a1a1a2a2a6 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "3866789353799066969");
  private static final SNodePointer copySrcMacro_eur96u_b0a0c0c0b0d0b0c0c0g = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "3866789353799066943");
}
