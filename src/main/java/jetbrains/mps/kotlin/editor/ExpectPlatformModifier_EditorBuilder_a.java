/*
 * Builds the editor for an expect-platform modifier node: an indented collection holding a single
 * constant cell with the text "expect", styled as a keyword. createCell delegates to
 * createCollection_0, which creates the root collection and adds the constant made by
 * createConstant_0. Null arguments and a null node field are reported through $$$reportNull$$$0 as
 * IllegalArgumentException or IllegalStateException.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

/*package*/ class ExpectPlatformModifier_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  /**
   * A null context throws IllegalArgumentException (index 0) and a null node throws it with index
   * 1, before any field is set.
   */
  public ExpectPlatformModifier_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    if (context == null) {
      $$$reportNull$$$0(0);
    }
    if (node == null) {
      $$$reportNull$$$0(1);
    }
    this.myNode = node;
  }

  @NotNull
  public SNode getNode() {
    SNode myNode = this.myNode;
    if (myNode == null) {
      $$$reportNull$$$0(2);
    }
    return myNode;
  }

  EditorCell createCell() {
    return createCollection_0();
  }

  /**
   * setBig(true) makes this collection the top-level cell for myNode; the keyword is its only
   * child.
   */
  private EditorCell createCollection_0() {
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_lw5hr8_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    editorCell.addEditorCell(createConstant_0());
    return editorCell;
  }

  /**
   * The keyword style is applied into a fresh StyleImpl and then copied with putAll, so it is
   * added on top of the cell's existing style.
   */
  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "expect");
    editorCell.setCellId("Constant_lw5hr8_a0");
    Style style = new StyleImpl();
    new jetbrains.mps.kotlin.editor.KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }
  /**
   * Index 1 names the 'node' parameter and 2 gives IllegalStateException for getNode; index 0 and
   * any unknown index name the 'context' parameter of the constructor.
   */
  private static void $$$reportNull$$$0(int index) {
    String message;
    switch (index) {
      case 0:
      case 1:
      default:
        message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
      case 2:
        message = "@NotNull method %s.%s must not return null";
        break;
    }
    Object[] args;
    switch (index) {
      case 0:
      default:
        args = new Object[]{"context", "jetbrains/mps/kotlin/editor/ExpectPlatformModifier_EditorBuilder_a", "<init>"};
        break;
      case 1:
        args = new Object[]{"node", "jetbrains/mps/kotlin/editor/ExpectPlatformModifier_EditorBuilder_a", "<init>"};
        break;
      case 2:
        args = new Object[]{"jetbrains/mps/kotlin/editor/ExpectPlatformModifier_EditorBuilder_a", "getNode"};
        break;
    }
    RuntimeException exception;
    switch (index) {
      case 0:
      case 1:
      default:
        exception = new IllegalArgumentException(String.format(message, args));
        break;
      case 2:
        exception = new IllegalStateException(String.format(message, args));
        break;
    }
    throw exception;
  }
}
