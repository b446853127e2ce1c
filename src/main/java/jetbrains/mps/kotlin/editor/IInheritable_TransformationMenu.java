/*
 * Supplies the default transformation menu for IInheritable nodes, applicable only at the two
 * listed location strings. For those locations getParts returns one part that wraps the default
 * substitute menu of IInheritanceModifier. Each substitute item it yields is wrapped as SMIasTMI.
 * When executed, that item creates the node and stores it as the context node's "inheritance"
 * child, then selects it. Both menu levels push trace info before building items and pop it in
 * finally, so the menu trace names whichever descriptor produced the items.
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
import jetbrains.mps.editor.runtime.menus.SubstituteItemProxy;
import jetbrains.mps.editor.runtime.selection.SelectionUtil;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.SetSequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.transformation.SubstituteMenuItemAsActionItem;
import jetbrains.mps.lang.editor.menus.transformation.WrapSubstituteMenuTransformationMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.nodeEditor.cellMenu.SideTransformCompletionActionItem;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class IInheritable_TransformationMenu extends TransformationMenuBase {
  /**
   * Holds exactly the location strings this menu answers to; isApplicableToLocation and getParts
   * must list the same strings, or a location would be accepted yet yield no parts.
   */
  private final Set<String> myLocations = SetSequence.fromSetAndArray(new HashSet<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM");

  @Override
  public boolean isApplicableToLocation(@NotNull String location) {
    return SetSequence.fromSet(myLocations).contains(location);
  }

  @Override
  @NotNull
  public List<TransformationMenuItem> createMenuItems(@NotNull TransformationMenuContext context) {
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default transformation menu for IInheritable", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "3235363647948695709")));
    try {
      // The base class gathers items from the parts that getParts returns, while the trace
      // descriptor set just above is active.
      List<TransformationMenuItem> p_result_1 = super.createMenuItems(context);
      return p_result_1;
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // For a location outside the list the result stays empty, so no items are offered.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new IInheritable_TransformationMenu.TMP_WrapSM_kd1yrh_a0());
    }
    return result;
  }

  /**
   * Turns the substitute items of one concept into transformation items through
   * createTransformationItem.
   */
  public class TMP_WrapSM_kd1yrh_a0 extends WrapSubstituteMenuTransformationMenuPart {
    @Override
    @NotNull
    public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("wrap substitute menu default substitute menu for IInheritanceModifier", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "3235363647948697217")));
      try {
        List<TransformationMenuItem> p_result_1 = super.createItems(context);
        return p_result_1;
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @Nullable
    protected SubstituteMenuLookup getSubstituteMenuLookup(TransformationMenuContext _context) {
      EditorContext editorContext = _context.getEditorContext();
      SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(_context);
      return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor);
    }

    /**
     * The concept is fixed and does not depend on the context, so every location gets the
     * IInheritanceModifier substitute menu.
     */
    private SAbstractConcept getConceptToFindMenuFor(TransformationMenuContext _context) {
      return CONCEPTS.IInheritanceModifier$G7;
    }

    /**
     * Wraps one substitute item so that choosing it writes into the "inheritance" link of the
     * menu's context node instead of replacing the node the menu opened on.
     */
    private class SMIasTMI extends SubstituteMenuItemAsActionItem implements SideTransformCompletionActionItem {
      private final SNode targetNode;
      private final TransformationMenuContext _context;
      private final SubstituteItemProxy wrappedItem;

      public SMIasTMI(SubstituteMenuItem substituteItem, SNode targetNode, TransformationMenuContext _context) {
        super(substituteItem);
        this.targetNode = targetNode;
        this._context = _context;
        wrappedItem = new SubstituteItemProxy(substituteItem);
      }

      @Override
      public void execute(@NotNull String pattern) {
        // The new node comes from the wrapped item and the typed pattern. Setting it as the link
        // target replaces any inheritance child already present.
        SNode createdNode = getSubstituteItem().createNode(pattern);
        SLinkOperations.setTarget(_context.getNode(), LINKS.inheritance$TFvr, createdNode);
        // After insertion the selection moves onto the new node through the
        // "selector_last_editable" cell selector, with -1 passed as the caret argument.
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), createdNode, "selector_last_editable", -1);
      }

      @Override
      public void customize(String pattern, EditorMenuItemStyle style) {
        super.customize(pattern, style);

        // Without a target node only the base styling applies and the menu customizers are
        // skipped.
        if (targetNode != null) {
          EditorMenuItemModifyingCustomizationContext customizationContext = new EditorMenuItemModifyingCustomizationContext(targetNode, null, null, null);
          CompletionItemInformation completionItemInformation = new CompletionItemInformation(null, null, getMatchingText(pattern), getShortDescriptionText(pattern));
          // Customizers receive one composite context that holds both the target-node view and the
          // completion text, matching text and short description for this pattern.
          EditorMenuItemCompositeCustomizationContext compositionCustomizatonContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{customizationContext, new CompletionMenuItemCustomizationContext(completionItemInformation)});

          for (EditorMenuItemCustomizer customizer : _context.getCustomizers()) {
            customizer.customize(style, compositionCustomizatonContext);
          }
        }
      }
    }

    /**
     * Called for each substitute item; the target node passed in is the one SMIasTMI later hands
     * to customizers.
     */
    protected TransformationMenuItem createTransformationItem(SNode targetNode, SubstituteMenuItem item, TransformationMenuContext _context) {
      return new IInheritable_TransformationMenu.TMP_WrapSM_kd1yrh_a0.SMIasTMI(item, targetNode, _context);
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IInheritanceModifier$G7 = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373617L, "jetbrains.mps.kotlin.structure.IInheritanceModifier");
  }

  /**
   * Identifies the same containment link as the LINKS class in
   * IInheritable_Component_ComponentBuilder_a, built from identical identifiers.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink inheritance$TFvr = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6013275720582937818L, 6013275720582937819L, "inheritance");
  }
}
