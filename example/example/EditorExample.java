/*
 * Builds a small Kotlin file in a model, opens it in an EditorComponent and prints the rendered
 * text. It then runs two completion rounds on cells found by walking the tree that kotlinFile
 * built. Each round lists a cell's completion items, executes the one whose matching text equals a
 * chosen string and prints the editor text again, so the second round sees the tree as changed by
 * the first. The child index paths in run depend on the insertion order in kotlinFile; reordering
 * members or statements there changes which nodes are completed.
 */
package example;

import java.util.List;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.nodeEditor.EditorComponent;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.SubstituteAction;
import jetbrains.mps.smodel.SModelBase;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The editor jobs: the host opens a small Kotlin file in the editor and shows its cells as text; then, for a cell,
 * lists the completion items (substitute and transformation menu items) and executes one.
 */
public class EditorExample {
  /**
   * HI and LO are the two halves of the Kotlin language id, shared by every concept, property and
   * link built here.
   */
  private static final long HI = 7726075525814437080L;
  private static final long LO = -8381206711511361911L;
  /**
   * The class's members link; kotlinFile adds the property first and the function second, and run
   * relies on that order.
   */
  private static final SContainmentLink MEMBERS = link(2324909103759097704L, 2324909103759097705L, "members");

  public static void run() {
    SNode file = kotlinFile();
    // Null is passed to the constructor; editNode must come before getText and findCell.
    EditorComponent editor = new EditorComponent(null);
    editor.editNode(file);
    System.out.println("== Editor: " + file.getName());
    System.out.print(editor.getText());

    // the type of "val x: T", a reference to the class's type parameter
    SNode function = file.getChildren().get(0).getChildren(MEMBERS).get(1);
    // The first member is the property, its first child is the VariableDeclaration x, and x's
    // first child is the TypeParameterReference to T.
    SNode type = file.getChildren().get(0).getChildren(MEMBERS).get(0).getChildren().get(0).getChildren().get(0);
    // findCell picks the cell with id property_name within the type node's cells.
    complete(editor, editor.findCell(type, "property_name"), "\"T\" of \"val x: T\"", "?");
    // the literal 42, the function's last statement
    complete(editor, editor.findCell(function.getChildren().get(1), null), "the statement \"42\"", "+");
  }

  /** Prints the completion items of the cell, then executes the last one with the given text and prints the editor. */
  private static void complete(EditorComponent editor, EditorCell cell, String what, String choice) {
    // Items are fetched with an empty pattern. The same empty pattern is used for each item's
    // matching text and for execute.
    List<SubstituteAction> items = editor.getCompletionItems(cell, "");
    StringBuilder texts = new StringBuilder();
    SubstituteAction chosen = null;
    for (SubstituteAction item : items) {
      texts.append(texts.length() == 0 ? "" : ", ").append(item.getMatchingText(""));
      // Every item is scanned, so when several match the choice the last one wins; if none
      // matches, chosen stays null and is passed to execute as it is.
      chosen = choice.equals(item.getMatchingText("")) ? item : chosen;
    }
    System.out.println("== Completion on " + what + ": " + items.size() + " items");
    System.out.println("  " + texts);
    System.out.println("-- executing \"" + choice + "\"");
    editor.execute(chosen, "");
    System.out.print(editor.getText());
  }

  /**
   * A Kotlin file with a class (with a type parameter T) holding a property x of type T and a function whose body holds a while loop (while x is
   * identical to 1, assign 2 to x) and a literal.
   */
  public static SNode kotlinFile() {
    // The file is added as a root of this model before its children are attached, so the whole
    // tree lives in that model.
    SModel model = new SModelBase("r:example(example.editor)");
    SNode file = node(2936055411798373673L, "KotlinFile", "Point.kt");
    model.addRootNode(file);
    SNode cls = node(2936055411798373481L, "ClassDeclaration", "Point");
    file.addChild(link(2936055411798373673L, 2936055411798374537L, "declarations"), cls);
    SNode t = node(2936055411798373645L, "TypeParameter", "T");
    // T is attached here and later becomes the reference target of the property's type.
    cls.addChild(link(2936055411803573749L, 2936055411803573750L, "typeParameters"), t);

    SNode property = node(2936055411798373537L, "PropertyDeclaration", null);
    // isReadonly, set to the text true, gives the val form shown as val x: T.
    property.setProperty(MetaAdapterFactory.getProperty(HI, LO, 1314219036499415210L, 2936055411806090009L, "isReadonly"), "true");
    SNode x = node(2936055411798373745L, "VariableDeclaration", "x");
    property.addChild(link(2936055411798373537L, 1314219036499436525L, "declaration"), x);
    SNode type = node(2441172150875731341L, "TypeParameterReference", null);
    type.setReferenceTarget(MetaAdapterFactory.getReferenceLink(HI, LO, 2441172150875731341L, 2441172150875731342L, "parameter"), t);
    x.addChild(link(2936055411798373745L, 2936055411798374679L, "type"), type);
    cls.addChild(MEMBERS, property);

    SNode function = node(2936055411798373428L, "FunctionDeclaration", "move");
    cls.addChild(MEMBERS, function);
    // One statements link object serves both the function body and the loop body.
    SContainmentLink statements = link(1314219036498225646L, 1314219036498225649L, "statements");
    SNode loop = node(2936055411798373669L, "WhileStatement", null);
    SNode identity = node(1243006380186881811L, "IdentityOperator", null);
    // reference is called once per use and yields a separate VariableRefExpression each time,
    // because each node is attached under one parent.
    identity.addChild(link(1243006380186881759L, 1243006380186881760L, "left"), reference(x));
    identity.addChild(link(1243006380186881759L, 1243006380186881762L, "right"), integer("1"));
    loop.addChild(link(5178650195622953620L, 2936055411798374214L, "condition"), identity);
    SNode assignment = node(2936055411798373781L, "Assignment", null);
    assignment.addChild(link(2936055411798373781L, 2936055411798374735L, "left"), reference(x));
    assignment.addChild(link(2936055411798373781L, 2936055411798374738L, "right"), integer("2"));
    loop.addChild(statements, assignment);
    function.addChild(statements, loop);
    // Added after the loop, the literal becomes statement index 1, the one run completes on.
    function.addChild(statements, integer("42"));
    return file;
  }

  private static SNode reference(SNode variable) {
    SNode reference = node(5533310174484620657L, "VariableRefExpression", null);
    reference.setReferenceTarget(MetaAdapterFactory.getReferenceLink(HI, LO, 5533310174484620657L, 5533310174484620658L, "target"), variable);
    return reference;
  }

  private static SNode integer(String value) {
    SNode literal = node(2936055411798373328L, "IntegerLiteral", null);
    literal.setProperty(MetaAdapterFactory.getProperty(HI, LO, 2936055411798373328L, 2936055411798374019L, "value"), value);
    return literal;
  }

  private static SNode node(long conceptId, String conceptName, String name) {
    SNode node = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(HI, LO, conceptId, "jetbrains.mps.kotlin.structure." + conceptName));
    // The name property is set only when a name is given; the loop, the operators and the literals
    // are left without one.
    if (name != null) {
      node.setProperty(MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), name);
    }
    return node;
  }

  private static SContainmentLink link(long conceptId, long linkId, String name) {
    return MetaAdapterFactory.getContainmentLink(HI, LO, conceptId, linkId, name);
  }
}
