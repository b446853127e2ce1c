/*
 * Declares the default substitute menu for the UnresolvedParsedReference concept. It has a single
 * part that proposes that concept and is filtered by a decorator that applies the concept's
 * constraints. getParts builds the part list anew on every call. Both the part and the menu wrap
 * item creation in a pushed trace entry whose descriptor records where an item came from.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.SimpleConceptSubstituteMenuPart;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;

public class UnresolvedParsedReference_SubstituteMenu extends SubstituteMenuBase {
  @NotNull
  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The anonymous subclass only adds tracing around the inherited createItems; the items
    // themselves come unchanged from SimpleConceptSubstituteMenuPart.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SimpleConceptSubstituteMenuPart(CONCEPTS.UnresolvedParsedReference) {
      @NotNull
      @Override
      public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
        context.getEditorMenuTrace().pushTraceInfo();
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("simple substitute menu part for concept: UnresolvedParsedReference", null));
        try {
          return super.createItems(context);
        } finally {
          // Popping in finally keeps pushes and pops paired even when item creation fails, so
          // later trace entries attach to the right parent.
          context.getEditorMenuTrace().popTraceInfo();
        }
      }
    }, CONCEPTS.UnresolvedParsedReference));
    return result;
  }

  @NotNull
  @Override
  public List<SubstituteMenuItem> createMenuItems(@NotNull SubstituteMenuContext context) {
    // The menu-level entry is pushed before super.createMenuItems asks the parts for items, so the
    // part entries sit inside it.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default substitute menu for UnresolvedParsedReference", null));
    try {
      return super.createMenuItems(context);
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept UnresolvedParsedReference = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 4830899889142200638L, "jetbrains.mps.kotlin.structure.UnresolvedParsedReference");
  }
}
