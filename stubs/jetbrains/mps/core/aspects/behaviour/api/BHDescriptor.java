// Stand-in for the host workbench: the behavior of one concept: the methods it declares.
package jetbrains.mps.core.aspects.behaviour.api;

import java.util.List;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public interface BHDescriptor {
  SAbstractConcept getConcept();

  List<SMethod<?>> getDeclaredMethods();
}
