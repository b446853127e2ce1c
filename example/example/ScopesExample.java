package example;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.kotlin.scopes.SignatureFilter;
import jetbrains.mps.kotlin.scopes.signed.SignatureScopeAsScope;
import jetbrains.mps.kotlin.scopes.signed.SignatureScopeHelper;
import jetbrains.mps.kotlin.signatures.PropertySignature;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typechecking.TypecheckingFacade;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds two Kotlin classes, one extending the other, and prints the properties that completion offers after "d." where
 * d is of the subclass's type.
 */
public class ScopesExample {
  private static final SProperty NAME = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");

  public static void run() {
    System.out.println("== Scopes");
    SNode base = classDeclaration("Base", null, "x", "y");
    SNode derived = classDeclaration("Derived", base, "x", "z");
    SNode type = node(2936055411798373599L, "ClassType");
    SLinkOperations.setTarget(type, MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 6664176324866782072L, 6664176324866782075L, "class"), derived);
    // d.<completion>, where the type checker knows d as a Derived
    SNode navigation = node(2936055411798373456L, "NavigationOperation");
    SNode d = SLinkOperations.setTarget(navigation, link(1243006380186890016L, 1243006380186890019L, "operand"), node(2936055411798373784L, "ThisExpression"));
    TypecheckingFacade.getFromContext().setTypeOf(d, type);
    SignatureScopeAsScope scope = new SignatureScopeAsScope(SignatureScopeHelper.getVariablesScope(null, navigation, link(2936055411798373456L, 2936055411798374203L, "target"), new SignatureFilter<PropertySignature>(PropertySignature.class), PropertySignature::new));
    System.out.println("class Base { val x; val y }, class Derived : Base() { val x; val z }");
    System.out.println("d: Derived, completion of d.: " + describe(scope.getAvailableElements(null)));
    System.out.println("completion of d.y: " + describe(scope.getAvailableElements("y")));
  }

  private static SNode classDeclaration(String name, SNode superclass, String... properties) {
    SNode declaration = node(2936055411798373481L, "ClassDeclaration");
    declaration.setProperty(NAME, name);
    SLinkOperations.setTarget(declaration, link(2936055411798373481L, 2324909103763444261L, "primaryConstructor"), node(2936055411798373400L, "PrimaryConstructor"));
    if (superclass != null) {
      SNode specifier = node(2936055411798373622L, "ConstructorSuperSpecifier");
      SLinkOperations.setTarget(specifier, MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373622L, 2324909103760693884L, "target"), SLinkOperations.getTarget(superclass, link(2936055411798373481L, 2324909103763444261L, "primaryConstructor")));
      SLinkOperations.getChildren(declaration, link(7996321249597408849L, 1991556721067228837L, "superclasses")).add(specifier);
    }
    for (String property : properties) {
      SNode member = node(2936055411798373537L, "PropertyDeclaration");
      member.setProperty(MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 1314219036499415210L, 2936055411806090009L, "isReadonly"), "true");
      SLinkOperations.setTarget(member, link(2936055411798373537L, 1314219036499436525L, "declaration"), node(2936055411798373745L, "VariableDeclaration")).setProperty(NAME, property);
      SLinkOperations.getChildren(declaration, link(2324909103759097704L, 2324909103759097705L, "members")).add(member);
    }
    return declaration;
  }

  private static String describe(Iterable<SNode> variables) {
    List<String> texts = new ArrayList<>();
    for (SNode variable : variables) {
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
