package jetbrains.mps.kotlin;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.runtime.ConceptPresentation;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.junit.jupiter.api.Test;

class StructureTest {
  private final LanguageRegistry registry = Languages.register();

  private static SConcept kotlin(long id, String name) {
    return MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, id, "jetbrains.mps.kotlin.structure." + name);
  }

  private static List<String> names(Iterable<?> items) {
    List<String> result = new ArrayList<>();
    for (Object o : items) {
      result.add(o instanceof SAbstractConcept ? ((SAbstractConcept) o).getName() : o.toString());
    }
    return result;
  }

  @Test
  void looksUpAConceptsParentsMembersAndPresentation() {
    SConcept classDeclaration = kotlin(2936055411798373481L, "ClassDeclaration");
    assertTrue(names(classDeclaration.getSuperInterfaces()).containsAll(List.of("IWithClassBody", "IInheritable", "ITypeParameters")));
    assertTrue(names(classDeclaration.getContainmentLinks()).containsAll(List.of("members", "primaryConstructor", "typeParameters")));
    ConceptPresentation p = registry.getConceptPresentation(classDeclaration);
    assertEquals("class declaration", p.getShortDescription());
    assertNotNull(p.getIcon());

    SConcept javaClassType = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, "jetbrains.mps.kotlin.javaRefs.structure.JavaClassType");
    assertEquals(List.of("javaClass"), names(javaClassType.getReferenceLinks()));
    assertTrue(names(javaClassType.getSuperInterfaces()).contains("IClassType"));

    SConcept creator = MetaAdapterFactory.getConcept(2595658429747775020L, -7814960802394529622L, 1057254320149555666L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinClassCreator");
    // its constructor link narrows the function link, which narrows target: it stands in their place
    assertEquals(List.of("constructor"), names(creator.getReferenceLinks()));
  }

  @Test
  void ancestorsFollowSuperConceptsAndInterfacesTransitively() {
    SInterfaceConcept iWithClassBody = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2324909103759097704L, "jetbrains.mps.kotlin.structure.IWithClassBody");
    SConcept enumClass = kotlin(2936055411801306538L, "EnumClassDeclaration");
    SConcept classDeclaration = kotlin(2936055411798373481L, "ClassDeclaration");
    assertEquals(classDeclaration, enumClass.getSuperConcept());
    assertTrue(enumClass.isSubConceptOf(classDeclaration));
    assertTrue(enumClass.isSubConceptOf(iWithClassBody));
    assertFalse(classDeclaration.isSubConceptOf(enumClass));
    // a javaRefs concept implements an interface of the kotlin language
    SConcept javaClassType = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, "jetbrains.mps.kotlin.javaRefs.structure.JavaClassType");
    assertTrue(javaClassType.isSubConceptOf(MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 8257079261604975865L, "jetbrains.mps.kotlin.structure.IClassType")));
  }

  @Test
  void aConceptNoLanguageDescribesIsOnlyItself() {
    SConcept unknown = kotlin(42L, "Unknown");
    assertTrue(unknown.isSubConceptOf(kotlin(42L, "OtherName")));
    assertFalse(unknown.isSubConceptOf(kotlin(2936055411798373481L, "ClassDeclaration")));
    assertNull(unknown.getSuperConcept());
    assertFalse(unknown.getContainmentLinks().iterator().hasNext());
    assertNull(registry.getConceptPresentation(unknown));
  }

  @Test
  void presentationMarksDeprecatedMembersOnTheRightConcept() {
    // IWithReceiver (index 153) and IdentityOperator (154) sit where case-sensitive order differs from plain order
    ConceptPresentation withReceiver = registry.getConceptPresentation(MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 1243006380186304290L, "jetbrains.mps.kotlin.structure.IWithReceiver"));
    assertEquals(List.of("_receiverType"), new ArrayList<>(withReceiver.getDeprecatedMembers().values()));
    ConceptPresentation identity = registry.getConceptPresentation(kotlin(1243006380186881811L, "IdentityOperator"));
    assertEquals("identity operator", identity.getShortDescription());
    assertTrue(identity.getDeprecatedMembers().isEmpty());
    ConceptPresentation loop = registry.getConceptPresentation(kotlin(5178650195622953620L, "AbstractConditionalLoop"));
    assertTrue(loop.getDeprecatedMembers().containsValue("_body"));
  }

  @Test
  void conceptsReachTheInterfacesTheirBehaviorAndTextGenUse() {
    SInterfaceConcept statement = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373154L, "jetbrains.mps.kotlin.structure.IStatement");
    // IStatement.isLeftExpressionTarget is invoked on index operations
    assertTrue(kotlin(2936055411798373718L, "IndexOperation").isSubConceptOf(statement));
    // NavigationOperation's operand is UnaryExpression.operand
    assertTrue(kotlin(2936055411798373456L, "NavigationOperation").isSubConceptOf(kotlin(1243006380186890016L, "UnaryExpression")));
    // the FunctionInheritance migration moves FunctionDeclaration._inheritance to IInheritable.inheritance
    assertTrue(names(kotlin(2936055411798373428L, "FunctionDeclaration").getContainmentLinks()).contains("inheritance"));
    SInterfaceConcept type = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373441L, "jetbrains.mps.kotlin.structure.IType");
    assertTrue(kotlin(2936055411798373599L, "ClassType").isSubConceptOf(type));
    assertFalse(kotlin(1243006380186881759L, "BinaryExpression").isSubConceptOf(type));
  }
}
