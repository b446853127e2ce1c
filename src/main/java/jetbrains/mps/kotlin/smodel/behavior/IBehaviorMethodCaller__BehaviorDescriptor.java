package jetbrains.mps.kotlin.smodel.behavior;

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
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Behavior of IBehaviorMethodCaller: a type whose values can call behavior methods, through the
 * concept type it stands for. getConceptType is abstract; each node type gives its own.
 */
public final class IBehaviorMethodCaller__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * No concept id of IBehaviorMethodCaller appears in the code; the handle is dispatched by its
   * method id, so the concept here only names where the method is declared.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(-1488743189847850098L, -5834699066523825830L, "jetbrains.mps.kotlin.smodel.structure.IBehaviorMethodCaller".hashCode(), "jetbrains.mps.kotlin.smodel.structure.IBehaviorMethodCaller");

  public static final SMethod<SNode> getConceptType_id28CvMylq0Pm = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getConceptType").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2461357008640019798L).languageId(-5834699066523825830L, -1488743189847850098L).build2(new SParameter[0]);

  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getConceptType_id28CvMylq0Pm);

  /*package*/ IBehaviorMethodCaller__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // getConceptType is abstract: each node type knows the concept type it stands for
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
