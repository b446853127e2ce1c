// Stand-in for the host workbench: a language's customizer of menu items (e.g. their priority).
package jetbrains.mps.openapi.editor.menus.style;

public interface EditorMenuItemCustomizer {
  void customize(EditorMenuItemStyle style, EditorMenuItemCustomizationContext context);
}
