// Stand-in for the host workbench: the completion of a property cell: the values the property has elsewhere in
// the model, for the same concept; choosing one sets it.
package jetbrains.mps.nodeEditor.cellMenu;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.SubstituteAction;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class SPropertySubstituteInfo extends AbstractSubstituteInfo {
  private final SProperty myProperty;

  public SPropertySubstituteInfo(EditorCell cell, SProperty property) {
    super(cell);
    myProperty = property;
  }

  @Override
  protected List<SubstituteAction> createActions() {
    final SNode node = getCell().getSNode();
    Set<String> values = new LinkedHashSet<>();
    if (node != null && node.getModel() != null) {
      for (SNode root : node.getModel().getRootNodes()) {
        collect(root, node, values);
      }
    }
    values.remove(node == null ? null : node.getProperty(myProperty));
    List<SubstituteAction> result = new ArrayList<>();
    for (final String value : values) {
      result.add(new SubstituteAction() {
        public String getMatchingText(String pattern) {
          return value;
        }

        public String getDescriptionText(String pattern) {
          return myProperty.getName();
        }

        public boolean canSubstitute(String pattern) {
          return value.startsWith(pattern);
        }

        public SNode substitute(EditorContext context, String pattern) {
          ((EditorCell_Property) getCell()).setText(value);
          return node;
        }
      });
    }
    return result;
  }

  private void collect(SNode n, SNode node, Set<String> values) {
    if (n.getConcept().equals(node.getConcept()) && n.getProperty(myProperty) != null) {
      values.add(n.getProperty(myProperty));
    }
    for (SNode child : n.getChildren()) {
      collect(child, node, values);
    }
  }
}
