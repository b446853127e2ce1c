/*
 * Supplies the substitute menu for a lambda literal with exactly one item, wrapped so that concept
 * constraints can filter it out. createItem first asks the item for its matching text with an
 * empty pattern and uses it to label the trace; a failure at that step is logged and yields no
 * item. The trace info recorded while the label is set is stored on the item. The item shows
 * "lambda {}" when it would become the first child of a "statements" link and a brace-based text
 * otherwise, and it always creates a fresh LambdaLiteral node.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.SingleItemSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.logging.Logger;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.EditorMenuTraceInfo;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class LambdaLiteral_SubstituteMenu extends SubstituteMenuBase {
  public LambdaLiteral_SubstituteMenu() {
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The decorator checks the LambdaLiteral concept's constraints against the context, so where
    // the concept cannot be placed this single action part contributes nothing.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Action_kkgc7c_a(), CONCEPTS.LambdaLiteral$Bd));
    return result;
  }

  @NotNull
  @Override
  public List<SubstituteMenuItem> createMenuItems(@NotNull final SubstituteMenuContext _context) {
    // Push, describe, then pop in finally, so the descriptor covers every item the base class
    // builds and the trace stays balanced on failure.
    _context.getEditorMenuTrace().pushTraceInfo();
    _context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default substitute menu for LambdaLiteral", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "4707000485329473733")));
    try {
      List<SubstituteMenuItem> items = super.createMenuItems(_context);
      return items;
    } finally {
      _context.getEditorMenuTrace().popTraceInfo();
    }
  }

  private class SMP_Action_kkgc7c_a extends SingleItemSubstituteMenuPart {
    public SMP_Action_kkgc7c_a() {
    }

    @Nullable
    protected SubstituteMenuItem createItem(final SubstituteMenuContext _context) {
      final Item item = new Item(_context);
      String description;
      try {
        // The text is computed with an empty pattern only to build the trace label. For example,
        // outside an empty statements link this gives "" because "{}" starts with "", so the label
        // becomes "Substitute item: ".
        description = "Substitute item: " + item.getMatchingText("");
      } catch (Throwable t) {
        Logger.getLogger(getClass()).error("Exception while executing getMatchingText() of the item " + item, t);
        return null;
      }
      _context.getEditorMenuTrace().pushTraceInfo();
      try {
        _context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "4707000485329491768")));
        // The trace info is read while the pushed level is current, so the item keeps the
        // descriptor set just above even after the pop.
        item.setTraceInfo(_context.getEditorMenuTrace().getTraceInfo());
      } finally {
        _context.getEditorMenuTrace().popTraceInfo();
      }
      return item;
    }

    private class Item extends DefaultSubstituteMenuItem {
      private final SubstituteMenuContext _context;
      private EditorMenuTraceInfo myTraceInfo;

      public Item(SubstituteMenuContext context) {
        super(CONCEPTS.LambdaLiteral$Bd, context);
        this._context = context;
      }

      private void setTraceInfo(EditorMenuTraceInfo traceInfo) {
        this.myTraceInfo = traceInfo;
      }

      @Nullable
      @Override
      public SNode createNode(@NotNull String pattern) {
        // The typed pattern is ignored; every call returns a new LambdaLiteral node.
        return SNodeFactoryOperations.createNewNode(CONCEPTS.LambdaLiteral$Bd, null);
      }

      public EditorMenuTraceInfo getTraceInfo() {
        return this.myTraceInfo;
      }

      @Nullable
      public String getMatchingText(@NotNull String pattern) {
        // True only when the target link is "statements" and the parent has no children in it yet,
        // meaning the lambda would be that link's first element.
        boolean isOnlyItemOnStatements = Objects.equals(LINKS.statements$R3pt, _context.getLink()) && ListSequence.fromList(SNodeOperations.getChildren(_context.getParentNode(), _context.getLink())).isEmpty();
        // Traced cases: an empty statements link gives "lambda {}" for any pattern. Otherwise the
        // patterns "", "{" and "{}" come back unchanged because "{}" starts with each of them,
        // while "x" or "{x" gives "{".
        return isOnlyItemOnStatements ? "lambda {}" : ("{}".startsWith(pattern) ? pattern : "{");
      }
    }
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink statements$R3pt = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, 1314219036498225649L, "statements");
  }

  /**
   * Concept handle, resolved once from fixed ids and the qualified name and shared by the
   * decorator, the item constructor and createNode.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept LambdaLiteral$Bd = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373655L, "jetbrains.mps.kotlin.structure.LambdaLiteral");
  }
}
