/*
 * Builds the completion (substitute) menu offered where an IncompleteDeclaration can be entered.
 * The menu has one group, which is used only when the node being replaced is not already an
 * IncompleteDeclaration. The group holds a fixed "override" item and four wrapper parts. Each
 * wrapper pulls in the default substitute menu of a modifier concept and places the node that menu
 * creates into a fresh IncompleteDeclaration under the matching child link. Every part is passed
 * through a constraints filter for IncompleteDeclaration. Each creation step pushes and pops its
 * own menu trace entry, so the trace descriptors nest in the order the parts are built.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import jetbrains.mps.editor.runtime.completion.CompletionItemInformation;
import jetbrains.mps.editor.runtime.completion.CompletionMenuItemCustomizationContext;
import jetbrains.mps.editor.runtime.menus.EditorMenuItemCompositeCustomizationContext;
import jetbrains.mps.editor.runtime.menus.SubstituteItemProxy;
import jetbrains.mps.internal.collections.runtime.CollectionSequence;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.GroupMenuPart;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.substitute.SingleItemSubstituteMenuPart;
import jetbrains.mps.lang.editor.menus.substitute.SubstituteMenuContextToEditorMenuItemCreatingCustomizationContext;
import jetbrains.mps.lang.editor.menus.substitute.SubstituteMenuContextToEditorMenuItemModifyingCustomizationContext;
import jetbrains.mps.lang.editor.menus.substitute.SubstituteMenuItemWrapper;
import jetbrains.mps.lang.editor.menus.substitute.WrapperSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.logging.Logger;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.menus.EditorMenuTraceInfo;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;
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
 * Top-level substitute menu for IncompleteDeclaration; the base class calls getParts and gathers
 * items from the parts it returns.
 */
public class IncompleteDeclaration_SubstituteMenu extends SubstituteMenuBase {
  /**
   * Returns a new list on each call holding exactly one part, the group below, so every item of
   * this menu comes from that group and obeys its applicability check.
   */
  @NotNull
  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    result.add(new SMP_Group_ewjhwe_a());
    return result;
  }

  /**
   * Wraps the base item creation in a trace entry whose descriptor names this menu and points to
   * its definition node, so the items built inside are attributed to it.
   */
  @Override
  @NotNull
  public List<SubstituteMenuItem> createMenuItems(@NotNull SubstituteMenuContext context) {
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default substitute menu for IncompleteDeclaration", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2998782254613080980")));
    // The finally block pops the pushed trace entry even when item creation throws, keeping the
    // push/pop stack balanced for menus built around this one.
    try {
      List<SubstituteMenuItem> list = super.createMenuItems(context);
      return list;
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  /**
   * Group holding the five parts of the menu, each wrapped in
   * ConstraintsFilteringSubstituteMenuPartDecorator for IncompleteDeclaration, so an item survives
   * only if constraints allow that concept in the current place.
   */
  public class SMP_Group_ewjhwe_a extends GroupMenuPart<SubstituteMenuItem, SubstituteMenuContext> {
    /**
     * Part order here is the order their items are gathered: the override action first, then the
     * wrappers for inheritance, function, class and visibility modifiers.
     */
    @Override
    @NotNull
    protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts() {
      return Arrays.<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>asList(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Action_ewjhwe_a0(), CONCEPTS.IncompleteDeclaration$r_), new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Wrap_ewjhwe_b0(), CONCEPTS.IncompleteDeclaration$r_), new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Wrap_ewjhwe_c0(), CONCEPTS.IncompleteDeclaration$r_), new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Wrap_ewjhwe_d0(), CONCEPTS.IncompleteDeclaration$r_), new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Wrap_ewjhwe_e0(), CONCEPTS.IncompleteDeclaration$r_));
    }
    /**
     * Offers nothing when the current target node is already an IncompleteDeclaration. For
     * example, when substituting an existing IncompleteDeclaration this group yields no items, and
     * since it is the only part the whole menu is empty.
     */
    @Override
    protected boolean isApplicable(SubstituteMenuContext _context) {
      return (!(SNodeOperations.isInstanceOf(_context.getCurrentTargetNode(), CONCEPTS.IncompleteDeclaration$r_)));
    }
    /**
     * Same trace push/setDescriptor/pop pattern as createMenuItems, but with a descriptor for the
     * group, so the group's entry nests inside the menu's entry.
     */
    @NotNull
    public List<SubstituteMenuItem> createItems(@NotNull SubstituteMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("substitute menu group", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2998782254615691088")));
      try {
        List<SubstituteMenuItem> list = super.createItems(context);
        return list;
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    /**
     * Part that contributes one item, which creates an IncompleteDeclaration already marked as
     * override.
     */
    private class SMP_Action_ewjhwe_a0 extends SingleItemSubstituteMenuPart {
      /**
       * Item behind the "override" entry; it keeps the menu context to check the parent node and
       * holds the trace info recorded in createItem.
       */
      private class Item extends DefaultSubstituteMenuItem {
        private final SubstituteMenuContext _context;
        /**
         * Set once by createItem after construction and read through getTraceInfo; it stays null
         * if setTraceInfo is never called.
         */
        private EditorMenuTraceInfo myTraceInfo;
        public Item(SubstituteMenuContext context) {
          super(CONCEPTS.IncompleteDeclaration$r_, context);
          this._context = context;
        }
        private void setTraceInfo(EditorMenuTraceInfo traceInfo) {
          this.myTraceInfo = traceInfo;
        }
        /**
         * Ignores the typed pattern; the result is always a new IncompleteDeclaration with
         * isOverride set to true and no other properties or children set here.
         */
        @Nullable
        public SNode createNode(@NotNull String pattern) {
          SNode decl = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2998782254613004746L, "jetbrains.mps.kotlin.structure.IncompleteDeclaration"));
          SPropertyOperations.assign(decl, PROPS.isOverride$3ngh, true);
          return decl;

        }
        /**
         * Returns the trace snapshot taken in createItem while the item's descriptor was on the
         * trace stack.
         */
        public EditorMenuTraceInfo getTraceInfo() {
          return this.myTraceInfo;
        }
        /**
         * Non-strict check, used for prefix matching while typing; delegates with strictly set to
         * false.
         */
        @Override
        public boolean canExecute(@NotNull String pattern) {
          return canExecute_internal(pattern, false);
        }
        /**
         * Strict check; delegates with strictly set to true, which also demands the exact keyword.
         */
        @Override
        public boolean canExecuteStrictly(@NotNull String pattern) {
          return canExecute_internal(pattern, true);
        }
        /**
         * Shared check for both modes. The parent node must first pass DeclarationHelper.isMember;
         * the keyword test applies only in strict mode.
         */
        public boolean canExecute_internal(@NotNull String pattern, boolean strictly) {
          // When the parent is not a member, the item is never executable, whatever the pattern.
          if (!(DeclarationHelper.isMember(_context.getParentNode()))) {
            return false;
          }
          // In strict mode only the exact text "override" is accepted: "override" passes, while
          // "over" or "Override" fail. In non-strict mode, "over" reaches the return below and
          // passes.
          if (strictly && !(Objects.equals(pattern, "override"))) {
            return false;
          }
          return true;

        }
        /**
         * Fixed text shown and matched in the menu; it does not depend on the pattern.
         */
        @Nullable
        public String getMatchingText(@NotNull String pattern) {
          return "override";
        }
      }
      /**
       * Builds the item together with its trace info. It returns null, and the part adds no item,
       * when getMatchingText throws.
       */
      @Nullable
      protected SubstituteMenuItem createItem(final SubstituteMenuContext _context) {
        final Item item = new Item(_context);
        String description;
        try {
          // getMatchingText is called with an empty pattern only to build the description, which
          // here becomes "Substitute item: override".
          description = "Substitute item: " + item.getMatchingText("");
        } catch (Throwable t) {
          // Any Throwable is logged with the item and then swallowed, so a failing item does not
          // break the rest of the menu.
          Logger.getLogger(getClass()).error("Exception while executing getMatchingText() of the item " + item, t);
          return null;
        }
        // Pushes a temporary trace entry so that the descriptor set below is recorded in the info
        // the item captures.
        _context.getEditorMenuTrace().pushTraceInfo();
        try {
          _context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2998782254622762194")));
          // The item stores the trace info while its descriptor is on top, so it still holds it
          // after the pop below.
          item.setTraceInfo(_context.getEditorMenuTrace().getTraceInfo());
        } finally {
          _context.getEditorMenuTrace().popTraceInfo();
        }
        return item;
      }
    }

    /**
     * Wrapper part: it takes every item of the default substitute menu for IInheritanceModifier
     * and makes it create an IncompleteDeclaration that contains the modifier node.
     */
    private class SMP_Wrap_ewjhwe_b0 extends WrapperSubstituteMenuPart {
      /**
       * Returns a wrapper that hands all other calls to the original item but replaces the output
       * concept, node creation, customization and selection.
       */
      @NotNull
      protected SubstituteMenuItem wrapItem(SubstituteMenuItem item, final SubstituteMenuContext _context) {
        SubstituteItemProxy proxiedSubstituteItem = new SubstituteItemProxy(item);
        return new SubstituteMenuItemWrapper(item) {
          private SNode myCreatedNode;
          // Reports IncompleteDeclaration as the result, because createNode returns the wrapping
          // declaration rather than the modifier node itself.
          @Nullable
          public SAbstractConcept getOutputConcept() {
            return CONCEPTS.IncompleteDeclaration$r_;
          }
          // Lets the wrapped item build its node from the pattern first, then creates a new
          // IncompleteDeclaration and sets that node as the child under the inheritance link. The
          // declaration, not the modifier, is returned.
          @Nullable
          public SNode createNode(@NotNull String pattern) {
            SNode nodeToWrap = super.createNode(pattern);
            SNode decl = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2998782254613004746L, "jetbrains.mps.kotlin.structure.IncompleteDeclaration"));
            SLinkOperations.setTarget(decl, LINKS.inheritance$TFvr, nodeToWrap);
            return decl;
          }
          // Runs the wrapped item's own customization first, then applies each customizer from the
          // context, in collection order, to a composite context.
          public void customize(String pattern, EditorMenuItemStyle style) {
            super.customize(pattern, style);
            // The creating context is given IncompleteDeclaration as its output concept, so
            // customizers treat the item as creating a declaration.
            EditorMenuItemCustomizationContext creatingContext = new SubstituteMenuContextToEditorMenuItemCreatingCustomizationContext(_context, getOutputConcept());
            EditorMenuItemCustomizationContext modifyingContext = new SubstituteMenuContextToEditorMenuItemModifyingCustomizationContext(_context);
            // The completion info carries no node, the IncompleteDeclaration output concept, and
            // the matching and description texts computed for this pattern.
            EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(modifyingContext, creatingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, getOutputConcept(), getMatchingText(pattern), getDescriptionText(pattern))));
            for (EditorMenuItemCustomizer it : CollectionSequence.<EditorMenuItemCustomizer>fromCollection(_context.getCustomizers())) {
              it.customize(style, compositeContext);
            }
          }
          // Selects the created node, which is the wrapping IncompleteDeclaration, and leaves the
          // choice of cell to the editor's focus policy.
          public void select(@NotNull SNode createdNode, @NotNull String pattern) {
            _context.getEditorContext().selectWRTFocusPolicy(createdNode);
          }
        };
      }
      /**
       * Supplies the items to be wrapped: the default substitute menu of the concept from
       * getConceptToFindMenuFor, looked up in the language registry of the editor's repository.
       */
      @Nullable
      protected SubstituteMenuLookup getLookup(SubstituteMenuContext _context) {
        EditorContext editorContext = _context.getEditorContext();
        SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(_context);
        return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor);
      }
      /**
       * Fixed source concept for this wrapper: the inheritance modifier interface concept.
       */
      private SAbstractConcept getConceptToFindMenuFor(SubstituteMenuContext _context) {
        return CONCEPTS.IInheritanceModifier$G7;
      }
      /**
       * Adds a trace entry naming the wrapped IInheritanceModifier menu around the base part's
       * gathering and wrapping of items, and always pops it afterwards.
       */
      @NotNull
      public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
        context.getEditorMenuTrace().pushTraceInfo();
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("wrap default substitute menu for IInheritanceModifier", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2998782254613082284")));
        try {
          List<SubstituteMenuItem> list = super.createItems(context);
          return list;
        } finally {
          context.getEditorMenuTrace().popTraceInfo();
        }
      }
    }

    /**
     * Same wrapping scheme as the inheritance part, but its items come from the IFunctionModifier
     * default menu.
     */
    private class SMP_Wrap_ewjhwe_c0 extends WrapperSubstituteMenuPart {
      @NotNull
      protected SubstituteMenuItem wrapItem(SubstituteMenuItem item, final SubstituteMenuContext _context) {
        SubstituteItemProxy proxiedSubstituteItem = new SubstituteItemProxy(item);
        return new SubstituteMenuItemWrapper(item) {
          private SNode myCreatedNode;
          @Nullable
          public SAbstractConcept getOutputConcept() {
            return CONCEPTS.IncompleteDeclaration$r_;
          }
          @Nullable
          public SNode createNode(@NotNull String pattern) {
            SNode nodeToWrap = super.createNode(pattern);
            SNode decl = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2998782254613004746L, "jetbrains.mps.kotlin.structure.IncompleteDeclaration"));
            ListSequence.fromList(SLinkOperations.getChildren(decl, LINKS.funModifiers$vmCQ)).addElement(nodeToWrap);
            return decl;
          }
          // Same customization order as the inheritance wrapper: the base item first, then every
          // context customizer over the composite context.
          public void customize(String pattern, EditorMenuItemStyle style) {
            super.customize(pattern, style);
            EditorMenuItemCustomizationContext creatingContext = new SubstituteMenuContextToEditorMenuItemCreatingCustomizationContext(_context, getOutputConcept());
            EditorMenuItemCustomizationContext modifyingContext = new SubstituteMenuContextToEditorMenuItemModifyingCustomizationContext(_context);
            EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(modifyingContext, creatingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, getOutputConcept(), getMatchingText(pattern), getDescriptionText(pattern))));
            for (EditorMenuItemCustomizer it : CollectionSequence.<EditorMenuItemCustomizer>fromCollection(_context.getCustomizers())) {
              it.customize(style, compositeContext);
            }
          }
          public void select(@NotNull SNode createdNode, @NotNull String pattern) {
            _context.getEditorContext().selectWRTFocusPolicy(createdNode);
          }
        };
      }
      /**
       * The lookup uses the IFunctionModifier default menu, so the wrapped items are whatever that
       * menu offers in this context.
       */
      @Nullable
      protected SubstituteMenuLookup getLookup(SubstituteMenuContext _context) {
        EditorContext editorContext = _context.getEditorContext();
        SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(_context);
        return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor);
      }
      private SAbstractConcept getConceptToFindMenuFor(SubstituteMenuContext _context) {
        return CONCEPTS.IFunctionModifier$Oh;
      }
      /**
       * The trace descriptor names the IFunctionModifier menu and wraps the base item creation
       * with a balanced push and pop.
       */
      @NotNull
      public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
        context.getEditorMenuTrace().pushTraceInfo();
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("wrap default substitute menu for IFunctionModifier", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1806979145042901275")));
        try {
          List<SubstituteMenuItem> list = super.createItems(context);
          return list;
        } finally {
          context.getEditorMenuTrace().popTraceInfo();
        }
      }
    }

    /**
     * Same wrapping scheme, with items from the IClassModifier default menu.
     */
    private class SMP_Wrap_ewjhwe_d0 extends WrapperSubstituteMenuPart {
      @NotNull
      protected SubstituteMenuItem wrapItem(SubstituteMenuItem item, final SubstituteMenuContext _context) {
        SubstituteItemProxy proxiedSubstituteItem = new SubstituteItemProxy(item);
        return new SubstituteMenuItemWrapper(item) {
          private SNode myCreatedNode;
          @Nullable
          public SAbstractConcept getOutputConcept() {
            return CONCEPTS.IncompleteDeclaration$r_;
          }
          @Nullable
          public SNode createNode(@NotNull String pattern) {
            SNode nodeToWrap = super.createNode(pattern);
            SNode decl = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2998782254613004746L, "jetbrains.mps.kotlin.structure.IncompleteDeclaration"));
            SLinkOperations.setTarget(decl, LINKS.classModifier$gUVP, nodeToWrap);
            return decl;
          }
          public void customize(String pattern, EditorMenuItemStyle style) {
            super.customize(pattern, style);
            EditorMenuItemCustomizationContext creatingContext = new SubstituteMenuContextToEditorMenuItemCreatingCustomizationContext(_context, getOutputConcept());
            // The modifying context comes from the substitute menu context alone; only the
            // creating context knows the output concept.
            EditorMenuItemCustomizationContext modifyingContext = new SubstituteMenuContextToEditorMenuItemModifyingCustomizationContext(_context);
            EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(modifyingContext, creatingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, getOutputConcept(), getMatchingText(pattern), getDescriptionText(pattern))));
            for (EditorMenuItemCustomizer it : CollectionSequence.<EditorMenuItemCustomizer>fromCollection(_context.getCustomizers())) {
              it.customize(style, compositeContext);
            }
          }
          public void select(@NotNull SNode createdNode, @NotNull String pattern) {
            _context.getEditorContext().selectWRTFocusPolicy(createdNode);
          }
        };
      }
      @Nullable
      protected SubstituteMenuLookup getLookup(SubstituteMenuContext _context) {
        EditorContext editorContext = _context.getEditorContext();
        SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(_context);
        return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor);
      }
      /**
       * Fixed source concept for this wrapper: the class modifier interface concept.
       */
      private SAbstractConcept getConceptToFindMenuFor(SubstituteMenuContext _context) {
        return CONCEPTS.IClassModifier$um;
      }
      /**
       * The trace descriptor names the IClassModifier menu; the finally block keeps the trace
       * stack balanced if wrapping fails.
       */
      @NotNull
      public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
        context.getEditorMenuTrace().pushTraceInfo();
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("wrap default substitute menu for IClassModifier", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1806979145044473426")));
        try {
          List<SubstituteMenuItem> list = super.createItems(context);
          return list;
        } finally {
          context.getEditorMenuTrace().popTraceInfo();
        }
      }
    }

    /**
     * Same wrapping scheme, with items from the default menu of VisibilityModifier, which is a
     * concept and not an interface concept.
     */
    private class SMP_Wrap_ewjhwe_e0 extends WrapperSubstituteMenuPart {
      @NotNull
      protected SubstituteMenuItem wrapItem(SubstituteMenuItem item, final SubstituteMenuContext _context) {
        SubstituteItemProxy proxiedSubstituteItem = new SubstituteItemProxy(item);
        return new SubstituteMenuItemWrapper(item) {
          private SNode myCreatedNode;
          @Nullable
          public SAbstractConcept getOutputConcept() {
            return CONCEPTS.IncompleteDeclaration$r_;
          }
          @Nullable
          public SNode createNode(@NotNull String pattern) {
            SNode nodeToWrap = super.createNode(pattern);
            SNode decl = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2998782254613004746L, "jetbrains.mps.kotlin.structure.IncompleteDeclaration"));
            SLinkOperations.setTarget(decl, LINKS.visibility$vnSV, nodeToWrap);
            return decl;
          }
          public void customize(String pattern, EditorMenuItemStyle style) {
            super.customize(pattern, style);
            EditorMenuItemCustomizationContext creatingContext = new SubstituteMenuContextToEditorMenuItemCreatingCustomizationContext(_context, getOutputConcept());
            EditorMenuItemCustomizationContext modifyingContext = new SubstituteMenuContextToEditorMenuItemModifyingCustomizationContext(_context);
            EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(modifyingContext, creatingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, getOutputConcept(), getMatchingText(pattern), getDescriptionText(pattern))));
            for (EditorMenuItemCustomizer it : CollectionSequence.<EditorMenuItemCustomizer>fromCollection(_context.getCustomizers())) {
              it.customize(style, compositeContext);
            }
          }
          // Selection goes to the declaration node, not to the visibility modifier inside it.
          public void select(@NotNull SNode createdNode, @NotNull String pattern) {
            _context.getEditorContext().selectWRTFocusPolicy(createdNode);
          }
        };
      }
      @Nullable
      protected SubstituteMenuLookup getLookup(SubstituteMenuContext _context) {
        EditorContext editorContext = _context.getEditorContext();
        SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(_context);
        return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor);
      }
      /**
       * Fixed source concept for this wrapper: VisibilityModifier.
       */
      private SAbstractConcept getConceptToFindMenuFor(SubstituteMenuContext _context) {
        return CONCEPTS.VisibilityModifier$c5;
      }
      /**
       * The trace descriptor names the VisibilityModifier menu and is popped in finally after the
       * base part builds the wrapped items.
       */
      @NotNull
      public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
        context.getEditorMenuTrace().pushTraceInfo();
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("wrap default substitute menu for VisibilityModifier", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2998782254613468946")));
        try {
          List<SubstituteMenuItem> list = super.createItems(context);
          return list;
        } finally {
          context.getEditorMenuTrace().popTraceInfo();
        }
      }
    }
  }

  /**
   * Concept handles built once from the language id pair, the concept id and the qualified name.
   * The interface concepts are obtained through getInterfaceConcept, the rest through getConcept.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept IncompleteDeclaration$r_ = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2998782254613004746L, "jetbrains.mps.kotlin.structure.IncompleteDeclaration");
    /*package*/ static final SInterfaceConcept IInheritanceModifier$G7 = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373617L, "jetbrains.mps.kotlin.structure.IInheritanceModifier");
    /*package*/ static final SInterfaceConcept IFunctionModifier$Oh = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373310L, "jetbrains.mps.kotlin.structure.IFunctionModifier");
    /*package*/ static final SInterfaceConcept IClassModifier$um = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373382L, "jetbrains.mps.kotlin.structure.IClassModifier");
    /*package*/ static final SConcept VisibilityModifier$c5 = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 4883292379421618060L, "jetbrains.mps.kotlin.structure.VisibilityModifier");
  }

  /**
   * Property handle for isOverride; its owner concept id equals IncompleteDeclaration's id in
   * CONCEPTS, so it is that concept's property.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isOverride$3ngh = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2998782254613004746L, 2998782254622751760L, "isOverride");
  }

  /**
   * Containment link handles used by the wrappers. funModifiers and classModifier have
   * IncompleteDeclaration's concept id as owner, while inheritance and visibility have other owner
   * ids.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink inheritance$TFvr = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6013275720582937818L, 6013275720582937819L, "inheritance");
    /*package*/ static final SContainmentLink funModifiers$vmCQ = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2998782254613004746L, 1806979145042885949L, "funModifiers");
    /*package*/ static final SContainmentLink classModifier$gUVP = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2998782254613004746L, 1806979145044440732L, "classModifier");
    /*package*/ static final SContainmentLink visibility$vnSV = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7138249191285121087L, 7138249191285121088L, "visibility");
  }
}
