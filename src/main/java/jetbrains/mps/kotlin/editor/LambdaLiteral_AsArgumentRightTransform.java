/*
 * Builds the right-side transformation menu for a lambda literal by choosing, from where the node
 * sits, which included transformation menu to show. The outer menu answers only the
 * right-side-transform location. For that location getParts yields two groups whose isApplicable
 * tests are exact opposites, so for any node just one of them contributes items. When the node is
 * held in its parent's "lambda" link, the included menu is built for the parent; otherwise the
 * include part runs with the node it inherits. Each createMenuItems or createItems call pushes a
 * trace entry, sets a descriptor and pops the entry in finally.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.SetSequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.GroupMenuPart;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.transformation.IncludeTransformationMenuTransformationMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class LambdaLiteral_AsArgumentRightTransform extends TransformationMenuBase {
  /**
   * Locations this menu answers. isApplicableToLocation is a plain membership test, so any other
   * string, even one differing only in case, gets false.
   */
  private final Set<String> myLocations = SetSequence.fromSetAndArray(new HashSet<String>(), "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM");

  public LambdaLiteral_AsArgumentRightTransform() {
  }

  public boolean isApplicableToLocation(@NotNull String location) {
    return SetSequence.fromSet(myLocations).contains(location);
  }

  @NotNull
  @Override
  public List<TransformationMenuItem> createMenuItems(@NotNull final TransformationMenuContext _context) {
    // The push comes before setDescriptor so the descriptor labels this menu's own trace level.
    // The matching pop in finally keeps the trace stack balanced even when building items throws.
    _context.getEditorMenuTrace().pushTraceInfo();
    _context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("named transformation menu LambdaLiteral_AsArgumentRightTransform", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1752885245477328073")));
    try {
      List<TransformationMenuItem> items = super.createMenuItems(_context);
      return items;
    } finally {
      _context.getEditorMenuTrace().popTraceInfo();
    }
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // Repeats the location test against a fresh one-element list, so a context with any other menu
    // location gets an empty part list and therefore no items.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      // Both groups are always added here; their complementary isApplicable checks decide which
      // one actually contributes.
      result.add(new TMP_Group_r5ioq3_a0());
      result.add(new TMP_Group_r5ioq3_b0());
    }
    return result;
  }

  public class TMP_Group_r5ioq3_a0 extends GroupMenuPart<TransformationMenuItem, TransformationMenuContext> {
    public TMP_Group_r5ioq3_a0() {
    }

    /**
     * True only when the node's containing link equals the "lambda" link. If the containing link
     * is null, Objects.equals returns false instead of throwing.
     */
    protected boolean isApplicable(final TransformationMenuContext _context) {
      return Objects.equals(SNodeOperations.getContainingLink(_context.getNode()), LINKS.lambda$U$kC);
    }

    @NotNull
    @Override
    public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext _context) {
      _context.getEditorMenuTrace().pushTraceInfo();
      _context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("transformation menu group", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1752885245477355855")));
      try {
        List<TransformationMenuItem> items = super.createItems(_context);
        return items;
      } finally {
        _context.getEditorMenuTrace().popTraceInfo();
      }
    }

    protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts() {
      // A single include part, so this group's items are exactly what the included menu produces.
      return Arrays.<MenuPart<TransformationMenuItem, TransformationMenuContext>>asList(new TMP_Include_r5ioq3_a0a());
    }

    public class TMP_Include_r5ioq3_a0a extends IncludeTransformationMenuTransformationMenuPart {
      public TMP_Include_r5ioq3_a0a() {
      }

      @NotNull
      public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext _context) {
        _context.getEditorMenuTrace().pushTraceInfo();
        _context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include default transformation menu", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1752885245477355864")));
        try {
          List<TransformationMenuItem> items = super.createItems(_context);
          return items;
        } finally {
          _context.getEditorMenuTrace().popTraceInfo();
        }
      }

      @Nullable
      protected SNode getNode(final TransformationMenuContext _context) {
        // Points the included menu at the parent, so a lambda held in the "lambda" link is offered
        // the enclosing node's transformations rather than its own. A null result is allowed by
        // the @Nullable contract.
        return SNodeOperations.getParent(_context.getNode());
      }
    }
  }

  public class TMP_Group_r5ioq3_b0 extends GroupMenuPart<TransformationMenuItem, TransformationMenuContext> {
    public TMP_Group_r5ioq3_b0() {
    }

    protected boolean isApplicable(final TransformationMenuContext _context) {
      // The negation of the first group's test, so nodes outside the "lambda" link, and nodes
      // whose containing link is null, land here.
      return !(Objects.equals(SNodeOperations.getContainingLink(_context.getNode()), LINKS.lambda$U$kC));
    }

    @NotNull
    @Override
    public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext _context) {
      _context.getEditorMenuTrace().pushTraceInfo();
      _context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("transformation menu group", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1752885245477333714")));
      try {
        List<TransformationMenuItem> items = super.createItems(_context);
        return items;
      } finally {
        _context.getEditorMenuTrace().popTraceInfo();
      }
    }

    protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts() {
      return Arrays.<MenuPart<TransformationMenuItem, TransformationMenuContext>>asList(new TMP_Include_r5ioq3_a1a());
    }

    /**
     * Unlike the first group's include part, this one does not override getNode, so the included
     * menu uses whatever node the base class supplies.
     */
    public class TMP_Include_r5ioq3_a1a extends IncludeTransformationMenuTransformationMenuPart {
      public TMP_Include_r5ioq3_a1a() {
      }

      @NotNull
      public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext _context) {
        _context.getEditorMenuTrace().pushTraceInfo();
        _context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include default transformation menu", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1752885245477346180")));
        try {
          List<TransformationMenuItem> items = super.createItems(_context);
          return items;
        } finally {
          _context.getEditorMenuTrace().popTraceInfo();
        }
      }
    }
  }

  /**
   * Holds the containment-link handle, resolved once through MetaAdapterFactory from fixed ids and
   * the link name and shared by both groups' tests.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink lambda$U$kC = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7027413324315184167L, 2936055411798374269L, "lambda");
  }
}
