/*
 * Type-checks a StartAndWaitOperation used as the operation part of a dot expression. applyRule
 * adds three constraints. The operand to the left of the dot must have a subtype of ProcessType.
 * The operation's own type is set equal to int. The operation's timeout child must have a subtype
 * of long. The operand is found by walking up to the operation's parent rather than through a
 * child link, so the rule depends on that parent being a DotExpression. Each bound node comes
 * fresh from a private static factory.
 */
package jetbrains.mps.execution.commands.typesystem;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.smodel.SModelUtil_new;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.EquationInfo;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.persistence.PersistenceFacade;

/**
 * Holds no fields, so it carries nothing from one checked operation to the next.
 */
public class typeof_StartAndWaitOperation_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_StartAndWaitOperation_InferenceRule() {
  }

  /**
   * Two inequalities bound the operand and the timeout, and one equation fixes the result, so the
   * operation's type does not depend on what the operand turns out to be. The status argument is
   * not read.
   */
  @Override
  public void applyRule(final SNode operation, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    {
      // The parent is cast to DotExpression and its operand link is read. In x.<this operation>,
      // it is x whose type must fall under ProcessType.
      SNode leftNode_1523964494162520 = SLinkOperations.getTarget(SNodeOperations.cast(SNodeOperations.getParent(operation), MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression")), MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027771414L, "operand"));
      EquationInfo info_1523964494162520 = new EquationInfo(leftNode_1523964494162520, null, "r:3eecec87-82a4-4ea1-952b-7d3a8d81c769(jetbrains.mps.execution.commands.typesystem)", "1317559410260002203", 0, null);
      typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(leftNode_1523964494162520, "r:3eecec87-82a4-4ea1-952b-7d3a8d81c769(jetbrains.mps.execution.commands.typesystem)", "1317559410260002205", true), createProcessType_g7qgj6_a1a2a0a1(), false, false, info_1523964494162520);
    }
    {
      SNode typeNode_1523964494162521 = operation;
      EquationInfo info_1523964494162521 = new EquationInfo(typeNode_1523964494162521, null, "r:3eecec87-82a4-4ea1-952b-7d3a8d81c769(jetbrains.mps.execution.commands.typesystem)", "2459753140357929076", 0, null);
      // The result is always int, set by an equation rather than a bound, so using the operation
      // where some other exact type is required conflicts with it.
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(typeNode_1523964494162521, "r:3eecec87-82a4-4ea1-952b-7d3a8d81c769(jetbrains.mps.execution.commands.typesystem)", "2459753140357929069", true), _quotation_createNode_g7qgj6_a1a2a1a1(), info_1523964494162521);
    }
    {
      // Unlike the operand, the timeout is read from the operation's own containment link, not
      // from the parent.
      SNode leftNode_454072909645280899 = SLinkOperations.getTarget(operation, MetaAdapterFactory.getContainmentLink(-921973991802319051L, -8446196034130110353L, 2459753140357918802L, 454072909645280896L, "timeout"));
      EquationInfo info_454072909645280899 = new EquationInfo(leftNode_454072909645280899, null, "r:3eecec87-82a4-4ea1-952b-7d3a8d81c769(jetbrains.mps.execution.commands.typesystem)", "1611229975416268526", 0, null);
      // The timeout is bounded by long from above, so its type must be long or a subtype of it.
      typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(leftNode_454072909645280899, "r:3eecec87-82a4-4ea1-952b-7d3a8d81c769(jetbrains.mps.execution.commands.typesystem)", "1611229975416268528", true), _quotation_createNode_g7qgj6_a1a2a2a1(), false, false, info_454072909645280899);
    }
  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return MetaAdapterFactory.getConcept(-921973991802319051L, -8446196034130110353L, 2459753140357918802L, "jetbrains.mps.execution.commands.structure.StartAndWaitOperation");
  }

  /**
   * True for StartAndWaitOperation and all its subconcepts; the null second argument passes no
   * pattern data to applyRule.
   */
  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * False lets rules for superconcepts of StartAndWaitOperation apply as well.
   */
  @Override
  public boolean overrides() {
    return false;
  }

  /**
   * Builds a bare ProcessType node with no children, used as the upper bound for the dot operand.
   */
  private static SNode createProcessType_g7qgj6_a1a2a0a1() {
    PersistenceFacade.getInstance();
    SNode result = SModelUtil_new.instantiateConceptDeclaration(MetaAdapterFactory.getConcept(-921973991802319051L, -8446196034130110353L, 856705193941281810L, "jetbrains.mps.execution.commands.structure.ProcessType"), null, null, false);
    return result;
  }

  /**
   * Builds a new IntegerType node for each application, used as the exact result type.
   */
  private static SNode _quotation_createNode_g7qgj6_a1a2a1a1() {
    PersistenceFacade.getInstance();
    SNode quote_var_1523964494162521 = null;
    quote_var_1523964494162521 = SModelUtil_new.instantiateConceptDeclaration(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534370425L, "IntegerType"), null, null, false);
    return quote_var_1523964494162521;
  }

  /**
   * Builds a new LongType node for each application, used as the upper bound for the timeout.
   */
  private static SNode _quotation_createNode_g7qgj6_a1a2a2a1() {
    PersistenceFacade.getInstance();
    SNode quote_var_1523964494162522 = null;
    quote_var_1523964494162522 = SModelUtil_new.instantiateConceptDeclaration(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068581242867L, "LongType"), null, null, false);
    return quote_var_1523964494162522;
  }
}
