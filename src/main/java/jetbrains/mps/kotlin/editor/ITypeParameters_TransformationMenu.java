/*
 * Builds a transformation menu with one action item that adds a new child under the typeParameters
 * containment link of the node being edited. createMenuItems pushes a trace entry that describes
 * the whole menu and then lets the base class collect items. The base class gets its parts from
 * getParts, which adds AddTypeParameterPart only when the menu location is one of two
 * side-transform location strings. That part builds an Item and uses its label to name a nested
 * trace entry. It stores the resulting trace info on the item, and getTraceInfo later returns it.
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
import jetbrains.mps.internal.collections.runtime.CollectionSequence;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.SetSequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.SingleItemMenuPart;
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

public class ITypeParameters_TransformationMenu extends TransformationMenuBase {
  /**
   * Locations this menu answers to, checked by isApplicableToLocation; getParts tests the same two
   * strings separately, so the two lists must be kept in step.
   */
  private final Set<String> myLocations = SetSequence.fromSetAndArray(new HashSet<String>(), "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM", "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM");

  public ITypeParameters_TransformationMenu() {
  }

  @Override
  public boolean isApplicableToLocation(@NotNull String location) {
    return SetSequence.fromSet(myLocations).contains(location);
  }

  @Override
  @NotNull
  public List<TransformationMenuItem> createMenuItems(@NotNull TransformationMenuContext context) {
    // Pushing first gives the descriptor a fresh trace entry to describe; the finally block pops
    // it even if item creation throws, so pushes and pops stay balanced.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default transformation menu for ITypeParameters", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "4595707979140472581")));
    try {
      return super.createMenuItems(context);
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // For any other location the list stays empty and the menu contributes no items.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM", "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM").contains(context.getMenuLocation())) {
      result.add(new AddTypeParameterPart());
    }
    return result;
  }

  private class AddTypeParameterPart extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    private AddTypeParameterPart() {
    }

    @Override
    @Nullable
    protected TransformationMenuItem createItem(TransformationMenuContext context) {
      Item item = new Item(context);
      String descriptor;
      // The label is computed with an empty pattern, which getLabelText maps to "<>", so the
      // descriptor reads "single item: <>"; if computing it throws, the error is logged and null
      // is returned, so this part contributes no item.
      try {
        descriptor = "single item: " + item.getLabelText("");
      } catch (Throwable t) {
        Logger.getLogger(this.getClass()).error("Exception while executing getText of the item " + item, t);
        return null;
      }
      // The item's trace info is taken while this nested entry is on the stack, so it reflects
      // this descriptor; the entry is popped again right after.
      context.getEditorMenuTrace().pushTraceInfo();
      try {
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(descriptor, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "4595707979140472692")));
        item.setTraceInfo(context.getEditorMenuTrace().getTraceInfo());
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
      return item;
    }

    private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
      private final TransformationMenuContext context;
      /**
       * Null until createItem calls setTraceInfo after construction; getTraceInfo returns whatever
       * was stored.
       */
      private EditorMenuTraceInfo myEditorMenuTraceInfo;

      private Item(TransformationMenuContext context) {
        this.context = context;
      }

      private void setTraceInfo(EditorMenuTraceInfo info) {
        myEditorMenuTraceInfo = info;
      }

      @Override
      @Nullable
      public String getLabelText(String pattern) {
        // Echoes a typed bracket, otherwise shows both: ">" gives ">", "<" gives "<", and any
        // other pattern, including "" or null, gives "<>".
        return Objects.equals(pattern, ">") ? ">" : (Objects.equals(pattern, "<") ? "<" : "<>");
      }

      @Override
      public void execute(@NotNull String pattern) {
        SNodeFactoryOperations.addNewChild(context.getNode(), LINKS.typeParameters$tbhD, null);
      }

      @Override
      public String getShortDescriptionText(@NotNull String pattern) {
        return "add type parameter";
      }

      @Override
      public EditorMenuTraceInfo getTraceInfo() {
        return myEditorMenuTraceInfo;
      }

      @Override
      public void customize(String pattern, EditorMenuItemStyle style) {
        // The modifying context names the edited node, and its other three arguments are null; the
        // completion context carries this item's label and description for the current pattern,
        // with a null output concept.
        EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(this.context.getNode(), null, null, null);
        SAbstractConcept outputConcept = null;

        EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)))});
        // Every customizer supplied by the menu context receives the same style and combined
        // context, one after another in collection order.
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(context.getCustomizers())) {
          customizer.customize(style, compositeContext);
        }
      }
    }
  }

  /**
   * Holds the typeParameters containment link, resolved once from fixed numeric ids through
   * MetaAdapterFactory when the class is first used.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink typeParameters$tbhD = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411803573749L, 2936055411803573750L, "typeParameters");
  }
}
