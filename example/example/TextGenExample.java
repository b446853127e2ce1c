/*
 * Builds small trees of Kotlin, javaRefs and baseLanguage nodes from raw identifiers and runs
 * TextGenerator on each one, printing its text and then one line per reported error. Each block in
 * run builds one tree and passes its root to print. The helpers name concepts, links and
 * references after their ids, and javaClass gives each classifier a model named after its package.
 */
package example;

import jetbrains.mps.smodel.SModelBase;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenerator;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Text generation: builds a few Kotlin nodes and prints the text that the host writes for them, with the errors it
 * reports.
 */
public class TextGenExample {
  /**
   * Identifier halves, always passed as a pair: K for Kotlin nodes, J for javaRefs nodes and B for
   * baseLanguage nodes.
   */
  private static final long K1 = 7726075525814437080L, K2 = -8381206711511361911L, J1 = -7039141424432856081L, J2 = -6553870019276823840L, B1 = -935030926396207931L, B2 = -6610165693999523818L;
  private static final SProperty NAME = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");

  public static void run() {
    System.out.println("== Text generation");
    // enum class Color with a companion object that implements java.util.Comparator<Color>
    SNode color = node(K1, K2, 2936055411801306538L, "Color");
    // Only color becomes a root of a model here; the loop, type, list and call trees are built
    // outside any model.
    new SModelBase("r:example(example)").addRootNode(color);
    add(color, link(K1, K2, 2936055411798373481L, 2936055411798374242L), node(K1, K2, 2936055411798380050L, null));
    SNode companion = add(color, link(K1, K2, 2324909103759097704L, 2324909103759097705L), node(K1, K2, 2936055411798373757L, null));
    SNode comparator = javaClass("java.util", "Comparator");
    SNode supertype = add(companion, link(K1, K2, 7996321249597408849L, 1991556721067228837L), node(J1, J2, 1139611333302792698L, null));
    supertype.setReferenceTarget(ref(J1, J2, 1139611333302792698L, 1139611333302806723L), comparator);
    // The supertype takes Color itself as its type argument, so the companion implements
    // Comparator<Color>.
    add(supertype, link(K1, K2, 2599447651060127508L, 6565639133216732540L), classType(color));
    print(color);

    // outer@ do { continue@outer } while(running)
    SNode loop = node(K1, K2, 2936055411798373461L, null);
    SNode label = add(loop, link(K1, K2, 7138249191276833070L, 7138249191276833071L), node(K1, K2, 2936055411798373322L, "outer"));
    SNode jump = add(loop, link(K1, K2, 1314219036498225646L, 1314219036498225649L), node(K1, K2, 2936055411798373727L, null));
    // The jump refers to the label node, so the continue names the loop's label outer.
    jump.setReferenceTarget(ref(K1, K2, 1243006380188576008L, 1243006380188576009L), label);
    // The loop's condition is a reference to a Java variable named running.
    add(loop, link(K1, K2, 5178650195622953620L, 2936055411798374214L), javaVariable("running"));
    print(loop);

    // Box<out CharSequence, *>?
    SNode box = node(K1, K2, 2936055411798373481L, "Box");
    SNode type = classType(box);
    // isNullable set to "true" gives the trailing ? after the type.
    type.setProperty(MetaAdapterFactory.getProperty(K1, K2, 2936055411798373698L, 6234117012688354198L, "isNullable"), "true");
    SContainmentLink projections = link(K1, K2, 6565639133216732537L, 6565639133216732540L);
    // Projections are kept in the order added: first the out projection over CharSequence, then
    // the second projection.
    SNode projection = add(type, projections, node(K1, K2, 2936055411798373324L, null));
    projection.setProperty(MetaAdapterFactory.getProperty(K1, K2, 2936055411798373324L, 2441172150877037100L, "variance"), "out");
    SNode charSequence = add(projection, link(K1, K2, 2936055411798373324L, 2936055411798374015L), node(J1, J2, 7565185111013327093L, null));
    charSequence.setReferenceTarget(ref(J1, J2, 7565185111013327093L, 7565185111013327225L), javaClass("java.lang", "CharSequence"));
    // The second projection is a node with no children and no properties, giving the * of the
    // type.
    add(type, projections, node(K1, K2, 2936055411798373325L, null));
    print(type);

    // [first, second]
    SNode list = node(K1, K2, 2936055411798373450L, null);
    // Both elements go under the same link, so first comes before second.
    add(list, link(K1, K2, 2936055411798373450L, 2936055411798374194L), javaVariable("first"));
    add(list, link(K1, K2, 2936055411798373450L, 2936055411798374194L), javaVariable("second"));
    print(list);

    // put(value = v, key = k) calls a Java method, whose arguments go by position: put(k, v)
    SNode put = node(B1, B2, 1068580123165L, "put");
    SNode key = add(put, link(B1, B2, 1068580123132L, 1068580123134L), node(B1, B2, 1068498886292L, "key"));
    SNode value = add(put, link(B1, B2, 1068580123132L, 1068580123134L), node(B1, B2, 1068498886292L, "value"));
    SNode call = node(J1, J2, 2420378304458348492L, null);
    call.setReferenceTarget(ref(J1, J2, 2420378304458348492L, 2420378304458348798L), put);
    argument(call, value, "v");
    argument(call, key, "k");
    print(call);
  }

  private static void print(SNode node) {
    // The text and the errors come back together; errors are printed after the text, one line
    // each, and nothing more is printed when the list is empty.
    TextGenerator text = TextGenerator.generate(node);
    System.out.println(text.getText());
    for (String error : text.getErrors()) {
      System.out.println("  error: " + error);
    }
  }

  private static SNode node(long high, long low, long concept, String name) {
    // The concept name is c followed by the concept id, and the name property is set even when
    // name is null.
    SNode node = new jetbrains.mps.smodel.SNode(MetaAdapterFactory.getConcept(high, low, concept, "c" + concept));
    node.setProperty(NAME, name);
    return node;
  }

  private static SNode add(SNode parent, SContainmentLink link, SNode child) {
    parent.addChild(link, child);
    return child;
  }

  private static SContainmentLink link(long high, long low, long concept, long link) {
    // Link names are l followed by the link id, just as ref names references r followed by the id.
    return MetaAdapterFactory.getContainmentLink(high, low, concept, link, "l" + link);
  }

  private static SReferenceLink ref(long high, long low, long concept, long link) {
    return MetaAdapterFactory.getReferenceLink(high, low, concept, link, "r" + link);
  }

  private static SNode classType(SNode target) {
    SNode type = node(K1, K2, 2936055411798373599L, null);
    type.setReferenceTarget(ref(K1, K2, 6664176324866782072L, 6664176324866782075L), target);
    return type;
  }

  /**
   * Each call makes a new classifier in a new model named from the package: java.util gives
   * r:java.util(java.util), so Comparator and CharSequence sit in separate models.
   */
  private static SNode javaClass(String packageName, String name) {
    SNode classifier = node(B1, B2, 1107461130800L, name);
    classifier.setProperty(MetaAdapterFactory.getProperty(B1, B2, 1107461130800L, 1211504562189L, "nestedName"), name);
    new SModelBase("r:" + packageName + "(" + packageName + ")").addRootNode(classifier);
    return classifier;
  }

  /**
   * The variable referred to is a new baseLanguage node named by name that is not placed in any
   * model.
   */
  private static SNode javaVariable(String name) {
    SNode reference = node(J1, J2, 5016903245542350786L, null);
    reference.setReferenceTarget(ref(J1, J2, 5016903245542350786L, 5016903245542384507L), node(B1, B2, 1068390468200L, name));
    return reference;
  }

  /**
   * Adds a ValueArgument under the call's arguments, points it at the parameter it names, and puts
   * a reference to the Java variable inside it as its value.
   */
  private static void argument(SNode call, SNode parameter, String variable) {
    SNode argument = add(call, link(K1, K2, 6565639133219057675L, 6565639133219057676L), node(K1, K2, 2936055411798373753L, null));
    argument.setReferenceTarget(ref(K1, K2, 2936055411798373753L, 1243006380188956795L), parameter);
    add(argument, link(K1, K2, 2936055411798373753L, 2936055411798374692L), javaVariable(variable));
  }
}
