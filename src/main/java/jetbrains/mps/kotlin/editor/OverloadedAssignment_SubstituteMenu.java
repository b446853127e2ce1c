/*
 * Builds the default completion menu, offering one OverloadedAssignment entry per literal of the
 * AssignmentOperator enumeration. getParts returns a single parameterized part, wrapped so that
 * constraints on the concept can filter it. That part enumerates the literals and creates, for
 * each one, a single-item part whose Item carries the literal. Choosing an item creates a new
 * OverloadedAssignment node whose operator property is set to that literal. Each menu level pushes
 * a trace frame, sets a descriptor and pops the frame in a finally block, so the trace stack stays
 * balanced even when item creation throws.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.editor.runtime.completion.CompletionItemInformation;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.ParameterizedMenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.SingleItemSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.logging.Logger;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.EditorMenuTraceInfo;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.IconResource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SEnumerationLiteral;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class OverloadedAssignment_SubstituteMenu extends SubstituteMenuBase {

  /**
   * Concept handle built from fixed ids; it drives the constraint filter, the item's concept, node
   * creation and the completion information.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OverloadedAssignment$Qk = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 8657391497895963881L, "jetbrains.mps.kotlin.structure.OverloadedAssignment");
  }

  /**
   * Handle for the operator property that createNode writes on each new node.
   */
  private static final class PROPS {
    /*package*/ static final SProperty operator$mnB9 = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 8657391497895963881L, 1243006380186881680L, "operator");
  }

  public OverloadedAssignment_SubstituteMenu() {
  }

  @NotNull
  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The parameterized part is the only part; the decorator applies the OverloadedAssignment
    // concept's constraints to the items it produces.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Param_7ajxx5_a(), OverloadedAssignment_SubstituteMenu.CONCEPTS.OverloadedAssignment$Qk));
    return result;
  }

  @NotNull
  @Override
  public List<SubstituteMenuItem> createMenuItems(@NotNull SubstituteMenuContext context) {
    // The frame pushed here is popped in finally, so push and pop stay paired even if building the
    // items throws.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default substitute menu for OverloadedAssignment", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "5533310174485092919")));
    try {
      return super.createMenuItems(context);
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  private class SMP_Param_7ajxx5_a extends ParameterizedMenuPart<SEnumerationLiteral, SubstituteMenuItem, SubstituteMenuContext> {

    @NotNull
    @Override
    protected List<SubstituteMenuItem> createItems(SEnumerationLiteral parameter, SubstituteMenuContext context) {
      // Each literal gets its own single-item part, so the menu can hold one item per literal.
      return new SMP_Action_7ajxx5_a0(parameter).createItems(context);
    }

    @NotNull
    @Override
    public List<SubstituteMenuItem> createItems(@NotNull SubstituteMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("parameterized substitute menu part", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "5533310174485094208")));
      try {
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @Override
    @Nullable
    protected Iterable<? extends SEnumerationLiteral> getParameters(SubstituteMenuContext _context) {
      // Parameters are the members of the AssignmentOperator enumeration, looked up by its ids;
      // each member becomes one parameter.
      return SEnumOperations.getMembers(MetaAdapterFactory.getEnumeration(7726075525814437080L, -8381206711511361911L, 1243006380186881643L, "jetbrains.mps.kotlin.structure.AssignmentOperator"));
    }

    private class SMP_Action_7ajxx5_a0 extends SingleItemSubstituteMenuPart {
      /**
       * Literal this item stands for; it supplies the matching text, the operator value of created
       * nodes and the completion information.
       */
      private final SEnumerationLiteral myParameterObject;

      public SMP_Action_7ajxx5_a0(SEnumerationLiteral parameterObject) {
        this.myParameterObject = parameterObject;
      }

      @Nullable
      @Override
      protected SubstituteMenuItem createItem(SubstituteMenuContext _context) {
        OverloadedAssignment_SubstituteMenu.SMP_Param_7ajxx5_a.SMP_Action_7ajxx5_a0.Item item = new OverloadedAssignment_SubstituteMenu.SMP_Param_7ajxx5_a.SMP_Action_7ajxx5_a0.Item(_context);
        {
          String description;
          try {
            // The pattern is ignored, so the text is just the literal's string form; if computing
            // it throws, the error is logged and null is returned instead of an item.
            description = "Substitute item: " + item.getMatchingText("");
            description = description + ". Parameter object: " + myParameterObject;
          } catch (Throwable t) {
            Logger.getLogger(this.getClass()).error("Exception while executing getMatchingText() of the item " + item, t);
            return null;
          }
          _context.getEditorMenuTrace().pushTraceInfo();
          try {
            _context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "5533310174485094209")));
            // The item stores the trace info obtained while this item's descriptor is set, before
            // the frame is popped.
            item.setTraceInfo(_context.getEditorMenuTrace().getTraceInfo());
          } finally {
            _context.getEditorMenuTrace().popTraceInfo();
          }
        }
        return item;
      }

      private class Item extends DefaultSubstituteMenuItem {
        private final SubstituteMenuContext _context;

        public Item(SubstituteMenuContext _context) {
          super(OverloadedAssignment_SubstituteMenu.CONCEPTS.OverloadedAssignment$Qk, _context);
          this._context = _context;
        }

        private EditorMenuTraceInfo myTraceInfo;

        private void setTraceInfo(EditorMenuTraceInfo info) {
          this.myTraceInfo = info;
        }

        @Nullable
        @Override
        public SNode createNode(@NotNull String pattern) {
          // The typed pattern is not used, so created nodes differ only by the operator taken from
          // the literal.
          SNode eq = SNodeFactoryOperations.createNewNode(OverloadedAssignment_SubstituteMenu.CONCEPTS.OverloadedAssignment$Qk, null);
          SPropertyOperations.assignEnum(eq, OverloadedAssignment_SubstituteMenu.PROPS.operator$mnB9, myParameterObject);
          return eq;
        }

        public EditorMenuTraceInfo getTraceInfo() {
          return myTraceInfo;
        }

        @NotNull
        @Override
        protected CompletionItemInformation createInformation(String pattern) {
          // Completion information pairs the literal with the concept and reuses the matching and
          // description texts defined below.
          return new CompletionItemInformation(myParameterObject, OverloadedAssignment_SubstituteMenu.CONCEPTS.OverloadedAssignment$Qk, getMatchingText(pattern), getDescriptionText(pattern));
        }

        @Nullable
        public String getMatchingText(@NotNull String pattern) {
          // String concatenation uses the literal's toString, or yields "null" when the literal is
          // null.
          return "" + myParameterObject;
        }

        @Nullable
        public String getDescriptionText(@NotNull String pattern) {
          // No description text and no icon are supplied, so entries show only the literal's text.
          return "";
        }

        @Nullable
        public IconResource getIcon(@NotNull String pattern) {
          return null;
        }
      }
    }
  }
}
