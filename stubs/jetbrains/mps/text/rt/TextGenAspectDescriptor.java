// Stand-in for the host workbench: a language's TextGen aspect, which gives the text generator of a concept.
package jetbrains.mps.text.rt;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

public interface TextGenAspectDescriptor {
  /** The text generator declared for exactly this concept, or null. */
  TextGenDescriptor getDescriptor(SAbstractConcept concept);
}
