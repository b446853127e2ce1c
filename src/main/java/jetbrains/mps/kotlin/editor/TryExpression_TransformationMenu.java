/*
 * Builds the transformation menu for a try-expression node, offering "finally" and "catch" items
 * when the menu is requested at one of two side-transform location strings. createMenuItems wraps
 * the base class's item building in a trace frame, and the base class then pulls items from the
 * parts that getParts returns. Each part's createItem computes the item label, records a trace
 * descriptor for the item and attaches the trace info to it. When the menu is shown, the menu
 * context's customizers restyle each item. When an item is chosen, it edits the try node's
 * children through the LINKS handles and moves the caret into the edited child.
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
import org.jetbrains.mps.openapi.model.SNode;

public class TryExpression_TransformationMenu extends TransformationMenuBase {
  /**
   * Locations this menu answers to; isApplicableToLocation tests against this set, while getParts
   * repeats the same two strings inline, so any change must be made in both places.
   */
  private final Set<String> myLocations = SetSequence.fromSetAndArray(new HashSet<String>(), new String[]{
    "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM",
    "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"
  });

  public TryExpression_TransformationMenu() {
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // For any other location the list stays empty and the menu contributes no items; otherwise the
    // finally part is added before the catch part.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new TryExpression_TransformationMenu.FinallyPart());
      result.add(new TryExpression_TransformationMenu.CatchPart());
    }
    return result;
  }

  public boolean isApplicableToLocation(@NotNull String location) {
    return SetSequence.fromSet(myLocations).contains(location);
  }

  @NotNull
  @Override
  public List<TransformationMenuItem> createMenuItems(@NotNull TransformationMenuContext context) {
    // The push comes before setDescriptor so the descriptor lands in a fresh trace frame, and the
    // finally block pops it even when item creation throws, keeping the shared trace stack
    // balanced.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default transformation menu for TryExpression", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "4929770680982220339")));
    try {
      return super.createMenuItems(context);
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  private class FinallyPart extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    protected FinallyPart() {
    }

    @Nullable
    protected TransformationMenuItem createItem(TransformationMenuContext _context) {
      // The label is read with an empty pattern only to build the trace description, which here is
      // "single item: finally"; if reading it throws, the error is logged and null is returned, so
      // this part contributes no item.
      final TryExpression_TransformationMenu.FinallyPart.Item item = new TryExpression_TransformationMenu.FinallyPart.Item(_context);
      String descr;
      try {
        descr = "single item: " + item.getLabelText("");
      } catch (Throwable t) {
        Logger.getLogger(getClass()).error("Exception while executing getText of the item " + item, t);
        return null;
      }
      // The frame is pushed and popped around the descriptor so the item keeps a snapshot of trace
      // info naming this part, while the shared trace is left as it was for the next part.
      _context.getEditorMenuTrace().pushTraceInfo();
      try {
        _context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(descr, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "4929770680982222575")));
        item.setTraceInfo(_context.getEditorMenuTrace().getTraceInfo());
      } finally {
        _context.getEditorMenuTrace().popTraceInfo();
      }
      return item;
    }

    private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
      /**
       * The context captured at creation; execute and customize later act on its node, editor
       * context and customizers.
       */
      private final TransformationMenuContext _context;
      /**
       * Set once by createItem right after construction and returned unchanged by getTraceInfo.
       */
      private EditorMenuTraceInfo myEditorMenuTraceInfo;

      private Item(TransformationMenuContext _context) {
        this._context = _context;
      }

      private void setTraceInfo(EditorMenuTraceInfo traceInfo) {
        this.myEditorMenuTraceInfo = traceInfo;
      }

      @Nullable
      public String getLabelText(String pattern) {
        return "finally";
      }

      public void execute(@NotNull String pattern) {
        // A finally child is created only when none exists, so choosing the item again keeps the
        // existing block and its contents; in both cases the caret then goes to the first editable
        // cell of the finally child at offset 0.
        if (SLinkOperations.getTarget(_context.getNode(), LINKS.finallyLink) == null) {
          SNodeFactoryOperations.setNewChild(_context.getNode(), LINKS.finallyLink, null);
        }
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), SLinkOperations.getTarget(_context.getNode(), LINKS.finallyLink), "selector_first_editable", 0);
      }

      public EditorMenuTraceInfo getTraceInfo() {
        return myEditorMenuTraceInfo;
      }

      public void customize(String pattern, EditorMenuItemStyle style) {
        // Describes the try node being modified, with the other details left null.
        EditorMenuItemCustomizationContext menuNodeContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        SAbstractConcept outputConcept = null;
        // No output concept is given, so customizers see only the label and the short description
        // of this item.
        EditorMenuItemCustomizationContext concreteNodeContext = new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)));
        // The composite hands each customizer both views at once.
        EditorMenuItemCompositeCustomizationContext context = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{menuNodeContext, concreteNodeContext});
        // Every customizer from the menu context receives the same style object in turn, so a
        // later customizer can override an earlier one's changes.
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, context);
        }
      }
    }
  }

  private class CatchPart extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    protected CatchPart() {
    }

    @Nullable
    protected TransformationMenuItem createItem(TransformationMenuContext _context) {
      // Same flow as FinallyPart.createItem, but the description becomes "single item: catch" and
      // the descriptor points to a different node.
      final TryExpression_TransformationMenu.CatchPart.Item item = new TryExpression_TransformationMenu.CatchPart.Item(_context);
      String descr;
      try {
        descr = "single item: " + item.getLabelText("");
      } catch (Throwable t) {
        Logger.getLogger(getClass()).error("Exception while executing getText of the item " + item, t);
        return null;
      }
      _context.getEditorMenuTrace().pushTraceInfo();
      try {
        _context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(descr, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "4929770680982265001")));
        item.setTraceInfo(_context.getEditorMenuTrace().getTraceInfo());
      } finally {
        _context.getEditorMenuTrace().popTraceInfo();
      }
      return item;
    }

    private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
      private final TransformationMenuContext _context;
      private EditorMenuTraceInfo myEditorMenuTraceInfo;

      private Item(TransformationMenuContext _context) {
        this._context = _context;
      }

      private void setTraceInfo(EditorMenuTraceInfo traceInfo) {
        this.myEditorMenuTraceInfo = traceInfo;
      }

      @Nullable
      public String getLabelText(String pattern) {
        return "catch";
      }

      public void execute(@NotNull String pattern) {
        SNode addedNode;
        // Unlike finally, a new child is appended to the catches list unconditionally, so each use
        // adds one more catch clause, and the caret moves into the clause just added.
        addedNode = SNodeFactoryOperations.addNewChild(_context.getNode(), LINKS.catchesLink, null);
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), addedNode, "selector_first_editable", 0);
      }

      public EditorMenuTraceInfo getTraceInfo() {
        return myEditorMenuTraceInfo;
      }

      public void customize(String pattern, EditorMenuItemStyle style) {
        // Same composite customization as the finally item, differing only in the label passed
        // along, "catch".
        EditorMenuItemCustomizationContext menuNodeContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        SAbstractConcept outputConcept = null;
        EditorMenuItemCustomizationContext concreteNodeContext = new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)));
        EditorMenuItemCompositeCustomizationContext context = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{menuNodeContext, concreteNodeContext});
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, context);
        }
      }
    }
  }

  /**
   * Containment-link handles for the try node's "finally" and "catches" children, resolved once
   * from fixed numeric ids; both execute methods read and write children only through these.
   */
  private static final class LINKS {
    static final SContainmentLink finallyLink = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373661L, 5533310174486461755L, "finally");
    static final SContainmentLink catchesLink = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373661L, 5533310174486461754L, "catches");
  }
}
