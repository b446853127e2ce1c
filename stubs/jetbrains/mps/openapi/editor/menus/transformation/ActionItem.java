// Stand-in for the host workbench: a transformation menu item that shows a text and executes a change.
package jetbrains.mps.openapi.editor.menus.transformation;

import jetbrains.mps.openapi.editor.menus.EditorMenuTraceInfo;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public interface ActionItem extends TransformationMenuItem {
  String getLabelText(String pattern);

  String getShortDescriptionText(String pattern);

  boolean canExecute(String pattern);

  void execute(String pattern);

  SAbstractConcept getOutputConcept();

  EditorMenuTraceInfo getTraceInfo();

  void customize(String pattern, EditorMenuItemStyle style);
}
