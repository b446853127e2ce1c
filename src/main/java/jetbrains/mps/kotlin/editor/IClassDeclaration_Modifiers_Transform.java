/*
 * Builds the right-side transformation menu shown after a class declaration's modifiers. The menu
 * applies only at the right-side-transform location. createMenuItems wraps the base-class
 * construction in a trace frame. getParts supplies three parts: the default menus of
 * IClassDeclaration's direct superconcepts, a single ":" action that adds a supertype specifier,
 * and an included named menu for class bodies. Each trace push is matched by a pop in a finally
 * block, so the editor menu trace stack stays balanced even when item creation throws.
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
import jetbrains.mps.internal.collections.runtime.CollectionSequence;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.SetSequence;
import jetbrains.mps.kernel.model.SModelUtil;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.SingleItemMenuPart;
import jetbrains.mps.lang.editor.menus.transformation.DefaultConceptMenusTransformationMenuPart;
import jetbrains.mps.lang.editor.menus.transformation.IncludeTransformationMenuTransformationMenuPart;
import jetbrains.mps.lang.editor.menus.transformation.NamedTransformationMenuLookup;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;

public class IClassDeclaration_Modifiers_Transform extends TransformationMenuBase {
  /**
   * Holds the one location string this menu accepts; isApplicableToLocation tests membership, so
   * any other location (for example a left-side transform) gets no items from this menu.
   */
  private final Set<String> myLocations = SetSequence.fromSetAndArray(new HashSet<String>(), new String[]{"jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"});

  @Override
  public boolean isApplicableToLocation(@NotNull final String location) {
    return SetSequence.fromSet(myLocations).contains(location);
  }

  /**
   * Pushes a trace frame naming this menu and lets the base class collect items from getParts. The
   * frame is popped in finally, so the trace is restored whether or not building throws.
   */
  @Override
  @NotNull
  public List<TransformationMenuItem> createMenuItems(@NotNull final TransformationMenuContext context) {
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("named transformation menu IClassDeclaration_Modifiers_Transform", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2324909103762638430")));
    try {
      List<TransformationMenuItem> result = super.createMenuItems(context);
      return result;
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // Checks the location again at part-building time; for any other location the list stays empty
    // and the menu yields no items.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), new String[]{"jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"}).contains(context.getMenuLocation())) {
      // Pulls in the default transformation menus of every direct superconcept of
      // IClassDeclaration, so transforms defined on those concepts are offered here too.
      result.add(new DefaultConceptMenusTransformationMenuPart(SModelUtil.getDirectSuperConcepts(CONCEPTS.IClassDeclaration$bQ)) {
        @Override
        @NotNull
        public List<TransformationMenuItem> createItems(@NotNull final TransformationMenuContext context) {
          context.getEditorMenuTrace().pushTraceInfo();
          context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include menus for all the direct superconcepts of IClassDeclaration", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "3235363647948723486")));
          try {
            List<TransformationMenuItem> result = super.createItems(context);
            return result;
          } finally {
            context.getEditorMenuTrace().popTraceInfo();
          }
        }
      });
      // Adds the ":" supertype action, then the included class-body menu.
      result.add(new TMP_Action_yag55m_b0());
      result.add(new TMP_Include_yag55m_c0());
    }
    return result;
  }

  private class TMP_Action_yag55m_b0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Nullable
    @Override
    protected TransformationMenuItem createItem(final TransformationMenuContext context) {
      // The label is computed before any trace frame is pushed. If getLabelText throws, the error
      // is logged and null is returned, so this part contributes no item and the trace stack is
      // untouched. With the constant label, the descriptor reads "single item: :".
      final IClassDeclaration_Modifiers_Transform.TMP_Action_yag55m_b0.Item item = new IClassDeclaration_Modifiers_Transform.TMP_Action_yag55m_b0.Item(context);
      String descr;
      try {
        descr = "single item: " + item.getLabelText("");
      } catch (Throwable t) {
        Logger.getLogger(this.getClass()).error("Exception while executing getText of the item " + item, t);
        return null;
      }
      // Captures the trace info while the frame is current and stores it on the item, because the
      // frame is popped right after.
      context.getEditorMenuTrace().pushTraceInfo();
      try {
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(descr, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2324909103762639429")));
        item.setTraceInfo(context.getEditorMenuTrace().getTraceInfo());
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
      return item;
    }

    /**
     * Completion item labelled ":" acting on the context node. Executing it appends a new
     * supertype specifier to the node's superclasses, and it can run only while that list is still
     * empty.
     */
    private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
      private final TransformationMenuContext context;
      private EditorMenuTraceInfo myEditorMenuTraceInfo;

      private Item(TransformationMenuContext context) {
        this.context = context;
      }

      private void setTraceInfo(EditorMenuTraceInfo info) {
        myEditorMenuTraceInfo = info;
      }

      @Nullable
      public String getLabelText(final String pattern) {
        // Returns ":" for every pattern, including the empty pattern that createItem uses to build
        // the trace description.
        return ":";
      }

      @Override
      public void execute(@NotNull final String pattern) {
        // Creates a fresh node of the instance concept for the ISuperTypeSpecifier interface and
        // appends it to the superclasses children of the node the menu was opened on.
        ListSequence.fromList(SLinkOperations.getChildren(context.getNode(), LINKS.superclasses$6CkZ)).addElement(SConceptOperations.createNewNode(SNodeOperations.asInstanceConcept(MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2324909103761180684L, "jetbrains.mps.kotlin.structure.ISuperTypeSpecifier"))));
      }

      @Override
      public boolean canExecute(@NotNull final String pattern) {
        // True only while superclasses has no children. With zero children ":" is executable; once
        // one specifier exists it returns false, so the action cannot add a second one.
        return ListSequence.fromList(SLinkOperations.getChildren(context.getNode(), LINKS.superclasses$6CkZ)).isEmpty();
      }

      public EditorMenuTraceInfo getTraceInfo() {
        return myEditorMenuTraceInfo;
      }

      /**
       * Combines a modifying context for the node with a completion context that carries this
       * item's label, its short description and a null output concept. Every customizer registered
       * on the menu context then styles the item through that combined context.
       */
      public void customize(String pattern, EditorMenuItemStyle style) {
        final EditorMenuItemCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(context.getNode(), null, null, null);
        SAbstractConcept outputConcept = null;
        EditorMenuItemCustomizationContext completionContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)))});
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(context.getCustomizers())) {
          customizer.customize(style, completionContext);
        }
      }
    }
  }

  /**
   * Includes the named menu IClassBody_Insert_Transform in this menu, wrapping the base item
   * creation in its own trace frame that is popped in finally.
   */
  public class TMP_Include_yag55m_c0 extends IncludeTransformationMenuTransformationMenuPart {
    @NotNull
    @Override
    public List<TransformationMenuItem> createItems(@NotNull final TransformationMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include named transformation menu IClassBody_Insert_Transform", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2324909103764154524")));
      try {
        List<TransformationMenuItem> result = super.createItems(context);
        return result;
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @Nullable
    @Override
    protected TransformationMenuLookup getMenuLookup(final TransformationMenuContext context) {
      context.getNode();
      EditorContext editorContext = context.getEditorContext();
      // Resolves the included menu by its fully qualified name on the IWithClassBody concept,
      // using the language registry of the editor's repository.
      return new NamedTransformationMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), CONCEPTS.IWithClassBody$QD, "jetbrains.mps.kotlin.editor.IClassBody_Insert_Transform");
    }
  }

  /**
   * Concept handles, each obtained from fixed language and concept ids together with the concept's
   * qualified name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IClassDeclaration$bQ = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411801306477L, "jetbrains.mps.kotlin.structure.IClassDeclaration");
    /*package*/ static final SInterfaceConcept IWithClassBody$QD = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2324909103759097704L, "jetbrains.mps.kotlin.structure.IWithClassBody");
  }

  /**
   * The superclasses containment link, which the ":" action both checks for emptiness and appends
   * to.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink superclasses$6CkZ = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7996321249597408849L, 1991556721067228837L, "superclasses");
  }
}
