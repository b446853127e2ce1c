/*
 * Builds the editor's transformation menu for NumericBaseLiteral nodes, choosing parts by the menu
 * location that the context reports. On the left side it wraps the concept's default substitute
 * menu, and a chosen entry replaces the literal with a new node that keeps the old long flag,
 * unsigned flag and value. On the right side it offers two single-item actions, one setting the
 * unsigned flag and one setting the long flag. Both sides also include the menus of the concept's
 * direct superconcepts. Each menu level pushes editor menu trace info, sets a descriptor and pops
 * the trace in a finally block, so the trace stack stays balanced even when item creation throws.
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
import jetbrains.mps.editor.runtime.menus.SubstituteItemProxy;
import jetbrains.mps.editor.runtime.selection.SelectionUtil;
import jetbrains.mps.internal.collections.runtime.CollectionSequence;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.SetSequence;
import jetbrains.mps.kernel.model.SModelUtil;
import jetbrains.mps.kotlin.behavior.NumericBaseLiteral__BehaviorDescriptor;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.SingleItemMenuPart;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.transformation.DefaultConceptMenusTransformationMenuPart;
import jetbrains.mps.lang.editor.menus.transformation.SubstituteMenuItemAsActionItem;
import jetbrains.mps.lang.editor.menus.transformation.WrapSubstituteMenuTransformationMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.logging.Logger;
import jetbrains.mps.nodeEditor.cellMenu.SideTransformCompletionActionItem;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.menus.EditorMenuTraceInfo;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;
import jetbrains.mps.openapi.editor.menus.transformation.ActionItemBase;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class NumericBaseLiteral_TransformationMenu extends TransformationMenuBase {
  /**
   * The four literals contain only two distinct strings, because each is listed twice and the set
   * drops duplicates.
   */
  private final Set<String> myLocations = SetSequence.fromSetAndArray(new HashSet<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM", "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM");

  public NumericBaseLiteral_TransformationMenu() {
  }


  /**
   * Applicability is a plain membership test against myLocations, so any location string outside
   * those two gives false.
   */
  public boolean isApplicableToLocation(@NotNull String location) {
    return SetSequence.fromSet(myLocations).contains(location);
  }

  @NotNull
  @Override
  public List<TransformationMenuItem> createMenuItems(@NotNull TransformationMenuContext context) {
    // The push here is paired with the pop in the finally block below, so the trace level is
    // removed even if the base class throws while building items.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default transformation menu for NumericBaseLiteral", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7138249191281387598")));
    try {
      List<TransformationMenuItem> _retValue_ztip6n_a0 = super.createMenuItems(context);
      return _retValue_ztip6n_a0;
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }


  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    if (ListSequence.fromList(new ArrayList<String>()).addElement("jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new NumericBaseLiteral_TransformationMenu.TMP_WrapSM_x5xj2z_a0());
    }
    if (ListSequence.fromList(new ArrayList<String>()).addElement("jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new NumericBaseLiteral_TransformationMenu.TMP_Action_x5xj2z_a1());
      result.add(new NumericBaseLiteral_TransformationMenu.TMP_Action_x5xj2z_b1());
    }
    if (ListSequence.fromList(new ArrayList<String>()).addElement("jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM").addElement("jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      // Only direct superconcepts from SModelUtil are included, not the whole ancestor chain, and
      // this part wraps its own item creation in a separate trace level with its own descriptor.
      result.add(new DefaultConceptMenusTransformationMenuPart(SModelUtil.getDirectSuperConcepts(CONCEPTS.NumericBaseLiteral$6e)) {
        @Override
        @NotNull
        public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
          context.getEditorMenuTrace().pushTraceInfo();
          context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include menus for all the direct superconcepts of NumericBaseLiteral", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7138249191281387646")));
          try {
            List<TransformationMenuItem> _retValue_kh4svl_a0 = super.createItems(context);
            return _retValue_kh4svl_a0;
          } finally {
            context.getEditorMenuTrace().popTraceInfo();
          }
        }
      });
    }
    return result;
  }

  /**
   * Offers the substitute menu of NumericBaseLiteral as left-side items and wraps each substitute
   * item into an SMIasTMI, so picking one replaces the current literal rather than inserting next
   * to it.
   */
  public class TMP_WrapSM_x5xj2z_a0 extends WrapSubstituteMenuTransformationMenuPart {

    public TMP_WrapSM_x5xj2z_a0() {
    }


    @NotNull
    @Override
    public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("wrap substitute menu default substitute menu for NumericBaseLiteral", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7138249191281387650")));
      try {
        List<TransformationMenuItem> _retValue_kn4lnu_a0 = super.createItems(context);
        return _retValue_kn4lnu_a0;
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }


    @Nullable
    protected SubstituteMenuLookup getSubstituteMenuLookup(final TransformationMenuContext _context) {
      final EditorContext editorContext = _context.getEditorContext();
      SAbstractConcept conceptToFindMenuFor = this.getConceptToFindMenuFor(_context);
      return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor);
    }


    private SAbstractConcept getConceptToFindMenuFor(final TransformationMenuContext _context) {
      return CONCEPTS.NumericBaseLiteral$6e;
    }

    /**
     * Adapts one substitute menu item into a side-transform action item, keeping the target node
     * and the transformation context so that execute and customize can use them.
     */
    private class SMIasTMI extends SubstituteMenuItemAsActionItem implements SideTransformCompletionActionItem {
      private final SNode targetNode;
      private final TransformationMenuContext _context;
      private final SubstituteItemProxy wrappedItem;

      public SMIasTMI(SubstituteMenuItem substituteItem, SNode targetNode, TransformationMenuContext tctx) {
        super(substituteItem);
        this.targetNode = targetNode;
        this._context = tctx;
        this.wrappedItem = new SubstituteItemProxy(substituteItem);
      }


      public void execute(@NotNull String pattern) {
        // The steps run in this order: create the node from the typed pattern, put it in place of
        // the context node, then copy the long and unsigned flags from the context node. For
        // example, an old literal with unsigned true and long false gives a new node with unsigned
        // true and long false.
        SNode createdNode = getSubstituteItem().createNode(pattern);
        SNodeOperations.replaceWithAnother(_context.getNode(), createdNode);
        SPropertyOperations.assign(createdNode, PROPS.long$1NZg, SPropertyOperations.getBoolean(_context.getNode(), PROPS.long$1NZg));
        SPropertyOperations.assign(createdNode, PROPS.unsigned$iUpc, SPropertyOperations.getBoolean(_context.getNode(), PROPS.unsigned$iUpc));
        // The value moves through the behavior methods rather than a raw property: getValue is
        // called on the context node, and its result is passed as the single argument of setValue
        // on the created node.
        NumericBaseLiteral__BehaviorDescriptor.setValue_id6cg9X74saKl.invoke(createdNode, new Object[]{NumericBaseLiteral__BehaviorDescriptor.getValue_id6cg9X74s8pg.invoke(_context.getNode(), new Object[0])});
        // The caret goes to the cell labelled selector_first_editable of the new node, with -1
        // passed through as the caret position.
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), createdNode, "selector_first_editable", -1);
      }

      @Override
      public void customize(String pattern, EditorMenuItemStyle style) {
        super.customize(pattern, style);
        if (targetNode != null) {
          EditorMenuItemModifyingCustomizationContext context = new EditorMenuItemModifyingCustomizationContext(targetNode, null, null, null);
          CompletionItemInformation completionItemInformation = new CompletionItemInformation(null, null, getMatchingText(pattern), getShortDescriptionText(pattern));
          EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{context, new CompletionMenuItemCustomizationContext(completionItemInformation)});
          for (EditorMenuItemCustomizer customizer : _context.getCustomizers()) {
            customizer.customize(style, compositeContext);
          }
        }
      }
    }


    /**
     * This hook is where each substitute item gets the target node and the context that SMIasTMI
     * needs later.
     */
    protected TransformationMenuItem createTransformationItem(SNode targetNode, SubstituteMenuItem item, TransformationMenuContext _context) {
      return new NumericBaseLiteral_TransformationMenu.TMP_WrapSM_x5xj2z_a0.SMIasTMI(item, targetNode, _context);
    }
  }
  /**
   * A right-side menu part holding one action item that marks the literal as unsigned.
   */
  private class TMP_Action_x5xj2z_a1 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    public TMP_Action_x5xj2z_a1() {
    }

    @Override
    @Nullable
    protected TransformationMenuItem createItem(final TransformationMenuContext context) {
      // The label is computed once with an empty pattern to build the trace description. If
      // getLabelText throws, the error is logged and null is returned, so this part contributes no
      // item.
      final NumericBaseLiteral_TransformationMenu.TMP_Action_x5xj2z_a1.Item item = new NumericBaseLiteral_TransformationMenu.TMP_Action_x5xj2z_a1.Item(context);
      String description;
      try {
        description = "single item: " + item.getLabelText("");
      } catch (Throwable t) {
        Logger.getLogger(this.getClass()).error("Exception while executing getText of the item " + item, t);
        return null;
      }
      context.getEditorMenuTrace().pushTraceInfo();
      try {
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "5332309673434028838")));
        // The trace info is captured into the item while the descriptor is pushed, and the item
        // keeps it after the pop so getTraceInfo can return it later.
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
        // Only the exact pattern "U" is echoed back. Any other pattern, including the empty one,
        // yields "u", so the trace description built in createItem reads "single item: u".
        if (Objects.equals(pattern, "U")) {
          return pattern;
        } else {
          return "u";
        }
      }


      public void execute(@NotNull String pattern) {
        // Sets the flag on the node in place, with no node replacement, then puts the caret on the
        // cell labelled selector_last.
        SPropertyOperations.assign(_context.getNode(), PROPS.unsigned$iUpc, true);
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), _context.getNode(), "selector_last", -1);
      }

      public boolean canExecute(@NotNull String pattern) {
        // Once the unsigned flag is true, the item reports that it cannot execute, so applying it
        // a second time has no effect.
        return !(SPropertyOperations.getBoolean(_context.getNode(), PROPS.unsigned$iUpc));
      }


      @Override
      public String getShortDescriptionText(@NotNull String pattern) {
        return "set unsigned";
      }

      public EditorMenuTraceInfo getTraceInfo() {
        return myEditorMenuTraceInfo;
      }

      public void customize(String pattern, EditorMenuItemStyle style) {
        // The output concept stays null because this action changes a property of the existing
        // node and creates no new one.
        EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        SAbstractConcept outputConcept = null;
        // The completion info takes the label for the current pattern, so a pattern of "U" shows
        // "U" and any other pattern shows "u".
        EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)))});
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, compositeContext);
        }
      }
    }
  }
  /**
   * A right-side menu part holding one action item that marks the literal as long. It builds and
   * traces its item the same way as the unsigned part.
   */
  private class TMP_Action_x5xj2z_b1 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    public TMP_Action_x5xj2z_b1() {
    }

    @Override
    @Nullable
    protected TransformationMenuItem createItem(final TransformationMenuContext context) {
      final NumericBaseLiteral_TransformationMenu.TMP_Action_x5xj2z_b1.Item item = new NumericBaseLiteral_TransformationMenu.TMP_Action_x5xj2z_b1.Item(context);
      String description;
      try {
        // The description comes from the label for an empty pattern, giving "single item: L". If
        // getLabelText throws, createItem returns null and this part adds no item.
        description = "single item: " + item.getLabelText("");
      } catch (Throwable t) {
        Logger.getLogger(this.getClass()).error("Exception while executing getText of the item " + item, t);
        return null;
      }
      context.getEditorMenuTrace().pushTraceInfo();
      try {
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "5332309673434019053")));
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
        // Only the exact lowercase pattern "l" is echoed back. Every other pattern, including an
        // empty one, gives "L".
        if (Objects.equals(pattern, "l")) {
          return pattern;
        } else {
          return "L";
        }
      }


      public void execute(@NotNull String pattern) {
        // Sets the long flag on the existing node and moves the caret to the cell labelled
        // selector_last.
        SPropertyOperations.assign(_context.getNode(), PROPS.long$1NZg, true);
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), _context.getNode(), "selector_last", -1);
      }

      public boolean canExecute(@NotNull String pattern) {
        // Executable only while the long flag is false, so a literal already marked long does not
        // take the action again.
        return !(SPropertyOperations.getBoolean(_context.getNode(), PROPS.long$1NZg));
      }


      @Override
      public String getShortDescriptionText(@NotNull String pattern) {
        return "set long type";
      }

      public EditorMenuTraceInfo getTraceInfo() {
        return myEditorMenuTraceInfo;
      }

      public void customize(String pattern, EditorMenuItemStyle style) {
        // Same customization as the unsigned item: a modifying context on the node plus completion
        // info with a null output concept, this item's label and "set long type".
        EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        SAbstractConcept outputConcept = null;
        EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)))});
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, compositeContext);
        }
      }
    }
  }
  /**
   * Holds the concept handle, built from the language id pair, the concept id and the qualified
   * name. getParts uses it to find superconcepts, and the wrap part uses it for its substitute
   * lookup.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept NumericBaseLiteral$6e = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 7138249191279592966L, "jetbrains.mps.kotlin.structure.NumericBaseLiteral");
  }

  /**
   * Both property handles share the concept id of NumericBaseLiteral. SMIasTMI reads and copies
   * them, and each action item sets and tests one of them.
   */
  private static final class PROPS {
    /*package*/ static final SProperty long$1NZg = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 7138249191279592966L, 5332309673433868805L, "long");
    /*package*/ static final SProperty unsigned$iUpc = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 7138249191279592966L, 5332309673433848968L, "unsigned");
  }
}
