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
import jetbrains.mps.generator.template.SourceSubstituteMacroNodesContext;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeAccessUtil;
import org.jetbrains.mps.openapi.model.SNodeReference;

@Generated
public class Template_reduce_ConceptCaseBody_Hack1 extends TemplateDeclarationBase implements TemplateDeclaration2 {

  @Override
  public SNodeReference getTemplateNode() {
    return new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8098116031887344028");
  }

  protected FragmentResult applyPart0(@NotNull final TemplateContext context) throws GenerationException {
    if (context == null) {
      $$$reportNull$$$0(0);
    }

    final TemplateExecutionEnvironment environment = context.getEnvironment();
    SNode tnode1;
    tnode1 = environment.createOutputNode(myConcepts[0]);
    final TemplateContext context1 = context.subContext();

    {
      SNode tnode2;
      tnode2 = environment.createOutputNode(myConcepts[1]);
      SNodeAccessUtil.setProperty(tnode2, myProperties[0], "true");
      tnode1.addChild(myAggregationLinks[0], tnode2);
    }

    {
      SNode tnode3;
      tnode3 = environment.createOutputNode(myConcepts[2]);
      TemplateContext context2 = context1.subContext();
      Collection<SNode> tlist4 = null;
      {
        Iterable<SNode> copyListInput4;
        copyListInput4 = QueriesGenerated.sourceNodesQuery_105_0(new SourceSubstituteMacroNodesContext(context2, copySrcListMacro_rlzbfv_b0a0a1a1a1a2a2a6));

        tlist4 = environment.copyNodes(copyListInput4, copySrcListMacro_rlzbfv_b0a0a1a1a1a2a2a6, "tpl/r:00000000-0000-4000-0000-011c89590303/7723526804946053432", context2);
      }

      for (SNode child5 : TemplateUtil.<SNode>asNotNull(tlist4)) {
        tnode3.addChild(myAggregationLinks[1], child5);
      }
      tnode1.addChild(myAggregationLinks[2], tnode3);

    }
    FragmentResult rv = nodeFragment(1, tnode1);
    return rv;
  }

  private static SNodePointer copySrcListMacro_rlzbfv_b0a0a1a1a1a2a2a6 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "7723526804946055157");

  protected FragmentResult applyPart1(@NotNull final TemplateContext context) throws GenerationException {
    if (context == null) {
      $$$reportNull$$$0(1);
    }

    final TemplateExecutionEnvironment environment = context.getEnvironment();
    SNode tnode1;
    tnode1 = environment.createOutputNode(myConcepts[3]);
    FragmentResult rv = nodeFragment(1, tnode1);
    return rv;
  }

  @Override
  public Collection<SNode> apply(@NotNull final TemplateExecutionEnvironment environment, @NotNull final TemplateContext context) throws GenerationException {
    if (environment == null) {
      $$$reportNull$$$0(2);
    }

    if (context == null) {
      $$$reportNull$$$0(3);
    }


    ArrayList<SNode> rv = new ArrayList<SNode>();
    applyPart0(context).reportTo(rv);
    applyPart1(context).reportTo(rv);

    return rv;
  }

  @Override
  public Collection<SNode> weave(@NotNull final NodeWeaveFacility.WeaveContext weaveContext, @NotNull final NodeWeaveFacility weaveSupport) throws GenerationException {
    if (weaveContext == null) {
      $$$reportNull$$$0(4);
    }

    if (weaveSupport == null) {
      $$$reportNull$$$0(5);
    }


    ArrayList<SNode> rv = new ArrayList<SNode>();
    applyPart0(weaveSupport.getTemplateContext()).weaveWith(weaveSupport).reportTo(rv);
    applyPart1(weaveSupport.getTemplateContext()).weaveWith(weaveSupport).reportTo(rv);

    return rv;
  }

  @Override
  protected SConcept[] initConcepts() {
    SConcept[] rv = new SConcept[4];
    rv[0] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068580123159L, "IfStatement");
    rv[1] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068580123137L, "BooleanConstant");
    rv[2] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068580123136L, "StatementList");
    rv[3] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1081855346303L, "BreakStatement");
    return rv;
  }

  @Override
  protected SProperty[] initProperties() {
    SProperty[] rv = new SProperty[1];
    rv[0] = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580123137L, 1068580123138L, "value");
    return rv;
  }

  @Override
  protected SContainmentLink[] initAggregationLinks() {
    SContainmentLink[] rv = new SContainmentLink[3];
    rv[0] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123159L, 1068580123160L, "condition");
    rv[1] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123136L, 1068581517665L, "statement");
    rv[2] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123159L, 1068580123161L, "ifTrue");
    return rv;
  }

  private static void $$$reportNull$$$0(int i) {
    Object[] os = new Object[3];
    switch (i) {
      default:
        os[0] = "context";
        break;
      case 2:
        os[0] = "environment";
        break;
      case 4:
        os[0] = "weaveContext";
        break;
      case 5:
        os[0] = "weaveSupport";
        break;
    }
    os[1] = "jetbrains/mps/lang/smodel/generator/baseLanguage/template/main/Template_reduce_ConceptCaseBody_Hack1";
    switch (i) {
      case 0:
      default:
        os[2] = "applyPart0";
        break;
      case 1:
        os[2] = "applyPart1";
        break;
      case 2:
      case 3:
        os[2] = "apply";
        break;
      case 4:
      case 5:
        os[2] = "weave";
        break;
    }
    String s = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", os);
    throw new IllegalArgumentException(s);
  }

}
