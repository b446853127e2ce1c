/*
 * Builds an editor transformation menu for a class parameter node with two items, "val" and "var",
 * offered only at the left-side-transform and substitute menu locations. createMenuItems wraps the
 * base class's item building in its own trace level, and getParts supplies one single-item part
 * per keyword. Each part's createItem builds an Item, derives a trace description from its label
 * and stores the current trace info in it. Running an item sets the isProperty and isReadOnly
 * flags, may clear the name, then places the caret in the first editable cell. An item is offered
 * only when the node is not already in the state it would set.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.logging.Logger;
import jetbrains.mps.nodeEditor.cellMenu.SideTransformCompletionActionItem;
import jetbrains.mps.nodeEditor.cellMenu.SubstituteCompletionActionItem;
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
import org.jetbrains.mps.openapi.language.SProperty;

public class ClassParameter_ValVarTransformation extends TransformationMenuBase {
  /**
   * Menu locations this menu answers to. The instance initializer fills it and
   * isApplicableToLocation reads it.
   */
  private final Set<String> myLocations = SetSequence.fromSet(new HashSet<String>());

  {
    SetSequence.fromSet(this.myLocations).addElement("jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM");
    SetSequence.fromSet(this.myLocations).addElement("jetbrains.mps.lang.editor.SUBSTITUTE");
  }

  public ClassParameter_ValVarTransformation() {
  }

  /**
   * Returns true only for the two location strings added in the initializer; any other location
   * yields false.
   */
  public boolean isApplicableToLocation(@NotNull String location) {
    return SetSequence.fromSet(myLocations).contains(location);
  }


  @NotNull
  public List<TransformationMenuItem> createMenuItems(@NotNull TransformationMenuContext context) {

    // The push comes before setDescriptor so that the descriptor names a fresh trace level. The
    // finally block pops it even if building items throws, which keeps push and pop balanced on
    // the shared trace.
    context.getEditorMenuTrace().pushTraceInfo();
    {
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("named transformation menu ClassParameter_ValVarTransformation", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2998782254606458134")));
      List<TransformationMenuItem> list;
      try {
        list = super.createMenuItems(context);
      } finally {

        context.getEditorMenuTrace().popTraceInfo();
      }
      return list;
    }
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {

    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // A context has a single menu location, so at most one branch runs. Both branches add the same
    // val and var parts in that order, so the menu is the same at either location. For any other
    // location the list stays empty.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new TMP_Action_dszage_a0());
      result.add(new TMP_Action_dszage_b0());
    }
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.SUBSTITUTE").contains(_context.getMenuLocation())) {
      result.add(new TMP_Action_dszage_a0());
      result.add(new TMP_Action_dszage_b0());
    }

    return result;
  }

  private class TMP_Action_dszage_a0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Nullable
    protected TransformationMenuItem createItem(TransformationMenuContext context) {

      // The label is read first to build the trace description, here "single item: val". If
      // getLabelText throws, the error is logged and null is returned, so the part contributes no
      // item.
      Item item = new Item(context);
      String description;
      try {
        description = "single item: " + item.getLabelText("");
      } catch (Throwable t) {
        Logger.getLogger(this.getClass()).error("Exception while executing getText of the item " + item, t);
        return null;
      }
      // This uses the same push, set and pop as createMenuItems. The trace info is copied into the
      // item before the pop, so the item keeps this entry after the level is removed.
      context.getEditorMenuTrace().pushTraceInfo();
      try {
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2998782254606499175")));
        item.setTraceInfo(context.getEditorMenuTrace().getTraceInfo());
      } finally {

        context.getEditorMenuTrace().popTraceInfo();
      }
      return item;
    }

    /**
     * A menu entry that serves as both a side-transform and a substitute completion item. It keeps
     * the menu context so that execute and canExecute act on the context's node.
     */
    private class Item extends ActionItemBase implements SideTransformCompletionActionItem, SubstituteCompletionActionItem {
      private final TransformationMenuContext _context;
      private EditorMenuTraceInfo myEditorMenuTraceInfo;

      private Item(TransformationMenuContext context) {
        _context = context;
      }

      private void setTraceInfo(EditorMenuTraceInfo info) {
        myEditorMenuTraceInfo = info;
      }

      @Nullable
      public String getLabelText(String pattern) {
        return "val";
      }

      public void execute(@NotNull String pattern) {
        // Setting both flags to true makes the parameter a read-only property.
        SPropertyOperations.assign(_context.getNode(), PROPS.isProperty$MCKN, true);
        SPropertyOperations.assign(_context.getNode(), PROPS.isReadOnly$MDeP, true);
        // The name is cleared when it is null or a prefix of "val". For example, a name of "va" or
        // "" is cleared, while "value" and "x" are kept because "val" starts with neither.
        if (SPropertyOperations.getString(_context.getNode(), PROPS.name$MnvL) == null || "val".startsWith(SPropertyOperations.getString(_context.getNode(), PROPS.name$MnvL))) {
          SPropertyOperations.set(_context.getNode(), PROPS.name$MnvL, "");
        }

        // Moves the caret to offset 0 of the cell whose selector is "selector_first_editable", so
        // that typing continues there.
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), _context.getNode(), "selector_first_editable", 0);
      }

      public boolean canExecute(@NotNull String pattern) {
        // The item is hidden only when isProperty and isReadOnly are both true. For example, with
        // isProperty true and isReadOnly false, the second negation is true and "val" is offered.
        return !(SPropertyOperations.getBoolean(_context.getNode(), PROPS.isProperty$MCKN)) || !(SPropertyOperations.getBoolean(_context.getNode(), PROPS.isReadOnly$MDeP));
      }

      public EditorMenuTraceInfo getTraceInfo() {
        return myEditorMenuTraceInfo;
      }

      public void customize(String pattern, EditorMenuItemStyle style) {

        // Customizers receive a composite context that carries the node being modified and the
        // completion label and short description, so they can style this entry.
        EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null), new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, null, getLabelText(pattern), getShortDescriptionText(pattern)))});
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, compositeContext);
        }
      }
    }
  }

  private class TMP_Action_dszage_b0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Nullable
    protected TransformationMenuItem createItem(TransformationMenuContext context) {

      // This follows the same build steps as the val part, but with the "var" label and its own
      // trace descriptor.
      Item item = new Item(context);
      String description;
      try {
        description = "single item: " + item.getLabelText("");
      } catch (Throwable t) {
        Logger.getLogger(this.getClass()).error("Exception while executing getText of the item " + item, t);
        return null;
      }
      context.getEditorMenuTrace().pushTraceInfo();
      try {
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2998782254606461142")));
        item.setTraceInfo(context.getEditorMenuTrace().getTraceInfo());
      } finally {

        context.getEditorMenuTrace().popTraceInfo();
      }
      return item;
    }

    /**
     * Same structure as the val item. It differs only in its label, in the isReadOnly value it
     * writes and in its canExecute test.
     */
    private class Item extends ActionItemBase implements SideTransformCompletionActionItem, SubstituteCompletionActionItem {
      private final TransformationMenuContext _context;
      private EditorMenuTraceInfo myEditorMenuTraceInfo;

      private Item(TransformationMenuContext context) {
        _context = context;
      }

      private void setTraceInfo(EditorMenuTraceInfo info) {
        myEditorMenuTraceInfo = info;
      }

      @Nullable
      public String getLabelText(String pattern) {
        return "var";
      }

      public void execute(@NotNull String pattern) {
        // The parameter becomes a property with isReadOnly false, i.e. a mutable one.
        SPropertyOperations.assign(_context.getNode(), PROPS.isProperty$MCKN, true);
        SPropertyOperations.assign(_context.getNode(), PROPS.isReadOnly$MDeP, false);
        // The same clearing rule applies with "var". A name of "v" is cleared, while "vx" is kept.
        if (SPropertyOperations.getString(_context.getNode(), PROPS.name$MnvL) == null || "var".startsWith(SPropertyOperations.getString(_context.getNode(), PROPS.name$MnvL))) {
          SPropertyOperations.set(_context.getNode(), PROPS.name$MnvL, "");
        }

        // The caret is placed exactly as the val item places it.
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), _context.getNode(), "selector_first_editable", 0);
      }

      public boolean canExecute(@NotNull String pattern) {
        // The item is hidden only when isProperty is true and isReadOnly is false. For example, a
        // val parameter (both true) still gets the "var" item.
        return !(SPropertyOperations.getBoolean(_context.getNode(), PROPS.isProperty$MCKN)) || SPropertyOperations.getBoolean(_context.getNode(), PROPS.isReadOnly$MDeP);
      }

      public EditorMenuTraceInfo getTraceInfo() {
        return myEditorMenuTraceInfo;
      }

      public void customize(String pattern, EditorMenuItemStyle style) {

        // Customizers get the same composite context as the val item, built with this item's
        // label.
        EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null), new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, null, getLabelText(pattern), getShortDescriptionText(pattern)))});
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, compositeContext);
        }
      }
    }
  }

  /**
   * Property handles are resolved once and shared by both items and by every menu instance.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isProperty$MCKN = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373690L, 1243006380188597512L, "isProperty");
    /*package*/ static final SProperty isReadOnly$MDeP = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373690L, 1243006380188597514L, "isReadOnly");
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
