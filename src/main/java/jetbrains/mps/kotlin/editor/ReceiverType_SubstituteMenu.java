/*
 * Provides the default substitute menu for ReceiverType by reusing the default substitute menu of
 * IType and wrapping each of its items, so that choosing one yields a new ReceiverType node that
 * holds the chosen type node in its "type" child. getParts supplies a single wrapper part,
 * decorated so that constraints filter its items against ReceiverType. createMenuItems and the
 * part's createItems each push an editor-menu trace entry, set a descriptor on it, and pop it in a
 * finally block. Wrapped items report ReceiverType as their output concept, remember the inner
 * node they created so selection can go to it, and restyle themselves through the context's
 * customizers.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.editor.runtime.completion.CompletionItemInformation;
import jetbrains.mps.editor.runtime.completion.CompletionMenuItemCustomizationContext;
import jetbrains.mps.editor.runtime.menus.EditorMenuItemCompositeCustomizationContext;
import jetbrains.mps.editor.runtime.menus.SubstituteItemProxy;
import jetbrains.mps.internal.collections.runtime.CollectionSequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.substitute.SubstituteMenuContextToEditorMenuItemCreatingCustomizationContext;
import jetbrains.mps.lang.editor.menus.substitute.SubstituteMenuContextToEditorMenuItemModifyingCustomizationContext;
import jetbrains.mps.lang.editor.menus.substitute.SubstituteMenuItemWrapper;
import jetbrains.mps.lang.editor.menus.substitute.WrapperSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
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
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class ReceiverType_SubstituteMenu extends SubstituteMenuBase {
  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The decorator checks items against ReceiverType rather than IType, because every wrapped
    // item's output concept is ReceiverType.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new ReceiverType_SubstituteMenu.SMP_Wrap_tggf8n_a(), CONCEPTS.ReceiverType$$f));
    return result;
  }

  @Override
  @NotNull
  public List<SubstituteMenuItem> createMenuItems(@NotNull SubstituteMenuContext context) {
    // The push and the finally-block pop keep the trace balanced even when building items throws,
    // so a failed build does not leave this descriptor attached to later menu traces.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default substitute menu for ReceiverType", (new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "201447423888490975"))));
    try {
      List<SubstituteMenuItem> result = super.createMenuItems(context);
      return result;
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  /**
   * Items come from the lookup below, which finds the IType default menu; the base class then
   * passes each item through wrapItem.
   */
  private class SMP_Wrap_tggf8n_a extends WrapperSubstituteMenuPart {
    @Override
    @NotNull
    public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      // This descriptor labels the nested trace entry for the wrapping step, separate from the
      // outer entry set in createMenuItems.
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("wrap default substitute menu for IType", (new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "201447423888508374"))));
      try {
        List<SubstituteMenuItem> result = super.createItems(context);
        return result;
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @NotNull
    protected SubstituteMenuItem wrapItem(SubstituteMenuItem item, SubstituteMenuContext _context) {
      final SubstituteItemProxy wrapped = new SubstituteItemProxy(item);
      return new SubstituteMenuItemWrapper(item) {
        // Holds the type node made by the most recent createNode call; it stays null until
        // createNode runs, and select depends on it.
        private SNode myCreatedNode;
        @Nullable
        public SAbstractConcept getOutputConcept() {
          return CONCEPTS.ReceiverType$$f;
        }

        @Nullable
        @Override
        public SNode createNode(@NotNull String pattern) {
          // The inner IType item builds the type node from the typed pattern; that node becomes
          // the child, and the caller receives the new ReceiverType parent instead.
          SNode nodeToWrap = super.createNode(pattern);
          this.myCreatedNode = nodeToWrap;
          // A fresh ReceiverType node is made for every call, so each item choice produces its own
          // wrapper.
          SNode receiver = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373697L, "jetbrains.mps.kotlin.structure.ReceiverType"));
          // Places the created type node under the "type" containment link of the new
          // ReceiverType.
          SLinkOperations.setTarget(receiver, LINKS.type$NVFj, nodeToWrap);
          return receiver;
        }

        @Override
        public void select(@NotNull SNode createdNode, @NotNull String pattern) {
          // The createdNode argument, which is the ReceiverType returned by createNode, is
          // ignored; selection is handed the inner type node instead.
          super.select(myCreatedNode, pattern);
        }

        @Override
        public void customize(String pattern, EditorMenuItemStyle style) {
          // Base styling is applied first so the customizers below can override it.
          super.customize(pattern, style);
          SubstituteMenuContextToEditorMenuItemCreatingCustomizationContext creatingContext = new SubstituteMenuContextToEditorMenuItemCreatingCustomizationContext(_context, getOutputConcept());
          SubstituteMenuContextToEditorMenuItemModifyingCustomizationContext modifyingContext = new SubstituteMenuContextToEditorMenuItemModifyingCustomizationContext(_context);
          // The composite context lists the modifying context, then the creating context for
          // ReceiverType, then completion information built from the matching and description text
          // for this pattern.
          EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{modifyingContext, creatingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, getOutputConcept(), getMatchingText(pattern), getDescriptionText(pattern)))});
          // Every customizer registered on the menu context is applied in turn to the same style
          // object, so later customizers can overwrite earlier settings.
          for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
            customizer.customize(style, compositeContext);
          }
        }
      };
    }

    @Nullable
    protected SubstituteMenuLookup getLookup(SubstituteMenuContext _context) {
      EditorContext editorContext = _context.getEditorContext();
      // The concept is IType whatever the context holds, so every ReceiverType menu shows IType's
      // default items.
      SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(_context);
      return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor);
    }

    private SAbstractConcept getConceptToFindMenuFor(SubstituteMenuContext _context) {
      return CONCEPTS.IType$Ni;
    }
  }

  /**
   * Concepts resolved once from their language and concept identifiers; ReceiverType is both the
   * filter concept and each wrapped item's output concept.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ReceiverType$$f = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373697L, "jetbrains.mps.kotlin.structure.ReceiverType");
    /*package*/ static final SInterfaceConcept IType$Ni = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373441L, "jetbrains.mps.kotlin.structure.IType");
  }

  /**
   * The "type" link belongs to ReceiverType, as shown by its concept identifier matching
   * ReceiverType's, and receives the wrapped node in createNode.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type$NVFj = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373697L, 2936055411798374592L, "type");
  }
}
