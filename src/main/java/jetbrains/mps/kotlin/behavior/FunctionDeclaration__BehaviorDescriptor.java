/*
 * Gives FunctionDeclaration nodes three read-only accessors, each returning what one containment
 * link holds: the parameter children, the return type child and the receiver type child. Each
 * accessor is published as a public SMethod handle. invokeSpecial0 finds the handle's position in
 * BH_METHODS and switches on it to call the matching static method with the node. Nothing is done
 * when a node is created, and no method can be called on the concept itself.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class FunctionDeclaration__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373428L, "jetbrains.mps.kotlin.structure.FunctionDeclaration");
  /**
   * Handle for the parameters accessor. It takes no arguments, so the parameters array passed at
   * dispatch goes unread.
   */
  public static final SMethod<List<SNode>> getParameters_id6f3juM$_Kx4 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getParameters").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7188675108982425668L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * The handles for the two single-child accessors also take no arguments.
   */
  public static final SMethod<SNode> getReturnType_id6QVUYzas5Of = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getReturnType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7907172955840339215L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<SNode> getReceiverType_id2gj5XQXMFhP = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getReceiverType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2599447651062297717L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * The position of each handle here is its case number in invokeSpecial0: 0 is parameters, 1 is
   * return type and 2 is receiver type. Reordering this list without changing the switch would
   * call the wrong accessor.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getParameters_id6f3juM$_Kx4, getReturnType_id6QVUYzas5Of, getReceiverType_id2gj5XQXMFhP);

  /**
   * Reads the children under the parameters link, in their order in the model.
   */
  static List<SNode> getParameters_id6f3juM$_Kx4(@NotNull SNode __thisNode__) {
    return SLinkOperations.getChildren(__thisNode__, LINKS.parameters);
  }

  /**
   * The declared return type; null where none is written.
   */
  static SNode getReturnType_id6QVUYzas5Of(@NotNull SNode __thisNode__) {
    return SLinkOperations.getTarget(__thisNode__, LINKS.returnType);
  }

  /**
   * The type an extension function is declared on; null for a plain function.
   */
  static SNode getReceiverType_id2gj5XQXMFhP(@NotNull SNode __thisNode__) {
    return SLinkOperations.getTarget(__thisNode__, LINKS.receiverType);
  }

  /*package*/ FunctionDeclaration__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf compares with equals, so a handle declared elsewhere gives -1 and lands in the
    // default case. For example, getReturnType_id6QVUYzas5Of sits at index 1 and reaches case 1.
    switch (BH_METHODS.indexOf(method)) {
      case 0:
        return (T) getParameters_id6f3juM$_Kx4(node);
      case 1:
        return (T) getReturnType_id6QVUYzas5Of(node);
      case 2:
        return (T) getReceiverType_id2gj5XQXMFhP(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // None of the accessors is concept-level, so any call made on the concept fails here.
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @Override
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Link handles are created when LINKS is first used and are shared by every accessor call after
   * that.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink parameters = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411806083456L, 2936055411806083457L, "parameters");
    /*package*/ static final SContainmentLink returnType = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186327175L, 1243006380186327176L, "returnType");
    /*package*/ static final SContainmentLink receiverType = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186304290L, 8521376398798405093L, "receiverType");
  }
}
