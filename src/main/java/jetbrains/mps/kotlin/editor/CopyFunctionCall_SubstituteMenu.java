/*
 * Builds the default substitute menu for copy function call nodes. One menu part lists the nodes
 * in scope of the constructor reference, filtered by the CopyFunctionCall constraints, and each
 * choice becomes an item that sets that reference. createMenuItems and the part's createItems each
 * push a trace entry naming their menu, let the base class build the items, and pop the entry in a
 * finally block, so the trace stays balanced even when building throws. Each item keeps the trace
 * info current at its creation and shows the referenced declaration's presentation with its name
 * swapped for "copy".
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import jetbrains.mps.kotlin.behavior.IFunctionDeclaration__BehaviorDescriptor;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.ReferenceScopeSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.ReferenceScopeSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.EditorMenuTraceInfo;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class CopyFunctionCall_SubstituteMenu extends SubstituteMenuBase {
  public CopyFunctionCall_SubstituteMenu() {
  }

  /**
   * Returns a new list with a single part; the decorator filters that part's items by the
   * constraints of the CopyFunctionCall concept.
   */
  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new CopyFunctionCall_SubstituteMenu.SMP_ReferenceScope_o99n7a_a(), CONCEPTS.CopyFunctionCall));
    return result;
  }

  @Override
  @NotNull
  public List<SubstituteMenuItem> createMenuItems(@NotNull SubstituteMenuContext context) {
    // Push and pop must stay paired: the descriptor set next applies to the pushed entry, and the
    // pop in finally restores the caller's trace even on an exception.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase("default substitute menu for CopyFunctionCall", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "5399479805055092005")));
    try {
      List<SubstituteMenuItem> list = super.createMenuItems(context);
      return list;
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  /**
   * Reference-scope part bound to the CopyFunctionCall concept and its constructor link; the base
   * class walks that link's scope and calls createItem for each candidate node.
   */
  public class SMP_ReferenceScope_o99n7a_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_o99n7a_a() {
      super(CONCEPTS.CopyFunctionCall, LINKS.constructor);
    }

    @Override
    @NotNull
    public List<SubstituteMenuItem> createItems(final SubstituteMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase("reference scope substitute menu part", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "5399479805055092007")));
      try {
        List<SubstituteMenuItem> list = super.createItems(context);
        return list;
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    /**
     * Overridden so each candidate gets the custom Item with its "copy" text instead of the base
     * item.
     */
    @NotNull
    protected ReferenceScopeSubstituteMenuItem createItem(final SubstituteMenuContext context, final SNode referencedNode) {
      return new Item(context, referencedNode, getSConcept(), getReferenceLink());
    }

    private class Item extends ReferenceScopeSubstituteMenuItem {
      private final SubstituteMenuContext _context;
      private final SNode referencedNode;
      /**
       * Captured in the constructor while the part's trace entry is still pushed, so getTraceInfo
       * reports that entry even after createItems has popped it.
       */
      private EditorMenuTraceInfo myTraceInfo;

      private Item(SubstituteMenuContext context, SNode refNode, SAbstractConcept concept, SReferenceLink referenceLink) {
        super(concept, context, refNode, referenceLink);
        _context = context;
        referencedNode = refNode;
        myTraceInfo = context.getEditorMenuTrace().getTraceInfo();
      }

      public String getMatchingText(String pattern) {
        // Shows the declaration's presentation with its name replaced by "copy". The pattern is
        // ignored. Only the first occurrence is replaced, so a presentation "Point(p: Point)" named
        // Point becomes "copy(p: Point)".
        return ((String) IFunctionDeclaration__BehaviorDescriptor.getFunctionPresentation_id7uO8z1BmwrX.invoke(referencedNode, false)).replaceFirst(Pattern.quote(SPropertyOperations.getString(this.referencedNode, PROPS.name)), "copy");
      }

      /**
       * The displayed label and the text matched against the user's input are the same string.
       */
      public String getVisibleMatchingText(String pattern) {
        return getMatchingText(pattern);
      }

      @Override
      public EditorMenuTraceInfo getTraceInfo() {
        return myTraceInfo;
      }
    }
  }

  /**
   * Concept, link and property handles are resolved once from fixed ids; name is read from the
   * referenced declaration to find the text that "copy" replaces.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept CopyFunctionCall = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5399479805055080300L, "jetbrains.mps.kotlin.structure.CopyFunctionCall");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink constructor = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 5399479805055080300L, 5399479805055111595L, "constructor");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
