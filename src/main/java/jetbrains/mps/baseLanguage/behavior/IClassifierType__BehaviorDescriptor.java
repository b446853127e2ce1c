/*
 * Serves getTypeParameters for classifier-type nodes by reading the children held under the
 * concept's "parameter" containment link. The public handle is bound to the ClassifierType
 * concept, and the node-level invokeSpecial0 maps it at index 0 of BH_METHODS to the static body.
 * Concept-level invocation throws for every handle. The LINKS holder keeps the link lookup in one
 * place, and the body reads it on each call.
 */
package jetbrains.mps.baseLanguage.behavior;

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

/**
 * The id of the IClassifierType interface is in none of the project's files, so its method is
 * declared and served for ClassifierType, the classifier type that the project's code passes.
 */
public final class IClassifierType__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Bound to ClassifierType although the class name says IClassifierType. A node of any other
   * concept reaches this descriptor only if the runtime routes it here.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");

  /**
   * The declared return type is the raw Iterable class, while the handle's type argument narrows
   * it to Iterable<SNode>.
   */
  public static final SMethod<Iterable<SNode>> getTypeParameters_id6r77ob2URYe = new SMethodBuilder(new SJavaCompoundTypeImpl(Iterable.class)).name("getTypeParameters").modifiers(8, AccessPrivileges.PUBLIC).concept(IClassifierType__BehaviorDescriptor.CONCEPT).baseMethodId(7405920559687237518L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);

  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getTypeParameters_id6r77ob2URYe);

  /*package*/ IClassifierType__BehaviorDescriptor() {
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * The type arguments of a classifier type, in their order: "Map<String, ? extends Number>"
   * gives String and "? extends Number".
   */
  /*package*/ static Iterable<SNode> getTypeParameters_id6r77ob2URYe(@NotNull final SNode __thisNode__) {
    // The result follows the order of the children. A raw type such as plain "List" has no
    // parameter children, so it gives an empty iterable, not null.
    return SLinkOperations.getChildren(__thisNode__, LINKS.parameter$ZGBp);
  }

  @Override
  protected void initNode(@NotNull final SNode __thisNode__, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode __thisNode__, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // A handle that is not in BH_METHODS gives -1 and throws, so one descriptor never runs
    // another's method.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The inner cast only restates the body's type; the outer cast to T is unchecked.
        return (T) ((Iterable<SNode>) getTypeParameters_id6r77ob2URYe(__thisNode__));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // There are no static methods, so every handle throws here.
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  /**
   * Holds the "parameter" containment link of ClassifierType, resolved once from the language,
   * concept and link ids.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink parameter$ZGBp = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1109201940907L, "parameter");
  }
}
