/*
 * Raises or lowers the completion priority of menu items that create nodes of the IFunctionCall
 * interface concept. The outer customize returns at once unless the context carries completion
 * item information. Otherwise it builds a fresh specific customizer, asks it whether the item
 * creates an IFunctionCall, and only then lets it apply the style. The specific customizer reads
 * the parent node and completion information from the context and passes them, with the fixed
 * priority value 44, to CompletionPriorities.apply.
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

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class FunctionCall_Priority implements EditorMenuItemCustomizer {
  public FunctionCall_Priority() {
  }

  @Override
  public void customize(EditorMenuItemStyle data, EditorMenuItemCustomizationContext customizationContext) {
    // Items that are not completion entries have no completion information, so they leave the
    // style unchanged.
    if (customizationContext.get(CompletionMenuItemCustomizationContext.COMPLETION_ITEM_INFORMATION) == null) {
      return;
    }
    FunctionCall_PrioritySpecific customizer = new FunctionCall_PrioritySpecific();
    if (customizer.matches(customizationContext)) {
      customizer.customize(data, customizationContext);
    }
  }

  private static class FunctionCall_PrioritySpecific implements EditorMenuItemCustomizer {
    public FunctionCall_PrioritySpecific() {
    }

    public boolean matches(EditorMenuItemCustomizationContext context) {
      // Both conditions must hold: the item must create an IFunctionCall concept, and completion
      // information must be present, because customize_ dereferences it.
      return new EditorMenuItemCreatingConceptContextMatcher(CONCEPTS.IFunctionCall$Sf).matchesContext(context) && getCompletionItemInformation(context) != null;
    }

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
      customize_(getParentNode(context), getChild(context), getLink(context), data, getCompletionItemInformation(context));
    }

    private void customize_(final SNode parentNode, final SNode currentChild, final SContainmentLink containmentLink, EditorMenuItemStyle customization, CompletionItemInformation information) {
      // The item's parameter object and the parent node are passed along with 44, so
      // CompletionPriorities decides the final style from those values.
      CompletionPriorities.apply(44, information.getParameterObject(), parentNode, customization);
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IFunctionCall$Sf = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 6504375734615444012L, "jetbrains.mps.kotlin.structure.IFunctionCall");
  }
}
