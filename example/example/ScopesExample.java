/*
 * Two completion scenarios run over freshly built trees whose operand types are set directly on
 * the type-checking context rather than inferred. In the first, classDeclaration, property and
 * classType build class Base and a class Derived that extends it through a super specifier aimed
 * at Base's primary constructor. They also build an extension property on Base and a probe
 * property whose initializer is a NavigationOperation, and a signature scope over the navigation's
 * target lists the visible properties. In the second, personType builds a lang.structure model
 * with concepts Named and Person and a node<Person> type, and complete asks ModelConstraints for
 * the reference scope of a link or property access on an operand of that type.
 */
package example;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.kotlin.scopes.SignatureFilter;
import jetbrains.mps.kotlin.scopes.signed.SignatureScopeAsScope;
import jetbrains.mps.kotlin.scopes.signed.SignatureScopeHelper;
import jetbrains.mps.kotlin.signatures.PropertySignature;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.SModelBase;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.constraints.ModelConstraints;
import jetbrains.mps.typechecking.TypecheckingFacade;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds a Kotlin file with two classes, one extending the other, and an extension property on the base class, and
 * prints the properties that completion offers after "d." where d is of the subclass's type; then, in Kotlin code over
 * nodes, the links and properties that completion offers after "n." where n is a node of a concept.
 */
public class ScopesExample {
  /**
   * NAME is the name property shared by every named node here; its id pair differs from the Kotlin
   * language's.
   */
  private static final SProperty NAME = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  /**
   * S1 and S2 are used with the kotlin.smodel concepts, and LS1 and LS2 with the lang.structure
   * ones.
   */
  private static final long S1 = -1488743189847850098L, S2 = -5834699066523825830L, LS1 = -4094437568663370681L, LS2 = -8968368868337559369L;
  /**
   * Links in the structure model are named through this role property rather than NAME, which is
   * why complete reads ROLE for link candidates.
   */
  private static final SProperty ROLE = MetaAdapterFactory.getProperty(LS1, LS2, 1071489288298L, 1071599776563L, "role");

  public static void run() {
    System.out.println("== Scopes");
    SNode base = classDeclaration("Base", null, "x", "y");
    // Derived declares x again and adds z, while Base contributes y.
    SNode derived = classDeclaration("Derived", base, "x", "z");
    SNode type = classType(derived);
    // in file shapes: val Base.label; val probe = d.<completion>, where the type checker knows d as a Derived
    SNode label = property("label");
    // The receiverType child makes label an extension property on Base.
    SLinkOperations.setTarget(label, link(1243006380186304290L, 8521376398798405093L, "receiverType"), classType(base));
    SNode probe = property("probe");
    SNode file = node(2936055411798373673L, "KotlinFile");
    file.setProperty(NAME, "shapes");
    // All four declarations go into one file, in this order, through its live child list.
    SLinkOperations.getChildren(file, link(2936055411798373673L, 2936055411798374537L, "declarations")).addAll(List.of(base, derived, label, probe));
    // setTarget returns the new child, so the navigation and its operand are each created and
    // attached in one step.
    SNode navigation = SLinkOperations.setTarget(probe, link(1314219036499415210L, 2936055411798374330L, "assignment"), node(2936055411798373456L, "NavigationOperation"));
    SNode d = SLinkOperations.setTarget(navigation, link(1243006380186890016L, 1243006380186890019L, "operand"), node(2936055411798373784L, "ThisExpression"));
    // The operand is a ThisExpression whose type is set to Derived directly on the context, so no
    // variable named d exists in the tree.
    TypecheckingFacade.getFromContext().setTypeOf(d, type);
    // The scope is asked for the navigation's target role, keeps only PropertySignature entries
    // and builds them with the PropertySignature constructor, and the wrapper then exposes the
    // result as a plain scope.
    SignatureScopeAsScope scope = new SignatureScopeAsScope(SignatureScopeHelper.getVariablesScope(null, navigation, link(2936055411798373456L, 2936055411798374203L, "target"), new SignatureFilter<PropertySignature>(PropertySignature.class), PropertySignature::new));
    System.out.println("class Base { val x; val y }, class Derived : Base() { val x; val z }, val Base.label");
    // A null prefix is used for the bare d. case, and y for d.y.
    System.out.println("d: Derived, completion of d.: " + describe(scope.getAvailableElements(null)));
    System.out.println("completion of d.y: " + describe(scope.getAvailableElements("y")));

    // n.<completion> in Kotlin code over nodes, where n is a node<Person>
    SNode personType = personType();
    System.out.println("concept Named { name: property }, concept Person extends Named { children, parent: links; nick: property }");
    System.out.println("n: node<Person>, completion of n.<link>: " + complete(personType, true, null) + ", of n.p: " + complete(personType, true, "p"));
    System.out.println("completion of n.<property>: " + complete(personType, false, null) + ", of n.n: " + complete(personType, false, "n"));
  }

  /**
   * node<Person>, where the concept Person (links children and parent, property nick) extends Named (property name),
   * both in a structure model.
   */
  public static SNode personType() {
    SModelBase structure = new SModelBase("r:example(example.structure)");
    // Both concept declarations use the hash of the text ConceptDeclaration as their concept id,
    // which is the same id structureLink uses; String.hashCode gives the same number for the same
    // text, so the concepts and their links agree.
    SNode named = structureNode("ConceptDeclaration".hashCode(), "ConceptDeclaration", NAME, "Named");
    // Named holds the property name, while Person holds the links children and parent and the
    // property nick, in that order.
    named.addChild(structureLink("propertyDeclaration"), structureNode(1071489288299L, "PropertyDeclaration", NAME, "name"));
    SNode person = structureNode("ConceptDeclaration".hashCode(), "ConceptDeclaration", NAME, "Person");
    // The extends reference link also takes its id from a name hash, and it targets Named.
    person.setReferenceTarget(MetaAdapterFactory.getReferenceLink(LS1, LS2, "ConceptDeclaration".hashCode(), "extends".hashCode(), "extends"), named);
    person.addChild(structureLink("linkDeclaration"), structureNode(1071489288298L, "LinkDeclaration", ROLE, "children"));
    person.addChild(structureLink("propertyDeclaration"), structureNode(1071489288299L, "PropertyDeclaration", NAME, "nick"));
    person.addChild(structureLink("linkDeclaration"), structureNode(1071489288298L, "LinkDeclaration", ROLE, "parent"));
    // Both concept declarations become roots of the structure model, which gives Person a model.
    structure.addRootNode(named);
    structure.addRootNode(person);
    // The result is a NodeType with a TypeProjection child whose type is a ConceptType referring
    // to Person.
    SNode nodeType = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(S1, S2, 8163976557869562761L, "jetbrains.mps.kotlin.smodel.structure.NodeType"));
    SNode projection = SLinkOperations.setTarget(nodeType, MetaAdapterFactory.getContainmentLink(S1, S2, 687366223599231263L, 2461357008640038736L, "projection"), node(2936055411798373324L, "TypeProjection"));
    // setTarget returns the ConceptType, so its concept reference can be set on the same line.
    SLinkOperations.setTarget(projection, link(2936055411798373324L, 2936055411798374015L, "type"), SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(S1, S2, 2461357008640152274L, "jetbrains.mps.kotlin.smodel.structure.ConceptType"))).setReferenceTarget(MetaAdapterFactory.getReferenceLink(S1, S2, 2461357008640152274L, 2461357008640155241L, "concept"), person);
    return nodeType;
  }

  /**
   * What completion offers for a link (else a property) access in "operand.access", the operand of the given type, as
   * the host asks the constraints of kotlin.smodel for the access's scope.
   */
  public static List<String> complete(SNode operandType, boolean link, String prefix) {
    // The flag chooses both the access concept and, below, its reference link id:
    // LinkAccessExpression for links, PropertyAccessExpression for properties.
    long concept = (link ? 9182535150794144474L : 898881083035823295L);
    String name = (link ? "LinkAccessExpression" : "PropertyAccessExpression");
    SNode navigation = node(2936055411798373456L, "NavigationOperation");
    // As in run, the operand gets operandType on the type-checking context before the scope is
    // requested.
    TypecheckingFacade.getFromContext().setTypeOf(SLinkOperations.setTarget(navigation, link(1243006380186890016L, 1243006380186890019L, "operand"), node(2936055411798373784L, "ThisExpression")), operandType);
    SNode access = SLinkOperations.setTarget(navigation, link(2936055411798373456L, 2936055411798374203L, "target"), SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(S1, S2, concept, "jetbrains.mps.kotlin.smodel.structure." + name)));
    List<String> texts = new ArrayList<>();
    // ModelConstraints.complete filters the reference scope of the access node's link by the
    // prefix.
    for (SNode candidate : ModelConstraints.complete(ModelConstraints.getReferenceScope(access, MetaAdapterFactory.getReferenceLink(S1, S2, concept, (link ? 9182535150794147389L : 898881083035861997L), name)), prefix)) {
      // Each candidate prints as its concept's short name followed by its role for links or its
      // name for properties, e.g. LinkDeclaration children.
      texts.add(candidate.getConcept().getName() + " " + (link ? candidate.getProperty(ROLE) : candidate.getName()));
    }
    return texts;
  }

  /** A node of lang.structure. The code names no id for ConceptDeclaration, nor for its links, which the host reads by name. */
  private static SNode structureNode(long id, String concept, SProperty property, String value) {
    // The node is created without a parent; personType later adds the concepts to the model and
    // the members to the concepts.
    SNode node = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(LS1, LS2, id, "jetbrains.mps.lang.structure.structure." + concept));
    node.setProperty(property, value);
    return node;
  }

  private static SContainmentLink structureLink(String name) {
    // The owning concept's id and the link's id are hashes of their names, matching the ids used
    // in personType.
    return MetaAdapterFactory.getContainmentLink(LS1, LS2, "ConceptDeclaration".hashCode(), name.hashCode(), name);
  }

  private static SNode classDeclaration(String name, SNode superclass, String... properties) {
    SNode declaration = node(2936055411798373481L, "ClassDeclaration");
    declaration.setProperty(NAME, name);
    // Every class gets a primary constructor, which a subclass's super specifier then points at.
    SLinkOperations.setTarget(declaration, link(2936055411798373481L, 2324909103763444261L, "primaryConstructor"), node(2936055411798373400L, "PrimaryConstructor"));
    if (superclass != null) {
      SNode specifier = node(2936055411798373622L, "ConstructorSuperSpecifier");
      // The superclass must come from this method, since its primaryConstructor child is read as
      // the reference target.
      SLinkOperations.setTarget(specifier, MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373622L, 2324909103760693884L, "target"), SLinkOperations.getTarget(superclass, link(2936055411798373481L, 2324909103763444261L, "primaryConstructor")));
      SLinkOperations.getChildren(declaration, link(7996321249597408849L, 1991556721067228837L, "superclasses")).add(specifier);
    }
    for (String property : properties) {
      // Each name becomes a val member through property, in the order given.
      SLinkOperations.getChildren(declaration, link(2324909103759097704L, 2324909103759097705L, "members")).add(property(property));
    }
    return declaration;
  }

  /** The type of the class's instances. */
  private static SNode classType(SNode declaration) {
    SNode type = node(2936055411798373599L, "ClassType");
    SLinkOperations.setTarget(type, MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 6664176324866782072L, 6664176324866782075L, "class"), declaration);
    return type;
  }

  /** val name */
  private static SNode property(String name) {
    SNode member = node(2936055411798373537L, "PropertyDeclaration");
    member.setProperty(MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 1314219036499415210L, 2936055411806090009L, "isReadonly"), "true");
    // The name goes on the VariableDeclaration rather than the PropertyDeclaration, which is why
    // describe climbs up from the variable.
    SLinkOperations.setTarget(member, link(2936055411798373537L, 1314219036499436525L, "declaration"), node(2936055411798373745L, "VariableDeclaration")).setProperty(NAME, name);
    return member;
  }

  private static String describe(Iterable<SNode> variables) {
    List<String> texts = new ArrayList<>();
    for (SNode variable : variables) {
      // Each element prints with its grandparent's name; for a variable built by property that is
      // the class or file holding its PropertyDeclaration, e.g. y (Base).
      texts.add(variable.getName() + " (" + variable.getParent().getParent().getName() + ")");
    }
    return texts.toString();
  }

  private static SNode node(long id, String name) {
    return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, id, "jetbrains.mps.kotlin.structure." + name));
  }

  private static SContainmentLink link(long concept, long id, String name) {
    return MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, concept, id, name);
  }
}
