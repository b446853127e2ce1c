/*
 * Completion-menu customizer that applies a priority to items that create IStatement nodes. The
 * outer customize returns at once unless the context carries completion item information.
 * Otherwise it builds a fresh specific customizer, asks it whether the context matches, and only
 * then applies it. The specific customizer reads the parent node and the completion information
 * from the context and hands them, with the fixed value 40, to CompletionPriorities.apply.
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

public class Statement_Priority implements EditorMenuItemCustomizer {
  public Statement_Priority() {
  }

  @Override
  public void customize(EditorMenuItemStyle data, EditorMenuItemCustomizationContext customizationContext) {
    // Contexts without completion item information are left untouched, and this check also means
    // that information is present further down.
    if (customizationContext.get(CompletionMenuItemCustomizationContext.COMPLETION_ITEM_INFORMATION) == null) {
      return;
    }
    Statement_PrioritySpecific customizer = new Statement_PrioritySpecific();
    if (customizer.matches(customizationContext)) {
      customizer.customize(data, customizationContext);
    }
  }

  private static class Statement_PrioritySpecific implements EditorMenuItemCustomizer {
    public Statement_PrioritySpecific() {
    }

    public boolean matches(EditorMenuItemCustomizationContext context) {
      // Both conditions must hold: the concept matcher must judge the context as creating an
      // IStatement node, and completion information must be present.
      return new EditorMenuItemCreatingConceptContextMatcher(CONCEPTS.IStatement).matchesContext(context) && getCompletionItemInformation(context) != null;
    }

    /**
     * These getters read the parent node, current child and containment link that a node-creating
     * context supplies.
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
      // The information is non-null on this path because matches checked it before the outer
      // customize called this method.
      customize_(getParentNode(context), getChild(context), getLink(context), data, getCompletionItemInformation(context));
    }

    private void customize_(final SNode parentNode, final SNode currentChild, final SContainmentLink containmentLink, EditorMenuItemStyle customization, CompletionItemInformation information) {
      // Only the parent node and the completion information's parameter object reach
      // CompletionPriorities.apply, together with the priority value 40.
      CompletionPriorities.apply(40, information.getParameterObject(), parentNode, customization);
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IStatement = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373154L, "jetbrains.mps.kotlin.structure.IStatement");
  }
}
