/*
 * Raises or lowers the completion priority of menu items that create a VariableRefExpression. The
 * outer customizer is invoked for every menu item and returns at once when the item carries no
 * completion information. Otherwise it builds a stateless inner customizer, checks whether the
 * item creates a VariableRefExpression, and if so passes the item's parameter object and parent
 * node to CompletionPriorities.apply with the constant 46.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.completion.CompletionItemInformation;
import jetbrains.mps.editor.runtime.completion.CompletionMenuItemCustomizationContext;
import jetbrains.mps.editor.runtime.menus.EditorMenuItemCreatingConceptContextMatcher;
import jetbrains.mps.editor.runtime.menus.EditorMenuItemCreatingCustomizationContext;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class VarRef_Priority implements EditorMenuItemCustomizer {
  public VarRef_Priority() {
  }

  @Override
  public void customize(EditorMenuItemStyle data, EditorMenuItemCustomizationContext customizationContext) {
    // Items whose customization context has no COMPLETION_ITEM_INFORMATION key are left unstyled.
    if (customizationContext.get(CompletionMenuItemCustomizationContext.COMPLETION_ITEM_INFORMATION) == null) {
      return;
    }
    VarRef_PrioritySpecific customizer = new VarRef_PrioritySpecific();
    // The matching check keeps items that create other concepts from being reprioritized.
    if (customizer.matches(customizationContext)) {
      customizer.customize(data, customizationContext);
    }
  }

  private static class VarRef_PrioritySpecific implements EditorMenuItemCustomizer {
    public VarRef_PrioritySpecific() {
    }

    public boolean matches(EditorMenuItemCustomizationContext context) {
      // Both conditions must hold: the creating concept in the context must match
      // VariableRefExpression, and completion information must be present, which repeats the outer
      // guard so that matches stands on its own.
      return new EditorMenuItemCreatingConceptContextMatcher(CONCEPTS.VariableRefExpression).matchesContext(context) && getCompletionItemInformation(context) != null;
    }

    /**
     * Returns null when the context has no creating part, for example when only a modifying
     * context was supplied.
     */
    private SNode getParentNode(EditorMenuItemCustomizationContext context) {
      return context.get(EditorMenuItemCreatingCustomizationContext.PARENT_NODE);
    }

    private SNode getChild(EditorMenuItemCustomizationContext context) {
      return context.get(EditorMenuItemCreatingCustomizationContext.CURRENT_CHILD);
    }

    private SContainmentLink getLink(EditorMenuItemCustomizationContext context) {
      return context.get(EditorMenuItemCreatingCustomizationContext.CONTAINMENT_LINK);
    }

    private CompletionItemInformation getCompletionItemInformation(EditorMenuItemCustomizationContext context) {
      return context.get(CompletionMenuItemCustomizationContext.COMPLETION_ITEM_INFORMATION);
    }

    @Override
    public void customize(EditorMenuItemStyle data, EditorMenuItemCustomizationContext context) {
      // Unpacks the context keys so that customize_ receives the parent, child, link and
      // completion information as plain values.
      customize_(getParentNode(context), getChild(context), getLink(context), data, getCompletionItemInformation(context));
    }

    private void customize_(final SNode parentNode, final SNode currentChild, final SContainmentLink containmentLink, EditorMenuItemStyle customization, CompletionItemInformation information) {
      // information is non-null here because matches checked it before this call. The item's
      // parameter object and parent node go to CompletionPriorities.apply, which writes the result
      // into the style.
      CompletionPriorities.apply(46, information.getParameterObject(), parentNode, customization);
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept VariableRefExpression = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5533310174484620657L, "jetbrains.mps.kotlin.structure.VariableRefExpression");
  }
}
