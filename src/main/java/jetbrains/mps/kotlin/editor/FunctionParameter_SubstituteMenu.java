/*
 * Offers one substitute-menu entry that creates a FunctionParameter node named after the text the
 * user typed. getParts wraps a single-item part in a constraints-filtering decorator for the
 * FunctionParameter concept. createMenuItems brackets the base class's item building with a trace
 * descriptor. The inner part builds an Item, derives its description from the item's own matching
 * text, and stores a snapshot of the trace info on it. The Item matches only patterns that
 * Identifiers.isValidNonKeyword accepts, creates the node with that name and then moves the caret
 * into the new node.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.editor.runtime.selection.SelectionUtil;
import jetbrains.mps.kotlin.constraints.Identifiers;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.SingleItemSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.logging.Logger;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.EditorMenuTraceInfo;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class FunctionParameter_SubstituteMenu extends SubstituteMenuBase {
  @Override
  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The decorator is given the FunctionParameter concept, so that concept's constraints can
    // filter the single item before it reaches the menu.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Action_w5syfn_a(), CONCEPTS.FunctionParameter$tR));
    return result;
  }

  @Override
  @NotNull
  public List<SubstituteMenuItem> createMenuItems(@NotNull SubstituteMenuContext context) {
    // The descriptor is pushed before the base class builds items and popped in finally, so the
    // trace stack stays balanced even when item creation throws.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default substitute menu for FunctionParameter", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1991556721074004274")));
    try {
      return super.createMenuItems(context);
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  private class SMP_Action_w5syfn_a extends SingleItemSubstituteMenuPart {
    @Nullable
    protected SubstituteMenuItem createItem(final SubstituteMenuContext _context) {
      SMP_Action_w5syfn_a.Item item = new SMP_Action_w5syfn_a.Item(_context);
      String description;
      try {
        // Any Throwable from getMatchingText is logged and the item is dropped by returning null,
        // so the menu gets no entry instead of a failure.
        description = "Substitute item: " + item.getMatchingText("");
      } catch (Throwable t) {
        Logger.getLogger(getClass()).error("Exception while executing getMatchingText() of the item " + item, t);
        return null;
      }
      // The trace info is read while this item's descriptor is on the stack, then popped; the Item
      // keeps that snapshot for getTraceInfo.
      _context.getEditorMenuTrace().pushTraceInfo();
      try {
        _context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1991556721074004277")));
        item.setTraceInfo(_context.getEditorMenuTrace().getTraceInfo());
      } finally {
        _context.getEditorMenuTrace().popTraceInfo();
      }
      return item;
    }

    private class Item extends DefaultSubstituteMenuItem {
      private final SubstituteMenuContext _context;
      private EditorMenuTraceInfo myTraceInfo;

      public Item(SubstituteMenuContext context) {
        super(CONCEPTS.FunctionParameter$tR, context);
        this._context = context;
      }

      private void setTraceInfo(EditorMenuTraceInfo traceInfo) {
        this.myTraceInfo = traceInfo;
      }

      @Override
      @Nullable
      public SNode createNode(@NotNull String pattern) {
        // The whole pattern becomes the name without a further check here; which patterns count as
        // matches is decided in getMatchingText.
        SNode param = SNodeFactoryOperations.createNewNode(CONCEPTS.FunctionParameter$tR, null);
        SPropertyOperations.assign(param, PROPS.name$MnvL, pattern);
        return param;
      }

      public EditorMenuTraceInfo getTraceInfo() {
        return myTraceInfo;
      }

      public void select(@NotNull SNode createdNode, @NotNull String pattern) {
        // After insertion the caret goes to the new node's cell with id "selector_first_editable";
        // the pattern plays no part in the selection.
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), createdNode, "selector_first_editable", -1);
      }

      @Nullable
      public String getMatchingText(@NotNull String pattern) {
        // The matching text is either the pattern itself or null: if isValidNonKeyword accepts
        // "count", the item matches with text "count", and any rejected pattern yields null, so
        // the item does not match it.
        return (Identifiers.isValidNonKeyword(pattern) ? pattern : null);
      }
    }
  }

  /**
   * Metamodel handles resolved once from their ids through MetaAdapterFactory and shared by the
   * part and the Item.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept FunctionParameter$tR = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373381L, "jetbrains.mps.kotlin.structure.FunctionParameter");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
