// Stand-in for the host workbench: a substitute menu item shown as a transformation action item; its texts,
// output concept and customization are the substitute item's.
package jetbrains.mps.lang.editor.menus.transformation;

import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.transformation.ActionItemBase;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public abstract class SubstituteMenuItemAsActionItem extends ActionItemBase {
  private final SubstituteMenuItem mySubstituteItem;

  public SubstituteMenuItemAsActionItem(SubstituteMenuItem substituteItem) {
    mySubstituteItem = substituteItem;
  }

  public SubstituteMenuItem getSubstituteItem() {
    return mySubstituteItem;
  }

  public String getMatchingText(String pattern) {
    return mySubstituteItem.getMatchingText(pattern);
  }

  @Override
  public String getLabelText(String pattern) {
    return mySubstituteItem.getMatchingText(pattern);
  }

  @Override
  public String getShortDescriptionText(String pattern) {
    return mySubstituteItem.getDescriptionText(pattern);
  }

  @Override
  public boolean canExecute(String pattern) {
    return mySubstituteItem.canExecute(pattern);
  }

  @Override
  public SAbstractConcept getOutputConcept() {
    return mySubstituteItem.getOutputConcept();
  }

  @Override
  public void customize(String pattern, EditorMenuItemStyle style) {
    mySubstituteItem.customize(pattern, style);
  }
}
