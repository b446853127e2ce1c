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
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

@Generated
public class Template_reduce_ConceptMethodCall extends TemplateDeclarationBase {
  public Template_reduce_ConceptMethodCall() {
    super(new MO());
  }

  @Override
  public SNodeReference getTemplateNode() {
    return new jetbrains.mps.smodel.SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "8560627202335295549");
  }

  protected FragmentResult applyPart0(@NotNull final TemplateContext context) throws GenerationException {
    if (context == null) {
      $$$reportNull$$$0(0);
    }
    final TemplateExecutionEnvironment environment = context.getEnvironment();
    final Collection<SNode> loopVar_0;
    Collection<SNode> resultList = null;
    SNode switchInput = QueriesGenerated.sourceNodeQuery_79_0(new SourceSubstituteMacroNodeContext(context, switchMacroRef));
    if (switchInput == null) {
      resultList = Collections.emptyList();
    } else {
      TemplateContext switchContext = context;
      switchContext = switchContext.subContext(null, switchInput);
      resultList = environment.trySwitch(templateSwitchNode, switchContext);
      if (resultList == null) {
        // no switch case applied: fall back to a null literal
        SNode nullNode = environment.createOutputNode(myConcepts[0]);
        resultList = TemplateUtil.<SNode>singletonList(nullNode);
      }
      
    }
    loopVar_0 = resultList;
    final FragmentResult rv = listFragment(0, loopVar_0);
    return rv;
  }

  public void apply(TemplateContext context, ApplySink sink) throws GenerationException {
    applyPart0(context).reportTo(sink);
  }

  private static void $$$reportNull$$$0(int index) {
    String s = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "context", "jetbrains/mps/lang/smodel/generator/baseLanguage/template/main/Template_reduce_ConceptMethodCall", "applyPart0");
    throw new IllegalArgumentException(s);
  }

  final static class MO implements MetaObjectContainer {

    @Override
    public SConcept[] concepts() {
      SConcept[] rv = new SConcept[1];
      rv[0] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534058343L, "NullLiteral");
      return rv;
    }

    @Override
    public SContainmentLink[] aggregations() {
      SContainmentLink[] rv = new SContainmentLink[1];
      rv[0] = MetaAdapterFactory.getContainmentLink(-5475912601019530992L, -8082971551085732881L, 1092059087312L, 1092060348987L, "contentNode");
      return rv;
    }
  }

  private static final SNodePointer switchMacroRef = new jetbrains.mps.smodel.SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "6862765979525740217");
  private static final SNodePointer templateSwitchNode = new jetbrains.mps.smodel.SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "6862765979525735839");
}
