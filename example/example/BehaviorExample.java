/*
 * Exercises Kotlin language behavior methods on freshly created nodes that belong to no model.
 * Each step builds a node with the private node helper, sets a property or child where the method
 * reads one, and calls the method through a descriptor's static method handle, printing the
 * result. The concept and node helpers share the Kotlin language's id pair, so every concept here
 * resolves within that one language. The literal step chains two calls: the value read from an
 * IntegerLiteral is written into a HexLiteral and read back as text.
 */
package example;

import java.math.BigInteger;
import jetbrains.mps.kotlin.behavior.DivOperation__BehaviorDescriptor;
import jetbrains.mps.kotlin.behavior.IFunctionCall__BehaviorDescriptor;
import jetbrains.mps.kotlin.behavior.IInheritable__BehaviorDescriptor;
import jetbrains.mps.kotlin.behavior.IType__BehaviorDescriptor;
import jetbrains.mps.kotlin.behavior.IVariableIdentifier__BehaviorDescriptor;
import jetbrains.mps.kotlin.behavior.NumericBaseLiteral__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds a few Kotlin nodes and calls behavior methods on them through their method handles, as the host does.
 */
public class BehaviorExample {
  public static void run() {
    System.out.println("== Behavior");
    SNode div = node(5032507314956342049L, "DivOperation");
    // The operator-function name comes from the IFunctionCall handle and the precedence from
    // DivOperation's own handle; both calls take only the node.
    System.out.println("a / b: operator function " + IFunctionCall__BehaviorDescriptor.getFunctionName_id4nn3FPlEjh5.invoke(div)
        + ", precedence " + DivOperation__BehaviorDescriptor.getPrecedenceLevel_id666oMY59eOv.invoke(div));

    SNode literal = node(2936055411798373328L, "IntegerLiteral");
    // getValue reads the text of the value property, so it must be assigned before the call; the
    // text with underscores is assigned as it is, and the result is a BigInteger.
    SPropertyOperations.assign(literal, MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373328L, 2936055411798374019L, "value"), "1_000_000");
    BigInteger value = NumericBaseLiteral__BehaviorDescriptor.getValue_id6cg9X74s8pg.invoke(literal);
    SNode hex = node(2936055411798373329L, "HexLiteral");
    // setValue writes the BigInteger into the hex literal's value property, which the println
    // reads back as a string; the 0x prefix is added only in the printed text.
    NumericBaseLiteral__BehaviorDescriptor.setValue_id6cg9X74saKl.invoke(hex, value);
    System.out.println("1_000_000: value " + value + ", as a hex literal 0x" + SPropertyOperations.getString(hex, MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373329L, 2936055411798374021L, "value")));

    SNode nullable = node(183384254773978485L, "NullableType");
    // The nullable wrapper's type child is a DynamicType; the false argument is passed through as
    // toString's one extra argument.
    SLinkOperations.setTarget(nullable, MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 183384254773978485L, 183384254773980948L, "type"), node(2936055411798373626L, "DynamicType"));
    System.out.println("nullable dynamic type: " + IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(nullable, false));

    SNode classParameter = node(2936055411798373690L, "ClassParameter");
    // isProperty set to true corresponds to the 'val x' label printed below.
    SPropertyOperations.assign(classParameter, MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373690L, 1243006380188597512L, "isProperty"), true);
    // invoke dispatches on the node's own concept, ClassParameter; invoke0 names Parameter
    // explicitly, so the same node is answered by the method as resolved from that concept, with
    // an empty argument array.
    System.out.println("class parameter 'val x': local " + IVariableIdentifier__BehaviorDescriptor.isLocal_id1vYW8S3rTh_.invoke(classParameter)
        + " (as a Parameter: " + IVariableIdentifier__BehaviorDescriptor.isLocal_id1vYW8S3rTh_.invoke0(classParameter, concept(7188675108981477346L, "Parameter"), new Object[0]) + ")");

    // getDefaultInheritance is called on concepts, not nodes, with a one-element argument array
    // holding null; only the name of each result is printed.
    System.out.println("default inheritance: interface " + IInheritable__BehaviorDescriptor.getDefaultInheritance_id7uO8z1Cfao7.invoke(concept(2936055411801360063L, "InterfaceDeclaration"), new Object[]{null}).getName()
        + ", class " + IInheritable__BehaviorDescriptor.getDefaultInheritance_id7uO8z1Cfao7.invoke(concept(2936055411798373481L, "ClassDeclaration"), new Object[]{null}).getName());
  }

  /**
   * Looks up a Kotlin structure concept by its id, with the qualified name built from the short
   * name.
   */
  private static SConcept concept(long id, String name) {
    return MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, id, "jetbrains.mps.kotlin.structure." + name);
  }

  /**
   * The new node has no parent and belongs to no model.
   */
  private static SNode node(long id, String name) {
    return SConceptOperations.createNewNode(concept(id, name));
  }
}
