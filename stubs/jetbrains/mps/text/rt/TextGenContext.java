// Stand-in for the host workbench: what a text generator gets: the node it writes and the buffer it writes into.
package jetbrains.mps.text.rt;

import jetbrains.mps.text.TextBuffer;
import org.jetbrains.mps.openapi.model.SNode;

public interface TextGenContext {
  SNode getPrimaryInput();

  TextBuffer getBuffer();
}
