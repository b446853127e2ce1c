/*
 * Defers building an editor cell until compute runs, pairing the outer builder's editor context
 * and node with the node passed in.
 */
package jetbrains.mps.lang.smodelTests.editor;

import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.util.Computable;

import org.jetbrains.mps.openapi.model.SNode;

class ReferenceContainer_EditorBuilder_a$3$1 implements Computable<EditorCell> {
  final SNode targetNode;
  final ReferenceContainer_EditorBuilder_a$3 outer;

  ReferenceContainer_EditorBuilder_a$3$1(ReferenceContainer_EditorBuilder_a$3 outer, SNode node) {
    this.outer = outer;
    targetNode = node;
  }

  public EditorCell compute() {
    // No cell is cached; every call builds a new Inline_Builder_jpb8dn_a1b1b0 cell.
    return new ReferenceContainer_EditorBuilder_a.Inline_Builder_jpb8dn_a1b1b0(outer.getEditorContext(), outer.getNode(), targetNode).createCell();
  }
}
