// Stand-in for the host workbench: says where a menu or menu part comes from, for the menu trace.
package jetbrains.mps.openapi.editor.menus;

public interface EditorMenuDescriptor {
  String getText();
}
