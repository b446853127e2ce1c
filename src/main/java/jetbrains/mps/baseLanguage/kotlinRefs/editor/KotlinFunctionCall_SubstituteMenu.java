/*
 * Supplies the default substitute menu for KotlinFunctionCall nodes. getParts returns two parts in
 * order. The first offers targets from the scope of the target reference, filtered by
 * KotlinFunctionCall's constraints. The second includes the default substitute menu of each direct
 * subconcept. createMenuItems and each part's createItems push a trace level, set a descriptor and
 * delegate to the superclass, popping the level in finally, so part entries nest under the menu's
 * entry.
 */
package jetbrains.mps.baseLanguage.kotlinRefs.editor;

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

public class KotlinFunctionCall_SubstituteMenu extends SubstituteMenuBase {
  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    // A new list is built on every call; the part objects are also created fresh, so no menu state
    // carries over between invocations.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The decorator lets only items that pass KotlinFunctionCall's constraints through from the
    // reference-scope part.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_47j8s0_a(), CONCEPTS.KotlinFunctionCall$xX));
    result.add(new SMP_Subconcepts_47j8s0_b());
    return result;
  }

  @NotNull
  public List<SubstituteMenuItem> createMenuItems(@NotNull SubstituteMenuContext context) {
    // The push must come before setDescriptor so the descriptor attaches to the new level; popping
    // in finally keeps pushes and pops balanced when item creation throws.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default substitute menu for KotlinFunctionCall. Generated from implicit smart reference attribute.", new SNodePointer("r:c0bc7504-314a-4a6f-850a-c38847b9f916(jetbrains.mps.baseLanguage.kotlinRefs.structure)", "2420378304458348492")));
    try {
      return super.createMenuItems(context);
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  /**
   * Bound to KotlinFunctionCall and its target link, so each item it yields proposes a target
   * reachable in that link's scope.
   */
  public class SMP_ReferenceScope_47j8s0_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_47j8s0_a() {
      super(CONCEPTS.KotlinFunctionCall$xX, LINKS.target$7dy6);
    }

    @NotNull
    public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      // The null pointer means this part's trace entry carries a label but no source node.
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("reference scope substitute menu part", null));
      try {
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

  }

  public class SMP_Subconcepts_47j8s0_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_47j8s0_b() {
    }

    /**
     * Only direct descendants are returned; if there are none, this part contributes no items.
     */
    protected Collection getConcepts(SubstituteMenuContext _context) {
      return ConceptDescendantsCache.getInstance().getDirectDescendants(CONCEPTS.KotlinFunctionCall$xX);
    }

    @NotNull
    public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of KotlinFunctionCall", null));
      try {
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    /**
     * Each direct subconcept gets its default substitute menu, looked up through the language
     * registry of the editor's repository; the context then builds the items from that menu.
     */
    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
  }

  /**
   * Concept handle shared by the decorator, the reference-scope part and the subconcept lookup,
   * resolved once when the holder is first used.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept KotlinFunctionCall$xX = MetaAdapterFactory.getConcept(2595658429747775020L, -7814960802394529622L, 2420378304458348492L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinFunctionCall");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink target$7dy6 = MetaAdapterFactory.getReferenceLink(2595658429747775020L, -7814960802394529622L, 1057254320149594355L, 1068499141037L, "target");
  }
}
