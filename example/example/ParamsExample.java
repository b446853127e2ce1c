package example;

import jetbrains.mps.kotlin.behavior.IFunctionDeclaration__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.nodeEditor.EditorComponent;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A function's parameters and return type: the function "move" of the editor example gets two parameters and a
 * return type; the host shows its presentation and its editor.
 */
public class ParamsExample {
  private static final long HI = 7726075525814437080L;
  private static final long LO = -8381206711511361911L;

  public static void run() {
    SNode file = EditorExample.kotlinFile();
    SNode function = file.getChildren().get(0).getChildren(MetaAdapterFactory.getContainmentLink(HI, LO, 2324909103759097704L, 2324909103759097705L, "members")).get(1);
    SContainmentLink parameters = MetaAdapterFactory.getContainmentLink(HI, LO, 2936055411806083456L, 2936055411806083457L, "parameters");
    for (String name : new String[]{"dx", "dy"}) {
      SNode parameter = node(2936055411798373381L, "FunctionParameter");
      parameter.setProperty(MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), name);
      parameter.addChild(MetaAdapterFactory.getContainmentLink(HI, LO, 7188675108981477346L, 7188675108981477347L, "type"), node(2936055411798373626L, "DynamicType"));
      function.addChild(parameters, parameter);
    }
    function.addChild(MetaAdapterFactory.getContainmentLink(HI, LO, 1243006380186327175L, 1243006380186327176L, "returnType"), node(2936055411798373626L, "DynamicType"));
    System.out.println("== Parameters: " + IFunctionDeclaration__BehaviorDescriptor.getFunctionPresentation_id7uO8z1BmwrX.invoke(function, false));
    EditorComponent editor = new EditorComponent(null);
    editor.editNode(file);
    System.out.print(editor.getText());
  }

  private static SNode node(long id, String name) {
    return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(HI, LO, id, "jetbrains.mps.kotlin.structure." + name));
  }
}
