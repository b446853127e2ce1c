// Stand-in for the host workbench: a substitute menu item that passes every call on to another item.
package jetbrains.mps.lang.editor.menus.substitute;

import jetbrains.mps.openapi.editor.menus.EditorMenuTraceInfo;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.runtime.IconResource;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class SubstituteMenuItemWrapper implements SubstituteMenuItem {
  private final SubstituteMenuItem myItem;

  public SubstituteMenuItemWrapper(SubstituteMenuItem item) {
    myItem = item;
  }

  public SAbstractConcept getOutputConcept() {
    return myItem.getOutputConcept();
  }

  public SNode createNode(String pattern) {
    return myItem.createNode(pattern);
  }

  public String getMatchingText(String pattern) {
    return myItem.getMatchingText(pattern);
  }

  public String getVisibleMatchingText(String pattern) {
    return myItem.getVisibleMatchingText(pattern);
  }

  public String getDescriptionText(String pattern) {
    return myItem.getDescriptionText(pattern);
  }

  public boolean canExecute(String pattern) {
    return myItem.canExecute(pattern);
  }

  public boolean canExecuteStrictly(String pattern) {
    return myItem.canExecuteStrictly(pattern);
  }

  public void select(SNode createdNode, String pattern) {
    myItem.select(createdNode, pattern);
  }

  public IconResource getIcon(String pattern) {
    return myItem.getIcon(pattern);
  }

  public EditorMenuTraceInfo getTraceInfo() {
    return myItem.getTraceInfo();
  }

  public void customize(String pattern, EditorMenuItemStyle style) {
    myItem.customize(pattern, style);
  }
}
