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
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

@Generated
public class Template_reduce_IsNullOperation extends TemplateDeclarationBase {
  public Template_reduce_IsNullOperation() {
    super(new MO());
  }

  @Override
  public SNodeReference getTemplateNode() {
    return new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "1171999358177");
  }

  @NotNull
  protected FragmentResult applyPart0(@NotNull final TemplateContext context) throws GenerationException {
    if (context == null) {
      $$$reportNull$$$0(0);
    }
    TemplateExecutionEnvironment environment = context.getEnvironment();
    SNode tnode1 = environment.createOutputNode(myConcepts[0]);
    @NotNull
    TemplateContext context1 = context.subContext();
    SNode tnode2 = environment.createOutputNode(myConcepts[1]);
    @NotNull
    TemplateContext context2 = context1.subContext();
    SNode tnode3 = environment.createOutputNode(myConcepts[2]);
    environment.aggregate(tnode2, myAggregationLinks[0], tnode3);
    Collection<SNode> tlist4 = null;
    SNode copySrcInput4 = QueriesGenerated.sourceNodeQuery_30_0(new SourceSubstituteMacroNodeContext(context2, copySrcMacro));
    tlist4 = environment.copyNodes(TemplateUtil.singletonList(copySrcInput4), copySrcMacro, "tpl/r:00000000-0000-4000-0000-011c89590303/1171999524274", context2);
    environment.aggregate(tnode2, myAggregationLinks[1], tlist4);
    environment.aggregate(tnode1, myAggregationLinks[2], tnode2);
    FragmentResult rv = nodeFragment(3, tnode1);
    return rv;
  }

  public void apply(final TemplateContext context, final ApplySink sink) throws GenerationException {
    applyPart0(context).reportTo(sink);
  }

  private static void $$$reportNull$$$0(int argIndex) {
    Object[] args = new Object[3];
    args[0] = "context";
    args[1] = "jetbrains/mps/lang/smodel/generator/baseLanguage/template/main/Template_reduce_IsNullOperation";
    args[2] = "applyPart0";
    String msg = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
    throw new IllegalArgumentException(msg);
  }

  static final class MO implements MetaObjectContainer {
    @Override
    public SConcept[] concepts() {
      SConcept[] rv = new SConcept[3];
      rv[0] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1079359253375L, "ParenthesizedExpression");
      rv[1] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068580123152L, "EqualsExpression");
      rv[2] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534058343L, "NullLiteral");
      return rv;
    }

    @Override
    public SContainmentLink[] aggregations() {
      SContainmentLink[] rv = new SContainmentLink[4];
      rv[0] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1081773326031L, 1081773367579L, "rightExpression");
      rv[1] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1081773326031L, 1081773367580L, "leftExpression");
      rv[2] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1079359253375L, 1079359253376L, "expression");
      rv[3] = MetaAdapterFactory.getContainmentLink(-5475912601019530992L, -8082971551085732881L, 1092059087312L, 1092060348987L, "contentNode");
      return rv;
    }
  }

  private static final SNodePointer copySrcMacro = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "1171999539734");
}
