/*
 * Builds the editor cell for a use-site target node. If the node's concept is abstract, it shows
 * an error cell with the text "<target>". Otherwise it embeds the
 * "jetbrains.mps.lang.core.editor.alias" component in the Kotlin keyword style. The constructor
 * stores the node, and createCell must be called afterwards because every cell method reads that
 * stored node. reportNull turns null arguments or a null stored node into exceptions.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.cells.BigCellUtil;
import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.cells.EditorCell_Error;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

class IAnnotationUseSiteTarget_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public IAnnotationUseSiteTarget_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    if (context == null) {
      reportNull(0);
    }
    if (node == null) {
      reportNull(1);
    }
    this.myNode = node;
  }

  @NotNull
  public SNode getNode() {
    SNode _result = this.myNode;
    if (_result == null) {
      reportNull(2);
    }
    return _result;
  }

  EditorCell createCell() {
    return createAlternation_0();
  }

  /**
   * Whichever branch was chosen, BigCellUtil is asked for the big cell of getNode() inside it.
   * When one is found, it is flagged big and given this builder's cell context.
   */
  private EditorCell createAlternation_0() {
    boolean condition = true;
    condition = nodeCondition_al4w5u_a0();
    EditorCell alt;
    if (condition) {
      alt = createError_0();
    } else {
      alt = createComponent_0();
    }

    EditorCell bigCell = BigCellUtil.findBigCell(alt, getNode());
    if (bigCell != null) {
      bigCell.setBig(true);
      setCellContext(bigCell);
    }

    return alt;
  }

  /**
   * This is true only for abstract concepts, so a node of any concrete concept gets the alias
   * component instead of the error cell.
   */
  private boolean nodeCondition_al4w5u_a0() {
    return SNodeOperations.getConcept(myNode).isAbstract();
  }

  private EditorCell createError_0() {
    EditorCell_Error cell = new EditorCell_Error(getEditorContext(), myNode, "<target>");
    cell.setCellId("Error_al4w5u_a0");
    return cell;
  }

  private EditorCell createComponent_0() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.lang.core.editor.alias");
    Style style = new StyleImpl();
    new jetbrains.mps.kotlin.editor.KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(style, editorCell);
    // AUTO_DELETABLE is added on top of the keyword style, and putAll merges both into the cell's
    // existing style.
    style.set(StyleAttributes.AUTO_DELETABLE, true);
    editorCell.getStyle().putAll(style);
    return editorCell;
  }

  private static void reportNull(int n) {
    String msg = null;
    switch (n) {
      case 0:
      case 1:
        msg = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
      case 2:
        msg = "@NotNull method %s.%s must not return null";
        break;
    }
    Object[] args = null;
    switch (n) {
      case 0:
      case 1:
        args = new Object[3];
        break;
      case 2:
        args = new Object[2];
        break;
    }
    switch (n) {
      case 0:
        args[0] = "context";
        break;
      case 1:
        args[0] = "node";
        break;
      case 2:
        args[0] = "jetbrains/mps/kotlin/editor/IAnnotationUseSiteTarget_EditorBuilder_a";
        break;
    }
    switch (n) {
      case 0:
      case 1:
        args[1] = "jetbrains/mps/kotlin/editor/IAnnotationUseSiteTarget_EditorBuilder_a";
        break;
      case 2:
        args[1] = "getNode";
        break;
    }
    switch (n) {
      case 0:
      case 1:
        args[2] = "<init>";
        break;
    }
    String msg_1 = String.format(msg, args);
    switch (n) {
      case 0:
      case 1:
        throw new IllegalArgumentException(msg_1);
      case 2:
        throw new IllegalStateException(msg_1);
    }
  }
}
