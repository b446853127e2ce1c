/*
 * Calls Kotlin behavior methods through their descriptor handles and checks what they return, each
 * invoked on a node or a concept. The methods cover operator names and precedence, numeric literal
 * values in several bases, type text, annotation targets, parameter lists and default inheritance.
 * Nodes come from SConceptOperations.createNewNode and are wired with property, reference and
 * containment setters, so each test builds only the tree its method reads. Dispatch is checked
 * too: invoke runs the most specific implementation, invoke0 and invokeSpecial run a chosen one,
 * and a concept with no implementation makes the call throw BHMethodNotFoundException.
 */
package jetbrains.mps.kotlin.behavior;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigInteger;
import java.util.List;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.kotlin.Languages;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.EditorComponent;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;
import org.junit.jupiter.api.Test;

/**
 * Kotlin behavior methods called as the host calls them: through a method handle, dispatched on the node's concept.
 */
class BehaviorTest {
  static {
    Languages.register();
  }

  /**
   * These constants are created after the registration above, because static initializers run in
   * source order.
   */
  private static final SConcept CLASS_PARAMETER = kotlin(2936055411798373690L, "ClassParameter");
  private static final SConcept PARAMETER = kotlin(7188675108981477346L, "Parameter");
  private static final SConcept INTERFACE = kotlin(2936055411801360063L, "InterfaceDeclaration");

  private static SConcept kotlin(long id, String name) {
    return MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, id, "jetbrains.mps.kotlin.structure." + name);
  }

  /**
   * Goes through createNewNode, which is what gives a new interface node the default inheritance
   * child that conceptMethodsAndNewNodesUseTheConceptsDescriptors finds.
   */
  private static SNode node(long id, String name) {
    return SConceptOperations.createNewNode(kotlin(id, name));
  }

  private static SProperty property(long concept, long id, String name) {
    return MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, concept, id, name);
  }

  @Test
  void operatorLiteralAndTypeAnswerThroughTheirDescriptors() {
    SNode div = node(5032507314956342049L, "DivOperation");
    // The name comes from the IFunctionCall method and the precedence from DivOperation's own
    // descriptor; both dispatch on div's concept.
    assertEquals("div", IFunctionCall__BehaviorDescriptor.getFunctionName_id4nn3FPlEjh5.invoke(div));
    assertEquals(Precedence.MULTIPLICATIVE, DivOperation__BehaviorDescriptor.getPrecedenceLevel_id666oMY59eOv.invoke(div));

    SNode literal = node(2936055411798373328L, "IntegerLiteral");
    // Underscores are digit separators, so "1_000" reads as 1000.
    SPropertyOperations.assign(literal, property(2936055411798373328L, 2936055411798374019L, "value"), "1_000");
    assertEquals(BigInteger.valueOf(1000), NumericBaseLiteral__BehaviorDescriptor.getValue_id6cg9X74s8pg.invoke(literal));
    SNode hex = node(2936055411798373329L, "HexLiteral");
    // Writing 255 to a hex literal stores lowercase digits without a prefix: "ff".
    NumericBaseLiteral__BehaviorDescriptor.setValue_id6cg9X74saKl.invoke(hex, BigInteger.valueOf(255));
    assertEquals("ff", SPropertyOperations.getString(hex, property(2936055411798373329L, 2936055411798374021L, "value")));

    SNode nullable = node(183384254773978485L, "NullableType");
    SLinkOperations.setTarget(nullable, MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 183384254773978485L, 183384254773980948L, "type"), node(2936055411798373626L, "DynamicType"));
    assertEquals("(dynamic)?", IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(nullable, false));
  }

  @Test
  void anOverloadedOperatorCallsItsProvidersName() {
    // One declaration named times is the provider for both operator kinds below.
    SNode times = named(2936055411798373428L, "FunctionDeclaration", "times");
    for (SNode operator : List.of(node(688207099672801752L, "FlippedOverloadedBinaryExpression"), node(2228752951862996159L, "OverloadedPrefixUnaryExpression"))) {
      operator.setReferenceTarget(MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 5032507314958578745L, 4288690671358895744L, "provider"), times);
      // Both the flipped binary and the prefix unary expression report their provider's name.
      assertEquals("times", IFunctionCall__BehaviorDescriptor.getFunctionName_id4nn3FPlEjh5.invoke(operator));
    }
  }

  @Test
  void aBinaryLiteralReadsAndWritesItsDigitsInBaseTwo() {
    SNode bin = node(2936055411798373330L, "BinLiteral");
    NumericBaseLiteral__BehaviorDescriptor.setValue_id6cg9X74saKl.invoke(bin, BigInteger.valueOf(10));
    EditorComponent editor = new EditorComponent(null);
    // 10 is stored as binary digits, and the editor shows them with the 0b prefix as 0b1010; trim
    // removes surrounding whitespace from the editor text.
    editor.editNode(bin);
    assertEquals("0b1010", editor.getText().trim());
    SPropertyOperations.assign(bin, property(2936055411798373330L, 2936055411798374022L, "value"), "1_0000");
    // Reading back, "1_0000" is binary 10000, which is 16, with the underscore skipped.
    assertEquals(BigInteger.valueOf(16), NumericBaseLiteral__BehaviorDescriptor.getValue_id6cg9X74s8pg.invoke(bin));
  }

  @Test
  void anIndexOperationIsASetCallOnlyOnTheLeftOfAnAssignment() {
    SNode assignment = node(2936055411798373781L, "Assignment");
    SNode written = node(2936055411798373718L, "IndexOperation");
    SNode read = node(2936055411798373718L, "IndexOperation");
    // Both nodes are IndexOperations and differ only in their place under the assignment: the left
    // one answers set and the right one answers get.
    SLinkOperations.setTarget(assignment, MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373781L, 2936055411798374735L, "left"), written);
    SLinkOperations.setTarget(assignment, MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373781L, 2936055411798374738L, "right"), read);
    assertEquals("set", IFunctionCall__BehaviorDescriptor.getFunctionName_id4nn3FPlEjh5.invoke(written));
    assertEquals("get", IFunctionCall__BehaviorDescriptor.getFunctionName_id4nn3FPlEjh5.invoke(read));
  }

  @Test
  void aCallReachesTheMostSpecificImplementationAndASuperCallTheNamedOne() {
    SNode classParameter = SConceptOperations.createNewNode(CLASS_PARAMETER);
    // With isProperty set, ClassParameter's override answers false, while a plain Parameter
    // answers true.
    SPropertyOperations.assign(classParameter, property(2936055411798373690L, 1243006380188597512L, "isProperty"), true);
    // declared abstract on IVariableIdentifier, implemented by Parameter, overridden by ClassParameter
    assertFalse(IVariableIdentifier__BehaviorDescriptor.isLocal_id1vYW8S3rTh_.invoke(classParameter));
    assertTrue(IVariableIdentifier__BehaviorDescriptor.isLocal_id1vYW8S3rTh_.invoke(SConceptOperations.createNewNode(PARAMETER)));
    // invoke0 with PARAMETER as the dispatch concept runs Parameter's implementation on the
    // ClassParameter node, which gives true.
    assertTrue(IVariableIdentifier__BehaviorDescriptor.isLocal_id1vYW8S3rTh_.invoke0(classParameter, PARAMETER, new Object[0]));
    // invokeSpecial on Parameter's handle calls that implementation directly and skips
    // ClassParameter's override, like a super call.
    assertTrue(Parameter__BehaviorDescriptor.isLocal_id1vYW8S3rTh_.invokeSpecial(classParameter));
  }

  @Test
  void setterTargetsAnnotateAVarClassParameterAndNotAVal() {
    SNode classParameter = SConceptOperations.createNewNode(CLASS_PARAMETER);
    SPropertyOperations.assign(classParameter, property(2936055411798373690L, 1243006380188597512L, "isProperty"), true);
    SConcept set = kotlin(2936055411798373367L, "SetUseSiteTarget");
    // A property that is not read-only allows the set: use-site target. Once isReadOnly is also
    // set, the same check returns false.
    assertTrue(IAnnotated__BehaviorDescriptor.isAnnotationTargetAllowed_id6nA1THM505G.invoke(classParameter, set));
    SPropertyOperations.assign(classParameter, property(2936055411798373690L, 1243006380188597514L, "isReadOnly"), true);
    assertFalse(IAnnotated__BehaviorDescriptor.isAnnotationTargetAllowed_id6nA1THM505G.invoke(classParameter, set));
  }

  @Test
  void aMethodWithoutImplementationOnTheConceptIsNotFound() {
    SNode literal = node(2936055411798373328L, "IntegerLiteral");
    // IntegerLiteral has no getPrecedenceLevel implementation, so DivOperation's handle throws
    // rather than returning a default.
    assertThrows(BHMethodNotFoundException.class, () -> DivOperation__BehaviorDescriptor.getPrecedenceLevel_id666oMY59eOv.invoke(literal));
    // only the abstract declaration
    assertThrows(BHMethodNotFoundException.class, () -> NumericBaseLiteral__BehaviorDescriptor.getValue_id6cg9X74s8pg.invoke(node(7138249191279592966L, "NumericBaseLiteral")));
  }

  @Test
  void conceptMethodsAndNewNodesUseTheConceptsDescriptors() {
    // a null argument array is one null argument (the context node)
    assertEquals("AbstractInheritanceModifier", IInheritable__BehaviorDescriptor.getDefaultInheritance_id7uO8z1Cfao7.invoke(INTERFACE, (Object[]) null).getName());
    // An array holding one null has the same effect as the null array above. ClassDeclaration
    // defaults to final inheritance and an interface to abstract.
    assertEquals("FinalInheritanceModifier", IInheritable__BehaviorDescriptor.getDefaultInheritance_id7uO8z1Cfao7.invoke(kotlin(2936055411798373481L, "ClassDeclaration"), new Object[]{null}).getName());
    // A newly created interface node already has an inheritance child, and its concept matches the
    // default the concept method returns.
    SNode inheritance = SLinkOperations.getTarget(SConceptOperations.createNewNode(INTERFACE), MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6013275720582937818L, 6013275720582937819L, "inheritance"));
    assertEquals("AbstractInheritanceModifier", inheritance.getConcept().getName());
  }

  private static SContainmentLink link(long concept, long id, String name) {
    return MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, concept, id, name);
  }

  /**
   * Sets the shared name property, the same one TextGenTest sets on its nodes.
   */
  private static SNode named(long id, String conceptName, String name) {
    SNode node = node(id, conceptName);
    node.setProperty(MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), name);
    return node;
  }

  /**
   * Builds a named node of the given concept and always attaches its type through the Parameter
   * concept's type link.
   */
  private static SNode parameter(long id, String conceptName, String name, SNode type) {
    SNode parameter = named(id, conceptName, name);
    parameter.addChild(link(7188675108981477346L, 7188675108981477347L, "type"), type);
    return parameter;
  }

  @Test
  void functionsAndConstructorsGiveTheirParametersToPresentationsAndCalls() {
    // The parameters link is used below for both the function and the secondary constructor.
    SContainmentLink parameters = link(2936055411806083456L, 2936055411806083457L, "parameters");
    SNode nullable = node(183384254773978485L, "NullableType");
    nullable.addChild(link(183384254773978485L, 183384254773980948L, "type"), node(2936055411798373626L, "DynamicType"));
    SNode f = named(2936055411798373428L, "FunctionDeclaration", "f");
    SNode a = parameter(2936055411798373381L, "FunctionParameter", "a", nullable);
    SNode b = parameter(2936055411798373381L, "FunctionParameter", "b", node(2936055411798373626L, "DynamicType"));
    f.addChild(parameters, a);
    f.addChild(parameters, b);
    // The presentation is the name followed by the parameter types in order; the parameter names a
    // and b do not appear.
    assertEquals("f((dynamic)?, dynamic)", IFunctionDeclaration__BehaviorDescriptor.getFunctionPresentation_id7uO8z1BmwrX.invoke(f, false));

    // f(b = ...): the named argument is matched to f's second parameter
    SNode call = node(4662566628538082515L, "FunctionCallTarget");
    call.setReferenceTarget(MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373439L, 1991556721072067817L, "function"), f);
    SNode argument = node(2936055411798373753L, "ValueArgument");
    argument.setReferenceTarget(MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373753L, 1243006380188956795L, "parameter"), b);
    call.addChild(link(6565639133219057675L, 6565639133219057676L, "arguments"), argument);
    // getNamedTarget returns a wrapper, and getNode unwraps it to the exact parameter node b.
    assertSame(b, ValueArgument__BehaviorDescriptor.getNamedTarget_id2PMtXoK3vgE.invoke(argument).getNode());
    // Invoked on the argument's concept with the argument as context, it lists all of f's
    // parameters in declaration order, a then b.
    assertIterableEquals(List.of(a, b), ValueArgument__BehaviorDescriptor.getAvailableParameters_id7bIC29gIZM1.invoke(argument.getConcept(), argument));

    // a constructor has no receiver: its class is the enclosing one
    SNode cls = node(2936055411798373481L, "ClassDeclaration");
    SNode constructor = node(2936055411798373267L, "SecondaryConstructor");
    SNode x = parameter(7188675108981477346L, "Parameter", "x", node(2936055411798373626L, "DynamicType"));
    constructor.addChild(parameters, x);
    // The constructor's only tie to cls is being one of its members; no receiver or reference is
    // set.
    cls.addChild(link(2324909103759097704L, 2324909103759097705L, "members"), constructor);
    // KotlinFunctionDeclaration.of wraps the constructor and exposes its parameters as wrappers,
    // the first of which wraps x.
    assertSame(x, KotlinFunctionDeclaration.of(constructor).getParameters().iterator().next().getNode());
    assertSame(cls, IFunctionDeclaration__BehaviorDescriptor.getClass_id4vugIDehkCF.invoke(constructor));
  }

  /**
   * Builds a ClassType for declaration and wraps each argument type in a TypeProjection child, in
   * the given order; with no arguments it is a bare class type.
   */
  private static SNode classType(SNode declaration, SNode... arguments) {
    SNode type = node(2936055411798373599L, "ClassType");
    type.setReferenceTarget(MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 6664176324866782072L, 6664176324866782075L, "class"), declaration);
    for (SNode argument : arguments) {
      SNode projection = node(2936055411798373324L, "TypeProjection");
      projection.addChild(link(2936055411798373324L, 2936055411798374015L, "type"), argument);
      type.addChild(link(6565639133216732537L, 6565639133216732540L, "typeProjections"), projection);
    }
    return type;
  }

  @Test
  void aClassTypePrintsAsItsTextAndItsTypeParameterTakesTheProjectedType() {
    SNode box = named(2936055411798373481L, "ClassDeclaration", "Box");
    SNode holder = named(2936055411798373481L, "ClassDeclaration", "Holder");
    SNode t = named(2936055411798373645L, "TypeParameter", "T");
    holder.addChild(link(2936055411803573749L, 2936055411803573750L, "typeParameters"), t);
    SNode nullable = node(183384254773978485L, "NullableType");
    // Nests Holder<Box> inside a nullable type.
    nullable.addChild(link(183384254773978485L, 183384254773980948L, "type"), classType(holder, classType(box)));
    assertEquals("(Holder<Box>)?", IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(nullable, false));
    // With true the type arguments are dropped, giving (Holder)? instead of (Holder<Box>)?.
    assertEquals("(Holder)?", IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(nullable, true));

    // T of Holder<Box> is Box
    SNode reference = node(2441172150875731341L, "TypeParameterReference");
    reference.setReferenceTarget(MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2441172150875731341L, 2441172150875731342L, "parameter"), t);
    // Built from the nullable Holder<Box>, NodeTypeVarSubs maps Holder's type parameter T to the
    // projected Box, and expand replaces the reference to T with that type.
    SNode substituted = new NodeTypeVarSubs(nullable).expand(reference);
    assertEquals("Box", IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(substituted, false));
  }

  @Test
  void aKotlinFilesClassAsATypePrintsAsTheFilesName() {
    SNode type = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(2595658429747775020L, -7814960802394529622L, 1387846870919537413L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinFileClassifierType"));
    type.setReferenceTarget(MetaAdapterFactory.getReferenceLink(2595658429747775020L, -7814960802394529622L, 1387846870919537413L, 1387846870919543631L, "file"), named(2936055411798373673L, "KotlinFile", "Utils"));
    // The file classifier type prints as the KotlinFile's name, Utils, with nothing added.
    assertEquals("Utils", IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(type, false));
  }
}
