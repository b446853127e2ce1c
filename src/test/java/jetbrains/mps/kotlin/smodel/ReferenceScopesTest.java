package jetbrains.mps.kotlin.smodel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import example.ScopesExample;
import jetbrains.mps.kotlin.Languages;
import org.jetbrains.mps.openapi.model.SNode;
import org.junit.jupiter.api.Test;

/**
 * Completion of a link or property access on a node, as the host asks the constraints of kotlin.smodel for the scope.
 */
class ReferenceScopesTest {
  static {
    Languages.register();
  }

  @Test
  void aLinkAccessOffersTheLinksAndAPropertyAccessThePropertiesOfTheNodesConceptAndItsSuperconcepts() {
    // n: node<Person>, where Person (links children and parent, property nick) extends Named (property name)
    SNode type = ScopesExample.personType();
    assertEquals(List.of("LinkDeclaration children", "LinkDeclaration parent"), ScopesExample.complete(type, true, ""));
    assertEquals(List.of("LinkDeclaration parent"), ScopesExample.complete(type, true, "p"));
    // the concept's own first, then those of its superconcept
    assertEquals(List.of("PropertyDeclaration nick", "PropertyDeclaration name"), ScopesExample.complete(type, false, null));
    assertEquals(List.of("PropertyDeclaration nick"), ScopesExample.complete(type, false, "ni"));
  }
}
