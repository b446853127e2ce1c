/*
 * Supplies the default substitute menu for the TypeAliasType concept. getParts builds two parts:
 * items from the typeAlias reference scope, filtered by TypeAliasType's constraints, and the menus
 * of the direct subconcepts of TypeAliasType. createMenuItems and each part's createItems push a
 * trace entry with a descriptor, delegate to the base class, and pop the entry in finally, so the
 * trace stays balanced even when item creation throws. Null arguments and null results are turned
 * into exceptions by a reportNull helper in each class.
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

public class TypeAliasType_SubstituteMenu extends SubstituteMenuBase {
  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext context) {
    // A new list is built on every call, with the reference-scope part added before the subconcept
    // part.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> parts = new ArrayList<>();
    // The scope part produces items for targets of the typeAlias link; the decorator drops the
    // items that TypeAliasType's constraints reject in this context.
    parts.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_zhjj78_a(), CONCEPTS.TypeAliasType$ry));
    parts.add(new SMP_Subconcepts_zhjj78_b());
    if (parts == null) {
      reportNull(0);
    }
    return parts;
  }

  /**
   * Adds only a trace descriptor around the base reference-scope item creation.
   */
  public class SMP_ReferenceScope_zhjj78_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_zhjj78_a() {
      super(CONCEPTS.TypeAliasType$ry, LINKS.typeAlias$ekjV);
    }

    @NotNull
    public List<SubstituteMenuItem> createItems(SubstituteMenuContext _context) {
      // The push here and the pop in finally keep the menu trace stack balanced.
      _context.getEditorMenuTrace().pushTraceInfo();
      _context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("reference scope substitute menu part", null));
      try {
        List _res_zhjj78_a1a = super.createItems(_context);
        if (_res_zhjj78_a1a == null) {
          reportNull(0);
        }
        return _res_zhjj78_a1a;
      } finally {
        _context.getEditorMenuTrace().popTraceInfo();
      }
    }

    /**
     * Every index gives the same message and IllegalStateException, naming this part's
     * createItems.
     */
    private static void reportNull(int index) {
      String message = null;
      switch (index) {
        case 0:
          message = "@NotNull method %s.%s must not return null";
          break;

        default:
          message = "@NotNull method %s.%s must not return null";
      }
      int flags;
      switch (index) {
        case 0:
          flags = 2;
          break;

        default:
          flags = 2;
      }

      Object[] args = new Object[flags];

      switch (index) {
        default:
          args[0] = "jetbrains/mps/kotlin/editor/TypeAliasType_SubstituteMenu$SMP_ReferenceScope_zhjj78_a";
          break;
      }

      switch (index) {
        default:
          args[1] = "createItems";
          break;
      }

      String exceptionMessage = String.format(message, args);

      RuntimeException exception;

      switch (index) {
        case 0:
          exception = new IllegalStateException(exceptionMessage);
          break;

        default:
          exception = new IllegalStateException(exceptionMessage);
      }

      throw exception;
    }
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink typeAlias$ekjV = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 8055674930053002884L, 8055674930053615137L, "typeAlias");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept TypeAliasType$ry = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 8055674930053002884L, "jetbrains.mps.kotlin.structure.TypeAliasType");
  }

  /**
   * Takes its concepts from ConceptDescendantsCache and includes direct subconcepts only.
   */
  public class SMP_Subconcepts_zhjj78_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    protected Collection getConcepts(final SubstituteMenuContext _context) {
      return ConceptDescendantsCache.getInstance().getDirectDescendants(CONCEPTS.TypeAliasType$ry);
    }

    @NotNull
    public List<SubstituteMenuItem> createItems(SubstituteMenuContext _context) {
      // The same push, describe and pop pattern as in the scope part wraps this part's item
      // creation.
      _context.getEditorMenuTrace().pushTraceInfo();
      _context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of TypeAliasType", null));
      try {
        List _res_zhjj78_b1a = super.createItems(_context);
        if (_res_zhjj78_b1a == null) {
          reportNull(0);
        }
        return _res_zhjj78_b1a;
      } finally {
        _context.getEditorMenuTrace().popTraceInfo();
      }
    }

    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext _context, SAbstractConcept sConcept) {
      // Each subconcept contributes the items of its default substitute menu, looked up in the
      // language registry of the editor's repository.
      return _context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(_context.getEditorContext().getRepository()), sConcept));
    }

    private static void reportNull(int index) {
      String message = null;
      switch (index) {
        case 0:
          message = "@NotNull method %s.%s must not return null";
          break;

        default:
          message = "@NotNull method %s.%s must not return null";
      }
      int flags;
      switch (index) {
        case 0:
          flags = 2;
          break;

        default:
          flags = 2;
      }

      Object[] args = new Object[flags];

      switch (index) {
        default:
          args[0] = "jetbrains/mps/kotlin/editor/TypeAliasType_SubstituteMenu$SMP_Subconcepts_zhjj78_b";
          break;
      }

      switch (index) {
        default:
          args[1] = "createItems";
          break;
      }

      String exceptionMessage = String.format(message, args);

      RuntimeException exception;

      switch (index) {
        case 0:
          exception = new IllegalStateException(exceptionMessage);
          break;

        default:
          exception = new IllegalStateException(exceptionMessage);
      }

      throw exception;
    }
  }

  private static void reportNull(int index) {
    String message = null;
    switch (index) {
      case 1:
        message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;

      default:
        message = "@NotNull method %s.%s must not return null";
    }
    int flags;
    switch (index) {
      case 1:
        flags = 3;
        break;

      default:
        flags = 2;
    }

    Object[] args = new Object[flags];

    switch (index) {
      case 1:
        args[0] = "context";
        break;

      default:
        args[0] = "jetbrains/mps/kotlin/editor/TypeAliasType_SubstituteMenu";
        break;
    }

    switch (index) {
      case 1:
        args[1] = "jetbrains/mps/kotlin/editor/TypeAliasType_SubstituteMenu";
        break;

      case 2:
        args[1] = "createMenuItems";
        break;

      default:
        args[1] = "getParts";
        break;
    }

    switch (index) {
      case 1:
        args[2] = "createMenuItems";
        break;

      default:
    }

    String exceptionMessage = String.format(message, args);

    RuntimeException exception;

    switch (index) {
      case 1:
        exception = new IllegalArgumentException(exceptionMessage);
        break;

      default:
        exception = new IllegalStateException(exceptionMessage);
    }

    throw exception;
  }

  @NotNull
  public List<SubstituteMenuItem> createMenuItems(@NotNull SubstituteMenuContext context) {
    // A null context is rejected before it is used for the trace push.
    if (context == null) {
      reportNull(1);
    }
    context.getEditorMenuTrace().pushTraceInfo();
    // The descriptor labels this trace entry and points, by model and node id, to the structure
    // node it names as its source.
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default substitute menu for TypeAliasType. Generated from the smart reference attribute.", new SNodePointer("r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)", "6647976454586355387")));
    try {
      List _res_yj4ntq_c2a = super.createMenuItems(context);
      if (_res_yj4ntq_c2a == null) {
        reportNull(2);
      }
      return _res_yj4ntq_c2a;
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }
}
