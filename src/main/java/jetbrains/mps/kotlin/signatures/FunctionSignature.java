/*
 * Describes a function as its name followed by its parameters' type texts in parentheses.
 * MemberSignature compares and hashes signatures by this text and their class, so two declarations
 * whose texts match count as the same member.
 */
package jetbrains.mps.kotlin.signatures;

import jetbrains.mps.kotlin.api.declaration.FunctionDeclaration;
import jetbrains.mps.kotlin.api.declaration.ParameterDeclaration;
import jetbrains.mps.kotlin.behavior.IType__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A function by its name and erased parameter types, as in name(Int, String): an override has
 * the signature of the function it overrides.
 */
public class FunctionSignature extends MemberSignature {
  private final String myName;
  private final FunctionDeclaration myDeclaration;

  public FunctionSignature(String name, FunctionDeclaration declaration) {
    myName = name;
    myDeclaration = declaration;
  }

  public FunctionDeclaration getFunctionDeclaration() {
    return myDeclaration;
  }

  public String getDescriptionText() {
    StringBuilder text = new StringBuilder(myName).append("(");
    // The separator is empty before the first parameter and ", " after it, so two parameters whose
    // types print as A and B give "f(A, B)", and no parameters give "f()".
    String separator = "";
    for (ParameterDeclaration parameter : myDeclaration.getParameters()) {
      SNode type = parameter.getType();
      // Types that are IType nodes print through their behavior toString. Any other value,
      // including a null type, goes through String.valueOf, so a missing type prints as "null".
      text.append(separator).append((SNodeOperations.isInstanceOf(type, CONCEPTS.IType) ? IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(type, true) : String.valueOf(type)));
      separator = ", ";
    }
    return text.append(")").toString();
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IType = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373441L, "jetbrains.mps.kotlin.structure.IType");
  }
}
