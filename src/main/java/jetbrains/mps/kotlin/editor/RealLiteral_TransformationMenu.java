/*
 * Builds the editor transformation menu for RealLiteral nodes: a menu location is first checked
 * against a fixed set of location strings, then createMenuItems wraps the inherited item building
 * in an editor-menu trace frame while getParts picks which menu parts apply. On left or right
 * side-transform locations, the menus of RealLiteral's direct superconcepts are included. On the
 * right side-transform location only, one extra action is added that sets the node's float
 * property. Each part pushes its own trace descriptor and pops it in a finally block, so the
 * shared trace stack on the context stays balanced even when item creation throws.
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
import jetbrains.mps.kernel.model.SModelUtil;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.SingleItemMenuPart;
import jetbrains.mps.lang.editor.menus.transformation.DefaultConceptMenusTransformationMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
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
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;

public class RealLiteral_TransformationMenu extends TransformationMenuBase {
  /**
   * Location strings this menu answers to; isApplicableToLocation only tests membership, while
   * getParts checks the current location again against its own lists to decide which parts to
   * build.
   */
  private final Set<String> myLocations = SetSequence.fromSetAndArray(new HashSet<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM");

  public boolean isApplicableToLocation(@NotNull String location) {
    return SetSequence.fromSet(myLocations).contains(location);
  }

  @Override
  @NotNull
  public List<TransformationMenuItem> createMenuItems(@NotNull final TransformationMenuContext context) {
    // The trace frame is pushed before delegating and popped in finally, so items built by super
    // (through getParts) are recorded under this menu's descriptor and a failure cannot leave an
    // extra frame on the trace stack.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default transformation menu for RealLiteral", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "8753612534379514554")));
    try {
      return super.createMenuItems(context);
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // Superconcept menus are included for both side-transform locations listed here, so a
    // RealLiteral still offers whatever its direct superconcepts define.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new DefaultConceptMenusTransformationMenuPart(SModelUtil.getDirectSuperConcepts(CONCEPTS.RealLiteral$jh)) {
        @Override
        @NotNull
        public List<TransformationMenuItem> createItems(@NotNull final TransformationMenuContext context) {
          context.getEditorMenuTrace().pushTraceInfo();
          // Nested trace frame, so items coming from superconcept menus are recorded under this
          // inclusion rather than under the outer menu descriptor.
          context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include menus for all the direct superconcepts of RealLiteral", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "8753612534379518769")));
          try {
            return super.createItems(context);
          } finally {
            context.getEditorMenuTrace().popTraceInfo();
          }
        }
      });
    }
    // The float action is added only for this one location and after the superconcept part, so it
    // follows the inherited items in the result list.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new RealLiteral_TransformationMenu.TMP_Action_8v2m17_a1());
    }
    return result;
  }

  /**
   * Concept handle built from fixed numeric ids plus the concept's qualified name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept RealLiteral$jh = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373332L, "jetbrains.mps.kotlin.structure.RealLiteral");
  }

  /**
   * Handle for the boolean float property; its first three ids are the same as those of the
   * RealLiteral concept handle, so it is looked up on that concept.
   */
  private static final class PROPS {
    /*package*/ static final SProperty float$nAmb = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373332L, 8753612534379494068L, "float");
  }

  /**
   * Menu part producing at most one item: the action that marks the literal as float.
   */
  private class TMP_Action_8v2m17_a1 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Nullable
    @Override
    protected TransformationMenuItem createItem(final TransformationMenuContext context) {
      RealLiteral_TransformationMenu.TMP_Action_8v2m17_a1.Item item = new RealLiteral_TransformationMenu.TMP_Action_8v2m17_a1.Item(context);
      String description;
      try {
        // The label is computed with an empty pattern, which getLabelText answers with "f", so the
        // descriptor text becomes "single item: f".
        description = "single item: " + item.getLabelText("");
      } catch (Throwable t) {
        // Any failure while computing the label is logged and the part yields null, so no item is
        // offered instead of the whole menu failing.
        Logger.getLogger(this.getClass()).error("Exception while executing getText of the item " + item, t);
        return null;
      }
      context.getEditorMenuTrace().pushTraceInfo();
      try {
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "8753612534379520931")));
        // The trace info is captured into the item while the frame is still pushed, because it is
        // popped right after and the item reports this snapshot later through getTraceInfo.
        item.setTraceInfo(context.getEditorMenuTrace().getTraceInfo());
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
      return item;
    }

    /**
     * Action item that stays bound to the context it was created with, so execute, canExecute and
     * customize all act on that context's node and editor.
     */
    private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
      private final TransformationMenuContext _context;
      private EditorMenuTraceInfo myEditorMenuTraceInfo;

      private Item(TransformationMenuContext context) {
        this._context = context;
      }

      private void setTraceInfo(EditorMenuTraceInfo info) {
        this.myEditorMenuTraceInfo = info;
      }

      @Nullable
      @Override
      public String getLabelText(String pattern) {
        // Typed "F" is echoed back so the uppercase suffix matches what the user typed; every
        // other pattern, null included since Objects.equals accepts it, gets the lowercase "f".
        if (Objects.equals(pattern, "F")) {
          return pattern;
        }
        return "f";
      }

      @Override
      public void execute(@NotNull String pattern) {
        // This writes the same property that canExecute tests, so once executed the action is no
        // longer offered for that node.
        SPropertyOperations.assign(_context.getNode(), PROPS.float$nAmb, true);
        // The caret is then moved into the label cell with id "selector_last" of the same node,
        // with -1 passed as the caret position.
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), _context.getNode(), "selector_last", -1);
      }

      @Override
      public boolean canExecute(@NotNull String pattern) {
        boolean enabled = false;

        // only offered while the literal is not yet marked as float
        enabled = !(SPropertyOperations.getBoolean(_context.getNode(), PROPS.float$nAmb));
        return enabled;
      }

      @Override
      public String getShortDescriptionText(@NotNull String pattern) {
        return "set float type";
      }

      @Override
      public EditorMenuTraceInfo getTraceInfo() {
        return this.myEditorMenuTraceInfo;
      }

      @Override
      public void customize(String pattern, EditorMenuItemStyle style) {
        // Only the node is given to the modifying context; the output concept in the completion
        // information is left null.
        EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        SAbstractConcept outputConcept = null;
        EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{
          modifyingContext,
          new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)))
        });
        // Every customizer registered on the context gets the same style and composite context in
        // turn, so later customizers can override what earlier ones set.
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, compositeContext);
        }
      }
    }
  }
}
