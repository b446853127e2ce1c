/*
 * Builds the right-side transformation menu that wraps an expression in a postfix unary expression
 * or in a call. `getParts` returns two wrap-substitute parts for the location in `myLocations` and
 * none for any other location. Each part looks up a substitute menu and turns every substitute
 * item into an `SMIasTMI` action. When one of these actions runs, it creates the chosen node, puts
 * it where the current expression was, and moves that expression into the new node's `operand`
 * link. Every `createMenuItems`/`createItems` call pushes a trace entry, names it, delegates, and
 * pops it again.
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
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.SetSequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.substitute.NamedSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.transformation.SubstituteMenuItemAsActionItem;
import jetbrains.mps.lang.editor.menus.transformation.WrapSubstituteMenuTransformationMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.cellMenu.SideTransformCompletionActionItem;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class IExpression_InsertPostFixUnary_Transform extends TransformationMenuBase {
  /**
   * The single location this menu answers to. Both `isApplicableToLocation` and `getParts` compare
   * against this exact string, so changing one without the other makes the menu apply but produce
   * no parts.
   */
  private final Set<String> myLocations = SetSequence.fromSetAndArray(new HashSet<String>(), "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM");

  @Override
  public boolean isApplicableToLocation(@NotNull String location) {
    // Membership test only; the string must match exactly, with no prefix or pattern matching.
    return SetSequence.fromSet(myLocations).contains(location);
  }

  @Override
  @NotNull
  public List<TransformationMenuItem> createMenuItems(@NotNull TransformationMenuContext context) {
    // The trace push and pop bracket the whole build, so every item created by the parts below is
    // recorded under this menu's descriptor.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("named transformation menu IExpression_InsertPostFixUnary_Transform", null));
    try {
      return super.createMenuItems(context);
    } finally {
      // Popping in `finally` keeps the trace stack balanced even when a part throws while creating
      // items.
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    // A new list is built on every call, so the parts are never shared between menu invocations.
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // The location is checked again here, so a context with any other location yields an empty
    // list and therefore no menu items.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      // Parts are added in this order, so postfix unary items come before the call items in the
      // resulting menu.
      result.add(new TMP_WrapSM_n3v1qg_a0());
      result.add(new TMP_WrapSM_n3v1qg_b0());
    }
    return result;
  }

  /**
   * Wraps a substitute menu as a transformation part: the base class gets items from
   * `getSubstituteMenuLookup` and converts each one through `createTransformationItem`.
   */
  public class TMP_WrapSM_n3v1qg_a0 extends WrapSubstituteMenuTransformationMenuPart {
    @NotNull
    @Override
    public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
      // The nested trace entry sits inside the one pushed by the outer menu, so items are traced
      // as coming from this wrap part.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("wrap substitute menu default substitute menu for PostfixUnaryExpression", null));
      try {
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @Nullable
    protected SubstituteMenuLookup getSubstituteMenuLookup(TransformationMenuContext _context) {
      // Looks up the default substitute menu of `PostfixUnaryExpression` in the language registry
      // of the editor's repository.
      return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(_context.getEditorContext().getRepository()), CONCEPTS.PostfixUnaryExpression);
    }

    protected TransformationMenuItem createTransformationItem(SNode targetNode, SubstituteMenuItem item, TransformationMenuContext _context) {
      // Each substitute item becomes its own action; the target node and context are passed along
      // so that `execute` and `customize` can use them later.
      return new SMIasTMI(item, targetNode, _context);
    }

    /**
     * Adapts a substitute menu item into an action item that completes a side transform; the node
     * to create comes from the wrapped substitute item.
     */
    private class SMIasTMI extends SubstituteMenuItemAsActionItem implements SideTransformCompletionActionItem {
      private final SNode targetNode;
      private final TransformationMenuContext _context;

      public SMIasTMI(SubstituteMenuItem substituteItem, SNode targetNode, TransformationMenuContext _context) {
        super(substituteItem);
        this.targetNode = targetNode;
        this._context = _context;
      }

      @Override
      public void execute(@NotNull String pattern) {
        // The new node is built from the typed pattern by the substitute item itself, so its
        // concept follows whichever menu supplied the item.
        SNode createdNode = getSubstituteItem().createNode(pattern);
        SNode expression = _context.getNode();
        // The expression must leave its old position before it is set as the operand; in the other
        // order it would already be a child of `createdNode` when `replaceWithAnother` tried to
        // replace it.
        SNodeOperations.replaceWithAnother(expression, createdNode);
        // For example, with expression `x` and a postfix item chosen, the tree ends up holding the
        // new postfix node in `x`'s old slot, with `x` as its `operand`.
        SLinkOperations.setTarget(createdNode, LINKS.operand, expression);
        // Selection moves to the new node, not to the operand, so editing continues on the
        // wrapping expression.
        _context.getEditorContext().selectWRTFocusPolicy(createdNode);
      }

      @Override
      public void customize(String pattern, EditorMenuItemStyle style) {
        // Base styling is applied first; the customizers below can then override it.
        super.customize(pattern, style);
        // Without a target node there is no node to describe as being modified, so only the base
        // styling applies.
        if (targetNode != null) {
          // The composite context tells each customizer both which node is being modified and the
          // completion text and description for this pattern.
          EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{new EditorMenuItemModifyingCustomizationContext(targetNode, null, null, null), new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, null, getMatchingText(pattern), getShortDescriptionText(pattern)))});
          // Every customizer registered on the menu context is applied in turn to the same style
          // object, so later customizers see earlier changes.
          for (EditorMenuItemCustomizer customizer : _context.getCustomizers()) {
            customizer.customize(style, compositeContext);
          }
        }
      }
    }
  }

  /**
   * A call: CallOperation's default substitute menu is empty, its items come from its named menu.
   */
  public class TMP_WrapSM_n3v1qg_b0 extends TMP_WrapSM_n3v1qg_a0 {
    /**
     * Inherits `createItems` and `createTransformationItem` from the postfix part, so call items
     * run the same `execute` that wraps the expression into `operand`, and they are traced under
     * the same descriptor text. Only the lookup differs: this one takes the named menu
     * `CallOperation_Explicit_SubtituteMenu` of `CallOperation`.
     */
    @Nullable
    @Override
    protected SubstituteMenuLookup getSubstituteMenuLookup(TransformationMenuContext _context) {
      return new NamedSubstituteMenuLookup(LanguageRegistry.getInstance(_context.getEditorContext().getRepository()), CONCEPTS.CallOperation, "jetbrains.mps.kotlin.editor.CallOperation_Explicit_SubtituteMenu");
    }
  }

  /**
   * Concepts are resolved once, when the class is initialised, from language and concept
   * identifiers plus a name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept CallOperation = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373503L, "jetbrains.mps.kotlin.structure.CallOperation");
    /*package*/ static final SConcept PostfixUnaryExpression = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1243006380186890200L, "jetbrains.mps.kotlin.structure.PostfixUnaryExpression");
  }

  /**
   * `operand` is the containment link that `execute` fills with the wrapped expression.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink operand = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand");
  }
}
