package jetbrains.mps.kotlin.smodel.editor;

import jetbrains.mps.editor.runtime.style.AbstractStyleClass;
import jetbrains.mps.editor.runtime.style.StyleContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;

/**
 * The style classes of the editors of Kotlin code over nodes.
 */
public class SModelStyles_StyleSheet {
  /**
   * The reference to a concept in a node type ("node<Concept>"). The code gives it no attributes
   * of its own, so the cell keeps the style of a reference cell.
   */
  public static class ConceptRefStyleClass extends AbstractStyleClass {
    public ConceptRefStyleClass(StyleContext context) {
      super(context);
    }

    @Override
    public void apply(Style style, EditorCell editorCell) {
    }
  }
}
