/*
 * Builds the editor cells for a node as one indented row: the constant "custom member", then a
 * cell for the cncpt reference that shows the target's name, then a ";" constant, then the list of
 * modifier children. The reference cell and the inline name cell are each wrapped in an attribute
 * cell when the node carries a matching link or property attribute, and the first such attribute
 * wins. The nested list handler supplies the cells for each modifier, a "<modifiers>" placeholder
 * when the list is empty, ";" separators, and completion, delete and separator-key actions. Three
 * static holder classes keep the concept, property and link handles used by all builders.
 */
package jetbrains.mps.baseLanguage.lightweightdsl.editor;

import java.util.Objects;

import jetbrains.mps.baseLanguage.editor.BaseLanguageStyle_StyleSheet;
import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.CellUtil;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.LinkAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.core.behavior.PropertyAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.editor.cellProviders.RefNodeListHandler;
import jetbrains.mps.lang.editor.cellProviders.RefNodeListHandlerElementKeyMap;
import jetbrains.mps.lang.editor.cellProviders.SReferenceCellProvider;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellActions.CellAction_DeleteNode;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SEmptyContainmentSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SPropertySubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SReferenceSubstituteInfo;
import jetbrains.mps.nodeEditor.cellProviders.AbstractCellListHandler;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.nodeEditor.cells.SPropertyAccessor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.DefaultSubstituteInfo;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.SubstituteInfo;
import jetbrains.mps.openapi.editor.menus.transformation.SNodeLocation;
import jetbrains.mps.openapi.editor.menus.transformation.SPropertyInfo;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.openapi.editor.update.AttributeKind;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Cell builder bound to one node. Each create method returns a new cell, and createCell is the
 * entry point that returns the outer collection.
 */
class CustomMemberDescriptor_EditorBuilder_a extends AbstractEditorBuilder {

	/**
	 * The node being edited. Every cell this builder creates, including the reference cell, gets
	 * it as its semantic node.
	 */
	@NotNull
	private SNode myNode;

	public CustomMemberDescriptor_EditorBuilder_a(@NotNull final EditorContext context, @NotNull final SNode node) {
		super(context);
		this.myNode = node;
	}

	@NotNull
	public SNode getNode() {
		return this.myNode;
	}

	/*package*/ EditorCell createCell() {
		EditorCell collection_0;
		collection_0 = this.createCollection_0();
		return collection_0;
	}

	/**
	 * The order of the addEditorCell calls is the order on screen: keyword, reference, ";",
	 * modifiers. Moving a call reorders the editor. The collection is marked big and has its cell
	 * context set before the children are made.
	 */
	private EditorCell createCollection_0() {
		// cell: collection
		EditorCell_Collection editorCell_collection = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
		editorCell_collection.setCellId("Collection_601f61_a");
		
		editorCell_collection.setBig(true);
		setCellContext(editorCell_collection);
		EditorCell editorCell = this.createConstant_0();
		editorCell_collection.addEditorCell(editorCell);
		editorCell = this.createRefCell_0();
		editorCell_collection.addEditorCell(editorCell);
		editorCell = this.createConstant_1();
		editorCell_collection.addEditorCell(editorCell);
		editorCell = this.createRefNodeList_0();
		editorCell_collection.addEditorCell(editorCell);
		return editorCell_collection;
	}

	/**
	 * Fixed keyword that starts the row. Its default text is empty because the constant text is
	 * always present.
	 */
	private EditorCell createConstant_0() {
		// node: constant
		EditorCell_Constant editorCell_constant = new EditorCell_Constant(getEditorContext(), myNode, "custom member");
		editorCell_constant.setCellId("Constant_601f61_a0");
		
		editorCell_constant.setDefaultText("");
		// return constant
		return editorCell_constant;
	}

	/**
	 * Builds the cell for the cncpt reference. The provider draws either the target through the
	 * inline builder or the no-target text. Afterwards the cell is marked as a reference cell and
	 * given completion over possible targets, and it may be wrapped in an attribute cell.
	 */
	private EditorCell createRefCell_0() {
		// node: ref cell
		final SReferenceLink referenceLink = LINKS.cncpt$IpcN;
		SReferenceCellProvider cellProvider = new SReferenceCellProvider(this.getNode(), referenceLink, this.getEditorContext()) {
			// Called with the reference target. The inline cell is built through the update
			// session, which records it as the referenced node's cell for the cncpt link. Its
			// semantic node is then reset to the referencing node, so selection and deletion act
			// on this node and not on the target.
			protected EditorCell createReferenceCell(final SNode ref) {
				EditorCell editorCell = getUpdateSession().updateReferencedNodeCell(() -> new Inline_Builder0(getEditorContext(), getNode(), ref).createCell(), ref, LINKS.cncpt$IpcN);
				SNode node = ref;
				CellUtil.setupIDeprecatableStyles(node, editorCell);
				setSemanticNodeToCells(editorCell, getNode());
				installDeleteActions_notnull(editorCell);
				return editorCell;
			}
		};
		// Text shown while the cncpt reference has no target.
		cellProvider.setNoTargetText("<no cncpt>");
		EditorCell editorCell_1 = cellProvider.createCell();
		// The role is set only when the provider has not already given the cell one, so a role set
		// by the provider is kept.
		if (editorCell_1.getSRole() == null) {
			editorCell_1.setReferenceCell(true);
			editorCell_1.setSRole(LINKS.cncpt$IpcN);
		}
		// Gives the cell completion over candidate targets of the cncpt link.
		editorCell_1.setSubstituteInfo(new SReferenceSubstituteInfo(editorCell_1, referenceLink));
		// add an attribute cell if necessary
	Iterable<SNode> attributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(this.myNode), CONCEPTS.LinkAttribute$v_);

	final SReferenceLink finalReferenceLink = referenceLink;
	// Keeps only the link attributes whose link equals cncpt. For example, if the node has two
	// link attributes and one is for cncpt, the reference cell is wrapped by that one; if none
	// match, the plain cell is returned.
	Iterable<SNode> currentReferenceAttributes = Sequence.fromIterable(attributes).where(new IWhereFilter<SNode>() {

		public boolean accept(SNode attr) {
			return Objects.equals(LinkAttribute__BehaviorDescriptor.getLink_id1avfQ4BEFo6.invoke(attr, new Object[0]), finalReferenceLink);
		}
	});
	// Only the first matching attribute is used to wrap the cell, even when there are several.
	if (Sequence.fromIterable(currentReferenceAttributes).isNotEmpty()) {
		EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
		return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentReferenceAttributes).first(), AttributeKind.REFERENCE, editorCell_1);
	}
		return editorCell_1;
	}

	/**
	 * Renders the reference target inline. Here myNode is the target and myReferencingNode is the
	 * node that holds the reference. The constructor takes the referencing node before the target,
	 * which matches the call in createReferenceCell.
	 */
	static class Inline_Builder0 extends AbstractEditorBuilder {

		@NotNull
		private SNode myNode;
		private SNode myReferencingNode;

		Inline_Builder0(@NotNull final EditorContext context, SNode referencingNode, @NotNull final SNode node) {
			super(context);
			this.myReferencingNode = referencingNode;
			this.myNode = node;
		}

		EditorCell createCell() {
			EditorCell property_0;
			property_0 = this.createProperty_0();
			return property_0;
		}

		@NotNull
		public SNode getNode() {
			return this.myNode;
		}

		/**
		 * Builds an editable cell for the target's name property. A cell context is pushed first,
		 * and the finally block pops it on every exit, including the early return of an attribute
		 * cell and any exception, so the cell factory's context stack stays balanced.
		 */
		private EditorCell createProperty_0() {
			// cell: property
			getCellFactory().pushCellContext();
			try {
				SProperty property = PROPS.name$MnvL;
				// Property info is placed in the pushed context before the cell is made, so the
				// cell created here is tied to the name property of the target.
				this.getCellFactory().setPropertyInfo(new SPropertyInfo(this.myNode, property));
				EditorCell_Property editorCell_property = EditorCell_Property.create(this.getEditorContext(), new SPropertyAccessor(this.myNode, property, true, false), this.myNode);
				// Text shown when the target has no name.
				editorCell_property.setDefaultText("<no name>");
				editorCell_property.setCellId("property_name");
				editorCell_property.setSubstituteInfo(new SPropertySubstituteInfo(editorCell_property, property));
				setCellContext(editorCell_property);
				// add an attribute cell if necessary
	Iterable<SNode> attributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(this.myNode), CONCEPTS.PropertyAttribute$Gb);

	final SProperty finalProperty = property;
	// Same attribute check as for the reference, but over property attributes. Only attributes for
	// the name property match, and the first of them wraps the cell.
	Iterable<SNode> currentPropertyAttributes = Sequence.fromIterable(attributes).where(new IWhereFilter<SNode>() {

		public boolean accept(SNode attr) {
			return Objects.equals(PropertyAttribute__BehaviorDescriptor.getProperty_id1avfQ4BBzOo.invoke(attr, new Object[0]), finalProperty);
		}
	});
	if (Sequence.fromIterable(currentPropertyAttributes).isNotEmpty()) {
		EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
		return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentPropertyAttributes).first(), AttributeKind.PROPERTY, editorCell_property);
	}
				return editorCell_property;
			} finally {
				this.getCellFactory().popCellContext();
			}
		}
	}

	/**
	 * The ";" that ends the reference part, placed before the modifier list.
	 */
	private EditorCell createConstant_1() {
		// node: constant
		EditorCell_Constant editorCell_constant = new EditorCell_Constant(getEditorContext(), myNode, ";");
		editorCell_constant.setCellId("Constant_601f61_c0");
		
		editorCell_constant.setDefaultText("");
		// return constant
		return editorCell_constant;
	}

	/**
	 * Builds the modifier list through the handler below. The list collection takes the handler's
	 * element role so the editor knows which child link it shows.
	 */
	private EditorCell createRefNodeList_0() {
		// node: refNodeList
		AbstractCellListHandler cellListHandler = new modifierListHandler_601f61_d0(this.myNode, this.getEditorContext());
		EditorCell_Collection editorCell_collection = cellListHandler.createCells(new CellLayout_Indent(), false);
		editorCell_collection.setCellId("refNodeList_modifier");
		
		editorCell_collection.setSRole(cellListHandler.getElementSRole());
		return editorCell_collection;
	}

	/**
	 * List handler for the modifier child link of the edited node. It creates one cell per child,
	 * a placeholder when the list is empty, and ";" separators between children.
	 */
	private static class modifierListHandler_601f61_d0 extends RefNodeListHandler {

		@NotNull
		private SNode myNode;

		public modifierListHandler_601f61_d0(SNode nodeToEdit, EditorContext context) {
			super(context, false);
			this.myNode = nodeToEdit;
		}

		@NotNull
		public SNode getNode() {
			return this.myNode;
		}

		public SContainmentLink getSLink() {
			// The containment link whose children this handler lists and edits.
			return LINKS.modifier$xlAc;
		}

		public SAbstractConcept getChildSConcept() {
			// Concept of the list elements. Here it is an interface concept.
			return CONCEPTS.MemberModifier$px;
		}

		/**
		 * Each child's cell comes from the update session, so the child's own editor is reused.
		 * The cell then gets element actions with the empty flag false.
		 */
		public EditorCell createNodeCell(SNode child) {
			EditorCell elementCell = getUpdateSession().updateChildNodeCell(child);
			installElementCellActions(child, elementCell, false);
			return elementCell;
		}

		/**
		 * Placeholder shown when there are no modifiers. Its node location points at this node and
		 * the modifier link, so completion on it inserts a new modifier child. The context push
		 * and pop mirror those in the inline property cell.
		 */
		public EditorCell createEmptyCell() {
			getCellFactory().pushCellContext();
			getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(this.getNode(), LINKS.modifier$xlAc));
			try {
				EditorCell cell = null;
				cell = createConstant_2();
				// With a null element node, only the completion part of installElementCellActions
				// applies. The delete, backspace and separator parts all need a non-null node.
				installElementCellActions(null, cell, true);
				setCellContext(cell);
				return cell;
			} finally {
				getCellFactory().popCellContext();
			}
		}

		/**
		 * Marker stored under the user-object keys. Only whether the key is set matters, not what
		 * the value holds.
		 */
		private static final Object OBJ = new Object();

		/**
		 * Each of the four parts is guarded by its own user-object flag, so calling this again on
		 * the same cell adds nothing twice. Completion is replaced only when the cell has no
		 * substitute info or only a default one, so a cell's own completion is kept.
		 */
		public void installElementCellActions(SNode elementNode, final EditorCell elementCell, boolean emptyCell) {
			// complete node on code completion
			if (elementCell.getUserObject("element-cell-complete-set") == null) {
				if (elementCell.getSubstituteInfo() == null || elementCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
					elementCell.putUserObject("element-cell-complete-set", OBJ);
					// An empty placeholder gets substitution that inserts into the empty link. A
					// real element gets substitution that replaces that child.
					final Object substituteInfo = (emptyCell
							? new SEmptyContainmentSubstituteInfo(elementCell)
							: new SChildSubstituteInfo(elementCell)
					);
					elementCell.setSubstituteInfo((SubstituteInfo) substituteInfo);
				}
			}
			// delete node on DELETE action
			if (elementCell.getUserObject("element-cell-delete-set") == null && elementNode != null) {
				elementCell.putUserObject("element-cell-delete-set", OBJ);
				// FORWARD for DELETE and BACKWARD for BACKSPACE both remove the element node,
				// taking the key's direction into account.
				final CellAction_DeleteNode action = new CellAction_DeleteNode(elementNode, CellAction_DeleteNode.DeleteDirection.FORWARD);
				elementCell.setAction(CellActionType.DELETE, action);
			}
			// delete node on BACKSPACE action
			if (elementCell.getUserObject("element-cell-backspace-set") == null && elementNode != null) {
				elementCell.putUserObject("element-cell-backspace-set", OBJ);
				final CellAction_DeleteNode action = new CellAction_DeleteNode(elementNode, CellAction_DeleteNode.DeleteDirection.BACKWARD);
				elementCell.setAction(CellActionType.BACKSPACE, action);
			}
			// separator key pressed
			if (elementCell.getUserObject("element-cell-actions-set") == null && elementNode != null) {
				elementCell.putUserObject("element-cell-actions-set", OBJ);
				// Typing ";" on an element cell is handled by the list key map, which acts as the
				// separator key for this list.
				elementCell.addKeyMap(new RefNodeListHandlerElementKeyMap(this, ";"));
			}
		}

		/**
		 * A ";" separator that cannot be selected and sticks to the left element as punctuation.
		 * DELETE and BACKSPACE on it remove the left node. For example, in "a;b" the separator
		 * comes after a, so deleting it removes a.
		 */
		public EditorCell createSeparatorCell(SNode leftNode, SNode rightNode) {
			// node: constant
			EditorCell_Constant editorCell_constant = new EditorCell_Constant(getEditorContext(), this.getNode(), ";");
			editorCell_constant.setSelectable(false);
			final Style style = new StyleImpl();
			style.set(StyleAttributes.LAYOUT_CONSTRAINT, "");
			style.set(StyleAttributes.PUNCTUATION_LEFT, true);
			editorCell_constant.getStyle().putAll(style);
			editorCell_constant.setAction(CellActionType.DELETE, new CellAction_DeleteNode(leftNode, CellAction_DeleteNode.DeleteDirection.FORWARD));
			editorCell_constant.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(leftNode, CellAction_DeleteNode.DeleteDirection.BACKWARD));
			// return constant
			return editorCell_constant;
		}

		/**
		 * Placeholder text drawn with the base-language comment style, so it reads as a hint and
		 * not as code.
		 */
		private EditorCell createConstant_2() {
			// node: constant
			EditorCell_Constant editorCell_constant = new EditorCell_Constant(getEditorContext(), myNode, "<modifiers>");
			editorCell_constant.setCellId("Constant_601f61_a3a");
			final Style nodeStyle = new StyleImpl();
			BaseLanguageStyle_StyleSheet.CommentStyleClass st = new BaseLanguageStyle_StyleSheet.CommentStyleClass(this);
			st.apply(nodeStyle, editorCell_constant);
			editorCell_constant.getStyle().putAll(nodeStyle);
			editorCell_constant.setDefaultText("");
			// return constant
			return editorCell_constant;
		}
	}

	/**
	 * Concept handles built once from fixed identifiers and shared by the attribute filters and
	 * the list handler.
	 */
	private static final class CONCEPTS {
		/*package*/ static final SConcept LinkAttribute$v_ = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049745L, "jetbrains.mps.lang.core.structure.LinkAttribute");
		/*package*/ static final SConcept PropertyAttribute$Gb = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");
		/*package*/ static final SInterfaceConcept MemberModifier$px = MetaAdapterFactory.getInterfaceConcept(-4047124328593011742L, -4867279722304451481L, 3402736933911578110L, "jetbrains.mps.baseLanguage.lightweightdsl.structure.MemberModifier");
	}

	/**
	 * The name property read by the inline builder on the reference target.
	 */
	private static final class PROPS {
		/*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
	}

	/**
	 * The cncpt reference link used by the reference cell and its attribute filter, and the
	 * modifier containment link used by the list handler.
	 */
	private static final class LINKS {
		/*package*/ static final SReferenceLink cncpt$IpcN = MetaAdapterFactory.getReferenceLink(-4047124328593011742L, -4867279722304451481L, 8264762413010673052L, 8264762413010673055L, "cncpt");
		/*package*/ static final SContainmentLink modifier$xlAc = MetaAdapterFactory.getContainmentLink(-4047124328593011742L, -4867279722304451481L, 8264762413010642119L, 3402736933911577960L, "modifier");
	}
}
