/*
 * Builds a named substitute menu whose single part offers the CallOperation concept, wrapped so
 * that concept constraints filter the resulting items. createMenuItems pushes a trace entry and
 * sets a descriptor for this menu. It then delegates to SubstituteMenuBase for the items, with
 * getParts supplying the menu parts, and pops the entry in a finally block. The nested part
 * repeats the same push, describe and pop pattern around its own createItems, so trace entries
 * nest one level for the menu and one for the part.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.SimpleConceptSubstituteMenuPart;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;

public class CallOperation_Explicit_SubtituteMenu extends SubstituteMenuBase {
  /**
   * Each call returns a fresh list with exactly one part: a SimpleConceptSubstituteMenuPart for
   * CallOperation$4G, inside a ConstraintsFilteringSubstituteMenuPartDecorator given the same
   * concept. The _context argument is not read here.
   */
  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SimpleConceptSubstituteMenuPart(CONCEPTS.CallOperation$4G) {
      @Override
      @NotNull
      public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
        // The entry is pushed before the descriptor is set, so the descriptor attaches to this
        // part's own entry rather than to the enclosing menu's.
        context.getEditorMenuTrace().pushTraceInfo();
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("simple substitute menu part for concept: CallOperation", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2954821879860436525")));
        try {
          List list = super.createItems(context);
          // A null item list becomes an IllegalStateException naming createItems instead of
          // reaching callers that expect a non-null list.
          if (list == null) {
            $$$reportNull$$$0(0);
          }
          return list;
        } finally {
          // Popping in finally pairs with the push on every exit, including the exception thrown
          // above.
          context.getEditorMenuTrace().popTraceInfo();
        }
      }

      // This part has only one failure kind, so the index is ignored and the message always names
      // createItems.
      private static void $$$reportNull$$$0(int i) {
        String message = String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/kotlin/editor/CallOperation_Explicit_SubtituteMenu$1", "createItems");
        throw new IllegalStateException(message);
      }
    }, CONCEPTS.CallOperation$4G));
    if (result == null) {
      $$$reportNull$$$0(0);
    }
    return result;
  }

  @Override
  @NotNull
  public List<SubstituteMenuItem> createMenuItems(@NotNull SubstituteMenuContext context) {
    // A null context fails at once with IllegalArgumentException (index 1), before the trace calls
    // below would dereference it.
    if (context == null) {
      $$$reportNull$$$0(1);
    }
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("named substitute menu CallOperation_Explicit_SubtituteMenu", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2954821879860436521")));
    try {
      List list = super.createMenuItems(context);
      if (list == null) {
        $$$reportNull$$$0(2);
      }
      return list;
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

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
        args[0] = "jetbrains/mps/kotlin/editor/CallOperation_Explicit_SubtituteMenu";
        break;
    }

    switch (i) {
      case 1:
        args[1] = "jetbrains/mps/kotlin/editor/CallOperation_Explicit_SubtituteMenu";
        break;
      case 2:
        args[1] = "createMenuItems";
        break;
      default:
        args[1] = "getParts";
        break;
    }

    // Only the argument message has a third placeholder, so the two-slot array used for other
    // indexes is left untouched here.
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

  /**
   * Holds the concept handle, resolved once when this holder class is first used and shared by the
   * menu part and its constraints decorator.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept CallOperation$4G = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373503L, "jetbrains.mps.kotlin.structure.CallOperation");
  }
}
