/*
 * Builds a completion menu that, inside an extension method container, offers one call per
 * instance method visible on the type the enclosing extension method extends. The outer menu
 * returns a single group, and the group only applies when the edited parent lies under a
 * BaseExtensionMethodContainer. The group wraps a parameterized part in a constraints filter for
 * DotExpression. That part computes the visible methods and hands each one to its own single-item
 * action, which yields an item that builds a DotExpression whose operand is the extension's
 * this-expression and whose operation calls the chosen method. Each level pushes a trace
 * descriptor before delegating and pops it afterwards, so the shared trace stack nests in step
 * with the menu tree.
 */
package jetbrains.mps.baseLanguage.extensionMethods.editor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jetbrains.mps.baseLanguage.extensionMethods.behavior.ExtensionMethodDeclaration__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.scopes.Members;
import jetbrains.mps.editor.runtime.completion.CompletionItemInformation;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.GroupMenuPart;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.ParameterizedMenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.SingleItemSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.logging.Logger;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.EditorMenuTraceInfo;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.presentation.NodePresentationUtil;
import jetbrains.mps.smodel.runtime.IconResource;
import jetbrains.mps.smodel.runtime.IconResourceUtil;
import jetbrains.mps.typechecking.TypecheckingFacade;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Named substitute menu whose items all produce DotExpression nodes.
 */
public class InstanceMethodCallSubstitute extends SubstituteMenuBase {
  /**
   * The menu has exactly one part, the group below, so every item passes through that group's
   * applicability check.
   */
  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    result.add(new InstanceMethodCallSubstitute.SMP_Group_ru4l93_a());
    return result;
  }

  /**
   * Records this menu on the editor trace while items are built; the pop sits in finally so the
   * trace stack stays balanced even when a nested part throws.
   */
  @NotNull
  public List<SubstituteMenuItem> createMenuItems(@NotNull final SubstituteMenuContext context) {
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("named substitute menu InstanceMethodCallSubstitute", new SNodePointer("r:ba4ce2b4-b708-4183-95e3-2753aef5bf29(jetbrains.mps.baseLanguage.extensionMethods.editor)", "1741258697587119514")));
    try {
      return super.createMenuItems(context);
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  /**
   * Group that holds the parameterized part and gates it on the editing location.
   */
  public class SMP_Group_ru4l93_a extends GroupMenuPart<SubstituteMenuItem, SubstituteMenuContext> {
    /**
     * Returns true only when the context's parent node has a BaseExtensionMethodContainer among
     * its ancestors; outside such a container the whole menu produces no items.
     */
    @Override
    protected boolean isApplicable(final SubstituteMenuContext _context) {
      if (SNodeOperations.getNodeAncestorWhereConceptInList(_context.getParentNode(), new SAbstractConcept[]{CONCEPTS.BaseExtensionMethodContainer$oL}, true, false) != null) {
        return true;
      }
      return false;
    }

    /**
     * Pushes the group's own descriptor on top of the menu's descriptor, so items built below
     * carry a nested trace.
     */
    @NotNull
    public List<SubstituteMenuItem> createItems(@NotNull final SubstituteMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("substitute menu group", new SNodePointer("r:ba4ce2b4-b708-4183-95e3-2753aef5bf29(jetbrains.mps.baseLanguage.extensionMethods.editor)", "1741258697587119516")));
      try {
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    /**
     * The decorator applies DotExpression's concept constraints at the current location and keeps
     * only the items those constraints allow, before they reach the user.
     */
    protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts() {
      return Arrays.<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>asList(new ConstraintsFilteringSubstituteMenuPartDecorator(new InstanceMethodCallSubstitute.SMP_Group_ru4l93_a.SMP_Param_ru4l93_a0(), CONCEPTS.DotExpression$yW));
    }

    /**
     * Produces one menu item per visible instance method, with the method declaration node as the
     * parameter.
     */
    private class SMP_Param_ru4l93_a0 extends ParameterizedMenuPart<SNode, SubstituteMenuItem, SubstituteMenuContext> {
      /**
       * Builds a fresh single-item action for each method, so each item holds its own method
       * reference.
       */
      @NotNull
      protected List<SubstituteMenuItem> createItems(final SNode parameter, final SubstituteMenuContext context) {
        return new SMP_Action_ru4l93_a0a(parameter).createItems(context);
      }

      @NotNull
      public List<SubstituteMenuItem> createItems(@NotNull final SubstituteMenuContext context) {
        context.getEditorMenuTrace().pushTraceInfo();
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("parameterized substitute menu part", new SNodePointer("r:ba4ce2b4-b708-4183-95e3-2753aef5bf29(jetbrains.mps.baseLanguage.extensionMethods.editor)", "1741258697587119560")));
        try {
          return super.createItems(context);
        } finally {
          context.getEditorMenuTrace().popTraceInfo();
        }
      }

      /**
       * The list is rebuilt on every menu request from the current context, so it follows edits to
       * the extension method's declared type.
       */
      @Nullable
      protected Iterable<? extends SNode> getParameters(final SubstituteMenuContext _context) {
        // Looks up the nearest enclosing ExtensionMethodDeclaration above the parent node and asks
        // its behavior for the type it extends.
        SNode extendedClass = ExtensionMethodDeclaration__BehaviorDescriptor.getThisType_id6XkcKt_eUWM.invoke(SNodeOperations.getNodeAncestor(_context.getParentNode(), CONCEPTS.ExtensionMethodDeclaration$mW, false, false));
        // Coerces that type to a ClassifierType, which is the form the member lookup on the next
        // line takes.
        SNode classifierType = TypecheckingFacade.getFromContext().strongCoerceType(extendedClass, CONCEPTS.ClassifierType$bL);
        // Visibility is judged from the current target node, so methods it cannot reach are left
        // out; the result is copied into a list before it is returned.
        return Sequence.fromIterable(Members.visibleInstanceMethods(classifierType, _context.getCurrentTargetNode())).toListSequence();
      }

      /**
       * Wraps one method declaration into at most one menu item.
       */
      private class SMP_Action_ru4l93_a0a extends SingleItemSubstituteMenuPart {
        private final SNode myParameterObject;

        public SMP_Action_ru4l93_a0a(SNode p) {
          myParameterObject = p;
        }

        /**
         * If computing the matching text throws, the error is logged and null is returned, so that
         * one method is left out instead of breaking the whole menu.
         */
        @Nullable
        protected SubstituteMenuItem createItem(final SubstituteMenuContext _context) {
          InstanceMethodCallSubstitute.SMP_Group_ru4l93_a.SMP_Param_ru4l93_a0.SMP_Action_ru4l93_a0a.Item item = new InstanceMethodCallSubstitute.SMP_Group_ru4l93_a.SMP_Param_ru4l93_a0.SMP_Action_ru4l93_a0a.Item(_context);
          String subMenuName;
          try {
            subMenuName = "Substitute item: " + item.getMatchingText("");
            subMenuName += ". Parameter object: " + myParameterObject;
          } catch (Throwable t) {
            Logger.getLogger(this.getClass()).error("Exception while executing getMatchingText() of the item " + item, t);
            return null;
          }
          // The push exists only to take a snapshot of the trace, with this item's descriptor on
          // top, and store it in the item; it is popped straight away.
          _context.getEditorMenuTrace().pushTraceInfo();
          try {
            _context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(subMenuName, new SNodePointer("r:ba4ce2b4-b708-4183-95e3-2753aef5bf29(jetbrains.mps.baseLanguage.extensionMethods.editor)", "1741258697587119614")));
            item.setTraceInfo(_context.getEditorMenuTrace().getTraceInfo());
          } finally {
            _context.getEditorMenuTrace().popTraceInfo();
          }
          return item;
        }

        /**
         * Menu item whose node, texts and icon all come from the enclosing action's method
         * declaration.
         */
        private class Item extends DefaultSubstituteMenuItem {
          private final SubstituteMenuContext _context;

          public Item(final SubstituteMenuContext _context) {
            // DotExpression is declared as the item's output concept, matching the node that
            // createNode builds.
            super(CONCEPTS.DotExpression$yW, _context);
            this._context = _context;
          }

          /**
           * Stays null until createItem stores the snapshot just after construction.
           */
          private EditorMenuTraceInfo myTraceInfo;

          private void setTraceInfo(EditorMenuTraceInfo ti) {
            myTraceInfo = ti;
          }

          /**
           * The pattern is ignored. For a chosen method foo the result is a DotExpression with a
           * ThisExtensionExpression operand and an InstanceMethodCallOperation whose
           * baseMethodDeclaration reference points at foo. The node is created in the context's
           * model.
           */
          @Nullable
          public SNode createNode(@NotNull String pattern) {
            SNode dotExpression_1 = SNodeFactoryOperations.createNewNode(_context.getModel(), CONCEPTS.DotExpression$yW, null);
            SNode instanceMethodCallOperation_1 = SNodeFactoryOperations.setNewChild(dotExpression_1, LINKS.operation$gs9E, CONCEPTS.InstanceMethodCallOperation$uu);
            // Casts the parameter to InstanceMethodDeclaration so that it can be set as the target
            // of the baseMethodDeclaration reference.
            SLinkOperations.setTarget(instanceMethodCallOperation_1, LINKS.baseMethodDeclaration$pyYw, SNodeOperations.cast(myParameterObject, CONCEPTS.InstanceMethodDeclaration$39));
            SNodeFactoryOperations.setNewChild(dotExpression_1, LINKS.operand$w6IR, CONCEPTS.ThisExtensionExpression$8t);
            return dotExpression_1;
          }

          public EditorMenuTraceInfo getTraceInfo() {
            return myTraceInfo;
          }

          /**
           * Completion info pairs the method node with the output concept and reuses the item's
           * matching and description texts.
           */
          @NotNull
          protected CompletionItemInformation createInformation(String patternText) {
            return new CompletionItemInformation(myParameterObject, CONCEPTS.DotExpression$yW, getMatchingText(patternText), getDescriptionText(patternText));
          }

          /**
           * The pattern is ignored, so every prefix gets the method's own presentation text; a
           * null parameter yields the string "null".
           */
          @Nullable
          public String getMatchingText(@NotNull String pattern) {
            if (myParameterObject instanceof SNode) {
              return NodePresentationUtil.visibleMatchingText(myParameterObject, null);
            }
            return "" + myParameterObject;
          }

          /**
           * Like the matching text, the description comes from the method node, and a null
           * parameter falls back to "null".
           */
          @Nullable
          public String getDescriptionText(@NotNull String pattern) {
            if (myParameterObject instanceof SNode) {
              return NodePresentationUtil.descriptionText(myParameterObject);
            }
            return "" + myParameterObject;
          }

          /**
           * With a null parameter the item shows no icon.
           */
          @Nullable
          public IconResource getIcon(@NotNull String pattern) {
            if (myParameterObject instanceof SNode) {
              return IconResourceUtil.getIconResourceForNode(myParameterObject);
            }
            return null;
          }
        }
      }
    }
  }

  /**
   * Concept handles are resolved once, when this holder class is loaded, and shared by every item.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept BaseExtensionMethodContainer$oL = MetaAdapterFactory.getConcept(6757083949642499970L, -9110065865172803712L, 8022092943110829337L, "jetbrains.mps.baseLanguage.extensionMethods.structure.BaseExtensionMethodContainer");
    /*package*/ static final SConcept DotExpression$yW = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression");
    /*package*/ static final SConcept ExtensionMethodDeclaration$mW = MetaAdapterFactory.getConcept(6757083949642499970L, -9110065865172803712L, 1550313277222152185L, "jetbrains.mps.baseLanguage.extensionMethods.structure.ExtensionMethodDeclaration");
    /*package*/ static final SConcept ClassifierType$bL = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept InstanceMethodCallOperation$uu = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1202948039474L, "jetbrains.mps.baseLanguage.structure.InstanceMethodCallOperation");
    /*package*/ static final SConcept InstanceMethodDeclaration$39 = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123165L, "jetbrains.mps.baseLanguage.structure.InstanceMethodDeclaration");
    /*package*/ static final SConcept ThisExtensionExpression$8t = MetaAdapterFactory.getConcept(6757083949642499970L, -9110065865172803712L, 3316739663067157299L, "jetbrains.mps.baseLanguage.extensionMethods.structure.ThisExtensionExpression");
  }

  /**
   * Links of DotExpression and of the method call operation that createNode fills in.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink operation$gs9E = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027833540L, "operation");
    /*package*/ static final SReferenceLink baseMethodDeclaration$pyYw = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
    /*package*/ static final SContainmentLink operand$w6IR = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027771414L, "operand");
  }
}
