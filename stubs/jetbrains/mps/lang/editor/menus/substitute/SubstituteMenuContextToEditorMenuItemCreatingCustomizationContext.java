// Stand-in for the host workbench: the customization context of an item that creates a concept in the place of a
// substitute menu context.
package jetbrains.mps.lang.editor.menus.substitute;

import jetbrains.mps.editor.runtime.menus.EditorMenuItemCreatingCustomizationContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class SubstituteMenuContextToEditorMenuItemCreatingCustomizationContext extends EditorMenuItemCreatingCustomizationContext {
  public SubstituteMenuContextToEditorMenuItemCreatingCustomizationContext(SubstituteMenuContext context, SAbstractConcept concept) {
    super(context.getParentNode(), context.getCurrentTargetNode(), context.getLink(), concept);
  }
}
