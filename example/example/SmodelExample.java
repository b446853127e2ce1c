/*
 * Builds Kotlin nodes whose types refer to structure concepts, shows them in the editor, queries
 * their type behavior and runs a generator over a small function. run works in three stages that
 * share one EditorComponent. First typesFile builds a file with two properties, whose types type
 * picks out by position. Then the behavior stage prints the short node type, fills a TypeVarSubs
 * from the node<Bar> type and walks the hierarchy of the type it holds for the concept parameter.
 * Last, the generation stage puts accessorsFunction into a new input model, runs the generator
 * that generator finds with the rules of internalRules, and shows the first root of the output.
 */
package example;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.generator.Generation;
import jetbrains.mps.generator.MappingConfiguration;
import jetbrains.mps.generator.TemplateNode;
import jetbrains.mps.generator.runtime.TemplateModule;
import jetbrains.mps.kotlin.api.generics.TypeVarSubs;
import jetbrains.mps.kotlin.api.members.SuperTypesVisitor;
import jetbrains.mps.kotlin.behavior.IType__BehaviorDescriptor;
import jetbrains.mps.kotlin.smodel.behavior.ConceptParameterizedType__BehaviorDescriptor;
import jetbrains.mps.kotlin.smodel.behavior.SingleConceptTypeParameter;
import jetbrains.mps.nodeEditor.EditorComponent;
import jetbrains.mps.smodel.SModelBase;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SReference;

/**
 * Kotlin code over nodes: the behavior and the editor of node and concept types, and a run of the generator of
 * jetbrains.mps.kotlin.internal, whose generic left expressions become their getter where read and their setter
 * where assigned.
 */
public class SmodelExample {
  private static final long K1 = 7726075525814437080L, K2 = -8381206711511361911L;
  private static final long S1 = -1488743189847850098L, S2 = -5834699066523825830L;
  private static final long I1 = -5658035398855278431L, I2 = -7920136790873987861L;
  /** The model of the internal generator's templates, to which its template module binds its queries. */
  public static final String INTERNAL_TEMPLATES = "r:af2915f4-0364-48d1-8456-89e940c53e2e";

  public static void run() {
    // The file is shown before its types are queried; the same editor is reused later for the
    // generator's input and output.
    SNode file = typesFile();
    EditorComponent editor = new EditorComponent(null);
    editor.editNode(file);
    System.out.println("== Kotlin over nodes: editor of " + file.getName());
    System.out.print(editor.getText());

    // Index 0 is the property n, whose type is the ShortNodeType over Foo, and index 1 is m, whose
    // type is the NodeType, in the order typesFile adds them.
    SNode shortType = type(file, 0);
    SNode nodeType = type(file, 1);
    System.out.println("== Kotlin over nodes: behavior of node and concept types");
    // toString runs with false for the full text and with true for the text printed as erased; the
    // Java class pointer comes from the ConceptParameterizedType behavior on the same short type.
    System.out.println("  " + IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(shortType, false) + ", erased " + IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(shortType, true) + ", Java class " + ConceptParameterizedType__BehaviorDescriptor.getJavaClassPointer_idAa0Z14eCoU.invoke(shortType));
    TypeVarSubs<SNode> substitution = new TypeVarSubs<SNode>();
    // populateSubstitutions fills substitution from node<Bar>; below, the entry is read back with
    // a new SingleConceptTypeParameter as key, and the first child of the stored node is taken as
    // the type the concept stands for.
    IType__BehaviorDescriptor.populateSubstitutions_id4f4W8JpwgWV.invoke(nodeType, substitution);
    System.out.println("  type parameters of node<Bar>: " + IType__BehaviorDescriptor.getTypeParameters_id7an2tsIdpkM.invoke(nodeType) + ", the concept stands for " + IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(substitution.get(new SingleConceptTypeParameter()).getChildren().get(0), false));
    final List<String> supertypes = new ArrayList<String>();
    // Both branches of enterType return true and exitType does nothing, so the list gets one entry
    // for each type entered, in the order of entry.
    IType__BehaviorDescriptor.visitHierarchy_id5q426iHtYvR.invoke(substitution.get(new SingleConceptTypeParameter()).getChildren().get(0), new SuperTypesVisitor() {
      public boolean enterType(SNode type) {
        // the Java class of the host's API is in a stub model that is not loaded here: its pointer stands for its name
        for (SReference unresolved : type.getReferences()) {
          // A javaClass reference with no target node is recorded by its target node reference
          // rather than by toString, and that ends the check for this type; any other unresolved
          // reference is passed over.
          if (unresolved.getTargetNode() == null && unresolved.getLink().getName().equals("javaClass")) {
            supertypes.add("Java class " + unresolved.getTargetNodeReference());
            return true;
          }
        }
        // A type whose javaClass reference resolves, or that has none, is recorded by its full
        // toString.
        supertypes.add(IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(type, false));
        return true;
      }

      public void exitType(SNode type) {
      }
    });
    System.out.println("  supertypes of concept<Bar>, as entered: " + supertypes);

    System.out.println("== Generation: the generator of jetbrains.mps.kotlin.internal");
    SNode function = accessorsFunction();
    editor.editNode(function);
    System.out.print(editor.getText());
    System.out.println("-- generates");
    // Generation and printing sit inside the try, so a failure prints its message instead of
    // ending run.
    try {
      // The function becomes a root of a new model of its own, which is the input handed to the
      // generator.
      SModelBase input = new SModelBase("r:example(example.internal)");
      input.addRootNode(function);
      SModel output = Generation.generate(generator("jetbrains.mps.kotlin.internal"), internalRules(), input).getOutputModel();
      // Only the first root of the output is shown; an output with no roots makes next throw
      // NoSuchElementException, which the catch reports as a failed generation.
      editor.editNode(output.getRootNodes().iterator().next());
      System.out.print(editor.getText());
    } catch (Exception e) {
      System.out.println("  generation failed: " + e.getMessage());
    }
  }

  /**
   * The language must be registered and have at least one generator, because next on an empty
   * iterator throws NoSuchElementException.
   */
  public static TemplateModule generator(String language) {
    return LanguageRegistry.getInstance().getLanguage(language).getGenerators().iterator().next();
  }

  /**
   * The rules of the internal generator's template model, by the keys of its queries: a generic left expression that
   * is read gives a copy of its getter; an assignment to one gives its setter; in the setter, a reference to the
   * expression gives the assigned value. The script first puts navigation operands in place of "this".
   */
  public static MappingConfiguration internalRules() {
    // Each reduce names a source concept, a query key in INTERNAL_TEMPLATES and a template node;
    // the first three rules copy the template's source, while the NavigationOperation rule inserts
    // its template.
    return new MappingConfiguration(INTERNAL_TEMPLATES)
        .preScript("5332309673431958491")
        .reduce(concept(I1, I2, 3181756179483562337L, "GenericLeftExpression"), "3181756179491244049", TemplateNode.copySrc("3181756179491263935"))
        .reduce(concept(K1, K2, 2936055411798373781L, "Assignment"), "5332309673432462871", TemplateNode.copySrc("5332309673432494738"))
        .reduce(concept(K1, K2, 5533310174484620657L, "VariableRefExpression"), "5332309673432423394", TemplateNode.copySrc("5332309673432439895"))
        .reduce(concept(K1, K2, 2936055411798373456L, "NavigationOperation"), "3181756179491264370", TemplateNode.insert("3181756179491288938"));
  }

  /** val n: Foo (a short node type); val m: node<Bar> (a node type over the concept type of Bar). */
  public static SNode typesFile() {
    // Foo and Bar become roots of their own structure model, so the types' concept references
    // point at nodes that sit in a model.
    SModelBase structure = new SModelBase("r:example(example.structure)");
    SNode foo = node(-4094437568663370681L, -8968368868337559369L, 1169125989551L, "InterfaceConceptDeclaration", "Foo");
    SNode bar = node(-4094437568663370681L, -8968368868337559369L, 1169125989551L, "InterfaceConceptDeclaration", "Bar");
    structure.addRootNode(foo);
    structure.addRootNode(bar);
    // The file becomes a root of a separate model before any property is added to it.
    SNode file = node(K1, K2, 2936055411798373673L, "KotlinFile", "Nodes.kt");
    new SModelBase("r:example(example.nodes)").addRootNode(file);
    // The type of n is a ShortNodeType whose concept reference is Foo.
    SNode shortType = node(S1, S2, 7030867043393550467L, "ShortNodeType", null);
    shortType.setReferenceTarget(ref(S1, S2, 7030867043393550467L, 7030867043393551678L, "concept"), foo);
    property(file, "n", shortType);
    // The type of m nests three levels: a NodeType, a TypeProjection under its projection link,
    // and a ConceptType under the projection's type link that refers to Bar.
    SNode nodeType = node(S1, S2, 8163976557869562761L, "NodeType", null);
    SNode projection = add(nodeType, link(S1, S2, 687366223599231263L, 2461357008640038736L, "projection"), node(K1, K2, 2936055411798373324L, "TypeProjection", null));
    SNode conceptType = add(projection, link(K1, K2, 2936055411798373324L, 2936055411798374015L, "type"), node(S1, S2, 2461357008640152274L, "ConceptType", null));
    conceptType.setReferenceTarget(ref(S1, S2, 2461357008640152274L, 2461357008640155241L, "concept"), bar);
    property(file, "m", nodeType);
    return file;
  }

  /** The type of the file's i-th property. */
  public static SNode type(SNode file, int i) {
    // Follows the shape that property builds: child i of the file is a PropertyDeclaration, its
    // first child is the VariableDeclaration, and that node's first child is the type; an index
    // past any list throws IndexOutOfBoundsException.
    return file.getChildren().get(i).getChildren().get(0).getChildren().get(0);
  }

  /**
   * fun accessors() { prop; prop = 2 } where prop is a generic left expression with the getter "backing" and the
   * setter "backing = <the assigned value>".
   */
  public static SNode accessorsFunction() {
    // The function gets two statements under the same link: a bare left expression, which is read,
    // and an assignment of 2 to a second left expression, which is written.
    SNode function = node(K1, K2, 2936055411798373428L, "FunctionDeclaration", "accessors");
    SNode backing = node(K1, K2, 2936055411798373745L, "VariableDeclaration", "backing");
    SContainmentLink statements = link(K1, K2, 1314219036498225646L, 1314219036498225649L, "statements");
    add(function, statements, leftExpression(backing));
    SNode assignment = add(function, statements, assignment(leftExpression(backing), integer("2")));
    // The assignment adds its left side first, so child 0 is the left expression being written.
    SNode assigned = assignment.getChildren().get(0);
    // Goes into that left expression's setter (child 1, after the getter), then into the setter's
    // right side (child 1, after left), and points its empty VariableRefExpression at the left
    // expression itself.
    assigned.getChildren().get(1).getChildren().get(1).setReferenceTarget(ref(K1, K2, 5533310174484620657L, 5533310174484620658L, "target"), assigned);
    return function;
  }

  /**
   * Each call builds a new GenericLeftExpression with its own getter and setter nodes, so the two
   * statements share no children; the setter's right side is a VariableRefExpression with no
   * target, which accessorsFunction fills only in the assigned expression.
   */
  private static SNode leftExpression(SNode backing) {
    SNode left = node(I1, I2, 3181756179483562337L, "GenericLeftExpression", null);
    add(left, link(I1, I2, 3181756179483562337L, 3181756179483581149L, "getter"), variable(backing));
    add(left, link(I1, I2, 3181756179483562337L, 3181756179483582218L, "setter"), assignment(variable(backing), node(K1, K2, 5533310174484620657L, "VariableRefExpression", null)));
    return left;
  }

  /**
   * Left is added before right, so index 0 is the left side and index 1 the right side, which
   * accessorsFunction relies on.
   */
  private static SNode assignment(SNode left, SNode right) {
    SNode assignment = node(K1, K2, 2936055411798373781L, "Assignment", null);
    add(assignment, link(K1, K2, 2936055411798373781L, 2936055411798374735L, "left"), left);
    add(assignment, link(K1, K2, 2936055411798373781L, 2936055411798374738L, "right"), right);
    return assignment;
  }

  private static SNode variable(SNode declaration) {
    SNode ref = node(K1, K2, 5533310174484620657L, "VariableRefExpression", null);
    ref.setReferenceTarget(ref(K1, K2, 5533310174484620657L, 5533310174484620658L, "target"), declaration);
    return ref;
  }

  private static SNode integer(String value) {
    SNode literal = node(K1, K2, 2936055411798373328L, "IntegerLiteral", null);
    literal.setProperty(MetaAdapterFactory.getProperty(K1, K2, 2936055411798373328L, 2936055411798374019L, "value"), value);
    return literal;
  }

  /**
   * Each property is a PropertyDeclaration with isReadonly set to "true", holding a
   * VariableDeclaration named by name whose type child is type; properties are appended, so their
   * index follows the order of the calls.
   */
  private static void property(SNode file, String name, SNode type) {
    SNode property = add(file, link(K1, K2, 2936055411798373673L, 2936055411798374537L, "declarations"), node(K1, K2, 2936055411798373537L, "PropertyDeclaration", null));
    property.setProperty(MetaAdapterFactory.getProperty(K1, K2, 1314219036499415210L, 2936055411806090009L, "isReadonly"), "true");
    SNode variable = add(property, link(K1, K2, 2936055411798373537L, 1314219036499436525L, "declaration"), node(K1, K2, 2936055411798373745L, "VariableDeclaration", name));
    add(variable, link(K1, K2, 2936055411798373745L, 2936055411798374679L, "type"), type);
  }

  private static SConcept concept(long hi, long lo, long id, String name) {
    return MetaAdapterFactory.getConcept(hi, lo, id, name);
  }

  /**
   * Creates the node directly rather than through SConceptOperations and sets the name only when
   * it is not null.
   */
  private static SNode node(long hi, long lo, long id, String concept, String name) {
    SNode node = new jetbrains.mps.smodel.SNode(concept(hi, lo, id, concept));
    if (name != null) {
      node.setProperty(MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), name);
    }
    return node;
  }

  private static SContainmentLink link(long hi, long lo, long concept, long id, String name) {
    return MetaAdapterFactory.getContainmentLink(hi, lo, concept, id, name);
  }

  private static SReferenceLink ref(long hi, long lo, long concept, long id, String name) {
    return MetaAdapterFactory.getReferenceLink(hi, lo, concept, id, name);
  }

  /**
   * Returns the child rather than the parent, so calls can be nested to build a tree in one
   * expression.
   */
  private static SNode add(SNode parent, SContainmentLink link, SNode child) {
    parent.addChild(link, child);
    return child;
  }
}
