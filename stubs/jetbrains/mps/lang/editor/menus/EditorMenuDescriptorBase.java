// Stand-in for the host workbench: a menu descriptor: a text and the node it was generated from.
package jetbrains.mps.lang.editor.menus;

import jetbrains.mps.openapi.editor.menus.EditorMenuDescriptor;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class EditorMenuDescriptorBase implements EditorMenuDescriptor {
  private final String myText;
  private final SNodeReference mySource;

  public EditorMenuDescriptorBase(String text, SNodeReference source) {
    myText = text;
    mySource = source;
  }

  @Override
  public String getText() {
    return myText;
  }

  public SNodeReference getSourceNode() {
    return mySource;
  }
}
