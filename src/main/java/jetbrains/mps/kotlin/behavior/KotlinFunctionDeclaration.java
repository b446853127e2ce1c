package jetbrains.mps.kotlin.behavior;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.kotlin.api.declaration.FunctionDeclaration;
import jetbrains.mps.kotlin.api.declaration.ParameterDeclaration;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * A Kotlin function (or constructor) node seen as a function declaration.
 */
public final class KotlinFunctionDeclaration implements FunctionDeclaration {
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
    List<ParameterDeclaration> result = new ArrayList<ParameterDeclaration>();
    for (final SNode parameter : IFunctionDeclaration__BehaviorDescriptor.getParameters_id6f3juM$_Kx4.invoke(myFunction)) {
      result.add(new ParameterDeclaration() {
        public SNode getNode() {
          return parameter;
        }

        public SNode getType() {
          return IVariableIdentifier__BehaviorDescriptor.getType_id1TQsu41FTV5.invoke(parameter).compute();
        }
      });
    }
    return result;
  }
}
