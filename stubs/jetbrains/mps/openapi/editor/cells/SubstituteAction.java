// Stand-in for the host workbench: one completion choice: its text, and what choosing it does to the model.
package jetbrains.mps.openapi.editor.cells;

import jetbrains.mps.openapi.editor.EditorContext;
import org.jetbrains.mps.openapi.model.SNode;

public interface SubstituteAction {
  String getMatchingText(String pattern);

  String getDescriptionText(String pattern);

  boolean canSubstitute(String pattern);

  /** Executes the choice; gives the node it made or changed, or null. */
  SNode substitute(EditorContext context, String pattern);
}
