/*
 * Builds the completion menu for an incomplete declaration node, offering modifiers and an
 * "override" marker that fill in parts of that node. createMenuItems checks the menu location, and
 * getParts then returns five parts in a fixed order: visibility modifiers, the override action,
 * function modifiers, class modifiers and inheritance modifiers. Each single-slot group shows only
 * while its slot is still empty, so picking a value hides that group the next time the menu opens.
 * Every item, when run, changes the context node and then moves the editor selection back to it.
 * Each createItems call pushes a trace descriptor before building items and pops it in a finally
 * block.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import jetbrains.mps.editor.runtime.completion.CompletionItemInformation;
import jetbrains.mps.editor.runtime.completion.CompletionMenuItemCustomizationContext;
import jetbrains.mps.editor.runtime.menus.EditorMenuItemCompositeCustomizationContext;
import jetbrains.mps.editor.runtime.menus.EditorMenuItemModifyingCustomizationContext;
import jetbrains.mps.editor.runtime.menus.SubstituteItemProxy;
import jetbrains.mps.internal.collections.runtime.CollectionSequence;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.SetSequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.GroupMenuPart;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.SingleItemMenuPart;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.transformation.SubstituteMenuItemAsActionItem;
import jetbrains.mps.lang.editor.menus.transformation.WrapSubstituteMenuTransformationMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.logging.Logger;
import jetbrains.mps.nodeEditor.cellMenu.SideTransformCompletionActionItem;
import jetbrains.mps.nodeEditor.cellMenu.SubstituteCompletionActionItem;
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
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The menu is registered for the context node's concept, so the node in the
 * TransformationMenuContext is always the declaration being completed, and every nested part reads
 * and writes that node.
 */
public class IncompleteDeclaration_TransformationMenu extends TransformationMenuBase {
  /**
   * Locations this menu answers for; isApplicableToLocation checks against this set, and getParts
   * tests the same strings separately, so a new location must be added in both places to produce
   * items.
   */
  private final Set<String> myLocations = SetSequence.fromSetAndArray(new HashSet<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM", "jetbrains.mps.lang.editor.SUBSTITUTE");

  public IncompleteDeclaration_TransformationMenu() {
  }

  /**
   * A plain string membership test; any location not spelled exactly as in myLocations gets false
   * and no items from this menu.
   */
  public boolean isApplicableToLocation(@NotNull String location) {
    return SetSequence.fromSet(myLocations).contains(location);
  }

  /**
   * Wraps the base class item creation in a trace frame so menu tracing can attribute every item,
   * including those from nested parts, to this menu.
   */
  @Override
  @NotNull
  public List<TransformationMenuItem> createMenuItems(@NotNull TransformationMenuContext context) {
    // The push must come before setDescriptor, so the descriptor lands in the new frame and not in
    // the caller's.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default transformation menu for IncompleteDeclaration", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2998782254613118981")));
    // The finally block pops the frame even when a part throws, so the shared trace stack stays
    // balanced for the caller.
    try {
      @NotNull
      List<TransformationMenuItem> list = super.createMenuItems(context);
      return list;
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  /**
   * The two checks are exclusive because the location is a single string; a side-transform
   * location and the substitute location therefore both get the same five parts exactly once, and
   * any other location gets an empty list.
   */
  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // Side-transform locations: the parts are added in menu order, which is the order their items
    // are shown.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new TMP_Group_jyycyd_a0());
      result.add(new TMP_Action_jyycyd_b0());
      result.add(new TMP_WrapSM_jyycyd_c0());
      result.add(new TMP_Group_jyycyd_d0());
      result.add(new TMP_Group_jyycyd_e0());
    }

    // The substitute location gets the same parts as the side transforms, so the menu offers the
    // same choices whichever way completion is triggered.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.SUBSTITUTE").contains(_context.getMenuLocation())) {
      result.add(new TMP_Group_jyycyd_a0());
      result.add(new TMP_Action_jyycyd_b0());
      result.add(new TMP_WrapSM_jyycyd_c0());
      result.add(new TMP_Group_jyycyd_d0());
      result.add(new TMP_Group_jyycyd_e0());
    }

    // Fresh part instances are built on each call, so no state carries over between menu openings.
    return result;
  }

  /**
   * Offers visibility modifiers only while the declaration has no visibility child.
   */
  public class TMP_Group_jyycyd_a0 extends GroupMenuPart<TransformationMenuItem, TransformationMenuContext> {
    public TMP_Group_jyycyd_a0() {
    }

    @Override
    protected boolean isApplicable(TransformationMenuContext _context) {
      // Once a visibility modifier has been chosen, this returns false and the whole group, with
      // its single wrapped substitute menu, is skipped.
      return SLinkOperations.getTarget(_context.getNode(), LINKS.visibility$vnSV) == null;
    }

    /**
     * Same trace framing as the outer menu, giving the group its own descriptor nested inside the
     * menu's frame.
     */
    @Override
    @NotNull
    public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("transformation menu group", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2998782254613164203")));
      try {
        @NotNull
        List<TransformationMenuItem> list = super.createItems(context);
        return list;
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    /**
     * A single part: the substitute menu for VisibilityModifier, turned into transformation items.
     */
    protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts() {
      return Arrays.<MenuPart<TransformationMenuItem, TransformationMenuContext>>asList(new TMP_WrapSM_jyycyd_a0a());
    }

    /**
     * Reuses the default substitute menu of VisibilityModifier and turns each of its items into an
     * action that fills the declaration's visibility slot.
     */
    public class TMP_WrapSM_jyycyd_a0a extends WrapSubstituteMenuTransformationMenuPart {
      public TMP_WrapSM_jyycyd_a0a() {
      }

      @Override
      @NotNull
      public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
        context.getEditorMenuTrace().pushTraceInfo();
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("wrap substitute menu default substitute menu for VisibilityModifier", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2998782254613173685")));
        try {
          @NotNull
          List<TransformationMenuItem> list = super.createItems(context);
          return list;
        } finally {
          context.getEditorMenuTrace().popTraceInfo();
        }
      }

      /**
       * The lookup is resolved through the language registry of the editor's repository, so the
       * substitute menu found is the one that repository's languages define for the concept.
       */
      @Nullable
      protected SubstituteMenuLookup getSubstituteMenuLookup(TransformationMenuContext _context) {
        final EditorContext editorContext = _context.getEditorContext();
        SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(_context);
        return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor);
      }

      /**
       * The concept is fixed; the context argument is not consulted.
       */
      private SAbstractConcept getConceptToFindMenuFor(TransformationMenuContext _context) {
        return CONCEPTS.VisibilityModifier$c5;
      }

      /**
       * Called once for each substitute item that the lookup produces; targetNode is passed
       * through to the wrapper and used only for styling.
       */
      protected TransformationMenuItem createTransformationItem(final SNode targetNode, SubstituteMenuItem item, TransformationMenuContext _context) {
        return new SMIasTMI(item, targetNode, _context);
      }

      /**
       * Adapts one substitute item so that running it places the created node into a slot of the
       * context node instead of replacing targetNode.
       */
      private class SMIasTMI extends SubstituteMenuItemAsActionItem implements SideTransformCompletionActionItem, SubstituteCompletionActionItem {
        private final SNode targetNode;
        private final TransformationMenuContext _context;
        private final SubstituteItemProxy wrappedItem;

        public SMIasTMI(SubstituteMenuItem substituteItem, SNode targetNode, TransformationMenuContext tctx) {
          super(substituteItem);
          this.targetNode = targetNode;
          this._context = tctx;
          this.wrappedItem = new SubstituteItemProxy(substituteItem);
        }

        /**
         * The created node comes from the wrapped substitute item with the typed pattern, so a
         * pattern-dependent item can build a node from the user's input.
         */
        public void execute(@NotNull String pattern) {
          SNode createdNode = getSubstituteItem().createNode(pattern);
          // setTarget replaces whatever sits in the visibility slot; because the group is shown
          // only while that slot is empty, in practice this fills an empty slot.
          SLinkOperations.setTarget(_context.getNode(), LINKS.visibility$vnSV, createdNode);
          // Moves the selection back to the declaration and not to the new modifier, so the user
          // can keep adding modifiers or the name.
          _context.getEditorContext().selectWRTFocusPolicy(_context.getNode());
        }

        /**
         * The base styling is applied first; the registered customizers then get a combined
         * context built from the modifying context and the completion information.
         */
        @Override
        public void customize(String pattern, EditorMenuItemStyle style) {
          super.customize(pattern, style);
          // With no target node there is no node to report as modified, so customizers are not
          // called and only the base style applies.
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
    }
  }

  /**
   * Single "override" action: sets the declaration's isOverride flag instead of inserting a child
   * node.
   */
  private class TMP_Action_jyycyd_b0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    public TMP_Action_jyycyd_b0() {
    }

    /**
     * The label is computed before the trace frame is opened, so a failure in it leaves the trace
     * untouched.
     */
    @Override
    @Nullable
    protected TransformationMenuItem createItem(TransformationMenuContext context) {
      final Item item = new Item(context);
      final String description;
      // The descriptor text is the label with a prefix, so with the fixed label it reads "single
      // item: override".
      try {
        description = "single item: " + item.getLabelText("");
      } catch (Throwable t) {
        // Any failure while computing the label is logged, and null is returned, which drops this
        // item from the menu and keeps the rest.
        Logger.getLogger(this.getClass()).error("Exception while executing getText of the item " + item, t);
        return null;
      }
      // The frame is popped straight away; the item keeps only the trace info captured while the
      // frame was open.
      context.getEditorMenuTrace().pushTraceInfo();
      try {
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2998782254622765986")));
        // getTraceInfo is read between push and pop, so the item holds its own snapshot that later
        // reports can use after the frame is gone.
        item.setTraceInfo(context.getEditorMenuTrace().getTraceInfo());
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
      return item;
    }

    /**
     * The item keeps the menu context so that execute and canExecute act on the declaration node
     * current when the menu was built.
     */
    private class Item extends ActionItemBase implements SideTransformCompletionActionItem, SubstituteCompletionActionItem {
      private final TransformationMenuContext _context;
      /**
       * Null until createItem calls setTraceInfo; getTraceInfo returns whatever was stored.
       */
      private EditorMenuTraceInfo myEditorMenuTraceInfo;

      private Item(TransformationMenuContext context) {
        this._context = context;
      }

      private void setTraceInfo(EditorMenuTraceInfo info) {
        this.myEditorMenuTraceInfo = info;
      }

      /**
       * The label does not depend on the pattern, so the item matches the same text whatever the
       * user has typed.
       */
      @Nullable
      public String getLabelText(String pattern) {
        return "override";
      }

      /**
       * Only a property changes here, so the declaration keeps all its children and any modifiers
       * already chosen.
       */
      public void execute(@NotNull String pattern) {
        // Sets the flag to true; running it again has no further effect, though canExecute already
        // hides the item once the flag is set.
        SPropertyOperations.assign(this._context.getNode(), PROPS.isOverride$3ngh, true);
        _context.getEditorContext().selectWRTFocusPolicy(this._context.getNode());
      }

      public boolean canExecute(@NotNull String pattern) {
        // offered only for members that are not yet marked as override
        return !SPropertyOperations.getBoolean(this._context.getNode(), PROPS.isOverride$3ngh) && DeclarationHelper.isMember(SNodeOperations.getParent(this._context.getNode()));
      }

      /**
       * Returns the snapshot stored by setTraceInfo, or null if createItem never reached that
       * step.
       */
      public EditorMenuTraceInfo getTraceInfo() {
        return myEditorMenuTraceInfo;
      }

      /**
       * Unlike the wrapped substitute items, this always calls the customizers and reports the
       * context node itself as the node being modified.
       */
      public void customize(String pattern, EditorMenuItemStyle style) {
        EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(this._context.getNode(), null, null, null);
        // No output concept is reported, because the action creates no new node.
        SAbstractConcept outputConcept = null;
        EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, this.getLabelText(pattern), this.getShortDescriptionText(pattern)))});
        // Every customizer in the context sees the same composite context, in the order the
        // collection gives them.
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, compositeContext);
        }
      }
    }
  }

  /**
   * Function modifiers are not gated by a group, because a declaration can hold several of them in
   * its funModifiers list.
   */
  public class TMP_WrapSM_jyycyd_c0 extends WrapSubstituteMenuTransformationMenuPart {
    public TMP_WrapSM_jyycyd_c0() {
    }

    @Override
    @NotNull
    public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("wrap substitute menu default substitute menu for IFunctionModifier", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1806979145042949775")));
      try {
        @NotNull
        List<TransformationMenuItem> list = super.createItems(context);
        return list;
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    /**
     * Same lookup as for visibility, but for the IFunctionModifier interface concept, so items
     * come from the substitute menus reachable through that interface.
     */
    @Nullable
    protected SubstituteMenuLookup getSubstituteMenuLookup(TransformationMenuContext _context) {
      final EditorContext editorContext = _context.getEditorContext();
      SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(_context);
      return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor);
    }

    /**
     * The concept is fixed; the context is not used.
     */
    private SAbstractConcept getConceptToFindMenuFor(TransformationMenuContext _context) {
      return CONCEPTS.IFunctionModifier$Oh;
    }

    /**
     * Called once for each substitute item; each wrapper adds to the list instead of filling a
     * single slot.
     */
    protected TransformationMenuItem createTransformationItem(final SNode targetNode, SubstituteMenuItem item, TransformationMenuContext _context) {
      return new SMIasTMI(item, targetNode, _context);
    }

    /**
     * Adapts a substitute item so that running it appends a modifier to funModifiers, skipping
     * concepts already present.
     */
    private class SMIasTMI extends SubstituteMenuItemAsActionItem implements SideTransformCompletionActionItem, SubstituteCompletionActionItem {
      private final SNode targetNode;
      private final TransformationMenuContext _context;
      private final SubstituteItemProxy wrappedItem;

      public SMIasTMI(SubstituteMenuItem substituteItem, SNode targetNode, TransformationMenuContext tctx) {
        super(substituteItem);
        this.targetNode = targetNode;
        this._context = tctx;
        this.wrappedItem = new SubstituteItemProxy(substituteItem);
      }

      /**
       * Example: if funModifiers already holds a modifier of concept X and the user picks X again,
       * the created node is thrown away, the list stays the same and the selection does not move.
       */
      public void execute(@NotNull String pattern) {
        // The node is built before the duplicate check, because the check compares against its
        // concept; pattern-dependent items are still invoked even when the result is discarded.
        final SNode createdNode = getSubstituteItem().createNode(pattern);
        // a modifier of the same concept is added only once
        if (ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.funModifiers$vmCQ)).any(new IWhereFilter<SNode>() {
          @Override
          public boolean accept(SNode it) {
            return Objects.equals(SNodeOperations.getConcept(it), SNodeOperations.getConcept(createdNode));
          }
        })) {
          // An early return also skips the selection change, so a duplicate pick leaves the editor
          // where it was.
          return;
        }
        // The new modifier goes at the end of the list, so modifiers appear in the order they were
        // picked.
        ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.funModifiers$vmCQ)).addElement(createdNode);
        _context.getEditorContext().selectWRTFocusPolicy(_context.getNode());
      }

      /**
       * Same styling rule as the other wrappers: the customizers run only when a target node
       * exists.
       */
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
  }

  /**
   * Offers class modifiers only while the declaration's classModifier slot is empty.
   */
  public class TMP_Group_jyycyd_d0 extends GroupMenuPart<TransformationMenuItem, TransformationMenuContext> {
    public TMP_Group_jyycyd_d0() {
    }

    @Override
    protected boolean isApplicable(TransformationMenuContext _context) {
      // A single-slot check: after one class modifier is set the group disappears, and changing it
      // needs a different edit.
      return SLinkOperations.getTarget(_context.getNode(), LINKS.classModifier$gUVP) == null;
    }

    @Override
    @NotNull
    public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("transformation menu group", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1806979145044505716")));
      try {
        @NotNull
        List<TransformationMenuItem> list = super.createItems(context);
        return list;
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    /**
     * A single part: the default substitute menu for IClassModifier.
     */
    protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts() {
      return Arrays.<MenuPart<TransformationMenuItem, TransformationMenuContext>>asList(new TMP_WrapSM_jyycyd_a3a());
    }

    /**
     * Lists every substitute item reachable for IClassModifier and turns each into an action on
     * the classModifier slot.
     */
    public class TMP_WrapSM_jyycyd_a3a extends WrapSubstituteMenuTransformationMenuPart {
      public TMP_WrapSM_jyycyd_a3a() {
      }

      @Override
      @NotNull
      public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
        context.getEditorMenuTrace().pushTraceInfo();
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("wrap substitute menu default substitute menu for IClassModifier", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1806979145044490176")));
        try {
          @NotNull
          List<TransformationMenuItem> list = super.createItems(context);
          return list;
        } finally {
          context.getEditorMenuTrace().popTraceInfo();
        }
      }

      @Nullable
      protected SubstituteMenuLookup getSubstituteMenuLookup(TransformationMenuContext _context) {
        final EditorContext editorContext = _context.getEditorContext();
        SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(_context);
        return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor);
      }

      /**
       * The concept is fixed; the context is not used.
       */
      private SAbstractConcept getConceptToFindMenuFor(TransformationMenuContext _context) {
        return CONCEPTS.IClassModifier$um;
      }

      protected TransformationMenuItem createTransformationItem(final SNode targetNode, SubstituteMenuItem item, TransformationMenuContext _context) {
        return new SMIasTMI(item, targetNode, _context);
      }

      /**
       * Same wrapper pattern as for visibility, but it writes the classModifier slot.
       */
      private class SMIasTMI extends SubstituteMenuItemAsActionItem implements SideTransformCompletionActionItem, SubstituteCompletionActionItem {
        private final SNode targetNode;
        private final TransformationMenuContext _context;
        private final SubstituteItemProxy wrappedItem;

        public SMIasTMI(SubstituteMenuItem substituteItem, SNode targetNode, TransformationMenuContext tctx) {
          super(substituteItem);
          this.targetNode = targetNode;
          this._context = tctx;
          this.wrappedItem = new SubstituteItemProxy(substituteItem);
        }

        /**
         * Builds the modifier from the pattern and stores it as the single class modifier.
         */
        public void execute(@NotNull String pattern) {
          SNode createdNode = getSubstituteItem().createNode(pattern);
          // setTarget replaces any existing child; the group's isApplicable check means the slot
          // is empty when this runs from this menu.
          SLinkOperations.setTarget(_context.getNode(), LINKS.classModifier$gUVP, createdNode);
          _context.getEditorContext().selectWRTFocusPolicy(_context.getNode());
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
    }
  }

  /**
   * Offers inheritance modifiers only while the node's inheritance slot is empty.
   */
  public class TMP_Group_jyycyd_e0 extends GroupMenuPart<TransformationMenuItem, TransformationMenuContext> {
    public TMP_Group_jyycyd_e0() {
    }

    @Override
    protected boolean isApplicable(TransformationMenuContext _context) {
      // Reads the inheritance link on the context node; a non-null child hides the whole group.
      return SLinkOperations.getTarget(_context.getNode(), LINKS.inheritance$TFvr) == null;
    }

    @Override
    @NotNull
    public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("transformation menu group", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2998782254613208769")));
      try {
        @NotNull
        List<TransformationMenuItem> list = super.createItems(context);
        return list;
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    /**
     * A single part: the default substitute menu for IInheritanceModifier.
     */
    protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts() {
      return Arrays.<MenuPart<TransformationMenuItem, TransformationMenuContext>>asList(new TMP_WrapSM_jyycyd_a4a());
    }

    /**
     * Turns each IInheritanceModifier substitute item into an action that fills the inheritance
     * slot.
     */
    public class TMP_WrapSM_jyycyd_a4a extends WrapSubstituteMenuTransformationMenuPart {
      public TMP_WrapSM_jyycyd_a4a() {
      }

      @Override
      @NotNull
      public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
        context.getEditorMenuTrace().pushTraceInfo();
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("wrap substitute menu default substitute menu for IInheritanceModifier", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2998782254613217672")));
        try {
          @NotNull
          List<TransformationMenuItem> list = super.createItems(context);
          return list;
        } finally {
          context.getEditorMenuTrace().popTraceInfo();
        }
      }

      @Nullable
      protected SubstituteMenuLookup getSubstituteMenuLookup(TransformationMenuContext _context) {
        final EditorContext editorContext = _context.getEditorContext();
        SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(_context);
        return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor);
      }

      private SAbstractConcept getConceptToFindMenuFor(TransformationMenuContext _context) {
        // The concept is fixed; the context is not used.
        return CONCEPTS.IInheritanceModifier$G7;
      }

      protected TransformationMenuItem createTransformationItem(final SNode targetNode, SubstituteMenuItem item, TransformationMenuContext _context) {
        return new SMIasTMI(item, targetNode, _context);
      }

      /**
       * Same single-slot wrapper pattern as for visibility and class modifiers.
       */
      private class SMIasTMI extends SubstituteMenuItemAsActionItem implements SideTransformCompletionActionItem, SubstituteCompletionActionItem {
        private final SNode targetNode;
        private final TransformationMenuContext _context;
        private final SubstituteItemProxy wrappedItem;

        public SMIasTMI(SubstituteMenuItem substituteItem, SNode targetNode, TransformationMenuContext tctx) {
          super(substituteItem);
          this.targetNode = targetNode;
          this._context = tctx;
          this.wrappedItem = new SubstituteItemProxy(substituteItem);
        }

        /**
         * After the slot is set, the selection returns to the declaration so that completion can
         * continue.
         */
        public void execute(@NotNull String pattern) {
          SNode createdNode = getSubstituteItem().createNode(pattern);
          // Fills the inheritance slot, replacing any previous child.
          SLinkOperations.setTarget(_context.getNode(), LINKS.inheritance$TFvr, createdNode);
          _context.getEditorContext().selectWRTFocusPolicy(_context.getNode());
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
    }
  }

  /**
   * Containment links used by the parts above, each resolved once when the class loads and shared
   * by all menu instances.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink visibility$vnSV = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7138249191285121087L, 7138249191285121088L, "visibility");
    /*package*/ static final SContainmentLink funModifiers$vmCQ = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2998782254613004746L, 1806979145042885949L, "funModifiers");
    /*package*/ static final SContainmentLink classModifier$gUVP = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2998782254613004746L, 1806979145044440732L, "classModifier");
    /*package*/ static final SContainmentLink inheritance$TFvr = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6013275720582937818L, 6013275720582937819L, "inheritance");
  }

  /**
   * Concepts whose default substitute menus are wrapped; three are interface concepts, so their
   * menus gather every item reachable through that interface.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept VisibilityModifier$c5 = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 4883292379421618060L, "jetbrains.mps.kotlin.structure.VisibilityModifier");
    /*package*/ static final SInterfaceConcept IFunctionModifier$Oh = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373310L, "jetbrains.mps.kotlin.structure.IFunctionModifier");
    /*package*/ static final SInterfaceConcept IClassModifier$um = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373382L, "jetbrains.mps.kotlin.structure.IClassModifier");
    /*package*/ static final SInterfaceConcept IInheritanceModifier$G7 = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373617L, "jetbrains.mps.kotlin.structure.IInheritanceModifier");
  }

  /**
   * The boolean property that the override action sets and that canExecute tests.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isOverride$3ngh = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2998782254613004746L, 2998782254622751760L, "isOverride");
  }
}
