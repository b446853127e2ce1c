// Stand-in for the host workbench: the customization context of an item that changes the current node of a
// substitute menu context.
package jetbrains.mps.lang.editor.menus.substitute;

import jetbrains.mps.editor.runtime.menus.EditorMenuItemModifyingCustomizationContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;

public class SubstituteMenuContextToEditorMenuItemModifyingCustomizationContext extends EditorMenuItemModifyingCustomizationContext {
  public SubstituteMenuContextToEditorMenuItemModifyingCustomizationContext(SubstituteMenuContext context) {
    super(context.getCurrentTargetNode(), context.getParentNode(), context.getLink(), null);
  }
}
