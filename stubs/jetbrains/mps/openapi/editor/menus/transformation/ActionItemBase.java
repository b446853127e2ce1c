// Stand-in for the host workbench: the base of action items: executable for any pattern, no description, no trace,
// no customization unless overridden.
package jetbrains.mps.openapi.editor.menus.transformation;

import jetbrains.mps.openapi.editor.menus.EditorMenuTraceInfo;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public abstract class ActionItemBase implements ActionItem {
  @Override
  public String getShortDescriptionText(String pattern) {
    return null;
  }

  @Override
  public boolean canExecute(String pattern) {
    return true;
  }

  @Override
  public SAbstractConcept getOutputConcept() {
    return null;
  }

  @Override
  public EditorMenuTraceInfo getTraceInfo() {
    return null;
  }

  @Override
  public void customize(String pattern, EditorMenuItemStyle style) {
  }
}
