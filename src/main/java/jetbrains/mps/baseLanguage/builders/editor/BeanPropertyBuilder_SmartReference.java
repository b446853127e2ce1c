/*
 * Builds the named substitute menu for BeanPropertyBuilder's reference. getParts makes one
 * reference-scope part for each reference link of the concept and wraps each part with the concept
 * in a constraints-filtering decorator. Item creation at both the menu level and the part level
 * pushes an editor-menu trace entry with its own descriptor and pops it in finally, so the part's
 * entry nests inside the menu's.
 */
package jetbrains.mps.baseLanguage.builders.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.ReferenceScopeSubstituteMenuPart;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;

/**
 * Named substitute menu of BeanPropertyBuilder's smart reference: a builder for each node in the
 * scope of the concept's reference, named after it.
 */
public class BeanPropertyBuilder_SmartReference extends SubstituteMenuBase {
  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    // Filled fresh on each call; the parts are not reused between menu requests.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<>();
    // The smart reference is the concept's reference link.
    for (SReferenceLink link : CONCEPTS.BeanPropertyBuilder$$.getReferenceLinks()) {
      // Each part is the inner scope part for one link, wrapped together with the concept in the
      // constraints-filtering decorator. If the concept had no reference links, the list would be
      // empty and the menu would offer nothing.
      result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_x5qp3c_a(link), CONCEPTS.BeanPropertyBuilder$$));
    }
    return result;
  }

  @Override
  @NotNull
  public List<SubstituteMenuItem> createMenuItems(@NotNull SubstituteMenuContext context) {
    // The entry is pushed before the descriptor is set, so the descriptor labels this menu's entry
    // rather than the caller's.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("named substitute menu BeanPropertyBuilder_SmartReference", null));
    try {
      return super.createMenuItems(context);
    } finally {
      // Popping in finally keeps pushes and pops paired even when item creation throws.
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  /**
   * An inner (non-static) class, made once for each reference link by getParts. It fixes the
   * concept and takes the link from its caller.
   */
  public class SMP_ReferenceScope_x5qp3c_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_x5qp3c_a(SReferenceLink link) {
      super(CONCEPTS.BeanPropertyBuilder$$, link);
    }

    @Override
    @NotNull
    public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
      // Pushes a nested entry under the menu's own, so the trace shows the items coming from this
      // scope part.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("reference scope substitute menu part", null));
      try {
        return super.createItems(context);
      } finally {
        // Popped in finally, like the outer entry, so an exception does not leave the trace one
        // level deep.
        context.getEditorMenuTrace().popTraceInfo();
      }
    }
  }

  /**
   * BeanPropertyBuilder, resolved from the builders language id pair and the concept id. Both
   * getParts and the scope part use it.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept BeanPropertyBuilder$$ = MetaAdapterFactory.getConcept(1381097486113260572L, -6346909095260771222L, 2679357232283750087L, "jetbrains.mps.baseLanguage.builders.structure.BeanPropertyBuilder");
  }
}
