/*
 * Builds the default substitute menu for TypeConstraint nodes out of two parts: items for the
 * targets in scope of the parameter reference link, filtered against TypeConstraint's constraints,
 * followed by the menus of every direct subconcept of TypeConstraint. createMenuItems and each
 * part's createItems push a trace frame, set a descriptor on it, delegate to the superclass and
 * pop the frame in a finally block, so the editor's menu trace stays balanced even when item
 * creation throws. Both parts read the concept and link handles from the nested holder classes
 * CONCEPTS and LINKS.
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

public class TypeConstraint_SubstituteMenu extends SubstituteMenuBase {
  @Override
  protected @NotNull List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    // Parts are added to this list in a fixed order, reference-scope part first and subconcept
    // part second, and returned in that order.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<>();
    // default substitute menu for TypeConstraint. Generated from implicit smart reference attribute.
    {
      // The reference-scope part is not added directly; the decorator is given the TypeConstraint
      // concept and filters that part's items by the concept's constraints.
      ConstraintsFilteringSubstituteMenuPartDecorator innerPart_ld25sg_a0 = new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_ld25sg_a(), CONCEPTS.TypeConstraint);
      result.add(innerPart_ld25sg_a0);

      result.add(new SMP_Subconcepts_ld25sg_b());
    }
    return result;
  }

  @NotNull
  @Override
  public List<SubstituteMenuItem> createMenuItems(@NotNull SubstituteMenuContext context) {
    // The push comes before setDescriptor so the descriptor lands on a new frame instead of
    // overwriting the caller's; the finally block pops that frame whether or not
    // super.createMenuItems throws.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default substitute menu for TypeConstraint. Generated from implicit smart reference attribute.", new SNodePointer("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)" , "2936055411798373660")));
    try {
      return super.createMenuItems(context);
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  /**
   * Inner class, so each instance is tied to an enclosing menu instance; it offers one item per
   * target found in the scope of TypeConstraint's parameter link.
   */
  public class SMP_ReferenceScope_ld25sg_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_ld25sg_a() {
      super(TypeConstraint_SubstituteMenu.CONCEPTS.TypeConstraint, TypeConstraint_SubstituteMenu.LINKS.parameter);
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
   * Holder classes are initialized on first access under the usual Java class-initialization
   * rules, so the concept and link handles are resolved only once the menu actually uses them.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept TypeConstraint = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373660L, "jetbrains.mps.kotlin.structure.TypeConstraint");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink parameter = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373660L, 7960033071993940670L, "parameter");
  }

  /**
   * Pulls in the default substitute menus of TypeConstraint's subconcepts so that they can be
   * chosen in place of a TypeConstraint.
   */
  public class SMP_Subconcepts_ld25sg_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    @Override
    protected Collection getConcepts(SubstituteMenuContext _context) {
      // Only direct descendants are listed; a concept two levels below TypeConstraint is not
      // returned by this call.
      return ConceptDescendantsCache.getInstance().getDirectDescendants(TypeConstraint_SubstituteMenu.CONCEPTS.TypeConstraint);
    }

    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      // For each subconcept, the items come from that concept's default substitute menu, looked up
      // in the language registry of the editor's repository.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }

    @NotNull
    @Override
    public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of TypeConstraint", null));
      try {
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }
  }
}
