// Stand-in for the host workbench: an editor open on a node: builds its cell tree through the editor aspect, renders
// the cells as plain text, and offers a cell's completion (its substitute items and its transformation items at the
// substitute location and the side asked for) and executes the chosen one.
package jetbrains.mps.nodeEditor;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.lang.editor.menus.transformation.DefaultTransformationMenuLookup;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Horizontal;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Vertical;
import jetbrains.mps.nodeEditor.cellMenu.ActionItemAction;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SubstituteMenuItemAction;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Label;
import jetbrains.mps.nodeEditor.menus.MenuGuard;
import jetbrains.mps.nodeEditor.menus.transformation.DefaultTransformationMenuContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.SubstituteAction;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import jetbrains.mps.openapi.editor.menus.transformation.ActionItem;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuLookup;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.module.SRepository;

public class EditorComponent {
  /** The menu location of right-side transforms, as the host passes it to transformation menus. */
  public static final String RIGHT_SIDE_TRANSFORM = "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM";
  public static final String LEFT_SIDE_TRANSFORM = "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM";
  /** The menu location of a cell's completion in place (the node or its text replaced). */
  public static final String SUBSTITUTE = "jetbrains.mps.lang.editor.SUBSTITUTE";

  private final EditorContext myContext;
  private SNode myNode;
  private EditorCell myRootCell;

  public EditorComponent(SRepository repository) {
    myContext = new EditorContext(repository);
  }

  public EditorContext getEditorContext() {
    return myContext;
  }

  /** Opens the node: builds its cell tree. */
  public EditorCell editNode(SNode node) {
    myNode = node;
    return rebuild();
  }

  /** Builds the cell tree anew, after the model changed. */
  public EditorCell rebuild() {
    myRootCell = myContext.getCellFactory().createEditorCell(myNode, false);
    return myRootCell;
  }

  public EditorCell getRootCell() {
    return myRootCell;
  }

  public String getText() {
    return renderText(myRootCell);
  }

  /** The first cell, in tree order, of the node (null: any node) with the id (null: any id). */
  public EditorCell findCell(SNode node, String cellId) {
    return findCell(myRootCell, node, cellId);
  }

  private static EditorCell findCell(EditorCell cell, SNode node, String cellId) {
    if ((node == null || cell.getSNode() == node) && (cellId == null || cellId.equals(cell.getCellId()))) {
      return cell;
    }
    if (cell instanceof EditorCell_Collection) {
      for (EditorCell child : ((EditorCell_Collection) cell).getCells()) {
        EditorCell found = findCell(child, node, cellId);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The completion of a cell for the typed pattern, the caret at its right side. */
  public List<SubstituteAction> getCompletionItems(EditorCell cell, String pattern) {
    return getCompletionItems(cell, pattern, RIGHT_SIDE_TRANSFORM);
  }

  /**
   * The completion of a cell for the typed pattern, the caret at the given side: the items of its substitute info (a
   * cell with none: the substitute menu of its node in its link), then the items of its transformation menu (the
   * cell's own lookup, else the default menu of its node's concept) at the substitute location and at the side, a
   * menu that serves both asked once; items of a higher priority (as the customizers set it) first.
   */
  public List<SubstituteAction> getCompletionItems(EditorCell cell, String pattern, String side) {
    List<SubstituteAction> result = new ArrayList<>();
    result.addAll((cell.getSubstituteInfo() != null ? cell.getSubstituteInfo() : new SChildSubstituteInfo(cell)).getMatchingActions(pattern));
    SNode node = cell.getSNode();
    TransformationMenuLookup lookup = cell.getTransformationMenuLookup() != null ? cell.getTransformationMenuLookup() : new DefaultTransformationMenuLookup(LanguageRegistry.getInstance(myContext.getRepository()), node.getConcept());
    MenuGuard asked = new MenuGuard();
    for (String location : List.of(SUBSTITUTE, side)) {
      TransformationMenuLookup once = l -> lookup.lookup(l).stream().filter(menu -> menu.isApplicableToLocation(l) && asked.once(menu, node)).collect(Collectors.toList());
      for (TransformationMenuItem item : new DefaultTransformationMenuContext(myContext, node, location).createItems(once)) {
        if (item instanceof ActionItem) {
          ActionItemAction action = new ActionItemAction((ActionItem) item);
          if (action.canSubstitute(pattern)) {
            result.add(action);
          }
        }
      }
    }
    result.sort(Comparator.comparingInt((SubstituteAction a) -> -priority(a, pattern)));
    return result;
  }

  /** The priority that the menu item customizers give the item's style (0 where none does). */
  private static int priority(SubstituteAction action, String pattern) {
    EditorMenuItemStyle style = new EditorMenuItemStyle();
    if (action instanceof SubstituteMenuItemAction) {
      ((SubstituteMenuItemAction) action).getItem().customize(pattern, style);
    } else if (action instanceof ActionItemAction) {
      ((ActionItemAction) action).getItem().customize(pattern, style);
    }
    return style.getPriority();
  }

  /** Executes the choice, then builds the cells anew; gives the node the choice made or changed. */
  public SNode execute(SubstituteAction action, String pattern) {
    SNode result = action.substitute(myContext, pattern);
    rebuild();
    return result;
  }

  /** The cells as text: horizontal collections on one line, vertical ones a line per child, indent ones as flow. */
  public static String renderText(EditorCell cell) {
    TextPrinter printer = new TextPrinter();
    printer.print(cell, 0);
    return printer.toString();
  }

  private static final class TextPrinter {
    private final StringBuilder myText = new StringBuilder();
    private final StringBuilder myLine = new StringBuilder();
    private int myLineIndent;
    private boolean myNewLinePending;
    private boolean myNoSpace = true;

    void print(EditorCell cell, int indent) {
      Style style = cell.getStyle();
      if (style.get(StyleAttributes.INDENT_LAYOUT_ON_NEW_LINE)) {
        newLine();
      }
      if (cell instanceof EditorCell_Collection) {
        EditorCell_Collection collection = (EditorCell_Collection) cell;
        CellLayout layout = collection.getCellLayout();
        boolean childrenOnNewLines = layout instanceof CellLayout_Vertical || style.get(StyleAttributes.INDENT_LAYOUT_CHILDREN_NEWLINE);
        for (EditorCell child : collection.getCells()) {
          if (childrenOnNewLines) {
            newLine();
          }
          int childIndent = indent + (!(layout instanceof CellLayout_Horizontal) && child.getStyle().get(StyleAttributes.INDENT_LAYOUT_INDENT) ? 1 : 0);
          print(child, childIndent);
        }
        if (layout instanceof CellLayout_Vertical) {
          newLine();
        }
      } else if (cell instanceof EditorCell_Label) {
        String text = ((EditorCell_Label) cell).getRenderedText();
        if (!text.isEmpty()) {
          if (myNewLinePending) {
            flushLine();
            myLineIndent = indent;
          } else if (myLine.length() == 0) {
            myLineIndent = indent;
          }
          if (myLine.length() > 0 && !myNoSpace && !style.get(StyleAttributes.PUNCTUATION_LEFT)) {
            myLine.append(' ');
          }
          myLine.append(text);
          myNoSpace = style.get(StyleAttributes.PUNCTUATION_RIGHT);
        }
      }
      if (style.get(StyleAttributes.INDENT_LAYOUT_NEW_LINE)) {
        newLine();
      }
    }

    private void newLine() {
      if (myLine.length() > 0) {
        myNewLinePending = true;
      }
    }

    private void flushLine() {
      myText.append("    ".repeat(myLineIndent)).append(myLine).append('\n');
      myLine.setLength(0);
      myNewLinePending = false;
      myNoSpace = true;
    }

    @Override
    public String toString() {
      if (myLine.length() > 0) {
        flushLine();
      }
      return myText.toString();
    }
  }
}
