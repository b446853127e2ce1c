package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/*package*/ class BinLiteral_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public BinLiteral_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  /*package*/ EditorCell createCell() {
    return createCollection_0();
  }

  private EditorCell createCollection_0() {
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_dqul7g_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    editorCell.addEditorCell(createConstant_0());
    if (nodeCondition_dqul7g_b0()) {
      editorCell.addEditorCell(createConstant_1());
    }
    if (nodeCondition_dqul7g_c0()) {
      editorCell.addEditorCell(createConstant_2());
    }
    return editorCell;
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "0b");
    editorCell.setCellId("Constant_dqul7g_a0");
    editorCell.setDefaultText("");
    return editorCell;
  }

  private EditorCell createConstant_1() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "u");
    editorCell.setCellId("Constant_dqul7g_b0");
    Style style = new StyleImpl();
    style.set(StyleAttributes.PUNCTUATION_LEFT, true);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private boolean nodeCondition_dqul7g_b0() {
    return SPropertyOperations.getBoolean(myNode, PROPS.unsigned);
  }

  private EditorCell createConstant_2() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "L");
    editorCell.setCellId("Constant_dqul7g_c0");
    Style style = new StyleImpl();
    style.set(StyleAttributes.PUNCTUATION_LEFT, true);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private boolean nodeCondition_dqul7g_c0() {
    return SPropertyOperations.getBoolean(myNode, PROPS.long$u5kz);
  }

  private static final class PROPS {
    /*package*/ static final SProperty long$u5kz = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 7138249191279592966L, 5332309673433868805L, "long");
    /*package*/ static final SProperty unsigned = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 7138249191279592966L, 5332309673433848968L, "unsigned");
  }
}
