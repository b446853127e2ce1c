/*
 * Supplies the transformation menu for FinallyBlock nodes at the left-side and right-side
 * transform locations. createMenuItems and the nested part's createItems each push a trace frame
 * with their own descriptor, build items through the base class, and pop the frame in a finally
 * block, so the trace stack stays balanced even when building items throws. getParts decides which
 * parts the menu has. For the two listed locations it adds one include part, and that part's
 * getNode swaps the FinallyBlock for its parent node.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.SetSequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.transformation.IncludeTransformationMenuTransformationMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.smodel.SNodePointer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.model.SNode;

public class FinallyBlock_TransformationMenu extends TransformationMenuBase {
  /**
   * Location ids for which isApplicableToLocation answers true; getParts tests the same two
   * strings separately, so a change here must be repeated there.
   */
  private final Set<String> myLocations = SetSequence.fromSetAndArray(new HashSet<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM");

  /**
   * Answers true only on an exact string match with one of the two stored ids, so any other
   * location, including an empty string, gives false; null is rejected with
   * IllegalArgumentException before the lookup.
   */
  public boolean isApplicableToLocation(@NotNull String location) {
    if (location == null) {
      throw new IllegalArgumentException("Argument for @NotNull parameter 'location' of jetbrains/mps/kotlin/editor/FinallyBlock_TransformationMenu.isApplicableToLocation must not be null");
    }
    return SetSequence.fromSet(myLocations).contains(location);
  }

  @Override
  @NotNull
  public List<TransformationMenuItem> createMenuItems(@NotNull TransformationMenuContext context) {
    if (context == null) {
      throw new IllegalArgumentException("Argument for @NotNull parameter 'context' of jetbrains/mps/kotlin/editor/FinallyBlock_TransformationMenu.createMenuItems must not be null");
    }
    // A fresh frame is pushed before the descriptor is set, so this menu's descriptor does not
    // overwrite the caller's; the matching pop is in the finally block below.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default transformation menu for FinallyBlock", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "4929770680982323420")));
    try {
      // A null list from the base class becomes an IllegalStateException, which keeps the @NotNull
      // promise of this method.
      List<TransformationMenuItem> r = super.createMenuItems(context);
      if (r == null) {
        throw new IllegalStateException("@NotNull method " + "jetbrains/mps/kotlin/editor/FinallyBlock_TransformationMenu" + "." + "createMenuItems" + " must not return null");
      }
      return r;
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // The location list is rebuilt on each call; for a location outside it no part is added and an
    // empty list is returned.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(context.getMenuLocation())) {
      result.add(new TMP_Include_e5vu1a_a0());
    }
    if (result == null) {
      throw new IllegalStateException("@NotNull method " + "jetbrains/mps/kotlin/editor/FinallyBlock_TransformationMenu" + "." + "getParts" + " must not return null");
    }
    return result;
  }


  /**
   * Inner (non-static) include part, created by getParts only for the two transform locations.
   */
  public class TMP_Include_e5vu1a_a0 extends IncludeTransformationMenuTransformationMenuPart {
    @Override
    @NotNull
    public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
      if (context == null) {
        throw new IllegalArgumentException("Argument for @NotNull parameter 'context' of jetbrains/mps/kotlin/editor/FinallyBlock_TransformationMenu$TMP_Include_e5vu1a_a0.createItems must not be null");
      }
      context.getEditorMenuTrace().pushTraceInfo();
      // This descriptor is set inside the frame already pushed by the outer createMenuItems, so
      // the trace records the include step nested under the FinallyBlock menu.
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include default transformation menu", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "4929770680982323659")));
      try {
        List<TransformationMenuItem> r = super.createItems(context);
        if (r == null) {
          throw new IllegalStateException("@NotNull method " + "jetbrains/mps/kotlin/editor/FinallyBlock_TransformationMenu$TMP_Include_e5vu1a_a0" + "." + "createItems" + " must not return null");
        }
        return r;
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @Nullable
    protected SNode getNode(TransformationMenuContext context) {
      return SNodeOperations.getParent(context.getNode());
    }
  }
}
