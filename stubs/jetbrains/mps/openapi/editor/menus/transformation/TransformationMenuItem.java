// Stand-in for the host workbench: an item of a transformation menu.
package jetbrains.mps.openapi.editor.menus.transformation;

public interface TransformationMenuItem {
}
