/*
 * Builds a FunctionDeclaration tree in the shape of Kotlin language version 0, using old-form
 * members such as variance_old, _body and _content. It places the tree in a model of a module
 * recorded as using version 0 and runs MigrationRunner over that module. The tree is printed
 * before and after with print, any problems the runner returns are printed in between, and the
 * version shown afterwards is read back from the module. Nodes here are jetbrains.mps.smodel.SNode
 * instances made with their constructor, and add returns the child so that attachments chain.
 */
package example;

import jetbrains.mps.lang.migration.runtime.base.Problem;
import jetbrains.mps.migration.MigrationRunner;
import jetbrains.mps.smodel.SModelBase;
import jetbrains.mps.smodel.SModuleBase;
import jetbrains.mps.smodel.SNode;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SLanguage;
import org.jetbrains.mps.openapi.language.SProperty;

/**
 * Migration: builds a Kotlin model in the form of language version 0 and prints it before and after the host runs
 * the language's migrations over its module.
 */
public class MigrationExample {
  private static final long HI = 7726075525814437080L;
  private static final long LO = -8381206711511361911L;

  public static void run() {
    System.out.println("== Migration");
    // This language handle uses the same id halves as every concept here; it keys both the
    // module's used version and the migration run.
    SLanguage kotlin = MetaAdapterFactory.getLanguage(HI, LO, "jetbrains.mps.kotlin");
    SContainmentLink statements = link(1314219036498225646L, 1314219036498225649L, "statements");
    SContainmentLink typeParameters = link(2936055411803573749L, 2936055411803573750L, "typeParameters");

    SNode function = node(2936055411798373428L, "FunctionDeclaration", "main");
    SNode t = add(function, typeParameters, node(2936055411798373645L, "TypeParameter", "T"));
    // T carries the value out under the variance_old property.
    t.setProperty(MetaAdapterFactory.getProperty(HI, LO, 2936055411798373645L, 2441172150877051072L, "variance_old"), "out");
    SNode body = add(function, link(2936055411798373428L, 2936055411806083462L, "_body"), node(2936055411798373351L, "FlexibleBlock", null));
    // A local property inside the block holds its own type parameter R.
    add(add(body, statements, node(1314219036499415225L, "LocalPropertyDeclaration", null)), typeParameters, node(2936055411798373645L, "TypeParameter", "R"));
    SNode ifBody = add(add(body, statements, node(2936055411798373406L, "IfExpression", null)), link(2936055411798373406L, 2936055411798374133L, "_body"), node(2936055411798373351L, "FlexibleBlock", null));
    // The adds chain: an IfExpression in the block, its _body block, a StringLiteral inside that,
    // and a StringLiteralRaw under _content, which is returned so its text can be set.
    SNode text = add(add(ifBody, statements, node(2936055411798373627L, "StringLiteral", null)), link(2936055411798373627L, 2936055411798374451L, "_content"), node(1243006380188575965L, "StringLiteralRaw", null));
    text.setProperty(MetaAdapterFactory.getProperty(HI, LO, 1243006380188575965L, 1243006380188575966L, "content"), "hi");

    SModuleBase module = new SModuleBase("example");
    SModelBase model = new SModelBase("r:migration-example(example)");
    model.addRootNode(function);
    module.addModel(model);
    // The module must hold the model and record version 0 before migrate is called, so that the
    // run starts from version 0.
    module.setUsedLanguageVersion(kotlin, 0);
    System.out.println("before, at kotlin version 0:");
    print(function, "  ");
    // Problems are only printed, and the tree after the run is printed regardless.
    for (Problem problem : MigrationRunner.migrate(module, kotlin)) {
      System.out.println("problem: " + problem.getMessage());
    }
    System.out.println("after, at kotlin version " + module.getUsedLanguageVersion(kotlin) + ":");
    print(function, "  ");
  }

  private static SContainmentLink link(long concept, long id, String name) {
    return MetaAdapterFactory.getContainmentLink(HI, LO, concept, id, name);
  }

  private static SNode node(long concept, String conceptName, String name) {
    SNode node = new SNode(MetaAdapterFactory.getConcept(HI, LO, concept, "jetbrains.mps.kotlin.structure." + conceptName));
    // The name property is set even when the given name is null, as it is for the blocks and
    // literals.
    node.setProperty(MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), name);
    return node;
  }

  private static SNode add(SNode parent, SContainmentLink link, SNode child) {
    parent.addChild(link, child);
    return child;
  }

  /** One line per node: its role in the parent, its concept and its property values; children indented below. */
  private static void print(org.jetbrains.mps.openapi.model.SNode node, String indent) {
    StringBuilder line = new StringBuilder(indent);
    // A root has no containment link, so its line starts with the concept name.
    if (node.getContainmentLink() != null) {
      line.append(node.getContainmentLink().getName()).append(": ");
    }
    line.append(node.getConcept().getName());
    for (SProperty p : node.getProperties()) {
      // Properties print in the order of getProperties, as name=value pairs after the concept.
      line.append(' ').append(p.getName()).append('=').append(node.getProperty(p));
    }
    System.out.println(line);
    for (org.jetbrains.mps.openapi.model.SNode child : node.getChildren()) {
      print(child, indent + "  ");
    }
  }
}
