/*
 * Builds the editor's substitute menu for BeanPropertyBuilder nodes out of two parts: the named
 * menu BeanPropertyBuilder_SmartReference, followed by the default substitute menus of each direct
 * subconcept of BeanPropertyBuilder. The top-level createMenuItems and each part's createItems
 * follow the same steps. Each one pushes a trace entry, sets a descriptor naming the menu and its
 * source node, and delegates to its superclass. It then pops the entry in a finally block, so the
 * trace stack stays balanced even when item creation throws. Null contexts and null results are
 * reported through the $$$reportNull$$$0 helpers, which always throw.
 */
package jetbrains.mps.baseLanguage.builders.editor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jetbrains.mps.lang.editor.menus.ConceptMenusPart;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.substitute.IncludeSubstituteMenuSubstituteMenuPart;
import jetbrains.mps.lang.editor.menus.substitute.NamedSubstituteMenuLookup;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;
import jetbrains.mps.smodel.ConceptDescendantsCache;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;

public class BeanPropertyBuilder_SubstituteMenu extends SubstituteMenuBase {

  public BeanPropertyBuilder_SubstituteMenu() {
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<>();
    result.add(new SMP_Include_6b09j5_a());
    result.add(new SMP_Subconcepts_6b09j5_b());
    if (result == null) {
      $$$reportNull$$$0(0);
    }
    return result;
  }

  @Override
  @NotNull
  public List<SubstituteMenuItem> createMenuItems(@NotNull SubstituteMenuContext context) {
    // A null context fails here with an IllegalArgumentException (case 1), before any trace entry
    // is pushed, so there is nothing to pop.
    if (context == null) {
      $$$reportNull$$$0(1);
    }
    // The push must come before setDescriptor, so that the descriptor is attached to this menu's
    // own trace entry and not to the caller's.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default substitute menu for BeanPropertyBuilder", new SNodePointer("r:4b2fc856-1e6f-49a5-825e-2904bdab655c(jetbrains.mps.baseLanguage.builders.editor)", "4747359941571311590")));
    try {
      List<SubstituteMenuItem> list = super.createMenuItems(context);
      if (list == null) {
        $$$reportNull$$$0(2);
      }
      return list;
    } finally {
      // The pop runs in finally so that it pairs with the push above even if the superclass
      // throws.
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  /**
   * Menu part that adds the items of a menu found by name rather than by concept.
   */
  public class SMP_Include_6b09j5_a extends IncludeSubstituteMenuSubstituteMenuPart {

    public SMP_Include_6b09j5_a() {
    }

    @Override
    @NotNull
    public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
      // The same push, describe, delegate and pop steps as createMenuItems, here recorded against
      // the include node of the menu.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include named substitute menu BeanPropertyBuilder_SmartReference", new SNodePointer("r:4b2fc856-1e6f-49a5-825e-2904bdab655c(jetbrains.mps.baseLanguage.builders.editor)", "4747359941571311591")));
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

    @Nullable
    protected SubstituteMenuLookup getMenuLookup(SubstituteMenuContext context) {
      EditorContext editorContext = context.getEditorContext();
      // The concept comes from a fixed helper that ignores the context, so the lookup is always
      // made against BeanPropertyBuilder.
      SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(context);
      // The lookup is resolved through the language registry of the editor's repository, using the
      // menu's fully qualified name.
      return new NamedSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor, "jetbrains.mps.baseLanguage.builders.editor.BeanPropertyBuilder_SmartReference");
    }

    private SAbstractConcept getConceptToFindMenuFor(SubstituteMenuContext context) {
      return CONCEPTS.BeanPropertyBuilder$$;
    }

    private static void $$$reportNull$$$0(int i) {
      throw new IllegalStateException(String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/baseLanguage/builders/editor/BeanPropertyBuilder_SubstituteMenu$SMP_Include_6b09j5_a", "createItems"));
    }
  }

  /**
   * Menu part that collects the default substitute menus of BeanPropertyBuilder's direct
   * subconcepts.
   */
  public class SMP_Subconcepts_6b09j5_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {

    public SMP_Subconcepts_6b09j5_b() {
    }

    @Override
    protected Collection getConcepts(SubstituteMenuContext context) {
      // Only immediate descendants are taken from the descendants cache; concepts deeper in the
      // hierarchy are not listed here.
      return ConceptDescendantsCache.getInstance().getDirectDescendants(CONCEPTS.BeanPropertyBuilder$$);
    }

    @Override
    @NotNull
    public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of BeanPropertyBuilder", new SNodePointer("r:4b2fc856-1e6f-49a5-825e-2904bdab655c(jetbrains.mps.baseLanguage.builders.editor)", "4747359941571311593")));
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
      // Each subconcept from getConcepts gets its own default-menu lookup, bound to that concept,
      // and the context expands the lookup into items.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }

    /**
     * Ignores its code and always reports createItems returning null, as an IllegalStateException.
     */
    private static void $$$reportNull$$$0(int i) {
      throw new IllegalStateException(String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/baseLanguage/builders/editor/BeanPropertyBuilder_SubstituteMenu$SMP_Subconcepts_6b09j5_b", "createItems"));
    }
  }

  /**
   * Holds the BeanPropertyBuilder concept, resolved once when this holder class is first used and
   * then shared by both menu parts.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept BeanPropertyBuilder$$ = MetaAdapterFactory.getConcept(1381097486113260572L, -6346909095260771222L, 2679357232283750087L, "jetbrains.mps.baseLanguage.builders.structure.BeanPropertyBuilder");
  }

  private static void $$$reportNull$$$0(int i) {
    Object[] args = new Object[0];
    switch (i) {
      case 0:
        // The array has three slots, but the return message has only two placeholders, so the
        // unset third slot is ignored by String.format.
        args = new Object[3];
        args[0] = "jetbrains/mps/baseLanguage/builders/editor/BeanPropertyBuilder_SubstituteMenu";
        args[1] = "getParts";
        break;
      case 1:
        args = new Object[3];
        args[0] = "context";
        args[1] = "jetbrains/mps/baseLanguage/builders/editor/BeanPropertyBuilder_SubstituteMenu";
        args[2] = "createMenuItems";
        break;
      case 2:
        args = new Object[3];
        args[0] = "jetbrains/mps/baseLanguage/builders/editor/BeanPropertyBuilder_SubstituteMenu";
        args[1] = "createMenuItems";
        break;
    }
    String message;
    switch (i) {
      case 0:
      case 2:
        message = "@NotNull method %s.%s must not return null";
        break;
      case 1:
        message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
      // Unreachable with the codes used here, but it gives message a value on every path, so the
      // compiler accepts its use below.
      default:
        message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
    }
    switch (i) {
      case 0:
      case 2:
        throw new IllegalStateException(String.format(message, args));
      default:
        throw new IllegalArgumentException(String.format(message, args));
    }
  }
}
