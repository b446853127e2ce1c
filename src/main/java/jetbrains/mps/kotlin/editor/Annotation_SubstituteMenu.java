/*
 * Builds the substitute (completion) menu for the Annotation concept from two parts. The first
 * part offers targets from the scope of Annotation's constructor reference, filtered by
 * Annotation's constraints. The second part pulls in the default substitute menus of Annotation's
 * direct subconcepts. Each menu or part method pushes a trace entry and sets its descriptor before
 * delegating to its base class, then pops it in a finally block. CONCEPTS and LINKS hold the
 * metamodel handles that both parts share.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jetbrains.mps.lang.editor.menus.ConceptMenusPart;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.substitute.ReferenceScopeSubstituteMenuPart;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.ConceptDescendantsCache;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;

public class Annotation_SubstituteMenu extends SubstituteMenuBase {
  public Annotation_SubstituteMenu() {
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The reference scope part is wrapped so that items whose result would break Annotation's
    // constraints are dropped before they reach the menu.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new Annotation_SubstituteMenu.SMP_ReferenceScope_7evg9g_a(), CONCEPTS.Annotation$q5));
    // This part is added second, after the scope part, and contributes the items of each direct
    // subconcept's own menu.
    result.add(new Annotation_SubstituteMenu.SMP_Subconcepts_7evg9g_b());
    return result;
  }

  @Override
  @NotNull
  public List<SubstituteMenuItem> createMenuItems(@NotNull SubstituteMenuContext context) {
    // The push comes before setDescriptor so that the descriptor lands on a new trace frame. The
    // finally block pops that frame even if super throws, which keeps pushes and pops balanced.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default substitute menu for Annotation. Generated from implicit smart reference attribute.", new SNodePointer("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)", "4929770680970628281")));
    try {
      // The base class collects items from the parts that getParts returns.
      List<SubstituteMenuItem> items = super.createMenuItems(context);
      return items;
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  /**
   * Offers items drawn from the scope of the constructor reference link on Annotation, bound
   * through the two constructor arguments.
   */
  public class SMP_ReferenceScope_7evg9g_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_7evg9g_a() {
      super(CONCEPTS.Annotation$q5, LINKS.constructor$F_F2);
    }

    @Override
    @NotNull
    public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
      // This uses the same push, describe and pop pattern as the enclosing menu, with no source
      // node in the descriptor.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("reference scope substitute menu part", null));
      try {
        List<SubstituteMenuItem> items = super.createItems(context);
        return items;
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }
  }

  /**
   * Includes menus only for direct descendants of Annotation, not the transitive set, using each
   * subconcept's default substitute menu.
   */
  public class SMP_Subconcepts_7evg9g_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_7evg9g_b() {
    }

    @Override
    protected Collection getConcepts(SubstituteMenuContext _context) {
      // This comes from the shared descendants cache. If Annotation has no direct subconcepts, the
      // collection is empty and this part has no concepts to build items for.
      return ConceptDescendantsCache.getInstance().getDirectDescendants(CONCEPTS.Annotation$q5);
    }

    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      // Finds the subconcept's default substitute menu through the language registry of the
      // editor's repository, then lets the context build the items from that lookup.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }

    @Override
    @NotNull
    public List<SubstituteMenuItem> createItems(final SubstituteMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of Annotation", null));
      try {
        List<SubstituteMenuItem> items = super.createItems(context);
        return items;
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }
  }

  /**
   * Holds the Annotation concept handle, built from fixed language and concept ids plus its
   * qualified name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Annotation$q5 = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 4929770680970628281L, "jetbrains.mps.kotlin.structure.Annotation");
  }

  /**
   * Holds the constructor reference link, which is keyed by the same concept id as Annotation in
   * CONCEPTS.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink constructor$F_F2 = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 4929770680970628281L, 4929770680970643073L, "constructor");
  }
}
