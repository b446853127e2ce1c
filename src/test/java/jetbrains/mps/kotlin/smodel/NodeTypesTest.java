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
import org.jetbrains.mps.openapi.model.SNode;
import org.junit.jupiter.api.Test;

/**
 * Node and concept types in Kotlin code over nodes: their behavior, reached through the Kotlin type methods they
 * inherit, and their editor.
 */
class NodeTypesTest {
  private final SNode file;

  NodeTypesTest() {
    Languages.register();
    file = SmodelExample.typesFile();
  }

  @Test
  void nodeTypesPresentTheirConceptAndHaveItAsTheirOneTypeParameter() {
    SNode shortType = SmodelExample.type(file, 0);
    SNode nodeType = SmodelExample.type(file, 1);
    assertEquals("node<concept[Foo]>", IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(shortType, false));
    assertEquals("SNode", IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(shortType, true));
    assertEquals("~SNode", ConceptParameterizedType__BehaviorDescriptor.getJavaClassPointer_idAa0Z14eCoU.invoke(nodeType).getNodeId().toString());

    assertEquals(List.of(new SingleConceptTypeParameter()), IType__BehaviorDescriptor.getTypeParameters_id7an2tsIdpkM.invoke(nodeType));
    // node<Bar> binds the parameter to its projection; the short form to an invariant projection of its concept type
    TypeVarSubs<SNode> subs = new TypeVarSubs<SNode>();
    IType__BehaviorDescriptor.populateSubstitutions_id4f4W8JpwgWV.invoke(nodeType, subs);
    assertSame(nodeType.getChildren().get(0), subs.get(new SingleConceptTypeParameter()));
    IType__BehaviorDescriptor.populateSubstitutions_id4f4W8JpwgWV.invoke(shortType, subs);
    assertEquals("concept[Foo]", IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(subs.get(new SingleConceptTypeParameter()).getChildren().get(0), false));
  }

  @Test
  void aConceptTypeWithoutSuperconceptsHasBaseConceptAndThenTheJavaConceptTypeAsSupertypes() {
    SNode conceptType = SmodelExample.type(file, 1).getChildren().get(0).getChildren().get(0);
    final List<String> entered = new ArrayList<String>();
    IType__BehaviorDescriptor.visitHierarchy_id5q426iHtYvR.invoke(conceptType, new SuperTypesVisitor() {
      public boolean enterType(SNode type) {
        entered.add(type.getConcept().getName() + " " + IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(type, false));
        return true;
      }

      public void exitType(SNode type) {
      }
    });
    assertEquals("ConceptType concept[Bar]", entered.get(0));
    assertEquals("ConceptType concept", entered.get(1));
    assertTrue(entered.get(2).startsWith("JavaClassType"), entered.toString());
    assertEquals(3, entered.size());
  }

  @Test
  void theEditorShowsTheConceptOfAShortNodeType() {
    EditorComponent editor = new EditorComponent(null);
    editor.editNode(file);
    assertEquals("<no inheritance> val n: Foo", editor.getText().split("\n")[0]);
  }
}
