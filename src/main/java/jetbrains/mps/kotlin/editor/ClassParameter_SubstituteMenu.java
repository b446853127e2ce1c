/*
 * Builds the default substitute (completion) menu for ClassParameter nodes. The menu has two
 * parts: a plain item for the ClassParameter concept, kept only if its constraints allow it, and a
 * named menu included from the same language. When the SubstituteMenuBase machinery runs
 * createMenuItems, it asks getParts for the part list and collects items from each part. Each
 * level pushes a trace entry before it delegates and pops it in a finally block, so the part
 * traces nest inside the menu-level one and the trace stays balanced even if item creation throws.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.IncludeSubstituteMenuSubstituteMenuPart;
import jetbrains.mps.lang.editor.menus.substitute.NamedSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.substitute.SimpleConceptSubstituteMenuPart;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;

public class ClassParameter_SubstituteMenu extends SubstituteMenuBase {
  @NotNull
  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The decorator removes the item when the ClassParameter constraints reject it in the current
    // context. The anonymous subclass changes nothing about item creation; it only wraps the
    // inherited createItems with a trace entry that names this part.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SimpleConceptSubstituteMenuPart(CONCEPTS.ClassParameter) {
      @NotNull
      @Override
      public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
        context.getEditorMenuTrace().pushTraceInfo();
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("simple substitute menu part for concept: ClassParameter", null));
        try {
          return super.createItems(context);
        } finally {
          // Popping in finally keeps every push paired with a pop, whether super.createItems
          // returns or throws.
          context.getEditorMenuTrace().popTraceInfo();
        }
      }
    }, CONCEPTS.ClassParameter));
    // Added after the plain concept part, so the included menu is the second entry in the part
    // list.
    result.add(new SMP_Include_9bd7zv_b());
    return result;
  }

  @NotNull
  @Override
  public List<SubstituteMenuItem> createMenuItems(@NotNull SubstituteMenuContext context) {
    // This trace entry wraps the whole menu, so the part-level entries pushed during
    // super.createMenuItems are recorded beneath it.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default substitute menu for ClassParameter", null));
    try {
      return super.createMenuItems(context);
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  /**
   * "val" and "var": a parameter that is a property (ClassParameter_ValVarSubstitution).
   */
  public class SMP_Include_9bd7zv_b extends IncludeSubstituteMenuSubstituteMenuPart {
    @Nullable
    @Override
    protected SubstituteMenuLookup getMenuLookup(SubstituteMenuContext _context) {
      // The menu is looked up by its fully qualified name for the ClassParameter concept. The
      // lookup uses the language registry of the repository that the current editor works on.
      return new NamedSubstituteMenuLookup(LanguageRegistry.getInstance(_context.getEditorContext().getRepository()), CONCEPTS.ClassParameter, "jetbrains.mps.kotlin.editor.ClassParameter_ValVarSubstitution");
    }
  }

  /**
   * Holds the concept handle. As a nested static class, its field is initialised the first time
   * CONCEPTS is used, not when the menu class loads.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassParameter = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373690L, "jetbrains.mps.kotlin.structure.ClassParameter");
  }
}
