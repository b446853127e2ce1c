/*
 * Builds the type that a class-like declaration has from inside itself. getThisType creates a new
 * ClassType node that refers back to the declaration and copies the requested nullability onto it.
 * It then adds one type projection per declared type parameter, each filled with that parameter's
 * own this-type from ITypeParameter's behavior. Callers reach it through the
 * getThisType_id46gC9M6gB68 handle, which invokeSpecial0 matches by position in BH_METHODS before
 * unboxing its one boolean argument.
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
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class IClassLike__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2993321679751545460L, "jetbrains.mps.kotlin.structure.IClassLike");

  /**
   * Takes one boolean parameter, the nullability of the built type, which travels as
   * parameters[0].
   */
  public static final SMethod<SNode> getThisType_id46gC9M6gB68 = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getThisType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4724452603239494024L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(boolean.class, "")});

  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getThisType_id46gC9M6gB68);

  /**
   * Empty: initNode calls it for each new node, so new nodes get no extra setup.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * The type of "this" inside the declaration: a new ClassType of it, with its own type parameters as
   * type arguments ("A<T>" for "class A<T>").
   */
  /*package*/ static SNode getThisType_id46gC9M6gB68(@NotNull SNode __thisNode__, boolean nullable) {
    // A fresh node is made on every call, so two calls never share a result and each caller owns
    // the tree it gets.
    SNode type = SConceptOperations.createNewNode(CONCEPTS.ClassType$Xo);
    // The class reference points at the declaration node itself.
    SLinkOperations.setTarget(type, LINKS.class$tQd2, __thisNode__);
    // nullable is stored as given, so getThisType(true) marks the outer type nullable but leaves
    // its arguments as they are.
    SPropertyOperations.assign(type, PROPS.isNullable$KWwD, nullable);
    // The declaration is viewed as ITypeParameters to read its type parameters, which are visited
    // in declared order: class A<K, V> yields projections K then V.
    for (SNode typeParameter : ListSequence.fromList(SLinkOperations.getChildren(SNodeOperations.as(__thisNode__, CONCEPTS.ITypeParameters$v1), LINKS.typeParameters$lWq8))) {
      // addNewChild appends a TypeProjection under typeProjections and returns it, which keeps the
      // projections in the same order as the parameters.
      SNode projection = SLinkOperations.addNewChild(type, LINKS.typeProjections$vhti, CONCEPTS.TypeProjection$UK);
      // Each argument is the type parameter's own this-type, always requested with false. For
      // class A<T> and nullable true, the result is A<T> with isNullable set and T not nullable.
      SLinkOperations.setTarget(projection, LINKS.type$uO3N, (SNode) ITypeParameter__BehaviorDescriptor.getThisType_id2J12cYiFgTM.invoke(typeParameter, false));
    }
    // When there are no type parameters the loop adds nothing, and the type has no projections.
    return type;
  }

  /*package*/ IClassLike__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // parameters[0] must be a non-null Boolean, because unboxing null throws
        // NullPointerException.
        return (T) ((SNode) getThisType_id46gC9M6gB68(node, (Boolean) parameters[0]));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // getThisType is node-level only, so any concept-level call fails, including one made with its
    // handle.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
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

  /**
   * The links used to assemble the ClassType: the class reference, the projections, the type
   * parameters and each projection's type child.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink class$tQd2 = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 6664176324866782072L, 6664176324866782075L, "class");
    /*package*/ static final SContainmentLink typeProjections$vhti = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, 6565639133216732540L, "typeProjections");
    /*package*/ static final SContainmentLink typeParameters$lWq8 = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411803573749L, 2936055411803573750L, "typeParameters");
    /*package*/ static final SContainmentLink type$uO3N = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2936055411798374015L, "type");
  }

  /**
   * The concepts that are instantiated or cast to while building the type.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassType$Xo = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373599L, "jetbrains.mps.kotlin.structure.ClassType");
    /*package*/ static final SConcept TypeProjection$UK = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, "jetbrains.mps.kotlin.structure.TypeProjection");
    /*package*/ static final SInterfaceConcept ITypeParameters$v1 = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411803573749L, "jetbrains.mps.kotlin.structure.ITypeParameters");
  }

  /**
   * The boolean property that receives the nullable argument.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isNullable$KWwD = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373698L, 6234117012688354198L, "isNullable");
  }
}
