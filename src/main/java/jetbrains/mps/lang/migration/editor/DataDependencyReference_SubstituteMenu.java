/*
 * Builds the completion (substitute) menu for a DataDependencyReference node from two parts. The
 * first part offers the nodes in scope of the "dataDependency" reference link, filtered by the
 * concept's constraints. The second part adds the default substitute menus of each direct
 * subconcept. Every item-producing method pushes a level onto the context's editor menu trace,
 * sets a descriptor for it and pops it in a finally block, so the part-level entries nest inside
 * the menu-level entry. Null arguments and null results are reported through $$$reportNull$$$0,
 * which always throws.
 */
package jetbrains.mps.lang.migration.editor;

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

/**
 * Only getParts and createMenuItems are overridden here; combining the parts' items into one list
 * is left to SubstituteMenuBase.
 */
public class DataDependencyReference_SubstituteMenu extends SubstituteMenuBase {
  /**
   * Builds a new list on each call, with the scope part at index 0 and the subconcept part at
   * index 1.
   */
  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The decorator is given the DataDependencyReference concept so that items from the wrapped
    // scope part are filtered by that concept's constraints; the subconcept part added next has no
    // such filter.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_dny9mp_a(), MetaAdapterFactory.getConcept(-8037690291156860282L, -7505894832713754871L, 7153805464398780214L, "jetbrains.mps.lang.migration.structure.DataDependencyReference")));
    result.add(new SMP_Subconcepts_dny9mp_b());
    if (result == null) {
      $$$reportNull$$$0(0);
    }
    return result;
  }

  /**
   * A null context fails at once with IllegalArgumentException from $$$reportNull$$$0(1), before
   * the trace is touched.
   */
  @Override
  @NotNull
  public List<SubstituteMenuItem> createMenuItems(@NotNull final SubstituteMenuContext context) {
    if (context == null) {
      $$$reportNull$$$0(1);
    }
    // The descriptor is set after the push so that it belongs to this menu's own trace entry
    // rather than to the caller's.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default substitute menu for DataDependencyReference. Generated from implicit smart reference attribute.", new SNodePointer("r:53885008-7612-46ff-8b11-27f1d42c3adb(jetbrains.mps.lang.migration.structure)", "7153805464398780214")));
    try {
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
   * The constructor binds the part to DataDependencyReference and its "dataDependency" reference
   * link, and the base class supplies the items for the targets in that link's scope. createItems
   * wraps this in its own trace level, nested inside the menu's level.
   */
  public class SMP_ReferenceScope_dny9mp_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_dny9mp_a() {
      super(MetaAdapterFactory.getConcept(-8037690291156860282L, -7505894832713754871L, 7153805464398780214L, "jetbrains.mps.lang.migration.structure.DataDependencyReference"), MetaAdapterFactory.getReferenceLink(-8037690291156860282L, -7505894832713754871L, 7153805464398780214L, 7153805464398780217L, "dataDependency"));
    }

    @NotNull
    public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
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
    /**
     * Ignores its argument and always throws IllegalStateException naming createItems as the
     * method that returned null.
     */
    private static void $$$reportNull$$$0(int i) {
      throw new IllegalStateException(String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/lang/migration/editor/DataDependencyReference_SubstituteMenu$SMP_ReferenceScope_dny9mp_a", "createItems"));
    }
  }

  /**
   * Collects items from the default substitute menus of the concept's subconcepts, one concept at
   * a time.
   */
  public class SMP_Subconcepts_dny9mp_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    /**
     * Returns only the direct descendants of DataDependencyReference, not their descendants in
     * turn.
     */
    protected Collection getConcepts(SubstituteMenuContext _context) {
      return ConceptDescendantsCache.getInstance().getDirectDescendants(MetaAdapterFactory.getConcept(-8037690291156860282L, -7505894832713754871L, 7153805464398780214L, "jetbrains.mps.lang.migration.structure.DataDependencyReference"));
    }

    @NotNull
    public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of DataDependencyReference", null));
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
    /**
     * Looks up the default substitute menu of the given subconcept through the LanguageRegistry of
     * the editor context's repository, and lets the context build that menu's items.
     */
    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
    private static void $$$reportNull$$$0(int i) {
      throw new IllegalStateException(String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/lang/migration/editor/DataDependencyReference_SubstituteMenu$SMP_Subconcepts_dny9mp_b", "createItems"));
    }
  }
  private static void $$$reportNull$$$0(int i) {
    Object[] args = new Object[i == 1 ? 3 : 2];
    switch (i) {
      case 1:
        args[0] = "context";
        break;
      default:
        args[0] = "jetbrains/mps/lang/migration/editor/DataDependencyReference_SubstituteMenu";
    }
    switch (i) {
      case 1:
        args[1] = "jetbrains/mps/lang/migration/editor/DataDependencyReference_SubstituteMenu";
        break;
      case 2:
        args[1] = "createMenuItems";
        break;
      default:
        args[1] = "getParts";
    }
    if (i == 1) {
      args[2] = "createMenuItems";
    }
    String s = String.format(i == 1 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null", args);
    RuntimeException ex = i == 1 ? new IllegalArgumentException(s) : new IllegalStateException(s);
    throw ex;
  }
}
