/*
 * Puts the arguments of a call into the order of the function's parameters. toOrderedList first
 * copies the parameters into a list. It places each named argument at the index of its parameter
 * and gathers the other arguments as positional ones. It then fills the remaining slots from left
 * to right. A ParamException is thrown for an unknown or repeated name, for a parameter left
 * without a value, and for arguments left over at the end.
 */
package jetbrains.mps.kotlin.overloading;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import jetbrains.mps.kotlin.api.declaration.ParameterDeclaration;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Matches the arguments of a call to the parameters of the function it calls.
 */
public final class FunctionParamHelper {
  /**
   * The class has only static methods, so the private constructor keeps it from being
   * instantiated.
   */
  private FunctionParamHelper() {
  }

  /**
   * The arguments in the order of the parameters: a named argument (one whose value argument names
   * its parameter) goes to that parameter, the others fill the remaining parameters in their order.
   */
  public static List<Argument> toOrderedList(Iterable<ParameterDeclaration> parameters, Iterable<Argument> arguments) throws ParamException {
    List<ParameterDeclaration> params = new ArrayList<ParameterDeclaration>();
    for (ParameterDeclaration parameter : parameters) {
      params.add(parameter);
    }
    // There is one slot per parameter; a null slot means no argument has been placed there yet.
    Argument[] ordered = new Argument[params.size()];
    List<Argument> positional = new ArrayList<Argument>();
    for (Argument argument : arguments) {
      SNode named = namedParameter(argument);
      if (named == null) {
        positional.add(argument);
        continue;
      }
      int index = indexOf(params, named);
      // A negative index means the name matches none of the parameters. A slot that is already
      // filled means the same parameter was named twice. Both cases produce the same message.
      if (index < 0 || ordered[index] != null) {
        throw new ParamException("No parameter " + named.getName() + " to pass the argument to");
      }
      ordered[index] = argument;
    }
    Iterator<Argument> rest = positional.iterator();
    // Example: parameters (a, b, c) and arguments (1, c = 3, 2). The named argument c = 3 takes
    // slot 2, and the positional arguments [1, 2] then fill a and b, giving (1, 2, 3).
    for (int i = 0; i < ordered.length; i++) {
      if (ordered[i] == null) {
        if (!(rest.hasNext())) {
          // A parameter declaration may have no node; in that case the message shows the slot
          // index instead of a name.
          SNode node = params.get(i).getNode();
          throw new ParamException("No value passed for parameter " + (node == null ? String.valueOf(i) : node.getName()));
        }
        ordered[i] = rest.next();
      }
    }
    // Named arguments have already been placed, so only positional arguments can be left over
    // here.
    if (rest.hasNext()) {
      throw new ParamException("Too many arguments: " + params.size() + " expected");
    }
    // Arrays.asList gives a fixed-size list backed by the array, so elements can be set but none
    // can be added or removed.
    return Arrays.asList(ordered);
  }

  private static SNode namedParameter(Argument argument) {
    // An argument counts as named only when its expression sits directly inside a ValueArgument
    // whose parameter reference is set. Otherwise null is returned and the argument is treated as
    // positional.
    SNode valueArgument = SNodeOperations.getParent(argument.getExpression());
    return (SNodeOperations.isInstanceOf(valueArgument, CONCEPTS.ValueArgument) ? SLinkOperations.getTarget(valueArgument, LINKS.parameter) : null);
  }

  private static int indexOf(List<ParameterDeclaration> params, SNode parameter) {
    for (int i = 0; i < params.size(); i++) {
      // Parameters are compared by node identity, not by equals, so a matching name on a different
      // node does not count.
      if (params.get(i).getNode() == parameter) {
        return i;
      }
    }
    return -1;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ValueArgument = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373753L, "jetbrains.mps.kotlin.structure.ValueArgument");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink parameter = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373753L, 1243006380188956795L, "parameter");
  }
}
