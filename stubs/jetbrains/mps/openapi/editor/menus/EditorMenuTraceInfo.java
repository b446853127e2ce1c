// Stand-in for the host workbench: the trace of one menu item: the descriptors of the menus and parts it came
// through, outermost first.
package jetbrains.mps.openapi.editor.menus;

import java.util.List;

public final class EditorMenuTraceInfo {
  private final List<EditorMenuDescriptor> myDescriptors;

  public EditorMenuTraceInfo(List<EditorMenuDescriptor> descriptors) {
    myDescriptors = descriptors;
  }

  public List<EditorMenuDescriptor> getDescriptors() {
    return myDescriptors;
  }
}
