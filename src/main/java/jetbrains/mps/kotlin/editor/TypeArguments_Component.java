/*
 * Reusable editor component for type arguments. It declares no context hints and builds its cells
 * by handing the context and node to a new TypeArguments_Component_ComponentBuilder_a on each
 * call.
 */
package jetbrains.mps.kotlin.editor;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditorComponent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

public class TypeArguments_Component implements ConceptEditorComponent {
  @NotNull
  public Collection<String> getContextHints() {
    // Returns the empty list from Collections.emptyList; the null check after it enforces the
    // @NotNull return contract.
    List _res_zd1hrj_a0a = Collections.emptyList();
    if (_res_zd1hrj_a0a == null) {
      reportNull(0);
    }
    return _res_zd1hrj_a0a;
  }

  @Override
  public EditorCell createEditorCell(EditorContext context, SNode node) {
    return new TypeArguments_Component_ComponentBuilder_a(context, node).createCell();
  }

  /**
   * Only one failure is reported here: getContextHints returning null, raised as
   * IllegalStateException naming this class and that method.
   */
  private static void reportNull(int index) {
    String message = null;
    switch (index) {
      default:
        message = "@NotNull method %s.%s must not return null";
    }
    int flags;
    switch (index) {
      default:
        flags = 2;
    }

    Object[] args = new Object[flags];

    switch (index) {
      default:
        args[0] = "jetbrains/mps/kotlin/editor/TypeArguments_Component";
        break;
    }

    switch (index) {
      default:
        args[1] = "getContextHints";
        break;
    }

    String exceptionMessage = String.format(message, args);

    RuntimeException exception;

    switch (index) {
      default:
        exception = new IllegalStateException(exceptionMessage);
    }

    throw exception;
  }
}
