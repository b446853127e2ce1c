/*
 * Supplies the left and right side-transform menu for an Annotation node by reusing the menu of
 * the list that holds it. The menu reports itself applicable only for the two location strings in
 * myLocations, and getParts checks the context's location against the same two strings again. When
 * they match, a group part checks that the annotation's parent is an AnnotationList. If so, an
 * include part runs that list's default transformation menu on the parent node, so the list's
 * actions appear on the annotation. Every level pushes a trace entry with its own descriptor and
 * pops it in finally.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.SetSequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.GroupMenuPart;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.transformation.DefaultTransformationMenuLookup;
import jetbrains.mps.lang.editor.menus.transformation.IncludeTransformationMenuTransformationMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuLookup;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class Annotation_TransformationMenu extends TransformationMenuBase {
  /**
   * The fixed set of location strings that isApplicableToLocation compares against.
   */
  private final Set<String> myLocations = SetSequence.<String>fromSetAndArray(new HashSet<String>(), new String[]{"jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"});

  public Annotation_TransformationMenu() {
  }

  @Override
  public boolean isApplicableToLocation(@NotNull String location) {
    // Only an exact match with one of the two strings in myLocations is accepted; any other
    // location string returns false.
    return SetSequence.fromSet(myLocations).contains(location);
  }

  @Override
  @NotNull
  public List<TransformationMenuItem> createMenuItems(@NotNull TransformationMenuContext context) {
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default transformation menu for Annotation", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7342564606701527730")));
    try {
      List<TransformationMenuItem> items = super.createMenuItems(context);
      return items;
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // The location is checked again here. If it is not one of the two strings, the list stays
    // empty and this menu yields no items.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new Annotation_TransformationMenu.TMP_Group_8r4qdo_a0());
    }
    return result;
  }

  /**
   * Groups the parts that depend on the annotation sitting inside an AnnotationList, so one
   * applicability test guards all of them.
   */
  public class TMP_Group_8r4qdo_a0 extends GroupMenuPart<TransformationMenuItem, TransformationMenuContext> {
    public TMP_Group_8r4qdo_a0() {
    }

    protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts() {
      return Arrays.<MenuPart<TransformationMenuItem, TransformationMenuContext>>asList(new Annotation_TransformationMenu.TMP_Group_8r4qdo_a0.TMP_Include_8r4qdo_a0a());
    }

    @Override
    protected boolean isApplicable(TransformationMenuContext _context) {
      // The group applies only when the annotation's direct parent is an AnnotationList instance.
      // A deeper ancestor does not count.
      return SNodeOperations.isInstanceOf(SNodeOperations.getParent(_context.getNode()), CONCEPTS.AnnotationList$je);
    }

    @Override
    @NotNull
    public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      // The descriptor points at the group's source node so that the trace can link these items
      // back to it.
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("transformation menu group", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7342564606702820631")));
      try {
        List<TransformationMenuItem> items = super.createItems(context);
        return items;
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    /**
     * Reuses the AnnotationList's default transformation menu instead of defining items for
     * Annotation itself.
     */
    public class TMP_Include_8r4qdo_a0a extends IncludeTransformationMenuTransformationMenuPart {
      public TMP_Include_8r4qdo_a0a() {
      }

      @Nullable
      protected TransformationMenuLookup getMenuLookup(TransformationMenuContext _context) {
        _context.getNode();
        EditorContext editorContext = _context.getEditorContext();
        // Looks up the default transformation menu of AnnotationList through the language registry
        // of the editor's repository.
        return new DefaultTransformationMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), CONCEPTS.AnnotationList$je);
      }

      @Nullable
      protected SNode getNode(TransformationMenuContext _context) {
        // Items are built for the parent list, not the annotation. The cast relies on the group's
        // isApplicable having already confirmed that the parent is an AnnotationList.
        return SNodeOperations.cast(SNodeOperations.getParent(_context.getNode()), CONCEPTS.AnnotationList$je);
      }

      @Override
      @NotNull
      public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
        context.getEditorMenuTrace().pushTraceInfo();
        // This follows the same trace pattern as the outer levels. The pop in finally keeps the
        // trace balanced if the included menu throws.
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include default transformation menu for AnnotationList", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7342564606701530032")));
        try {
          List<TransformationMenuItem> items = super.createItems(context);
          return items;
        } finally {
          context.getEditorMenuTrace().popTraceInfo();
        }
      }
    }
  }

  /**
   * Holds the AnnotationList concept handle that the applicability check, the lookup and the cast
   * all share.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept AnnotationList$je = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373247L, "jetbrains.mps.kotlin.structure.AnnotationList");
  }
}
