/*
 * Checks the node and concept types of the smodel Kotlin language against a shared example file.
 * Behavior is reached through the generic IType descriptor methods. A supertype hierarchy is
 * walked with a recording visitor. The file is also rendered and edited in an editor component.
 * The constructor prepares the file for each test method, because JUnit builds a new instance per
 * test. Two of the tests add roots to the file's model before editing it.
 */
package jetbrains.mps.kotlin.smodel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import example.SmodelExample;
import jetbrains.mps.kotlin.Languages;
import jetbrains.mps.kotlin.api.generics.TypeVarSubs;
import jetbrains.mps.kotlin.api.members.SuperTypesVisitor;
import jetbrains.mps.kotlin.behavior.IType__BehaviorDescriptor;
import jetbrains.mps.kotlin.smodel.behavior.ConceptParameterizedType__BehaviorDescriptor;
import jetbrains.mps.kotlin.smodel.behavior.SingleConceptTypeParameter;
import jetbrains.mps.nodeEditor.EditorComponent;
import jetbrains.mps.openapi.editor.cells.SubstituteAction;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.model.SNode;
import org.junit.jupiter.api.Test;

/**
 * Node and concept types in Kotlin code over nodes: their behavior, reached through the Kotlin type methods they
 * inherit, and their editor.
 */
class NodeTypesTest {
  /**
   * The example file whose first two declarations are the short node type (n: Foo) and the long
   * one (m: node<concept[Bar]>), picked by index through SmodelExample.type.
   */
  private final SNode file;

  /**
   * Languages are registered before the example file is built, and this happens again for every
   * test instance.
   */
  NodeTypesTest() {
    Languages.register();
    file = SmodelExample.typesFile();
  }

  @Test
  void nodeTypesPresentTheirConceptAndHaveItAsTheirOneTypeParameter() {
    SNode shortType = SmodelExample.type(file, 0);
    SNode nodeType = SmodelExample.type(file, 1);
    // With false the Kotlin presentation is returned, so the short form n: Foo reads
    // node<concept[Foo]>; with true it is the Java form, plain SNode.
    assertEquals("node<concept[Foo]>", IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(shortType, false));
    assertEquals("SNode", IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(shortType, true));
    // The long form maps to the same Java class as the short one: the node id of its class pointer
    // prints as ~SNode.
    assertEquals("~SNode", ConceptParameterizedType__BehaviorDescriptor.getJavaClassPointer_idAa0Z14eCoU.invoke(nodeType).getNodeId().toString());

    // A fresh SingleConceptTypeParameter equals the one the behavior returns, and subs.get below
    // relies on the same equality to find the binding.
    assertEquals(List.of(new SingleConceptTypeParameter()), IType__BehaviorDescriptor.getTypeParameters_id7an2tsIdpkM.invoke(nodeType));
    // node<Bar> binds the parameter to its projection; the short form to an invariant projection of its concept type
    TypeVarSubs<SNode> subs = new TypeVarSubs<SNode>();
    // For node<concept[Bar]> the parameter is bound to the node's first child, the projection
    // itself, which the next assertion checks by identity.
    IType__BehaviorDescriptor.populateSubstitutions_id4f4W8JpwgWV.invoke(nodeType, subs);
    assertSame(nodeType.getChildren().get(0), subs.get(new SingleConceptTypeParameter()));
    // The same substitution map is filled again from the short form; afterwards the key yields a
    // projection whose first child presents as concept[Foo].
    IType__BehaviorDescriptor.populateSubstitutions_id4f4W8JpwgWV.invoke(shortType, subs);
    assertEquals("concept[Foo]", IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(subs.get(new SingleConceptTypeParameter()).getChildren().get(0), false));
  }

  @Test
  void aConceptTypeWithoutSuperconceptsHasBaseConceptAndThenTheJavaConceptTypeAsSupertypes() {
    // The path is node<concept[Bar]>, then its projection (first child), then the concept type
    // concept[Bar] (the projection's first child).
    SNode conceptType = SmodelExample.type(file, 1).getChildren().get(0).getChildren().get(0);
    final List<String> entered = new ArrayList<String>();
    // The visitor records each entered type as its concept name plus its Kotlin presentation and
    // returns true so the walk continues; exitType records nothing.
    IType__BehaviorDescriptor.visitHierarchy_id5q426iHtYvR.invoke(conceptType, new SuperTypesVisitor() {
      public boolean enterType(SNode type) {
        entered.add(type.getConcept().getName() + " " + IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(type, false));
        return true;
      }

      public void exitType(SNode type) {
      }
    });
    // The walk enters the start type first, then the unbracketed concept type, then a Java class
    // type whose exact text is left open.
    assertEquals("ConceptType concept[Bar]", entered.get(0));
    assertEquals("ConceptType concept", entered.get(1));
    assertTrue(entered.get(2).startsWith("JavaClassType"), entered.toString());
    // Exactly three entries, so nothing is entered beyond the Java class type.
    assertEquals(3, entered.size());
  }

  @Test
  void theEditorShowsTheConceptOfANodeType() {
    EditorComponent editor = new EditorComponent(null);
    // The whole file renders one line per declaration; split on newlines, index 0 is the short
    // form, shown by its concept name alone.
    editor.editNode(file);
    assertEquals("<no inheritance> val n: Foo", editor.getText().split("\n")[0]);
    // the long form, with its projection of a concept type
    assertEquals("<no inheritance> val m: node<concept[Bar]>", editor.getText().split("\n")[1]);
  }

  /**
   * Gives each action's matching text for an empty pattern, in the order received, so item lists
   * can be compared as plain strings.
   */
  private static List<String> texts(List<SubstituteAction> items) {
    List<String> result = new ArrayList<String>();
    for (SubstituteAction item : items) {
      result.add(item.getMatchingText(""));
    }
    return result;
  }

  @Test
  void theConceptCellOfAShortNodeTypeCompletesTheConceptsOfItsModel() {
    // A structure ConceptDeclaration named Shape is added as a root of the file's model, so it can
    // be offered in the short form's concept cell.
    SNode shape = new jetbrains.mps.smodel.SNode(MetaAdapterFactory.getConcept(-4094437568663370681L, -8968368868337559369L, "jetbrains.mps.lang.structure.structure.ConceptDeclaration".hashCode(), "jetbrains.mps.lang.structure.structure.ConceptDeclaration"));
    shape.setProperty(MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "Shape");
    file.getModel().addRootNode(shape);
    EditorComponent editor = new EditorComponent(null);
    editor.editNode(file);
    // Completion is asked at the cell with role property_name inside the short node type, with an
    // empty pattern.
    List<SubstituteAction> items = editor.getCompletionItems(editor.findCell(SmodelExample.type(file, 0), "property_name"), "");
    assertEquals(List.of("Shape"), texts(items));
    // Running the single item rewrites the first rendered line so the type reads Shape instead of
    // Foo.
    editor.execute(items.get(0), "");
    assertEquals("<no inheritance> val n: Shape", editor.getText().split("\n")[0]);
  }

  @Test
  void theColonItemOfAConceptTypeParameterAddsAConceptTypeBound() {
    // A bare ConceptTypeParameter added as its own root, so its root cell is where completion is
    // asked.
    SNode parameter = new jetbrains.mps.smodel.SNode(MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 5594483833294516546L, "jetbrains.mps.kotlin.smodel.structure.ConceptTypeParameter"));
    file.getModel().addRootNode(parameter);
    EditorComponent editor = new EditorComponent(null);
    editor.editNode(parameter);
    List<SubstituteAction> items = editor.getCompletionItems(editor.getRootCell(), "");
    // The ":" item is chosen by its position in the text list; if it were absent, indexOf would
    // give -1 and get would throw.
    editor.execute(items.get(texts(items).indexOf(":")), "");
    // The new first child must sit in the link named bound and be a ConceptType, joined into one
    // string for a single comparison.
    assertEquals("bound ConceptType", parameter.getChildren().get(0).getContainmentLink().getName() + " " + parameter.getChildren().get(0).getConcept().getName());
  }
}
