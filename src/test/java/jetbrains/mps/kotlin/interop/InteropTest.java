/*
 * Converts baseLanguage type trees to Kotlin types and back, asks the javaRefs behavior for the
 * type, name, descriptor and assignability of references to Java members, and turns Kotlin
 * metadata annotations into annotation nodes. Java types come from javaNode and javaClassType; the
 * latter's classifier reference points into a JDK stub model by node pointer only. Every result is
 * compared as a one-line string made by show, so expected trees are written as text. The static
 * initializer registers the languages before the static fields build concepts and before any test
 * runs. CONTEXT is a single VisitorContext shared by the metadata tests.
 */
package jetbrains.mps.kotlin.interop;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import jetbrains.mps.kotlin.Languages;
import jetbrains.mps.kotlin.baseLanguage.toJava.KtToJavaConversion;
import jetbrains.mps.kotlin.baseLanguage.toKotlin.JavaToKtConversion;
import jetbrains.mps.kotlin.behavior.Assignable;
import jetbrains.mps.kotlin.behavior.IArgument__BehaviorDescriptor;
import jetbrains.mps.kotlin.javaRefs.behavior.JavaMethodVariableReference__BehaviorDescriptor;
import jetbrains.mps.kotlin.javaRefs.behavior.JavaVariableReference__BehaviorDescriptor;
import jetbrains.mps.kotlin.stubs.common.metadata.AnnotationVisitorImpl;
import jetbrains.mps.kotlin.stubs.common.metadata.VisitorContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.smodel.SModelBase;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.StringNodeId;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import kotlinx.metadata.KmAnnotation;
import kotlinx.metadata.KmAnnotationArgument;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SReference;
import org.junit.jupiter.api.Test;

/**
 * Java and Kotlin interop: type conversions through the converters that the plug-in gives, references to Java
 * members through the javaRefs behavior, annotations from class metadata.
 */
class InteropTest {
  static {
    // Static initializers run in textual order, so this runs before the static fields below and
    // before any test.
    Languages.register();
  }

  /**
   * The two halves of baseLanguage's language id, used for the Java concepts and links below.
   */
  private static final long BL_HI = -935030926396207931L;
  private static final long BL_LO = -6610165693999523818L;
  private static final SConcept CLASSIFIER_TYPE = MetaAdapterFactory.getConcept(BL_HI, BL_LO, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
  private static final SReferenceLink CLASSIFIER = MetaAdapterFactory.getReferenceLink(BL_HI, BL_LO, 1107535904670L, 1107535924139L, "classifier");
  /**
   * Type-argument children of a ClassifierType; javaClassType adds arguments here in the order
   * given.
   */
  private static final SContainmentLink PARAMETER = MetaAdapterFactory.getContainmentLink(BL_HI, BL_LO, 1107535904670L, 1109201940907L, "parameter");
  /**
   * The type child of a Java variable declaration, used for the field in the reference test.
   */
  private static final SContainmentLink VARIABLE_TYPE = MetaAdapterFactory.getContainmentLink(BL_HI, BL_LO, 4972933694980447171L, 5680397130376446158L, "type");
  /**
   * The name property comes from a separate language id pair; it is set on the Java methods.
   */
  private static final SProperty NAME = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");

  /**
   * Creates a detached baseLanguage node of the concept with this id; the name only completes the
   * qualified concept name.
   */
  private static SNode javaNode(long id, String name) {
    return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(BL_HI, BL_LO, id, "jetbrains.mps.baseLanguage.structure." + name));
  }

  /**
   * Builds a ClassifierType whose classifier is given only as a pointer plus resolve info. The
   * model reference is the JDK stub model named after the package, and the node id is "~" plus the
   * simple name, so show prints it as "~Integer". Arguments become PARAMETER children in order.
   */
  private static SNode javaClassType(String pkg, String name, SNode... arguments) {
    SNode type = SConceptOperations.createNewNode(CLASSIFIER_TYPE);
    // Fully qualified because the imported SReference is the openapi interface, while create comes
    // from the smodel class.
    type.setReference(CLASSIFIER, jetbrains.mps.smodel.SReference.create(CLASSIFIER, type, new SNodePointer("6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:" + pkg + "(JDK/)", "~" + name), name));
    for (SNode argument : arguments) {
      type.addChild(PARAMETER, argument);
    }
    return type;
  }

  /**
   * A type tree in short: the concept, the targets of its references (the nodes' ids), its property values and its
   * children.
   */
  private static String show(SNode node) {
    // A failed conversion prints as "null" rather than throwing, so the string comparison reports
    // it.
    if (node == null) {
      return "null";
    }
    StringBuilder text = new StringBuilder(node.getConcept().getName());
    // A reference prints its target node id, or its resolve info when there is no target pointer.
    // For example, the annotation argument "DeprecationLevel.ERROR" below is printed that way.
    for (SReference reference : node.getReferences()) {
      text.append(' ').append(reference.getTargetNodeReference() == null ? reference.getResolveInfo() : reference.getTargetNodeReference().getNodeId());
    }
    for (SProperty property : node.getProperties()) {
      // Only values are printed, not property names, in getProperties order; for example,
      // "IntegerLiteral 3 false false" holds three values.
      text.append(' ').append(node.getProperty(property));
    }
    for (SNode child : node.getChildren()) {
      // Children nest in angle brackets recursively, giving strings such as "ClassType ~List
      // <TypeProjection inv <ClassType ~String>>".
      text.append(" <").append(show(child)).append('>');
    }
    return text.toString();
  }

  /**
   * Five Java types are converted to Kotlin and back, and the results are compared by index with
   * two parallel arrays of expected strings.
   */
  @Test
  void javaTypesBecomeKotlinTypesAndBack() {
    SNode[] javaTypes = {javaNode(1070534370425L, "IntegerType"), javaClassType("java.lang", "Integer"), javaClassType("java.lang", "String"), javaClassType("java.util", "List", javaClassType("java.lang", "String")), javaClassType("java.util", "Set", javaClassType("java.lang", "Long"))};
    // Type arguments are wrapped in invariant TypeProjections, printed as "inv", on the Kotlin
    // side, and unwrapped on the way back.
    String[] kotlinTypes = {"ClassType ~Int", "ClassType ~Int", "ClassType ~String", "ClassType ~List <TypeProjection inv <ClassType ~String>>", "ClassType ~Set <TypeProjection inv <ClassType ~Long>>"};
    // the boxed type comes back as the primitive, which Kotlin's non-null Int stands for, but a type argument is a class
    String[] backAgain = {"IntegerType", "IntegerType", "ClassifierType ~String", "ClassifierType ~List <ClassifierType ~String>", "ClassifierType ~Set <ClassifierType ~Long>"};
    for (int i = 0; i < javaTypes.length; i++) {
      SNode kotlinType = JavaToKtConversion.convert(javaTypes[i]);
      assertEquals(kotlinTypes[i], show(kotlinType));
      assertEquals(backAgain[i], show(KtToJavaConversion.convert(kotlinType)));
    }
    // The Kotlin List's target pointer is into the kotlin.collections model of the stdlib module,
    // not the JDK model; the whole pointer is compared.
    assertEquals(new SNodePointer("b50d89c0-0fb9-4105-b652-222148c26a9b/kotlin:kotlin.collections(jetbrains.mps.kotlin.stdlib/)", "~List"), JavaToKtConversion.convert(javaTypes[3]).getReferences().iterator().next().getTargetNodeReference());
  }

  /**
   * "? extends Number" becomes out, "? super Integer" becomes in, and a bare "?" becomes
   * StarProjection; each converts back to the same wildcard form.
   */
  @Test
  void wildcardsBecomeVarianceAndBack() {
    SNode upper = javaNode(1171903916106L, "UpperBoundType");
    upper.addChild(MetaAdapterFactory.getContainmentLink(BL_HI, BL_LO, 1171903916106L, 1171903916107L, "bound"), javaClassType("java.lang", "Number"));
    SNode lower = javaNode(1171903862077L, "LowerBoundType");
    lower.addChild(MetaAdapterFactory.getContainmentLink(BL_HI, BL_LO, 1171903862077L, 1171903869531L, "bound"), javaClassType("java.lang", "Integer"));
    // Arguments are given upper first, lower second, and both conversions keep that order.
    SNode map = javaClassType("java.util", "Map", upper, lower);
    SNode kotlinMap = JavaToKtConversion.convert(map);
    assertEquals("ClassType ~Map <TypeProjection out <ClassType ~Number>> <TypeProjection in <ClassType ~Int>>", show(kotlinMap));
    // Inside a type argument, Integer comes back as ClassifierType ~Integer, not as the primitive
    // the top-level round trip gives.
    assertEquals("ClassifierType ~Map <UpperBoundType <ClassifierType ~Number>> <LowerBoundType <ClassifierType ~Integer>>", show(KtToJavaConversion.convert(kotlinMap)));

    SNode kotlinList = JavaToKtConversion.convert(javaClassType("java.util", "List", javaNode(1171903607971L, "WildCardType")));
    assertEquals("ClassType ~List <StarProjection>", show(kotlinList));
    assertEquals("ClassifierType ~List <WildCardType>", show(KtToJavaConversion.convert(kotlinList)));
  }

  /**
   * A JDK class with no Kotlin counterpart converts to a JavaClassType that refers to it. A Java
   * type with no Kotlin form, StringType here, and a null input both give null.
   */
  @Test
  void aJavaClassWithoutMappingIsReferredToAndATypeWithoutMappingHasNoKotlinType() {
    // the JDK stubs hold the class
    new SModelBase("6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.io(JDK/)").addRootNode(new jetbrains.mps.smodel.SNode(MetaAdapterFactory.getConcept(BL_HI, BL_LO, 1068390468198L, "jetbrains.mps.baseLanguage.structure.ClassConcept"), new StringNodeId("~File")));
    SNode kotlinType = JavaToKtConversion.convert(javaClassType("java.io", "File"));
    assertEquals("JavaClassType ~File", show(kotlinType));
    assertEquals("ClassifierType ~File", show(KtToJavaConversion.convert(kotlinType)));
    assertNull(JavaToKtConversion.convert(javaNode(1225271177708L, "StringType")));
    assertNull(JavaToKtConversion.convert(null));
  }

  /**
   * A field reference takes its Kotlin type from the field's Java type and stays assignable until
   * the field is final. A reference built from a getter takes its name and descriptor from the
   * getter and is not assignable. Once it is the left of an assignment it uses a setter name,
   * first derived, then from a linked setter, which makes it CUSTOM_TRUE.
   */
  @Test
  void referencesToJavaMembersGetTheirKotlinTypeAndName() {
    SNode field = javaNode(1068431474542L, "VariableDeclaration");
    field.addChild(VARIABLE_TYPE, javaClassType("java.util", "List", javaClassType("java.lang", "String")));
    SNode fieldReference = SConceptOperations.createNewNode(javaRefs(5016903245542350786L, "JavaVariableReference"));
    fieldReference.setReferenceTarget(MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 5016903245542350786L, 5016903245542384507L, "variable"), field);
    assertEquals("ClassType ~List <TypeProjection inv <ClassType ~String>>", show(JavaVariableReference__BehaviorDescriptor.getType_id6563FJLeSWZ.invoke(fieldReference)));
    assertEquals(Assignable.TRUE, JavaVariableReference__BehaviorDescriptor.assignableState_idCy8Bus9niD.invoke(fieldReference));
    // The final flag is stored as the string "true"; after this the same reference reads as not
    // assignable.
    field.setProperty(MetaAdapterFactory.getProperty(BL_HI, BL_LO, 1068431474542L, 1176718929932L, "isFinal"), "true");
    assertEquals(Assignable.FALSE, JavaVariableReference__BehaviorDescriptor.assignableState_idCy8Bus9niD.invoke(fieldReference));

    SNode propertyReference = SConceptOperations.createNewNode(javaRefs(3848791341541232635L, "JavaMethodVariableReference"));
    propertyReference.setReferenceTarget(propertyLink(3848791341541234508L, "getter"), javaMethod("getSize"));
    // This visible name feeds the derived setter name: "size" becomes "setSize" below.
    propertyReference.setProperty(MetaAdapterFactory.getProperty(-7039141424432856081L, -6553870019276823840L, 3848791341541232635L, 3848791341541485832L, "visibleName"), "size");
    assertEquals("getSize", JavaMethodVariableReference__BehaviorDescriptor.getFunctionName_id4nn3FPlEjh5.invoke(propertyReference));
    assertNotNull(JavaMethodVariableReference__BehaviorDescriptor.getFunctionDescriptor_id26mUjU3xhgD.invoke(propertyReference));
    assertEquals(Assignable.FALSE, JavaMethodVariableReference__BehaviorDescriptor.assignableState_idCy8Bus9niD.invoke(propertyReference));
    // written to: the setter, named after the visible name while the reference has none
    SNode assignment = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373781L, "jetbrains.mps.kotlin.structure.Assignment"));
    // Placing the reference under the Assignment's left link is what makes it a written-to
    // reference here.
    assignment.addChild(MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373781L, 2936055411798374735L, "left"), propertyReference);
    assertEquals("setSize", JavaMethodVariableReference__BehaviorDescriptor.getFunctionName_id4nn3FPlEjh5.invoke(propertyReference));
    // With a derived name and no setter node linked, there is no descriptor.
    assertNull(JavaMethodVariableReference__BehaviorDescriptor.getFunctionDescriptor_id26mUjU3xhgD.invoke(propertyReference));
    // The setter is a separate reference link from the getter; once it is set, its name
    // "updateSize" wins over the derived "setSize".
    propertyReference.setReferenceTarget(propertyLink(8657391497894800413L, "setter"), javaMethod("updateSize"));
    assertEquals("updateSize", JavaMethodVariableReference__BehaviorDescriptor.getFunctionName_id4nn3FPlEjh5.invoke(propertyReference));
    assertNotNull(JavaMethodVariableReference__BehaviorDescriptor.getFunctionDescriptor_id26mUjU3xhgD.invoke(propertyReference));
    assertEquals(Assignable.CUSTOM_TRUE, JavaMethodVariableReference__BehaviorDescriptor.assignableState_idCy8Bus9niD.invoke(propertyReference));
  }

  /**
   * Only the name is set; the checks on names and descriptors above rely on nothing else of the
   * method.
   */
  private static SNode javaMethod(String name) {
    SNode method = javaNode(1068580123132L, "BaseMethodDeclaration");
    method.setProperty(NAME, name);
    return method;
  }

  /**
   * Reference links of the JavaMethodVariableReference concept in javaRefs, picked by link id
   * (getter or setter).
   */
  private static SReferenceLink propertyLink(long id, String name) {
    return MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 3848791341541232635L, id, name);
  }

  /**
   * Same pattern as javaNode, for the javaRefs language's id pair and structure package.
   */
  private static SConcept javaRefs(long id, String name) {
    return MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, id, "jetbrains.mps.kotlin.javaRefs.structure." + name);
  }

  /**
   * A module id and package name; it is passed to both visitAnnotations and valueOf and reused
   * across tests.
   */
  private static final VisitorContext CONTEXT = new VisitorContext("6e1a8e4d-0000-4000-8000-000000000001", "example.lib");

  /**
   * Two KmAnnotations go in, and each comes out as its own AnnotationList child of the class, in
   * input order. Class names are slash-separated, and the reference id is "~" plus the last
   * segment, for example "kotlin/Deprecated" to "~Deprecated".
   */
  @Test
  void annotationsFromMetadataBecomeKotlinAnnotations() {
    SNode annotated = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373481L, "jetbrains.mps.kotlin.structure.ClassDeclaration"));
    // A LinkedHashMap keeps message before count, so the value arguments appear in that order.
    Map<String, KmAnnotationArgument> arguments = new LinkedHashMap<>();
    arguments.put("message", new KmAnnotationArgument.StringValue("old"));
    arguments.put("count", new KmAnnotationArgument.IntValue(3));
    CONTEXT.visitAnnotations(annotated, Arrays.asList(new KmAnnotation("kotlin/Deprecated", arguments), new KmAnnotation("a/b/Marker", Collections.emptyMap())));
    // The two flags after an integer literal's value follow its kind: Int gives false false, Long
    // true false, UByte false true, ULong true true.
    assertEquals("ClassDeclaration <AnnotationList <Annotation ~Deprecated <ValueArgument message <StringLiteral <StringLiteralLine <StringLiteralRaw old>>>> <ValueArgument count <IntegerLiteral 3 false false>>>> <AnnotationList <Annotation ~Marker>>", show(annotated));
    // Path: the first AnnotationList, its Annotation, then the second ValueArgument (count).
    SNode count = annotated.getChildren().get(0).getChildren().get(0).getChildren().get(1);
    assertEquals("IntegerLiteral 3 false false", show(IArgument__BehaviorDescriptor.getArgExpression_id26mUjU3EUyw.invoke(count)));
  }

  /**
   * valueOf maps each kind of KmAnnotationArgument to an expression node; the visitor is built
   * with no parent and is given the context again on each call.
   */
  @Test
  void eachKindOfArgumentBecomesItsExpression() {
    AnnotationVisitorImpl visitor = new AnnotationVisitorImpl(null, CONTEXT);
    assertEquals("BooleanLiteral true", show(visitor.valueOf(new KmAnnotationArgument.BooleanValue(true), CONTEXT)));
    assertEquals("CharLiteral c", show(visitor.valueOf(new KmAnnotationArgument.CharValue('c'), CONTEXT)));
    assertEquals("RealLiteral 1.5", show(visitor.valueOf(new KmAnnotationArgument.FloatValue(1.5f), CONTEXT)));
    assertEquals("IntegerLiteral 7 true false", show(visitor.valueOf(new KmAnnotationArgument.LongValue(7), CONTEXT)));
    // The value is beyond Long's range, so it is built from a BigInteger and is still printed in
    // full.
    assertEquals("IntegerLiteral 18446744073709551615 true true", show(visitor.valueOf(new KmAnnotationArgument.ULongValue(new BigInteger("18446744073709551615")), CONTEXT)));
    // 200 is above a signed byte's maximum of 127, yet it stays 200.
    assertEquals("IntegerLiteral 200 false true", show(visitor.valueOf(new KmAnnotationArgument.UByteValue(200), CONTEXT)));
    // An enum value becomes navigation from the enum class type to a reference whose resolve info
    // joins class and entry, as "DeprecationLevel.ERROR".
    assertEquals("NavigationOperation <ReceiverType <ClassType ~DeprecationLevel>> <VariableRefExpression ~DeprecationLevel.ERROR>", show(visitor.valueOf(new KmAnnotationArgument.EnumValue("kotlin/DeprecationLevel", "ERROR"), CONTEXT)));
    // The second argument, 1, wraps String in one Array level, and the member target has no
    // children.
    assertEquals("MemberNavigationOperation <ReceiverType <ClassType ~Array <TypeProjection inv <ClassType ~String>>>> <ClassMemberTarget>", show(visitor.valueOf(new KmAnnotationArgument.KClassValue("kotlin/String", 1), CONTEXT)));
    // Arrays nest as CollectionLiterals; the empty inner array becomes a CollectionLiteral with no
    // children.
    assertEquals("CollectionLiteral <StringLiteral <StringLiteralLine <StringLiteralRaw a>>> <CollectionLiteral>", show(visitor.valueOf(new KmAnnotationArgument.ArrayValue(Arrays.asList(new KmAnnotationArgument.StringValue("a"), new KmAnnotationArgument.ArrayValue(Collections.emptyList()))), CONTEXT)));
    Map<String, KmAnnotationArgument> nested = Collections.singletonMap("value", new KmAnnotationArgument.BooleanValue(false));
    // An annotation-valued argument becomes an Annotation node with its own ValueArguments, built
    // the same way as in the class test.
    assertEquals("Annotation ~Inner <ValueArgument value <BooleanLiteral false>>", show(visitor.valueOf(new KmAnnotationArgument.AnnotationValue(new KmAnnotation("a/b/Inner", nested)), CONTEXT)));
  }
}
