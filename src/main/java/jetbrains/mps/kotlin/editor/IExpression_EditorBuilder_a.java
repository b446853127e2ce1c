/*
 * Selects the cell for a node from its concept. An abstract concept yields an error cell with the
 * placeholder "<expression>", and any concrete concept yields the core alias editor component. On
 * each build, createAlternation_0 also marks the node's big cell within whichever cell was chosen.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.cells.BigCellUtil;
import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.cells.EditorCell_Error;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

/*package*/ class IExpression_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public IExpression_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  /*package*/ EditorCell createCell() {
    return createAlternation_0();
  }

  private EditorCell createAlternation_0() {
    EditorCell editorCell = (nodeCondition_8q754t_a() ? createError_0() : createComponent_0());
    // The big cell is searched for, not assumed to be the chosen cell, because the component may
    // nest it. It is marked and given the builder's context only when found.
    EditorCell bigCell = BigCellUtil.findBigCell(editorCell, getNode());
    if (bigCell != null) {
      bigCell.setBig(true);
      setCellContext(bigCell);
    }
    return editorCell;
  }

  private boolean nodeCondition_8q754t_a() {
    return SNodeOperations.getConcept(myNode).isAbstract();
  }

  private EditorCell createError_0() {
    EditorCell_Error editorCell = new EditorCell_Error(getEditorContext(), myNode, "<expression>");
    editorCell.setCellId("Error_8q754t_a0");
    return editorCell;
  }

  private EditorCell createComponent_0() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.lang.core.editor.alias");
    return editorCell;
  }
}
