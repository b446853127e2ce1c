/*
 * Builds small Kotlin model trees in memory and checks which members the signature scopes offer
 * when a navigation target is completed, and in what order. Nodes are detached and made from
 * concept and link ids through MetaAdapterFactory, after the static block has registered the
 * languages. navigation records the operand's type in the typechecking context, so each test
 * builds its navigation before it asks SignatureScopeHelper, ScopeCollector or ReceiverTypeScope
 * for members. describe and sourcesOf turn the results into ordered lists, so the assertions check
 * order as well as content.
 */
package jetbrains.mps.kotlin.scopes;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import jetbrains.mps.kotlin.Languages;
import jetbrains.mps.kotlin.behavior.IType__BehaviorDescriptor;
import jetbrains.mps.kotlin.behavior.InterfaceDeclaration__BehaviorDescriptor;
import jetbrains.mps.kotlin.signatures.FunctionSignature;
import jetbrains.mps.kotlin.api.members.SourcedSignature;
import jetbrains.mps.kotlin.scopes.signed.EmptySignatureScope;
import jetbrains.mps.kotlin.scopes.signed.KindPriorityPropertyScope;
import jetbrains.mps.kotlin.scopes.signed.ListSignatureScope;
import jetbrains.mps.kotlin.scopes.signed.ReceiverTypeScope;
import jetbrains.mps.kotlin.scopes.signed.ScopeCollector;
import jetbrains.mps.kotlin.scopes.signed.SignatureScope;
import jetbrains.mps.kotlin.scopes.signed.SignatureScope.ContainmentStatus;
import jetbrains.mps.kotlin.scopes.signed.SignatureScopeAsScope;
import jetbrains.mps.kotlin.scopes.signed.SignatureScopeHelper;
import jetbrains.mps.kotlin.signatures.AccessorKind;
import jetbrains.mps.kotlin.signatures.PropertySignature;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typechecking.TypecheckingFacade;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.junit.jupiter.api.Test;

/**
 * Member scopes by signature, asked for as the reference constraints ask for them.
 */
class ScopesTest {
  static {
    // Static initializers run in textual order, so this runs before TARGET is initialized and
    // before any test builds concepts, links or nodes.
    Languages.register();
  }

  static final SContainmentLink TARGET = link(2936055411798373456L, 2936055411798374203L, "target");

  /**
   * Every containment link in this class uses the same language id pair, so only the concept id,
   * link id and role vary.
   */
  static SContainmentLink link(long concept, long id, String name) {
    return MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, concept, id, name);
  }

  static SNode kotlin(long id, String name) {
    // The short concept name is appended to the structure package to form the qualified name, so a
    // new node comes back with no parent and no children.
    return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, id, "jetbrains.mps.kotlin.structure." + name));
  }

  /** class name : superclass() { val/var property... } */
  static SNode classDeclaration(String name, SNode superclass, String... properties) {
    // Each property string must start with a four-character prefix, "val " or "var ". The rest
    // becomes the name: "var y" gives name "y" and readonly false. A string shorter than four
    // characters makes substring(4) throw.
    SNode declaration = kotlin(2936055411798373481L, "ClassDeclaration");
    SPropertyOperations.assign(declaration, MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), name);
    SLinkOperations.setTarget(declaration, link(2936055411798373481L, 2324909103763444261L, "primaryConstructor"), kotlin(2936055411798373400L, "PrimaryConstructor"));
    if (superclass != null) {
      // With a null superclass no specifier is added. Otherwise the superclass must already have a
      // primaryConstructor child, as classDeclaration always gives it.
      SNode specifier = SLinkOperations.addNewChild(declaration, link(7996321249597408849L, 1991556721067228837L, "superclasses"), MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373622L, "jetbrains.mps.kotlin.structure.ConstructorSuperSpecifier"));
      SLinkOperations.setTarget(specifier, MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373622L, 2324909103760693884L, "target"), SLinkOperations.getTarget(superclass, link(2936055411798373481L, 2324909103763444261L, "primaryConstructor")));
    }
    for (String property : properties) {
      SNode member = kotlin(2936055411798373537L, "PropertyDeclaration");
      // Only the "val " prefix makes the property readonly; any other prefix, including "var ",
      // stores false.
      SPropertyOperations.assign(member, MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 1314219036499415210L, 2936055411806090009L, "isReadonly"), property.startsWith("val "));
      SNode variable = SLinkOperations.setTarget(member, link(2936055411798373537L, 1314219036499436525L, "declaration"), kotlin(2936055411798373745L, "VariableDeclaration"));
      variable.setProperty(MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), property.substring(4));
      // Members are appended in the order of the arguments.
      SLinkOperations.getChildren(declaration, link(2324909103759097704L, 2324909103759097705L, "members")).add(member);
    }
    return declaration;
  }

  static SNode classType(SNode declaration) {
    // The type only references the declaration through its class link and has no type projections.
    SNode type = kotlin(2936055411798373599L, "ClassType");
    SLinkOperations.setTarget(type, MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 6664176324866782072L, 6664176324866782075L, "class"), declaration);
    return type;
  }

  /** operand.<target to complete>, the operand of the given type */
  static SNode navigation(SNode operandType) {
    SNode navigation = kotlin(2936055411798373456L, "NavigationOperation");
    SNode operand = SLinkOperations.setTarget(navigation, link(1243006380186890016L, 1243006380186890019L, "operand"), kotlin(2936055411798373784L, "ThisExpression"));
    // Records operandType as the operand's type in the current typechecking context, instead of
    // leaving it to be computed from the expression.
    TypecheckingFacade.getFromContext().setTypeOf(operand, operandType);
    return navigation;
  }

  /**
   * Formats each element as signature, accessor kind and the name of the source's grandparent. For
   * a property from classDeclaration the source is the VariableDeclaration, its parent the
   * PropertyDeclaration and its grandparent the class, giving "x GETTER of Derived". The cast
   * admits only property signatures; any other signature throws ClassCastException.
   */
  static List<String> describe(Iterable<SourcedSignature> elements) {
    List<String> result = new ArrayList<>();
    for (SourcedSignature element : elements) {
      result.add(element.getSignature() + " " + ((PropertySignature) element.getSignature()).getKind() + " of " + element.getSource().getParent().getParent().getName());
    }
    return result;
  }

  @Test
  void aClassReceiverOffersItsAndItsSupertypesPropertiesAnOverrideHidingTheOverridden() {
    SNode base = classDeclaration("Base", null, "val x", "var y");
    SNode derived = classDeclaration("Derived", base, "val x", "val z");
    // The SignatureFilter keeps only PropertySignature elements, and PropertySignature::new is
    // handed over to build the property signatures.
    SignatureScope scope = SignatureScopeHelper.getVariablesScope(null, navigation(classType(derived)), TARGET, new SignatureFilter<PropertySignature>(PropertySignature.class), PropertySignature::new);
    // Derived's own x and z come first in declaration order, then Base's y. Base's x is absent
    // because Derived declares a property with the same name, and y appears once, as its GETTER,
    // although it is a var.
    assertEquals(Arrays.asList("x GETTER of Derived", "z GETTER of Derived", "y GETTER of Base"), describe(scope.getElements(null)));
    assertEquals(Arrays.asList("y GETTER of Base"), describe(scope.getElements("y")));
  }

  static SNode variable(String name) {
    SNode variable = kotlin(2936055411798373745L, "VariableDeclaration");
    variable.setProperty(MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), name);
    return variable;
  }

  static SignatureScope list(SourcedSignature... elements) {
    // The supplier returns a list view of the same varargs array on each call.
    return new ListSignatureScope(() -> Arrays.asList(elements));
  }

  @Test
  void aNearerScopeHidesTheSameSignatureOnlyOfTheSameAccessor() {
    SNode inner = variable("x");
    SNode outer = variable("x");
    SNode other = variable("w");
    // Scopes are declared innermost first: inner's scope before outer's.
    ScopeCollector collector = new ScopeCollector(new SignatureFilter<PropertySignature>(PropertySignature.class));
    collector.declareScope(list(new SourcedSignature(inner, new PropertySignature(inner, AccessorKind.GETTER))));
    // An empty layer between the two checks that hiding still reaches past a scope that offers
    // nothing.
    collector.declareScope(new EmptySignatureScope());
    collector.declareScope(list(new SourcedSignature(outer, new PropertySignature(outer, AccessorKind.GETTER)), new SourcedSignature(outer, new PropertySignature(outer, AccessorKind.SETTER)), new SourcedSignature(other, new PropertySignature(other, AccessorKind.GETTER))));
    SignatureScope scope = collector.asScope();
    List<SNode> sources = new ArrayList<>();
    for (SourcedSignature element : scope.getElements(null)) {
      sources.add(element.getSource());
    }
    // Three elements remain: inner's getter, outer's setter and other's getter. Outer's getter is
    // dropped because inner's getter has the same signature, but its setter differs by accessor
    // and stays.
    assertEquals(Arrays.asList(inner, outer, other), sources);
    assertEquals(ContainmentStatus.SIGNATURE, scope.contains(new SourcedSignature(outer, new PropertySignature(outer, AccessorKind.GETTER))));
    assertEquals(ContainmentStatus.YES, scope.contains(new SourcedSignature(outer, new PropertySignature(outer, AccessorKind.SETTER))));
    // the getter comes first and hides the setter of its name
    assertEquals(Arrays.asList(inner, other), sourcesOf(new SignatureScopeAsScope(KindPriorityPropertyScope.of(scope, AccessorKind.GETTER, null)).getAvailableElements(null)));
  }

  static List<SNode> sourcesOf(Iterable<SNode> nodes) {
    // Copies an Iterable into a list so assertEquals can compare it in order.
    List<SNode> result = new ArrayList<>();
    nodes.forEach(result::add);
    return result;
  }

  @Test
  void aReceiverOfUnknownTypeOrAPlaceWithoutProvidersOffersNothing() {
    // A navigation whose operand has no recorded type.
    SNode navigation = navigation(null);
    SignatureScope scope = SignatureScopeHelper.getVariablesScope(null, navigation, TARGET, new SignatureFilter<PropertySignature>(PropertySignature.class), PropertySignature::new);
    assertFalse(scope.getElements(null).iterator().hasNext());
    SignatureScopeAsScope asScope = new SignatureScopeAsScope(scope);
    assertTrue(sourcesOf(asScope.getAvailableElements(null)).isEmpty());
    // With no elements, resolving any name gives null instead of throwing.
    assertNull(asScope.resolve(navigation, "x"));
    // A detached variable has no enclosing node that could provide a scope, so getScope falls back
    // to an EmptySignatureScope.
    assertInstanceOf(EmptySignatureScope.class, SignatureScope.getScope(variable("x"), new SignatureFilter<PropertySignature>(PropertySignature.class)));
  }

  @Test
  void anExtensionReceiverAppliesOnlyToTheTypeAndItsSubtypes() {
    SNode base = classDeclaration("Base", null);
    SNode derived = classDeclaration("Derived", base);
    // ReceiverTypeFilter is an inner class, created on a ReceiverTypeScope whose receiver is
    // Derived. acceptReceiver asks whether an extension declared on the given type applies to that
    // receiver.
    ReceiverTypeScope.ReceiverTypeFilter filter = new ReceiverTypeScope(navigation(null), classType(derived), new SignatureFilter<PropertySignature>(PropertySignature.class)).new ReceiverTypeFilter();
    // Derived and its supertype Base are accepted. An unrelated class and a null receiver type are
    // not.
    assertTrue(filter.acceptReceiver(classType(derived)));
    assertTrue(filter.acceptReceiver(classType(base)));
    assertFalse(filter.acceptReceiver(classType(classDeclaration("Other", null))));
    assertFalse(filter.acceptReceiver(null));
    // The reverse does not hold: with a Base receiver, an extension declared on the subtype
    // Derived is rejected.
    assertFalse(new ReceiverTypeScope(navigation(null), classType(base), new SignatureFilter<PropertySignature>(PropertySignature.class)).new ReceiverTypeFilter().acceptReceiver(classType(derived)));
  }

  static SNode named(SNode node, String name) {
    // Returns the same node so the call can be nested inside a construction.
    node.setProperty(MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), name);
    return node;
  }

  /** abstract fun name(x: parameterType) */
  static SNode function(String name, SNode parameterType) {
    // Its one parameter is always named "x", so overloads made here differ only in parameterType.
    SNode function = named(kotlin(2936055411798373428L, "FunctionDeclaration"), name);
    SLinkOperations.setTarget(function, link(6013275720582937818L, 6013275720582937819L, "inheritance"), kotlin(2936055411798373618L, "AbstractInheritanceModifier"));
    SNode parameter = SLinkOperations.addNewChild(function, link(2936055411806083456L, 2936055411806083457L, "parameters"), MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373381L, "jetbrains.mps.kotlin.structure.FunctionParameter"));
    SLinkOperations.setTarget(named(parameter, "x"), link(7188675108981477346L, 7188675108981477347L, "type"), parameterType);
    return function;
  }

  static List<String> functionsOf(SNode type) {
    // Walks the type's hierarchy with a visitor that keeps only function signatures, then lists
    // their string forms, such as "f(Box)".
    TypeMembersVisitor visitor = new TypeMembersVisitor(new SignatureFilter<FunctionSignature>(FunctionSignature.class));
    IType__BehaviorDescriptor.visitHierarchy_id5q426iHtYvR.invoke(type, visitor);
    List<String> result = new ArrayList<>();
    for (SourcedSignature member : visitor.getMembers()) {
      result.add(member.getSignature().toString());
    }
    return result;
  }

  @Test
  void overloadsThatDifferInAClassTypedParameterAreBothOffered() {
    SNode c = classDeclaration("C", null);
    SLinkOperations.getChildren(c, link(2324909103759097704L, 2324909103759097705L, "members")).add(function("f", classType(classDeclaration("Box", null))));
    SLinkOperations.getChildren(c, link(2324909103759097704L, 2324909103759097705L, "members")).add(function("f", classType(classDeclaration("Other", null))));
    // Both overloads stay because their signatures differ in the class of their parameter.
    assertEquals(Arrays.asList("f(Box)", "f(Other)"), functionsOf(classType(c)));
  }

  @Test
  void aFunInterfaceHasItsOneAbstractFunction() {
    SNode callback = named(kotlin(2936055411801360063L, "InterfaceDeclaration"), "Callback");
    // The isFunctional flag makes Callback a fun interface. Its one abstract member is call, whose
    // parameter has type Callback itself.
    SPropertyOperations.assign(callback, MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411801360063L, 5080347312211408572L, "isFunctional"), true);
    SNode call = function("call", classType(callback));
    SLinkOperations.getChildren(callback, link(2324909103759097704L, 2324909103759097705L, "members")).add(call);
    // The functional function's first parameter must be the very FunctionParameter node under
    // call, so the check is identity, not equality.
    assertSame(SLinkOperations.getChildren(call, link(2936055411806083456L, 2936055411806083457L, "parameters")).get(0), InterfaceDeclaration__BehaviorDescriptor.getFunctionalFunction_id5g3vQLJJVGs.invoke(callback).getParameters().iterator().next().getNode());
  }

  static SNode property(String name, SNode receiverType) {
    // A null receiverType gives a plain member property; a non-null one makes an extension
    // property on that type.
    SNode member = kotlin(2936055411798373537L, "PropertyDeclaration");
    SLinkOperations.setTarget(member, link(2936055411798373537L, 1314219036499436525L, "declaration"), named(kotlin(2936055411798373745L, "VariableDeclaration"), name));
    SLinkOperations.setTarget(member, link(1243006380186304290L, 8521376398798405093L, "receiverType"), receiverType);
    return member;
  }

  @Test
  void anInterfaceMemberAndAnExtensionAreOfferedOnASubclassReceiver() {
    SNode animal = named(kotlin(2936055411801360063L, "InterfaceDeclaration"), "Animal");
    SLinkOperations.getChildren(animal, link(2324909103759097704L, 2324909103759097705L, "members")).add(property("legs", null));
    SNode dog = classDeclaration("Dog", null);
    // Unlike classDeclaration, Dog names its supertype through a SuperClassSpecifier that
    // references the interface directly, with no constructor.
    SNode specifier = SLinkOperations.addNewChild(dog, link(7996321249597408849L, 1991556721067228837L, "superclasses"), MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2324909103760650644L, "jetbrains.mps.kotlin.structure.SuperClassSpecifier"));
    specifier.setReferenceTarget(MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2324909103760650644L, 2324909103760650645L, "target"), animal);
    // in file zoo: val Animal.nick; val probe = d.<completion>, d: Dog
    SNode zoo = named(kotlin(2936055411798373673L, "KotlinFile"), "zoo");
    SNode probe = property("probe", null);
    // nick is a top-level extension property on Animal, and probe is an ordinary top-level
    // property in the same file.
    SLinkOperations.getChildren(zoo, link(2936055411798373673L, 2936055411798374537L, "declarations")).addAll(Arrays.asList(property("nick", classType(animal)), probe));
    SNode navigation = navigation(classType(dog));
    // Making the navigation probe's initializer places it inside file zoo, the file that declares
    // nick.
    SLinkOperations.setTarget(probe, link(1314219036499415210L, 2936055411798374330L, "assignment"), navigation);
    SignatureScope scope = SignatureScopeHelper.getVariablesScope(null, navigation, TARGET, new SignatureFilter<PropertySignature>(PropertySignature.class), PropertySignature::new);
    // The inherited interface member comes before the extension. The extension's owner reads as
    // "zoo" because the grandparent of nick's VariableDeclaration is the file. probe has no
    // receiver type and is not offered.
    assertEquals(Arrays.asList("legs GETTER of Animal", "nick GETTER of zoo"), describe(scope.getElements(null)));
  }

  @Test
  void aJavaFieldIsOfferedOnAJavaClassReceiver() {
    // the host enters a Java classifier type as a baseLanguage Type, which its structure says
    assumeTrue(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType").isSubConceptOf(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431790189L, "jetbrains.mps.baseLanguage.structure.Type")));
    // class Point { int x; } in Java; p: Point, completion of p.
    SNode point = named(SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068390468198L, "jetbrains.mps.baseLanguage.structure.ClassConcept")), "Point");
    SNode x = named(SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431474542L, "jetbrains.mps.baseLanguage.structure.VariableDeclaration")), "x");
    // the code names no id of a classifier's member link
    point.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107461130800L, "member".hashCode(), "member"), x);
    // The receiver type comes from a separate javaRefs language and references the Java class
    // through its javaClass link.
    SNode type = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, "jetbrains.mps.kotlin.javaRefs.structure.JavaClassType"));
    type.setReferenceTarget(MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, 7565185111013327225L, "javaClass"), point);
    SignatureScope scope = SignatureScopeHelper.getVariablesScope(null, navigation(type), TARGET, new SignatureFilter<PropertySignature>(PropertySignature.class), PropertySignature::new);
    List<SourcedSignature> elements = new ArrayList<>();
    scope.getElements(null).forEach(elements::add);
    // The Java field is the only member offered, and its source is the field node itself.
    assertEquals(1, elements.size());
    assertSame(x, elements.get(0).getSource());
  }
}
