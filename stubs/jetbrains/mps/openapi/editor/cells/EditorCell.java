// Stand-in for the host workbench: a cell of the editor: a piece of the projection of a node, with its style,
// actions, role and completion.
package jetbrains.mps.openapi.editor.cells;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuLookup;
import jetbrains.mps.openapi.editor.style.Style;
import org.jetbrains.mps.openapi.language.SConceptFeature;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Unlike the MPS interface, which also covers a cell's position, size and painting, this stub
 * declares no geometry or drawing.
 */
public interface EditorCell {
  EditorContext getContext();

  SNode getSNode();

  void setSNode(SNode node);

  EditorCell getParent();

  void setParent(EditorCell parent);

  String getCellId();

  void setCellId(String cellId);

  boolean isBig();

  void setBig(boolean big);

  SConceptFeature getSRole();

  void setSRole(SConceptFeature role);

  boolean isReferenceCell();

  void setReferenceCell(boolean referenceCell);

  boolean isSelectable();

  void setSelectable(boolean selectable);

  Style getStyle();

  void setAction(CellActionType type, CellAction action);

  CellAction getAction(CellActionType type);

  SubstituteInfo getSubstituteInfo();

  void setSubstituteInfo(SubstituteInfo info);

  Object getUserObject(Object key);

  void putUserObject(Object key, Object value);

  void addKeyMap(KeyMap keyMap);

  TransformationMenuLookup getTransformationMenuLookup();

  void setTransformationMenuLookup(TransformationMenuLookup lookup);
}
