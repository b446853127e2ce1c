/*
 * Builds the default substitute menu for FunctionCallTarget nodes, offering one item per function
 * declaration in the reference scope of the "function" link. getParts returns a single
 * reference-scope part wrapped in a constraints-filtering decorator for the same concept. The
 * outer createMenuItems and the part's createItems each push a named descriptor onto the context's
 * editor menu trace, delegate to the base class and pop the descriptor in a finally block. Each
 * menu item matches on the function's presentation text, and the CONCEPTS and LINKS holders supply
 * the concept and link metadata.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.kotlin.behavior.IFunctionDeclaration__BehaviorDescriptor;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.ReferenceScopeSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.ReferenceScopeSubstituteMenuPart;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.EditorMenuTraceInfo;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class FunctionCallTarget_SubstituteMenu extends SubstituteMenuBase {
  public FunctionCallTarget_SubstituteMenu() {
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new FunctionCallTarget_SubstituteMenu.SMP_ReferenceScope_qebfc8_a(), CONCEPTS.FunctionCallTarget$SS));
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
    // The push before setDescriptor and the pop in finally keep the trace stack balanced even when
    // the base class throws, so later menus do not inherit this descriptor.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default substitute menu for FunctionCallTarget", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "8625556777609183743")));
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

  /**
   * Inner (non-static) part whose items are the nodes reachable through the "function" reference
   * link of FunctionCallTarget.
   */
  public class SMP_ReferenceScope_qebfc8_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_qebfc8_a() {
      super(CONCEPTS.FunctionCallTarget$SS, LINKS.function$Weyv);
    }

    @Override
    @NotNull
    public List<SubstituteMenuItem> createItems(final SubstituteMenuContext context) {
      // The same push, describe and pop pattern as createMenuItems, one trace level deeper, naming
      // this part as the reference scope substitute menu part.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("reference scope substitute menu part", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "8625556777609184797")));
      try {
        List<SubstituteMenuItem> list = super.createItems(context);
        if (list == null) {
          $$$reportNull$$$0(0);
        }
        return list;
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @NotNull
    protected ReferenceScopeSubstituteMenuItem createItem(final SubstituteMenuContext context, final SNode referencedNode) {
      return new Item(context, referencedNode, getSConcept(), getReferenceLink());
    }

    /**
     * A menu item for one candidate function, remembering the node it would reference and the
     * trace info current on the context when it was built.
     */
    private class Item extends ReferenceScopeSubstituteMenuItem {
      private final SubstituteMenuContext _context;
      private final SNode referencedNode;
      private EditorMenuTraceInfo myTraceInfo;

      private Item(SubstituteMenuContext context, SNode refNode, SAbstractConcept concept, SReferenceLink referenceLink) {
        super(concept, context, refNode, referenceLink);
        this._context = context;
        this.referencedNode = refNode;
        // The trace info is read once, at construction, so getTraceInfo reports the descriptor
        // active then, not whatever is on the trace when the item is later shown.
        myTraceInfo = context.getEditorMenuTrace().getTraceInfo();
      }

      /**
       * The pattern is ignored: the text is always the function presentation obtained by invoking
       * the IFunctionDeclaration behavior method on the referenced node with false.
       */
      public String getMatchingText(String pattern) {
        return (String) IFunctionDeclaration__BehaviorDescriptor.getFunctionPresentation_id7uO8z1BmwrX.invoke(referencedNode, false);
      }

      public String getVisibleMatchingText(String pattern) {
        return getMatchingText(pattern);
      }

      public EditorMenuTraceInfo getTraceInfo() {
        return myTraceInfo;
      }
    }

    /**
     * Ignores its argument and always reports a null result from createItems as an
     * IllegalStateException.
     */
    private static void $$$reportNull$$$0(int i) {
      String s = String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/kotlin/editor/FunctionCallTarget_SubstituteMenu$SMP_ReferenceScope_qebfc8_a", "createItems");
      throw new IllegalStateException(s);
    }
  }

  /**
   * Builds the message from the code i. With 1, it formats a three-argument
   * IllegalArgumentException naming parameter 'context' of createMenuItems. With 2, it names the
   * createMenuItems return value. Any other value, such as 0, names getParts. Both of the last two
   * throw IllegalStateException.
   */
  private static void $$$reportNull$$$0(int i) {
    String message;
    switch (i) {
      case 1:
        message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
      default:
        message = "@NotNull method %s.%s must not return null";
        break;
    }
    int size;
    switch (i) {
      case 1:
        size = 3;
        break;
      default:
        size = 2;
        break;
    }
    Object[] args = new Object[size];
    switch (i) {
      case 1:
        args[0] = "context";
        break;
      default:
        args[0] = "jetbrains/mps/kotlin/editor/FunctionCallTarget_SubstituteMenu";
        break;
    }
    switch (i) {
      case 1:
        args[1] = "jetbrains/mps/kotlin/editor/FunctionCallTarget_SubstituteMenu";
        break;
      case 2:
        args[1] = "createMenuItems";
        break;
      default:
        args[1] = "getParts";
        break;
    }
    switch (i) {
      case 1:
        args[2] = "createMenuItems";
        break;
      default:
        break;
    }
    String s = String.format(message, args);
    RuntimeException ex;
    switch (i) {
      case 1:
        ex = new IllegalArgumentException(s);
        break;
      default:
        ex = new IllegalStateException(s);
        break;
    }
    throw ex;
  }

  /**
   * Nested holder class, so the concept is looked up only when CONCEPTS is first used.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept FunctionCallTarget$SS = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 4662566628538082515L, "jetbrains.mps.kotlin.structure.FunctionCallTarget");
  }

  /**
   * The "function" reference link that the substitute part completes, looked up on first use of
   * LINKS.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink function$Weyv = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373439L, 1991556721072067817L, "function");
  }
}
