/*
 * Supplies the default substitute (completion) menu for MatchVariableReference nodes. getParts
 * returns two menu parts: a reference-scope part for the "match" reference link, wrapped in a
 * constraints filter for MatchVariableReference, and a part that pulls in the default substitute
 * menus of the concept's direct subconcepts. createMenuItems, and each inner part's createItems,
 * push a level on the editor menu trace, set a descriptor on it and pop it in a finally block, so
 * each contribution is recorded under its own label. Each class's private helper turns a null
 * argument or null result into an exception with a formatted message.
 */
package jetbrains.mps.baseLanguage.regexp.editor;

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

/**
 * Has no fields, so one instance holds no state between calls.
 */
public class MatchVariableReference_SubstituteMenu extends SubstituteMenuBase {
  public MatchVariableReference_SubstituteMenu() {
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    // Parts are listed in this order: reference targets first, then subconcept menus.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<>();
    // The scope part's items pass through a filter keyed on MatchVariableReference before they
    // reach the menu.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_tdhr47_a(), CONCEPTS.MatchVariableReference$eW));
    result.add(new SMP_Subconcepts_tdhr47_b());
    if (result == null) {
      $$$reportNull$$$0(0);
    }
    return result;
  }

  @Override
  @NotNull
  public List<SubstituteMenuItem> createMenuItems(@NotNull SubstituteMenuContext context) {
    if (context == null) {
      $$$reportNull$$$0(1);
    }
    // Pushing before setDescriptor puts the descriptor on a new trace level. The finally block
    // pops it even if item creation throws, so pushes and pops stay balanced.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default substitute menu for MatchVariableReference. Generated from implicit smart reference attribute.", new SNodePointer("r:00000000-0000-4000-0000-011c89590518(jetbrains.mps.baseLanguage.regexp.structure)", "1174565027678")));
    try {
      // The base class collects items from the parts that getParts returns.
      List<SubstituteMenuItem> list = super.createMenuItems(context);

      if (list == null) {
        $$$reportNull$$$0(2);
      }
      return list;
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  /**
   * Offers items for the nodes in scope of the "match" reference link. The constructor binds the
   * part to that concept and link.
   */
  public class SMP_ReferenceScope_tdhr47_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_tdhr47_a() {
      super(CONCEPTS.MatchVariableReference$eW, LINKS.match$hTnv);
    }

    @Override
    @NotNull
    public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
      // Uses the same push, describe, pop pattern as the outer createMenuItems, with a descriptor
      // that has no source node.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("reference scope substitute menu part", null));
      try {
        List<SubstituteMenuItem> list = super.createItems(context);

        if (list == null) {
          $$$reportNull$$$0(0);
        }
        return list;
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    private static void $$$reportNull$$$0(int i) {
      // The message is the same for any value of i, and the method always throws
      // IllegalStateException.
      String s = String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/baseLanguage/regexp/editor/MatchVariableReference_SubstituteMenu$SMP_ReferenceScope_tdhr47_a", "createItems");
      throw new IllegalStateException(s);
    }
  }

  /**
   * Adds to the menu whatever the default substitute menus of each direct subconcept produce.
   * getConcepts supplies the concepts, and createItemsForConcept builds the items for one of them.
   */
  public class SMP_Subconcepts_tdhr47_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    @Override
    protected Collection getConcepts(SubstituteMenuContext _context) {
      // Only direct descendants are returned, not deeper ones.
      return ConceptDescendantsCache.getInstance().getDirectDescendants(CONCEPTS.MatchVariableReference$eW);
    }

    @Override
    @NotNull
    public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of MatchVariableReference", null));
      try {
        List<SubstituteMenuItem> list = super.createItems(context);

        if (list == null) {
          $$$reportNull$$$0(0);
        }
        return list;
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      // Finds the default substitute menu of the given subconcept through the language registry of
      // the editor's repository, then lets the context expand that lookup into items.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }

    private static void $$$reportNull$$$0(int i) {
      String s = String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/baseLanguage/regexp/editor/MatchVariableReference_SubstituteMenu$SMP_Subconcepts_tdhr47_b", "createItems");
      throw new IllegalStateException(s);
    }
  }

  /**
   * The concept is resolved from numeric ids by MetaAdapterFactory, with its qualified name passed
   * alongside.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept MatchVariableReference$eW = MetaAdapterFactory.getConcept(-2688747624584492277L, -5722269945249396544L, 1174565027678L, "jetbrains.mps.baseLanguage.regexp.structure.MatchVariableReference");
  }

  /**
   * The "match" reference link is resolved the same way and belongs to the same concept as in
   * CONCEPTS.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink match$hTnv = MetaAdapterFactory.getReferenceLink(-2688747624584492277L, -5722269945249396544L, 1174565027678L, 1174565035929L, "match");
  }

  /**
   * Maps a code to an exception. Code 1 means a null context argument to createMenuItems and
   * throws IllegalArgumentException, formatted as ("context", class path, "createMenuItems"). Code
   * 2 means createMenuItems returned null, and any other code means getParts returned null. Both
   * throw IllegalStateException with two arguments: the class path and the method name.
   */
  private static void $$$reportNull$$$0(int i) {
    String s;
    switch (i) {
      case 1:
        s = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
      default:
        s = "@NotNull method %s.%s must not return null";
    }
    int i1;
    switch (i) {
      case 1:
        i1 = 3;
        break;
      default:
        i1 = 2;
    }
    Object[] os = new Object[i1];
    switch (i) {
      case 1:
        os[0] = "context";
        break;
      default:
        os[0] = "jetbrains/mps/baseLanguage/regexp/editor/MatchVariableReference_SubstituteMenu";
    }
    switch (i) {
      case 1:
        os[1] = "jetbrains/mps/baseLanguage/regexp/editor/MatchVariableReference_SubstituteMenu";
        break;
      case 2:
        os[1] = "createMenuItems";
        break;
      default:
        os[1] = "getParts";
    }
    switch (i) {
      case 1:
        os[2] = "createMenuItems";
        break;
      default:
    }
    String s1 = String.format(s, os);
    RuntimeException e;
    switch (i) {
      case 1:
        e = new IllegalArgumentException(s1);
        break;
      default:
        e = new IllegalStateException(s1);
    }
    throw e;
  }
}
