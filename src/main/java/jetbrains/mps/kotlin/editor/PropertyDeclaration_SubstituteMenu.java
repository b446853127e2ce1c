/*
 * Builds the substitute menu whose items create property declarations for the keywords val, var
 * and const. getParts lists three single-item parts in that order, each wrapped in a
 * constraint-filtering decorator for the PropertyDeclaration concept. createMenuItems brackets the
 * base-class build with a pushed and popped trace entry. Each part creates an Item and records
 * trace info for it; the Item's createNode makes a new PropertyDeclaration for the current target
 * node and sets the flags its keyword implies. The three parts differ only in matching text, trace
 * pointer and the properties createNode sets.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.SingleItemSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.logging.Logger;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.EditorMenuTraceInfo;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class PropertyDeclaration_SubstituteMenu extends SubstituteMenuBase {

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The order of these adds is the order of the items: val, var, then const. Each decorator gets
    // the PropertyDeclaration concept so the item can be filtered by that concept's constraints.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new ValSubstitutePart(), PropertyDeclaration_SubstituteMenu.CONCEPTS.PropertyDeclaration));
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new VarSubstitutePart(), PropertyDeclaration_SubstituteMenu.CONCEPTS.PropertyDeclaration));
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new ConstSubstitutePart(), PropertyDeclaration_SubstituteMenu.CONCEPTS.PropertyDeclaration));
    if (result == null) {
      $$$reportNull$$$0(0);
    }
    return result;
  }

  @NotNull
  @Override
  public List<SubstituteMenuItem> createMenuItems(@NotNull SubstituteMenuContext context) {
    if (context == null) {
      $$$reportNull$$$0(1);
    }
    // This push is matched by the pop in the finally block, keeping the trace stack balanced when
    // the base class throws.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default substitute menu for PropertyDeclaration", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "5622728304612414456")));
    try {
      // The base class builds the items from the parts that getParts returns.
      List<SubstituteMenuItem> result = super.createMenuItems(context);
      if (result == null) {
        $$$reportNull$$$0(2);
      }
      return result;
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  /**
   * Index 1 throws IllegalArgumentException for the 'context' argument of createMenuItems. Index 2
   * throws IllegalStateException for a null createMenuItems result, and 0 or any other index
   * throws IllegalStateException for getParts.
   */
  private static void $$$reportNull$$$0(int index) {
    String className = "jetbrains/mps/kotlin/editor/PropertyDeclaration_SubstituteMenu";
    switch (index) {
      case 1:
        throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "context", className, "createMenuItems"));
      case 2:
        throw new IllegalStateException(String.format("@NotNull method %s.%s must not return null", className, "createMenuItems"));
      default:
        throw new IllegalStateException(String.format("@NotNull method %s.%s must not return null", className, "getParts"));
    }
  }

  /**
   * Concept resolved once from numeric ids and its qualified name; it is used both for filtering
   * and as the concept of every node the items create.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept PropertyDeclaration = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373537L, "jetbrains.mps.kotlin.structure.PropertyDeclaration");
  }

  /**
   * Part for the read-only "val" keyword.
   */
  private class ValSubstitutePart extends SingleItemSubstituteMenuPart {
    @Override
    @Nullable
    protected SubstituteMenuItem createItem(SubstituteMenuContext _context) {
      final Item item = new Item(_context);
      String itemText;
      try {
        // getMatchingText ignores its pattern, so the descriptor text is always "Substitute item:
        // val"; if it throws, the error is logged and null is returned so no item appears.
        itemText = "Substitute item: " + item.getMatchingText("");
      } catch (Throwable t) {
        Logger.getLogger(((Object) this).getClass()).error("Exception while executing getMatchingText() of the item " + item, t);
        return null;
      }
      _context.getEditorMenuTrace().pushTraceInfo();
      try {
        _context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(itemText, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "5622728304612425950")));
        // Captured while the descriptor is pushed, so the item keeps it after the pop.
        item.setTraceInfo(_context.getEditorMenuTrace().getTraceInfo());
      } finally {
        _context.getEditorMenuTrace().popTraceInfo();
      }
      return item;
    }

    /**
     * Menu item bound to the PropertyDeclaration concept; the stored context gives createNode its
     * target node.
     */
    private class Item extends DefaultSubstituteMenuItem {
      private final SubstituteMenuContext _context;
      private EditorMenuTraceInfo myTraceInfo;

      public Item(SubstituteMenuContext context) {
        super(CONCEPTS.PropertyDeclaration, context);
        _context = context;
      }

      private void setTraceInfo(EditorMenuTraceInfo traceInfo) {
        myTraceInfo = traceInfo;
      }

      @Nullable
      @Override
      public SNode createNode(@NotNull String pattern) {
        if (pattern == null) {
          $$$reportNull$$$0(0);
        }
        // The current target node is handed to the factory along with the concept.
        SNode result = SNodeFactoryOperations.createNewNode(CONCEPTS.PropertyDeclaration, _context.getCurrentTargetNode());
        // val means read-only: isReadonly is set true while isConstant keeps its default.
        SPropertyOperations.assign(result, PROPS.isReadonly, true);
        return result;
      }

      public EditorMenuTraceInfo getTraceInfo() {
        return myTraceInfo;
      }

      @Nullable
      public String getMatchingText(@NotNull String pattern) {
        if (pattern == null) {
          $$$reportNull$$$0(1);
        }
        return "val";
      }

      /**
       * Index 1 names getMatchingText and any other index names createNode; both report a null
       * 'pattern' with IllegalArgumentException.
       */
      private static void $$$reportNull$$$0(int index) {
        String methodName = index == 1 ? "getMatchingText" : "createNode";
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "pattern", "jetbrains/mps/kotlin/editor/PropertyDeclaration_SubstituteMenu$SMP_Action_mohvzt_a$Item", methodName);
        throw new IllegalArgumentException(message);
      }
    }
  }

  /**
   * Part for the mutable "var" keyword; it matches the val part except for its text, trace pointer
   * and createNode.
   */
  private class VarSubstitutePart extends SingleItemSubstituteMenuPart {
    @Override
    @Nullable
    protected SubstituteMenuItem createItem(SubstituteMenuContext _context) {
      final Item item = new Item(_context);
      String itemText;
      try {
        itemText = "Substitute item: " + item.getMatchingText("");
      } catch (Throwable t) {
        Logger.getLogger(((Object) this).getClass()).error("Exception while executing getMatchingText() of the item " + item, t);
        return null;
      }
      _context.getEditorMenuTrace().pushTraceInfo();
      try {
        _context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(itemText, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "5622728304612425855")));
        item.setTraceInfo(_context.getEditorMenuTrace().getTraceInfo());
      } finally {
        _context.getEditorMenuTrace().popTraceInfo();
      }
      return item;
    }

    private class Item extends DefaultSubstituteMenuItem {
      private final SubstituteMenuContext _context;
      private EditorMenuTraceInfo myTraceInfo;

      public Item(SubstituteMenuContext context) {
        super(CONCEPTS.PropertyDeclaration, context);
        _context = context;
      }

      private void setTraceInfo(EditorMenuTraceInfo traceInfo) {
        myTraceInfo = traceInfo;
      }

      @Nullable
      @Override
      public SNode createNode(@NotNull String pattern) {
        if (pattern == null) {
          $$$reportNull$$$0(0);
        }
        // No property is assigned, so isReadonly and isConstant keep whatever the factory gives;
        // this is what separates var from val here.
        SNode result = SNodeFactoryOperations.createNewNode(CONCEPTS.PropertyDeclaration, _context.getCurrentTargetNode());
        return result;
      }

      public EditorMenuTraceInfo getTraceInfo() {
        return myTraceInfo;
      }

      @Nullable
      public String getMatchingText(@NotNull String pattern) {
        if (pattern == null) {
          $$$reportNull$$$0(1);
        }
        return "var";
      }

      /**
       * Same mapping as in the val item: index 1 names getMatchingText, anything else names
       * createNode.
       */
      private static void $$$reportNull$$$0(int index) {
        String methodName = index == 1 ? "getMatchingText" : "createNode";
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "pattern", "jetbrains/mps/kotlin/editor/PropertyDeclaration_SubstituteMenu$SMP_Action_mohvzt_b$Item", methodName);
        throw new IllegalArgumentException(message);
      }
    }
  }

  /**
   * Part for the "const" keyword, built the same way as the other two parts.
   */
  private class ConstSubstitutePart extends SingleItemSubstituteMenuPart {
    @Override
    @Nullable
    protected SubstituteMenuItem createItem(SubstituteMenuContext _context) {
      final Item item = new Item(_context);
      String itemText;
      try {
        itemText = "Substitute item: " + item.getMatchingText("");
      } catch (Throwable t) {
        Logger.getLogger(((Object) this).getClass()).error("Exception while executing getMatchingText() of the item " + item, t);
        return null;
      }
      _context.getEditorMenuTrace().pushTraceInfo();
      try {
        _context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(itemText, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "5622728304612426170")));
        item.setTraceInfo(_context.getEditorMenuTrace().getTraceInfo());
      } finally {
        _context.getEditorMenuTrace().popTraceInfo();
      }
      return item;
    }

    private class Item extends DefaultSubstituteMenuItem {
      private final SubstituteMenuContext _context;
      private EditorMenuTraceInfo myTraceInfo;

      public Item(SubstituteMenuContext context) {
        super(CONCEPTS.PropertyDeclaration, context);
        _context = context;
      }

      private void setTraceInfo(EditorMenuTraceInfo traceInfo) {
        myTraceInfo = traceInfo;
      }

      @Nullable
      @Override
      public SNode createNode(@NotNull String pattern) {
        if (pattern == null) {
          $$$reportNull$$$0(0);
        }
        SNode result = SNodeFactoryOperations.createNewNode(CONCEPTS.PropertyDeclaration, _context.getCurrentTargetNode());
        // const implies read-only, so both isReadonly and isConstant are set true; dropping this
        // line would yield a constant that is not marked read-only.
        SPropertyOperations.assign(result, PROPS.isReadonly, true);
        SPropertyOperations.assign(result, PROPS.isConstant, true);
        return result;
      }

      public EditorMenuTraceInfo getTraceInfo() {
        return myTraceInfo;
      }

      @Nullable
      public String getMatchingText(@NotNull String pattern) {
        if (pattern == null) {
          $$$reportNull$$$0(1);
        }
        return "const";
      }

      /**
       * Same mapping as in the other items: index 1 names getMatchingText, anything else names
       * createNode.
       */
      private static void $$$reportNull$$$0(int index) {
        String methodName = index == 1 ? "getMatchingText" : "createNode";
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "pattern", "jetbrains/mps/kotlin/editor/PropertyDeclaration_SubstituteMenu$SMP_Action_mohvzt_c$Item", methodName);
        throw new IllegalArgumentException(message);
      }
    }
  }

  /**
   * Property handles resolved once from numeric ids and names; createNode of the val and const
   * items assigns them.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isReadonly = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 1314219036499415210L, 2936055411806090009L, "isReadonly");
    /*package*/ static final SProperty isConstant = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 1314219036499415210L, 1243006380190661501L, "isConstant");
  }
}
