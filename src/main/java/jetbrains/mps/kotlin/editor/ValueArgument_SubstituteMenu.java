/*
 * Supplies the substitute menu for ValueArgument positions by reusing every item of the default
 * IExpression substitute menu and wrapping each one, so that choosing an expression inserts a
 * ValueArgument holding that expression as its child. getParts returns a single part, the
 * IExpression wrapper, decorated so that constraints are checked against ValueArgument. Each level
 * pushes its own trace descriptor and pops it in a finally block, so menu traces nest. Each
 * wrapped item keeps the inner node it created, so select can move the caret into the expression
 * rather than onto the ValueArgument around it.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.editor.runtime.completion.CompletionItemInformation;
import jetbrains.mps.editor.runtime.completion.CompletionMenuItemCustomizationContext;
import jetbrains.mps.editor.runtime.menus.EditorMenuItemCompositeCustomizationContext;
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
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class ValueArgument_SubstituteMenu extends SubstituteMenuBase {
  @NotNull
  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // Items are filtered against ValueArgument because every wrapped item reports ValueArgument as
    // its output concept.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Wrap_ow5fjj_a(), CONCEPTS.ValueArgument));
    return result;
  }

  @NotNull
  @Override
  public List<SubstituteMenuItem> createMenuItems(@NotNull SubstituteMenuContext context) {
    // Popping in finally keeps the trace stack balanced even when building the items throws.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default substitute menu for ValueArgument", null));
    try {
      return super.createMenuItems(context);
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  private class SMP_Wrap_ow5fjj_a extends WrapperSubstituteMenuPart {
    @NotNull
    @Override
    public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      // This descriptor is pushed while the outer menu's descriptor is still on the stack, so the
      // trace shows this part nested inside the ValueArgument menu.
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("wrap default substitute menu for IExpression", null));
      try {
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @NotNull
    protected SubstituteMenuItem wrapItem(SubstituteMenuItem item, final SubstituteMenuContext _context) {
      return new SubstituteMenuItemWrapper(item) {
        // Set by createNode and read by select, so select relies on createNode having run first on
        // the same wrapper; it stays null until then.
        private SNode myCreatedNode;

        @Nullable
        @Override
        public SAbstractConcept getOutputConcept() {
          // Reporting ValueArgument instead of the wrapped item's concept lets constraint
          // filtering and the creating customization context see the concept that is actually
          // inserted.
          return CONCEPTS.ValueArgument;
        }

        @Nullable
        @Override
        public SNode createNode(@NotNull String pattern) {
          // The inner expression is built first and then attached as the expression child of a new
          // ValueArgument. For example, picking a variable reference item yields a ValueArgument
          // whose expression is that reference, and the ValueArgument is what gets inserted.
          myCreatedNode = super.createNode(pattern);
          SNode wrapper = SConceptOperations.createNewNode(CONCEPTS.ValueArgument);
          SLinkOperations.setTarget(wrapper, LINKS.expression, myCreatedNode);
          return wrapper;
        }

        @Override
        public void select(@NotNull SNode createdNode, @NotNull String pattern) {
          // The createdNode argument is the ValueArgument wrapper, so it is ignored and the inner
          // expression is selected instead.
          super.select(myCreatedNode, pattern);
        }

        @Override
        public void customize(String pattern, EditorMenuItemStyle style) {
          super.customize(pattern, style);
          // The composite context exposes three views of this item: the node being modified,
          // ValueArgument as the concept being created, and completion data with the matching and
          // description text. Customizers such as the priority customizers read their keys from
          // it.
          EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{new SubstituteMenuContextToEditorMenuItemModifyingCustomizationContext(_context), new SubstituteMenuContextToEditorMenuItemCreatingCustomizationContext(_context, getOutputConcept()), new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, getOutputConcept(), getMatchingText(pattern), getDescriptionText(pattern)))});
          // Every customizer registered on the menu context is applied in turn to the same style
          // object.
          for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
            customizer.customize(style, compositeContext);
          }
        }
      };
    }

    @Nullable
    protected SubstituteMenuLookup getLookup(SubstituteMenuContext _context) {
      // Looks up the default substitute menu of IExpression through the language registry of the
      // editor's repository; its items are the ones wrapItem wraps.
      return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(_context.getEditorContext().getRepository()), CONCEPTS.IExpression);
    }
  }

  /**
   * Concept handles for the menu's input and output concepts.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ValueArgument = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373753L, "jetbrains.mps.kotlin.structure.ValueArgument");
    /*package*/ static final SInterfaceConcept IExpression = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373584L, "jetbrains.mps.kotlin.structure.IExpression");
  }

  /**
   * The ValueArgument child role that receives the created expression.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink expression = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373753L, 2936055411798374692L, "expression");
  }
}
