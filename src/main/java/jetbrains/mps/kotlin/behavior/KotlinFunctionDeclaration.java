/*
 * Presents a Kotlin function node through the FunctionDeclaration interface. Parameters come from
 * the node's IFunctionDeclaration behavior, each wrapped in a small ParameterDeclaration view.
 * Type parameters are looked up on the function first and then on its direct parent. Only the node
 * is stored, and every query reads it anew.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jetbrains.mps.kotlin.api.declaration.FunctionDeclaration;
import jetbrains.mps.kotlin.api.declaration.ParameterDeclaration;
import jetbrains.mps.kotlin.api.declaration.TypeParameterDeclaration;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A Kotlin function (or constructor) node seen as a function declaration.
 */
public final class KotlinFunctionDeclaration implements FunctionDeclaration {
  /**
   * Never null: the only way to construct an instance is of, which filters null out.
   */
  private final SNode myFunction;

  private KotlinFunctionDeclaration(SNode function) {
    myFunction = function;
  }

  /**
   * An absent function (an unresolved reference) gives null.
   */
  public static FunctionDeclaration of(SNode function) {
    return (function == null ? null : new KotlinFunctionDeclaration(function));
  }

  public Iterable<ParameterDeclaration> getParameters() {
    // A fresh list is built on each call, in the order the behavior method yields the parameters.
    List<ParameterDeclaration> result = new ArrayList<ParameterDeclaration>();
    for (final SNode parameter : IFunctionDeclaration__BehaviorDescriptor.getParameters_id6f3juM$_Kx4.invoke(myFunction)) {
      result.add(new ParameterDeclaration() {
        public SNode getNode() {
          return parameter;
        }

        public SNode getType() {
          // The type is not cached: each getType call asks the behavior again and computes the
          // result.
          return IVariableIdentifier__BehaviorDescriptor.getType_id1TQsu41FTV5.invoke(parameter).compute();
        }
      });
    }
    return result;
  }

  /**
   * The function's own type parameters; a constructor has those of the class that declares it.
   */
  public Iterable<TypeParameterDeclaration> getTypeParameters() {
    // Only one level up is tried. For example, a function nested two levels below a type-parameter
    // holder gets nothing from it.
    SNode holder = (SNodeOperations.isInstanceOf(myFunction, CONCEPTS.ITypeParameters) ? myFunction : SNodeOperations.getParent(myFunction));
    if (!(SNodeOperations.isInstanceOf(holder, CONCEPTS.ITypeParameters))) {
      // When neither node can hold type parameters, an empty immutable list is returned.
      return Collections.<TypeParameterDeclaration>emptyList();
    }
    return ITypeParameters__BehaviorDescriptor.getTypeParameterDescriptors_id28CvMylfXMr.invoke(holder);
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept ITypeParameters = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411803573749L, "jetbrains.mps.kotlin.structure.ITypeParameters");
  }
}
