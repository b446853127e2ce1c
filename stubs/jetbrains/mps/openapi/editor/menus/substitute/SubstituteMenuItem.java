// Stand-in for the host workbench: an item of a substitute menu: creates a node for the place of the menu.
package jetbrains.mps.openapi.editor.menus.substitute;

import jetbrains.mps.openapi.editor.menus.EditorMenuTraceInfo;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import jetbrains.mps.smodel.runtime.IconResource;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public interface SubstituteMenuItem {
  SAbstractConcept getOutputConcept();

  SNode createNode(String pattern);

  String getMatchingText(String pattern);

  String getVisibleMatchingText(String pattern);

  String getDescriptionText(String pattern);

  boolean canExecute(String pattern);

  boolean canExecuteStrictly(String pattern);

  void select(SNode createdNode, String pattern);

  IconResource getIcon(String pattern);

  EditorMenuTraceInfo getTraceInfo();

  void customize(String pattern, EditorMenuItemStyle style);
}
