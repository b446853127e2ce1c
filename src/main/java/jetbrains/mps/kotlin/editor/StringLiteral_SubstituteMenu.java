/*
 * Builds the code-completion (substitute) menu for StringLiteral nodes from two parts, each
 * wrapped in a constraints filter for StringLiteral. The first part offers the plain concept
 * entry. The second offers one item that turns the typed pattern into a literal holding a single
 * line with one raw-text part. Each part's item creation and the whole menu build push an
 * editor-menu trace entry, set a descriptor and pop it in a finally block, so trace push/pop stay
 * balanced even when creation throws.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jetbrains.mps.editor.runtime.selection.SelectionUtil;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.SimpleConceptSubstituteMenuPart;
import jetbrains.mps.lang.editor.menus.substitute.SingleItemSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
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
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class StringLiteral_SubstituteMenu extends SubstituteMenuBase {
  public StringLiteral_SubstituteMenu() {
  }

  @NotNull
  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    // Part order here is the order the menu contributions are gathered: concept entry first,
    // literal item second.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<>();
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SimpleConceptSubstituteMenuPart(CONCEPTS.StringLiteral$aM) {
      @Override
      @NotNull
      public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
        {
          // The push must come before setDescriptor so the descriptor attaches to this part's own
          // trace entry rather than the caller's.
          context.getEditorMenuTrace().pushTraceInfo();
          context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("simple substitute menu part for concept: StringLiteral", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7138249191284485467")));
          try {
            return super.createItems(context);
          } finally {
            context.getEditorMenuTrace().popTraceInfo();
          }
        }
      }
    }, CONCEPTS.StringLiteral$aM));
    // The custom item gets the same constraints filter as the concept entry, so both are offered
    // or hidden together where StringLiteral is disallowed.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new LiteralSubstituteMenuPart(), CONCEPTS.StringLiteral$aM));
    return result;
  }

  @Override
  @NotNull
  public List<SubstituteMenuItem> createMenuItems(@NotNull SubstituteMenuContext _context) {
    {
      // Wraps the inherited menu assembly (which calls getParts) in a trace entry; the finally
      // pops it even if assembly fails.
      _context.getEditorMenuTrace().pushTraceInfo();
      _context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default substitute menu for StringLiteral", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7138249191284485464")));
      try {
        return super.createMenuItems(_context);
      } finally {
        _context.getEditorMenuTrace().popTraceInfo();
      }
    }
  }

  /**
   * Meta handles for the three concepts that createNode builds in nesting order: literal, line,
   * raw part.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept StringLiteral$aM = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373627L, "jetbrains.mps.kotlin.structure.StringLiteral");
    /*package*/ static final SConcept StringLiteralLine$wP = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 6389031306614148912L, "jetbrains.mps.kotlin.structure.StringLiteralLine");
    /*package*/ static final SConcept StringLiteralRaw$IL = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1243006380188575965L, "jetbrains.mps.kotlin.structure.StringLiteralRaw");
  }

  /**
   * lines belongs to StringLiteral and parts to StringLiteralLine, matching the two levels of
   * nesting in createNode.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink lines$iXHM = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373627L, 6389031306614148417L, "lines");
    /*package*/ static final SContainmentLink parts$iXCT = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6389031306614148912L, 6389031306614152501L, "parts");
  }

  private static final class PROPS {
    /*package*/ static final SProperty content$MnvL = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 1243006380188575965L, 1243006380188575966L, "content");
  }

  /**
   * Contributes one literal item per menu request, or none when its description cannot be
   * computed.
   */
  private class LiteralSubstituteMenuPart extends SingleItemSubstituteMenuPart {
    @Nullable
    @Override
    protected SubstituteMenuItem createItem(SubstituteMenuContext context) {
      final Item item = new Item(context);
      final String description;
      // The description is derived from getMatchingText(""), which yields two quote characters,
      // giving "Substitute item: " followed by those quotes.
      try {
        description = "Substitute item: " + item.getMatchingText("");
      } catch (Throwable t) {
        Logger.getLogger(getClass()).error("Exception while executing getMatchingText() of the item " + item, t);
        return null;
      }
      context.getEditorMenuTrace().pushTraceInfo();
      try {
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7138249191284485472")));
        // The trace info is captured while the descriptor is still on the stack; after the pop in
        // finally it would no longer be current.
        item.setTraceInfo(context.getEditorMenuTrace().getTraceInfo());
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
      return item;
    }

    private class Item extends DefaultSubstituteMenuItem {
      private final SubstituteMenuContext editorContext;
      /**
       * Stays null until createItem calls setTraceInfo; getTraceInfo returns whatever was stored.
       */
      private EditorMenuTraceInfo myTraceInfo;

      public Item(SubstituteMenuContext context) {
        super(CONCEPTS.StringLiteral$aM, context);
        this.editorContext = context;
      }

      private void setTraceInfo(EditorMenuTraceInfo traceInfo) {
        myTraceInfo = traceInfo;
      }

      @Override
      @Nullable
      public SNode createNode(@NotNull String pattern) {
        // The typed pattern becomes the raw content unchanged, without the surrounding quotes
        // shown in the menu; for pattern abc the tree is StringLiteral, one StringLiteralLine, one
        // StringLiteralRaw with content abc.
        SNode lit = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373627L, "jetbrains.mps.kotlin.structure.StringLiteral"));
        SNode content = SNodeFactoryOperations.addNewChild(lit, LINKS.lines$iXHM, CONCEPTS.StringLiteralLine$wP);
        SPropertyOperations.assign(SNodeFactoryOperations.addNewChild(content, LINKS.parts$iXCT, CONCEPTS.StringLiteralRaw$IL), PROPS.content$MnvL, pattern);
        return lit;
      }

      public EditorMenuTraceInfo getTraceInfo() {
        return myTraceInfo;
      }

      @Override
      public void select(@NotNull SNode createdNode, @NotNull String pattern) {
        // After insertion the selection goes to the label cell with id selector_last inside the
        // new node, with -1 passed as the caret argument.
        SelectionUtil.selectLabelCellAnSetCaret(editorContext.getEditorContext(), createdNode, "selector_last", -1);
      }

      @Nullable
      @Override
      public String getMatchingText(@NotNull String pattern) {
        // A pattern of exactly one double-quote character matches nothing and yields null; any
        // other pattern is shown wrapped in quotes, so abc matches as "abc".
        return Objects.equals(pattern, "\"") ? null : "\"" + pattern + "\"";
      }
    }
  }
}
