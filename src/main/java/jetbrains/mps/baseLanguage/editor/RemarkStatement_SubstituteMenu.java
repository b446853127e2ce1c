/*
 * Provides the default substitute menu for a remark statement node and wraps menu item creation in
 * an editor menu trace entry. The pushed trace entry carries a descriptor naming this menu and
 * pointing at its defining node.
 */
package jetbrains.mps.baseLanguage.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;

import org.jetbrains.annotations.NotNull;

public class RemarkStatement_SubstituteMenu extends SubstituteMenuBase {

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    // A new empty list is built per call and returned as is, so this menu contributes no parts of
    // its own.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<>();
    return result;
  }

  @Override
  @NotNull
  public List<SubstituteMenuItem> createMenuItems(@NotNull SubstituteMenuContext context) {
    // Push comes before the descriptor is set, so the descriptor belongs to this menu's own trace
    // entry.
    context.getEditorMenuTrace().pushTraceInfo();
    context
        .getEditorMenuTrace()
        .setDescriptor(
            new EditorMenuDescriptorBase(
                "default substitute menu for RemarkStatement",
                new SNodePointer(
                    "r:00000000-0000-4000-0000-011c895902c3(jetbrains.mps.baseLanguage.editor)",
                    "1741258697586964775")));
    // The finally block pops the trace entry even if item creation throws, keeping pushes and pops
    // paired.
    try {
      return super.createMenuItems(context);
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }
}
