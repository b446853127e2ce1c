/*
 * Defers building an editor cell until compute runs, combining the outer builder's context and
 * node with the stored node.
 */
package jetbrains.mps.lang.smodelTests.editor;

import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.util.Computable;

import org.jetbrains.mps.openapi.model.SNode;

class ReferenceContainer_EditorBuilder_a$1$1 implements Computable<EditorCell> {
  final SNode targetNode;
  final ReferenceContainer_EditorBuilder_a$1 outer;

  ReferenceContainer_EditorBuilder_a$1$1(ReferenceContainer_EditorBuilder_a$1 outer, SNode node) {
    this.outer = outer;
    targetNode = node;
  }

  public EditorCell compute() {
    // Nothing is cached; each call builds a new cell from a fresh Inline_Builder_jpb8dn_a1a1b0.
    return new ReferenceContainer_EditorBuilder_a.Inline_Builder_jpb8dn_a1a1b0(outer.getEditorContext(), outer.getNode(), targetNode).createCell();
  }
}
