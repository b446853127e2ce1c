/*
 * Builds the editor cells for a TypeParameterReference node: an indented collection holding a
 * reference cell for the parameter link and, only when isNullable is true, a trailing "?"
 * constant. The reference cell displays its target through Inline_Builder0, which renders the
 * target's name property as an editable property cell. When the node carries a link attribute for
 * parameter, or the target carries a property attribute for name, the first such attribute wraps
 * the plain cell. Each builder keeps its node in a field set once by its constructor, and
 * createCell is the entry point.
 */
package jetbrains.mps.kotlin.editor;

import java.util.Objects;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.CellUtil;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.LinkAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.core.behavior.PropertyAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.editor.cellProviders.SReferenceCellProvider;
import jetbrains.mps.lang.editor.menus.transformation.NamedTransformationMenuLookup;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellActions.CellAction_DeleteNode;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SPropertySubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SReferenceSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SReferenceSubstituteInfoSmartReferenceDecorator;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.nodeEditor.cells.EditorCell_Error;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.nodeEditor.cells.SPropertyAccessor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.menus.transformation.SPropertyInfo;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.openapi.editor.update.AttributeKind;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

class TypeParameterReference_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public TypeParameterReference_EditorBuilder_a(@NotNull EditorContext editorContext, @NotNull SNode node) {
    super(editorContext);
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
    // The indent layout places the reference cell and the optional "?" one after another; setBig
    // marks this collection as the outermost cell for myNode.
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_rj8gug_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    editorCell.addEditorCell(this.createRefCell_0());
    // With isNullable false the collection holds only the reference cell, so a nullable reference
    // renders as, for example, "T?" and a non-nullable one as "T".
    if (nodeCondition_rj8gug_a1a()) {
      editorCell.addEditorCell(this.createConstant_0());
    }
    return editorCell;
  }

  private boolean nodeCondition_rj8gug_a1a() {
    return SPropertyOperations.getBoolean((SNode) (myNode), PROPS.isNullable);
  }

  private EditorCell createRefCell_0() {
    // Held in a final local so that the anonymous filter further down can compare against it.
    final SReferenceLink referenceLink = LINKS.parameter;
    SReferenceCellProvider provider = new SReferenceCellProvider(this.getNode(), referenceLink, this.getEditorContext()) {
      @Override
      protected EditorCell createReferenceCell(SNode referent) {
        // The cell is built through the update session together with referent and the parameter
        // link, which records that this cell shows that referenced node.
        EditorCell refNodeCell = getUpdateSession().updateReferencedNodeCell(() -> {
          return new TypeParameterReference_EditorBuilder_a.Inline_Builder0(getEditorContext(), getNode(), referent).createCell();
        }, referent, LINKS.parameter);
        CellUtil.setupIDeprecatableStyles(referent, refNodeCell);
        // The semantic node is set back to the referencing node, so actions on the displayed name
        // act on the TypeParameterReference and not on the target parameter.
        setSemanticNodeToCells(refNodeCell, getNode());
        installDeleteActions_notnull_smartReference(refNodeCell);
        return refNodeCell;
      }

      @Override
      protected EditorCell createErrorCell(String pattern) {
        EditorCell_Error errorCell = new EditorCell_Error(getEditorContext(), getNode(), pattern, true);
        errorCell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(getNode(), CellAction_DeleteNode.DeleteDirection.FORWARD));
        errorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(getNode(), CellAction_DeleteNode.DeleteDirection.BACKWARD));
        return errorCell;
      }
    };
    provider.setNoTargetText("<no parameter>");
    EditorCell editorCell = provider.createCell();
    // A role is set only when the provider left none, which marks the cell as the reference cell
    // for parameter without overriding a role the provider already chose.
    if (editorCell.getSRole() == null) {
      editorCell.setReferenceCell(true);
      editorCell.setSRole(LINKS.parameter);
    }
    Style tmpStyle;
    tmpStyle = new StyleImpl();
    tmpStyle.set(StyleAttributes.AUTO_DELETABLE, true);
    editorCell.getStyle().putAll(tmpStyle);
    // Instead of the default transformation menu, this cell uses the named
    // INullableType_SetNullable_Transform menu of INullableType.
    editorCell.setTransformationMenuLookup(new NamedTransformationMenuLookup(LanguageRegistry.getInstance(this.getEditorContext().getRepository()), CONCEPTS.INullableType, "jetbrains.mps.kotlin.editor.INullableType_SetNullable_Transform"));
    // Completion on this cell is driven by the reference substitute info for parameter, wrapped in
    // the smart-reference decorator.
    editorCell.setSubstituteInfo(new SReferenceSubstituteInfoSmartReferenceDecorator(new SReferenceSubstituteInfo(editorCell, referenceLink)));
    // The first step lists every link attribute on myNode; the filter then keeps only those whose
    // link equals parameter.
    Iterable<SNode> referenceAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.LinkAttribute);
    final Iterable<SNode> currentReferenceAttributes = Sequence.fromIterable((referenceAttributes)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return Objects.equals(LinkAttribute__BehaviorDescriptor.getLink_id1avfQ4BEFo6.invoke(it), referenceLink);
      }
    });
    // Only the first matching attribute is used to wrap the cell; if no attribute matches, the
    // plain reference cell is returned.
    if (Sequence.fromIterable((currentReferenceAttributes)).isNotEmpty()) {
      EditorManager editorManager = EditorManager.getInstanceFromContext(this.getEditorContext());
      return editorManager.createNodeRoleAttributeCell(Sequence.fromIterable((currentReferenceAttributes)).first(), AttributeKind.REFERENCE, editorCell);
    }
    return editorCell;
  }

  private EditorCell createConstant_0() {
    // PUNCTUATION_LEFT suppresses the gap on the left of the "?", so it sits directly after the
    // parameter name.
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "?");
    editorCell.setCellId("Constant_rj8gug_b0");
    Style tmpStyle0;
    tmpStyle0 = new StyleImpl();
    tmpStyle0.set(StyleAttributes.PUNCTUATION_LEFT, true);
    editorCell.getStyle().putAll(tmpStyle0);
    // Set to an empty string, so the cell contributes no placeholder text of its own.
    editorCell.setDefaultText("");
    return editorCell;
  }

  private static final class PROPS {
    /*package*/ static final SProperty isNullable = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373698L, 6234117012688354198L, "isNullable");
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink parameter = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2441172150875731341L, 2441172150875731342L, "parameter");
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept INullableType = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373698L, "jetbrains.mps.kotlin.structure.INullableType");
    /*package*/ static final SConcept LinkAttribute = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049745L, "jetbrains.mps.lang.core.structure.LinkAttribute");
    /*package*/ static final SConcept PropertyAttribute = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");
  }

  /**
   * Renders the target of a parameter reference: myNode is the referenced node, and
   * myReferencingNode is the TypeParameterReference that points to it.
   */
  static class Inline_Builder0 extends AbstractEditorBuilder {
    @NotNull
    private SNode myNode;
    private SNode myReferencingNode;

    /*package*/ Inline_Builder0(@NotNull EditorContext editorContext, SNode referencingNode, @NotNull SNode node) {
      super(editorContext);
      myReferencingNode = referencingNode;
      myNode = node;
    }

    /*package*/ EditorCell createCell() {
      return createProperty_0();
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    private EditorCell createProperty_0() {
      // The push and pop surround the build so that the property info set below applies only while
      // this cell is created; the finally block keeps the cell-factory context stack balanced even
      // if creation throws.
      getCellFactory().pushCellContext();
      try {
        SProperty property = PROPS.name;
        getCellFactory().setPropertyInfo(new SPropertyInfo(myNode, property));
        EditorCell_Property editorCell = EditorCell_Property.create(getEditorContext(), new SPropertyAccessor(myNode, property, true, false), myNode);
        // Shown in place of the name when the target's name property has no value.
        editorCell.setDefaultText("<no name>");
        editorCell.setCellId("property_name");
        editorCell.setSubstituteInfo(new SPropertySubstituteInfo(editorCell, property));
        setCellContext(editorCell);
        {
          EditorCell result = editorCell;
          // Uses the same approach as the reference cell: the attributes on the target are
          // filtered to property attributes for name, and the first match wraps the property cell.
          Iterable<SNode> propertyAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.PropertyAttribute);
          final Iterable<SNode> currentPropertyAttributes = Sequence.fromIterable((propertyAttributes)).where(new IWhereFilter<SNode>() {
            public boolean accept(SNode it) {
              return Objects.equals(PropertyAttribute__BehaviorDescriptor.getProperty_id1avfQ4BBzOo.invoke(it), property);
            }
          });
          if (Sequence.fromIterable((currentPropertyAttributes)).isNotEmpty()) {
            EditorManager editorManager = EditorManager.getInstanceFromContext(this.getEditorContext());
            result = editorManager.createNodeRoleAttributeCell(Sequence.fromIterable((currentPropertyAttributes)).first(), AttributeKind.PROPERTY, editorCell);
          }
          return result;
        }
      } finally {
        getCellFactory().popCellContext();
      }
    }
  }
}
