// Stand-in for the host workbench: the behavior of extensionMethods' ExtensionMethodDeclaration: getThisType gives the
// type that the declaration's container extends, the container's child that is a type. Registered as a built-in
// descriptor when first used.
package jetbrains.mps.baseLanguage.extensionMethods.behavior;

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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class ExtensionMethodDeclaration__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(6757083949642499970L, -9110065865172803712L, 1550313277222152185L, "jetbrains.mps.baseLanguage.extensionMethods.structure.ExtensionMethodDeclaration");
  private static final SAbstractConcept TYPE = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431790189L, "jetbrains.mps.baseLanguage.structure.Type");

  public static final SMethod<SNode> getThisType_id6XkcKt_eUWM = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(SNode.class)).name("getThisType").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8022092943109893938L).languageId(-9110065865172803712L, 6757083949642499970L).build2();

  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getThisType_id6XkcKt_eUWM);

  static {
    BehaviorRegistry.registerBuiltIn(new ExtensionMethodDeclaration__BehaviorDescriptor());
  }

  private ExtensionMethodDeclaration__BehaviorDescriptor() {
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
    for (SNode child : SNodeOperations.getChildren(SNodeOperations.getParent(node))) {
      if (SNodeOperations.isInstanceOf(child, TYPE)) {
        return (T) child;
      }
    }
    return null;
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
