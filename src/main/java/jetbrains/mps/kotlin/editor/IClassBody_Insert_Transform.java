/*
 * Contributes a right-side transformation menu with one action. Choosing the action makes sure the
 * context node has at least one child in its members link, then puts the caret into the first
 * member. createMenuItems wraps the base class's item building in an editor-menu trace frame, and
 * the base class obtains parts from getParts. getParts adds the action part only for the
 * right-side-transform location. The part's createItem builds an Item, labels it and stores its
 * trace info. The Item later runs execute when picked and customize when styled.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import jetbrains.mps.editor.runtime.completion.CompletionItemInformation;
import jetbrains.mps.editor.runtime.completion.CompletionMenuItemCustomizationContext;
import jetbrains.mps.editor.runtime.menus.EditorMenuItemCompositeCustomizationContext;
import jetbrains.mps.editor.runtime.menus.EditorMenuItemModifyingCustomizationContext;
import jetbrains.mps.editor.runtime.selection.SelectionUtil;
import jetbrains.mps.internal.collections.runtime.CollectionSequence;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.SetSequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.SingleItemMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.logging.Logger;
import jetbrains.mps.nodeEditor.cellMenu.SideTransformCompletionActionItem;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.menus.EditorMenuTraceInfo;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import jetbrains.mps.openapi.editor.menus.transformation.ActionItemBase;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;

public class IClassBody_Insert_Transform extends TransformationMenuBase {
  /**
   * This is the single location the menu answers to; getParts checks the same location again
   * before adding the action.
   */
  private final Set<String> myLocations = SetSequence.fromSetAndArray(new HashSet<String>(), new String[]{"jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"});

  public boolean isApplicableToLocation(@NotNull String location) {
    if (location == null) {
      reportNull(0);
    }
    return SetSequence.fromSet(myLocations).contains(location);
  }

  @NotNull
  @Override
  public List<TransformationMenuItem> createMenuItems(@NotNull TransformationMenuContext _context) {
    if (_context == null) {
      reportNull(1);
    }
    // A trace frame is pushed so that the descriptor applies only to this menu's items. The
    // finally block pops it even when item creation throws, which keeps pushes and pops paired.
    _context.getEditorMenuTrace().pushTraceInfo();
    _context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(
      "named transformation menu IClassBody_Insert_Transform",
      new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2324909103762915625")
    ));
    try {
      List<TransformationMenuItem> result = super.createMenuItems(_context);
      if (result == null) {
        reportNull(2);
      }
      return result;
    } finally {
      _context.getEditorMenuTrace().popTraceInfo();
    }
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // For any other location the list stays empty, and the menu contributes nothing.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), new String[]{"jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"}).contains(_context.getMenuLocation())) {
      result.add(new TMP_Action_gckh2y_a0());
    }
    if (result == null) {
      reportNull(3);
    }
    return result;
  }

  private static void reportNull(int n) {
    String msg = null;
    switch (n) {
      case 2:
      case 3:
        msg = "@NotNull method %s.%s must not return null";
        break;
      default:
        msg = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
    }
    Object[] args = null;
    switch (n) {
      case 2:
      case 3:
        args = new Object[2];
        break;
      default:
        args = new Object[3];
        break;
    }
    switch (n) {
      case 1:
        args[0] = "context";
        break;
      case 2:
      case 3:
        args[0] = "jetbrains/mps/kotlin/editor/IClassBody_Insert_Transform";
        break;
      default:
        args[0] = "location";
        break;
    }
    switch (n) {
      case 2:
        args[1] = "createMenuItems";
        break;
      case 3:
        args[1] = "getParts";
        break;
      default:
        args[1] = "jetbrains/mps/kotlin/editor/IClassBody_Insert_Transform";
        break;
    }
    switch (n) {
      case 1:
        args[2] = "createMenuItems";
        break;
      case 2:
      case 3:
        break;
      default:
        args[2] = "isApplicableToLocation";
        break;
    }
    String msg_1 = String.format(msg, args);
    switch (n) {
      case 2:
      case 3:
        throw new IllegalStateException(msg_1);
      default:
        throw new IllegalArgumentException(msg_1);
    }
  }

  /**
   * Holds the containment link named "members" that execute reads and adds to.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink members$gqdV = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2324909103759097704L, 2324909103759097705L, "members");
  }

  /**
   * Menu part that yields one item per createItem call, or none when the label cannot be computed.
   */
  private class TMP_Action_gckh2y_a0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Override
    @Nullable
    protected TransformationMenuItem createItem(TransformationMenuContext _context) {
      final Item result = new Item(_context);
      String label;
      // The label is computed with an empty pattern, which getLabelText maps to "{", giving
      // "single item: {". Any Throwable is logged and null is returned, which drops this item
      // without failing the whole menu.
      try {
        label = "single item: " + result.getLabelText("");
      } catch (Throwable t) {
        Logger.getLogger(this.getClass()).error("Exception while executing getText of the item " + result, t);
        return null;
      }
      // The item's trace info is captured while its own descriptor is on the trace, before the
      // frame is popped.
      _context.getEditorMenuTrace().pushTraceInfo();
      try {
        _context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(
          label,
          new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2324909103762915640")
        ));
        result.setTraceInfo(_context.getEditorMenuTrace().getTraceInfo());
      } finally {
        _context.getEditorMenuTrace().popTraceInfo();
      }
      return result;
    }

    /**
     * Action item tied to the context it was created with; its trace info stays null until
     * createItem calls setTraceInfo.
     */
    private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
      private final TransformationMenuContext _context;
      private EditorMenuTraceInfo myEditorMenuTraceInfo;

      private Item(TransformationMenuContext _context) {
        this._context = _context;
      }

      private void setTraceInfo(EditorMenuTraceInfo runtimeTracer) {
        this.myEditorMenuTraceInfo = runtimeTracer;
      }

      /**
       * Returns "}" only when the pattern is exactly "}", and "{" otherwise, null included. For
       * example, "x" gives "{".
       */
      @Nullable
      public String getLabelText(String pattern) {
        return Objects.equals(pattern, "}") ? "}" : "{";
      }

      public void execute(@NotNull String pattern) {
        if (pattern == null) {
          // This calls Item's own reportNull, which always names parameter 'pattern' of execute.
          reportNull(0);
        }
        // A child is added only when members is empty, so first() below has an element to select.
        // Existing members are left as they are.
        if (ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.members$gqdV)).isEmpty()) {
          SNodeFactoryOperations.addNewChild(_context.getNode(), LINKS.members$gqdV, null);
        }
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.members$gqdV)).first(), "selector_first_editable", -1);
      }

      public EditorMenuTraceInfo getTraceInfo() {
        return this.myEditorMenuTraceInfo;
      }

      public void customize(String pattern, final EditorMenuItemStyle style) {
        // Customizers receive a composite context: one part describes a modification of the
        // context node, and the other carries this item's label and short description for the
        // pattern.
        EditorMenuItemCompositeCustomizationContext myCustomizationContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null), new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, (SAbstractConcept) null, this.getLabelText(pattern), this.getShortDescriptionText(pattern)))});
        // Every customizer from the menu context is applied in turn to the same style object.
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, myCustomizationContext);
        }
      }

      /**
       * Every index falls through to the same branches, producing one IllegalArgumentException for
       * a null pattern in execute.
       */
      private static void reportNull(int n) {
        String msg = null;
        switch (n) {
          case 0:
          default:
            msg = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
            break;
        }
        Object[] args = null;
        switch (n) {
          case 0:
          default:
            args = new Object[3];
            break;
        }
        switch (n) {
          case 0:
          default:
            args[0] = "pattern";
            break;
        }
        switch (n) {
          case 0:
          default:
            args[1] = "jetbrains/mps/kotlin/editor/IClassBody_Insert_Transform$TMP_Action_gckh2y_a0$Item";
            break;
        }
        switch (n) {
          case 0:
          default:
            args[2] = "execute";
            break;
        }
        String msg_1 = String.format(msg, args);
        switch (n) {
          case 0:
          default:
            throw new IllegalArgumentException(msg_1);
        }
      }
    }
  }


}
