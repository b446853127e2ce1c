/*
 * Builds the cells for a label reference: a constant "@" followed by a cell that shows the name of
 * the node the targetLabel reference points to. createCell returns an indent-layout collection of
 * these two cells. The reference cell comes from an SReferenceCellProvider whose override renders
 * an existing target through the nested Inline_Builder0, which edits the target's name property;
 * when there is no target, placeholder text is shown instead. Both the reference cell and the name
 * cell are wrapped in an attribute cell when the node carries an attribute aimed at that exact
 * link or property.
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

class LabelTarget_Component_ComponentBuilder_a extends AbstractEditorBuilder {

  /**
   * The node that holds the reference; the reference cell and the attribute lookup both read it.
   */
  @NotNull
  private SNode myNode;

  public LabelTarget_Component_ComponentBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    // Fails fast on null arguments: code 0 for context and code 1 for node, each as an
    // IllegalArgumentException.
    if (context == null) {
      $$$reportNull$$$0(0);
    }
    if (node == null) {
      $$$reportNull$$$0(1);
    }
    this.myNode = node;
  }

  @NotNull
  public SNode getNode() {
    SNode myNode = this.myNode;
    if (myNode == null) {
      $$$reportNull$$$0(2);
    }
    return myNode;
  }

  /*package*/ EditorCell createCell() {
    return createCollection_0();
  }

  private EditorCell createCollection_0() {
    EditorCell_Collection result = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    result.setCellId("Collection_pr3qs1_a");
    result.addEditorCell(createConstant_0());
    result.addEditorCell(createRefCell_0());
    return result;
  }


  private EditorCell createConstant_0() {
    // The "@" prefix cell, owned by the referencing node.
    final EditorCell_Constant result = new EditorCell_Constant(getEditorContext(), myNode, "@");
    result.setCellId("Constant_pr3qs1_a0");
    Style style = new StyleImpl();
    // The label style is applied first and the punctuation flags are set afterwards on the same
    // style object, so these two flags override any value the label style gives them.
    new KotlinStyles_StyleSheet.LabelStyleClass(this).apply(style, result);
    style.set(StyleAttributes.PUNCTUATION_LEFT, true);
    // Punctuation on both sides removes the gap around "@", so the label name follows it directly.
    style.set(StyleAttributes.PUNCTUATION_RIGHT, true);
    result.getStyle().putAll(style);
    // An empty default text, so no placeholder is used in place of the constant's own text.
    result.setDefaultText("");
    return result;
  }

  private EditorCell createRefCell_0() {
    SReferenceLink referenceLink = LINKS.targetLabel$iS7r;
    // The anonymous provider overrides only the cell for an existing target; a missing target
    // falls back to the no-target text set below.
    SReferenceCellProvider provider = new SReferenceCellProvider(getNode(), referenceLink, getEditorContext()) {
      @Override
      protected EditorCell createReferenceCell(SNode targetNode) {
        // The update session gets a factory lambda together with the target and the link, so it
        // decides when Inline_Builder0 runs; getNode() is the referencing node and targetNode is
        // the label being shown.
        EditorCell result = getUpdateSession().updateReferencedNodeCell(() -> new Inline_Builder0(getEditorContext(), getNode(), targetNode).createCell(), targetNode, LINKS.targetLabel$iS7r);
        CellUtil.setupIDeprecatableStyles(targetNode, result);
        // Makes the built cells stand for the referencing node rather than for the target, even
        // though they display the target's name.
        setSemanticNodeToCells(result, getNode());
        installDeleteActions_nullable_reference(result);
        return result;
      }
    };
    provider.setNoTargetText("<no targetLabel>");
    EditorCell editorCell = provider.createCell();
    // If the provider gave the cell no role, it is marked as a reference cell with the targetLabel
    // role, so the editor still knows which link the cell edits.
    if (editorCell.getSRole() == null) {
      editorCell.setReferenceCell(true);
      editorCell.setSRole(LINKS.targetLabel$iS7r);
    }
    // Replaces whatever substitute info the provider set, so completion on this cell offers
    // candidates for targetLabel.
    editorCell.setSubstituteInfo(new SReferenceSubstituteInfo(editorCell, referenceLink));
    // Takes every attribute of the node that is a LinkAttribute and keeps those whose link equals
    // targetLabel. For example, a node with one link attribute on targetLabel and one on another
    // link keeps only the first.
    Iterable<SNode> referenceAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.LinkAttribute$v_);
    Iterable<SNode> currentReferenceAttributes = Sequence.fromIterable(referenceAttributes).where(new IWhereFilter<SNode>() {
      @Override
      public boolean accept(SNode it) {
        return Objects.equals(LinkAttribute__BehaviorDescriptor.getLink_id1avfQ4BEFo6.invoke(it), referenceLink);
      }
    });
    // Only the first matching attribute wraps the reference cell; any further matches are not used
    // here.
    if (Sequence.fromIterable(currentReferenceAttributes).isNotEmpty()) {
      EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
      return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentReferenceAttributes).first(), AttributeKind.REFERENCE, editorCell);
    }
    return editorCell;
  }

  /**
   * Builds the cell shown inside the reference: the target label's name property, shown through an
   * editable property cell.
   */
  static class Inline_Builder0 extends AbstractEditorBuilder {

    @NotNull
    private SNode myNode;

    private SNode myReferencingNode;

    /**
     * referencingNode is neither annotated nor null-checked, unlike context and node.
     */
    Inline_Builder0(@NotNull EditorContext context, SNode referencingNode, @NotNull SNode node) {
      super(context);
      if (context == null) {
        $$$reportNull$$$0(0);
      }
      if (node == null) {
        $$$reportNull$$$0(1);
      }
      this.myReferencingNode = referencingNode;
      this.myNode = node;
    }

    /*package*/ EditorCell createCell() {
      return createProperty_0();
    }

    @NotNull
    public SNode getNode() {
      SNode myNode = this.myNode;
      if (myNode == null) {
        $$$reportNull$$$0(2);
      }
      return myNode;
    }

    private EditorCell createProperty_0() {
      // The push comes before setPropertyInfo so that the info applies only to cells made inside
      // this call; the finally block pops it on every return path, including the attribute-wrapped
      // return.
      getCellFactory().pushCellContext();
      try {
        SProperty property = PROPS.name$MnvL;
        getCellFactory().setPropertyInfo(new SPropertyInfo(myNode, property));
        EditorCell_Property result = EditorCell_Property.create(getEditorContext(), new SPropertyAccessor(myNode, property, true, false), myNode);
        // Shown in place of the name when the target's name property is empty.
        result.setDefaultText("<no name>");
        result.setCellId("LTC_property_name");
        Style style = new StyleImpl();
        new KotlinStyles_StyleSheet.LabelStyleClass(this).apply(style, result);
        result.getStyle().putAll(style);
        // Completion on this cell works on the name property.
        result.setSubstituteInfo(new SPropertySubstituteInfo(result, property));
        setCellContext(result);
        // Filters the target's attributes the same way as for the reference, keeping
        // PropertyAttribute instances whose property is name, and wraps the cell with the first
        // match.
        Iterable<SNode> propertyAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.PropertyAttribute$Gb);
        Iterable<SNode> currentPropertyAttributes = Sequence.fromIterable(propertyAttributes).where(new IWhereFilter<SNode>() {
          @Override
          public boolean accept(SNode it) {
            return Objects.equals(PropertyAttribute__BehaviorDescriptor.getProperty_id1avfQ4BBzOo.invoke(it), property);
          }
        });
        if (Sequence.fromIterable(currentPropertyAttributes).isNotEmpty()) {
          EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
          return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentPropertyAttributes).first(), AttributeKind.PROPERTY, result);
        }
        return result;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    /**
     * Same code mapping as the outer helper, but the messages name Inline_Builder0.
     */
    private static void $$$reportNull$$$0(int i) {
      String format;
      switch (i) {
        case 2:
          format = "@NotNull method %s.%s must not return null";
          break;
        default:
          format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
          break;
      }
      int i2;
      switch (i) {
        case 2:
          i2 = 2;
          break;
        default:
          i2 = 3;
          break;
      }
      Object[] objArr = new Object[i2];
      switch (i) {
        case 1:
          objArr[0] = "node";
          break;
        case 2:
          objArr[0] = "jetbrains/mps/kotlin/editor/LabelTarget_Component_ComponentBuilder_a$Inline_Builder0";
          break;
        default:
          objArr[0] = "context";
          break;
      }
      switch (i) {
        case 2:
          objArr[1] = "getNode";
          break;
        default:
          objArr[1] = "jetbrains/mps/kotlin/editor/LabelTarget_Component_ComponentBuilder_a$Inline_Builder0";
          break;
      }
      switch (i) {
        case 2:
          break;
        default:
          objArr[2] = "<init>";
          break;
      }
      String format2 = String.format(format, objArr);
      RuntimeException runtimeException;
      switch (i) {
        case 2:
          runtimeException = new IllegalStateException(format2);
          break;
        default:
          runtimeException = new IllegalArgumentException(format2);
          break;
      }
      throw runtimeException;
    }
  }

  private static final class LINKS {

    /**
     * Handle for the targetLabel reference link, resolved once when LINKS is first loaded.
     */
    static final SReferenceLink targetLabel$iS7r = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 1243006380188576008L, 1243006380188576009L, "targetLabel");
  }

  private static final class PROPS {

    /**
     * Handle for the name property read from the target label node.
     */
    static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  private static final class CONCEPTS {

    /**
     * Attribute concepts used to pick out, by kind, the attributes that can wrap the reference
     * cell and the name cell.
     */
    static final SConcept LinkAttribute$v_ = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049745L, "jetbrains.mps.lang.core.structure.LinkAttribute");

    static final SConcept PropertyAttribute$Gb = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");
  }

  /**
   * Maps code 0 to the context argument and code 1 to the node argument, both as
   * IllegalArgumentException naming <init>, and code 2 to getNode returning null, as
   * IllegalStateException.
   */
  private static void $$$reportNull$$$0(int i) {
    String format;
    switch (i) {
      case 2:
        format = "@NotNull method %s.%s must not return null";
        break;
      default:
        format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
    }
    int i2;
    switch (i) {
      case 2:
        i2 = 2;
        break;
      default:
        i2 = 3;
        break;
    }
    Object[] objArr = new Object[i2];
    switch (i) {
      case 1:
        objArr[0] = "node";
        break;
      case 2:
        objArr[0] = "jetbrains/mps/kotlin/editor/LabelTarget_Component_ComponentBuilder_a";
        break;
      default:
        objArr[0] = "context";
        break;
    }
    switch (i) {
      case 2:
        objArr[1] = "getNode";
        break;
      default:
        objArr[1] = "jetbrains/mps/kotlin/editor/LabelTarget_Component_ComponentBuilder_a";
        break;
    }
    switch (i) {
      case 2:
        break;
      default:
        objArr[2] = "<init>";
        break;
    }
    String format2 = String.format(format, objArr);
    RuntimeException runtimeException;
    switch (i) {
      case 2:
        runtimeException = new IllegalStateException(format2);
        break;
      default:
        runtimeException = new IllegalArgumentException(format2);
        break;
    }
    throw runtimeException;
  }
}
