package jetbrains.mps.console.scripts.generator.main;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.impl.query.QueryKey;
import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.impl.query.ReductionRuleCondition;
import jetbrains.mps.generator.impl.query.ReferenceTargetQuery;
import jetbrains.mps.generator.impl.query.SourceNodeQuery;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.template.BaseMappingRuleContext;
import jetbrains.mps.generator.template.ReductionRuleQueryContext;
import jetbrains.mps.generator.template.ReferenceMacroContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

@Generated
@SuppressWarnings("unused")
public class QueriesGenerated extends QueryProviderBase {
  public QueriesGenerated() {
    super(1);
    int rrcIndex = 0;
    rrcMethods.put("1672541786945837282", new RRC(rrcIndex++));
    int snqIndex = 0;
    snqMethods.put("2377091791518076320", new SNQ(snqIndex++));
    snqMethods.put("2377091791518083960", new SNQ(snqIndex++));
    rtqMethods.put("1734392475491234405", new RTQ(0, null));
  }
  private final Map<String, ReductionRuleCondition> rrcMethods = new HashMap<String, ReductionRuleCondition>();
  private final Map<String, SourceNodeQuery> snqMethods = new HashMap<String, SourceNodeQuery>();
  private final Map<String, ReferenceTargetQuery> rtqMethods = new HashMap<String, ReferenceTargetQuery>();

  @Override
  @NotNull
  public ReductionRuleCondition getReductionRuleCondition(@NotNull QueryKey identity) {
    ReductionRuleCondition query = identity.forTemplateNode(rrcMethods);
    return query != null ? query : super.getReductionRuleCondition(identity);
  }

  @Override
  @NotNull
  public SourceNodeQuery getSourceNodeQuery(@NotNull QueryKey identity) {
    SourceNodeQuery query = identity.forFunctionNode(snqMethods);
    return query != null ? query : super.getSourceNodeQuery(identity);
  }

  @Override
  @NotNull
  public ReferenceTargetQuery getReferenceTargetQuery(@NotNull QueryKey queryKey) {
    ReferenceTargetQuery query = queryKey.forTemplateNode(rtqMethods);
    return query != null ? query : super.getReferenceTargetQuery(queryKey);
  }

  public static boolean rule_Condition_0_0(final BaseMappingRuleContext _context) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(_context.getNode(), LINKS.operation$gs9E), CONCEPTS.RefactorOperation$hX);
  }

  public static Object referenceMacro_GetReferent_1_0(final ReferenceMacroContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.script$Gpfw);
  }

  public static SNode sourceNodeQuery_2_0(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.operand$w6IR);
  }

  public static SNode sourceNodeQuery_2_1(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(SNodeOperations.as(SLinkOperations.getTarget(_context.getNode(), LINKS.operation$gs9E), CONCEPTS.RefactorOperation$hX), LINKS.closure$Rjuo);
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink operation$gs9E = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027833540L, "operation");
    /*package*/ static final SReferenceLink script$Gpfw = MetaAdapterFactory.getReferenceLink(-979935537543558138L, -5852941492434571100L, 1734392475491228778L, 1734392475491228779L, "script");
    /*package*/ static final SContainmentLink operand$w6IR = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027771414L, "operand");
    /*package*/ static final SContainmentLink closure$Rjuo = MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1204796164442L, 1204796294226L, "closure");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept RefactorOperation$hX = MetaAdapterFactory.getConcept(-979935537543558138L, -5852941492434571100L, 2377091791517030718L, "jetbrains.mps.console.scripts.structure.RefactorOperation");
  }

  private static class RRC implements ReductionRuleCondition {
    private final int methodKey;
    public RRC(int methodKey) {
      this.methodKey = methodKey;
    }
    @Override
    public boolean check(ReductionRuleQueryContext ctx) throws GenerationFailureException {
      switch (methodKey) {
        case 0:

          return rule_Condition_0_0(ctx);
      }

      throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no condition method for rule %s (key: #%d)", ctx.getTemplateReference(), methodKey));
    }
  }

  private static class SNQ implements SourceNodeQuery {
    private final int methodKey;
    public SNQ(int methodKey) {
      this.methodKey = methodKey;
    }
    @Nullable
    @Override
    public SNode evaluate(@NotNull SourceSubstituteMacroNodeContext ctx) throws GenerationFailureException {
      switch (methodKey) {
        case 0:

          return sourceNodeQuery_2_0(ctx);
        case 1:

          return sourceNodeQuery_2_1(ctx);
      }

      throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", ctx.getTemplateReference(), methodKey));
    }
  }

  private static class RTQ extends ReferenceTargetQuery.Base {
    private final int methodKey;
    RTQ(int methodKey, String templateValue) {
      super(templateValue);
      this.methodKey = methodKey;
    }
    @Nullable
    @Override
    public Object evaluate(@NotNull ReferenceMacroContext ctx) throws GenerationFailureException {
      switch (methodKey) {
        case 0:

          return referenceMacro_GetReferent_1_0(ctx);
      }

      throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", ctx.getTemplateReference(), methodKey));
    }
  }
}
