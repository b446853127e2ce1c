/*
 * Builds the editor cell for an IInheritanceModifier node. The result is one indented collection,
 * marked as the node's big cell and given the builder's cell context. Its only child is the editor
 * component "jetbrains.mps.lang.core.editor.alias" for the same node. That component is styled
 * with the keyword style class.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

class IInheritanceModifier_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public IInheritanceModifier_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  EditorCell createCell() {
    return createCollection_0();
  }

  private EditorCell createCollection_0() {
    EditorCell_Collection editorCell_coll_0 = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell_coll_0.setCellId("Collection_lgvfju_a");
    // The collection is flagged big because it is the top cell the editor produces for this node.
    editorCell_coll_0.setBig(true);
    setCellContext(editorCell_coll_0);
    editorCell_coll_0.addEditorCell(createComponent_0());
    return editorCell_coll_0;
  }

  private EditorCell createComponent_0() {
    EditorCell component_editorCell_constant_0 = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.lang.core.editor.alias");
    Style component_style = new StyleImpl();
    // The keyword style is first applied into an empty StyleImpl. That style is then merged into
    // the component cell's own style, so the keyword attributes are added on top of it.
    new KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(component_style, component_editorCell_constant_0);
    component_editorCell_constant_0.getStyle().putAll(component_style);
    return component_editorCell_constant_0;
  }
}
