// Stand-in for the host workbench: the trace that menus and parts push while they create items.
package jetbrains.mps.openapi.editor.menus;

import java.util.ArrayList;
import java.util.List;

public class EditorMenuTrace {
  private final List<EditorMenuDescriptor> myStack = new ArrayList<>();

  public void pushTraceInfo() {
    myStack.add(null);
  }

  public void popTraceInfo() {
    myStack.remove(myStack.size() - 1);
  }

  public void setDescriptor(EditorMenuDescriptor descriptor) {
    myStack.set(myStack.size() - 1, descriptor);
  }

  public EditorMenuTraceInfo getTraceInfo() {
    List<EditorMenuDescriptor> result = new ArrayList<>();
    for (EditorMenuDescriptor d : myStack) {
      if (d != null) {
        result.add(d);
      }
    }
    return new EditorMenuTraceInfo(result);
  }
}
