/*
 * Builds the substitute menu for a SuperClassSpecifier node out of two parts. The first offers the
 * targets in the reference scope of the node's target link, filtered by the concept's constraints.
 * The second includes the default menus of each direct subconcept of SuperClassSpecifier. The base
 * class collects items from the parts that getParts returns. At every level, a descriptor is
 * pushed on the context's menu trace before delegating and popped in a finally block, so the trace
 * stack stays balanced even when item creation throws.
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
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;

public class SuperClassSpecifier_SubstituteMenu extends SubstituteMenuBase {
  @NotNull
  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The reference-scope part is wrapped in a decorator keyed to SuperClassSpecifier, so that
    // concept's constraints can drop candidates before they reach the menu. It is added before the
    // subconcepts part.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_9decfc_a(), CONCEPTS.SuperClassSpecifier));
    result.add(new SMP_Subconcepts_9decfc_b());
    return result;
  }

  @NotNull
  @Override
  public List<SubstituteMenuItem> createMenuItems(@NotNull SubstituteMenuContext context) {
    // The trace entry pushed here is popped in the finally block below, so an exception from the
    // parts cannot leave a stale descriptor on the trace.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default substitute menu for SuperClassSpecifier. Generated from implicit smart reference attribute.", null));
    try {
      return super.createMenuItems(context);
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  /**
   * Menu part whose candidates come from the scope of the target reference link of
   * SuperClassSpecifier, as computed by the base part. It only adds a trace descriptor around the
   * inherited item creation.
   */
  public class SMP_ReferenceScope_9decfc_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_9decfc_a() {
      super(CONCEPTS.SuperClassSpecifier, LINKS.target);
    }

    @NotNull
    @Override
    public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("reference scope substitute menu part", null));
      try {
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }
  }

  /**
   * Menu part that includes the menus of the concepts returned by getConcepts, building the items
   * for each one through createItemsForConcept.
   */
  public class SMP_Subconcepts_9decfc_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    @Override
    protected Collection getConcepts(SubstituteMenuContext _context) {
      // Only direct descendants of SuperClassSpecifier are listed here, taken from the shared
      // descendants cache rather than computed per call.
      return ConceptDescendantsCache.getInstance().getDirectDescendants(CONCEPTS.SuperClassSpecifier);
    }

    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      // The items for each subconcept come from that concept's default substitute menu, which is
      // looked up through the language registry of the editor's repository.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }

    @NotNull
    @Override
    public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of SuperClassSpecifier", null));
      try {
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }
  }

  /**
   * Holds the concept constant that is resolved once from its numeric identifiers and qualified
   * name and shared by both menu parts.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept SuperClassSpecifier = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2324909103760650644L, "jetbrains.mps.kotlin.structure.SuperClassSpecifier");
  }

  /**
   * Holds the target reference link whose scope supplies the candidates of the reference-scope
   * part.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink target = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2324909103760650644L, 2324909103760650645L, "target");
  }
}
