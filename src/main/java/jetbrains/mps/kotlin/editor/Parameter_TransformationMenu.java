/*
 * Supplies the right-side transformation menu for a Parameter node. At that location it offers one
 * "=" item, which creates a new defaultValue child under the parameter and puts the caret inside
 * it. createMenuItems wraps the base-class menu building in a trace entry, and getParts decides
 * which parts apply to the requested location. The inner menu part builds the item and records its
 * trace info before returning it. Customizers taken from the menu context restyle the item when it
 * is displayed.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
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
import org.jetbrains.mps.openapi.model.SNode;

public class Parameter_TransformationMenu extends TransformationMenuBase {
  /**
   * Holds the only location this menu accepts; any other location string makes
   * isApplicableToLocation return false.
   */
  private final Set<String> myLocations = SetSequence.fromSetAndArray(new HashSet<String>(), "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM");

  public boolean isApplicableToLocation(@NotNull String location) {
    return SetSequence.fromSet(myLocations).contains(location);
  }

  @Override
  @NotNull
  public List<TransformationMenuItem> createMenuItems(@NotNull TransformationMenuContext context) {
    List<TransformationMenuItem> result;
    context.getEditorMenuTrace().pushTraceInfo();
    // The descriptor names this menu and points to its declaration node, so the menu trace can
    // show where the items came from. It is set after the push so that it belongs to the new trace
    // level.
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default transformation menu for Parameter", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "489760351873688283")));
    // The pop sits in a finally block so that push and pop stay balanced even if building the
    // items throws. Otherwise the trace would be left one level too deep for later menus.
    try {
      result = super.createMenuItems(context);
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
    return result;
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // The location is checked again here; for any location other than the right-side transform the
    // list stays empty and the menu contributes no items.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new TMP_Action_7fuamn_a0());
    }
    return result;
  }

  /**
   * Holds the containment link, resolved once from its language, concept and link ids; execute
   * uses it to address the parameter's defaultValue child.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink defaultValueLink = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7188675108981477346L, 7188675108981477348L, "defaultValue");
  }

  /**
   * Menu part that yields exactly one item, or null when the item's label cannot be computed.
   */
  private class TMP_Action_7fuamn_a0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Override
    @Nullable
    protected TransformationMenuItem createItem(TransformationMenuContext _context) {
      final TransformationMenuContext context = _context;
      class Item extends ActionItemBase implements SideTransformCompletionActionItem {
        /**
         * Stays null until createItem calls setTraceInfo; getTraceInfo returns whatever was stored
         * here.
         */
        private EditorMenuTraceInfo myEditorMenuTraceInfo;

        private void setTraceInfo(EditorMenuTraceInfo p) {
          myEditorMenuTraceInfo = p;
        }

        @Nullable
        public String getLabelText(String pattern) {
          // The label is fixed and ignores the typed pattern, so the item reads "=" whatever the
          // user has typed.
          return "=";
        }

        public void execute(@NotNull String pattern) {
          SNode newAssignment = SNodeFactoryOperations.setNewChild(context.getNode(), Parameter_TransformationMenu.LINKS.defaultValueLink, null);
          // Places the caret at offset 0 of the new node's first editable label cell, so the user
          // can type the value right after choosing "=".
          SelectionUtil.selectLabelCellAnSetCaret(context.getEditorContext(), newAssignment, "selector_first_editable", 0);
        }

        public EditorMenuTraceInfo getTraceInfo() {
          return myEditorMenuTraceInfo;
        }

        public void customize(String pattern, EditorMenuItemStyle style) {
          // Describes the node being modified; the null arguments leave the other parts of this
          // context unspecified.
          EditorMenuItemCustomizationContext nodeContext = new EditorMenuItemModifyingCustomizationContext(context.getNode(), null, null, null);
          // outputConcept is left null, so customizers receive no concept for what the item
          // produces.
          SAbstractConcept outputConcept = null;
          EditorMenuItemCustomizationContext itemContext = new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)));
          // Combining both contexts lets each customizer see the target node and the item's label
          // and description together. Every customizer from the menu context is applied in turn to
          // the same style.
          EditorMenuItemCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{nodeContext, itemContext});
          for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(context.getCustomizers())) {
            customizer.customize(style, compositeContext);
          }
        }
      }
      Item item = new Item();
      String itemText;
      try {
        // Computes the label once with an empty pattern, both to name the trace entry and to catch
        // a failure before the item is offered.
        itemText = item.getLabelText("");
      } catch (Throwable t) {
        // log exception and prevent menu generation for current item 
        String message = "Exception while executing getText of the item " + item;
        Logger.getLogger(getClass()).error(message, t);
        // Returning null drops only this item; the rest of the menu still builds.
        return null;
      }
      // Pushes a temporary trace level to hold this item's descriptor, then pops it in the finally
      // block so the trace returns to its previous depth.
      context.getEditorMenuTrace().pushTraceInfo();
      try {
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("single item: " + itemText, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "489760351873690310")));
        // Reads the trace info while this item's descriptor is current, before the pop below
        // removes that level.
        item.setTraceInfo(context.getEditorMenuTrace().getTraceInfo());
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
      return item;
    }
  }
}
