/*
 * Gives the enum-constant-reference concept its behavior. The one method, getType, builds a
 * class-type node that points at the declaration holding the referenced constant. Callers go
 * through the static SMethod handle, and the runtime sends that call to invokeSpecial0. That
 * method finds the handle's position in BH_METHODS and calls the static implementation with the
 * node, so the list order and the switch cases must agree.
 */
package jetbrains.mps.kotlin.javaRefs.behavior;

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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class JavaEnumConstantReference__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * The same concept object is attached to the method handle and returned by getConcept, so calls
   * made through the handle are matched to this descriptor.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 2202586844974106911L, "jetbrains.mps.kotlin.javaRefs.structure.JavaEnumConstantReference");

  /**
   * Handle for getType, declared with an Object return type and no parameters; baseMethodId and
   * languageId tie it to the base method declaration it implements.
   */
  public static final SMethod<SNode> getType_id6563FJLeSWZ = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7009306070417641279L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);

  /**
   * A handle's position here is its dispatch number: getType is at index 0, which matches case 0
   * in invokeSpecial0.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getType_id6563FJLeSWZ);

  /**
   * A new type of the Java enum that declares the constant.
   */
  /*package*/ static SNode getType_id6563FJLeSWZ(@NotNull SNode __thisNode__) {
    // A new node is created on every call, so no two callers share one type node.
    SNode type = SConceptOperations.createNewNode(CONCEPTS.JavaClassType$8k);
       // Follows the constant reference to the constant and takes its parent as the class the type
       // points to; for a reference to Color.RED the type's javaClass is Color.
       SLinkOperations.setTarget(type, LINKS.javaClass$uF4a, SNodeOperations.getParent(SLinkOperations.getTarget(__thisNode__, LINKS.constant$vKxX)));
       return type;
  }

  /*package*/ JavaEnumConstantReference__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf compares with equals, so a handle that belongs to another descriptor is not found
    // and gives -1.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) ((SNode) getType_id6563FJLeSWZ(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // The concept declares no concept-level methods, so any such call ends in this exception.
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // Arrays.asList gives a fixed-size list, so callers cannot add or remove methods through it.
    return BH_METHODS;
  }

  @Override
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * constant is read from this concept, while javaClass belongs to the class-type concept and is
   * set on the node that getType creates.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink constant$vKxX = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 2202586844974106911L, 2202586844974299756L, "constant");
    /*package*/ static final SReferenceLink javaClass$uF4a = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, 7565185111013327225L, "javaClass");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept JavaClassType$8k = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, "jetbrains.mps.kotlin.javaRefs.structure.JavaClassType");
  }
}
