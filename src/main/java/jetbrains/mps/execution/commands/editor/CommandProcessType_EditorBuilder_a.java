/*
 * Builds the editor cells for a command process type node: a keyword-styled alias, a "<" constant,
 * the name of the referenced command declaration, and a ">" constant, all inside one indented
 * collection. createCell hands off to createCollection_0, which calls the four child builders in
 * that order, so the order of the addEditorCell calls is the on-screen order. The reference cell
 * draws its target through the nested Inline_Builder0, which shows the target's name property.
 * Both the reference cell and the name cell look for an attribute attached to their own role on
 * the node. When they find one, they return a wrapping attribute cell from the EditorManager
 * instead of the plain cell.
 */
package jetbrains.mps.execution.commands.editor;

import java.util.Objects;

import jetbrains.mps.baseLanguage.editor.BaseLanguageStyle_StyleSheet;
import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.CellUtil;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.execution.common.editor.RunConfigurations_StyleSheet;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.LinkAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.core.behavior.PropertyAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.editor.cellProviders.SReferenceCellProvider;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SPropertySubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SReferenceSubstituteInfo;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.nodeEditor.cells.SPropertyAccessor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.menus.transformation.SPropertyInfo;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.openapi.editor.update.AttributeKind;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

class CommandProcessType_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public CommandProcessType_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  /**
   * This is the single entry point, and it returns the root collection with all four children
   * already added.
   */
  EditorCell createCell() {
    return createCollection_0();
  }

  /**
   * setCellContext runs on the collection before any child builder is called, so the children are
   * created after the root's context is in place.
   */
  private EditorCell createCollection_0() {
    EditorCell_Collection collection = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    collection.setCellId("Collection_9m9s9z_a");
    collection.setBig(true);
    setCellContext(collection);
    collection.addEditorCell(createComponent_0());
    collection.addEditorCell(createConstant_0());
    collection.addEditorCell(createRefCell_0());
    collection.addEditorCell(createConstant_1());
    return collection;
  }

  /**
   * This does not build the alias text here; it embeds the editor component registered under the
   * core alias key for this node. The keyword style is first filled into a fresh StyleImpl and
   * then merged into the component's own style with putAll.
   */
  private EditorCell createComponent_0() {
    EditorCell component = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.lang.core.editor.alias");
    Style style = new StyleImpl();
    new BaseLanguageStyle_StyleSheet.KeyWordStyleClass(this).apply(style, component);
    component.getStyle().putAll(style);
    return component;
  }

  /**
   * This is the opening bracket before the command reference. Its look comes from the
   * run-configuration style class, which is merged in the same way as the keyword style.
   */
  private EditorCell createConstant_0() {
    EditorCell_Constant result = new EditorCell_Constant(getEditorContext(), myNode, "<");
    result.setCellId("Constant_9m9s9z_b0");
    Style style = new StyleImpl();
    new RunConfigurations_StyleSheet.lessThenStyleClass(this).apply(style, result);
    result.getStyle().putAll(style);
    result.setDefaultText("");
    return result;
  }

  /**
   * This builds the cell for the commandDeclaration reference. The anonymous provider overrides
   * createReferenceCell to render a target node with Inline_Builder0. When there is no target, the
   * provider shows "<no commandDeclaration>".
   */
  private EditorCell createRefCell_0() {
    final SReferenceLink referenceLink = LINKS.commandDeclaration;

    SReferenceCellProvider referenceCellProvider = new SReferenceCellProvider(getNode(), referenceLink, getEditorContext()) {
      protected EditorCell createReferenceCell(SNode node) {
        // The update session builds the inline cell through the supplier and records it against
        // the target node and this link. The resulting cells are then given the referencing node
        // as their semantic node, so actions on the displayed name resolve to this node rather
        // than to the target, and deleting clears the reference in the nullable way.
        EditorCell result = (EditorCell) getUpdateSession().updateReferencedNodeCell(() -> new Inline_Builder0(getEditorContext(), getNode(), node)
            .createCell(), node, LINKS.commandDeclaration);
        CellUtil.setupIDeprecatableStyles(node, result);
        setSemanticNodeToCells(result, getNode());
        installDeleteActions_nullable_reference(result);
        return result;
      }
    };

    referenceCellProvider.setNoTargetText("<no commandDeclaration>");
    EditorCell editorCell = referenceCellProvider.createCell();
    // The role and the reference flag are set only when the provider left the role empty, so a
    // role the provider already assigned is kept.
    if (editorCell.getSRole() == null) {
      editorCell.setReferenceCell(true);
      editorCell.setSRole(LINKS.commandDeclaration);
    }
    editorCell.setSubstituteInfo(new SReferenceSubstituteInfo(editorCell, referenceLink));
    // This gathers the node's link attributes and keeps those whose link equals
    // commandDeclaration. If any match, the first one wraps editorCell and that wrapper is
    // returned. For example, with two matching attributes only the first is used here, and with
    // none the bare cell is returned.
    Iterable<SNode> referenceAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.LinkAttribute);
    Iterable<SNode> currentReferenceAttributes = Sequence.fromIterable(referenceAttributes).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return Objects.equals(LinkAttribute__BehaviorDescriptor.getLink_id1avfQ4BEFo6.invoke(it), referenceLink);
      }
    });
    if (Sequence.fromIterable(currentReferenceAttributes).isNotEmpty()) {
      EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
      return manager.createNodeRoleAttributeCell((SNode) Sequence.fromIterable(currentReferenceAttributes).first(), AttributeKind.REFERENCE, editorCell);
    }

    return editorCell;
  }

  /**
   * This builds the one cell shown inside the reference, the name property of the target node.
   * myNode is the target, and myReferencingNode is the node that holds the reference.
   */
  static class Inline_Builder0 extends AbstractEditorBuilder {
    @NotNull
    private SNode myNode;
    private SNode myReferencingNode;

    Inline_Builder0(@NotNull EditorContext context, SNode referencingNode, @NotNull SNode node) {
      super(context);
      myReferencingNode = referencingNode;
      myNode = node;
    }

    EditorCell createCell() {
      return createProperty_0();
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    private EditorCell createProperty_0() {
      // The push and the pop in finally keep the cell factory's context stack balanced on every
      // exit, including the early return through the attribute branch and any exception.
      // setPropertyInfo is applied inside this pushed context.
      getCellFactory().pushCellContext();
      try {
        SProperty property = PROPS.name;
        getCellFactory().setPropertyInfo(new SPropertyInfo(myNode, property));
        EditorCell_Property result = EditorCell_Property.create(getEditorContext(), new SPropertyAccessor(myNode, property, true, false), myNode);
        // An empty name is shown as "<no name>".
        result.setDefaultText("<no name>");
        result.setCellId("property_name");
        result.setSubstituteInfo(new SPropertySubstituteInfo(result, property));
        setCellContext(result);
        // This is the same wrapping rule as the reference cell, applied to property attributes
        // whose property equals name. The first match wraps the cell.
        Iterable<SNode> propertyAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.PropertyAttribute);
        Iterable<SNode> currentPropertyAttributes = Sequence.fromIterable(propertyAttributes).where(new IWhereFilter<SNode>() {
          public boolean accept(SNode it) {
            return Objects.equals(PropertyAttribute__BehaviorDescriptor.getProperty_id1avfQ4BBzOo.invoke(it), property);
          }
        });
        if (Sequence.fromIterable(currentPropertyAttributes).isNotEmpty()) {
          EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
          return manager.createNodeRoleAttributeCell((SNode) Sequence.fromIterable(currentPropertyAttributes).first(), AttributeKind.PROPERTY, result);
        }
        return result;
      } finally {
        getCellFactory().popCellContext();
      }
    }
  }

  /**
   * This is the closing bracket after the reference, styled from the run-configuration style sheet
   * and merged like the opening one.
   */
  private EditorCell createConstant_1() {
    EditorCell_Constant result = new EditorCell_Constant(getEditorContext(), myNode, ">");
    result.setCellId("Constant_9m9s9z_d0");
    Style style = new StyleImpl();
    new RunConfigurations_StyleSheet.greaterThenStyleClass(this).apply(style, result);
    result.getStyle().putAll(style);
    result.setDefaultText("");
    return result;
  }

  /**
   * LINKS, PROPS and CONCEPTS hold metamodel handles that MetaAdapterFactory resolves once when
   * each holder class loads, and every builder instance shares them.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink commandDeclaration = MetaAdapterFactory.getReferenceLink(-921973991802319051L, -8446196034130110353L, 612376536074296995L, 612376536074296996L, "commandDeclaration");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept LinkAttribute = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049745L, "jetbrains.mps.lang.core.structure.LinkAttribute");
    /*package*/ static final SConcept PropertyAttribute = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");
  }
}
