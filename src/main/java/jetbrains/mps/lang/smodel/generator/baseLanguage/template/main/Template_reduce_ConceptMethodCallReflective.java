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
public class Template_reduce_ConceptMethodCallReflective extends TemplateDeclarationBase {

  public Template_reduce_ConceptMethodCallReflective() {
    super(new MO());
  }

  @Override
  public SNodeReference getTemplateNode() {
    return new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "2391302010127536581");
  }

  protected FragmentResult applyPart0(@NotNull TemplateContext context) throws GenerationException {
    TemplateExecutionEnvironment environment = context.getEnvironment();
    Collection<SNode> tlist1 = null;
    final SNode switchInput1 = QueriesGenerated.sourceNodeQuery_78_0(new SourceSubstituteMacroNodeContext(context, Template_reduce_ConceptMethodCallReflective.switchMacroRef));
    if (switchInput1 == null) {
      // <list-of> 
      tlist1 = Collections.emptyList();
    } else {
      {
        TemplateContext switchContext1 = context;
        switchContext1 = switchContext1.subContext(null, switchInput1);
        tlist1 = environment.trySwitch(Template_reduce_ConceptMethodCallReflective.templateSwitchNode, switchContext1);
        if (tlist1 == null) {
          // <node> 
          final SNode tnode2 = environment.createOutputNode(myConcepts[0]);
          tlist1 = TemplateUtil.<SNode>singletonList(tnode2);
        }
      }
    }
    FragmentResult rv = listFragment(0, tlist1);
    return rv;
  }

  public void apply(final TemplateContext context, final ApplySink sink) throws GenerationException {
    applyPart0(context).reportTo(sink);
  }

  static final class MO implements MetaObjectContainer {

    public SConcept[] concepts() {
      SConcept[] rv = new SConcept[1];
      rv[0] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534058343L, "NullLiteral");
      return rv;
    }

    public SContainmentLink[] aggregations() {
      SContainmentLink[] rv = new SContainmentLink[1];
      rv[0] = MetaAdapterFactory.getContainmentLink(-5475912601019530992L, -8082971551085732881L, 1092059087312L, 1092060348987L, "contentNode");
      return rv;
    }
  }

  private final static SNodePointer switchMacroRef = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "6862765979525924593");
  private final static SNodePointer templateSwitchNode = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "6862765979525798685");
}
