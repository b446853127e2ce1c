/*
 * Provides the substitute menu for DataDependency nodes. getParts combines two parts: one lists
 * the targets in scope of the "script" reference link, with the concept's constraints applied to
 * them, and the other pulls in the default menus of each direct subconcept. createMenuItems and
 * both parts' createItems each open a trace level on the context's editor menu trace, attach a
 * descriptor and close the level in finally, giving nested trace entries. A null context or a null
 * list result is turned into an exception by $$$reportNull$$$0.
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
 * Customises SubstituteMenuBase only through its parts and a traced createMenuItems; the base
 * class merges the parts' items.
 */
public class DataDependency_SubstituteMenu extends SubstituteMenuBase {
  /**
   * A fresh list is returned on every call: index 0 holds the constrained scope part and index 1
   * the subconcept part.
   */
  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // Wrapping the scope part with the DataDependency concept filters its candidates by that
    // concept's constraints; the subconcept part is added unwrapped.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_8c4vsx_a(), MetaAdapterFactory.getConcept(-8037690291156860282L, -7505894832713754871L, 4950161090496546961L, "jetbrains.mps.lang.migration.structure.DataDependency")));
    result.add(new SMP_Subconcepts_8c4vsx_b());
    if (result == null) {
      $$$reportNull$$$0(0);
    }
    return result;
  }

  /**
   * Rejects a null context with IllegalArgumentException via $$$reportNull$$$0(1) before any trace
   * call.
   */
  @Override
  @NotNull
  public List<SubstituteMenuItem> createMenuItems(@NotNull final SubstituteMenuContext context) {
    if (context == null) {
      $$$reportNull$$$0(1);
    }
    // Pushing first gives this menu its own trace entry, and the descriptor set next is attached
    // to it.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default substitute menu for DataDependency. Generated from implicit smart reference attribute.", new SNodePointer("r:53885008-7612-46ff-8b11-27f1d42c3adb(jetbrains.mps.lang.migration.structure)", "4950161090496546961")));
    try {
      List<SubstituteMenuItem> list = super.createMenuItems(context);
      if (list == null) {
        $$$reportNull$$$0(2);
      }
      return list;
    } finally {
      // The finally block balances the earlier push even if the base class throws, keeping the
      // shared trace depth correct for whatever runs next.
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  /**
   * The constructor binds the part to DataDependency and its "script" reference link, and the base
   * class turns that link's scope into items. createItems opens a nested trace level around that
   * work.
   */
  public class SMP_ReferenceScope_8c4vsx_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_8c4vsx_a() {
      super(MetaAdapterFactory.getConcept(-8037690291156860282L, -7505894832713754871L, 4950161090496546961L, "jetbrains.mps.lang.migration.structure.DataDependency"), MetaAdapterFactory.getReferenceLink(-8037690291156860282L, -7505894832713754871L, 4950161090496546961L, 5722749943445015285L, "script"));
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
     * Always throws IllegalStateException for createItems, whatever index it receives.
     */
    private static void $$$reportNull$$$0(int i) {
      throw new IllegalStateException(String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/lang/migration/editor/DataDependency_SubstituteMenu$SMP_ReferenceScope_8c4vsx_a", "createItems"));
    }
  }

  /**
   * Produces items by delegating to the default substitute menu of each subconcept that
   * getConcepts returns.
   */
  public class SMP_Subconcepts_8c4vsx_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    /**
     * Only immediate subconcepts of DataDependency are returned; descendants further down are not
     * listed here.
     */
    protected Collection getConcepts(SubstituteMenuContext _context) {
      return ConceptDescendantsCache.getInstance().getDirectDescendants(MetaAdapterFactory.getConcept(-8037690291156860282L, -7505894832713754871L, 4950161090496546961L, "jetbrains.mps.lang.migration.structure.DataDependency"));
    }

    @NotNull
    public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of DataDependency", null));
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
     * The menu for the given subconcept is found through the LanguageRegistry of the editor
     * context's repository and expanded by the context itself.
     */
    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
    private static void $$$reportNull$$$0(int i) {
      throw new IllegalStateException(String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/lang/migration/editor/DataDependency_SubstituteMenu$SMP_Subconcepts_8c4vsx_b", "createItems"));
    }
  }
  /**
   * With i = 1 it fills args as ["context", class path, "createMenuItems"] and throws
   * IllegalArgumentException about a null parameter. With i = 2 it uses [class path,
   * "createMenuItems"], and with any other index [class path, "getParts"]. Both of these throw
   * IllegalStateException about a null return.
   */
  private static void $$$reportNull$$$0(int i) {
    Object[] args = new Object[i == 1 ? 3 : 2];
    switch (i) {
      case 1:
        args[0] = "context";
        break;
      default:
        args[0] = "jetbrains/mps/lang/migration/editor/DataDependency_SubstituteMenu";
    }
    switch (i) {
      case 1:
        args[1] = "jetbrains/mps/lang/migration/editor/DataDependency_SubstituteMenu";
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
