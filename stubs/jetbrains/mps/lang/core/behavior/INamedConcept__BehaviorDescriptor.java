// Stand-in for the host workbench: the behavior of lang.core's INamedConcept: the qualified name of a named node, its
// model's name (without a stereotype such as "@java_stub") before its name. Registered as a built-in descriptor when
// first used.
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
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class INamedConcept__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(-3554657779850784990L, -7236703803128771572L, 1169194658468L, "jetbrains.mps.lang.core.structure.INamedConcept");
  private static final SProperty NAME = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");

  /** Not virtual here: it answers for any named node, such as a Java class of a language that is not loaded. */
  public static final SMethod<String> getFqName_idhEwIO9y = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getFqName").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1213877404258L).languageId(-7236703803128771572L, -3554657779850784990L).build2();

  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getFqName_idhEwIO9y);

  static {
    BehaviorRegistry.registerBuiltIn(new INamedConcept__BehaviorDescriptor());
  }

  private INamedConcept__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(SNode node, SConstructor constructor, Object[] parameters) {
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(SNode node, SMethod<T> method, Object[] parameters) {
    if (BH_METHODS.indexOf(method) != 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    String name = node.getProperty(NAME);
    if (node.getModel() == null) {
      return (T) name;
    }
    String modelName = node.getModel().getReference().getModelName();
    return (T) (modelName.replaceFirst("@.*$", "") + "." + name);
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
