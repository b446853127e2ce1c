/*
 * Adds a "case" entry to the right-side-transform menu that inserts a new switch case directly
 * after the current node, gives it the node held by the current node's body link, and selects it.
 * createMenuItems pushes an editor-menu trace frame around item creation. getParts returns the
 * single-item part only for the right-side-transform location, and that part builds one Item whose
 * trace info is copied while a nested frame is pushed. The Item keeps the context it was built
 * with and reads the node, editor context and customizers from it.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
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
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class addSwitchCaseExtension extends TransformationMenuBase {
  /**
   * Only isApplicableToLocation reads this set; getParts checks the location again against its own
   * literal list.
   */
  private final Set<String> myLocations = SetSequence.<String>fromSetAndArray(new HashSet<String>(), "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM");

  public boolean isApplicableToLocation(@NotNull String _location) {
    return SetSequence.fromSet(myLocations).contains(_location);
  }

  @Override
  @NotNull
  public List<TransformationMenuItem> createMenuItems(@NotNull final TransformationMenuContext context) {
    // The frame is pushed for the whole creation pass and popped in finally, so an exception from
    // item creation still leaves the shared trace balanced.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("named transformation menu addSwitchCaseExtension", new SNodePointer("r:00000000-0000-4000-0000-011c895902c3(jetbrains.mps.baseLanguage.editor)", "8572110276177712290")));
    try {
      return super.createMenuItems(context);
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // Any location other than right-side-transform gives an empty part list, so no item is
    // offered.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new addSwitchCaseExtension.CaseMenuPart());
    }
    return result;
  }

  private static final class CONCEPTS {
    static final SConcept switchCase = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1163670641947L, "jetbrains.mps.baseLanguage.structure.SwitchCase");
  }

  private static final class LINKS {
    /**
     * Declared under the same concept IDs as switchCase, so execute treats the context node as a
     * switch case when it reads its body through this link.
     */
    static final SContainmentLink body = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1163670641947L, 1163670683720L, "body");
  }

  private class CaseMenuPart extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Override
    @Nullable
    protected TransformationMenuItem createItem(TransformationMenuContext context) {
      addSwitchCaseExtension.CaseMenuPart.Item item = new addSwitchCaseExtension.CaseMenuPart.Item(context);
      String description;
      try {
        // The description is built from the label with an empty pattern, giving "single item:
        // case"; a Throwable there is logged and null returned, so this part adds no item.
        description = "single item: " + item.getLabelText("");
      } catch (Throwable t) {
        Logger.getLogger(this.getClass()).error("Exception while executing getText of the item " + item, t);
        return null;
      }
      // The nested frame lives only while the descriptor is set and its trace info copied into the
      // item; popping it restores the frame pushed in createMenuItems.
      context.getEditorMenuTrace().pushTraceInfo();
      try {
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(description, new SNodePointer("r:00000000-0000-4000-0000-011c895902c3(jetbrains.mps.baseLanguage.editor)", "8572110276177712674")));
        item.setTraceInfo(context.getEditorMenuTrace().getTraceInfo());
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
      return item;
    }

    private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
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
        return "case";
      }

      public void execute(@NotNull String pattern) {
        // Insertion comes first so the new case is already in the model, next to the current node,
        // before its body is set and before the editor looks for its cells.
        final SNode newCase = SNodeOperations.insertNextSiblingChild(_context.getNode(), SNodeFactoryOperations.createNewNode(CONCEPTS.switchCase, null));
        // The new case's body is set to whatever node the current case's body link points at, read
        // through the switchCase link, so the context node must be a switch case.
        SLinkOperations.setTarget(newCase, LINKS.body, SLinkOperations.getTarget(_context.getNode(), LINKS.body));
        // Selection runs last, after both model changes, so the cell lookup sees the finished new
        // case.
        SelectionUtil.selectCell(_context.getEditorContext(), newCase, "selector_first_error|selector_focus_policy|selector_first_editable|selector_first");
      }

      public EditorMenuTraceInfo getTraceInfo() {
        return myEditorMenuTraceInfo;
      }

      public void customize(String pattern, EditorMenuItemStyle style) {
        // Combines a context naming the node being modified with a completion context holding the
        // label and short description for the pattern; null is passed where an output concept
        // would go.
        EditorMenuItemCompositeCustomizationContext context = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null), new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, null, getLabelText(pattern), getShortDescriptionText(pattern)))});
        // Each customizer from the context is applied in turn to the same style with the combined
        // context.
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, context);
        }
      }
    }
  }
}
