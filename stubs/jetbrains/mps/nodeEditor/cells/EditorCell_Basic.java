// Stand-in for the host workbench: what all cells share: node, id, role, style, actions, completion, user objects.
package jetbrains.mps.nodeEditor.cells;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellAction;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.KeyMap;
import jetbrains.mps.openapi.editor.cells.SubstituteInfo;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuLookup;
import jetbrains.mps.openapi.editor.style.Style;
import org.jetbrains.mps.openapi.language.SConceptFeature;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Unlike MPS's own EditorCell_Basic, which also lays out and paints its cell, this stub only holds
 * what is set on it and does no layout, painting or key handling.
 */
public abstract class EditorCell_Basic implements EditorCell {
  private final EditorContext myContext;
  private SNode myNode;
  private EditorCell myParent;
  private String myCellId;
  private boolean myBig;
  private SConceptFeature myRole;
  private boolean myReferenceCell;
  private boolean mySelectable = true;
  private final Style myStyle = new StyleImpl();
  private final Map<CellActionType, CellAction> myActions = new EnumMap<>(CellActionType.class);
  private SubstituteInfo mySubstituteInfo;
  private final Map<Object, Object> myUserObjects = new HashMap<>();
  private final List<KeyMap> myKeyMaps = new ArrayList<>();
  private TransformationMenuLookup myTransformationMenuLookup;

  protected EditorCell_Basic(EditorContext context, SNode node) {
    myContext = context;
    myNode = node;
  }

  public EditorContext getContext() {
    return myContext;
  }

  public SNode getSNode() {
    return myNode;
  }

  public void setSNode(SNode node) {
    myNode = node;
  }

  public EditorCell getParent() {
    return myParent;
  }

  public void setParent(EditorCell parent) {
    myParent = parent;
  }

  public String getCellId() {
    return myCellId;
  }

  public void setCellId(String cellId) {
    myCellId = cellId;
  }

  public boolean isBig() {
    return myBig;
  }

  public void setBig(boolean big) {
    myBig = big;
  }

  public SConceptFeature getSRole() {
    return myRole;
  }

  public void setSRole(SConceptFeature role) {
    myRole = role;
  }

  public boolean isReferenceCell() {
    return myReferenceCell;
  }

  public void setReferenceCell(boolean referenceCell) {
    myReferenceCell = referenceCell;
  }

  public boolean isSelectable() {
    return mySelectable;
  }

  public void setSelectable(boolean selectable) {
    mySelectable = selectable;
  }

  public Style getStyle() {
    return myStyle;
  }

  public void setAction(CellActionType type, CellAction action) {
    myActions.put(type, action);
  }

  public CellAction getAction(CellActionType type) {
    return myActions.get(type);
  }

  public SubstituteInfo getSubstituteInfo() {
    return mySubstituteInfo;
  }

  public void setSubstituteInfo(SubstituteInfo info) {
    mySubstituteInfo = info;
  }

  public Object getUserObject(Object key) {
    return myUserObjects.get(key);
  }

  public void putUserObject(Object key, Object value) {
    myUserObjects.put(key, value);
  }

  public void addKeyMap(KeyMap keyMap) {
    myKeyMaps.add(keyMap);
  }

  public List<KeyMap> getKeyMaps() {
    return myKeyMaps;
  }

  public TransformationMenuLookup getTransformationMenuLookup() {
    return myTransformationMenuLookup;
  }

  public void setTransformationMenuLookup(TransformationMenuLookup lookup) {
    myTransformationMenuLookup = lookup;
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + "[" + myCellId + "]";
  }
}
