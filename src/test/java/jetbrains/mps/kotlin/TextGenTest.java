/*
 * Builds small node trees by hand and checks the exact Kotlin text that TextGenerator.generate
 * produces, including package and import lines, indentation, comments, labels, annotations and
 * calls. The helpers create nodes that carry a name property and attach children through
 * containment links. They place declarations as roots of SModelBase models whose reference carries
 * the package, and the expected output takes its package and import lines from that. Registration
 * runs once in the static initializer, before any test creates a node. Several tests also expect
 * an empty error list, so a part the generator cannot resolve would show up there as well as in
 * the text.
 */
package jetbrains.mps.kotlin;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import jetbrains.mps.smodel.SModelBase;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenerator;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.junit.jupiter.api.Test;

class TextGenTest {
  /**
   * Language identifier pairs: K1/K2 is the pair used for kotlin-language concepts, and J1/J2 is
   * the pair used for javaRefs concepts such as JavaClassType in StructureTest.
   */
  private static final long K1 = 7726075525814437080L, K2 = -8381206711511361911L, J1 = -7039141424432856081L, J2 = -6553870019276823840L;
  /**
   * The shared name property. node() sets it on every node it creates, to null for unnamed ones.
   */
  private static final SProperty NAME = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  /**
   * javaClass sets this equal to the simple name. The Map.Entry test sets a dotted value, and the
   * expected output shows it verbatim.
   */
  private static final SProperty NESTED_NAME = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1107461130800L, 1211504562189L, "nestedName");
  private static final SContainmentLink MODIFIER = MetaAdapterFactory.getContainmentLink(K1, K2, 2936055411798373481L, 2936055411798374242L, "modifier");
  private static final SContainmentLink MEMBERS = MetaAdapterFactory.getContainmentLink(K1, K2, 2324909103759097704L, 2324909103759097705L, "members");
  private static final SContainmentLink SUPERCLASSES = MetaAdapterFactory.getContainmentLink(K1, K2, 7996321249597408849L, 1991556721067228837L, "superclasses");
  private static final SContainmentLink TYPE_ARGUMENTS = MetaAdapterFactory.getContainmentLink(K1, K2, 2599447651060127508L, 6565639133216732540L, "typeArguments");
  private static final SReferenceLink CLASSIFIER = MetaAdapterFactory.getReferenceLink(J1, J2, 1139611333302792698L, 1139611333302806723L, "classifier");

  static {
    Languages.register();
  }

  /**
   * Creates a detached node of the given concept. The adapter gets "c" plus the id as the concept
   * name, because concept identity goes by id.
   */
  private static SNode node(long high, long low, long concept, String name) {
    SNode node = new jetbrains.mps.smodel.SNode(MetaAdapterFactory.getConcept(high, low, concept, "c" + concept));
    node.setProperty(NAME, name);
    return node;
  }

  private static SNode kotlin(long concept, String name) {
    return node(K1, K2, concept, name);
  }

  /**
   * Returns the child rather than the parent, so calls can be nested to keep building inside the
   * new child.
   */
  private static SNode add(SNode parent, SContainmentLink link, SNode child) {
    parent.addChild(link, child);
    return child;
  }

  /** A Java class, a root of the model named after its package. */
  private static SNode javaClass(String packageName, String name) {
    SNode classifier = node(-935030926396207931L, -6610165693999523818L, 1068390468198L, name);
    classifier.setProperty(NESTED_NAME, name);
    // Each call makes a new model, so every Java class is the root of its own model. The package
    // in parentheses is what the expected import uses: java.util with Comparator gives import
    // java.util.Comparator.
    new SModelBase("r:" + packageName + "(" + packageName + ")").addRootNode(classifier);
    return classifier;
  }

  /** An enum class root "Color" of model com.example, with a companion object that implements the Java class (if any). */
  private static SNode enumWithCompanionImplementing(SNode javaClass) {
    SNode color = kotlin(2936055411801306538L, "Color");
    new SModelBase("r:tg(com.example)").addRootNode(color);
    add(color, MODIFIER, kotlin(2936055411798380050L, null));
    SNode companion = add(color, MEMBERS, kotlin(2936055411798373757L, null));
    // With a null Java class the companion gets no supertype and is written without a colon, as
    // the annotation test expects.
    if (javaClass != null) add(companion, SUPERCLASSES, node(J1, J2, 1139611333302792698L, null)).setReferenceTarget(CLASSIFIER, javaClass);
    return color;
  }

  /**
   * A kotlin ClassType pointing at target. isNullable is stored as the string "true" or "false",
   * and true adds ? after the name, as in Comparator<Color?>.
   */
  private static SNode classType(SNode target, boolean nullable) {
    SNode type = kotlin(2936055411798373599L, null);
    type.setReferenceTarget(MetaAdapterFactory.getReferenceLink(K1, K2, 6664176324866782072L, 6664176324866782075L, "class"), target);
    type.setProperty(MetaAdapterFactory.getProperty(K1, K2, 2936055411798373698L, 6234117012688354198L, "isNullable"), String.valueOf(nullable));
    return type;
  }

  @Test
  void writesARootClassAsAKotlinFile() {
    SNode color = enumWithCompanionImplementing(javaClass("java.util", "Comparator"));
    // Reaches the companion's only supertype and gives it the type argument Color?, which refers
    // back to the root being generated.
    add(color.getChildren(MEMBERS).get(0).getChildren(SUPERCLASSES).get(0), TYPE_ARGUMENTS, classType(color, true));
    TextGenerator text = TextGenerator.generate(color);
    // The enum body opens with "{;" even without entries. Comparator, from another package, is
    // imported, while Color, which is in the file's own package, is not.
    assertEquals("package com.example\n\nimport java.util.Comparator\n\nenum class Color {;\n    companion object : Comparator<Color?>\n}", text.getText());
    assertEquals(List.of(), text.getErrors());
  }

  @Test
  void nestedDeclarationsAreIndentedOneLevelPerBody() {
    // This Color is not put in any model, and no package or import lines appear in the output.
    SNode color = kotlin(2936055411801306538L, "Color");
    add(color, MODIFIER, kotlin(2936055411798380050L, null));
    SNode companion = add(color, MEMBERS, kotlin(2936055411798373757L, null));
    add(add(companion, MEMBERS, kotlin(2936055411801306538L, "Shade")), MODIFIER, kotlin(2936055411798380050L, null));
    // Each class body adds four spaces: the companion is at four, Shade at eight, and Shade's
    // closing brace is back at eight.
    assertEquals("enum class Color {;\n    companion object {\n        enum class Shade {\n        }\n    }\n}", TextGenerator.generate(color).getText());
  }

  @Test
  void aCommentOfSeveralLinesClosesAtTheIndentOfItsMember() {
    SNode color = kotlin(2936055411801306538L, "Color");
    add(color, MODIFIER, kotlin(2936055411798380050L, null));
    SNode comment = add(color, MEMBERS, kotlin(7358760241248942182L, null));
    SContainmentLink lines = MetaAdapterFactory.getContainmentLink(K1, K2, 7358760241248942182L, 7358760241248948562L, "lines");
    // The output shows each line node's name as its text.
    add(comment, lines, node(1L, 1L, 1L, "first"));
    add(comment, lines, node(1L, 1L, 1L, "second"));
    // The opening and closing markers sit at the member's indent of four spaces, while each line
    // sits one level deeper at eight, prefixed with "* ".
    assertEquals("enum class Color {;\n    /*\n        * first\n        * second\n    */\n}", TextGenerator.generate(color).getText());
  }

  @Test
  void aLabelledLoopIsWrittenWithItsLabel() {
    SNode loop = kotlin(2936055411798373461L, null);
    // The label is a child of the loop, and the jump below refers to that same node, so the jump
    // is written with the label's name.
    SNode label = add(loop, MetaAdapterFactory.getContainmentLink(K1, K2, 7138249191276833070L, 7138249191276833071L, "label"), kotlin(2936055411798373322L, "outer"));
    SNode jump = add(loop, MetaAdapterFactory.getContainmentLink(K1, K2, 1314219036498225646L, 1314219036498225649L, "statements"), kotlin(2936055411798373727L, null));
    jump.setReferenceTarget(MetaAdapterFactory.getReferenceLink(K1, K2, 1243006380188576008L, 1243006380188576009L, "targetLabel"), label);
    // The condition is a Java variable reference that variable() names "running".
    add(loop, MetaAdapterFactory.getContainmentLink(K1, K2, 5178650195622953620L, 2936055411798374214L, "condition"), variable("running"));
    TextGenerator text = TextGenerator.generate(loop);
    // The label comes before the loop as outer@, the jump is written continue@outer, and the loop
    // is written as do { } while(...).
    assertEquals("outer@ do {\n    continue@outer\n} while(running)", text.getText());
    assertEquals(List.of(), text.getErrors());
  }

  @Test
  void annotationsAreWrittenWithTheirListsAndArguments() {
    SNode color = enumWithCompanionImplementing(null);
    SNode companion = color.getChildren(MEMBERS).get(0);
    SNode marker = kotlin(2936055411798373481L, "Marker");
    // Marker is the root of a model for another package, which is what makes it need an import.
    new SModelBase("r:tg(com.other)").addRootNode(marker);
    SContainmentLink annotations = MetaAdapterFactory.getContainmentLink(K1, K2, 7960033071994915322L, 7960033071994915323L, "annotations");
    // Two different links are both called annotations. The first attaches annotation lists to the
    // annotated node, and this one attaches annotations within one list.
    SContainmentLink listed = MetaAdapterFactory.getContainmentLink(K1, K2, 2936055411798373247L, 1991556721076093532L, "annotations");
    // The first list holds a single annotation and is written without brackets. Its one argument
    // names the parameter level and passes the variable flag.
    SNode single = add(add(companion, annotations, kotlin(2936055411798373247L, null)), listed, annotation(marker));
    SNode argument = add(single, MetaAdapterFactory.getContainmentLink(K1, K2, 6565639133219057675L, 6565639133219057676L, "arguments"), kotlin(2936055411798373753L, null));
    argument.setReferenceTarget(MetaAdapterFactory.getReferenceLink(K1, K2, 2936055411798373753L, 1243006380188956795L, "parameter"), kotlin(2936055411798373690L, "level"));
    add(argument, MetaAdapterFactory.getContainmentLink(K1, K2, 2936055411798373753L, 2936055411798374692L, "expression"), variable("flag"));
    // The second list holds two annotations and is written in the @[...] form, separated by
    // spaces.
    SNode several = add(companion, annotations, kotlin(2936055411798373247L, null));
    // A Java annotation reference to Transient, a root of a java.beans model.
    add(several, listed, node(J1, J2, 6586480095544166869L, null)).setReferenceTarget(MetaAdapterFactory.getReferenceLink(J1, J2, 6586480095544166869L, 6586480095544359875L, "annotation"), javaClass("java.beans", "Transient"));
    add(several, listed, annotation(marker));
    TextGenerator text = TextGenerator.generate(color);
    // Marker is used twice but imported once. Each annotation list gets its own line above the
    // companion, and the named argument is written as level = flag.
    assertEquals("package com.example\n\nimport com.other.Marker\nimport java.beans.Transient\n\nenum class Color {;\n    @Marker(level = flag)\n    @[Transient Marker]\n    companion object\n}", text.getText());
    assertEquals(List.of(), text.getErrors());
  }

  @Test
  void anAnnotatedClassParameterHasASpaceAfterItsAnnotations() {
    // Marker is not put in any model here, and the output has no package or import line.
    SNode marker = kotlin(2936055411798373481L, "Marker");
    SNode parameter = kotlin(2936055411798373690L, "size");
    SNode list = add(parameter, MetaAdapterFactory.getContainmentLink(K1, K2, 7960033071994915322L, 7960033071994915323L, "annotations"), kotlin(2936055411798373247L, null));
    add(list, MetaAdapterFactory.getContainmentLink(K1, K2, 2936055411798373247L, 1991556721076093532L, "annotations"), annotation(marker));
    add(parameter, MetaAdapterFactory.getContainmentLink(K1, K2, 7188675108981477346L, 7188675108981477347L, "type"), classType(marker, false));
    // After the annotation list comes a single space, then name: type for the parameter.
    assertEquals("@Marker size: Marker", TextGenerator.generate(parameter).getText());
  }

  /** A reference to a Java variable. */
  private static SNode variable(String name) {
    // The Java variable is a fresh node whose name is what the reference is written as.
    SNode reference = node(J1, J2, 5016903245542350786L, null);
    reference.setReferenceTarget(MetaAdapterFactory.getReferenceLink(J1, J2, 5016903245542350786L, 5016903245542384507L, "variable"), node(-935030926396207931L, -6610165693999523818L, 1068390468200L, name));
    return reference;
  }

  /**
   * A kotlin annotation whose constructor reference points straight at the annotation class; that
   * class's name is what follows the @.
   */
  private static SNode annotation(SNode annotationClass) {
    SNode annotation = kotlin(4929770680970628281L, null);
    annotation.setReferenceTarget(MetaAdapterFactory.getReferenceLink(K1, K2, 4929770680970628281L, 4929770680970643073L, "constructor"), annotationClass);
    return annotation;
  }

  @Test
  void aJdkClassIsImportedFromItsPackage() {
    SNode temporal = javaClass("java.time.temporal", "Temporal");
    // The same class is then added as a root of a second model whose reference names the JDK. The
    // expected output still imports it from java.time.temporal.
    new SModelBase("6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.time.temporal(JDK/)").addRootNode(temporal);
    assertEquals("package com.example\n\nimport java.time.temporal.Temporal\n\nenum class Color {;\n    companion object : Temporal\n}", TextGenerator.generate(enumWithCompanionImplementing(temporal)).getText());
  }

  @Test
  void aReferenceRequiresTheImportOfItsOutermostDeclaration() {
    SNode map = javaClass("java.util", "Map");
    // Entry is a member of Map, with the nested name Map.Entry, and the companion's supertype
    // targets Entry rather than Map.
    SNode entry = add(map, MEMBERS, node(-935030926396207931L, -6610165693999523818L, 1068390468198L, "Entry"));
    entry.setProperty(NESTED_NAME, "Map.Entry");
    SNode color = enumWithCompanionImplementing(entry);
    SNode supertype = color.getChildren(MEMBERS).get(0).getChildren(SUPERCLASSES).get(0);
    SNode string = add(supertype, TYPE_ARGUMENTS, node(J1, J2, 7565185111013327093L, null));
    // A Java class type whose target is String from java.lang, which the output uses unqualified
    // and without an import.
    string.setReferenceTarget(MetaAdapterFactory.getReferenceLink(J1, J2, 7565185111013327093L, 7565185111013327225L, "javaClass"), javaClass("java.lang", "String"));
    SNode shape = kotlin(2936055411798373481L, "Shape");
    new SModelBase("r:tg(com.other)").addRootNode(shape);
    // A second type argument, a kotlin class from another package, which adds the com.other.Shape
    // import.
    add(supertype, TYPE_ARGUMENTS, classType(shape, false));
    // java.lang is imported by default, and Map.Entry is reached through Map
    assertEquals("package com.example\n\nimport com.other.Shape\nimport java.util.Map\n\nenum class Color {;\n    companion object : Map.Entry<String, Shape>\n}", TextGenerator.generate(color).getText());
  }

  @Test
  void aJavaConstructorCallIsWrittenAsACallOfItsClass() {
    // A constructor member of the Java class Locale. The call below refers to the constructor
    // itself, not to the class.
    SNode constructor = add(javaClass("java.util", "Locale"), MEMBERS, node(-935030926396207931L, -6610165693999523818L, 1068580123140L, null));
    SNode call = node(J1, J2, 2420378304458348492L, null);
    call.setReferenceTarget(MetaAdapterFactory.getReferenceLink(J1, J2, 2420378304458348492L, 2420378304458348798L, "method"), constructor);
    // For each name, this adds a parameter to the constructor and a matching argument to the call.
    // Each argument refers to its parameter and passes a Java variable with the same name.
    for (String name : new String[]{"lang", "country"}) {
      SNode parameter = add(constructor, MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123134L, "parameter"), node(-935030926396207931L, -6610165693999523818L, 1068498886292L, name));
      SNode argument = add(call, MetaAdapterFactory.getContainmentLink(K1, K2, 6565639133219057675L, 6565639133219057676L, "arguments"), kotlin(2936055411798373753L, null));
      argument.setReferenceTarget(MetaAdapterFactory.getReferenceLink(K1, K2, 2936055411798373753L, 1243006380188956795L, "parameter"), parameter);
      add(argument, MetaAdapterFactory.getContainmentLink(K1, K2, 2936055411798373753L, 2936055411798374692L, "expression"), variable(name));
    }
    // Arguments are written in order without parameter names, even though each one references its
    // parameter, unlike the named annotation argument level = flag.
    assertEquals("Locale(lang, country)", TextGenerator.generate(call).getText());
  }
}
