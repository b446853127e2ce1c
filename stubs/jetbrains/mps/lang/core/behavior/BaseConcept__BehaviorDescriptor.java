// Stand-in for the host workbench: the behavior of lang.core's BaseConcept, the root of every concept: a node's
// presentation and scope. Registered as a built-in descriptor when first used.
package jetbrains.mps.lang.core.behavior;

import java.util.Arrays;
import java.util.List;
import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.BehaviorRegistry;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class BaseConcept__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 1133920641626L, "jetbrains.mps.lang.core.structure.BaseConcept");

  public static final SMethod<String> getPresentation_idhEwIMiw = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getPresentation").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1213877396640L).languageId(-7236703803128771572L, -3554657779850784990L).build2();
  public static final SMethod<Scope> getScope_id52_Geb4QDV$ = new SMethodBuilder<Scope>(new SJavaCompoundTypeImpl(Scope.class)).name("getScope").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5811245382203252452L).languageId(-7236703803128771572L, -3554657779850784990L).build2(SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(Object.class, ""));
  public static final SMethod<String> getDetailedPresentation_id22G2W3WJ92t = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getDetailedPresentation").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2354269628709769373L).languageId(-7236703803128771572L, -3554657779850784990L).build2();

  /**
   * Only these three BaseConcept behavior methods are declared in this stub, fewer than the real
   * descriptor has. Any other method reaches the default branch below and throws
   * BHMethodNotFoundException.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getPresentation_idhEwIMiw, getDetailedPresentation_id22G2W3WJ92t, getScope_id52_Geb4QDV$);

  static {
    BehaviorRegistry.registerBuiltIn(new BaseConcept__BehaviorDescriptor());
  }

  private BaseConcept__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(SNode node, SConstructor constructor, Object[] parameters) {
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(SNode node, SMethod<T> method, Object[] parameters) {
    switch (BH_METHODS.indexOf(method)) {
      case 0:
      case 1:
        // the node's name, or its concept's name for a node without one; the detailed form is the same
        return (T) node.getPresentation();
      case 2:
        // a node gives no scope of its own: the search goes on to its parent (see ScopeUtils.lazyParentScope)
        return null;
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(SAbstractConcept concept, SMethod<T> method, Object[] parameters) {
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
