// Stand-in for the host workbench: builds the cells of nodes through the editor aspect (the concept, then its
// ancestors; the host's default cell where no editor is found), the cells of editor components, and keeps the cell
// context (node location, property) that builders push while they build.
package jetbrains.mps.openapi.editor.cells;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.nodeEditor.EditorAspectLookup;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Vertical;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.nodeEditor.cells.EditorCell_Error;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditor;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditorComponent;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.openapi.editor.menus.transformation.SNodeLocation;
import jetbrains.mps.openapi.editor.menus.transformation.SPropertyInfo;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class EditorCellFactory {
  private final EditorContext myContext;
  private final Deque<Map<Class<?>, Object>> myCellContexts = new ArrayDeque<>();

  public EditorCellFactory(EditorContext context) {
    myContext = context;
    myCellContexts.push(new HashMap<>());
  }

  public void pushCellContext() {
    myCellContexts.push(new HashMap<>(myCellContexts.peek()));
  }

  public void popCellContext() {
    myCellContexts.pop();
  }

  public void setPropertyInfo(SPropertyInfo info) {
    myCellContexts.peek().put(SPropertyInfo.class, info);
  }

  public void setNodeLocation(SNodeLocation location) {
    myCellContexts.peek().put(SNodeLocation.class, location);
  }

  /** Hands the pushed cell context (node location, property) on to the cell. */
  public void setCellContext(EditorCell cell) {
    for (Map.Entry<Class<?>, Object> e : myCellContexts.peek().entrySet()) {
      cell.putUserObject(e.getKey(), e.getValue());
    }
  }

  /** The cell of a node: its concept's editor (the concept, then its ancestors), else the host's default cell. */
  public EditorCell createEditorCell(SNode node, boolean inspector) {
    for (SAbstractConcept c : EditorAspectLookup.conceptAndAncestors(node.getConcept())) {
      for (EditorAspectDescriptor d : EditorAspectLookup.descriptors(c)) {
        Collection<ConceptEditor> editors = d.getDeclaredEditors(c);
        if (!editors.isEmpty()) {
          ConceptEditor editor = editors.iterator().next();
          pushCellContext();
          try {
            EditorCell cell = inspector ? editor.createInspectedCell(myContext, node) : editor.createEditorCell(myContext, node);
            cell.setBig(true);
            return cell;
          } finally {
            popCellContext();
          }
        }
      }
    }
    return createDefaultCell(node);
  }

  /** The host's default cell: the concept's name, then each property value and each child's cell, indented. */
  private EditorCell createDefaultCell(SNode node) {
    EditorCell_Collection result = new EditorCell_Collection(myContext, node, new CellLayout_Vertical());
    result.setBig(true);
    result.addEditorCell(new EditorCell_Constant(myContext, node, node.getConcept().getName()));
    for (SProperty p : node.getProperties()) {
      result.addEditorCell(indented(new EditorCell_Constant(myContext, node, p.getName() + " = " + node.getProperty(p))));
    }
    for (SNode child : node.getChildren()) {
      result.addEditorCell(indented(createEditorCell(child, false)));
    }
    return result;
  }

  private static EditorCell indented(EditorCell cell) {
    cell.getStyle().set(StyleAttributes.INDENT_LAYOUT_INDENT, true);
    return cell;
  }

  /** The cell of the editor component with the given id, declared for the node's concept or an ancestor. */
  public EditorCell createEditorComponentCell(SNode node, String componentId) {
    for (SAbstractConcept c : EditorAspectLookup.conceptAndAncestors(node.getConcept())) {
      for (EditorAspectDescriptor d : EditorAspectLookup.descriptors(c)) {
        Collection<ConceptEditorComponent> components = d.getDeclaredEditorComponents(c, componentId);
        if (!components.isEmpty()) {
          return components.iterator().next().createEditorCell(myContext, node);
        }
      }
    }
    if ("jetbrains.mps.lang.core.editor.alias".equals(componentId)) {
      String alias = node.getConcept().getConceptAlias();
      return new EditorCell_Constant(myContext, node, alias == null || alias.isEmpty() ? node.getConcept().getName() : alias);
    }
    return new EditorCell_Error(myContext, node, "<no component " + componentId + ">");
  }
}
