/*
 * Supplies the substitute (completion) menu for JavaMemberTarget nodes, made of two parts. One
 * lists candidates from the member link's reference scope, filtered by the concept's constraints.
 * The other includes the default substitute menu of each direct subconcept. The outer
 * createMenuItems and each part push a trace entry, set a descriptor, delegate to the base class
 * and pop the entry in a finally block, so the trace nests like the menu parts.
 */
package jetbrains.mps.kotlin.javaRefs.editor;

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

public class JavaMemberTarget_SubstituteMenu extends SubstituteMenuBase {
  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // Candidates from the reference scope are passed through a decorator that drops items the
    // JavaMemberTarget constraints reject.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_25n6x1_a(), CONCEPTS.JavaMemberTarget$Gs));
    // Items from subconcept menus are added after the scope items and are not constraint-filtered
    // here.
    result.add(new SMP_Subconcepts_25n6x1_b());
    return result;
  }

  @NotNull
  @Override
  public List<SubstituteMenuItem> createMenuItems(@NotNull SubstituteMenuContext context) {
    // The descriptor links this menu to the structure node it belongs to; popping in finally keeps
    // the trace stack balanced even if building the items fails.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default substitute menu for JavaMemberTarget. Generated from the smart reference attribute.", new SNodePointer("r:13d34207-1d05-4df8-92a6-7cde496142db(jetbrains.mps.kotlin.javaRefs.structure)", "8216400987860029574")));
    try {
      List<SubstituteMenuItem> _retValue_3nkhzx_a5a0a = super.createMenuItems(context);
      return _retValue_3nkhzx_a5a0a;
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  /**
   * Builds the reference-scope candidates for the member link of JavaMemberTarget.
   */
  public class SMP_ReferenceScope_25n6x1_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_25n6x1_a() {
      super(CONCEPTS.JavaMemberTarget$Gs, LINKS.member$UnLg);
    }

    @NotNull
    public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("reference scope substitute menu part", null));
      try {
        List<SubstituteMenuItem> _retValue_3nkhzx_a0a0c = super.createItems(context);
        return _retValue_3nkhzx_a0a0c;
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }
  }

  /**
   * Includes, for each direct subconcept of JavaMemberTarget, whatever that subconcept's default
   * substitute menu yields; deeper descendants are only reached through those subconcepts' own
   * menus.
   */
  public class SMP_Subconcepts_25n6x1_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    @Override
    protected Collection getConcepts(SubstituteMenuContext _context) {
      // The descendants come from a shared cache; if JavaMemberTarget has no direct subconcepts,
      // this part contributes no items.
      return ConceptDescendantsCache.getInstance().getDirectDescendants(CONCEPTS.JavaMemberTarget$Gs);
    }

    @NotNull
    public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of JavaMemberTarget", null));
      try {
        List<SubstituteMenuItem> _retValue_3nkhzx_a0a0e = super.createItems(context);
        return _retValue_3nkhzx_a0a0e;
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      // The default menu for each concept is looked up in the language registry of the repository
      // that the editor context uses.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept JavaMemberTarget$Gs = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 8216400987860022767L, "jetbrains.mps.kotlin.javaRefs.structure.JavaMemberTarget");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink member$UnLg = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 8216400987860022767L, 8216400987860024559L, "member");
  }
}
