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
  private static final long K1 = 7726075525814437080L, K2 = -8381206711511361911L, J1 = -7039141424432856081L, J2 = -6553870019276823840L;
  private static final SProperty NAME = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  private static final SProperty NESTED_NAME = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1107461130800L, 1211504562189L, "nestedName");
  private static final SContainmentLink MODIFIER = MetaAdapterFactory.getContainmentLink(K1, K2, 2936055411798373481L, 2936055411798374242L, "modifier");
  private static final SContainmentLink MEMBERS = MetaAdapterFactory.getContainmentLink(K1, K2, 2324909103759097704L, 2324909103759097705L, "members");
  private static final SContainmentLink SUPERCLASSES = MetaAdapterFactory.getContainmentLink(K1, K2, 7996321249597408849L, 1991556721067228837L, "superclasses");
  private static final SContainmentLink TYPE_ARGUMENTS = MetaAdapterFactory.getContainmentLink(K1, K2, 2599447651060127508L, 6565639133216732540L, "typeArguments");
  private static final SReferenceLink CLASSIFIER = MetaAdapterFactory.getReferenceLink(J1, J2, 1139611333302792698L, 1139611333302806723L, "classifier");

  static {
    Languages.register();
  }

  private static SNode node(long high, long low, long concept, String name) {
    SNode node = new jetbrains.mps.smodel.SNode(MetaAdapterFactory.getConcept(high, low, concept, "c" + concept));
    node.setProperty(NAME, name);
    return node;
  }

  private static SNode kotlin(long concept, String name) {
    return node(K1, K2, concept, name);
  }

  private static SNode add(SNode parent, SContainmentLink link, SNode child) {
    parent.addChild(link, child);
    return child;
  }

  /** A Java class, a root of the model named after its package. */
  private static SNode javaClass(String packageName, String name) {
    SNode classifier = node(-935030926396207931L, -6610165693999523818L, 1068390468198L, name);
    classifier.setProperty(NESTED_NAME, name);
    new SModelBase("r:" + packageName + "(" + packageName + ")").addRootNode(classifier);
    return classifier;
  }

  /** An enum class root "Color" of model com.example, with a companion object that implements the Java class. */
  private static SNode enumWithCompanionImplementing(SNode javaClass) {
    SNode color = kotlin(2936055411801306538L, "Color");
    new SModelBase("r:tg(com.example)").addRootNode(color);
    add(color, MODIFIER, kotlin(2936055411798380050L, null));
    SNode companion = add(color, MEMBERS, kotlin(2936055411798373757L, null));
    add(companion, SUPERCLASSES, node(J1, J2, 1139611333302792698L, null)).setReferenceTarget(CLASSIFIER, javaClass);
    return color;
  }

  private static SNode classType(SNode target, boolean nullable) {
    SNode type = kotlin(2936055411798373599L, null);
    type.setReferenceTarget(MetaAdapterFactory.getReferenceLink(K1, K2, 6664176324866782072L, 6664176324866782075L, "class"), target);
    type.setProperty(MetaAdapterFactory.getProperty(K1, K2, 2936055411798373698L, 6234117012688354198L, "isNullable"), String.valueOf(nullable));
    return type;
  }

  @Test
  void writesARootClassAsAKotlinFile() {
    SNode color = enumWithCompanionImplementing(javaClass("java.util", "Comparator"));
    add(color.getChildren(MEMBERS).get(0).getChildren(SUPERCLASSES).get(0), TYPE_ARGUMENTS, classType(color, true));
    TextGenerator text = TextGenerator.generate(color);
    assertEquals("package com.example\n\nimport java.util.Comparator\n\nenum class Color {;\n    companion object : Comparator<Color?>\n}", text.getText());
    assertEquals(List.of(), text.getErrors());
  }

  @Test
  void nestedDeclarationsAreIndentedOneLevelPerBody() {
    SNode color = kotlin(2936055411801306538L, "Color");
    add(color, MODIFIER, kotlin(2936055411798380050L, null));
    SNode companion = add(color, MEMBERS, kotlin(2936055411798373757L, null));
    add(add(companion, MEMBERS, kotlin(2936055411801306538L, "Shade")), MODIFIER, kotlin(2936055411798380050L, null));
    assertEquals("enum class Color {;\n    companion object {\n        enum class Shade {\n        }\n    }\n}", TextGenerator.generate(color).getText());
  }

  @Test
  void aNodeWithNoTextGeneratorIsMarkedAndReported() {
    SNode loop = kotlin(2936055411798373461L, null);
    SNode label = add(loop, MetaAdapterFactory.getContainmentLink(K1, K2, 7138249191276833070L, 7138249191276833071L, "label"), kotlin(2936055411798373322L, "outer"));
    SNode jump = add(loop, MetaAdapterFactory.getContainmentLink(K1, K2, 1314219036498225646L, 1314219036498225649L, "statements"), kotlin(2936055411798373727L, null));
    jump.setReferenceTarget(MetaAdapterFactory.getReferenceLink(K1, K2, 1243006380188576008L, 1243006380188576009L, "targetLabel"), label);
    SNode condition = add(loop, MetaAdapterFactory.getContainmentLink(K1, K2, 5178650195622953620L, 2936055411798374214L, "condition"), node(J1, J2, 5016903245542350786L, null));
    condition.setReferenceTarget(MetaAdapterFactory.getReferenceLink(J1, J2, 5016903245542350786L, 5016903245542384507L, "variable"), node(-935030926396207931L, -6610165693999523818L, 1068390468200L, "running"));
    TextGenerator text = TextGenerator.generate(loop);
    assertEquals("<!Label!>do {\n    continue@outer\n} while(running)", text.getText());
    assertEquals(1, text.getErrors().size());
    assertTrue(text.getErrors().get(0).contains("jetbrains.mps.kotlin.structure.Label"), text.getErrors().get(0));
  }

  @Test
  void aReferenceRequiresTheImportOfItsOutermostDeclaration() {
    SNode map = javaClass("java.util", "Map");
    SNode entry = add(map, MEMBERS, node(-935030926396207931L, -6610165693999523818L, 1068390468198L, "Entry"));
    entry.setProperty(NESTED_NAME, "Map.Entry");
    SNode color = enumWithCompanionImplementing(entry);
    SNode supertype = color.getChildren(MEMBERS).get(0).getChildren(SUPERCLASSES).get(0);
    SNode string = add(supertype, TYPE_ARGUMENTS, node(J1, J2, 7565185111013327093L, null));
    string.setReferenceTarget(MetaAdapterFactory.getReferenceLink(J1, J2, 7565185111013327093L, 7565185111013327225L, "javaClass"), javaClass("java.lang", "String"));
    SNode shape = kotlin(2936055411798373481L, "Shape");
    new SModelBase("r:tg(com.other)").addRootNode(shape);
    add(supertype, TYPE_ARGUMENTS, classType(shape, false));
    // java.lang is imported by default, and Map.Entry is reached through Map
    assertEquals("package com.example\n\nimport com.other.Shape\nimport java.util.Map\n\nenum class Color {;\n    companion object : Map.Entry<String, Shape>\n}", TextGenerator.generate(color).getText());
  }

  @Test
  void aJavaConstructorCallIsWrittenAsACallOfItsClass() {
    SNode constructor = add(javaClass("java.util", "Locale"), MEMBERS, node(-935030926396207931L, -6610165693999523818L, 1068580123140L, null));
    SNode call = node(J1, J2, 2420378304458348492L, null);
    call.setReferenceTarget(MetaAdapterFactory.getReferenceLink(J1, J2, 2420378304458348492L, 2420378304458348798L, "method"), constructor);
    for (String name : new String[]{"lang", "country"}) {
      SNode parameter = add(constructor, MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123134L, "parameter"), node(-935030926396207931L, -6610165693999523818L, 1068498886292L, name));
      SNode argument = add(call, MetaAdapterFactory.getContainmentLink(K1, K2, 6565639133219057675L, 6565639133219057676L, "arguments"), kotlin(2936055411798373753L, null));
      argument.setReferenceTarget(MetaAdapterFactory.getReferenceLink(K1, K2, 2936055411798373753L, 1243006380188956795L, "parameter"), parameter);
      add(argument, MetaAdapterFactory.getContainmentLink(K1, K2, 2936055411798373753L, 2936055411798374692L, "expression"), node(J1, J2, 5016903245542350786L, null))
          .setReferenceTarget(MetaAdapterFactory.getReferenceLink(J1, J2, 5016903245542350786L, 5016903245542384507L, "variable"), node(-935030926396207931L, -6610165693999523818L, 1068390468200L, name));
    }
    assertEquals("Locale(lang, country)", TextGenerator.generate(call).getText());
  }
}
