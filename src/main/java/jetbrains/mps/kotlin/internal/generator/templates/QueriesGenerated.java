package jetbrains.mps.kotlin.internal.generator.templates;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.impl.query.InsertMacroQuery;
import jetbrains.mps.generator.impl.query.QueryKey;
import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.impl.query.ReductionRuleCondition;
import jetbrains.mps.generator.impl.query.ScriptCodeBlock;
import jetbrains.mps.generator.impl.query.SourceNodeQuery;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.template.BaseMappingRuleContext;
import jetbrains.mps.generator.template.InsertMacroContext;
import jetbrains.mps.generator.template.MappingScriptContext;
import jetbrains.mps.generator.template.ReductionRuleQueryContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.kotlin.behavior.INavigationTarget__BehaviorDescriptor;
import jetbrains.mps.kotlin.behavior.IStatement__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

@Generated
public class QueriesGenerated extends QueryProviderBase {
  public QueriesGenerated() {
    super(1);
    int rrcIndex = 0;
    rrcMethods.put("3181756179491244049", new QueriesGenerated.RRC(rrcIndex++));
    rrcMethods.put("5332309673432462871", new QueriesGenerated.RRC(rrcIndex++));
    rrcMethods.put("5332309673432423394", new QueriesGenerated.RRC(rrcIndex++));
    rrcMethods.put("3181756179491264370", new QueriesGenerated.RRC(rrcIndex++));
    mscbMethods = new HashMap<String, ScriptCodeBlock>();
    int mscbIndex = 0;
    mscbMethods.put("5332309673431958491", new QueriesGenerated.SCB(mscbIndex++));
    snqMethods = new HashMap<String, SourceNodeQuery>();
    int snqIndex = 0;
    snqMethods.put("3181756179491263935", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("5332309673432494738", new QueriesGenerated.SNQ(snqIndex++));
    snqMethods.put("5332309673432439895", new QueriesGenerated.SNQ(snqIndex++));
    imqMethods = new HashMap<String, InsertMacroQuery>();
    imqMethods.put("3181756179491288938", new QueriesGenerated.IMQ(0));
  }

  public static boolean rule_Condition_0_0(BaseMappingRuleContext _context) {
    return !((boolean) IStatement__BehaviorDescriptor.isLeftExpressionTarget_id69RFwVHPwd9.invoke(_context.getNode(), null));
  }

  public static boolean rule_Condition_0_1(BaseMappingRuleContext _context) {
    SNode leftE = (!SNodeOperations.isInstanceOf(SLinkOperations.getTarget(_context.getNode(), LINKS.left$UqF2), CONCEPTS.NavigationOperation$4I) ? SLinkOperations.getTarget(_context.getNode(), LINKS.left$UqF2) : SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.left$UqF2), CONCEPTS.NavigationOperation$4I), LINKS.target$C6zp));
    return SNodeOperations.isInstanceOf(leftE, CONCEPTS.GenericLeftExpression$Z4);
  }

  public static boolean rule_Condition_0_2(BaseMappingRuleContext _context) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(_context.getNode(), LINKS.target$xQFr), CONCEPTS.GenericLeftExpression$Z4) && (boolean) (boolean) IStatement__BehaviorDescriptor.isLeftExpressionTarget_id69RFwVHPwd9.invoke(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.target$xQFr), CONCEPTS.GenericLeftExpression$Z4), null);
  }

  public static boolean rule_Condition_0_3(BaseMappingRuleContext _context) {
    return !((boolean) IStatement__BehaviorDescriptor.isLeftExpressionTarget_id69RFwVHPwd9.invoke(_context.getNode(), null)) && SNodeOperations.isInstanceOf(SLinkOperations.getTarget(_context.getNode(), LINKS.target$C6zp), CONCEPTS.GenericLeftExpression$Z4);
  }

  public static SNode sourceNodeQuery_0_0(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.getter$Kg37);
  }

  public static SNode sourceNodeQuery_0_1(final SourceSubstituteMacroNodeContext _context) {
    SNode leftE = (!SNodeOperations.isInstanceOf(SLinkOperations.getTarget(_context.getNode(), LINKS.left$UqF2), CONCEPTS.NavigationOperation$4I) ? SLinkOperations.getTarget(_context.getNode(), LINKS.left$UqF2) : SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.left$UqF2), CONCEPTS.NavigationOperation$4I), LINKS.target$C6zp));
    return SLinkOperations.getTarget(SNodeOperations.cast(leftE, CONCEPTS.GenericLeftExpression$Z4), LINKS.setter$wD09);
  }

  public static SNode sourceNodeQuery_0_2(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(SNodeOperations.getNodeAncestor(SLinkOperations.getTarget(_context.getNode(), LINKS.target$xQFr), CONCEPTS.Assignment$zN, false, false), LINKS.right$Uro5);
  }

  public static void mappingScript_CodeBlock_1(final MappingScriptContext _context) {
    // Replace 'this' in getter/setter with the navigation operand; wrap in 'with' when it is used more than once
    ListSequence.fromList(SModelOperations.nodes(_context.getModel(), CONCEPTS.GenericLeftExpression$Z4)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return Objects.equals(SNodeOperations.getContainingLink(it), LINKS.target$C6zp);
      }
    }).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        List<SNode> getters = SNodeOperations.getNodeDescendants(SLinkOperations.getTarget(it, LINKS.getter$Kg37), CONCEPTS.ThisExpression$_g, false, new SAbstractConcept[]{});
        final SNode navigationOperand = (SNode) INavigationTarget__BehaviorDescriptor.getNavigationOperand_id2gj5XQXMv4y.invoke(it);
        if (ListSequence.fromList(getters).count() > 1) {
          SLinkOperations.setTarget(it, LINKS.getter$Kg37, QueriesGenerated._quotation_createNode_x583g4_a0a0d0a0a0a8(SNodeOperations.copyNode(navigationOperand), SLinkOperations.getTarget(it, LINKS.getter$Kg37)));
        } else {
          ListSequence.fromList(getters).visitAll(new IVisitor<SNode>() {
            public void visit(SNode thisOp) {
              SNodeOperations.replaceWithAnother(thisOp, SNodeOperations.copyNode(navigationOperand));
            }
          });
        }
        List<SNode> setters = SNodeOperations.getNodeDescendants(SLinkOperations.getTarget(it, LINKS.setter$wD09), CONCEPTS.ThisExpression$_g, false, new SAbstractConcept[]{});
        if (ListSequence.fromList(setters).count() > 1) {
          SLinkOperations.setTarget(it, LINKS.setter$wD09, QueriesGenerated._quotation_createNode_x583g4_a0a0g0a0a0a8(SNodeOperations.copyNode(navigationOperand), SLinkOperations.getTarget(it, LINKS.setter$wD09)));
        } else {
          ListSequence.fromList(setters).visitAll(new IVisitor<SNode>() {
            public void visit(SNode thisOp) {
              SNodeOperations.replaceWithAnother(thisOp, SNodeOperations.copyNode(navigationOperand));
            }
          });
        }
        SNodeOperations.replaceWithAnother(SNodeOperations.getParent(it), it);
      }
    });
  }

  public static SNode insertMacro_Query_0_0(final InsertMacroContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.target$C6zp);
  }

  @NotNull
  public ReductionRuleCondition getReductionRuleCondition(@NotNull QueryKey identity) {
    ReductionRuleCondition query = identity.forTemplateNode(rrcMethods);
    ReductionRuleCondition condition = (query != null ? query : super.getReductionRuleCondition(identity));
    return condition;
  }

  @NotNull
  public ScriptCodeBlock getScriptCodeBlock(@NotNull QueryKey identity) {
    ScriptCodeBlock query = identity.forTemplateNode(mscbMethods);
    ScriptCodeBlock block = (query != null ? query : super.getScriptCodeBlock(identity));
    return block;
  }

  @NotNull
  public SourceNodeQuery getSourceNodeQuery(@NotNull QueryKey identity) {
    SourceNodeQuery query = identity.forFunctionNode(snqMethods);
    SourceNodeQuery query1 = (query != null ? query : super.getSourceNodeQuery(identity));
    return query1;
  }

  @NotNull
  public InsertMacroQuery getInsertMacroQuery(@NotNull QueryKey queryKey) {
    InsertMacroQuery query = queryKey.forTemplateNode(imqMethods);
    InsertMacroQuery query1 = (query != null ? query : super.getInsertMacroQuery(queryKey));
    return query1;
  }

  private final Map<String, ReductionRuleCondition> rrcMethods = new HashMap<String, ReductionRuleCondition>();
  private final Map<String, ScriptCodeBlock> mscbMethods;
  private final Map<String, SourceNodeQuery> snqMethods;
  private final Map<String, InsertMacroQuery> imqMethods;

  private static class RRC implements ReductionRuleCondition {
    private final int methodKey;

    public RRC(int methodKey) {
      this.methodKey = methodKey;
    }

    public boolean check(ReductionRuleQueryContext ctx) throws GenerationFailureException {
      switch (methodKey) {
        case 0:
          return rule_Condition_0_0(ctx);
        case 1:
          return rule_Condition_0_1(ctx);
        case 2:
          return rule_Condition_0_2(ctx);
        case 3:
          return rule_Condition_0_3(ctx);
        default:
          throw new GenerationFailureException("Inconsistent QueriesGenerated: there's no condition method for rule " + ctx.getTemplateReference() + " (key: #" + methodKey + ")");
      }
    }
  }

  private static class SCB implements ScriptCodeBlock {
    private final int methodKey;

    public SCB(int methodKey) {
      this.methodKey = methodKey;
    }

    public void invoke(MappingScriptContext ctx) throws GenerationFailureException {
      switch (methodKey) {
        case 0:
          mappingScript_CodeBlock_1(ctx);
          return;
        default:
          throw new GenerationFailureException("There's no code block with method index " + methodKey + " ");
      }
    }
  }

  private static class SNQ implements SourceNodeQuery {
    private final int methodKey;

    public SNQ(int methodKey) {
      this.methodKey = methodKey;
    }

    @Nullable
    public SNode evaluate(@NotNull SourceSubstituteMacroNodeContext ctx) throws GenerationFailureException {
      switch (methodKey) {
        case 0:
          return sourceNodeQuery_0_0(ctx);
        case 1:
          return sourceNodeQuery_0_1(ctx);
        case 2:
          return sourceNodeQuery_0_2(ctx);
        default:
          throw new GenerationFailureException("Inconsistent QueriesGenerated: there's no method for query " + ctx.getTemplateReference() + " (key: #" + methodKey + ")");
      }
    }
  }

  private static class IMQ implements InsertMacroQuery {
    private final int methodKey;

    IMQ(int methodKey) {
      this.methodKey = methodKey;
    }

    @Nullable
    public SNode evaluate(@NotNull InsertMacroContext ctx) throws GenerationFailureException {
      switch (methodKey) {
        case 0:
          return insertMacro_Query_0_0(ctx);
        default:
          throw new GenerationFailureException("Inconsistent QueriesGenerated: there's no method for query " + ctx.getTemplateReference() + " (key: #" + methodKey + ")");
      }
    }
  }

  private static SNode _quotation_createNode_x583g4_a0a0d0a0a0a8(Object expression, Object statement) {
    SNode result_x583g4_a0a0d0a0a0a8 = null;
    SNode quotedNode_1 = null;
    SNode quotedNode_2 = null;
    SNode quotedNode_3 = null;
    SNode quotedNode_4 = null;
    SNode quotedNode_5 = null;
    SNodeBuilder nb_x583g4_a1 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(7726075525814437080L, -8381206711511361911L, "jetbrains.mps.kotlin"), 4662566628538083705L, "FunctionCallExpression"));
    quotedNode_1 = nb_x583g4_a1.getResult();
    nb_x583g4_a1.setReference(MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373439L, 1991556721072067817L, "function"), "b50d89c0-0fb9-4105-b652-222148c26a9b/kotlin:kotlin(jetbrains.mps.kotlin.stdlib/)/~.with<2>%280,Function1<0,1>%29");
    SNodeBuilder nb_x583g4_b1 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(7726075525814437080L, -8381206711511361911L, "jetbrains.mps.kotlin"), 2936055411798373753L, "ValueArgument"));
    quotedNode_2 = nb_x583g4_b1.getResult();
    quotedNode_4 = (SNode) expression;
    if (quotedNode_4 != null) {
      quotedNode_2.addChild(MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373753L, 2936055411798374692L, "expression"), SNodeOperations.copyIfNecessary(quotedNode_4));
    }
    quotedNode_1.addChild(MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133219057675L, 6565639133219057676L, "arguments"), quotedNode_2);
    SNodeBuilder nb_x583g4_c1 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(7726075525814437080L, -8381206711511361911L, "jetbrains.mps.kotlin"), 2936055411798373655L, "LambdaLiteral"));
    quotedNode_3 = nb_x583g4_c1.getResult();
    quotedNode_5 = (SNode) statement;
    if (quotedNode_5 != null) {
      quotedNode_3.addChild(MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, 1314219036498225649L, "statements"), SNodeOperations.copyIfNecessary(quotedNode_5));
    }
    quotedNode_1.addChild(MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7027413324315184167L, 2936055411798374269L, "lambda"), quotedNode_3);
    result_x583g4_a0a0d0a0a0a8 = quotedNode_1;
    return result_x583g4_a0a0d0a0a0a8;
  }

  private static SNode _quotation_createNode_x583g4_a0a0g0a0a0a8(Object expression, Object statement) {
    SNode result_x583g4_a0a0g0a0a0a8 = null;
    SNode quotedNode_1 = null;
    SNode quotedNode_2 = null;
    SNode quotedNode_3 = null;
    SNode quotedNode_4 = null;
    SNode quotedNode_5 = null;
    SNodeBuilder nb_x583g4_a1 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(7726075525814437080L, -8381206711511361911L, "jetbrains.mps.kotlin"), 4662566628538083705L, "FunctionCallExpression"));
    quotedNode_1 = nb_x583g4_a1.getResult();
    nb_x583g4_a1.setReference(MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373439L, 1991556721072067817L, "function"), "b50d89c0-0fb9-4105-b652-222148c26a9b/kotlin:kotlin(jetbrains.mps.kotlin.stdlib/)/~.with<2>%280,Function1<0,1>%29");
    SNodeBuilder nb_x583g4_b1 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(7726075525814437080L, -8381206711511361911L, "jetbrains.mps.kotlin"), 2936055411798373753L, "ValueArgument"));
    quotedNode_2 = nb_x583g4_b1.getResult();
    quotedNode_4 = (SNode) expression;
    if (quotedNode_4 != null) {
      quotedNode_2.addChild(MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373753L, 2936055411798374692L, "expression"), SNodeOperations.copyIfNecessary(quotedNode_4));
    }
    quotedNode_1.addChild(MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133219057675L, 6565639133219057676L, "arguments"), quotedNode_2);
    SNodeBuilder nb_x583g4_c1 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(7726075525814437080L, -8381206711511361911L, "jetbrains.mps.kotlin"), 2936055411798373655L, "LambdaLiteral"));
    quotedNode_3 = nb_x583g4_c1.getResult();
    quotedNode_5 = (SNode) statement;
    if (quotedNode_5 != null) {
      quotedNode_3.addChild(MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, 1314219036498225649L, "statements"), SNodeOperations.copyIfNecessary(quotedNode_5));
    }
    quotedNode_1.addChild(MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7027413324315184167L, 2936055411798374269L, "lambda"), quotedNode_3);
    result_x583g4_a0a0g0a0a0a8 = quotedNode_1;
    return result_x583g4_a0a0g0a0a0a8;
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink left$UqF2 = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373781L, 2936055411798374735L, "left");
    /*package*/ static final SContainmentLink target$C6zp = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, 2936055411798374203L, "target");
    /*package*/ static final SReferenceLink target$xQFr = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 5533310174484620657L, 5533310174484620658L, "target");
    /*package*/ static final SContainmentLink getter$Kg37 = MetaAdapterFactory.getContainmentLink(-5658035398855278431L, -7920136790873987861L, 3181756179483562337L, 3181756179483581149L, "getter");
    /*package*/ static final SContainmentLink setter$wD09 = MetaAdapterFactory.getContainmentLink(-5658035398855278431L, -7920136790873987861L, 3181756179483562337L, 3181756179483582218L, "setter");
    /*package*/ static final SContainmentLink right$Uro5 = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373781L, 2936055411798374738L, "right");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept NavigationOperation$4I = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, "jetbrains.mps.kotlin.structure.NavigationOperation");
    /*package*/ static final SConcept GenericLeftExpression$Z4 = MetaAdapterFactory.getConcept(-5658035398855278431L, -7920136790873987861L, 3181756179483562337L, "jetbrains.mps.kotlin.internal.structure.GenericLeftExpression");
    /*package*/ static final SConcept Assignment$zN = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373781L, "jetbrains.mps.kotlin.structure.Assignment");
    /*package*/ static final SConcept ThisExpression$_g = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373784L, "jetbrains.mps.kotlin.structure.ThisExpression");
  }
}
