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
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

@Generated
public class Template_reduce_ConceptMethodCallCommon extends TemplateDeclarationBase {

  public Template_reduce_ConceptMethodCallCommon() {
    super(new MO());
  }

  @Override
  public SNodeReference getTemplateNode() {
    return new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "6862765979525687754");
  }

  protected FragmentResult applyPart0(@NotNull TemplateContext context) throws GenerationException {
    TemplateExecutionEnvironment environment = context.getEnvironment();
    Collection<SNode> tlist1 = Collections.emptyList();
    if (QueriesGenerated.ifMacro_Condition_84_0(new IfMacroContext(context, Template_reduce_ConceptMethodCallCommon.ifMacroRef))) {
      // <node> 
      final SNode tnode2 = environment.createOutputNode(myConcepts[0]);
      // <context> 
      {
        final TemplateContext context1 = context.subContext();
        Collection<SNode> tlist3 = null;
        final SNode copySrcInput3 = QueriesGenerated.sourceNodeQuery_84_0(new SourceSubstituteMacroNodeContext(context1, Template_reduce_ConceptMethodCallCommon.copySrcMacro));
        tlist3 = environment.copyNodes(TemplateUtil.<SNode>singletonList(copySrcInput3), Template_reduce_ConceptMethodCallCommon.copySrcMacro, "tpl/r:00000000-0000-4000-0000-011c89590303/4598718932037613732", context1);
        environment.aggregate(tnode2, myAggregationLinks[0], tlist3);
        Collection<SNode> tlist4 = null;
        // <node> 
        {
          tlist4 = environment.callSite(new Template_reduce_invoke(), new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "633481135935145331")).apply(context1);
        }
        environment.aggregate(tnode2, myAggregationLinks[1], tlist4);
      }
      tlist1 = TemplateUtil.<SNode>singletonList(tnode2);
    } else {
      // <node> 
      Collection<SNode> tlist5 = null;
      tlist5 = environment.callSite(new Template_reduce_invoke(), new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "4656749346204521957")).apply(context);
      tlist1 = tlist5;
    }
    FragmentResult rv = listFragment(2, tlist1);
    return rv;
  }

  public void apply(final TemplateContext context, final ApplySink sink) throws GenerationException {
    applyPart0(context).reportTo(sink);
  }

  static final class MO implements MetaObjectContainer {

    public SConcept[] concepts() {
      SConcept[] rv = new SConcept[1];
      rv[0] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534934090L, "CastExpression");
      return rv;
    }

    public SContainmentLink[] aggregations() {
      SContainmentLink[] rv = new SContainmentLink[3];
      rv[0] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1070534934090L, 1070534934091L, "type");
      rv[1] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1070534934090L, 1070534934092L, "expression");
      rv[2] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1079359253375L, 1079359253376L, "expression");
      return rv;
    }
  }

  private final static SNodePointer copySrcMacro = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "4598718932037728539");
  private final static SNodePointer ifMacroRef = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "4598718932037623336");
}
