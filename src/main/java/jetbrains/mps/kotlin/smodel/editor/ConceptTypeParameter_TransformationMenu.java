/*
 * Side-transform menu for a type parameter node, offered only at the two location strings in
 * myLocations. createMenuItems wraps the base implementation in its own menu-trace frame, and
 * getParts supplies two parts. The first, a parameterized part, makes one item per literal of the
 * VarianceModifier enumeration; choosing an item writes that literal into the node's variance
 * property. The second is a single item labelled ":" that creates a new child under the node's
 * "bound" link and moves the selection there. Each item stores the trace info captured when it was
 * created, and when styled it runs every customizer found in its menu context.
 */
package jetbrains.mps.kotlin.smodel.editor;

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
import jetbrains.mps.lang.editor.menus.ParameterizedMenuPart;
import jetbrains.mps.lang.editor.menus.SingleItemMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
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
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SEnumerationLiteral;
import org.jetbrains.mps.openapi.language.SProperty;

public class ConceptTypeParameter_TransformationMenu extends TransformationMenuBase {
  /**
   * Locations this menu answers; isApplicableToLocation tests membership by exact string match, so
   * a location string spelled any other way is not served.
   */
  private final Set<String> myLocations = SetSequence.fromSetAndArray(new HashSet<String>(), new String[]{"jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"});

  @Override
  public boolean isApplicableToLocation(@NotNull String location) {
    return SetSequence.fromSet(myLocations).contains(location);
  }

  @NotNull
  @Override
  public List<TransformationMenuItem> createMenuItems(@NotNull TransformationMenuContext context) {
    // Push, set descriptor, then pop in finally, so the trace stack stays balanced even if
    // building the items throws.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default transformation menu for ConceptTypeParameter", new SNodePointer("r:ea3af2e4-d2a0-4af5-9025-3843d79c1cde(jetbrains.mps.kotlin.smodel.editor)", "196452155064073250")));
    try {
      return super.createMenuItems(context);
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // The same two strings are checked again against the context's location; for any other
    // location the result is an empty list and no items are offered.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      // The variance part is added before the ":" part, so their items come in that order within
      // the result.
      ListSequence.fromList(result).addElement(new TMP_Param_wnfc0w_a0());
      ListSequence.fromList(result).addElement(new TMP_Action_wnfc0w_b0());
    }
    return result;
  }

  /**
   * Part that yields the single ":" item, which adds a bound to the type parameter.
   */
  private class TMP_Action_wnfc0w_b0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Nullable
    @Override
    protected TransformationMenuItem createItem(TransformationMenuContext context) {
      Item item = new Item(context);
      String description;
      // The label is computed once up front only to build the trace description; if it throws, the
      // error is logged and null is returned instead of an item.
      try {
        description = "single item: " + item.getLabelText("");
      } catch (Throwable t) {
        Logger.getLogger(this.getClass()).error("Exception while executing getText of the item " + item, t);
        return null;
      }
      // A temporary frame with this item's own descriptor is pushed, its trace info is copied into
      // the item, and the frame is popped again so the menu trace returns to its previous state.
      context.getEditorMenuTrace().pushTraceInfo();
      try {
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(description, new SNodePointer("r:ea3af2e4-d2a0-4af5-9025-3843d79c1cde(jetbrains.mps.kotlin.smodel.editor)", "4217388692997073557")));
        item.setTraceInfo(context.getEditorMenuTrace().getTraceInfo());
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
      return item;
    }

    /**
     * Keeps the menu context so execute and customize can reach the node, editor context and
     * customizers later.
     */
    private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
      private final TransformationMenuContext _context;
      /**
       * Stays null until createItem calls setTraceInfo right after construction.
       */
      private EditorMenuTraceInfo myEditorMenuTraceInfo;

      private Item(TransformationMenuContext context) {
        this._context = context;
      }

      private void setTraceInfo(EditorMenuTraceInfo info) {
        myEditorMenuTraceInfo = info;
      }

      @Nullable
      public String getLabelText(String pattern) {
        // The label is always ":" whatever the typed pattern is.
        return ":";
      }

      public void execute(@NotNull String pattern) {
        // Creates a new node in the "bound" child link of the current node; the concept argument
        // is null, so setNewChild picks the concept.
        SNodeFactoryOperations.setNewChild(_context.getNode(), LINKS.bound$F4AR, null);
        // Reads the child back only after it has been set, so the selection lands on the node just
        // created.
        SelectionUtil.selectNode(_context.getEditorContext(), SLinkOperations.getTarget(_context.getNode(), LINKS.bound$F4AR));
      }

      public EditorMenuTraceInfo getTraceInfo() {
        return myEditorMenuTraceInfo;
      }

      /**
       * Builds a composite customization context from a modifying context for the node and
       * completion info with no parameter object and no output concept; each customizer from the
       * menu context then adjusts the style.
       */
      public void customize(String pattern, EditorMenuItemStyle style) {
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
   * Parameterized part whose parameters are the literals of the VarianceModifier enumeration; each
   * literal gets its own single-item part.
   */
  private class TMP_Param_wnfc0w_a0 extends ParameterizedMenuPart<SEnumerationLiteral, TransformationMenuItem, TransformationMenuContext> {
    @Nullable
    @Override
    protected Iterable<? extends SEnumerationLiteral> getParameters(TransformationMenuContext _context) {
      // The enumeration is looked up by fixed ids, and its members become the parameters, so an
      // enumeration with three literals yields three items.
      return SEnumOperations.getMembers(MetaAdapterFactory.getEnumeration(7726075525814437080L, -8381206711511361911L, 2441172150877036937L, "jetbrains.mps.kotlin.structure.VarianceModifier"));
    }

    @NotNull
    @Override
    protected List<TransformationMenuItem> createItems(SEnumerationLiteral parameter, TransformationMenuContext context) {
      // A new single-item part is created for each literal and carries that literal into its item.
      return new TMP_Action_wnfc0w_a0a(parameter).createItems(context);
    }

    @NotNull
    @Override
    public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
      // Item creation for all literals is wrapped in one trace frame with this part's descriptor
      // and is popped in finally.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("parameterized transformation menu part", new SNodePointer("r:ea3af2e4-d2a0-4af5-9025-3843d79c1cde(jetbrains.mps.kotlin.smodel.editor)", "4217388692997057258")));
      try {
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    private class TMP_Action_wnfc0w_a0a extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
      /**
       * The variance literal that this part's item offers and writes.
       */
      private final SEnumerationLiteral myParameterObject;

      public TMP_Action_wnfc0w_a0a(SEnumerationLiteral parameterObject) {
        this.myParameterObject = parameterObject;
      }

      @Nullable
      @Override
      protected TransformationMenuItem createItem(TransformationMenuContext context) {
        Item item = new Item(context);
        String description;
        try {
          // The label here is the literal's presentation, so the trace description reads "single
          // item: " followed by that presentation; a failure is logged and null is returned.
          description = "single item: " + item.getLabelText("");
        } catch (Throwable t) {
          Logger.getLogger(this.getClass()).error("Exception while executing getText of the item " + item, t);
          return null;
        }
        // Same push, record, pop sequence as the ":" item, with this part's own descriptor node.
        context.getEditorMenuTrace().pushTraceInfo();
        try {
          context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(description, new SNodePointer("r:ea3af2e4-d2a0-4af5-9025-3843d79c1cde(jetbrains.mps.kotlin.smodel.editor)", "4217388692997061347")));
          item.setTraceInfo(context.getEditorMenuTrace().getTraceInfo());
        } finally {
          context.getEditorMenuTrace().popTraceInfo();
        }
        return item;
      }

      private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
        private final TransformationMenuContext _context;
        /**
         * Null until createItem stores the captured trace info.
         */
        private EditorMenuTraceInfo myEditorMenuTraceInfo;

        private Item(TransformationMenuContext context) {
          this._context = context;
        }

        private void setTraceInfo(EditorMenuTraceInfo info) {
          myEditorMenuTraceInfo = info;
        }

        @Nullable
        public String getLabelText(String pattern) {
          // Shown text comes from the literal itself, so the menu lists each variance by its
          // presentation.
          return myParameterObject.getPresentation();
        }

        public void execute(@NotNull String pattern) {
          // Writes the chosen literal into the node's variance property, replacing whatever value
          // was there.
          SPropertyOperations.setEnum(_context.getNode(), PROPS.variance$xP5D, myParameterObject);
        }

        public EditorMenuTraceInfo getTraceInfo() {
          return myEditorMenuTraceInfo;
        }

        public void customize(String pattern, EditorMenuItemStyle style) {
          EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
          SAbstractConcept outputConcept = null;
          // Unlike the ":" item, the completion info carries the literal as its parameter object,
          // so customizers can tell which variance the item stands for.
          EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(myParameterObject, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)))});
          for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
            customizer.customize(style, compositeContext);
          }
        }
      }
    }
  }

  /**
   * Handle for the "variance" property, resolved from fixed language, concept and property ids.
   */
  private static final class PROPS {
    /*package*/ static final SProperty variance$xP5D = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 5594483833294643617L, 2461357008637365403L, "variance");
  }

  /**
   * Handle for the "bound" containment link that execute fills and then selects.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink bound$F4AR = MetaAdapterFactory.getContainmentLink(-1488743189847850098L, -5834699066523825830L, 5594483833294516546L, 5594483833294526188L, "bound");
  }
}
