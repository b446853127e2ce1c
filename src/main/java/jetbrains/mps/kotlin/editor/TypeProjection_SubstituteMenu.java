/*
 * Builds the default substitute menu for TypeProjection nodes in the Kotlin editor. It combines
 * two parts, and each is filtered by TypeProjection's constraints. The first reuses the items of
 * IType's default substitute menu and puts the node each one creates into the type child of a new
 * TypeProjection. The second offers one item for each variance literal, "in" and "out", and each
 * item creates a TypeProjection with that variance set. Each step that builds the menu pushes an
 * editor menu trace entry and pops it in a finally block, so items stay traceable to the menu
 * definition they came from.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.editor.runtime.completion.CompletionItemInformation;
import jetbrains.mps.editor.runtime.completion.CompletionMenuItemCustomizationContext;
import jetbrains.mps.editor.runtime.menus.EditorMenuItemCompositeCustomizationContext;
import jetbrains.mps.editor.runtime.menus.SubstituteItemProxy;
import jetbrains.mps.editor.runtime.selection.SelectionUtil;
import jetbrains.mps.internal.collections.runtime.CollectionSequence;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.ParameterizedMenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.substitute.SingleItemSubstituteMenuPart;
import jetbrains.mps.lang.editor.menus.substitute.SubstituteMenuContextToEditorMenuItemCreatingCustomizationContext;
import jetbrains.mps.lang.editor.menus.substitute.SubstituteMenuContextToEditorMenuItemModifyingCustomizationContext;
import jetbrains.mps.lang.editor.menus.substitute.SubstituteMenuItemWrapper;
import jetbrains.mps.lang.editor.menus.substitute.WrapperSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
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
import jetbrains.mps.smodel.runtime.IconResource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SEnumerationLiteral;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class TypeProjection_SubstituteMenu extends SubstituteMenuBase {
  public TypeProjection_SubstituteMenu() {
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    // The order of the list sets the order of the menu: wrapped IType items come first, then the
    // variance items. Both decorators check the TypeProjection concept against the substitution
    // context, so a part is suppressed where a TypeProjection may not go.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Wrap_srsv3r_a(), CONCEPTS.TypeProjection$5e));
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Param_srsv3r_b(), CONCEPTS.TypeProjection$5e));
    return result;
  }

  @Override
  @NotNull
  public List<SubstituteMenuItem> createMenuItems(@NotNull SubstituteMenuContext context) {
    // The descriptor is set on the entry pushed just before it. The pop in finally keeps the trace
    // stack balanced even if building the items throws.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default substitute menu for TypeProjection", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "6153771967695263997")));
    try {
      List<SubstituteMenuItem> __result_items = super.createMenuItems(context);
      return __result_items;
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  /**
   * Delegates to IType's default substitute menu, found through getLookup, and passes each item it
   * returns through wrapItem.
   */
  private class SMP_Wrap_srsv3r_a extends WrapperSubstituteMenuPart {
    @Override
    @NotNull
    public List<SubstituteMenuItem> createItems(SubstituteMenuContext _context) {
      // Pushes a separate trace level so the wrapped IType items are recorded under this wrapping
      // part, not directly under the outer menu.
      _context.getEditorMenuTrace().pushTraceInfo();
      _context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("wrap default substitute menu for IType", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "6153771967695264012")));
      try {
        List<SubstituteMenuItem> result = super.createItems(_context);
        return result;
      } finally {
        _context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @NotNull
    protected SubstituteMenuItem wrapItem(SubstituteMenuItem item, final SubstituteMenuContext _context) {
      new SubstituteItemProxy(item);
      // wraps the created IType node into a new TypeProjection
      return new SubstituteMenuItemWrapper(item) {
        // Set only by createNode; select reads it, so select relies on createNode having run first
        // on the same wrapper.
        private SNode myCreatedNode;

        @Nullable
        public SAbstractConcept getOutputConcept() {
          // Reports TypeProjection rather than IType, so the constraints filter and the
          // customization contexts treat this item as producing the wrapper.
          return CONCEPTS.TypeProjection$5e;
        }

        @Override
        @Nullable
        public SNode createNode(@NotNull final String pattern) {
          // The inner item builds the IType node, which is then moved under the new TypeProjection
          // through its type link.
          SNode nodeToWrap = super.createNode(pattern);
          myCreatedNode = nodeToWrap;
          final SNode result = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, "jetbrains.mps.kotlin.structure.TypeProjection"));
          SLinkOperations.setTarget(result, LINKS.type$x3no, nodeToWrap);
          // Puts the caret into the new TypeProjection's last editable label cell, at position -1
          // here; the variance items use 0.
          SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), result, "selector_last_editable", -1);
          return result;
        }

        @Override
        public void select(@NotNull final SNode createdNode, @NotNull final String pattern) {
          // Ignores the node it receives (the TypeProjection) and forwards the inner IType node to
          // the inner item's select, so the inner item's selection logic runs on the node it
          // created.
          super.select(myCreatedNode, pattern);
        }

        @Override
        public void customize(String pattern, EditorMenuItemStyle style) {
          super.customize(pattern, style);
          // The creating context carries the output concept (TypeProjection) and the modifying
          // context carries the menu context. The completion context adds the matching and
          // description text for this pattern, with no parameter object.
          SubstituteMenuContextToEditorMenuItemCreatingCustomizationContext creatingContext = new SubstituteMenuContextToEditorMenuItemCreatingCustomizationContext(_context, getOutputConcept());
          SubstituteMenuContextToEditorMenuItemModifyingCustomizationContext modifyingContext = new SubstituteMenuContextToEditorMenuItemModifyingCustomizationContext(_context);
          EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{modifyingContext, creatingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, getOutputConcept(), getMatchingText(pattern), getDescriptionText(pattern)))});
          // Every customizer registered on the menu context may restyle the item and sees all
          // three contexts through one composite.
          for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
            customizer.customize(style, compositeContext);
          }
        }
      };
    }

    @Nullable
    protected SubstituteMenuLookup getLookup(SubstituteMenuContext _context) {
      EditorContext editorContext = _context.getEditorContext();
      // The concept is always IType, whatever the context, and the lookup resolves its default
      // menu through the language registry of the editor's repository.
      final SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(_context);
      return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor);
    }

    private SAbstractConcept getConceptToFindMenuFor(SubstituteMenuContext _context) {
      return CONCEPTS.IType$Ni;
    }
  }

  /**
   * Parameterized by enumeration literal: the base class asks getParameters for the literals and
   * builds items for each one through the two-argument createItems.
   */
  private class SMP_Param_srsv3r_b extends ParameterizedMenuPart<SEnumerationLiteral, SubstituteMenuItem, SubstituteMenuContext> {

    @Override
    @NotNull
    protected List<SubstituteMenuItem> createItems(SEnumerationLiteral parameter, SubstituteMenuContext context) {
      // A new action part is made for each literal, so each literal yields at most one item, or
      // none if createItem returns null.
      List<SubstituteMenuItem> __result_items = new SMP_Action_srsv3r_a1(parameter).createItems(context);
      return __result_items;
    }

    @Override
    @NotNull
    public List<SubstituteMenuItem> createItems(@NotNull SubstituteMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("parameterized substitute menu part", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "6153771967695269758")));
      try {
        List<SubstituteMenuItem> list = super.createItems(context);
        return list;
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    // one item per variance modifier: "in" and "out"
    @Override
    @Nullable
    protected Iterable<? extends SEnumerationLiteral> getParameters(SubstituteMenuContext _context) {
      // Exactly two literals of VarianceModifier, "in" and then "out", so the menu lists "in"
      // before "out".
      return ListSequence.fromListAndArray(new ArrayList<SEnumerationLiteral>(), SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(7726075525814437080L, -8381206711511361911L, 2441172150877036937L, "jetbrains.mps.kotlin.structure.VarianceModifier"), 2441172150877036938L, "in"), SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(7726075525814437080L, -8381206711511361911L, 2441172150877036937L, "jetbrains.mps.kotlin.structure.VarianceModifier"), 2441172150877037087L, "out"));
    }

    /**
     * Holds one variance literal and turns it into a single menu item.
     */
    private class SMP_Action_srsv3r_a1 extends SingleItemSubstituteMenuPart {
      private final SEnumerationLiteral myParameterObject;

      public SMP_Action_srsv3r_a1(SEnumerationLiteral parameterObject) {
        super();
        myParameterObject = parameterObject;
      }

      @Nullable
      protected SubstituteMenuItem createItem(final SubstituteMenuContext _context) {
        // Calls getMatchingText before the item is offered. If anything it throws is caught, the
        // error is logged and null is returned, so that literal gets no item while the rest of the
        // menu is still built.
        final SMP_Param_srsv3r_b.SMP_Action_srsv3r_a1.Item item = new Item(_context);
        String __item_debug_info = "";
        try {
          __item_debug_info = "Substitute item: " + item.getMatchingText("");
          __item_debug_info = __item_debug_info + ". Parameter object: " + myParameterObject;
        } catch (Throwable t) {
          Logger.getLogger(this.getClass()).error("Exception while executing getMatchingText() of the item " + item, t);
          return null;
        }
        // The trace info is captured while the entry is pushed and stored on the item, then the
        // entry is popped, so the item keeps its own trace info.
        _context.getEditorMenuTrace().pushTraceInfo();
        try {
          _context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(__item_debug_info, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "6153771967695277868")));
          item.setTraceInfo(_context.getEditorMenuTrace().getTraceInfo());
        } finally {
          _context.getEditorMenuTrace().popTraceInfo();
        }
        return item;
      }

      private class Item extends DefaultSubstituteMenuItem {
        private final SubstituteMenuContext _context;
        /**
         * Stays null until createItem calls setTraceInfo right after construction.
         */
        private EditorMenuTraceInfo myTraceInfo;

        public Item(SubstituteMenuContext context) {
          super(CONCEPTS.TypeProjection$5e, context);
          _context = context;
        }

        private void setTraceInfo(EditorMenuTraceInfo traceInfo) {
          myTraceInfo = traceInfo;
        }

        @Override
        @Nullable
        public SNode createNode(@NotNull String pattern) {
          SNode result = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, "jetbrains.mps.kotlin.structure.TypeProjection"));
          // Only the variance property is set; the type child is left empty for the user to fill
          // in.
          SPropertyOperations.assignEnum(result, PROPS.variance$9nw2, myParameterObject);
          // Caret position 0 in the last editable label cell, unlike the -1 the wrapping part
          // uses.
          SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), result, "selector_last_editable", 0);
          return result;
        }

        public EditorMenuTraceInfo getTraceInfo() {
          return myTraceInfo;
        }

        @NotNull
        protected CompletionItemInformation createInformation(String pattern) {
          // Unlike the wrapping part, the completion information here carries the variance literal
          // as its parameter object.
          return new CompletionItemInformation(myParameterObject, CONCEPTS.TypeProjection$5e, getMatchingText(pattern), getDescriptionText(pattern));
        }

        @Nullable
        public String getMatchingText(@NotNull String pattern) {
          // String concatenation turns the literal into text with String.valueOf, so the item
          // matches on the literal's string form; a null literal would give "null".
          return "" + myParameterObject;
        }

        @Nullable
        public String getDescriptionText(@NotNull String pattern) {
          // An empty description and a null icon leave the item with no description text or icon
          // of its own.
          return "";
        }

        @Nullable
        public IconResource getIcon(@NotNull String pattern) {
          return null;
        }
      }
    }
  }

  /**
   * Holds the TypeProjection and IType concept constants, each resolved by MetaAdapterFactory from
   * its language and concept ids; the private constructor stops instances being made.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept TypeProjection$5e = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, "jetbrains.mps.kotlin.structure.TypeProjection");
    /*package*/ static final SInterfaceConcept IType$Ni = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373441L, "jetbrains.mps.kotlin.structure.IType");

    private CONCEPTS() {
    }
  }

  /**
   * Holds the containment link from TypeProjection to its type child, which the wrapping part uses
   * to hold the inner node.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type$x3no = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2936055411798374015L, "type");

    private LINKS() {
    }
  }

  /**
   * Holds TypeProjection's variance property, which the variance items set.
   */
  private static final class PROPS {
    /*package*/ static final SProperty variance$9nw2 = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2441172150877037100L, "variance");

    private PROPS() {
    }
  }
}
