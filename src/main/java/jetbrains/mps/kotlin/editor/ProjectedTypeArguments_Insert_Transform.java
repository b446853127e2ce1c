/*
 * Offers one side-transform menu item that inserts a type-argument list on the edited node. The
 * menu applies only at the two location strings held in myLocations. createMenuItems wraps the
 * base-class item building in a trace entry. getParts supplies the single TypeArgumentsInsertPart
 * when the context's location matches the same two strings. That part builds an Item and tags it
 * with trace info; when run, the Item adds a new child node under the typeProjections containment
 * link, and null checks on @NotNull parameters and results throw through $$$reportNull$$$0.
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
import jetbrains.mps.internal.collections.runtime.CollectionSequence;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.SetSequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.SingleItemMenuPart;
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
import org.jetbrains.mps.openapi.language.SContainmentLink;

public class ProjectedTypeArguments_Insert_Transform extends TransformationMenuBase {

  /**
   * Menu locations this menu answers for, filled once per instance by the initializer below and
   * only read afterwards.
   */
  private final Set<String> myLocations;

  {
    // The same two strings are repeated in getParts, so changing one list without the other makes
    // isApplicableToLocation and getParts disagree about where the menu applies.
    myLocations = SetSequence.fromSetAndArray(new HashSet<String>(), new String[]{"jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"});
  }

  /**
   * Plain set membership that is true only for an exact match of one of the two stored strings; a
   * null location throws IllegalArgumentException through index 0 before the lookup runs.
   */
  public boolean isApplicableToLocation(@NotNull String location) {
    if (location == null) {
      $$$reportNull$$$0(0);
    }
    return SetSequence.fromSet(myLocations).contains(location);
  }

  @NotNull
  @Override
  public List<TransformationMenuItem> createMenuItems(@NotNull TransformationMenuContext context) {
    if (context == null) {
      $$$reportNull$$$0(1);
    }
    // This push is matched by the pop in the finally block, so the trace stack stays balanced even
    // if item building throws.
    context.getEditorMenuTrace().pushTraceInfo();
    // The descriptor names this menu and holds a pointer to a node of the editor model, so traced
    // items can be related back to it.
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("named transformation menu ProjectedTypeArguments_Insert_Transform", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "6565639133216750238")));
    try {
      // The base class builds the item list, and getParts below is what contributes this menu's
      // parts to it.
      List<TransformationMenuItem> result = super.createMenuItems(context);
      if (result == null) {
        $$$reportNull$$$0(2);
      }
      return result;
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  @NotNull
  @Override
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // Only the two side-transform locations get the insert part; any other location yields an
    // empty list, so the menu contributes nothing there.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new TypeArgumentsInsertPart());
    }
    if (result == null) {
      $$$reportNull$$$0(3);
    }
    return result;
  }

  /**
   * Maps an index to the offending parameter or result and throws. Index 1 gives
   * IllegalArgumentException naming 'context' of createMenuItems, and 2 and 3 give
   * IllegalStateException for createMenuItems and getParts. Index 0 or any other value falls to
   * the 'location' message of isApplicableToLocation.
   */
  private static void $$$reportNull$$$0(int index) {
    // indices 2 and 3 are null return values, the others null arguments
    boolean isReturn = index == 2 || index == 3;
    String format = isReturn ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
    String className = "jetbrains/mps/kotlin/editor/ProjectedTypeArguments_Insert_Transform";
    String message;
    switch (index) {
      case 1:
        message = String.format(format, "context", className, "createMenuItems");
        break;
      case 2:
        message = String.format(format, className, "createMenuItems");
        break;
      case 3:
        message = String.format(format, className, "getParts");
        break;
      default:
        message = String.format(format, "location", className, "isApplicableToLocation");
        break;
    }
    throw (isReturn ? new IllegalStateException(message) : new IllegalArgumentException(message));
  }

  /**
   * Menu part yielding exactly one Item, or none when computing its label fails.
   */
  private class TypeArgumentsInsertPart extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Override
    @Nullable
    protected TransformationMenuItem createItem(TransformationMenuContext _context) {
      final Item item = new Item(_context);
      String itemText;
      try {
        // The label is computed with an empty pattern, which getLabelText maps to "<>", giving
        // "single item: <>"; the text is used only as the trace descriptor.
        itemText = "single item: " + item.getLabelText("");
      } catch (Throwable t) {
        Logger.getLogger(((Object) this).getClass()).error("Exception while executing getText of the item " + item, t);
        // Returning null means no item is offered, instead of letting the exception escape menu
        // construction.
        return null;
      }
      _context.getEditorMenuTrace().pushTraceInfo();
      try {
        _context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(itemText, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "6565639133216750259")));
        // Trace info is captured while the descriptor is pushed, then the entry is popped; the
        // Item keeps the captured info and hands it out from getTraceInfo.
        item.setTraceInfo(_context.getEditorMenuTrace().getTraceInfo());
      } finally {
        _context.getEditorMenuTrace().popTraceInfo();
      }
      return item;
    }

    /**
     * Action item that also serves as a side-transform completion item; it keeps the menu context
     * to reach the edited node and the customizers.
     */
    private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
      private final TransformationMenuContext _context;
      private EditorMenuTraceInfo myEditorMenuTraceInfo;

      private Item(TransformationMenuContext context) {
        _context = context;
      }

      private void setTraceInfo(EditorMenuTraceInfo editorMenuTraceInfo) {
        myEditorMenuTraceInfo = editorMenuTraceInfo;
      }

      @Nullable
      @Override
      public String getLabelText(String _matchingPattern) {
        // Echoes a lone ">" or "<" and shows "<>" for anything else: pattern "<" gives "<", while
        // "", null or "<a" give "<>". Objects.equals keeps a null pattern from throwing here.
        return (Objects.equals(_matchingPattern, ">") ? ">" : Objects.equals(_matchingPattern, "<") ? "<" : "<>");
      }

      @Override
      public void execute(@NotNull final String _pattern) {
        if (_pattern == null) {
          $$$reportNull$$$0(0);
        }
        // The pattern only passes the null check. The action adds one new child under
        // typeProjections of the context node, with null passed as the third argument.
        SNodeFactoryOperations.addNewChild(_context.getNode(), LINKS.typeProjections, null);
      }

      @Override
      public String getShortDescriptionText(@NotNull String _pattern) {
        if (_pattern == null) {
          $$$reportNull$$$0(1);
        }
        return "add type arguments";
      }

      @Override
      public EditorMenuTraceInfo getTraceInfo() {
        return myEditorMenuTraceInfo;
      }

      @Override
      public void customize(String _matchingPattern, EditorMenuItemStyle _style) {
        // Two contexts are combined: one describing a modification of the context node, and one
        // carrying the completion label and description for the current pattern. A null pattern
        // reaches getShortDescriptionText here and raises IllegalArgumentException.
        EditorMenuItemCompositeCustomizationContext _customizationContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{
          new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null),
          new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, null, this.getLabelText(_matchingPattern), this.getShortDescriptionText(_matchingPattern)))
        });

        // Each customizer registered on the menu context is applied to the style in turn; with
        // none registered the style is left as it is.
        for (EditorMenuItemCustomizer _customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          _customizer.customize(_style, _customizationContext);
        }
      }

      /**
       * Index 1 names getShortDescriptionText and any other index names execute; both report the
       * 'pattern' parameter with IllegalArgumentException.
       */
      private static void $$$reportNull$$$0(int index) {
        String methodName = index == 1 ? "getShortDescriptionText" : "execute";
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "pattern", "jetbrains/mps/kotlin/editor/ProjectedTypeArguments_Insert_Transform$TMP_Action_97hfi8_a0$Item", methodName);
        throw new IllegalArgumentException(message);
      }
    }
  }

  /**
   * Holds the containment link, resolved once when this class is first used, from four numeric ids
   * and its name.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink typeProjections;

    static {
      typeProjections = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, 6565639133216732540L, "typeProjections");
    }
  }
}
