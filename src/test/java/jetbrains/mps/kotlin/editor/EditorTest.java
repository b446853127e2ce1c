/*
 * Drives an EditorComponent over a sample Kotlin file and checks three things: its rendered text,
 * its completion items, and the model changes that executing an item makes. JUnit Jupiter builds a
 * new instance for each test method, so every test gets its own registry, sample file, class node
 * and editor, and can change the model freely. Most tests call editNode first so that findCell can
 * locate cells by node and cell id. They then read items by their matching text through texts and
 * item, execute one, and compare the nodes or getText against expected strings.
 */
package jetbrains.mps.kotlin.editor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import example.EditorExample;
import jetbrains.mps.kotlin.Languages;
import jetbrains.mps.lang.editor.menus.transformation.NamedTransformationMenuLookup;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.nodeEditor.EditorComponent;
import jetbrains.mps.nodeEditor.cells.EditorCell_Basic;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.SubstituteAction;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.junit.jupiter.api.Test;

class EditorTest {
  /**
   * Containment link holding the class's members. In the sample, index 0 is the property x and
   * index 1 is the function move, as the navigation and rendered text in the tests show.
   */
  private static final SContainmentLink MEMBERS = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2324909103759097704L, 2324909103759097705L, "members");
  /**
   * Declared before file, and fields initialize in declaration order, so register() runs before
   * the sample is built. The registry itself is passed to NamedTransformationMenuLookup.
   */
  private final LanguageRegistry registry = Languages.register();
  private final SNode file = EditorExample.kotlinFile();
  /**
   * The file's first child is the class that renders as "class Point<T>"; the tests reach every
   * node from here.
   */
  private final SNode cls = file.getChildren().get(0);
  /**
   * When a test changes the model outside the editor, it calls editNode again so the new nodes get
   * cells, as the unnamed constructor parameter below shows.
   */
  private final EditorComponent editor = new EditorComponent(null);

  /**
   * Combines the Kotlin language's id pair (the same pair as in MEMBERS) with a concept id; the
   * short name only completes the qualified concept name.
   */
  private static SConcept kotlin(long id, String name) {
    return MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, id, "jetbrains.mps.kotlin.structure." + name);
  }

  /**
   * Keeps the order of items, so a position in the returned list is the position of the same item
   * in items, and indexOf or lastIndexOf can pick one.
   */
  private static List<String> texts(List<SubstituteAction> items) {
    List<String> result = new ArrayList<>();
    for (SubstituteAction item : items) {
      result.add(item.getMatchingText(""));
    }
    return result;
  }

  /**
   * Asks for completion afresh on each call, so the items reflect the current model, and picks the
   * first item whose text matches. An unknown text makes indexOf return -1, get then throws, and
   * the test fails.
   */
  private SubstituteAction item(EditorCell cell, String text) {
    List<SubstituteAction> items = editor.getCompletionItems(cell, "");
    return items.get(texts(items).indexOf(text));
  }

  /**
   * Nine lines with four spaces per nesting level: "<no inheritance>" stands where a class or
   * member has no inheritance modifier, and "<< ... >>" stands for move's empty parameter list.
   */
  @Test
  void editingShowsTheCellsOfAKotlinFile() {
    editor.editNode(file);
    // the while loop shows its condition and its body
    assertEquals(List.of("<no inheritance> class Point<T> {", "    <no inheritance> val x: T", "    <no inheritance> fun move(<< ... >>) {", "        while (x === 1) {", "            x = 2", "        }", "        42", "    }", "}"), List.of(editor.getText().split("\n")));
  }

  /**
   * Two completions: on the type T of x, where choosing ? turns it nullable, and on the literal 42
   * inside move, where a right-side + wraps it in a binary expression.
   */
  @Test
  void completionListsTheItemsOfACellAndExecutesOne() {
    editor.editNode(file);
    // From the class: the first member (property x), its first child, then that child's first
    // child, the type T.
    SNode type = cls.getChildren(MEMBERS).get(0).getChildren().get(0).getChildren().get(0);
    EditorCell cell = editor.findCell(type, "property_name");
    assertEquals(List.of("T", "?"), texts(editor.getCompletionItems(cell, "")));
    editor.execute(item(cell, "?"), "");
    // The boolean property is stored and read as the string "true".
    assertEquals("true", type.getProperty(MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373698L, 6234117012688354198L, "isNullable")));
    assertTrue(editor.getText().contains("\n    <no inheritance> val x: T?\n"));

    // the right-side "+" (the last one; the first is the unary plus) makes the literal the left of a binary expression
    SNode literal = cls.getChildren(MEMBERS).get(1).getChildren().get(1);
    List<SubstituteAction> items = editor.getCompletionItems(editor.findCell(literal, null), "");
    editor.execute(items.get(texts(items).lastIndexOf("+")), "");
    // After the transform the literal sits under the new PlusOperation rather than directly under
    // move, so its parent's concept shows the change.
    assertEquals("PlusOperation", literal.getParent().getConcept().getName());
    assertTrue(editor.getText().contains("\n        42 + <no right>\n"));
  }

  /**
   * Counts how many times a text occurs among the literal's completion items; an item reachable
   * through two interfaces must be listed exactly once.
   */
  @Test
  void aConceptReachedAlongTwoInheritancePathsGivesItsItemsOnce() {
    editor.editNode(file);
    // ClassType comes through IType and INullableType, TypeParameterReference through INullableType and ITypeParameterReference
    List<String> items = texts(editor.getCompletionItems(editor.findCell(cls.getChildren(MEMBERS).get(1).getChildren().get(1), null), ""));
    assertEquals(1, Collections.frequency(items, "Point"));
    assertEquals(1, Collections.frequency(items, "T"));
  }

  /**
   * Uses the placeholder cell of the class's empty inheritance link, then checks that choosing
   * "open" both adds the modifier node and renders it.
   */
  @Test
  void anEmptyChildCellIsFilledThroughItsCompletionAndANodeWithoutEditorUsesItsAncestors() {
    editor.editNode(file);
    EditorCell empty = editor.findCell(cls, "empty_inheritance");
    // The cell alone renders the same placeholder that getText prints in front of the class.
    assertEquals("<no inheritance>", EditorComponent.renderText(empty).trim());
    editor.execute(item(empty, "open"), "");
    // The new modifier is the first child under the class's inheritance link.
    SNode modifier = cls.getChildren(MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6013275720582937818L, 6013275720582937819L, "inheritance")).get(0);
    assertEquals("OpenInheritanceModifier", modifier.getConcept().getName());
    // OpenInheritanceModifier has no editor of its own: IInheritanceModifier's shows it
    assertTrue(editor.getText().startsWith("open class Point<T> {\n"));
  }

  /**
   * Adds an IncompleteDeclaration as a member before editNode, then compares its items before and
   * after choosing private.
   */
  @Test
  void aMenuGroupIsLeftOutWhereItsConditionFails() {
    SNode declaration = SConceptOperations.createNewNode(kotlin(2998782254613004746L, "IncompleteDeclaration"));
    cls.addChild(MEMBERS, declaration);
    editor.editNode(file);
    List<String> before = texts(editor.getCompletionItems(editor.findCell(declaration, null), ""));
    assertTrue(before.containsAll(List.of("private", "public", "data", "open")));
    // The cell is looked up again for every call rather than kept in a variable.
    editor.execute(item(editor.findCell(declaration, null), "private"), "");
    // with a visibility set, the group of visibility items is left out
    List<String> after = texts(editor.getCompletionItems(editor.findCell(declaration, null), ""));
    // Only the visibility group disappears; the data and open items remain.
    assertFalse(after.contains("public"));
    assertTrue(after.containsAll(List.of("data", "open")));
    assertTrue(editor.getText().contains("\n    private <no name>\n"));
  }

  /**
   * Looks up a named transformation menu on ClassDeclaration by its qualified id and asks for its
   * right-side part. A known id yields ClassDeclaration_Modifiers_Transform as the first element;
   * an unknown id yields an empty collection, not an exception.
   */
  @Test
  void aNamedMenuIsFoundByItsId() {
    SConcept classDeclaration = kotlin(2936055411798373481L, "ClassDeclaration");
    String rightSide = EditorComponent.RIGHT_SIDE_TRANSFORM;
    assertEquals(ClassDeclaration_Modifiers_Transform.class, new NamedTransformationMenuLookup(registry, classDeclaration, "jetbrains.mps.kotlin.editor.ClassDeclaration_Modifiers_Transform").lookup(rightSide).iterator().next().getClass());
    assertTrue(new NamedTransformationMenuLookup(registry, classDeclaration, "jetbrains.mps.kotlin.editor.NoSuchMenu").lookup(rightSide).isEmpty());
  }

  /**
   * Gives move two FunctionParameters, a and b, each typed dynamic, plus a dynamic return type,
   * then renders: parameters are joined by ", " and the return type follows ": ".
   */
  @Test
  void aFunctionShowsItsParametersAndReturnType() {
    SNode function = cls.getChildren(MEMBERS).get(1);
    SContainmentLink parameters = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411806083456L, 2936055411806083457L, "parameters");
    for (String name : List.of("a", "b")) {
      SNode parameter = SConceptOperations.createNewNode(kotlin(2936055411798373381L, "FunctionParameter"));
      // The name property uses a different language id pair from the Kotlin concepts.
      parameter.setProperty(MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), name);
      parameter.addChild(MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7188675108981477346L, 7188675108981477347L, "type"), SConceptOperations.createNewNode(kotlin(2936055411798373626L, "DynamicType")));
      function.addChild(parameters, parameter);
    }
    function.addChild(MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186327175L, 1243006380186327176L, "returnType"), SConceptOperations.createNewNode(kotlin(2936055411798373626L, "DynamicType")));
    editor.editNode(file);
    // Passing getText as the message prints the whole rendering when the check fails.
    assertTrue(editor.getText().contains("\n    <no inheritance> fun move(a: dynamic, b: dynamic): dynamic {\n"), editor.getText());
  }

  /**
   * Executes three right-side items in turn on move's second child. After each step the new
   * expression takes 42's place under move, so the next lookup finds the wrapper, and the chain
   * builds up to 42[...](...) === <no right>.
   */
  @Test
  void aRightSideItemKeepsTheExpressionItFollowsAsItsOperand() {
    editor.editNode(file);
    SNode function = cls.getChildren(MEMBERS).get(1);
    for (String choice : List.of("[", "(", "===")) {
      List<SubstituteAction> items = editor.getCompletionItems(editor.findCell(function.getChildren().get(1), null), "");
      // As with + above, lastIndexOf picks the last item with this text.
      editor.execute(items.get(texts(items).lastIndexOf(choice)), "");
    }
    assertTrue(editor.getText().contains("\n        42[<< ... >>](<< ... >>) === <no right>\n"), editor.getText());
  }

  /**
   * The class's first child is the type parameter T. Completion on its name cell offers variance,
   * bound and reified items, and reified renders in front of T.
   */
  @Test
  void aNamedMenuIsReachedFromItsCell() {
    editor.editNode(file);
    EditorCell name = editor.findCell(cls.getChildren().get(0), "property_name");
    assertTrue(texts(editor.getCompletionItems(name, "")).containsAll(List.of("in", "out", ":", "reified")));
    editor.execute(item(name, "reified"), "");
    assertTrue(editor.getText().startsWith("<no inheritance> class Point<reified T> {\n"), editor.getText());
  }

  /**
   * Adds a primary constructor with a parameter y. It then uses a left-side menu and a substitute
   * menu on that parameter and an in-place menu on the while condition, each reached from a cell
   * found by id.
   */
  @Test
  void namedMenusInPlaceAndAtTheLeftSideAreReachedFromTheirCells() {
    SNode constructor = SConceptOperations.createNewNode(kotlin(2936055411798373400L, "PrimaryConstructor"));
    cls.addChild(MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373481L, 2324909103763444261L, "primaryConstructor"), constructor);
    SConcept classParameter = kotlin(2936055411798373690L, "ClassParameter");
    SContainmentLink parameters = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411806083456L, 2936055411806083457L, "parameters");
    SNode parameter = SConceptOperations.createNewNode(classParameter);
    parameter.setProperty(MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "y");
    constructor.addChild(parameters, parameter);
    editor.editNode(file);
    // the left side of the name (ClassParameter_ValVarTransformation, also in place: its items once)
    List<SubstituteAction> items = editor.getCompletionItems(editor.findCell(parameter, "property_name"), "", EditorComponent.LEFT_SIDE_TRANSFORM);
    assertEquals(List.of("val", "var"), texts(items));
    // Index 1 is var, following the list just asserted.
    editor.execute(items.get(1), "");
    // the var keyword: the substitute menu of the parameter in its link (ClassParameter_ValVarSubstitution)
    items = editor.getCompletionItems(editor.findCell(parameter, "Constant_40n8lj_d0"), "val");
    editor.execute(items.get(texts(items).indexOf("val")), "val");
    // the operator of x === 1 in place (BinaryExpression_ReplaceWithBinary) keeps its operands
    SNode identity = cls.getChildren(MEMBERS).get(1).getChildren().get(0).getChildren().get(0);
    editor.execute(item(editor.findCell(identity, "Constant_hbxsyj_b0"), "=="), "");
    // Both edits show in one rendering: the constructor header, and the while condition with == in
    // place of ===.
    assertTrue(editor.getText().startsWith("<no inheritance> class Point<T>(val y: <no type>) {\n"), editor.getText());
    assertTrue(editor.getText().contains("\n        while (x == 1) {\n"), editor.getText());
    // a parameter that has no name yet becomes a val all the same
    SNode unnamed = SConceptOperations.createNewNode(classParameter);
    constructor.addChild(parameters, unnamed);
    // editNode again, because the unnamed parameter was added after the last rendering and has no
    // cell yet.
    editor.editNode(file);
    items = editor.getCompletionItems(editor.findCell(unnamed, "property_name"), "", EditorComponent.LEFT_SIDE_TRANSFORM);
    editor.execute(items.get(texts(items).indexOf("val")), "");
    assertTrue(editor.getText().startsWith("<no inheritance> class Point<T>(val y: <no type>, val <no name>: <no type>) {\n"), editor.getText());
  }

  /**
   * A lone NullSafeOperation edited as the root renders its empty operand and target as
   * placeholders around "?.".
   */
  @Test
  void aNullSafeNavigationShowsTheSafeCallOperator() {
    editor.editNode(SConceptOperations.createNewNode(kotlin(2936055411798380187L, "NullSafeOperation")));
    assertEquals("<no operand>?.<no target>", editor.getText().trim());
  }

  /**
   * A concrete literal concept is offered at the literal's position, while none of the listed base
   * concepts is. Each failing name is the assertion message, so it shows which one appeared.
   */
  @Test
  void completionOffersNoAbstractBaseConcept() {
    editor.editNode(file);
    List<String> items = texts(editor.getCompletionItems(editor.findCell(cls.getChildren(MEMBERS).get(1).getChildren().get(1), null), ""));
    assertTrue(items.contains("BooleanLiteral"));
    for (String base : List.of("BinaryExpression", "UnaryExpression", "TypePostFixUnaryExpression", "NumericBaseLiteral", "TypeReference")) {
      assertFalse(items.contains(base), base);
    }
  }

  /**
   * Adds one parameter to move, then runs the action bound to "," in the first key map of that
   * parameter's cell; the inserted second parameter must be a FunctionParameter.
   */
  @Test
  void aNewElementOfAFunctionsParameterListIsAFunctionParameter() {
    SNode function = cls.getChildren(MEMBERS).get(1);
    SContainmentLink parameters = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411806083456L, 2936055411806083457L, "parameters");
    SNode parameter = SConceptOperations.createNewNode(kotlin(2936055411798373381L, "FunctionParameter"));
    function.addChild(parameters, parameter);
    editor.editNode(file);
    // typing "," in a parameter inserts a new one
    ((EditorCell_Basic) editor.findCell(parameter, null)).getKeyMaps().get(0).getActions().get(",").execute(editor.getEditorContext());
    assertEquals("FunctionParameter", function.getChildren(parameters).get(1).getConcept().getName());
  }

  /**
   * Builds an annotation list on the class holding one annotation with one ValueArgument, then
   * runs "," from the argument's key map as above; the inserted second argument must also be a
   * ValueArgument.
   */
  @Test
  void aNewArgumentIsAValueArgument() {
    SNode list = SConceptOperations.createNewNode(kotlin(2936055411798373247L, "AnnotationList"));
    // The class's annotations link and the list's annotations link share a name but are different
    // links, with different concept and link ids.
    cls.addChild(MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7960033071994915322L, 7960033071994915323L, "annotations"), list);
    SNode annotation = SConceptOperations.createNewNode(kotlin(4929770680970628281L, "Annotation"));
    list.addChild(MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373247L, 1991556721076093532L, "annotations"), annotation);
    SContainmentLink arguments = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133219057675L, 6565639133219057676L, "arguments");
    SNode argument = SConceptOperations.createNewNode(kotlin(2936055411798373753L, "ValueArgument"));
    annotation.addChild(arguments, argument);
    editor.editNode(file);
    // typing "," in an argument inserts a new one
    ((EditorCell_Basic) editor.findCell(argument, null)).getKeyMaps().get(0).getActions().get(",").execute(editor.getEditorContext());
    assertEquals("ValueArgument", annotation.getChildren(arguments).get(1).getConcept().getName());
  }
}
