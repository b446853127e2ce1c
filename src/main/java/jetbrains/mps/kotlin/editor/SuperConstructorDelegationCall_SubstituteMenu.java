/*
 * Default substitute menu for SuperConstructorDelegationCall. It has one part that lists the nodes
 * in scope of the constructor reference, filtered by the concept's constraints, and labels each
 * item "super(" followed by the target's parameter presentations and ")". createMenuItems and the
 * part's createItems both push a trace frame, set a descriptor, delegate to the superclass, and
 * pop the frame in finally, so the trace stack stays balanced even if item creation throws. Each
 * item keeps the trace info that was current when it was built, which is the part's frame.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.IterableUtils;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.kotlin.behavior.IFunctionDeclaration__BehaviorDescriptor;
import jetbrains.mps.kotlin.behavior.Parameter__BehaviorDescriptor;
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

public class SuperConstructorDelegationCall_SubstituteMenu extends SubstituteMenuBase {
  public SuperConstructorDelegationCall_SubstituteMenu() {
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    // Only one part is returned, wrapped in a constraints filter, so candidate items that the
    // concept's constraints reject are dropped before display.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SuperConstructorDelegationCall_SubstituteMenu.SMP_ReferenceScope_m7n6q1_a(), CONCEPTS.SuperConstructorDelegationCall$ob));
    if (result == null) {
      $$$reportNull$$$0(0);
    }
    return result;
  }

  @NotNull
  public List<SubstituteMenuItem> createMenuItems(@NotNull final SubstituteMenuContext context) {
    // A null context reports index 1 and throws IllegalArgumentException before the trace is
    // touched.
    if (context == null) {
      $$$reportNull$$$0(1);
    }
    // The push has to come before setDescriptor so that the descriptor belongs to the new frame
    // rather than the caller's; the finally block pops it.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default substitute menu for SuperConstructorDelegationCall", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1806979145066689696")));
    List list;
    try {
      list = super.createMenuItems(context);
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
    // A null result reports index 2, which is an IllegalStateException naming createMenuItems.
    if (list == null) {
      $$$reportNull$$$0(2);
    }
    return list;
  }

  private static void $$$reportNull$$$0(int i) {
    String s;
    switch (i) {
      case 1:
        s = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
      default:
        s = "@NotNull method %s.%s must not return null";
        break;
    }
    int i1;
    switch (i) {
      case 1:
        i1 = 3;
        break;
      default:
        i1 = 2;
        break;
    }
    Object[] os = new Object[i1];
    switch (i) {
      case 1:
        os[0] = "context";
        break;
      default:
        os[0] = "jetbrains/mps/kotlin/editor/SuperConstructorDelegationCall_SubstituteMenu";
        break;
    }
    switch (i) {
      case 1:
        os[1] = "jetbrains/mps/kotlin/editor/SuperConstructorDelegationCall_SubstituteMenu";
        break;
      case 2:
        os[1] = "createMenuItems";
        break;
      default:
        os[1] = "getParts";
        break;
    }
    switch (i) {
      case 1:
        os[2] = "createMenuItems";
        break;
      default:
        break;
    }
    String s1 = String.format(s, os);
    RuntimeException e;
    switch (i) {
      case 1:
        e = new IllegalArgumentException(s1);
        break;
      default:
        e = new IllegalStateException(s1);
        break;
    }
    throw e;
  }

  /**
   * Bound to the concept and its constructor link; the superclass enumerates the link's scope and
   * calls createItem once for each candidate node.
   */
  public class SMP_ReferenceScope_m7n6q1_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_m7n6q1_a() {
      super(CONCEPTS.SuperConstructorDelegationCall$ob, LINKS.constructor$vAAY);
    }

    @NotNull
    public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
      // Items are created while this frame is on the stack, which is why each Item captures this
      // part's descriptor.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("reference scope substitute menu part", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1806979145066690672")));
      List list;
      try {
        list = super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
      if (list == null) {
        $$$reportNull$$$0(0);
      }
      return list;
    }

    @NotNull
    protected ReferenceScopeSubstituteMenuItem createItem(SubstituteMenuContext context, SNode referencedNode) {
      // The concept and the link come from this part's own configuration and are not passed by the
      // caller.
      return new SuperConstructorDelegationCall_SubstituteMenu.SMP_ReferenceScope_m7n6q1_a.Item(context, referencedNode, getSConcept(), getReferenceLink());
    }

    /**
     * Any index yields the same createItems return message, because this part has a single
     * non-null check.
     */
    private static void $$$reportNull$$$0(int i) {
      String s = String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/kotlin/editor/SuperConstructorDelegationCall_SubstituteMenu$SMP_ReferenceScope_m7n6q1_a", "createItems");
      throw new IllegalStateException(s);
    }

    private class Item extends ReferenceScopeSubstituteMenuItem {
      private final SubstituteMenuContext _context;
      private final SNode referencedNode;
      private EditorMenuTraceInfo myTraceInfo;

      private Item(SubstituteMenuContext context, SNode refNode, SAbstractConcept concept, SReferenceLink referenceLink) {
        super(concept, context, refNode, referenceLink);
        _context = context;
        referencedNode = refNode;
        // Captured at construction, while the part's trace frame is pushed; the stored value stays
        // available after that frame is popped.
        myTraceInfo = context.getEditorMenuTrace().getTraceInfo();
      }

      @Override
      public String getMatchingText(String pattern) {
        // The pattern is ignored. The text joins each parameter's presentation with "," inside
        // "super(" and ")", so a constructor whose parameters present as P1 and P2 matches
        // "super(P1,P2)", and one with no parameters matches "super()".
        return "super(" + IterableUtils.join(ListSequence.fromList((List<SNode>) IFunctionDeclaration__BehaviorDescriptor.getParameters_id6f3juM$_Kx4.invoke(referencedNode)).<String>select(new ISelector<SNode, String>() {
          public String select(SNode it) {
            return (String) Parameter__BehaviorDescriptor.getPresentationInFunction_id7uO8z1BmBpf.invoke(it, false);
          }
        }), ",") + ")";
      }

      @Override
      public String getVisibleMatchingText(String pattern) {
        // The displayed text is always identical to the matching text.
        return getMatchingText(pattern);
      }

      public EditorMenuTraceInfo getTraceInfo() {
        return myTraceInfo;
      }
    }
  }

  /**
   * Holds the constructor reference link that the menu part enumerates candidates for.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink constructor$vAAY = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 1806979145064340339L, 1806979145064342807L, "constructor");

    /*package*/ LINKS() {
    }
  }

  /**
   * Holds the concept that the part creates and the constraints filter checks against.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept SuperConstructorDelegationCall$ob = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373778L, "jetbrains.mps.kotlin.structure.SuperConstructorDelegationCall");

    /*package*/ CONCEPTS() {
    }
  }
}
