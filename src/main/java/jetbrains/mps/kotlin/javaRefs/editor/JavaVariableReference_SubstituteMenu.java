/*
 * Builds the default substitute menu for JavaVariableReference, whose only part lists candidate
 * targets for the "variable" reference link and is wrapped in a decorator that gets the same
 * concept. createMenuItems and the part's createItems each follow one sequence: push a trace
 * entry, set a descriptor naming the menu and a model node, delegate to the superclass, and pop in
 * a finally block. CONCEPTS and LINKS hold the concept and link handles both classes share.
 */
package jetbrains.mps.kotlin.javaRefs.editor;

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

public class JavaVariableReference_SubstituteMenu extends SubstituteMenuBase {

  @NotNull
  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    // A new list is built on every call, and it holds exactly one part, so every item offered
    // comes from the reference-scope part.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> parts = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The decorator and the inner part receive the same concept handle, so both act on
    // JavaVariableReference.
    parts.add(new ConstraintsFilteringSubstituteMenuPartDecorator(
        new SMP_ReferenceScope_x5ejth_a(), CONCEPTS.JavaVariableReference$Eg
    ));
    return parts;
  }

  @NotNull
  @Override
  public List<SubstituteMenuItem> createMenuItems(@NotNull SubstituteMenuContext context) {
    // The push comes before setDescriptor so the descriptor lands on this new trace level; the
    // finally pop keeps pushes and pops paired even when item creation throws.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default substitute menu for JavaVariableReference", new SNodePointer("r:12420812-a86a-4269-8305-60120c560ef6(jetbrains.mps.kotlin.javaRefs.editor)", "5016903245542457160")));
    try {
      return super.createMenuItems(context);
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  public class SMP_ReferenceScope_x5ejth_a extends ReferenceScopeSubstituteMenuPart {

    /**
     * The concept and link passed here must belong together: LINKS.variable$GDHR is declared with
     * the same concept id as CONCEPTS.JavaVariableReference$Eg.
     */
    public SMP_ReferenceScope_x5ejth_a() {
      super(CONCEPTS.JavaVariableReference$Eg, LINKS.variable$GDHR);
    }

    @NotNull
    @Override
    public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
      // Same push, describe, delegate, pop sequence as createMenuItems, but with its own
      // descriptor and node id so this part's entry can be told apart in the trace.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("reference scope substitute menu part", new SNodePointer("r:12420812-a86a-4269-8305-60120c560ef6(jetbrains.mps.kotlin.javaRefs.editor)", "5016903245542458307")));
      try {
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }
  }

  /**
   * Static holder, so the concept handle is built once, from the two leading longs shared with
   * LINKS, the concept id and the qualified name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept JavaVariableReference$Eg = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 5016903245542350786L, "jetbrains.mps.kotlin.javaRefs.structure.JavaVariableReference");
  }

  /**
   * The link handle repeats the concept's three ids and adds the link's own id and the name
   * "variable".
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink variable$GDHR = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 5016903245542350786L, 5016903245542384507L, "variable");
  }
}
