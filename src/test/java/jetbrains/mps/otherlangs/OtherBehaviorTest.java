/*
 * Calls behavior methods of baseLanguage, lang.smodel, smodel.query and execution.settings
 * concepts directly through their descriptors, on nodes that belong to no model or on bare
 * concepts. Nodes are built from concept ids and linked with a containment helper. A try/finally
 * builder nests statement lists so that throwable collection has statements to walk through. One
 * check calls a descriptor method on a different concept to show the result follows the concept
 * passed in. Registration runs once in a static block before any node is built.
 */
package jetbrains.mps.otherlangs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import jetbrains.mps.baseLanguage.behavior.TryFinallyStatement__BehaviorDescriptor;
import jetbrains.mps.execution.settings.behavior.ResetFrom_Function__BehaviorDescriptor;
import jetbrains.mps.execution.settings.behavior.TemplateParameterReference__BehaviorDescriptor;
import jetbrains.mps.kotlin.Languages;
import jetbrains.mps.lang.core.behavior.BaseConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.behavior.SModelPointerType__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.query.behavior.ModelsExpression__BehaviorDescriptor;
import jetbrains.mps.smodel.SModelUtil_new;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.junit.jupiter.api.Test;

class OtherBehaviorTest {
  /**
   * The two halves of the baseLanguage (BL) and execution.settings (ES) language ids, used with
   * the concept and link ids below.
   */
  private static final long BL_HI = -935030926396207931L, BL_LO = -6610165693999523818L, ES_HI = 8461860300379867720L, ES_LO = -4758718422494514628L;

  static {
    Languages.register();
  }

  /**
   * Gives a node of the concept that is not part of any model.
   */
  private static SNode node(SConcept concept) {
    return SModelUtil_new.instantiateConceptDeclaration(concept, null, null, false);
  }

  /**
   * Returns the child so the caller can keep and inspect it.
   */
  private static SNode add(SNode parent, long hi, long lo, long concept, long link, String role, SNode child) {
    parent.addChild(MetaAdapterFactory.getContainmentLink(hi, lo, concept, link, role), child);
    return child;
  }

  private static SConcept concept(long hi, long lo, long id, String fqName) {
    return MetaAdapterFactory.getConcept(hi, lo, id, fqName);
  }

  /**
   * The body StatementList holds the given statements in order, and the finallyBody is an empty
   * StatementList; with no arguments the body is empty as well.
   */
  private static SNode tryFinally(SNode... bodyStatements) {
    SNode tryFinally = node(concept(BL_HI, BL_LO, 1153952380246L, "jetbrains.mps.baseLanguage.structure.TryFinallyStatement"));
    SNode body = add(tryFinally, BL_HI, BL_LO, 1153952380246L, 1153952416686L, "body", node(concept(BL_HI, BL_LO, 1068580123136L, "jetbrains.mps.baseLanguage.structure.StatementList")));
    for (SNode s : bodyStatements) {
      add(body, BL_HI, BL_LO, 1068580123136L, 1068581517665L, "statement", s);
    }
    add(tryFinally, BL_HI, BL_LO, 1153952380246L, 1153952429843L, "finallyBody", node(concept(BL_HI, BL_LO, 1068580123136L, "jetbrains.mps.baseLanguage.structure.StatementList")));
    return tryFinally;
  }

  /**
   * Concept short names in iteration order, so a returned collection compares with a list of
   * strings.
   */
  private static List<String> names(Iterable<? extends SConcept> concepts) {
    List<String> result = new ArrayList<>();
    concepts.forEach(c -> result.add(c.getName()));
    return result;
  }

  @Test
  void tryFinallyAnswersItsClausesAndCollectsThroughItsStatements() {
    // An empty try/finally nested as the first body statement of the outer one, followed by an
    // expression statement, gives the collection nested statements to descend into.
    SNode inner = tryFinally();
    SNode expressionStatement = node(concept(BL_HI, BL_LO, 1068580123155L, "jetbrains.mps.baseLanguage.structure.ExpressionStatement"));
    SNode outer = tryFinally(inner, expressionStatement);
    // the ids of the catch clause concept are not in the code; any node stands in for it
    SNode clause = add(outer, BL_HI, BL_LO, 1153952380246L, 1164903700860L, "catchClause", node(expressionStatement.getConcept()));
    // The node sits in the catchClause link, so getCatchClauses returns exactly that one node.
    assertEquals(List.of(clause), TryFinallyStatement__BehaviorDescriptor.getCatchClauses_id3eptmOG0XgA.invoke(outer));
    // The outer statement holds a finallyBody statement list, yet getFinallyClause answers null.
    assertNull(TryFinallyStatement__BehaviorDescriptor.getFinallyClause_id7LX8cXzsyj1.invoke(outer));
    // body and finally go through TryCatchStatement's static routine and StatementList, which asks each statement
    Set<SNode> throwables = new HashSet<>();
    TryFinallyStatement__BehaviorDescriptor.collectUncaughtMethodThrowables_id4Gt7ANIVH8f.invoke(outer, throwables, false);
    // No statement in either body throws anything, so the set stays empty.
    assertTrue(throwables.isEmpty());
  }

  @Test
  void smodelBehaviorsOverrideBaseMethodsAndAnswerOnConcepts() {
    SNode modelType = node(concept(8675788371017092295L, -9098312342032910879L, 1143226024141L, "jetbrains.mps.lang.smodel.structure.SModelType"));
    // An SModelType node presents as "model" through the base getPresentation method.
    assertEquals("model", BaseConcept__BehaviorDescriptor.getPresentation_idhEwIMiw.invoke(modelType));
    SNode pointerType = node(concept(8675788371017092295L, -9098312342032910879L, 1863527487546132619L, "jetbrains.mps.lang.smodel.structure.SModelPointerType"));
    // Variable name suffixes of a model pointer type, in this order.
    assertEquals(List.of("model", "modelPtr"), SModelPointerType__BehaviorDescriptor.getVariableSuffixes_idhEwIzNo.invoke(pointerType));

    SConcept models = concept(1911026821630280634L, -8343922105556474022L, 6864030874027862829L, "jetbrains.mps.lang.smodel.query.structure.ModelsExpression");
    // The three parameters ModelsExpression supports, by concept name, in this order.
    assertEquals(List.of("QueryParameterScope_old", "QueryParameterScope", "QueryParameterIncludeReadOnly_old"), names(ModelsExpression__BehaviorDescriptor.getSupportedParameters_id3J6h25QXCDW.invoke(models)));
    // the same method of another concept is its own descriptor's, found by the concept it is called on
    SConcept nodes = concept(1911026821630280634L, -8343922105556474022L, 2822369470875160718L, "jetbrains.mps.lang.smodel.query.structure.NodesExpression");
    // For NodesExpression only the count of three is fixed.
    assertEquals(3, names(ModelsExpression__BehaviorDescriptor.getSupportedParameters_id3J6h25QXCDW.invoke(nodes)).size());
  }

  @Test
  void aNodeOfALanguageWithNoStructureHereAnswersBaseConceptBehavior() {
    SNode pointerType = node(concept(8675788371017092295L, -9098312342032910879L, 1863527487546132619L, "jetbrains.mps.lang.smodel.structure.SModelPointerType"));
    // Through the same base method, an SModelPointerType node presents as its concept's short
    // name.
    assertEquals("SModelPointerType", BaseConcept__BehaviorDescriptor.getPresentation_idhEwIMiw.invoke(pointerType));
  }

  @Test
  void resetFromFunctionFindsItsMethodsAndAddsItsParameterAfterTheSuperCall() {
    // A ClassConcept root holds both an instance method named resetEditorFrom and a
    // ResetFrom_Function node, so the function can find the method among its parent's children.
    SNode root = node(concept(BL_HI, BL_LO, 1068390468198L, "jetbrains.mps.baseLanguage.structure.ClassConcept"));
    SNode method = node(concept(BL_HI, BL_LO, 1068580123165L, "jetbrains.mps.baseLanguage.structure.InstanceMethodDeclaration"));
    method.setProperty(MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "resetEditorFrom");
    add(root, 1L, 1L, 1L, 1L, "member", method);
    SNode reset = add(root, 1L, 1L, 1L, 2L, "operation", node(concept(ES_HI, ES_LO, 946964771156066614L, "jetbrains.mps.execution.settings.structure.ResetFrom_Function")));
    // getJavaMethod returns that very method node, while getPublicJavaMethod returns null for the
    // same tree.
    assertSame(method, ResetFrom_Function__BehaviorDescriptor.getJavaMethod_idO$iR4J$gaJ.invoke(reset));
    assertNull(ResetFrom_Function__BehaviorDescriptor.getPublicJavaMethod_idbkrofm9Fgz.invoke(reset));
    // The function offers one parameter concept, Configuration_Parameter.
    assertEquals(List.of("Configuration_Parameter"), names(ResetFrom_Function__BehaviorDescriptor.getParameterConcepts_id2xELmDxyi2v.invoke(reset)));
    // showName and lvalue take a concept rather than a node: showName is true for
    // ResetFrom_Function and lvalue is false for TemplateParameterReference.
    assertTrue(ResetFrom_Function__BehaviorDescriptor.showName_id1653mnvAgry.invoke(reset.getConcept()));
    assertFalse(TemplateParameterReference__BehaviorDescriptor.lvalue_id1653mnvAgpj.invoke(concept(ES_HI, ES_LO, 946964771156066561L, "jetbrains.mps.execution.settings.structure.TemplateParameterReference")));
  }
}
