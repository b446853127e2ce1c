/*
 * Named transformation menu used on the companion object keyword to give the object a name. For
 * the two side-transform locations it lists the items of the IObject_SpecifySuperType_Transform
 * menu, followed by one action that stores the typed text as customName. That action works only
 * while customName is empty and afterwards puts the caret at the end of the name cell whose id the
 * component builder sets to "companion_name". Each level of menu building pushes trace info, sets
 * a descriptor pointing at its model node and pops it in finally, so the trace stack stays
 * balanced even when building throws.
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
import jetbrains.mps.kotlin.constraints.Identifiers;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.SingleItemMenuPart;
import jetbrains.mps.lang.editor.menus.transformation.IncludeTransformationMenuTransformationMenuPart;
import jetbrains.mps.lang.editor.menus.transformation.NamedTransformationMenuLookup;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.logging.Logger;
import jetbrains.mps.nodeEditor.cellMenu.SideTransformCompletionActionItem;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.menus.EditorMenuTraceInfo;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import jetbrains.mps.openapi.editor.menus.transformation.ActionItemBase;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuLookup;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;

public class Companion_InsertName_Transform extends TransformationMenuBase {
  /**
   * Location ids this menu answers to; getParts checks the same two strings again before
   * contributing parts.
   */
  private final Set<String> myLocations = SetSequence.fromSetAndArray(new HashSet<String>(), new String[]{"jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"});

  public Companion_InsertName_Transform() {
  }

  public boolean isApplicableToLocation(@NotNull String location) {
    return SetSequence.fromSet(myLocations).contains(location);
  }

  @NotNull
  public List<TransformationMenuItem> createMenuItems(@NotNull TransformationMenuContext context) {
    // The descriptor belongs to the frame just pushed; the pop in finally keeps the trace stack
    // balanced even if item creation throws.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("named transformation menu Companion_InsertName_Transform", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2324909103765830028")));
    try {
      // The base class asks getParts for the parts and gathers their items into one list.
      List<TransformationMenuItem> _rv_ = super.createMenuItems(context);
      return _rv_;
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // For any other location the list stays empty, so the menu contributes no items there.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), new String[]{"jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"}).contains(_context.getMenuLocation())) {
      // The included menu's items come first, then the single naming action.
      result.add(new TMP_Include_hu823m_a0());
      result.add(new TMP_Action_hu823m_b0());
    }
    return result;
  }

  /**
   * Pulls in every item the IObject_SpecifySuperType_Transform menu produces for the same context.
   */
  public class TMP_Include_hu823m_a0 extends IncludeTransformationMenuTransformationMenuPart {
    public TMP_Include_hu823m_a0() {
    }

    @NotNull
    public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include named transformation menu IObject_SpecifySuperType_Transform", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2324909103765830044")));
      try {
        List<TransformationMenuItem> _rv_ = super.createItems(context);
        return _rv_;
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @Nullable
    protected TransformationMenuLookup getMenuLookup(TransformationMenuContext _context) {
      _context.getNode();
      EditorContext editorContext = _context.getEditorContext();
      // The lookup is resolved afresh on each call against the language registry of the current
      // editor's repository.
      return new NamedTransformationMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), CONCEPTS.iObject, "jetbrains.mps.kotlin.editor.IObject_SpecifySuperType_Transform");
    }
  }

  private class TMP_Action_hu823m_b0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    public TMP_Action_hu823m_b0() {
    }

    @Nullable
    protected TransformationMenuItem createItem(TransformationMenuContext context) {
      Item item = new Item(context);
      String description;
      try {
        // The label for an empty pattern only feeds the trace description; if computing it throws,
        // the error is logged and null is returned, so the menu shows no naming item.
        description = "single item: " + item.getLabelText("");
      } catch (Throwable t) {
        Logger.getLogger(getClass()).error("Exception while executing getText of the item " + item, t);
        return null;
      }
      context.getEditorMenuTrace().pushTraceInfo();
      try {
        // The item copies the trace info while this descriptor is the active frame, before it is
        // popped.
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2324909103765830052")));
        item.setTraceInfo(context.getEditorMenuTrace().getTraceInfo());
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
      return item;
    }

    /**
     * Completion action that writes the typed pattern into customName; it keeps its own menu
     * context and the trace info given by createItem.
     */
    private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
      private final TransformationMenuContext _context;
      private EditorMenuTraceInfo myEditorMenuTraceInfo;

      private Item(TransformationMenuContext _context) {
        this._context = _context;
      }

      private void setTraceInfo(EditorMenuTraceInfo traceInfo) {
        myEditorMenuTraceInfo = traceInfo;
      }

      @Nullable
      public String getLabelText(String pattern) {
        // The typed text is echoed when Identifiers.isValid accepts it, so typing "Factory" shows
        // "Factory"; any rejected pattern shows the placeholder "name" instead.
        return Identifiers.isValid(pattern) ? pattern : "name";
      }

      public void execute(@NotNull String pattern) {
        // The name is assigned first because the builder adds the "companion_name" cell only for a
        // non-empty customName; the caret then goes to offset pattern.length(), e.g. 7 for
        // "Factory", the end of the name.
        SPropertyOperations.assign(_context.getNode(), PROPS.customName, pattern);
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), _context.getNode(), "companion_name", pattern.length());
      }

      public boolean canExecute(@NotNull String pattern) {
        // Availability depends on the node only, not on the pattern: once customName holds any
        // text the action is not offered, and null or "" lets it run.
        return isEmptyString(SPropertyOperations.getString(_context.getNode(), PROPS.customName));
      }

      public EditorMenuTraceInfo getTraceInfo() {
        return myEditorMenuTraceInfo;
      }

      public void customize(String pattern, EditorMenuItemStyle itemStyle) {
        // Combines a context describing a change to this node with completion info built from the
        // label and short description; the output concept is left null.
        EditorMenuItemModifyingCustomizationContext editorMenuItemModifyingCustomizationContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        SAbstractConcept outputConcept = null;
        EditorMenuItemCompositeCustomizationContext context = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{editorMenuItemModifyingCustomizationContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), this.getShortDescriptionText(pattern)))});
        EditorMenuItemStyle style = itemStyle;
        // Each customizer from the menu context is applied in turn to the same item style with
        // this combined context.
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, context);
        }
      }
    }
  }

  /**
   * Null and "" are both treated as no name, matching the builder's test for showing the name
   * cell.
   */
  private static boolean isEmptyString(String str) {
    return str == null || str.length() == 0;
  }

  @NonNls
  private static final class PROPS {
    /*package*/ static final SProperty customName = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373757L, 2324909103766886700L, "customName");
  }

  @NonNls
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept iObject = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 1991556721067228836L, "jetbrains.mps.kotlin.structure.IObject");
  }
}
