// Stand-in for the host workbench: the item that creates a node of a concept: its alias (or name) as text, its
// short description, matching where the text starts with the pattern.
package jetbrains.mps.lang.editor.menus.substitute;

import jetbrains.mps.editor.runtime.completion.CompletionItemInformation;
import jetbrains.mps.editor.runtime.completion.CompletionMenuItemCustomizationContext;
import jetbrains.mps.editor.runtime.menus.EditorMenuItemCompositeCustomizationContext;
import jetbrains.mps.openapi.editor.menus.EditorMenuTraceInfo;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.runtime.IconResource;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class DefaultSubstituteMenuItem implements SubstituteMenuItem {
  private final SAbstractConcept myConcept;
  private final SubstituteMenuContext myContext;

  public DefaultSubstituteMenuItem(SAbstractConcept concept, SubstituteMenuContext context) {
    myConcept = concept;
    myContext = context;
  }

  protected SubstituteMenuContext getContext() {
    return myContext;
  }

  @Override
  public SAbstractConcept getOutputConcept() {
    return myConcept;
  }

  @Override
  public SNode createNode(String pattern) {
    return SNodeFactoryOperations.createNewNode(myConcept, myContext.getCurrentTargetNode());
  }

  @Override
  public String getMatchingText(String pattern) {
    String alias = myConcept.getConceptAlias();
    return alias == null || alias.isEmpty() ? myConcept.getName() : alias;
  }

  @Override
  public String getVisibleMatchingText(String pattern) {
    return getMatchingText(pattern);
  }

  @Override
  public String getDescriptionText(String pattern) {
    return myConcept.getShortDescription();
  }

  @Override
  public boolean canExecute(String pattern) {
    return canExecute_internal(pattern, false);
  }

  @Override
  public boolean canExecuteStrictly(String pattern) {
    return canExecute_internal(pattern, true);
  }

  /** The text matches the pattern: equals it (strictly), or starts with it. */
  public boolean canExecute_internal(String pattern, boolean strictly) {
    String text = getMatchingText(pattern);
    return text != null && (strictly ? text.equals(pattern) : text.startsWith(pattern == null ? "" : pattern));
  }

  @Override
  public void select(SNode createdNode, String pattern) {
    myContext.getEditorContext().selectWRTFocusPolicy(createdNode);
  }

  @Override
  public IconResource getIcon(String pattern) {
    // This stub gives no icon, while MPS shows the icon of the concept that the item creates.
    return null;
  }

  @Override
  public EditorMenuTraceInfo getTraceInfo() {
    // This stub always gives null, while in MPS the item keeps the menu trace info that its
    // context held when the item was made.
    return null;
  }

  protected CompletionItemInformation createInformation(String pattern) {
    return new CompletionItemInformation(null, myConcept, getMatchingText(pattern), getDescriptionText(pattern));
  }

  /** Hands the item to the context's customizers, as one that creates its concept in the context's place. */
  @Override
  public void customize(String pattern, EditorMenuItemStyle style) {
    EditorMenuItemCustomizationContext context = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{new SubstituteMenuContextToEditorMenuItemCreatingCustomizationContext(myContext, myConcept), new CompletionMenuItemCustomizationContext(createInformation(pattern))});
    for (EditorMenuItemCustomizer customizer : myContext.getCustomizers()) {
      customizer.customize(style, context);
    }
  }
}
