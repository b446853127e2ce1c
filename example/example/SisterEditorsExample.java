/*
 * Builds one model holding Java and Kotlin nodes that refer across the two languages, shows each
 * call in a new editor component and prints its text, then prints the completion items offered for
 * the Kotlin call. run builds the nodes in order: each declaration becomes a root before the call
 * that refers to it, and each call becomes a root before show renders it. The helpers node and
 * show keep no state; the only shared value is the NAME property used to name declarations.
 */
package example;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.nodeEditor.EditorComponent;
import jetbrains.mps.nodeEditor.menus.substitute.DefaultSubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SModelBase;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The editor job for the sister languages: the host opens a javaRefs node (a Kotlin call of a Java method) and a
 * kotlinRefs node (a call of a Kotlin function from Java code) in the editor and shows their cells as text, then the
 * completion items of the call.
 */
public class SisterEditorsExample {
  /**
   * Looked up once and used by every call of node, which sets it only when a name is given.
   */
  private static final SProperty NAME = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");

  public static void run() {
    // Every declaration and call below is added as a root of this one model before it is shown or
    // completed.
    SModel model = new SModelBase("r:example(example.sisterEditors)");

    // Java: a method println; Kotlin: a call println(42) of it.
    SNode println = node(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123165L, "jetbrains.mps.baseLanguage.structure.InstanceMethodDeclaration"), "println");
    // The method is a root of the model before javaCall refers to it, so the reference's target
    // already sits in a model.
    model.addRootNode(println);
    SNode javaCall = node(MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 2420378304458348492L, "jetbrains.mps.kotlin.javaRefs.structure.JavaMethodCall"), null);
    // Points the call's method reference at the println node built above, whose name property is
    // println.
    javaCall.setReferenceTarget(MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 2420378304458348492L, 2420378304458348798L, "method"), println);
    SNode argument = node(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373753L, "jetbrains.mps.kotlin.structure.ValueArgument"), null);
    SNode literal = node(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373328L, "jetbrains.mps.kotlin.structure.IntegerLiteral"), null);
    // The literal's value is set as the string "42", as every property here is set as text.
    literal.setProperty(MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373328L, 2936055411798374019L, "value"), "42");
    argument.addChild(MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373753L, 2936055411798374692L, "expression"), literal);
    // The argument, with its literal already inside, goes under the call's arguments link, so the
    // tree is call, then argument, then literal.
    javaCall.addChild(MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133219057675L, 6565639133219057676L, "arguments"), argument);
    model.addRootNode(javaCall);
    show("javaRefs: a call of a Java method", javaCall);

    // Kotlin: a function greet; Java: a call greet() of it.
    SNode greet = node(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373428L, "jetbrains.mps.kotlin.structure.FunctionDeclaration"), "greet");
    model.addRootNode(greet);
    SNode kotlinCall = node(MetaAdapterFactory.getConcept(2595658429747775020L, -7814960802394529622L, 2420378304458348492L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinFunctionCall"), null);
    // The call names its function twice: as the functionName property greet and as the target
    // reference to the greet declaration.
    kotlinCall.setProperty(MetaAdapterFactory.getProperty(2595658429747775020L, -7814960802394529622L, 1057254320149594355L, 1675356390020153855L, "functionName"), "greet");
    kotlinCall.setReferenceTarget(MetaAdapterFactory.getReferenceLink(2595658429747775020L, -7814960802394529622L, 1057254320149594355L, 1068499141037L, "target"), greet);
    model.addRootNode(kotlinCall);
    show("kotlinRefs: a call of a Kotlin function from Java code", kotlinCall);

    // Completion in Java code: the items of the call's substitute menu, the Kotlin functions it may call.
    List<String> items = new ArrayList<>();
    // A new editor component built with null supplies the editor context; the menu context is made
    // for kotlinCall, and a default lookup over the language registry for the call's concept
    // creates the items.
    for (SubstituteMenuItem item : DefaultSubstituteMenuContext.forNode(new EditorComponent(null).getEditorContext(), kotlinCall).createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(), kotlinCall.getConcept()))) {
      // Each item is recorded by its matching text for an empty pattern, so the list holds one
      // string per item in the order createItems returns them.
      items.add(item.getMatchingText(""));
    }
    // When the menu offers no items the list prints as [].
    System.out.println("== Completion of a Kotlin function call: " + items);
  }

  /**
   * Uses a new editor component on each call, prints the title line, then the editor's text with
   * print, which adds no line end of its own.
   */
  private static void show(String title, SNode node) {
    EditorComponent editor = new EditorComponent(null);
    editor.editNode(node);
    System.out.println("== Editor, " + title);
    System.out.print(editor.getText());
  }

  /**
   * Creates the node through SConceptOperations and sets the name only when it is not null, so the
   * calls get no name property.
   */
  private static SNode node(SConcept concept, String name) {
    SNode node = SConceptOperations.createNewNode(concept);
    if (name != null) {
      node.setProperty(NAME, name);
    }
    return node;
  }
}
