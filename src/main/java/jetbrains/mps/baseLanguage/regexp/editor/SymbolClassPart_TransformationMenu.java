/*
 * Builds the default transformation menu for SymbolClassPart nodes in the regexp editor.
 * createMenuItems opens an editor-menu trace frame and lets the base class assemble items from the
 * parts that getParts picks for the menu location. One part pulls in the menus of
 * SymbolClassPart's direct superconcepts. The other wraps the substitute menu of
 * IntersectionSymbolClassPart, so that choosing one of its items replaces the current node with a
 * new intersection whose left child is that node, then moves the caret into it. The CONCEPTS and
 * LINKS holders supply the concept and link handles both paths use.
 */
package jetbrains.mps.baseLanguage.regexp.editor;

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
import jetbrains.mps.kernel.model.SModelUtil;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.transformation.DefaultConceptMenusTransformationMenuPart;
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
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class SymbolClassPart_TransformationMenu extends TransformationMenuBase {
  /**
   * Locations this menu answers to; isApplicableToLocation only checks membership here, so any
   * other location string gets no items from this menu at all.
   */
  private final Set<String> myLocations = SetSequence.fromSetAndArray(new HashSet<String>(), new String[]{"jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"});

  public SymbolClassPart_TransformationMenu() {
  }

  public boolean isApplicableToLocation(@NotNull String location) {
    return SetSequence.fromSet(myLocations).contains(location);
  }

  @NotNull
  @Override
  public List<TransformationMenuItem> createMenuItems(@NotNull final TransformationMenuContext context) {
    // The push comes before the descriptor is set so the descriptor lands in a fresh trace frame;
    // the pop in finally keeps the trace stack balanced even if the base class throws while
    // building items.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default transformation menu for SymbolClassPart", new SNodePointer("r:00000000-0000-4000-0000-011c89590516(jetbrains.mps.baseLanguage.regexp.editor)", "1741258697587056210")));
    try {
      return super.createMenuItems(context);
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // The parts list is rebuilt on every call from the context's location: for the left-side
    // string only the superconcept part is added, while for the right-side string both checks
    // pass, giving the superconcept part followed by the wrap part.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), new String[]{"jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"}).contains(_context.getMenuLocation())) {
      // Reuses whatever transformation menus the direct superconcepts of SymbolClassPart define,
      // so items declared higher in the concept hierarchy still show up for this concept.
      result.add(new DefaultConceptMenusTransformationMenuPart(SModelUtil.getDirectSuperConcepts(CONCEPTS.SymbolClassPart$3q)) {
        @NotNull
        @Override
        public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
          context.getEditorMenuTrace().pushTraceInfo();
          context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include menus for all the direct superconcepts of SymbolClassPart", new SNodePointer("r:00000000-0000-4000-0000-011c89590516(jetbrains.mps.baseLanguage.regexp.editor)", "1741258697587056215")));
          try {
            return super.createItems(context);
          } finally {
            context.getEditorMenuTrace().popTraceInfo();
          }
        }
      });
    }
    // Wrapping is offered only at this single location, never at the left-side one.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), new String[]{"jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"}).contains(_context.getMenuLocation())) {
      result.add(new SymbolClassPart_TransformationMenu.TMP_WrapSM_wbulcq_a1());
    }
    return result;
  }

  /**
   * Turns each item of the IntersectionSymbolClassPart substitute menu into a transformation item
   * through createTransformationItem, so the substitute menu supplies matching text and
   * descriptions while execution performs the wrap.
   */
  public class TMP_WrapSM_wbulcq_a1 extends WrapSubstituteMenuTransformationMenuPart {
    public TMP_WrapSM_wbulcq_a1() {
    }

    @Override
    @NotNull
    public List<TransformationMenuItem> createItems(@NotNull final TransformationMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      // Same trace framing as the outer menu, with a descriptor naming the wrapped substitute
      // menu.
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("wrap substitute menu default substitute menu for IntersectionSymbolClassPart", new SNodePointer("r:00000000-0000-4000-0000-011c89590516(jetbrains.mps.baseLanguage.regexp.editor)", "1741258697587056220")));
      try {
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @Nullable
    @Override
    protected SubstituteMenuLookup getSubstituteMenuLookup(TransformationMenuContext _context) {
      final EditorContext editorContext = _context.getEditorContext();
      // The concept is fixed; getConceptToFindMenuFor does not read the context, so the same
      // substitute menu is looked up for every node and location.
      SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(_context);
      // The language registry is taken from the editor's repository, so the concept's menus are
      // resolved against the languages that repository provides.
      return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor);
    }

    private SAbstractConcept getConceptToFindMenuFor(TransformationMenuContext _context) {
      return CONCEPTS.IntersectionSymbolClassPart$m5;
    }

    /**
     * Keeps the target node and the transformation context so that customize and execute, which
     * run later when the completion menu is shown and used, can reach them.
     */
    private class SMIasTMI extends SubstituteMenuItemAsActionItem implements SideTransformCompletionActionItem {

      private final SNode targetNode;
      private final TransformationMenuContext _context;
      private final SubstituteItemProxy wrappedItem;

      public SMIasTMI(SubstituteMenuItem substituteItem, SNode targetNode, TransformationMenuContext tctx) {
        super(substituteItem);
        this.targetNode = targetNode;
        _context = tctx;
        this.wrappedItem = new SubstituteItemProxy(substituteItem);
      }

      @Override
      public void execute(@NotNull String pattern) {
        getSubstituteItem().createNode(pattern);
        // wrap the current node as the left operand of a new intersection
        SNode intersectionSymbolClassPart = SNodeFactoryOperations.replaceWithNewChild(_context.getNode(), CONCEPTS.IntersectionSymbolClassPart$m5);
        // This runs after the replacement: the new intersection now sits in the original node's
        // old slot, and setting the original node as its left child puts it beneath the
        // intersection. Example: a part P inside a symbol class ends up as the left operand of a
        // new intersection occupying P's former position.
        SLinkOperations.setTarget(intersectionSymbolClassPart, LINKS.left$ocg2, _context.getNode());
        // The caret goes into the new intersection, using the first selector in the listed order
        // that finds a cell.
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), intersectionSymbolClassPart, "selector_first_error|selector_focus_policy|selector_first_editable|selector_first", -1);
      }

      @Override
      public void customize(String pattern, EditorMenuItemStyle style) {
        // Base styling is applied first so that the customizers below can override it.
        super.customize(pattern, style);
        // With a null target node no customizer runs and the item keeps only the base style.
        if (targetNode != null) {
          EditorMenuItemModifyingCustomizationContext subContext1 = new EditorMenuItemModifyingCustomizationContext(targetNode, null, null, null);
          CompletionItemInformation itemInformation = new CompletionItemInformation(null, null, getMatchingText(pattern), getShortDescriptionText(pattern));
          EditorMenuItemCustomizationContext subContext2 = new CompletionMenuItemCustomizationContext(itemInformation);
          // Each customizer receives the target node and the item's matching text and short
          // description through one composite context, and they run in the order the
          // transformation context returns them.
          EditorMenuItemCompositeCustomizationContext customizationContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{subContext1, subContext2});
          for (EditorMenuItemCustomizer customizer : _context.getCustomizers()) {
            customizer.customize(style, customizationContext);
          }
        }
      }
    }

    @Override
    protected TransformationMenuItem createTransformationItem(SNode targetNode, SubstituteMenuItem item, TransformationMenuContext _context) {
      // Called by the base part once per substitute item; the target node may be null, which
      // customize handles by skipping the customizers.
      return new SymbolClassPart_TransformationMenu.TMP_WrapSM_wbulcq_a1.SMIasTMI(item, targetNode, _context);
    }
  }

  /**
   * Concept handles are created once when this holder class is first loaded and are shared by
   * every menu instance.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept SymbolClassPart$3q = MetaAdapterFactory.getConcept(-2688747624584492277L, -5722269945249396544L, 1174557861378L, "jetbrains.mps.baseLanguage.regexp.structure.SymbolClassPart");
    /*package*/ static final SConcept IntersectionSymbolClassPart$m5 = MetaAdapterFactory.getConcept(-2688747624584492277L, -5722269945249396544L, 1220021842985L, "jetbrains.mps.baseLanguage.regexp.structure.IntersectionSymbolClassPart");

    /*package*/ CONCEPTS() {
    }
  }

  /**
   * Holds the left containment link under the same concept identifiers as
   * IntersectionSymbolClassPart; execute moves the wrapped node into this link.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink left$ocg2 = MetaAdapterFactory.getContainmentLink(-2688747624584492277L, -5722269945249396544L, 1220021842985L, 1220356033934L, "left");

    /*package*/ LINKS() {
    }
  }
}
