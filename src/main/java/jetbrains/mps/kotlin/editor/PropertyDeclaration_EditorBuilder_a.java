/*
 * Builds the cells of a property declaration node as one indent-layout collection marked as its
 * top cell. Cells are added in a fixed order: the annotations, visibility and inheritance
 * components; then keywords chosen from the node's boolean properties; then the type-parameter and
 * receiver-type components; then the declaration child; and, if present, the assignment child. The
 * keyword cells and the assignment child depend on conditions checked each time the collection is
 * built, while the other cells always appear. Each child link has its own nested single-role
 * provider, which builds the child cell or an empty placeholder and installs delete actions,
 * substitute info and the link role.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.cellActions.CellAction_DeleteSmart;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.lang.editor.cellProviders.SingleRoleCellProvider;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SEmptyContainmentSubstituteInfo;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.DefaultSubstituteInfo;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.SubstituteInfo;
import jetbrains.mps.openapi.editor.menus.transformation.SNodeLocation;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/*package*/ class PropertyDeclaration_EditorBuilder_a extends AbstractEditorBuilder {
  /**
   * The property declaration being drawn; it is set in the constructor and shared by all create
   * methods and conditions.
   */
  @NotNull
  private SNode myNode;

  public PropertyDeclaration_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  /*package*/ EditorCell createCell() {
    return createCollection_0();
  }

  private EditorCell createCollection_0() {
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_tb4bdc_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    editorCell.addEditorCell(createComponent_2());
    editorCell.addEditorCell(createComponent_3());
    editorCell.addEditorCell(createComponent_4());
    // Keyword choice, traced: isConstant true with isReadonly true gives "const val", and
    // isConstant false with isReadonly false gives "var". The val and var conditions are exact
    // opposites, so one of the two always appears, and "const" is decided separately in front of
    // it.
    if (nodeCondition_tb4bdc_a0()) {
      editorCell.addEditorCell(createConstant_0());
    }
    if (nodeCondition_tb4bdc_b0()) {
      editorCell.addEditorCell(createConstant_1());
    }
    if (nodeCondition_tb4bdc_c0()) {
      editorCell.addEditorCell(createConstant_2());
    }
    editorCell.addEditorCell(createComponent_0());
    editorCell.addEditorCell(createComponent_1());
    editorCell.addEditorCell(createRefNode_0());
    // The assignment cell is left out when the link is empty, so no placeholder appears after the
    // declaration.
    if (nodeCondition_tb4bdc_g0()) {
      editorCell.addEditorCell(createRefNode_1());
    }
    return editorCell;
  }

  private EditorCell createComponent_2() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.Annotations_Component");
    Style style = new StyleImpl();
    // Sets the indent layout's new-line flag on the annotations cell, so the line breaks after the
    // annotations and the modifiers start a new line.
    style.set(StyleAttributes.INDENT_LAYOUT_NEW_LINE, true);
    editorCell.getStyle().putAll(style);
    return editorCell;
  }

  private EditorCell createComponent_3() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.Visibility_Component");
    return editorCell;
  }

  private EditorCell createComponent_4() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.IInheritable_Component");
    return editorCell;
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "const");
    editorCell.setCellId("Constant_tb4bdc_a0");
    Style style = new StyleImpl();
    // Keyword styling comes from the stylesheet's KeywordStyleClass, applied to a fresh style that
    // is then merged into the cell's style.
    new KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private boolean nodeCondition_tb4bdc_a0() {
    // Reads isConstant as a boolean; the const keyword is shown only when it is true.
    return SPropertyOperations.getBoolean(myNode, PROPS.isConstant);
  }

  private EditorCell createConstant_1() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "val");
    editorCell.setCellId("Constant_tb4bdc_b0");
    Style style = new StyleImpl();
    new KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private boolean nodeCondition_tb4bdc_b0() {
    // The val keyword is shown when isReadonly is true.
    return SPropertyOperations.getBoolean(myNode, PROPS.isReadonly);
  }

  private EditorCell createConstant_2() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "var");
    editorCell.setCellId("Constant_tb4bdc_c0");
    Style style = new StyleImpl();
    new KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private boolean nodeCondition_tb4bdc_c0() {
    // This is the negation of the val condition, so var and val never appear together.
    return !(SPropertyOperations.getBoolean(myNode, PROPS.isReadonly));
  }

  private EditorCell createComponent_0() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.TypeParameters_Component");
    return editorCell;
  }

  private EditorCell createComponent_1() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.ReceiverType_Component");
    return editorCell;
  }

  private EditorCell createRefNode_0() {
    // The declaration child always gets a cell: its own editor, or the "<no declaration>"
    // placeholder when unset.
    SingleRoleCellProvider provider = new declarationSingleRoleHandler_tb4bdc_0(myNode, LINKS.declaration, getEditorContext());
    EditorCell editorCell = provider.createCell();
    return editorCell;
  }

  private EditorCell createRefNode_1() {
    SingleRoleCellProvider provider = new assignmentSingleRoleHandler_tb4bdc_1(myNode, LINKS.assignment, getEditorContext());
    EditorCell editorCell = provider.createCell();
    return editorCell;
  }

  private boolean nodeCondition_tb4bdc_g0() {
    // True only when the assignment link holds a node.
    return SLinkOperations.getTarget(myNode, LINKS.assignment) != null;
  }

  private static class declarationSingleRoleHandler_tb4bdc_0 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public declarationSingleRoleHandler_tb4bdc_0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    protected EditorCell createChildCell(SNode child) {
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      // Delete and Backspace both run a smart delete of this child from the owner's declaration
      // link.
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.declaration, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.declaration, child));
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    private void installCellInfo(SNode child, EditorCell editorCell, boolean isEmpty) {
      // Substitute info is replaced only when missing or of the default kind, so a child editor's
      // own substitute info survives. The placeholder gets the empty-containment variant.
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo(isEmpty ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell));
      }
      // The role is set only if the cell has none yet.
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.declaration);
      }
    }

    @Override
    protected EditorCell createEmptyCell() {
      // The node location points menus on the placeholder at this property's declaration link. The
      // context is popped in finally even if building the cell throws.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.declaration));
      try {
        EditorCell editorCell = super.createEmptyCell();
        editorCell.setCellId("empty_declaration");
        installCellInfo(null, editorCell, true);
        setCellContext(editorCell);
        return editorCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    protected String getNoTargetText() {
      // Placeholder text while the declaration is unset.
      return "<no declaration>";
    }
  }

  private static class assignmentSingleRoleHandler_tb4bdc_1 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public assignmentSingleRoleHandler_tb4bdc_1(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    protected EditorCell createChildCell(SNode child) {
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      // Uses the same delete wiring as the declaration provider, bound to the assignment link.
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.assignment, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.assignment, child));
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    private void installCellInfo(SNode child, EditorCell editorCell, boolean isEmpty) {
      // Follows the same substitute-info rule as above: a custom one is kept, and a missing or
      // default one is replaced.
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo(isEmpty ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell));
      }
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.assignment);
      }
    }

    @Override
    protected EditorCell createEmptyCell() {
      getCellFactory().pushCellContext();
      // Menus on this placeholder insert into the assignment link, and the pushed context is
      // always popped.
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.assignment));
      try {
        EditorCell editorCell = super.createEmptyCell();
        editorCell.setCellId("empty_assignment");
        installCellInfo(null, editorCell, true);
        setCellContext(editorCell);
        return editorCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    protected String getNoTargetText() {
      // Placeholder text for an unset assignment; the builder adds this provider's cell only when
      // an assignment exists.
      return "<no assignment>";
    }
  }

  /**
   * Property handles resolved from language, concept and property ids together with the property
   * name.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isConstant = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 1314219036499415210L, 1243006380190661501L, "isConstant");
    /*package*/ static final SProperty isReadonly = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 1314219036499415210L, 2936055411806090009L, "isReadonly");
  }

  /**
   * Containment link handles for the assignment and declaration children, looked up by ids and
   * link name.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink assignment = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036499415210L, 2936055411798374330L, "assignment");
    /*package*/ static final SContainmentLink declaration = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373537L, 1314219036499436525L, "declaration");
  }
}
