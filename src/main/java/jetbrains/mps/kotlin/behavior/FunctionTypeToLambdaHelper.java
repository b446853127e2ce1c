/*
 * Builds Kotlin lambda-literal nodes in MPS, in one of two ways. One way takes a sequence of type
 * nodes and names each parameter after its type's text. The other takes parameter declarations,
 * keeps their names and expands their types through a NodeTypeVarSubs. Both paths build one
 * VariableDeclaration node per parameter with SNodeBuilder, then place those nodes under the
 * parameters child of a new LambdaLiteral. Type nodes are copied before they are attached, so the
 * caller's nodes stay where they are.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.internal.collections.runtime.SetSequence;
import jetbrains.mps.kotlin.api.declaration.ParameterDeclaration;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class FunctionTypeToLambdaHelper {
  public static SNode createLambda(Iterable<SNode> parameterTypes) {
    // Holds the names already handed out during this one call, so parameter names are unique only
    // within a single lambda.
    Set<String> names = SetSequence.fromSet(new HashSet<String>());
    List<SNode> list = Sequence.fromIterable(parameterTypes).select(new ISelector<SNode, SNode>() {
      public SNode select(SNode it) {
        // Gets the type's text from the IType behavior's toString, passing true, and uses it as
        // the base for the parameter name.
        String name = (String) IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(it, new Object[]{Boolean.valueOf(true)});
        // Lowercases only the first character, so "Int" becomes "int" and "MyType" becomes
        // "myType". A null or empty string falls back to "param".
        name = ((name != null && (name.length() != 0) ?
          name.substring(0, 1).toLowerCase() + name.substring(1) :
          "param"
        ));
        if (SetSequence.fromSet(names).contains(name)) {
          // append the first free numeric suffix to make the name unique
          int index = 0;
          // Tries suffixes 1, 2, 3 and so on until one is free. For example, with "int" and "int1"
          // already taken, the loop rejects "int1", accepts "int2", and leaves index at 2.
          while (SetSequence.fromSet(names).contains(name + (++index))) {
          }
          name = name + index;
        }

        // The chosen name, including any suffix, is recorded before the node is returned, so later
        // parameters of the same type keep counting upward from it.
        SetSequence.fromSet(names).addElement(name);
        // The type node is copied so the input type stays where it was instead of being moved into
        // the new declaration.
        return createVariableDeclaration(name, SNodeOperations.copyNode(it));
      }
    }).toListSequence();
    return createLambdaLiteralFromNodes(list);
  }

  /**
   * Unlike the overload above, this one does not make names unique. It reuses each declaration's
   * name property, and it substitutes type variables through subs.expand before copying the type.
   */
  public static SNode createLambda(Iterable<ParameterDeclaration> parameter, final NodeTypeVarSubs subs) {
    return createLambdaLiteralFromParameters(Sequence.fromIterable(parameter).select(new ISelector<ParameterDeclaration, SNode>() {
      public SNode select(ParameterDeclaration it) {
        return createTypedVariableDeclaration(SPropertyOperations.getString(it.getNode(), PROPS.name), SNodeOperations.copyNode(subs.expand(it.getType())));
      }
    }).toListSequence());
  }

  private static SNode createVariableDeclaration(String name, final SNode typeNode) {
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.VariableDeclaration);
    builder.setProperty(PROPS.name, name);
    builder.forChild(LINKS.type).initNode(typeNode, CONCEPTS.IType, true);
    return builder.getResult();
  }

  private static SNode createLambdaLiteralFromNodes(Iterable<? extends SNode> parameters) {
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.LambdaLiteral);
    // The built declarations go into the lambda's parameters child, and ILambdaParameter is the
    // concept expected for each element.
    builder.forChild(LINKS.parameters).initNodeList(parameters, CONCEPTS.ILambdaParameter);
    return builder.getResult();
  }

  private static SNode createLambdaLiteralFromParameters(Iterable<? extends SNode> parameters) {
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.LambdaLiteral);
    builder.forChild(LINKS.parameters).initNodeList(parameters, CONCEPTS.ILambdaParameter);
    return builder.getResult();
  }

  private static SNode createTypedVariableDeclaration(String name, final SNode typeNode) {
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.VariableDeclaration);
    builder.setProperty(PROPS.name, name);
    builder.forChild(LINKS.type).initNode(typeNode, CONCEPTS.IType, true);
    return builder.getResult();
  }

  /**
   * Holds meta-object handles that MetaAdapterFactory resolves from numeric language, concept and
   * member ids. The trailing strings are the readable names of those members.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept VariableDeclaration = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373745L, "jetbrains.mps.kotlin.structure.VariableDeclaration");
    /*package*/ static final SInterfaceConcept IType = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373441L, "jetbrains.mps.kotlin.structure.IType");
    /*package*/ static final SConcept LambdaLiteral = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373655L, "jetbrains.mps.kotlin.structure.LambdaLiteral");
    /*package*/ static final SInterfaceConcept ILambdaParameter = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373497L, "jetbrains.mps.kotlin.structure.ILambdaParameter");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373745L, 2936055411798374679L, "type");
    /*package*/ static final SContainmentLink parameters = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373655L, 1243006380186866155L, "parameters");
  }
}
