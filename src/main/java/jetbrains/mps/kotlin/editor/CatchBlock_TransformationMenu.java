/*
 * Default transformation menu for CatchBlock that, at two side-transform locations, includes the
 * default transformation menu of the catch block's parent node. isApplicableToLocation tests a
 * location against a fixed set of strings. getParts checks the context's menu location against the
 * same two strings and adds the include part only on a match; otherwise it returns an empty list.
 * createMenuItems and the include part's createItems each push a trace entry, set their own
 * descriptor, delegate to the base class and pop in finally, so the part's trace nests inside the
 * menu's. Null arguments and null results become IllegalArgumentException or IllegalStateException
 * through the static helpers.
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

public class CatchBlock_TransformationMenu extends TransformationMenuBase {
  /**
   * Fixed set of location strings this menu answers to; it is built once per instance and only
   * read afterwards.
   */
  private final Set<String> myLocations = SetSequence.fromSetAndArray(new HashSet<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM");

  public boolean isApplicableToLocation(@NotNull String location) {
    // A null location fails with IllegalArgumentException (index 0) naming isApplicableToLocation.
    if (location == null) {
      $$$reportNull$$$0(0);
    }
    // This is an exact string match, so any location not spelled exactly as stored in myLocations
    // yields false.
    return SetSequence.fromSet(myLocations).contains(location);
  }

  @Override
  @NotNull
  public List<TransformationMenuItem> createMenuItems(@NotNull TransformationMenuContext context) {
    if (context == null) {
      $$$reportNull$$$0(1);
    }
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default transformation menu for CatchBlock", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "4929770680982310941")));
    try {
      List list = super.createMenuItems(context);
      if (list == null) {
        $$$reportNull$$$0(2);
      }
      return list;
    } finally {
      // Popping in finally pairs with the push on every exit path, including the exception for a
      // null result.
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // A new list of the same two strings is built on each call rather than reading myLocations. A
    // menu location matching neither string leaves the result empty.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new TMP_Include_eotroq_a0());
    }
    if (result == null) {
      $$$reportNull$$$0(3);
    }
    return result;
  }

  private static void $$$reportNull$$$0(int i) {
    String message;
    switch (i) {
      case 2:
      case 3:
        message = "@NotNull method %s.%s must not return null";
        break;
      default:
        message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
    }

    Object[] args;
    switch (i) {
      case 2:
      case 3:
        args = new Object[2];
        break;
      default:
        args = new Object[3];
        break;
    }

    switch (i) {
      case 1:
        args[0] = "context";
        break;
      case 2:
      case 3:
        args[0] = "jetbrains/mps/kotlin/editor/CatchBlock_TransformationMenu";
        break;
      default:
        args[0] = "location";
        break;
    }

    switch (i) {
      case 2:
        args[1] = "createMenuItems";
        break;
      case 3:
        args[1] = "getParts";
        break;
      default:
        args[1] = "jetbrains/mps/kotlin/editor/CatchBlock_TransformationMenu";
        break;
    }

    switch (i) {
      case 1:
        args[2] = "createMenuItems";
        break;
      case 2:
      case 3:

        break;
      default:
        args[2] = "isApplicableToLocation";
        break;
    }

    String message1 = String.format(message, args);

    RuntimeException exception;
    switch (i) {
      case 2:
      case 3:
        exception = new IllegalStateException(message1);
        break;
      default:
        exception = new IllegalArgumentException(message1);
        break;
    }
    throw exception;
  }

  /**
   * Menu part that includes the default transformation menu of the node chosen by getNode below,
   * and traces its own item creation under a separate descriptor.
   */
  public class TMP_Include_eotroq_a0 extends IncludeTransformationMenuTransformationMenuPart {
    @Override
    @NotNull
    public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
      // A null context fails with IllegalArgumentException (index 0) before the trace is used.
      if (context == null) {
        $$$reportNull$$$0(0);
      }
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include default transformation menu", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "4929770680982318226")));
      try {
        List list = super.createItems(context);
        if (list == null) {
          $$$reportNull$$$0(1);
        }
        return list;
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @Nullable
    protected SNode getNode(TransformationMenuContext _context) {
      // Targets the parent of the node the menu was opened on, so the included items come from the
      // parent's default transformation menu. The result is marked @Nullable.
      return SNodeOperations.getParent(_context.getNode());
    }

    /**
     * Index 1 reports a null result from createItems as IllegalStateException. Any other index
     * reports the null context argument as IllegalArgumentException naming createItems.
     */
    private static void $$$reportNull$$$0(int i) {
      String message;
      switch (i) {
        case 1:
          message = "@NotNull method %s.%s must not return null";
          break;
        default:
          message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
          break;
      }

      Object[] args;
      switch (i) {
        case 1:
          args = new Object[2];
          break;
        default:
          args = new Object[3];
          break;
      }

      switch (i) {
        case 1:
          args[0] = "jetbrains/mps/kotlin/editor/CatchBlock_TransformationMenu$TMP_Include_eotroq_a0";
          break;
        default:
          args[0] = "context";
          break;
      }

      switch (i) {
        case 1:
          args[1] = "createItems";
          break;
        default:
          args[1] = "jetbrains/mps/kotlin/editor/CatchBlock_TransformationMenu$TMP_Include_eotroq_a0";
          break;
      }

      switch (i) {
        case 1:

          break;
        default:
          args[2] = "createItems";
          break;
      }

      String message1 = String.format(message, args);

      RuntimeException exception;
      switch (i) {
        case 1:
          exception = new IllegalStateException(message1);
          break;
        default:
          exception = new IllegalArgumentException(message1);
          break;
      }
      throw exception;
    }
  }
}
