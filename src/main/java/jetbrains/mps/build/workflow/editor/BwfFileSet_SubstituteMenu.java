/*
 * Builds the default substitute (completion) menu for BwfFileSet by reusing the default substitute
 * menu of XmlBaseElement and wrapping each of its items, so that choosing one creates the XML
 * element inside a new BwfFileSet. getParts supplies a single wrapping part, decorated with a
 * constraints filter for BwfFileSet. Both createMenuItems and the part's createItems push trace
 * info naming their menu, delegate to their base class, and pop the trace afterwards. Each wrapped
 * item reports BwfFileSet as its output concept, runs the context's customizers on its style, and
 * moves the selection into the node it created.
 */
package jetbrains.mps.build.workflow.editor;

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
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.substitute.SubstituteMenuContextToEditorMenuItemCreatingCustomizationContext;
import jetbrains.mps.lang.editor.menus.substitute.SubstituteMenuContextToEditorMenuItemModifyingCustomizationContext;
import jetbrains.mps.lang.editor.menus.substitute.SubstituteMenuItemWrapper;
import jetbrains.mps.lang.editor.menus.substitute.WrapperSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.EditorContext;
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
import org.jetbrains.mps.openapi.model.SNode;

public class BwfFileSet_SubstituteMenu extends SubstituteMenuBase {
  @NotNull
  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // BwfFileSet, not XmlBaseElement, is given to the filtering decorator, which matches the
    // output concept that every wrapped item reports.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Wrap_bkb34x_a(), BwfFileSet_SubstituteMenu.CONCEPTS.BwfFileSet$8N));
    return result;
  }

  @NotNull
  @Override
  public List<SubstituteMenuItem> createMenuItems(@NotNull final SubstituteMenuContext context) {
    // The push here is paired with the pop in the finally block, so the trace stack stays balanced
    // even when building the items throws.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default substitute menu for BwfFileSet", new SNodePointer("r:1267752b-a233-4432-a848-3e68e0ea0db1(jetbrains.mps.build.workflow.editor)", "1741258697587102856")));
    try {
      List<SubstituteMenuItem> list = super.createMenuItems(context);
      return list;
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  /**
   * Items come from the lookup that getLookup returns, and each one passes through wrapItem, so
   * the menu offers XmlBaseElement choices that produce BwfFileSet nodes.
   */
  private class SMP_Wrap_bkb34x_a extends WrapperSubstituteMenuPart {
    @NotNull
    @Override
    public List<SubstituteMenuItem> createItems(final SubstituteMenuContext context) {
      // Same push/describe/pop pattern as createMenuItems, so the trace records this wrap step as
      // a separate level beneath the outer menu.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("wrap default substitute menu for XmlBaseElement", new SNodePointer("r:1267752b-a233-4432-a848-3e68e0ea0db1(jetbrains.mps.build.workflow.editor)", "1741258697587102859")));
      try {
        List<SubstituteMenuItem> list = super.createItems(context);
        return list;
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @NotNull
    protected SubstituteMenuItem wrapItem(final SubstituteMenuItem item, final SubstituteMenuContext context) {
      new SubstituteItemProxy(item);

      return new SubstituteMenuItemWrapper(item) {
        private SNode myCreatedNode;

        @Nullable
        @Override
        public SAbstractConcept getOutputConcept() {
          // Reports BwfFileSet instead of the wrapped item's own concept, because createNode
          // returns a BwfFileSet.
          return BwfFileSet_SubstituteMenu.CONCEPTS.BwfFileSet$8N;
        }

        // Places the node created by the wrapped item into a new BwfFileSet.
        @Nullable
        @Override
        public SNode createNode(@NotNull String pattern) {
          // For example, if the wrapped item builds an element X, a new BwfFileSet is created in
          // the context's model, X is appended as its first child under elements, and the file set
          // is returned. The caller therefore inserts the wrapper, with X inside it.
          SNode nodeToWrap = super.createNode(pattern);
          SNode cp = SModelOperations.createNewNode(context.getModel(), null, BwfFileSet_SubstituteMenu.CONCEPTS.BwfFileSet$8N);
          ListSequence.fromList(SLinkOperations.getChildren(cp, BwfFileSet_SubstituteMenu.LINKS.elements$5C58)).addElement(nodeToWrap);
          return cp;
        }

        @Override
        public void customize(String pattern, EditorMenuItemStyle style) {
          // The base styling runs first, so the customizers below can adjust or override what it
          // set.
          super.customize(pattern, style);
          // The three contexts give customizers the substitute context seen as both a modifying
          // and a creating action for the output concept, along with completion data built from
          // the item's matching and description text for this pattern.
          EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{
            new SubstituteMenuContextToEditorMenuItemModifyingCustomizationContext(context),
            new SubstituteMenuContextToEditorMenuItemCreatingCustomizationContext(context, getOutputConcept()),
            new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, getOutputConcept(), getMatchingText(pattern), getDescriptionText(pattern)))
          });
          for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(context.getCustomizers())) {
            customizer.customize(style, compositeContext);
          }
        }

        @Override
        public void select(@NotNull SNode createdNode, @NotNull String pattern) {
          // The selector string lists several cell-choice policies separated by "|", and the label
          // cell is chosen inside createdNode, which is the BwfFileSet wrapper returned by
          // createNode.
          SelectionUtil.selectLabelCellAnSetCaret(context.getEditorContext(), createdNode, "selector_first_error|selector_focus_policy|selector_first_editable|selector_first", -1);
        }

      };
    }

    @Nullable
    protected SubstituteMenuLookup getLookup(SubstituteMenuContext context) {
      EditorContext editorContext = context.getEditorContext();
      SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(context);
      // The lookup uses the language registry of the editor's repository, so the default
      // XmlBaseElement menu is resolved from the languages available there.
      return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor);
    }

    private SAbstractConcept getConceptToFindMenuFor(final SubstituteMenuContext context) {
      // This always returns XmlBaseElement, whatever the context holds, so every item offered here
      // comes from that concept's default menu.
      return CONCEPTS.XmlBaseElement$Ns;
    }

  }

  /**
   * Each concept is resolved from a pair of language ids, a concept id and its fully qualified
   * name, all held as static constants.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept BwfFileSet$8N = MetaAdapterFactory.getConcept(7605046100638320544L, -5004325039833383149L, 7926701909975416091L, "jetbrains.mps.build.workflow.structure.BwfFileSet");
    /*package*/ static final SConcept XmlBaseElement$Ns = MetaAdapterFactory.getConcept(5160134014823646133L, -7982110198386724200L, 6666499814681299053L, "jetbrains.mps.core.xml.structure.XmlBaseElement");
  }

  /**
   * The containment link uses BwfFileSet's language and concept ids plus a link id, so it refers
   * to BwfFileSet's elements role, which createNode fills.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink elements$5C58 = MetaAdapterFactory.getContainmentLink(7605046100638320544L, -5004325039833383149L, 7926701909975416091L, 7926701909975416092L, "elements");
  }
}
