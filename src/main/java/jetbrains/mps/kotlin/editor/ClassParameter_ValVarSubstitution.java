/*
 * Builds the editor's substitute menu for Kotlin class parameters, offering exactly two items,
 * "var" and "val". getParts wraps each single-item part in a
 * ConstraintsFilteringSubstituteMenuPartDecorator tied to the ClassParameter concept.
 * createMenuItems brackets the base-class item collection with a pushed trace descriptor. When
 * applied, each item reuses the current target if it is already a ClassParameter, or creates a new
 * one, and then sets isProperty to true and isReadOnly to false for "var" or true for "val". Each
 * item hides itself when the target already carries the flags it would set, and matches only its
 * exact keyword in non-strict mode.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jetbrains.mps.editor.runtime.selection.SelectionUtil;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.SingleItemSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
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

/**
 * Named substitute menu whose items come from the two parts returned by getParts; the base class
 * turns those parts into items inside createMenuItems.
 */
public class ClassParameter_ValVarSubstitution extends SubstituteMenuBase {
  public ClassParameter_ValVarSubstitution() {
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new VarMenuPart(), CONCEPTS.ClassParameter$d7));
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new ValMenuPart(), CONCEPTS.ClassParameter$d7));
    // Enforces the @NotNull return contract; reportNull(0) throws IllegalStateException rather
    // than returning.
    if (result == null) {
      ClassParameter_ValVarSubstitution.reportNull(0);
    }
    return result;
  }

  @Override
  @NotNull
  public List<SubstituteMenuItem> createMenuItems(@NotNull final SubstituteMenuContext context) {
    // A null context throws IllegalArgumentException via reportNull(1) before any trace call
    // dereferences it.
    if (context == null) {
      ClassParameter_ValVarSubstitution.reportNull(1);
    }
    context.getEditorMenuTrace().pushTraceInfo();
    // The descriptor pairs a readable menu name with a pointer to this menu's declaration node, so
    // trace output can lead back to the definition.
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("named substitute menu ClassParameter_ValVarSubstitution", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2998782254610868475")));
    try {
      List<SubstituteMenuItem> items = super.createMenuItems(context);
      // Guards the @NotNull result; a null list throws IllegalStateException via reportNull(2).
      if (items == null) {
        ClassParameter_ValVarSubstitution.reportNull(2);
      }
      return items;
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  private static void reportNull(int i) {
    String format;
    switch (i) {
      case 0:
        format = "@NotNull method %s.%s must not return null";
        break;
      case 1:
        format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
      default:
        format = "@NotNull method %s.%s must not return null";
        break;
    }
    // The array length equals the number of %s placeholders in the chosen format: 2 for the
    // return-value message, 3 for the parameter message.
    int length;
    switch (i) {
      case 0:
        length = 2;
        break;
      case 1:
        length = 3;
        break;
      case 2:
        length = 2;
        break;
      default:
        length = 2;
        break;
    }
    Object[] arguments = new Object[length];
    switch (i) {
      case 0:
        arguments[0] = "jetbrains/mps/kotlin/editor/ClassParameter_ValVarSubstitution";
        break;
      case 1:
        arguments[0] = "context";
        break;
      case 2:
        arguments[0] = "jetbrains/mps/kotlin/editor/ClassParameter_ValVarSubstitution";
        break;
      default:
        arguments[0] = "jetbrains/mps/kotlin/editor/ClassParameter_ValVarSubstitution";
        break;
    }
    // For return checks, slot 1 holds the method name; for the parameter check it holds the class
    // path, because that format puts the parameter name first.
    switch (i) {
      case 0:
        arguments[1] = "getParts";
        break;
      case 1:
        arguments[1] = "jetbrains/mps/kotlin/editor/ClassParameter_ValVarSubstitution";
        break;
      case 2:
        arguments[1] = "createMenuItems";
        break;
      default:
        arguments[1] = "getParts";
        break;
    }
    // Only code 1 has a third placeholder, so only it fills arguments[2]; writing slot 2 for the
    // other codes would overflow their two-element arrays.
    switch (i) {
      case 0:
        break;
      case 1:
        arguments[2] = "createMenuItems";
        break;
      case 2:
        break;
      default:
        break;
    }
    String message;
    switch (i) {
      case 0:
        message = String.format(format, arguments);
        break;
      case 1:
        message = String.format(format, arguments);
        break;
      case 2:
        message = String.format(format, arguments);
        break;
      default:
        message = String.format(format, arguments);
        break;
    }
    RuntimeException exception;
    // The exception type follows the kind of violation: a bad argument is the caller's error,
    // while a bad result is an illegal state of this class.
    switch (i) {
      case 0:
        exception = new IllegalStateException(message);
        break;
      case 1:
        exception = new IllegalArgumentException(message);
        break;
      case 2:
        exception = new IllegalStateException(message);
        break;
      default:
        exception = new IllegalStateException(message);
        break;
    }
    throw exception;
  }

  /**
   * Supplies the single "var" item, which turns the target parameter into a mutable property.
   */
  private class VarMenuPart extends SingleItemSubstituteMenuPart {
    public VarMenuPart() {
    }

    @Nullable
    protected SubstituteMenuItem createItem(SubstituteMenuContext menuContext) {
      final ClassParameter_ValVarSubstitution.VarMenuPart.Item item = new ClassParameter_ValVarSubstitution.VarMenuPart.Item(menuContext);
      String debugText;
      try {
        // getMatchingText ignores its argument and returns "var", so debugText is "Substitute
        // item: var".
        debugText = "Substitute item: " + item.getMatchingText("");
      } catch (Throwable e) {
        Logger.getLogger(this.getClass()).error("Exception while executing getMatchingText() of the item " + item, e);
        return null;
      }
      // The push, setDescriptor and pop sequence scopes this item's descriptor. getTraceInfo is
      // read while it is on top, so the item keeps its own entry after the pop in finally restores
      // the menu-level state.
      menuContext.getEditorMenuTrace().pushTraceInfo();
      try {
        menuContext.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(debugText, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2998782254610873867")));
        item.setTraceInfo(menuContext.getEditorMenuTrace().getTraceInfo());
      } finally {
        menuContext.getEditorMenuTrace().popTraceInfo();
      }
      return item;
    }

    /**
     * Menu item for the ClassParameter concept that holds the menu context for later createNode,
     * canExecute and select calls, plus the trace info set once by createItem.
     */
    private class Item extends DefaultSubstituteMenuItem {
      private final SubstituteMenuContext menuContext;
      /**
       * Starts out null and is assigned only through setTraceInfo inside createItem; getTraceInfo
       * returns whatever was stored.
       */
      private EditorMenuTraceInfo myTraceInfo;

      public Item(SubstituteMenuContext context) {
        super(CONCEPTS.ClassParameter$d7, context);
        this.menuContext = context;
      }

      private void setTraceInfo(EditorMenuTraceInfo traceInfo) {
        myTraceInfo = traceInfo;
      }

      @Override
      @Nullable
      public SNode createNode(@NotNull String pattern) {
        if (pattern == null) {
          ClassParameter_ValVarSubstitution.VarMenuPart.Item.reportNull(0);
        }
        SNode node = (SNodeOperations.isInstanceOf(menuContext.getCurrentTargetNode(), CONCEPTS.ClassParameter$d7) ? ((SNode) menuContext.getCurrentTargetNode()) : SNodeFactoryOperations.createNewNode(CONCEPTS.ClassParameter$d7, menuContext.getCurrentTargetNode()));

        // isProperty true together with isReadOnly false is the combination this item treats as
        // "var"; the val item differs only in the second flag.
        SPropertyOperations.set(node, PROPS.isProperty$d9, true);
        SPropertyOperations.set(node, PROPS.isReadOnly$da, false);
        return node;
      }

      public EditorMenuTraceInfo getTraceInfo() {
        return myTraceInfo;
      }

      /**
       * Non-strict check used for ordinary completion; delegates with strictly set to false.
       */
      public boolean canExecute(@NotNull String pattern) {
        if (pattern == null) {
          ClassParameter_ValVarSubstitution.VarMenuPart.Item.reportNull(1);
        }
        return canExecute_internal(pattern, false);
      }

      /**
       * Because canExecute_internal returns false whenever strictly is true, this item never
       * matches in strict mode.
       */
      public boolean canExecuteStrictly(@NotNull String pattern) {
        if (pattern == null) {
          ClassParameter_ValVarSubstitution.VarMenuPart.Item.reportNull(2);
        }
        return canExecute_internal(pattern, true);
      }

      /**
       * First rejects targets that are already var (a ClassParameter with isProperty true and
       * isReadOnly false), since applying the item would change nothing. Otherwise it answers true
       * only for a non-strict call with pattern exactly "var". Example: a target with isProperty
       * true and isReadOnly true passes the guard; pattern "var" gives true, while "va" or "VAR"
       * gives false.
       */
      public boolean canExecute_internal(@NotNull String pattern, boolean strictly) {
        if (pattern == null) {
          ClassParameter_ValVarSubstitution.VarMenuPart.Item.reportNull(3);
        }
        SNode parameter = menuContext.getCurrentTargetNode();
        // A target that is not a ClassParameter skips the guard entirely, so the item can then be
        // offered and createNode will build a new node.
        if (SNodeOperations.isInstanceOf(parameter, CONCEPTS.ClassParameter$d7) && SPropertyOperations.getBoolean(((SNode) parameter), PROPS.isProperty$d9) && !(SPropertyOperations.getBoolean(((SNode) parameter), PROPS.isReadOnly$da))) {
          return false;
        }
        // Objects.equals is an exact, case-sensitive comparison, so prefixes do not match here.
        return !(strictly) && Objects.equals(pattern, "var");
      }

      /**
       * After substitution, places the caret in the created node's cell labelled
       * "selector_first_editable", passing -1 as the position argument; the pattern does not
       * affect selection.
       */
      public void select(@NotNull SNode createdNode, @NotNull String pattern) {
        if (createdNode == null) {
          ClassParameter_ValVarSubstitution.VarMenuPart.Item.reportNull(4);
        }
        if (pattern == null) {
          ClassParameter_ValVarSubstitution.VarMenuPart.Item.reportNull(5);
        }
        SelectionUtil.selectLabelCellAnSetCaret(menuContext.getEditorContext(), createdNode, "selector_first_editable", -1);
      }

      @Nullable
      public String getMatchingText(@NotNull String pattern) {
        if (pattern == null) {
          ClassParameter_ValVarSubstitution.VarMenuPart.Item.reportNull(6);
        }
        return "var";
      }

      /**
       * Like the outer reportNull, but every code describes a null argument and throws
       * IllegalArgumentException. Codes map to methods in declaration order: 0 createNode, 1
       * canExecute, 2 canExecuteStrictly, 3 canExecute_internal, 4 and 5 select, 6
       * getMatchingText. For example, i=4 names parameter 'createdNode' of select.
       */
      private static void reportNull(int i) {
        String format;
        switch (i) {
          case 0:
            format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
            break;
          case 1:
            format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
            break;
          case 2:
            format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
            break;
          case 3:
            format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
            break;
          default:
            format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
            break;
        }
        // All parameter messages have three placeholders, so the length is 3 for every code.
        int length;
        switch (i) {
          case 0:
            length = 3;
            break;
          case 1:
            length = 3;
            break;
          case 2:
            length = 3;
            break;
          case 3:
            length = 3;
            break;
          case 4:
            length = 3;
            break;
          case 5:
            length = 3;
            break;
          case 6:
            length = 3;
            break;
          default:
            length = 3;
            break;
        }
        Object[] arguments = new Object[length];
        // Code 4 is the only one naming createdNode; every other code, including code 5 from
        // select, names pattern.
        switch (i) {
          case 0:
            arguments[0] = "pattern";
            break;
          case 1:
            arguments[0] = "pattern";
            break;
          case 2:
            arguments[0] = "pattern";
            break;
          case 3:
            arguments[0] = "pattern";
            break;
          case 4:
            arguments[0] = "createdNode";
            break;
          case 5:
            arguments[0] = "pattern";
            break;
          case 6:
            arguments[0] = "pattern";
            break;
          default:
            arguments[0] = "pattern";
            break;
        }
        switch (i) {
          case 0:
            arguments[1] = "jetbrains/mps/kotlin/editor/ClassParameter_ValVarSubstitution$SMP_Action_ze2joo_a$Item";
            break;
          case 1:
            arguments[1] = "jetbrains/mps/kotlin/editor/ClassParameter_ValVarSubstitution$SMP_Action_ze2joo_a$Item";
            break;
          case 2:
            arguments[1] = "jetbrains/mps/kotlin/editor/ClassParameter_ValVarSubstitution$SMP_Action_ze2joo_a$Item";
            break;
          case 3:
            arguments[1] = "jetbrains/mps/kotlin/editor/ClassParameter_ValVarSubstitution$SMP_Action_ze2joo_a$Item";
            break;
          case 4:
            arguments[1] = "jetbrains/mps/kotlin/editor/ClassParameter_ValVarSubstitution$SMP_Action_ze2joo_a$Item";
            break;
          case 5:
            arguments[1] = "jetbrains/mps/kotlin/editor/ClassParameter_ValVarSubstitution$SMP_Action_ze2joo_a$Item";
            break;
          case 6:
            arguments[1] = "jetbrains/mps/kotlin/editor/ClassParameter_ValVarSubstitution$SMP_Action_ze2joo_a$Item";
            break;
          default:
            arguments[1] = "jetbrains/mps/kotlin/editor/ClassParameter_ValVarSubstitution$SMP_Action_ze2joo_a$Item";
            break;
        }
        switch (i) {
          case 0:
            arguments[2] = "createNode";
            break;
          case 1:
            arguments[2] = "canExecute";
            break;
          case 2:
            arguments[2] = "canExecuteStrictly";
            break;
          case 3:
            arguments[2] = "canExecute_internal";
            break;
          case 4:
            arguments[2] = "select";
            break;
          case 5:
            arguments[2] = "select";
            break;
          case 6:
            arguments[2] = "getMatchingText";
            break;
          default:
            arguments[2] = "createNode";
            break;
        }
        String message;
        switch (i) {
          case 0:
            message = String.format(format, arguments);
            break;
          case 1:
            message = String.format(format, arguments);
            break;
          case 2:
            message = String.format(format, arguments);
            break;
          case 3:
            message = String.format(format, arguments);
            break;
          case 4:
            message = String.format(format, arguments);
            break;
          case 5:
            message = String.format(format, arguments);
            break;
          case 6:
            message = String.format(format, arguments);
            break;
          default:
            message = String.format(format, arguments);
            break;
        }
        // Unlike the outer helper, there is no return-value case here, so the exception is always
        // IllegalArgumentException.
        IllegalArgumentException exception = new IllegalArgumentException(message);
        throw exception;
      }
    }
  }

  /**
   * Supplies the single "val" item, which turns the target parameter into a read-only property;
   * its structure mirrors VarMenuPart, and only the flag value and keyword differ.
   */
  private class ValMenuPart extends SingleItemSubstituteMenuPart {
    public ValMenuPart() {
    }

    @Nullable
    protected SubstituteMenuItem createItem(SubstituteMenuContext menuContext) {
      final ClassParameter_ValVarSubstitution.ValMenuPart.Item item = new ClassParameter_ValVarSubstitution.ValMenuPart.Item(menuContext);
      String debugText;
      try {
        // For this item the text becomes "Substitute item: val".
        debugText = "Substitute item: " + item.getMatchingText("");
      } catch (Throwable e) {
        Logger.getLogger(this.getClass()).error("Exception while executing getMatchingText() of the item " + item, e);
        return null;
      }
      menuContext.getEditorMenuTrace().pushTraceInfo();
      try {
        // Uses a different declaration pointer from the var item, so trace output can tell the two
        // items apart.
        menuContext.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(debugText, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2998782254610873939")));
        item.setTraceInfo(menuContext.getEditorMenuTrace().getTraceInfo());
      } finally {
        menuContext.getEditorMenuTrace().popTraceInfo();
      }
      return item;
    }

    /**
     * Val counterpart of the var Item: the same fields and lifecycle, but with the keyword "val"
     * and read-only flag values.
     */
    private class Item extends DefaultSubstituteMenuItem {
      private final SubstituteMenuContext menuContext;
      private EditorMenuTraceInfo myTraceInfo;

      public Item(SubstituteMenuContext context) {
        super(CONCEPTS.ClassParameter$d7, context);
        this.menuContext = context;
      }

      private void setTraceInfo(EditorMenuTraceInfo traceInfo) {
        myTraceInfo = traceInfo;
      }

      @Override
      @Nullable
      public SNode createNode(@NotNull String pattern) {
        if (pattern == null) {
          ClassParameter_ValVarSubstitution.ValMenuPart.Item.reportNull(0);
        }
        SNode node = (SNodeOperations.isInstanceOf(menuContext.getCurrentTargetNode(), CONCEPTS.ClassParameter$d7) ? ((SNode) menuContext.getCurrentTargetNode()) : SNodeFactoryOperations.createNewNode(CONCEPTS.ClassParameter$d7, menuContext.getCurrentTargetNode()));

        SPropertyOperations.set(node, PROPS.isProperty$d9, true);
        SPropertyOperations.set(node, PROPS.isReadOnly$da, true);
        return node;
      }

      public EditorMenuTraceInfo getTraceInfo() {
        return myTraceInfo;
      }

      public boolean canExecute(@NotNull String pattern) {
        if (pattern == null) {
          ClassParameter_ValVarSubstitution.ValMenuPart.Item.reportNull(1);
        }
        return canExecute_internal(pattern, false);
      }

      /**
       * As with the var item, strict matching always yields false.
       */
      public boolean canExecuteStrictly(@NotNull String pattern) {
        if (pattern == null) {
          ClassParameter_ValVarSubstitution.ValMenuPart.Item.reportNull(2);
        }
        return canExecute_internal(pattern, true);
      }

      /**
       * Rejects targets that already are val (ClassParameter, isProperty true, isReadOnly true).
       * Otherwise it matches only the exact pattern "val" in non-strict mode. Example: a var
       * target (isReadOnly false) passes the guard, and pattern "val" returns true.
       */
      public boolean canExecute_internal(@NotNull String pattern, boolean strictly) {
        if (pattern == null) {
          ClassParameter_ValVarSubstitution.ValMenuPart.Item.reportNull(3);
        }
        SNode parameter = menuContext.getCurrentTargetNode();
        // This guard differs from the var item's only in the negation on isReadOnly, so for a
        // ClassParameter with isProperty true, exactly one of the two items is hidden.
        if (SNodeOperations.isInstanceOf(parameter, CONCEPTS.ClassParameter$d7) && SPropertyOperations.getBoolean(((SNode) parameter), PROPS.isProperty$d9) && SPropertyOperations.getBoolean(((SNode) parameter), PROPS.isReadOnly$da)) {
          return false;
        }
        return !(strictly) && Objects.equals(pattern, "val");
      }

      /**
       * Caret placement identical to the var item, targeting the "selector_first_editable" cell of
       * the node returned by createNode.
       */
      public void select(@NotNull SNode createdNode, @NotNull String pattern) {
        if (createdNode == null) {
          ClassParameter_ValVarSubstitution.ValMenuPart.Item.reportNull(4);
        }
        if (pattern == null) {
          ClassParameter_ValVarSubstitution.ValMenuPart.Item.reportNull(5);
        }
        SelectionUtil.selectLabelCellAnSetCaret(menuContext.getEditorContext(), createdNode, "selector_first_editable", -1);
      }

      @Nullable
      public String getMatchingText(@NotNull String pattern) {
        if (pattern == null) {
          ClassParameter_ValVarSubstitution.ValMenuPart.Item.reportNull(6);
        }
        return "val";
      }

      /**
       * Same code-to-method mapping and IllegalArgumentException as the var item's helper;
       * messages for this item use the class path given in arguments[1] below.
       */
      private static void reportNull(int i) {
        String format;
        switch (i) {
          case 0:
            format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
            break;
          case 1:
            format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
            break;
          case 2:
            format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
            break;
          case 3:
            format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
            break;
          default:
            format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
            break;
        }
        int length;
        switch (i) {
          case 0:
            length = 3;
            break;
          case 1:
            length = 3;
            break;
          case 2:
            length = 3;
            break;
          case 3:
            length = 3;
            break;
          case 4:
            length = 3;
            break;
          case 5:
            length = 3;
            break;
          case 6:
            length = 3;
            break;
          default:
            length = 3;
            break;
        }
        Object[] arguments = new Object[length];
        switch (i) {
          case 0:
            arguments[0] = "pattern";
            break;
          case 1:
            arguments[0] = "pattern";
            break;
          case 2:
            arguments[0] = "pattern";
            break;
          case 3:
            arguments[0] = "pattern";
            break;
          case 4:
            arguments[0] = "createdNode";
            break;
          case 5:
            arguments[0] = "pattern";
            break;
          case 6:
            arguments[0] = "pattern";
            break;
          default:
            arguments[0] = "pattern";
            break;
        }
        switch (i) {
          case 0:
            arguments[1] = "jetbrains/mps/kotlin/editor/ClassParameter_ValVarSubstitution$SMP_Action_ze2joo_b$Item";
            break;
          case 1:
            arguments[1] = "jetbrains/mps/kotlin/editor/ClassParameter_ValVarSubstitution$SMP_Action_ze2joo_b$Item";
            break;
          case 2:
            arguments[1] = "jetbrains/mps/kotlin/editor/ClassParameter_ValVarSubstitution$SMP_Action_ze2joo_b$Item";
            break;
          case 3:
            arguments[1] = "jetbrains/mps/kotlin/editor/ClassParameter_ValVarSubstitution$SMP_Action_ze2joo_b$Item";
            break;
          case 4:
            arguments[1] = "jetbrains/mps/kotlin/editor/ClassParameter_ValVarSubstitution$SMP_Action_ze2joo_b$Item";
            break;
          case 5:
            arguments[1] = "jetbrains/mps/kotlin/editor/ClassParameter_ValVarSubstitution$SMP_Action_ze2joo_b$Item";
            break;
          case 6:
            arguments[1] = "jetbrains/mps/kotlin/editor/ClassParameter_ValVarSubstitution$SMP_Action_ze2joo_b$Item";
            break;
          default:
            arguments[1] = "jetbrains/mps/kotlin/editor/ClassParameter_ValVarSubstitution$SMP_Action_ze2joo_b$Item";
            break;
        }
        switch (i) {
          case 0:
            arguments[2] = "createNode";
            break;
          case 1:
            arguments[2] = "canExecute";
            break;
          case 2:
            arguments[2] = "canExecuteStrictly";
            break;
          case 3:
            arguments[2] = "canExecute_internal";
            break;
          case 4:
            arguments[2] = "select";
            break;
          case 5:
            arguments[2] = "select";
            break;
          case 6:
            arguments[2] = "getMatchingText";
            break;
          default:
            arguments[2] = "createNode";
            break;
        }
        String message;
        switch (i) {
          case 0:
            message = String.format(format, arguments);
            break;
          case 1:
            message = String.format(format, arguments);
            break;
          case 2:
            message = String.format(format, arguments);
            break;
          case 3:
            message = String.format(format, arguments);
            break;
          case 4:
            message = String.format(format, arguments);
            break;
          case 5:
            message = String.format(format, arguments);
            break;
          case 6:
            message = String.format(format, arguments);
            break;
          default:
            message = String.format(format, arguments);
            break;
        }
        IllegalArgumentException exception = new IllegalArgumentException(message);
        throw exception;
      }
    }
  }

  /**
   * Holds the ClassParameter concept handle, built once from its identifiers and qualified name,
   * and shared by both parts, both items and the decorators.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassParameter$d7 = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373690L, "jetbrains.mps.kotlin.structure.ClassParameter");
  }

  /**
   * Handles for the two boolean properties of ClassParameter that the items read in
   * canExecute_internal and write in createNode.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isProperty$d9 = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373690L, 1243006380188597512L, "isProperty");
    /*package*/ static final SProperty isReadOnly$da = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373690L, 1243006380188597514L, "isReadOnly");
  }
}
