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
import jetbrains.mps.generator.template.IfMacroContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

@Generated
public class Template_reduce_ConceptMethodCallWithSuper extends TemplateDeclarationBase {

  public Template_reduce_ConceptMethodCallWithSuper() {
    super(new MO());
  }

  @Override
  public SNodeReference getTemplateNode() {
    return new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "6417869169768444729");
  }

  protected FragmentResult applyPart0(@NotNull TemplateContext context) throws GenerationException {
    TemplateExecutionEnvironment environment = context.getEnvironment();
    Collection<SNode> tlist1 = null;
    if(QueriesGenerated.ifMacro_Condition_84_0(new IfMacroContext(context, ifMacroRef_v89n5d_b0a0c0g))) {
      SNode tnode2 = environment.createOutputNode(myConcepts[0]);
      TemplateContext context1 = context.subContext();
      SNode tnode3 = environment.createOutputNode(myConcepts[1]);
      TemplateContext context2 = context1.subContext();
      Collection<SNode> tlist4 = null;
      tlist4 = environment.callSite(new Template_reduce_invokeWithSuper(), new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "633481135935145330")).apply(context2);
      for (SNode child5 : TemplateUtil.asNotNull(tlist4)) {
        tnode3.addChild(myAggregationLinks[0], child5);
      }
      Collection<SNode> tlist6 = null;
      SNode copySrcInput6 = QueriesGenerated.sourceNodeQuery_84_0(new SourceSubstituteMacroNodeContext(context2, copySrcMacro_v89n5d_b0a0c0c0b0b0b0c0g));
      tlist6 = environment.copyNodes(TemplateUtil.singletonList(copySrcInput6), copySrcMacro_v89n5d_b0a0c0c0b0b0b0c0g, "tpl/r:00000000-0000-4000-0000-011c89590303/4598718932037448117", context2);
      for (SNode child7 : TemplateUtil.asNotNull(tlist6)) {
        tnode3.addChild(myAggregationLinks[1], child7);
      }
      tnode2.addChild(myAggregationLinks[2], tnode3);
      tlist1 = TemplateUtil.singletonList(tnode2);
    } else {
      Collection<SNode> tlist8 = environment.callSite(new Template_reduce_invokeWithSuper(), new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "3099391750892222756")).apply(context);
      tlist1 = tlist8;
    }
    FragmentResult rv = listFragment(3, tlist1);
  
    return rv;
  }

  @Override
  public void apply(TemplateContext context, ApplySink sink) throws GenerationException {
    applyPart0(context).reportTo(sink);
  }

  final static class MO implements MetaObjectContainer {
    @Override
    public SConcept[] concepts() {
      SConcept[] rv = new SConcept[2];
      rv[0] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1079359253375L, "ParenthesizedExpression");
      rv[1] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534934090L, "CastExpression");
      return rv;
    }
  
    @Override
    public SContainmentLink[] aggregations() {
      SContainmentLink[] rv = new SContainmentLink[4];
      rv[0] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1070534934090L, 1070534934092L, "expression");
      rv[1] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1070534934090L, 1070534934091L, "type");
      rv[2] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1079359253375L, 1079359253376L, "expression");
      rv[3] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123155L, 1068580123156L, "expression");
      return rv;
    }
  }

  private final static SNodePointer copySrcMacro_v89n5d_b0a0c0c0b0b0b0c0g = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "4598718932037485685");
  private final static SNodePointer ifMacroRef_v89n5d_b0a0c0g = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "4598718932037455071");
}
