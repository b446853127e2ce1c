/*
 * Round-trips six Java type nodes through JavaToKtConversion and then KtToJavaConversion. It also
 * turns a kotlinx-metadata Deprecated annotation, with string, enum, class, array and nested
 * annotation arguments, into annotation nodes on a fresh ClassDeclaration through VisitorContext.
 * The input Java types are built by javaClassType, whose classifier references point at JDK stubs
 * by pointer rather than at nodes. The recursive text method renders every resulting node from its
 * concept's short name using its rendered children, property values and reference targets, and
 * name recovers a stub's qualified name from such a pointer.
 */
package example;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import jetbrains.mps.kotlin.baseLanguage.toJava.KtToJavaConversion;
import jetbrains.mps.kotlin.baseLanguage.toKotlin.JavaToKtConversion;
import jetbrains.mps.kotlin.stubs.common.metadata.VisitorContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.SReference;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import kotlinx.metadata.KmAnnotation;
import kotlinx.metadata.KmAnnotationArgument;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * Java and Kotlin interop: Java types converted to Kotlin types and back, and the annotations of a compiled Kotlin
 * class, given as metadata, turned into Kotlin annotation nodes (the type converters come from the plug-in that
 * Example registers).
 */
public class InteropExample {
  /**
   * BL_HI and BL_LO are the id halves of the baseLanguage structure language, used for every Java
   * node built here.
   */
  private static final long BL_HI = -935030926396207931L;
  private static final long BL_LO = -6610165693999523818L;

  public static void run() {
    System.out.println("== Java and Kotlin interop");
    // This upper bound with Number as its bound is rendered by text as ? extends java.lang.Number
    // and serves as Map's second type argument.
    SNode wildcard = javaNode(1171903916106L, "UpperBoundType");
    wildcard.addChild(MetaAdapterFactory.getContainmentLink(BL_HI, BL_LO, 1171903916106L, 1171903916107L, "bound"), javaClassType("java.lang", "Number"));
    for (SNode javaType : Arrays.asList(javaNode(1070534370425L, "IntegerType"), javaClassType("java.lang", "Integer"), javaClassType("java.lang", "String"),
        javaClassType("java.util", "List", javaClassType("java.lang", "String")), javaClassType("java.util", "Map", javaClassType("java.lang", "String"), wildcard), javaClassType("java.util", "Set", javaClassType("java.lang", "Long")))) {
      // Each type goes Java to Kotlin and back to Java; a null result at either step prints as
      // (none).
      SNode kotlinType = JavaToKtConversion.convert(javaType);
      System.out.println("Java " + text(javaType) + " -> Kotlin " + text(kotlinType) + " -> Java " + text(KtToJavaConversion.convert(kotlinType)));
    }

    // LinkedHashMap keeps insertion order, so the visitor sees the arguments in the order they are
    // put.
    Map<String, KmAnnotationArgument> nested = new LinkedHashMap<>();
    nested.put("since", new KmAnnotationArgument.LongValue(2));
    nested.put("build", new KmAnnotationArgument.IntValue(7));
    Map<String, KmAnnotationArgument> arguments = new LinkedHashMap<>();
    arguments.put("message", new KmAnnotationArgument.StringValue("use Cache2"));
    arguments.put("level", new KmAnnotationArgument.EnumValue("kotlin/DeprecationLevel", "ERROR"));
    arguments.put("type", new KmAnnotationArgument.KClassValue("kotlin/String", 1));
    arguments.put("tags", new KmAnnotationArgument.ArrayValue(Arrays.asList(new KmAnnotationArgument.StringValue("a"), new KmAnnotationArgument.BooleanValue(true))));
    arguments.put("origin", new KmAnnotationArgument.AnnotationValue(new KmAnnotation("com/example/Origin", nested)));
    SNode cache = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373481L, "jetbrains.mps.kotlin.structure.ClassDeclaration"));
    // visitAnnotations adds the nodes it builds as children of cache; only the first child is
    // rendered below.
    new VisitorContext("8d5b3bc2-1f1e-4c1a-9d55-6c0a7b1d2e01", "com.example.lib").visitAnnotations(cache, Arrays.asList(new KmAnnotation("kotlin/Deprecated", arguments)));
    System.out.println("annotations of the compiled class Cache: " + text(cache.getChildren().get(0)));
  }

  /**
   * The Kotlin or Java text of the type and expression nodes that the conversions and the annotation visitor build.
   */
  private static String text(SNode node) {
    // A null node prints as (none) and does not recurse.
    if (node == null) {
      return "(none)";
    }
    List<String> children = new ArrayList<>();
    // Children are rendered first, so each case below combines text that is already rendered.
    for (SNode child : node.getChildren()) {
      children.add(text(child));
    }
    List<String> values = new ArrayList<>();
    for (SProperty property : node.getProperties()) {
      // Values keep the order of getProperties; the cases that index values depend on that order.
      values.add(node.getProperty(property));
    }
    String target = "";
    for (org.jetbrains.mps.openapi.model.SReference reference : node.getReferences()) {
      // When there are several references the last one wins; a reference with no target pointer
      // falls back to its resolve info text.
      target = (reference.getTargetNodeReference() == null ? reference.getResolveInfo() : name(reference.getTargetNodeReference()));
    }
    String arguments = String.join(", ", children);
    switch (node.getConcept().getName()) {
      case "IntegerType":
        return "int";
      case "UpperBoundType":
        return "? extends " + arguments;
      case "TypeProjection":
        // Variance inv is left out, and any other value prefixes the type, e.g. out with Number
        // gives out java.lang.Number.
        return (values.get(0).equals("inv") ? "" : values.get(0) + " ") + arguments;
      case "ClassType":
      case "ClassifierType":
        return target + (children.isEmpty() ? "" : "<" + arguments + ">");
      case "Annotation":
        return "@" + target + "(" + arguments + ")";
      case "ValueArgument":
        return target + " = " + arguments;
      case "AnnotationList":
      case "ReceiverType":
      case "StringLiteralLine":
        return arguments;
      case "StringLiteral":
        return '"' + arguments + '"';
      case "IntegerLiteral":
        // Values are read in order: the number text, then a flag at index 1 that adds L and one at
        // index 2 that adds u; for 2, true, false the result is 2L.
        return values.get(0) + (values.get(2).equals("true") ? "u" : "") + (values.get(1).equals("true") ? "L" : "");
      case "NavigationOperation":
        // Only the text after the second child's last dot is kept, so operand A with member text
        // a.b.C gives A.C.
        return children.get(0) + "." + children.get(1).substring(children.get(1).lastIndexOf('.') + 1);
      case "MemberNavigationOperation":
        return children.get(0) + "::class";
      case "CollectionLiteral":
        return "[" + arguments + "]";
      case "VariableRefExpression":
        return target;
      default:
        // Any other concept prints its property values joined with no separator, which is an empty
        // string if it has none.
        return String.join("", values);
    }
  }

  /**
   * A stub's qualified name: the package of its model ("module/java:java.util(JDK/)") and its id ("~List").
   */
  private static String name(SNodeReference pointer) {
    // The model reference text must have a colon before an opening parenthesis; for
    // module/java:java.util(JDK/) with id ~List the result is java.util.List.
    String model = pointer.getModelReference().toString();
    return model.substring(model.indexOf(':') + 1, model.indexOf('(')) + "." + pointer.getNodeId().toString().substring(1);
  }

  private static SNode javaNode(long id, String name) {
    return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(BL_HI, BL_LO, id, "jetbrains.mps.baseLanguage.structure." + name));
  }

  private static SNode javaClassType(String pkg, String name, SNode... arguments) {
    SNode type = javaNode(1107535904670L, "ClassifierType");
    SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(BL_HI, BL_LO, 1107535904670L, 1107535924139L, "classifier");
    // The reference is built from a node pointer plus the short name as resolve info, so no stub
    // node has to exist; name later reads the package and id back from this pointer.
    type.setReference(classifier, SReference.create(classifier, type, new SNodePointer("6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:" + pkg + "(JDK/)", "~" + name), name));
    for (SNode argument : arguments) {
      // Type arguments are added under the parameter link in the order given.
      type.addChild(MetaAdapterFactory.getContainmentLink(BL_HI, BL_LO, 1107535904670L, 1109201940907L, "parameter"), argument);
    }
    return type;
  }
}
