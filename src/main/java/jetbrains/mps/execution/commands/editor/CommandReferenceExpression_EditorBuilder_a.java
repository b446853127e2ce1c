/*
 * Builds the editor for a command reference expression: one indented collection holding a single
 * reference cell for the command link, which shows the referenced node's name. The reference cell
 * uses the nested Inline_Builder0 to draw the target's name property. Both the reference cell and
 * the name cell check the node for attributes bound to their role. When one is present, they
 * return an attribute cell that wraps the plain cell. Unlike the process-type editor, this one
 * installs not-null delete actions and marks the name cell auto-deletable.
 */
package jetbrains.mps.execution.commands.editor;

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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SPropertySubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SReferenceSubstituteInfo;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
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

class CommandReferenceExpression_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public CommandReferenceExpression_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  /**
   * This is the entry point, and it returns the root collection that holds the reference cell.
   */
  EditorCell createCell() {
    return createCollection_0();
  }

  /**
   * The collection's context is set before the reference cell is built and added, and that cell is
   * its only child.
   */
  private EditorCell createCollection_0() {
    EditorCell_Collection collection = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    collection.setCellId("Collection_nbi4wa_a");
    collection.setBig(true);
    setCellContext(collection);
    collection.addEditorCell(createRefCell_0());
    return collection;
  }

  /**
   * This builds the cell for the command reference. With a target, the overridden
   * createReferenceCell renders it through Inline_Builder0. Without one, the provider shows "<no
   * command>".
   */
  private EditorCell createRefCell_0() {
    final SReferenceLink referenceLink = LINKS.command;

    SReferenceCellProvider referenceCellProvider = new SReferenceCellProvider(getNode(), referenceLink, getEditorContext()) {
      protected EditorCell createReferenceCell(SNode node) {
        // The update session builds the inline cell and records it against the target and the
        // command link. Its cells then get the referencing node as their semantic node, so edits
        // and deletions act on this expression, and the delete actions treat the reference as
        // not-null.
        EditorCell result = (EditorCell) getUpdateSession().updateReferencedNodeCell(() -> new Inline_Builder0(getEditorContext(), getNode(), node)
            .createCell(), node, LINKS.command);
        CellUtil.setupIDeprecatableStyles(node, result);
        setSemanticNodeToCells(result, getNode());
        installDeleteActions_notnull(result);
        return result;
      }
    };

    referenceCellProvider.setNoTargetText("<no command>");
    EditorCell editorCell = referenceCellProvider.createCell();
    // The reference flag and role are filled in only when the provider left the role unset, so any
    // role it assigned survives.
    if (editorCell.getSRole() == null) {
      editorCell.setReferenceCell(true);
      editorCell.setSRole(LINKS.command);
    }
    editorCell.setSubstituteInfo(new SReferenceSubstituteInfo(editorCell, referenceLink));
    // Only link attributes whose link equals command are kept. If at least one remains, the first
    // wraps editorCell and the wrapper is returned in its place; otherwise the plain reference
    // cell is returned.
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
   * These holders resolve their metamodel handles once per class load, and every builder instance
   * shares them.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink command = MetaAdapterFactory.getReferenceLink(-921973991802319051L, -8446196034130110353L, 856705193941281753L, 856705193941281755L, "command");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept LinkAttribute = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049745L, "jetbrains.mps.lang.core.structure.LinkAttribute");
    /*package*/ static final SConcept PropertyAttribute = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");
  }

  /**
   * This renders the referenced command as its name property. myNode is the referenced target, and
   * myReferencingNode is the expression that holds the reference.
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
      // Popping in finally restores the cell factory's context on every exit, including the return
      // through the attribute wrapper.
      getCellFactory().pushCellContext();
      try {
        SProperty property = PROPS.name;
        getCellFactory().setPropertyInfo(new SPropertyInfo(myNode, property));
        EditorCell_Property result = EditorCell_Property.create(getEditorContext(), new SPropertyAccessor(myNode, property, true, false), myNode);
        result.setDefaultText("<no name>");
        result.setCellId("property_name");
        // The auto-deletable style is merged into the name cell's existing style instead of
        // replacing it. This is the one styling difference from the process-type editor's name
        // cell.
        Style style = new StyleImpl();
        style.set(StyleAttributes.AUTO_DELETABLE, true);
        result.getStyle().putAll(style);
        result.setSubstituteInfo(new SPropertySubstituteInfo(result, property));
        setCellContext(result);
        // Property attributes on the target are filtered to those bound to name. The first match
        // wraps the name cell; with no match the plain cell, showing "<no name>" when the name is
        // empty, is returned.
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
}
