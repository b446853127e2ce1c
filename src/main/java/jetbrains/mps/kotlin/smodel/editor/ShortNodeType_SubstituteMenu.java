/*
 * Supplies the substitute (completion) menu for ShortNodeType. It has a single part whose
 * candidates come from the scope of the "concept" reference link. That part is wrapped in a
 * decorator that filters items by the constraints of ShortNodeType. createMenuItems and the part's
 * createItems each push trace info, set a descriptor naming their source, delegate to the
 * superclass, and pop the trace in a finally block. Nested menus therefore leave the trace
 * balanced even when item creation throws.
 */
package jetbrains.mps.kotlin.smodel.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.ReferenceScopeSubstituteMenuPart;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;

public class ShortNodeType_SubstituteMenu extends SubstituteMenuBase {
  @Override
  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    // The returned list always holds exactly one part: the reference-scope part inside the
    // constraints filter.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_3kqchs_a(), CONCEPTS.ShortNodeType));
    return result;
  }

  @Override
  @NotNull
  public List<SubstituteMenuItem> createMenuItems(@NotNull SubstituteMenuContext context) {
    // The push here must be matched by the pop in finally. Otherwise later menus would be recorded
    // under this descriptor.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default substitute menu for ShortNodeType", new SNodePointer("r:ea3af2e4-d2a0-4af5-9025-3843d79c1cde(jetbrains.mps.kotlin.smodel.editor)", "7030867043393559062")));
    try {
      List<SubstituteMenuItem> _res = super.createMenuItems(context);
      return _res;
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  /**
   * A non-static inner class, so an instance is created from within an enclosing menu, as getParts
   * does.
   */
  public class SMP_ReferenceScope_3kqchs_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_3kqchs_a() {
      // Candidates are the targets in the scope of the "concept" link for ShortNodeType nodes.
      super(CONCEPTS.ShortNodeType, LINKS.concept);
    }

    @NotNull
    public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
      // This follows the same push, set, delegate and pop pattern as createMenuItems, one level
      // deeper, under its own descriptor.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("reference scope substitute menu part", new SNodePointer("r:ea3af2e4-d2a0-4af5-9025-3843d79c1cde(jetbrains.mps.kotlin.smodel.editor)", "7030867043393559657")));
      try {
        List<SubstituteMenuItem> _res = super.createItems(context);
        return _res;
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }
  }

  /**
   * This holder is built from the same identifiers as the link used by the editor builder.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink concept = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 7030867043393550467L, 7030867043393551678L, "concept");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ShortNodeType = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 7030867043393550467L, "jetbrains.mps.kotlin.smodel.structure.ShortNodeType");
  }
}
