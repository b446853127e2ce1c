// Stand-in for the host workbench: the customization context of a completion item: its information.
package jetbrains.mps.editor.runtime.completion;

import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;

public class CompletionMenuItemCustomizationContext implements EditorMenuItemCustomizationContext {
  public static final Key<CompletionItemInformation> COMPLETION_ITEM_INFORMATION = new Key<>("completion item information");
  private final CompletionItemInformation myInformation;

  public CompletionMenuItemCustomizationContext(CompletionItemInformation information) {
    myInformation = information;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T get(Key<T> key) {
    return key == COMPLETION_ITEM_INFORMATION ? (T) myInformation : null;
  }
}
