/*
 * Builds a named substitute menu for the ListCommandPart concept that offers two entries: "<list",
 * which creates the part with a new child in its "list" link, and "<items", which creates it with
 * one new child added to "items". createMenuItems wraps the base class's item building in a trace
 * frame labelled with this menu's descriptor. getParts lists the two single-item parts, each
 * wrapped in a constraints-filtering decorator given ListCommandPart. Each part's createItem reads
 * its item's matching text first, then records trace info in a nested frame before returning the
 * item. The CONCEPTS and LINKS holders keep the concept and link handles as static constants
 * shared by all of this code.
 */
package jetbrains.mps.execution.commands.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.SingleItemSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.logging.Logger;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.EditorMenuTraceInfo;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Holds no state of its own, so every call builds fresh parts and items from the context it is
 * given.
 */
public class SubstituteListCommandPart extends SubstituteMenuBase {
  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext context) {
    // List order is the order of the parts: the "<list" part comes before the "<items" part, and
    // both decorators are given the same ListCommandPart concept.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SubstituteListCommandPart.SMP_Action_5b7y1v_a(), CONCEPTS.ListCommandPart$tr));
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SubstituteListCommandPart.SMP_Action_5b7y1v_b(), CONCEPTS.ListCommandPart$tr));
    if (result == null) {
      $$$reportNull$$$0(0);
    }
    return result;
  }

  @Override
  @NotNull
  public List<SubstituteMenuItem> createMenuItems(@NotNull final SubstituteMenuContext context) {
    if (context == null) {
      $$$reportNull$$$0(1);
    }
    // Each push must be matched by a pop; the finally block pops even if super.createMenuItems
    // throws, so the trace stack stays balanced for callers.
    context.getEditorMenuTrace().pushTraceInfo();
    // The descriptor names this menu and points to its declaring node, so items built inside this
    // frame are traced under that label.
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("named substitute menu SubstituteListCommandPart", new SNodePointer("r:e255c21e-d39c-4295-8088-dd96816b455c(jetbrains.mps.execution.commands.editor)", "1741258697587103929")));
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

  // 1: null argument of createMenuItems; 0 and 2: null result of getParts / createMenuItems
  private static void $$$reportNull$$$0(int i) {
    String format;
    Object[] args;
    if (i == 1) {
      format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
      args = new Object[3];
      args[0] = "context";
      args[1] = "jetbrains/mps/execution/commands/editor/SubstituteListCommandPart";
      args[2] = "createMenuItems";
    } else {
      format = "@NotNull method %s.%s must not return null";
      args = new Object[2];
      args[0] = "jetbrains/mps/execution/commands/editor/SubstituteListCommandPart";
      args[1] = (i == 2 ? "createMenuItems" : "getParts");
    }
    String msg = String.format(format, args);
    RuntimeException error;
    // A null argument (code 1) is the caller's error, hence IllegalArgumentException; a null
    // result (codes 0 and 2) raises IllegalStateException instead.
    if (i == 1) {
      error = new IllegalArgumentException(msg);
    } else {
      error = new IllegalStateException(msg);
    }
    throw error;
  }

  /**
   * Part whose single item creates a ListCommandPart with a new child in its single-valued "list"
   * link.
   */
  private class SMP_Action_5b7y1v_a extends SingleItemSubstituteMenuPart {
    @Nullable
    protected SubstituteMenuItem createItem(final SubstituteMenuContext context) {
      // A fresh Item is made on every call and bound to this context, so items built for different
      // menus never share trace info.
      SubstituteListCommandPart.SMP_Action_5b7y1v_a.Item item = new SubstituteListCommandPart.SMP_Action_5b7y1v_a.Item(context);
      String description;
      try {
        // With the empty pattern this gives the fixed text, for example "Substitute item: <list";
        // if getMatchingText throws, the error is logged and null is returned rather than the
        // exception propagating out of the menu.
        description = "Substitute item: " + item.getMatchingText("");
      } catch (Throwable t) {
        Logger.getLogger(this.getClass()).error("Exception while executing getMatchingText() of the item " + item, t);
        return null;
      }
      // The nested frame exists only to capture trace info carrying this item's own descriptor;
      // popping it in finally restores the outer frame pushed by createMenuItems.
      context.getEditorMenuTrace().pushTraceInfo();
      try {
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(description, new SNodePointer("r:e255c21e-d39c-4295-8088-dd96816b455c(jetbrains.mps.execution.commands.editor)", "1741258697587103931")));
        // The trace info must be read while the nested frame is still on the stack; once
        // popTraceInfo runs, the item keeps its copy through setTraceInfo.
        item.setTraceInfo(context.getEditorMenuTrace().getTraceInfo());
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
      return item;
    }

    /**
     * Menu item whose texts do not depend on the typed pattern; the pattern is only checked for
     * null.
     */
    private class Item extends DefaultSubstituteMenuItem {
      private final SubstituteMenuContext context;
      /**
       * Set by the enclosing createItem after construction, and null until then.
       */
      private EditorMenuTraceInfo myTraceInfo;

      public Item(SubstituteMenuContext _context) {
        super(CONCEPTS.ListCommandPart$tr, _context);
        this.context = _context;
      }

      private void setTraceInfo(EditorMenuTraceInfo _traceInfo) {
        this.myTraceInfo = _traceInfo;
      }

      @Nullable
      public SNode createNode(@NotNull String pattern) {
        if (pattern == null) {
          $$$reportNull$$$0(0);
        }
        // The concept is looked up again here rather than through CONCEPTS, but with the same
        // identifiers and name, so it is the same ListCommandPart concept.
        final SNode node = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-921973991802319051L, -8446196034130110353L, 6868250101935610313L, "jetbrains.mps.execution.commands.structure.ListCommandPart"));
        // setNewChild fills the single-valued "list" link of the freshly created node, which is
        // then returned to the caller.
        SLinkOperations.setNewChild(node, LINKS.list$l1dd, null);
        return node;
      }

      public EditorMenuTraceInfo getTraceInfo() {
        return this.myTraceInfo;
      }

      @Nullable
      public String getMatchingText(@NotNull String pattern) {
        if (pattern == null) {
          $$$reportNull$$$0(1);
        }
        // The same "<list" is returned for every pattern, including the empty one that createItem
        // passes in.
        return "<list";
      }

      @Nullable
      public String getDescriptionText(@NotNull String pattern) {
        if (pattern == null) {
          $$$reportNull$$$0(2);
        }
        return "list command part from list";
      }

      /**
       * Only the parameter named "pattern" is reported here: code 1 names getMatchingText, code 2
       * getDescriptionText, and any other code createNode.
       */
      private static void $$$reportNull$$$0(int i) {
        Object[] args = new Object[3];
        args[0] = "pattern";
        args[1] = "jetbrains/mps/execution/commands/editor/SubstituteListCommandPart$SMP_Action_5b7y1v_a$Item";
        switch (i) {
          case 1:
            args[2] = "getMatchingText";
            break;
          case 2:
            args[2] = "getDescriptionText";
            break;
          default:
            args[2] = "createNode";
        }
        String msg = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(msg);
      }
    }
  }

  /**
   * Twin of the first part; it differs only in its trace node, its texts "<items" and "list
   * command part from items", and in how createNode fills the new node.
   */
  private class SMP_Action_5b7y1v_b extends SingleItemSubstituteMenuPart {
    @Nullable
    protected SubstituteMenuItem createItem(final SubstituteMenuContext context) {
      SubstituteListCommandPart.SMP_Action_5b7y1v_b.Item item = new SubstituteListCommandPart.SMP_Action_5b7y1v_b.Item(context);
      String description;
      try {
        description = "Substitute item: " + item.getMatchingText("");
      } catch (Throwable t) {
        Logger.getLogger(this.getClass()).error("Exception while executing getMatchingText() of the item " + item, t);
        return null;
      }
      context.getEditorMenuTrace().pushTraceInfo();
      try {
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(description, new SNodePointer("r:e255c21e-d39c-4295-8088-dd96816b455c(jetbrains.mps.execution.commands.editor)", "1741258697587103979")));
        item.setTraceInfo(context.getEditorMenuTrace().getTraceInfo());
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
      return item;
    }

    private class Item extends DefaultSubstituteMenuItem {
      private final SubstituteMenuContext context;
      private EditorMenuTraceInfo myTraceInfo;

      public Item(SubstituteMenuContext _context) {
        super(CONCEPTS.ListCommandPart$tr, _context);
        this.context = _context;
      }

      private void setTraceInfo(EditorMenuTraceInfo _traceInfo) {
        this.myTraceInfo = _traceInfo;
      }

      @Nullable
      public SNode createNode(@NotNull String pattern) {
        if (pattern == null) {
          $$$reportNull$$$0(0);
        }
        final SNode node = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-921973991802319051L, -8446196034130110353L, 6868250101935610313L, "jetbrains.mps.execution.commands.structure.ListCommandPart"));
        // addNewChild appends to the multi-valued "items" link of a node that has just been
        // created, so the returned part starts with exactly one item.
        SLinkOperations.addNewChild(node, LINKS.items$5OzF, null);
        return node;
      }

      public EditorMenuTraceInfo getTraceInfo() {
        return this.myTraceInfo;
      }

      @Nullable
      public String getMatchingText(@NotNull String pattern) {
        if (pattern == null) {
          $$$reportNull$$$0(1);
        }
        return "<items";
      }

      @Nullable
      public String getDescriptionText(@NotNull String pattern) {
        if (pattern == null) {
          $$$reportNull$$$0(2);
        }
        return "list command part from items";
      }

      /**
       * Same reporting scheme as the first Item's, naming this nested class instead.
       */
      private static void $$$reportNull$$$0(int i) {
        Object[] args = new Object[3];
        args[0] = "pattern";
        args[1] = "jetbrains/mps/execution/commands/editor/SubstituteListCommandPart$SMP_Action_5b7y1v_b$Item";
        switch (i) {
          case 1:
            args[2] = "getMatchingText";
            break;
          case 2:
            args[2] = "getDescriptionText";
            break;
          default:
            args[2] = "createNode";
        }
        String msg = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(msg);
      }
    }
  }

  /**
   * Concept handle built once from the language identifiers, concept identifier and name; getParts
   * and both Item constructors use it.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ListCommandPart$tr = MetaAdapterFactory.getConcept(-921973991802319051L, -8446196034130110353L, 6868250101935610313L, "jetbrains.mps.execution.commands.structure.ListCommandPart");
  }

  /**
   * Both links share the ListCommandPart concept's identifiers; "list" is filled by the first
   * part's createNode and "items" by the second's.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink list$l1dd = MetaAdapterFactory.getContainmentLink(-921973991802319051L, -8446196034130110353L, 6868250101935610313L, 6868250101935610315L, "list");
    /*package*/ static final SContainmentLink items$5OzF = MetaAdapterFactory.getContainmentLink(-921973991802319051L, -8446196034130110353L, 6868250101935610313L, 2168104298250244983L, "items");
  }
}
