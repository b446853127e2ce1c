/*
 * Builds the editor's side-transform menu for a type-parameter node in the Kotlin language,
 * offered only at the two location strings it lists. It offers one item per member of the variance
 * enumeration, each writing that literal into the node's variance property. A ":" item creates a
 * fresh child in the bound link and moves the selection onto it, and a "reified" item sets the
 * isReified flag and can execute only while that flag is false. createMenuItems opens a trace
 * scope and hands off to the base class, which asks getParts for the three parts. Each single-item
 * part builds its item, derives a description from the label, and records trace info in a push/pop
 * scope that is always closed in finally.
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

public class TypeParameter_Specify_Transform extends TransformationMenuBase {
  /**
   * Locations at which isApplicableToLocation accepts this menu, matched as exact strings.
   * getParts checks the same two literals separately, so a change here must be repeated there.
   */
  private final Set<String> myLocations = SetSequence.fromSetAndArray(new HashSet<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM");

  @Override
  public boolean isApplicableToLocation(@NotNull String location) {
    // Exact set membership: a location string that differs by any character is rejected.
    return SetSequence.fromSet(myLocations).contains(location);
  }

  /**
   * The trace info pushed here is popped in finally, so the editor's trace stack stays balanced
   * even when building the items throws.
   */
  @Override
  @NotNull
  public List<TransformationMenuItem> createMenuItems(@NotNull final TransformationMenuContext context) {
    context.getEditorMenuTrace().pushTraceInfo();
    // The descriptor names this menu and points at its source node by model reference and node id,
    // so items built below are traced back to it.
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("named transformation menu TypeParameter_Specify_Transform", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "4217388692997044207")));
    try {
      return super.createMenuItems(context);
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // When the current location is not one of these two strings, no part is added and an empty
    // list is returned.
    final List<String> locations = ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM");
    // parts are offered only for side transforms
    if (locations.contains(_context.getMenuLocation())) {
      {
        {
          // Parts are added in this order: the variance items, then ":", then "reified".
          MenuPart<TransformationMenuItem, TransformationMenuContext> part = new TMP_Param_ryid8f_a0();
          result.add(part);
        }
        {
          MenuPart<TransformationMenuItem, TransformationMenuContext> part = new TMP_Action_ryid8f_b0();
          result.add(part);
        }
        {
          MenuPart<TransformationMenuItem, TransformationMenuContext> part = new TMP_Action_ryid8f_c0();
          result.add(part);
        }
      }
    }
    return result;
  }

  /**
   * Property handles resolved from numeric language, concept and property ids; the trailing string
   * is only the display name.
   */
  private static final class PROPS {
    static final SProperty variance$xP5D = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 5594483833294643617L, 2461357008637365403L, "variance");
    static final SProperty isReified$AAd = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373645L, 6234117012688100775L, "isReified");
  }

  private static final class LINKS {
    /**
     * Handle for the bound containment link, which the ":" item fills and then selects.
     */
    static final SContainmentLink bound$KhhI = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373645L, 2936055411798374480L, "bound");
  }

  /**
   * Expands into one item per literal of the variance enumeration. With N literals, getParameters
   * yields N values and createItems(parameter, context) runs once for each, giving N items.
   */
  private class TMP_Param_ryid8f_a0 extends ParameterizedMenuPart<SEnumerationLiteral, TransformationMenuItem, TransformationMenuContext> {
    @Override
    @Nullable
    protected Iterable<? extends SEnumerationLiteral> getParameters(final TransformationMenuContext _context) {
      // The enumeration is looked up by numeric ids plus its qualified name, and all its members
      // are returned as the parameters.
      return SEnumOperations.getMembers(MetaAdapterFactory.getEnumeration(7726075525814437080L, -8381206711511361911L, 2441172150877036937L, "jetbrains.mps.kotlin.structure.VarianceModifier"));
    }

    @Override
    @NotNull
    protected List<TransformationMenuItem> createItems(final SEnumerationLiteral parameter, final TransformationMenuContext context) {
      // A fresh single-item part is created for each literal, so every item keeps its own literal
      // in myParameterObject.
      return new TMP_Action_ryid8f_a0a(parameter).createItems(context);
    }

    /**
     * Wraps the base expansion in its own trace scope, so the per-literal items are nested under
     * this parameterized part.
     */
    @Override
    @NotNull
    public List<TransformationMenuItem> createItems(@NotNull final TransformationMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("parameterized transformation menu part", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "4217388692997057258")));
      try {
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    private class TMP_Action_ryid8f_a0a extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
      /**
       * The variance literal this item writes and shows as its label; fixed at construction.
       */
      private final SEnumerationLiteral myParameterObject;

      public TMP_Action_ryid8f_a0a(SEnumerationLiteral parameterObject) {
        myParameterObject = parameterObject;
      }

      @Override
      @Nullable
      protected TransformationMenuItem createItem(final TransformationMenuContext context) {
        Item item = new Item(context);
        String description;
        try {
          // The label is computed with an empty pattern only to build the trace description. If
          // that throws, the error is logged and createItem returns null instead of an item.
          description = "single item: " + item.getLabelText("");
        } catch (Throwable t) {
          Logger.getLogger(getClass()).error("Exception while executing getText of the item " + item, t);
          return null;
        }
        // The descriptor is set inside a pushed scope and the resulting trace info is copied into
        // the item before popping, so the item keeps the info captured while this descriptor was
        // current.
        context.getEditorMenuTrace().pushTraceInfo();
        try {
          context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "4217388692997061347")));
          item.setTraceInfo(context.getEditorMenuTrace().getTraceInfo());
        } finally {
          context.getEditorMenuTrace().popTraceInfo();
        }
        return item;
      }

      private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
        private final TransformationMenuContext _context;

        private Item(TransformationMenuContext context) {
          _context = context;
        }

        private EditorMenuTraceInfo myEditorMenuTraceInfo;

        private void setTraceInfo(EditorMenuTraceInfo info) {
          myEditorMenuTraceInfo = info;
        }

        @Nullable
        public String getLabelText(String pattern) {
          // The menu text is the literal's presentation, whatever pattern has been typed.
          return myParameterObject.getPresentation();
        }

        public void execute(@NotNull final String pattern) {
          // Overwrites the node's variance with this item's literal; picking the literal already
          // set leaves the value unchanged.
          SPropertyOperations.setEnum(_context.getNode(), PROPS.variance$xP5D, myParameterObject);
        }

        public EditorMenuTraceInfo getTraceInfo() {
          return myEditorMenuTraceInfo;
        }

        /**
         * Combines a context that marks the current node as the one being modified with completion
         * info (the literal, no output concept, label and short description). It then runs each
         * customizer from the menu context against the style, in the order the context returns
         * them.
         */
        public void customize(final String pattern, EditorMenuItemStyle style) {
          EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
          final SAbstractConcept outputConcept = null;
          EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{
            modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(myParameterObject, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)))
          });
          for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
            customizer.customize(style, compositeContext);
          }
        }
      }
    }
  }

  private class TMP_Action_ryid8f_b0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Override
    @Nullable
    protected TransformationMenuItem createItem(final TransformationMenuContext context) {
      // Same flow as the variance item: label-derived description, null on a failing label, then
      // trace info recorded inside a balanced push/pop.
      Item item = new Item(context);
      String description;
      try {
        description = "single item: " + item.getLabelText("");
      } catch (Throwable t) {
        Logger.getLogger(getClass()).error("Exception while executing getText of the item " + item, t);
        return null;
      }
      context.getEditorMenuTrace().pushTraceInfo();
      try {
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "4217388692997073557")));
        item.setTraceInfo(context.getEditorMenuTrace().getTraceInfo());
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
      return item;
    }

    private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
      private final TransformationMenuContext _context;

      private Item(TransformationMenuContext context) {
        _context = context;
      }

      private EditorMenuTraceInfo myEditorMenuTraceInfo;

      private void setTraceInfo(EditorMenuTraceInfo info) {
        myEditorMenuTraceInfo = info;
      }

      @Nullable
      public String getLabelText(String pattern) {
        // Fixed label ":" for adding a bound.
        return ":";
      }

      public void execute(@NotNull final String pattern) {
        // A null concept is passed to the child factory. The new child is assigned to the bound
        // link, replacing any child already there.
        SNodeFactoryOperations.setNewChild(_context.getNode(), LINKS.bound$KhhI, null);
        // Selection reads the bound target only after it has been created, so the cursor lands on
        // the newly created child; reading it before creation would yield the old child or none.
        SelectionUtil.selectNode(_context.getEditorContext(), SLinkOperations.getTarget(_context.getNode(), LINKS.bound$KhhI));
      }

      public EditorMenuTraceInfo getTraceInfo() {
        return myEditorMenuTraceInfo;
      }

      public void customize(final String pattern, EditorMenuItemStyle style) {
        EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        final SAbstractConcept outputConcept = null;
        // Unlike the variance item, the completion info carries no parameter object, only the ":"
        // label and short description.
        EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{
          modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)))
        });
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, compositeContext);
        }
      }
    }
  }

  /**
   * Item that marks the type parameter as reified, offered through the same side-transform
   * locations as the other parts.
   */
  private class TMP_Action_ryid8f_c0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Override
    @Nullable
    protected TransformationMenuItem createItem(final TransformationMenuContext context) {
      Item item = new Item(context);
      String description;
      try {
        description = "single item: " + item.getLabelText("");
      } catch (Throwable t) {
        Logger.getLogger(getClass()).error("Exception while executing getText of the item " + item, t);
        return null;
      }
      context.getEditorMenuTrace().pushTraceInfo();
      try {
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "4217388692997054258")));
        item.setTraceInfo(context.getEditorMenuTrace().getTraceInfo());
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
      return item;
    }

    private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
      private final TransformationMenuContext _context;

      private Item(TransformationMenuContext context) {
        _context = context;
      }

      private EditorMenuTraceInfo myEditorMenuTraceInfo;

      private void setTraceInfo(EditorMenuTraceInfo info) {
        myEditorMenuTraceInfo = info;
      }

      @Nullable
      public String getLabelText(String pattern) {
        // Fixed label "reified", independent of the typed pattern.
        return "reified";
      }

      public void execute(@NotNull final String pattern) {
        // Sets the flag to true and never clears it; clearing is not done by this menu.
        SPropertyOperations.assign(_context.getNode(), PROPS.isReified$AAd, true);
      }

      public boolean canExecute(@NotNull final String pattern) {
        // Executable only while isReified reads false. Once execute has set it to true, this
        // returns false, so the item cannot be applied twice.
        return !(SPropertyOperations.getBoolean(_context.getNode(), PROPS.isReified$AAd));
      }

      public EditorMenuTraceInfo getTraceInfo() {
        return myEditorMenuTraceInfo;
      }

      public void customize(final String pattern, EditorMenuItemStyle style) {
        EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        final SAbstractConcept outputConcept = null;
        // The completion info carries a null parameter object and the "reified" label; customizers
        // receive it together with the modifying context for the current node.
        EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{
          modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)))
        });
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, compositeContext);
        }
      }
    }
  }
}
