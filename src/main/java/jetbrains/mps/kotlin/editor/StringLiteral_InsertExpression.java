/*
 * Binds the $ key to an action that inserts a new string expression evaluation node right after
 * the selected part. It works only when the selected node is a raw text part whose direct parent
 * is a string literal line, and after inserting it moves the selection to the new node. The key
 * map stores its single action in a map keyed by the key text and hands callers a read-only view.
 * canExecute checks the selection shape that execute then relies on when it inserts a sibling of
 * the selected node.
 */
package jetbrains.mps.kotlin.editor;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.KeyMap;
import jetbrains.mps.openapi.editor.cells.KeyMapAction;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class StringLiteral_InsertExpression implements KeyMap {
  /**
   * A LinkedHashMap keeps the actions in insertion order when they are iterated.
   */
  private final Map<String, KeyMapAction> myActions = new LinkedHashMap<String, KeyMapAction>();

  public StringLiteral_InsertExpression() {
    myActions.put("$", new StringLiteral_InsertExpression_Action0());
  }

  public Map<String, KeyMapAction> getActions() {
    // Callers get an unmodifiable view, so they cannot add or remove key bindings.
    return Collections.unmodifiableMap(myActions);
  }

  /**
   * In the text of a string literal line, inserts a string template expression ${...} after that text.
   */
  public static class StringLiteral_InsertExpression_Action0 implements KeyMapAction {
    public String getDescriptionText() {
      return "insert expression";
    }

    public boolean canExecute(EditorContext editorContext) {
      SNode part = editorContext.getSelectedNode();
      // Both checks must pass. A raw node that is not directly inside a line fails, and so does a
      // selected line itself.
      return SNodeOperations.isInstanceOf(part, CONCEPTS.StringLiteralRaw) && SNodeOperations.isInstanceOf(SNodeOperations.getParent(part), CONCEPTS.StringLiteralLine);
    }

    public void execute(EditorContext editorContext) {
      // The new node becomes the next sibling of the selected raw part, so text typed before $
      // stays in that part and the expression follows it.
      SNode evaluation = SNodeOperations.insertNextSiblingChild(editorContext.getSelectedNode(), SConceptOperations.createNewNode(CONCEPTS.StringExpressionEvaluation));
      // The selection moves to the new node according to the editor's focus policy, so typing
      // continues inside the expression.
      editorContext.selectWRTFocusPolicy(evaluation);
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept StringLiteralRaw = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1243006380188575965L, "jetbrains.mps.kotlin.structure.StringLiteralRaw");
    /*package*/ static final SConcept StringLiteralLine = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 6389031306614148912L, "jetbrains.mps.kotlin.structure.StringLiteralLine");
    /*package*/ static final SConcept StringExpressionEvaluation = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373283L, "jetbrains.mps.kotlin.structure.StringExpressionEvaluation");
  }
}
