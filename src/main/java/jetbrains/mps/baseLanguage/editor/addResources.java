/*
 * Offers a "try with resources" entry in the substitute and right-side-transform menus that
 * appends a new resource child to the current node and moves the selection into it. getParts picks
 * the menu part for the current location, and createMenuItems wraps item creation in a pushed
 * editor-menu trace frame. The single-item part builds one Item and copies into it the trace info
 * recorded while a second, nested frame is pushed. The Item keeps the menu context it was built
 * with, and execute, customize and getOutputConcept all read the node, editor context and
 * customizers from it.
 */
package jetbrains.mps.baseLanguage.editor;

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
import jetbrains.mps.lang.editor.menus.transformation.ConstraintsFilteringTransformationMenuPartDecorator;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.logging.Logger;
import jetbrains.mps.nodeEditor.cellMenu.SideTransformCompletionActionItem;
import jetbrains.mps.nodeEditor.cellMenu.SubstituteCompletionActionItem;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.menus.EditorMenuTraceInfo;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import jetbrains.mps.openapi.editor.menus.transformation.ActionItemBase;
import jetbrains.mps.openapi.editor.menus.transformation.ConstraintsVerifiableActionItem;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;

public class addResources extends TransformationMenuBase {
  /**
   * Only isApplicableToLocation reads this set; getParts tests the current location again on its
   * own, against literal lists.
   */
  private final Set<String> myLocations = SetSequence.<String>fromSetAndArray(new HashSet<String>(), "jetbrains.mps.lang.editor.SUBSTITUTE", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM");

  public boolean isApplicableToLocation(@NotNull String _location) {
    return SetSequence.fromSet(myLocations).contains(_location);
  }

  @Override
  @NotNull
  public List<TransformationMenuItem> createMenuItems(@NotNull final TransformationMenuContext context) {
    // The descriptor is set on the frame pushed here, so anything recorded during the super call
    // sits under it; the finally pops the frame even if creation throws, keeping pushes and pops
    // balanced on the shared trace.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("named transformation menu addResources", new SNodePointer("r:00000000-0000-4000-0000-011c895902c3(jetbrains.mps.baseLanguage.editor)", "7192883672004302517")));
    try {
      return super.createMenuItems(context);
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // Both branches add the same decorated part, but the two location strings differ, so at most
    // one part is added per call and an unmatched location yields an empty list.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.SUBSTITUTE").contains(_context.getMenuLocation())) {
      // The part is handed, together with the TryUniversalStatement concept, to the
      // constraints-filtering decorator; the same concept is what Item.getOutputConcept reports.
      result.add(new ConstraintsFilteringTransformationMenuPartDecorator(new addResources.TryResourcesMenuPart(), addResources.CONCEPTS.tryUniversalStatement$a1));
    }
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new ConstraintsFilteringTransformationMenuPartDecorator(new addResources.TryResourcesMenuPart(), addResources.CONCEPTS.tryUniversalStatement$a1));
    }
    return result;
  }

  private static final class CONCEPTS {
    static final SConcept tryUniversalStatement$a1 = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 5351203823916750322L, "jetbrains.mps.baseLanguage.structure.TryUniversalStatement");
  }

  private static final class LINKS {
    /**
     * Declared under the same concept IDs as tryUniversalStatement$a1, so execute expects the
     * context node to be of that concept when it adds and reads resource children.
     */
    static final SContainmentLink resource = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 5351203823916750322L, 5351203823916750334L, "resource");
  }

  private class TryResourcesMenuPart extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Override
    @Nullable
    protected TransformationMenuItem createItem(TransformationMenuContext context) {
      addResources.TryResourcesMenuPart.Item item = new addResources.TryResourcesMenuPart.Item(context);
      String description;
      // Reading the label with an empty pattern gives "single item: ("; any Throwable is logged
      // and null returned, so this part contributes no item instead of failing the whole menu.
      try {
        description = "single item: " + item.getLabelText("");
      } catch (Throwable t) {
        Logger.getLogger(this.getClass()).error("Exception while executing getText of the item " + item, t);
        return null;
      }
      // A nested frame is pushed just long enough to set this item's descriptor and copy the
      // resulting trace info into the item; the finally pops it so the frame from createMenuItems
      // is current again.
      context.getEditorMenuTrace().pushTraceInfo();
      try {
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(description, new SNodePointer("r:00000000-0000-4000-0000-011c895902c3(jetbrains.mps.baseLanguage.editor)", "7192883672004382519")));
        item.setTraceInfo(context.getEditorMenuTrace().getTraceInfo());
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
      return item;
    }

    /**
     * One entry serving both substitute and side-transform completion; it keeps the context it was
     * created in, so later calls act on that node and editor.
     */
    private class Item extends ActionItemBase implements SubstituteCompletionActionItem, SideTransformCompletionActionItem, ConstraintsVerifiableActionItem {
      private final TransformationMenuContext _context;
      private EditorMenuTraceInfo myEditorMenuTraceInfo;

      private Item(TransformationMenuContext context) {
        this._context = context;
      }

      private void setTraceInfo(EditorMenuTraceInfo info) {
        myEditorMenuTraceInfo = info;
      }

      @Nullable
      public String getLabelText(String pattern) {
        // Constant whatever the pattern, so every typed prefix gets the same label and
        // description.
        return "(";
      }

      public void execute(@NotNull String pattern) {
        // Null is passed as the child concept; the new node goes to the end of the resource link,
        // which is why the next line finds it as the last child.
        SNodeFactoryOperations.addNewChild(_context.getNode(), LINKS.resource, null);
        // Selects the last resource child, which is the one just appended.
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.resource)).last(), "selector_first_error|selector_focus_policy|selector_first_editable|selector_first", -1);
      }

      @Nullable
      public SAbstractConcept getOutputConcept() {
        return CONCEPTS.tryUniversalStatement$a1;
      }

      @Override
      public String getShortDescriptionText(@NotNull String pattern) {
        return "try with resources";
      }

      public EditorMenuTraceInfo getTraceInfo() {
        return myEditorMenuTraceInfo;
      }

      public void customize(String pattern, EditorMenuItemStyle style) {
        // Two customization contexts are combined: one naming the node being modified, and one
        // describing this completion item by output concept, label and short description for the
        // current pattern.
        EditorMenuItemCompositeCustomizationContext context = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null), new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, getOutputConcept(), getLabelText(pattern), getShortDescriptionText(pattern)))});
        // Every customizer from the context gets the same style object and combined context, in
        // the collection's order.
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, context);
        }
      }
    }
  }
}
