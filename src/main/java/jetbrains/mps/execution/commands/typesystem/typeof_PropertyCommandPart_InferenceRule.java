/*
 * Type-checks a PropertyCommandPart node for the type solver. applyRule reads the node's key and
 * value children and puts an upper bound on each child's type. The key must be a subtype of
 * String. The value must be a subtype of a join of String and java.io.File, so either kind passes.
 * The bound nodes come from the two private static builders, which applyRule calls afresh for each
 * constraint. getApplicableConcept and isApplicableAndPattern decide which nodes reach applyRule.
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
 * Holds no fields, so one instance can serve every PropertyCommandPart the checker visits without
 * carrying state between them.
 */
public class typeof_PropertyCommandPart_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_PropertyCommandPart_InferenceRule() {
  }

  /**
   * Adds two inequalities and no equation, so the rule never fixes the part's own type; it only
   * limits what its key and value children may be. The status argument is not read here.
   */
  @Override
  public void applyRule(final SNode propertyCommandPart, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    {
      // Each block wraps its constraint in an EquationInfo built on the child it concerns, so a
      // failing bound is tied to the key or value node rather than to the whole part.
      SNode leftNode_1118201139089 = SLinkOperations.getTarget(propertyCommandPart, MetaAdapterFactory.getContainmentLink(-921973991802319051L, -8446196034130110353L, 8234001627574071406L, 8234001627574071407L, "key"));
      EquationInfo info_1118201139089 = new EquationInfo(leftNode_1118201139089, null, "r:3eecec87-82a4-4ea1-952b-7d3a8d81c769(jetbrains.mps.execution.commands.typesystem)", "8234001627574081556", 0, null);
      // The key's inferred type is placed below a freshly built StringType; a key typed as
      // anything that is not a String subtype makes this inequality unsatisfiable.
      typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(leftNode_1118201139089, "r:3eecec87-82a4-4ea1-952b-7d3a8d81c769(jetbrains.mps.execution.commands.typesystem)", "8234001627574081548", true), _quotation_createNode_dr12ug_a1a2a0a1(), false, false, info_1118201139089);
    }
    {
      // The value child is handled the same way as the key, but against a wider bound.
      SNode leftNode_1118201139090 = SLinkOperations.getTarget(propertyCommandPart, MetaAdapterFactory.getContainmentLink(-921973991802319051L, -8446196034130110353L, 8234001627574071406L, 8234001627574071408L, "value"));
      EquationInfo info_1118201139090 = new EquationInfo(leftNode_1118201139090, null, "r:3eecec87-82a4-4ea1-952b-7d3a8d81c769(jetbrains.mps.execution.commands.typesystem)", "8234001627574081574", 0, null);
      // The bound is a join of String and File, so a value typed as File satisfies it through the
      // File argument even though File is not a String.
      typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(leftNode_1118201139090, "r:3eecec87-82a4-4ea1-952b-7d3a8d81c769(jetbrains.mps.execution.commands.typesystem)", "8234001627574081566", true), _quotation_createNode_dr12ug_a1a2a1a1(), false, false, info_1118201139090);
    }
  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return MetaAdapterFactory.getConcept(-921973991802319051L, -8446196034130110353L, 8234001627574071406L, "jetbrains.mps.execution.commands.structure.PropertyCommandPart");
  }

  /**
   * Matches the declared concept and every subconcept of it, because isSubConceptOf also holds for
   * the concept itself; the null second argument passes no pattern match data on to applyRule.
   */
  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * Returning false leaves rules written for superconcepts of PropertyCommandPart in force
   * alongside this one.
   */
  @Override
  public boolean overrides() {
    return false;
  }

  /**
   * Builds a new StringType node on each call, so the bound handed to the solver is never shared
   * between rule applications.
   */
  private static SNode _quotation_createNode_dr12ug_a1a2a0a1() {
    PersistenceFacade.getInstance();
    SNode quote_var_1118201139089 = null;
    quote_var_1118201139089 = SModelUtil_new.instantiateConceptDeclaration(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"), null, null, false);
    return quote_var_1118201139089;
  }

  /**
   * Assembles the value bound as a JoinType whose argument children are, in order, a StringType
   * and a ClassifierType.
   */
  private static SNode _quotation_createNode_dr12ug_a1a2a1a1() {
    PersistenceFacade pf = PersistenceFacade.getInstance();
    SNode quote_var_1118201139090 = null;
    SNode quote_var_1118201139091 = null;
    SNode quote_var_1118201139092 = null;
    quote_var_1118201139090 = SModelUtil_new.instantiateConceptDeclaration(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(8817443762339858024L, -6091446231697526094L, "jetbrains.mps.lang.typesystem"), 1179479408386L, "JoinType"), null, null, false);
    quote_var_1118201139091 = SModelUtil_new.instantiateConceptDeclaration(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"), null, null, false);
    quote_var_1118201139090.addChild(MetaAdapterFactory.getContainmentLink(8817443762339858024L, -6091446231697526094L, 1179479408386L, 1179479418730L, "argument"), quote_var_1118201139091);
    quote_var_1118201139092 = SModelUtil_new.instantiateConceptDeclaration(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"), null, null, false);
    // Points the classifier link at java.io.File through an SReference made from a model reference
    // and a node id, rather than from a File node object.
    quote_var_1118201139092.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), SReference.create(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), quote_var_1118201139092, pf.createModelReference("6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.io(JDK/)"), pf.createNodeId("~File")));
    quote_var_1118201139090.addChild(MetaAdapterFactory.getContainmentLink(8817443762339858024L, -6091446231697526094L, 1179479408386L, 1179479418730L, "argument"), quote_var_1118201139092);
    return quote_var_1118201139090;
  }
}
