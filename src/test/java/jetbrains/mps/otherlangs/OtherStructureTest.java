/*
 * Checks that concepts and an enumeration, looked up by id through MetaAdapterFactory, carry the
 * structure their registered languages declare. That structure covers super concept, inherited
 * properties and links, interfaces, alias, and enumeration literals with their default and lookup
 * by name.
 */
package jetbrains.mps.otherlangs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.kotlin.Languages;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SEnumeration;
import org.jetbrains.mps.openapi.language.SEnumerationLiteral;
import org.junit.jupiter.api.Test;

class OtherStructureTest {
  static {
    Languages.register();
  }

  /**
   * Enumeration literals are named by getName and everything else by toString, so the property and
   * link checks rely on toString giving the member's name.
   */
  private static List<String> names(Iterable<?> items) {
    List<String> result = new ArrayList<>();
    items.forEach(o -> result.add(o instanceof SEnumerationLiteral ? ((SEnumerationLiteral) o).getName() : o.toString()));
    return result;
  }

  @Test
  void looksUpAConceptWithItsInheritedMembers() {
    SConcept intention = MetaAdapterFactory.getConcept(-2906742361791184688L, -8921219390863794400L, 1192794744107L, "jetbrains.mps.lang.intentions.structure.IntentionDeclaration");
    assertEquals("BaseIntentionDeclaration", intention.getSuperConcept().getName());
    // Only inclusion is checked here because the lists hold other members too, while the reference
    // links below must be exactly forConcept.
    assertTrue(names(intention.getProperties()).containsAll(List.of("isErrorIntention", "isAvailableInChildNodes")));
    assertTrue(names(intention.getContainmentLinks()).containsAll(List.of("descriptionFunction", "executeFunction")));
    assertEquals(List.of("forConcept"), names(intention.getReferenceLinks()));

    SConcept missingChild = MetaAdapterFactory.getConcept(8153718786200978408L, -7962381634959275708L, 2554379189374329844L, "jetbrains.mps.lang.feedback.problem.structural.structure.MissingChildInConceptProblem");
    assertTrue(missingChild.isSubConceptOf(MetaAdapterFactory.getInterfaceConcept(8153718786200978408L, -7962381634959275708L, 1135569809051362833L, "jetbrains.mps.lang.feedback.problem.structural.structure.InConceptProblem")));
    assertEquals("when child is not defined in concept", missingChild.getConceptAlias());
    // its super concept's language has no structure here: the name that its structure gives it is kept
    assertEquals("ProblemPointsToKindRoot", missingChild.getSuperConcept().getName());
  }

  @Test
  void looksUpAnEnumerationWithItsLiterals() {
    SEnumeration tar = MetaAdapterFactory.getEnumeration(8755280088213897754L, -5075149991798053422L, 1979010778009209124L, "jetbrains.mps.build.structure.BuildLayout_TarCompression");
    // List equality checks the literals' order too; a name that is no literal, such as zip, must
    // give null.
    assertEquals(List.of("none", "gzip", "bzip2"), names(tar.getLiterals()));
    assertEquals("none", tar.getDefault().getName());
    assertEquals("gzip", tar.getLiteral("gzip").getPresentation());
    assertNull(tar.getLiteral("zip"));
  }
}
