/*
 * Builds the header cell for a node: an indented collection holding a single "object" keyword
 * constant. That constant carries keyword styling, a named transformation menu tied to the IObject
 * concept, and child substitution. Callers construct the builder with a non-null context and node,
 * then call createCell.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.lang.editor.menus.transformation.NamedTransformationMenuLookup;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfo;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

class IObject_Header_ComponentBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  /**
   * A null context (index 0) or null node (index 1) is rejected with IllegalArgumentException
   * before myNode is set.
   */
  public IObject_Header_ComponentBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    if (context == null) {
      $$$reportNull$$$0(0);
    }
    if (node == null) {
      $$$reportNull$$$0(1);
    }
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    if (myNode == null) {
      // Index 2 turns a null field into IllegalStateException rather than a null return.
      $$$reportNull$$$0(2);
    }
    return myNode;
  }

  /*package*/ EditorCell createCell() {
    return createCollection_0();
  }

  private EditorCell createCollection_0() {
    // The collection exists only to give the keyword a stable cell id and indent layout.
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_ipokxe_a");
    editorCell.addEditorCell(createConstant_0());
    return editorCell;
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "object");
    editorCell.setCellId("Constant_ipokxe_a0");
    Style style = new StyleImpl();
    // Keyword styling is copied from the shared stylesheet class onto this cell.
    new KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    // The menu "IObject_SpecifySuperType_Transform" is looked up through the language registry of
    // the editor's repository, keyed by the IObject concept.
    editorCell.setTransformationMenuLookup(new NamedTransformationMenuLookup(LanguageRegistry.getInstance(getEditorContext().getRepository()), CONCEPTS.IObject$38, "jetbrains.mps.kotlin.editor.IObject_SpecifySuperType_Transform"));
    editorCell.setDefaultText("");
    // Child substitution on the keyword cell lets completion be invoked from it.
    editorCell.setSubstituteInfo(new SChildSubstituteInfo(editorCell));
    return editorCell;
  }

  /**
   * The interface concept is resolved once from fixed numeric identifiers and a qualified name.
   */
  private static final class CONCEPTS {
/*package*/ static final SInterfaceConcept IObject$38 = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 1991556721067228836L, "jetbrains.mps.kotlin.structure.IObject");
  }

  /**
   * Follows the same mapping as the other builder: indices 0 and 1 name an argument of "<init>"
   * and throw IllegalArgumentException, while index 2 names getNode and throws
   * IllegalStateException.
   */
  private static void $$$reportNull$$$0(int index) {
    String format;
    switch (index) {
      case 2:
        format = "@NotNull method %s.%s must not return null";
        break;
      default:
        format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
    }
    int argCount;
    switch (index) {
      case 2:
        argCount = 2;
        break;
      default:
        argCount = 3;
        break;
    }
    Object[] args = new Object[argCount];
    switch (index) {
      case 1:
        args[0] = "node";
        break;
      case 2:
        args[0] = "jetbrains/mps/kotlin/editor/IObject_Header_ComponentBuilder_a";
        break;
      default:
        args[0] = "context";
        break;
    }
    switch (index) {
      case 2:
        args[1] = "getNode";
        break;
      default:
        args[1] = "jetbrains/mps/kotlin/editor/IObject_Header_ComponentBuilder_a";
        break;
    }
    switch (index) {
      case 2:
        break;
      default:
        args[2] = "<init>";
        break;
    }
    String message = String.format(format, args);
    RuntimeException exception;
    switch (index) {
      case 2:
        exception = new IllegalStateException(message);
        break;
      default:
        exception = new IllegalArgumentException(message);
        break;
    }
    throw exception;
  }
}
