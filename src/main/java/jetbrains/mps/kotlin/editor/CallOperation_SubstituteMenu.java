/*
 * Default substitute menu for CallOperation that contributes no parts of its own, since getParts
 * returns an empty list on every call. createMenuItems still pushes a trace entry, sets a
 * descriptor for this default menu, delegates to SubstituteMenuBase and pops the entry in finally.
 * Whatever the base class returns for an empty part list is therefore traced under this menu.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;

import org.jetbrains.annotations.NotNull;

public class CallOperation_SubstituteMenu extends SubstituteMenuBase {
  /**
   * Always returns a new empty list and does not read _context, so no items come from parts
   * defined here.
   */
  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    if (result == null) {
      $$$reportNull$$$0(0);
    }
    return result;
  }

  @Override
  @NotNull
  public List<SubstituteMenuItem> createMenuItems(@NotNull SubstituteMenuContext context) {
    // A null context is rejected with IllegalArgumentException (index 1) before the trace is
    // touched.
    if (context == null) {
      $$$reportNull$$$0(1);
    }
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default substitute menu for CallOperation", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2954821879860436517")));
    try {
      List list = super.createMenuItems(context);
      if (list == null) {
        $$$reportNull$$$0(2);
      }
      return list;
    } finally {
      // The pop runs on normal return and on exceptions, keeping the trace balanced with the push
      // above.
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  /**
   * Index 1 reports a null context argument to createMenuItems as IllegalArgumentException with
   * three format slots. Index 2 reports a null result from createMenuItems, and any other index,
   * such as 0, a null result from getParts; both become IllegalStateException with two slots.
   */
  private static void $$$reportNull$$$0(int i) {
    String message;
    switch (i) {
      case 1:
        message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
      default:
        message = "@NotNull method %s.%s must not return null";
        break;
    }

    Object[] args;
    switch (i) {
      case 1:
        args = new Object[3];
        break;
      default:
        args = new Object[2];
        break;
    }

    switch (i) {
      case 1:
        args[0] = "context";
        break;
      default:
        args[0] = "jetbrains/mps/kotlin/editor/CallOperation_SubstituteMenu";
        break;
    }

    switch (i) {
      case 1:
        args[1] = "jetbrains/mps/kotlin/editor/CallOperation_SubstituteMenu";
        break;
      case 2:
        args[1] = "createMenuItems";
        break;
      default:
        args[1] = "getParts";
        break;
    }

    switch (i) {
      case 1:
        args[2] = "createMenuItems";
        break;
      default:

        break;
    }

    String message1 = String.format(message, args);

    RuntimeException exception;
    switch (i) {
      case 1:
        exception = new IllegalArgumentException(message1);
        break;
      default:
        exception = new IllegalStateException(message1);
        break;
    }
    throw exception;
  }
}
