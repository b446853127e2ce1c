/*
 * Type-checks a RedirectOutputExpression by adding three constraints in applyRule. The
 * processHandler child must have a subtype of the command language's ProcessType. The listener
 * child must have a subtype of ProcessListener from the IntelliJ process package. The expression's
 * own type is set equal to void. That last constraint is an equation, not an inequality, so the
 * expression is given no value type at all. Each bound node is built fresh by a private static
 * factory at the point where applyRule needs it.
 */
package jetbrains.mps.execution.commands.typesystem;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.smodel.SModelUtil_new;
import jetbrains.mps.smodel.SReference;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.EquationInfo;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.persistence.PersistenceFacade;

/**
 * Holds no fields; all the work happens per node inside applyRule.
 */
public class typeof_RedirectOutputExpression_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_RedirectOutputExpression_InferenceRule() {
  }

  /**
   * The first two blocks bound child types, and the third fixes the type of the expression node
   * itself. The status argument is not read.
   */
  @Override
  public void applyRule(final SNode redirectOutputExpression, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    {
      // The EquationInfo carries the processHandler node, so a handler of the wrong type is
      // reported on that child.
      SNode leftNode_1118201139081 = SLinkOperations.getTarget(redirectOutputExpression, MetaAdapterFactory.getContainmentLink(-921973991802319051L, -8446196034130110353L, 856705193941281812L, 856705193941281813L, "processHandler"));
      EquationInfo info_1118201139081 = new EquationInfo(leftNode_1118201139081, null, "r:3eecec87-82a4-4ea1-952b-7d3a8d81c769(jetbrains.mps.execution.commands.typesystem)", "946964771156863838", 0, null);
      typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(leftNode_1118201139081, "r:3eecec87-82a4-4ea1-952b-7d3a8d81c769(jetbrains.mps.execution.commands.typesystem)", "946964771156863844", true), createProcessType_91b0fg_a1a2a0a1(), false, false, info_1118201139081);
    }
    {
      // The listener is checked against a ClassifierType for ProcessListener. Any class
      // implementing or extending it therefore fits under the bound.
      SNode leftNode_1118201139082 = SLinkOperations.getTarget(redirectOutputExpression, MetaAdapterFactory.getContainmentLink(-921973991802319051L, -8446196034130110353L, 856705193941281812L, 856705193941281814L, "listener"));
      EquationInfo info_1118201139082 = new EquationInfo(leftNode_1118201139082, null, "r:3eecec87-82a4-4ea1-952b-7d3a8d81c769(jetbrains.mps.execution.commands.typesystem)", "946964771156863848", 0, null);
      typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(leftNode_1118201139082, "r:3eecec87-82a4-4ea1-952b-7d3a8d81c769(jetbrains.mps.execution.commands.typesystem)", "946964771156863854", true), _quotation_createNode_91b0fg_a1a2a1a1(), false, false, info_1118201139082);
    }
    {
      // Here the typed node is the expression itself rather than one of its children.
      SNode typeNode_1118201139083 = redirectOutputExpression;
      EquationInfo info_1118201139083 = new EquationInfo(typeNode_1118201139083, null, "r:3eecec87-82a4-4ea1-952b-7d3a8d81c769(jetbrains.mps.execution.commands.typesystem)", "1594211126127559580", 0, null);
      // An equation pins the type exactly: void is neither a lower nor an upper limit here, so any
      // other type inferred for this expression conflicts with it.
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(typeNode_1118201139083, "r:3eecec87-82a4-4ea1-952b-7d3a8d81c769(jetbrains.mps.execution.commands.typesystem)", "1594211126127559530", true), createVoidType_91b0fg_a1a2a2a1(), info_1118201139083);
    }
  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return MetaAdapterFactory.getConcept(-921973991802319051L, -8446196034130110353L, 856705193941281812L, "jetbrains.mps.execution.commands.structure.RedirectOutputExpression");
  }

  /**
   * True for RedirectOutputExpression and any subconcept of it; no pattern data is passed on,
   * since the second argument is null.
   */
  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * False keeps rules for superconcepts of RedirectOutputExpression active as well.
   */
  @Override
  public boolean overrides() {
    return false;
  }

  /**
   * Builds a fresh ProcessType node with no children or references, so the handler's type is
   * compared against the bare process type.
   */
  private static SNode createProcessType_91b0fg_a1a2a0a1() {
    PersistenceFacade.getInstance();
    SNode result = SModelUtil_new.instantiateConceptDeclaration(MetaAdapterFactory.getConcept(-921973991802319051L, -8446196034130110353L, 856705193941281810L, "jetbrains.mps.execution.commands.structure.ProcessType"), null, null, false);
    return result;
  }

  /**
   * Builds a ClassifierType whose classifier link is an SReference made from a model reference and
   * the node id of ProcessListener, not a node object.
   */
  private static SNode _quotation_createNode_91b0fg_a1a2a1a1() {
    PersistenceFacade pf = PersistenceFacade.getInstance();
    SNode quote_var_1118201139082 = null;
    quote_var_1118201139082 = SModelUtil_new.instantiateConceptDeclaration(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"), null, null, false);
    quote_var_1118201139082.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), SReference.create(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), quote_var_1118201139082, pf.createModelReference("498d89d2-c2e9-11e2-ad49-6cf049e62fe5/java:com.intellij.execution.process(MPS.IDEA/)"), pf.createNodeId("~ProcessListener")));
    return quote_var_1118201139082;
  }

  /**
   * Builds a new VoidType node on each call, for the equation on the expression's own type.
   */
  private static SNode createVoidType_91b0fg_a1a2a2a1() {
    PersistenceFacade.getInstance();
    SNode result = SModelUtil_new.instantiateConceptDeclaration(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068581517677L, "jetbrains.mps.baseLanguage.structure.VoidType"), null, null, false);
    return result;
  }
}
