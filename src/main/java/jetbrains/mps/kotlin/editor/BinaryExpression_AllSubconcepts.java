/*
 * Named substitute menu that, in place of a BinaryExpression, offers the entries of each direct
 * subconcept of BinaryExpression. getParts returns a single part; that part asks
 * ConceptDescendantsCache for the direct descendants and, for each, pulls the items of that
 * concept's default substitute menu. Both createMenuItems and the part's createItems push a trace
 * descriptor before delegating and pop it in finally, so the menu trace stays balanced even when
 * item creation throws. BinaryExpression_ReplaceWithBinary finds this menu by its fully qualified
 * name.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jetbrains.mps.lang.editor.menus.ConceptMenusPart;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.ConceptDescendantsCache;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;

public class BinaryExpression_AllSubconcepts extends SubstituteMenuBase {
  @NotNull
  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The only part; a new instance is made on each call.
    result.add(new SMP_Subconcepts_ln7st9_a());
    return result;
  }

  @NotNull
  @Override
  public List<SubstituteMenuItem> createMenuItems(@NotNull SubstituteMenuContext context) {
    context.getEditorMenuTrace().pushTraceInfo();
    // The descriptor text labels this menu in the editor menu trace.
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("named substitute menu BinaryExpression_AllSubconcepts", null));
    try {
      return super.createMenuItems(context);
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  public class SMP_Subconcepts_ln7st9_a extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    @Override
    protected Collection getConcepts(SubstituteMenuContext _context) {
      // Only direct subconcepts are returned; deeper descendants are not listed by this call.
      return ConceptDescendantsCache.getInstance().getDirectDescendants(CONCEPTS.BinaryExpression);
    }

    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      // Each concept contributes the items of its default substitute menu, looked up in the
      // language registry of the editor's repository.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }

    @NotNull
    @Override
    public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      // Labels the part in the trace separately from the enclosing menu.
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of BinaryExpression", null));
      try {
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }
  }

  /**
   * Static handle for the BinaryExpression concept, used as the root of the descendant lookup.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept BinaryExpression = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1243006380186881759L, "jetbrains.mps.kotlin.structure.BinaryExpression");
  }
}
