/*
 * Has no layout of its own: a property read is shown exactly like a function call, because
 * createCell returns the cell of the same component the function call editor uses.
 */
package jetbrains.mps.baseLanguage.kotlinRefs.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Editor for a read of a Kotlin property from Java code: the call component of function-like calls.
 */
/*package*/ class KotlinPropertyGetterCall_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public KotlinPropertyGetterCall_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  /*package*/ EditorCell createCell() {
    return createComponent_0();
  }

  private EditorCell createComponent_0() {
    // The component is given as a fully qualified class name string, which must stay in step with
    // the KotlinFunctionCall_Component class; the compiler does not check it.
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.baseLanguage.kotlinRefs.editor.KotlinFunctionCall_Component");
    return editorCell;
  }
}
