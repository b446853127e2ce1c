/*
 * Runs generators through Generation.generate on input models built node by node from concept and
 * link ids, then inspects the output roots. generate wraps the given roots in a fresh model inside
 * a fresh module, takes the generator from SmodelExample by language name, runs it with a
 * MappingConfiguration and returns the output roots in order. The configurations either come from
 * SmodelExample.internalRules or name one reduction rule, pre-script or post-script of the smodel
 * templates by its id string. The call-ordering test builds its model directly because it also
 * reads the environment's messages.
 */
package jetbrains.mps.kotlin.smodel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import example.SmodelExample;
import jetbrains.mps.generator.Generation;
import jetbrains.mps.generator.MappingConfiguration;
import jetbrains.mps.generator.TemplateNode;
import jetbrains.mps.generator.runtime.TemplateExecutionEnvironment;
import jetbrains.mps.kotlin.Languages;
import jetbrains.mps.smodel.SModelBase;
import jetbrains.mps.smodel.SModuleBase;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.junit.jupiter.api.Test;

/**
 * The generators of jetbrains.mps.kotlin.internal and jetbrains.mps.kotlin.smodel, taken from their languages' starts
 * and run by the host on input models, with mapping configurations that name their template models' queries.
 */
class GeneratorsTest {
  private static final long K1 = 7726075525814437080L, K2 = -8381206711511361911L, S1 = -1488743189847850098L, S2 = -5834699066523825830L;
  private static final String SMODEL_TEMPLATES = "jetbrains.mps.kotlin.smodel.generator.templates";
  private static final SProperty NAME = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  /**
   * Template outputs are made as BaseConcept nodes that carry just a name or children, so the
   * tests can tell them apart by name.
   */
  private static final SConcept BASE = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 1133920641626L, "BaseConcept");
  /**
   * The link of a function's statements, through which the tests put input statements in and read
   * output statements back.
   */
  private static final SContainmentLink STATEMENTS = link(K1, K2, 1314219036498225646L, 1314219036498225649L, "statements");

  GeneratorsTest() {
    // JUnit Jupiter creates a new instance for each test method by default, so registration runs
    // before every test.
    Languages.register();
  }

  private static List<SNode> generate(String language, MappingConfiguration config, SNode... roots) throws Exception {
    // The roots are added in argument order, and the tests read out.get(i) as the output for the
    // i-th root.
    SModelBase input = new SModelBase("r:input(test.input)");
    new SModuleBase("test").addModel(input);
    for (SNode root : roots) {
      input.addRootNode(root);
    }
    // Nothing is checked about failure here: any exception from generation propagates and fails
    // the test.
    SModel output = Generation.generate(SmodelExample.generator(language), config, input).getOutputModel();
    List<SNode> result = new ArrayList<>();
    output.getRootNodes().forEach(result::add);
    return result;
  }

  @Test
  void aGenericLeftExpressionBecomesItsGetterWhereReadAndItsSetterWithTheAssignedValueWhereAssigned() throws Exception {
    SNode function = generate("jetbrains.mps.kotlin.internal", SmodelExample.internalRules(), SmodelExample.accessorsFunction()).get(0);
    List<SNode> statements = function.getChildren(STATEMENTS);
    // The first statement, a read, becomes a reference to the variable "backing" itself.
    assertEquals("VariableRefExpression", statements.get(0).getConcept().getName());
    assertEquals("backing", statements.get(0).getReferences().iterator().next().getTargetNode().getName());
    // The second statement, an assignment, becomes an Assignment whose left side references
    // "backing" and whose right side is the integer literal "2".
    SNode assignment = statements.get(1);
    assertEquals("Assignment", assignment.getConcept().getName());
    assertEquals("backing", assignment.getChildren().get(0).getReferences().iterator().next().getTargetNode().getName());
    assertEquals("2", assignment.getChildren().get(1).getProperty(MetaAdapterFactory.getProperty(K1, K2, 2936055411798373328L, 2936055411798374019L, "value")));
  }

  @Test
  void aNavigationToAGenericLeftExpressionPutsItsOperandInPlaceOfThisOrWrapsTheGetterWhenThisIsUsedTwice() throws Exception {
    SNode function = node(K1, K2, 2936055411798373428L, "FunctionDeclaration", "f");
    // In once, this occurs a single time, on the left. In twice, it occurs on both sides of the
    // assignment.
    SNode once = assignment(node(K1, K2, 2936055411798373784L, "ThisExpression", null), node(K1, K2, 2936055411798373328L, "IntegerLiteral", null));
    SNode twice = assignment(node(K1, K2, 2936055411798373784L, "ThisExpression", null), node(K1, K2, 2936055411798373784L, "ThisExpression", null));
    function.addChild(STATEMENTS, navigation(once));
    function.addChild(STATEMENTS, navigation(twice));
    List<SNode> statements = generate("jetbrains.mps.kotlin.internal", SmodelExample.internalRules(), function).get(0).getChildren(STATEMENTS);
    // For the single use, the operand x is put where this was: the first child of the first
    // statement references x.
    assertEquals("x", statements.get(0).getChildren().get(0).getReferences().iterator().next().getTargetNode().getName());
    SNode with = statements.get(1);
    // For the double use, a function call wraps the result. Its first child holds the reference to
    // x and its second holds the Assignment, so x is not written out twice.
    assertEquals("FunctionCallExpression", with.getConcept().getName());
    assertEquals("x", with.getChildren().get(0).getChildren().get(0).getReferences().iterator().next().getTargetNode().getName());
    assertEquals("Assignment", with.getChildren().get(1).getChildren().get(0).getConcept().getName());
  }

  private static SNode assignment(SNode left, SNode right) {
    SNode assignment = node(K1, K2, 2936055411798373781L, "Assignment", null);
    assignment.addChild(link(K1, K2, 2936055411798373781L, 2936055411798374735L, "left"), left);
    assignment.addChild(link(K1, K2, 2936055411798373781L, 2936055411798374738L, "right"), right);
    return assignment;
  }

  /** x.<a generic left expression with this getter> */
  private static SNode navigation(SNode getter) {
    // The operand references a detached VariableDeclaration named "x", and the target is a
    // GenericLeftExpression from a third language id pair that holds the getter as a child.
    SNode navigation = node(K1, K2, 2936055411798373456L, "NavigationOperation", null);
    SNode x = node(K1, K2, 5533310174484620657L, "VariableRefExpression", null);
    x.setReferenceTarget(ref(K1, K2, 5533310174484620657L, 5533310174484620658L, "target"), node(K1, K2, 2936055411798373745L, "VariableDeclaration", "x"));
    navigation.addChild(link(K1, K2, 1243006380186890016L, 1243006380186890019L, "operand"), x);
    SNode left = node(-5658035398855278431L, -7920136790873987861L, 3181756179483562337L, "GenericLeftExpression", null);
    left.addChild(link(-5658035398855278431L, -7920136790873987861L, 3181756179483562337L, 3181756179483581149L, "getter"), getter);
    navigation.addChild(link(K1, K2, 2936055411798373456L, 2936055411798374203L, "target"), left);
    return navigation;
  }

  @Test
  void anIsOrAsOperationOnANodeTypeBecomesAConceptCheckAndACastDownToAConceptOtherThanBaseConcept() throws Exception {
    SNode foo = node(-4094437568663370681L, -8968368868337559369L, 1169125989551L, "InterfaceConceptDeclaration", "Foo");
    SNode asFoo = typeOperation(7758491406785018539L, "AsOperation", nodeType(foo));
    SNode isFoo = typeOperation(1243006380186882004L, "IsOperator", nodeType(foo));
    // isInt tests against a plain ClassType rather than a NodeType, so it should not match the
    // rule.
    SNode isInt = typeOperation(1243006380186882004L, "IsOperator", node(K1, K2, 2936055411798373599L, "ClassType", null));
    // the cast or check gets the "downcast" argument; the check keeps the type that the operation tests against
    MappingConfiguration config = new MappingConfiguration(SMODEL_TEMPLATES).reduce(concept(K1, K2, 7758491406785007768L, "TypePostFixUnaryExpression"), "3181756179479495626",
        TemplateNode.call(TemplateNode.switchCase("419267039277470681", TemplateNode.node(BASE).property(NAME, "cast"), TemplateNode.node(BASE).property(NAME, "check").child(link(K1, K2, 7758491406785007768L, 266487902735999944L, "type"), TemplateNode.copySrc("4428092019773445002"))))
            .argument("downcast", "419267039277560486"));
    List<SNode> out = generate("jetbrains.mps.kotlin.smodel", config, asFoo, isFoo, isInt);
    // asFoo takes the cast case and isFoo the check case, and the copied type is still a NodeType.
    assertEquals("cast", out.get(0).getName());
    assertEquals("check", out.get(1).getName());
    assertEquals("NodeType", out.get(1).getChildren().get(0).getConcept().getName());
    // isInt comes out as the original IsOperator, unreduced, because its type is not a node type.
    assertEquals("IsOperator", out.get(2).getConcept().getName());
  }

  private static SNode typeOperation(long id, String name, SNode type) {
    SNode operation = node(K1, K2, id, name, null);
    operation.addChild(link(K1, K2, 1243006380186890016L, 1243006380186890019L, "operand"), node(K1, K2, 2936055411798373784L, "ThisExpression", null));
    operation.addChild(link(K1, K2, 7758491406785007768L, 266487902735999944L, "type"), type);
    return operation;
  }

  private static SNode nodeType(SNode concept) {
    // The structure is NodeType, then a TypeProjection through the projection link, then a
    // ConceptType that references the concept.
    SNode nodeType = node(S1, S2, 8163976557869562761L, "NodeType", null);
    SNode projection = node(K1, K2, 2936055411798373324L, "TypeProjection", null);
    nodeType.addChild(link(S1, S2, 687366223599231263L, 2461357008640038736L, "projection"), projection);
    SNode conceptType = node(S1, S2, 2461357008640152274L, "ConceptType", null);
    conceptType.setReferenceTarget(ref(S1, S2, 2461357008640152274L, 2461357008640155241L, "concept"), concept);
    projection.addChild(link(K1, K2, 2936055411798373324L, 2936055411798374015L, "type"), conceptType);
    return nodeType;
  }

  /** Two uses of a link bar (of this metaClass) of a concept Foo, run through the script that extracts the links. */
  private static List<SNode> linkUses(String metaClass) throws Exception {
    // The structure model is named and placed in a module that matches the language, so the
    // concept Foo sits in that language's structure.
    SModelBase structure = new SModelBase("r:structure(jetbrains.mps.kotlin.smodel.structure)");
    new SModuleBase("jetbrains.mps.kotlin.smodel").addModel(structure);
    SNode foo = node(-4094437568663370681L, -8968368868337559369L, 1169125989551L, "InterfaceConceptDeclaration", "Foo");
    structure.addRootNode(foo);
    SNode bar = node(-4094437568663370681L, -8968368868337559369L, 1071489288298L, "LinkDeclaration", "bar");
    bar.setProperty(MetaAdapterFactory.getProperty(-4094437568663370681L, -8968368868337559369L, 1071489288298L, 241647608299431140L, "linkId"), "77");
    bar.setProperty(MetaAdapterFactory.getProperty(-4094437568663370681L, -8968368868337559369L, 1071489288298L, 1071599776563L, "role"), "bar");
    bar.setProperty(MetaAdapterFactory.getProperty(-4094437568663370681L, -8968368868337559369L, 1071489288298L, 1071599937831L, "metaClass"), metaClass);
    foo.addChild(link(-4094437568663370681L, -8968368868337559369L, 1169125989551L, 0L, "linkDeclaration"), bar);
    SNode function = node(K1, K2, 2936055411798373428L, "FunctionDeclaration", "f");
    // Two uses of the same link let the test check that both end up referring to one shared holder
    // variable.
    for (int i = 0; i < 2; i++) {
      SNode use = node(S1, S2, 3181756179480673613L, "LinkReference", null);
      use.setReferenceTarget(ref(S1, S2, 3181756179480673613L, 3181756179480675489L, "link"), bar);
      function.addChild(STATEMENTS, use);
    }
    // Only the pre-script that extracts the links is named; no reduction rules are configured.
    return generate("jetbrains.mps.kotlin.smodel", new MappingConfiguration(SMODEL_TEMPLATES).preScript("3181756179481573537"), function);
  }

  @Test
  void theLinksThatCodeNamesMoveIntoOneHolderPropertyPerLinkWhichTheUsesReferTo() throws Exception {
    List<SNode> out = linkUses(null);
    // out.get(0) is the rewritten function, and out.get(1) is the added holder named "Links", with
    // one child for the single link bar.
    SNode holder = out.get(1);
    assertEquals("Links", holder.getName());
    assertEquals(1, holder.getChildren().size());
    // The holder child's first child is the variable, whose name starts with "bar$". Its second
    // child is the call that obtains the link.
    SNode variable = holder.getChildren().get(0).getChildren().get(0);
    assertTrue(variable.getName().startsWith("bar$"), variable.getName());
    SNode call = holder.getChildren().get(0).getChildren().get(1);
    assertEquals("~MetaAdapterFactory.getContainmentLink(long,long,long,long,java.lang.String)", call.getReferences().iterator().next().getTargetNodeReference().getNodeId().toString());
    // the language, concept and link ids, then the role
    assertEquals(5, call.getChildren().size());
    // The fourth argument is the link id, in hex: linkId "77" is decimal 77, which is 4×16+13,
    // written "4d".
    assertEquals("4d", call.getChildren().get(3).getChildren().get(0).getProperty(MetaAdapterFactory.getProperty(K1, K2, 2936055411798373329L, 2936055411798374021L, "value")));
    // the language's high id half is negative: minus its magnitude, as no Kotlin hex literal exceeds Long.MAX_VALUE
    SNode minus = call.getChildren().get(0).getChildren().get(0);
    assertEquals("UnaryMinusOperation", minus.getConcept().getName());
    // -S1 turns the negative S1 into its positive magnitude, whose hex form sits under the
    // UnaryMinusOperation.
    assertEquals(Long.toHexString(-S1), minus.getChildren().get(0).getProperty(MetaAdapterFactory.getProperty(K1, K2, 2936055411798373329L, 2936055411798374021L, "value")));
    // Each LinkReference in the function now references the holder's variable node itself.
    for (SNode use : out.get(0).getChildren(STATEMENTS)) {
      assertSame(variable, use.getReferences().iterator().next().getTargetNode());
    }
  }

  @Test
  void aReferenceLinkThatCodeNamesIsGotAsAReferenceLink() throws Exception {
    // A "reference" metaClass switches the generated call from getContainmentLink to
    // getReferenceLink.
    SNode call = linkUses("reference").get(1).getChildren().get(0).getChildren().get(1);
    assertEquals("~MetaAdapterFactory.getReferenceLink(long,long,long,long,java.lang.String)", call.getReferences().iterator().next().getTargetNodeReference().getNodeId().toString());
  }

  @Test
  void theTypeArgumentsForConceptTypeParametersOfACalledConstructorAndOfAClassTypeAreDropped() throws Exception {
    SNode box = node(K1, K2, 2936055411798373481L, "ClassDeclaration", "Box");
    SContainmentLink typeParameters = link(K1, K2, 2936055411803573749L, 2936055411803573750L, "typeParameters");
    // The ConceptTypeParameter C comes first and the ordinary TypeParameter T second. The
    // specifier's arguments and the class type's projections pair with them by position.
    box.addChild(typeParameters, node(S1, S2, 5594483833294516546L, "ConceptTypeParameter", "C"));
    box.addChild(typeParameters, node(K1, K2, 2936055411798373645L, "TypeParameter", "T"));
    SNode constructor = node(K1, K2, 2936055411798373400L, "PrimaryConstructor", null);
    box.addChild(link(K1, K2, 2324909103759097704L, 2324909103759097705L, "members"), constructor);
    SNode specifier = node(K1, K2, 2936055411798373622L, "ConstructorSuperSpecifier", null);
    specifier.setReferenceTarget(ref(K1, K2, 2936055411798373622L, 2324909103760693884L, "target"), constructor);
    SContainmentLink typeArguments = link(K1, K2, 2599447651060127508L, 6565639133216732540L, "typeArguments");
    specifier.addChild(typeArguments, node(S1, S2, 2461357008640152274L, "ConceptType", null));
    // "Int" is only a name on the ClassType, so the assertions can tell this argument apart.
    specifier.addChild(typeArguments, node(K1, K2, 2936055411798373599L, "ClassType", "Int"));
    // and of a class type, Box<concept, Int>: its class's type parameters pair with its projections
    SNode classType = node(K1, K2, 2936055411798373599L, "ClassType", null);
    classType.setReferenceTarget(ref(K1, K2, 6664176324866782072L, 6664176324866782075L, "class"), box);
    SContainmentLink projections = link(K1, K2, 6565639133216732537L, 6565639133216732540L, "typeProjections");
    for (SNode argument : List.of(node(S1, S2, 2461357008640152274L, "ConceptType", null), node(K1, K2, 2936055411798373599L, "ClassType", "Int"))) {
      SNode projection = node(K1, K2, 2936055411798373324L, "TypeProjection", null);
      projection.addChild(link(K1, K2, 2936055411798373324L, 2936055411798374015L, "type"), argument);
      classType.addChild(projections, projection);
    }
    // Only the post-script is named; its output keeps Box, specifier and classType at indexes 0, 1
    // and 2.
    List<SNode> out = generate("jetbrains.mps.kotlin.smodel", new MappingConfiguration(SMODEL_TEMPLATES).postScript("419267039278288920"), box, specifier, classType);
    List<SNode> arguments = out.get(1).getChildren(typeArguments);
    // The ConceptType argument paired with C is dropped, and only "Int" for T stays.
    assertEquals(1, arguments.size());
    assertEquals("Int", arguments.get(0).getName());
    List<SNode> kept = out.get(2).getChildren(projections);
    // In the class type, the projection holding the ConceptType is dropped in the same way, and
    // the ClassType projection stays.
    assertEquals(1, kept.size());
    assertEquals("ClassType", kept.get(0).getChildren().get(0).getConcept().getName());
  }

  @Test
  void theArgumentsOfACallGoInTheOrderOfTheParametersAndACallThatDoesNotFitReportsAnError() throws Exception {
    SNode f = node(K1, K2, 2936055411798373428L, "FunctionDeclaration", "f");
    SNode a = node(K1, K2, 2936055411798373381L, "FunctionParameter", "a");
    SNode b = node(K1, K2, 2936055411798373381L, "FunctionParameter", "b");
    f.addChild(link(K1, K2, 2936055411806083456L, 2936055411806083457L, "parameters"), a);
    f.addChild(link(K1, K2, 2936055411806083456L, 2936055411806083457L, "parameters"), b);
    // f(b = second, first) and f(first, second, third); the call is replaced by its ordered argument expressions
    MappingConfiguration config = new MappingConfiguration(SMODEL_TEMPLATES).reduce(concept(K1, K2, 4662566628538082515L, "FunctionCallTarget"), null, TemplateNode.node(BASE).child(STATEMENTS, TemplateNode.copySrcl("6573432175634464638")));
    // The model is built here instead of through generate, because generate returns only roots and
    // this test also needs the environment's messages.
    SModelBase input = new SModelBase("r:input(test.calls)");
    input.addRootNode(f);
    // b is named and set to "second", and "first" is positional. Positional filling gives a
    // "first" and b keeps "second", so the order is first, second.
    input.addRootNode(call(f, b, "second", null, "first"));
    // Three positional arguments for two parameters: the call yields no statements, and exactly
    // one message starting "error: Too many arguments" is reported.
    input.addRootNode(call(f, null, "first", null, "second", null, "third"));
    TemplateExecutionEnvironment env = Generation.generate(SmodelExample.generator("jetbrains.mps.kotlin.smodel"), config, input);
    List<SNode> out = new ArrayList<>();
    env.getOutputModel().getRootNodes().forEach(out::add);
    assertEquals(List.of("first", "second"), names(out.get(1).getChildren(STATEMENTS)));
    assertEquals(List.of(), out.get(2).getChildren(STATEMENTS));
    assertEquals(1, env.getMessages().size());
    assertTrue(env.getMessages().get(0).startsWith("error: Too many arguments"), env.getMessages().toString());
  }

  /** A call of the function with (named parameter, expression name) pairs. */
  private static SNode call(SNode function, Object... arguments) {
    // Arguments come as pairs. A null parameter makes the argument positional, and the name goes
    // on a ThisExpression so the output can be traced by name. An odd count of arguments makes
    // arguments[i + 1] throw.
    SNode call = node(K1, K2, 4662566628538082515L, "FunctionCallTarget", null);
    call.setReferenceTarget(ref(K1, K2, 2936055411798373439L, 1991556721072067817L, "function"), function);
    for (int i = 0; i < arguments.length; i += 2) {
      SNode argument = node(K1, K2, 2936055411798373753L, "ValueArgument", null);
      argument.setReferenceTarget(ref(K1, K2, 2936055411798373753L, 1243006380188956795L, "parameter"), (SNode) arguments[i]);
      argument.addChild(link(K1, K2, 2936055411798373753L, 2936055411798374692L, "expression"), node(K1, K2, 2936055411798373784L, "ThisExpression", (String) arguments[i + 1]));
      call.addChild(link(K1, K2, 6565639133219057675L, 6565639133219057676L, "arguments"), argument);
    }
    return call;
  }

  private static List<String> names(List<SNode> nodes) {
    List<String> names = new ArrayList<>();
    for (SNode node : nodes) {
      names.add(node.getName());
    }
    return names;
  }

  private static SNode node(long hi, long lo, long id, String concept, String name) {
    // The node is made with the jetbrains.mps.smodel.SNode constructor rather than through
    // SConceptOperations. A null name leaves the name property unset.
    SNode node = new jetbrains.mps.smodel.SNode(concept(hi, lo, id, concept));
    if (name != null) {
      node.setProperty(NAME, name);
    }
    return node;
  }

  private static SConcept concept(long hi, long lo, long id, String name) {
    return MetaAdapterFactory.getConcept(hi, lo, id, name);
  }

  private static SContainmentLink link(long hi, long lo, long concept, long id, String name) {
    return MetaAdapterFactory.getContainmentLink(hi, lo, concept, id, name);
  }

  private static SReferenceLink ref(long hi, long lo, long concept, long id, String name) {
    return MetaAdapterFactory.getReferenceLink(hi, lo, concept, id, name);
  }
}
