/*
 * Builds a function signature from a behavior method node. It uses the method's name and a lazily
 * read view of the method's parameter children. Each parameter's type text then goes into the
 * description that FunctionSignature builds.
 */
package jetbrains.mps.kotlin.smodel.behavior;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.kotlin.api.declaration.FunctionDeclaration;
import jetbrains.mps.kotlin.api.declaration.ParameterDeclaration;
import jetbrains.mps.kotlin.signatures.FunctionSignature;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The signature of a behavior method of a concept, which Kotlin code calls as a function on the
 * concept: its name and its (Java) parameters.
 */
public class ConceptFunctionSignature extends FunctionSignature {
  public ConceptFunctionSignature(final SNode method) {
    // The name is taken when the signature is constructed. Parameters are read only when
    // getParameters is called, so they reflect the method as it is at that moment.
    super(method.getName(), new FunctionDeclaration() {
      public Iterable<ParameterDeclaration> getParameters() {
        List<ParameterDeclaration> parameters = new ArrayList<ParameterDeclaration>();
        // Only direct children of the baseLanguage ParameterDeclaration concept count, kept in
        // child order. A new list is built on every call.
        for (final SNode parameter : SNodeOperations.ofConcept(SNodeOperations.getChildren(method), CONCEPTS.ParameterDeclaration)) {
          parameters.add(new ParameterDeclaration() {
            public SNode getNode() {
              return parameter;
            }

            public SNode getType() {
              // The type child is read on each call; a parameter without a type gives null, which
              // FunctionSignature prints as "null".
              return SLinkOperations.getTarget(parameter, LINKS.type);
            }
          });
        }
        return parameters;
      }
    });
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ParameterDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068498886292L, "jetbrains.mps.baseLanguage.structure.ParameterDeclaration");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 4972933694980447171L, 5680397130376446158L, "type");
  }
}
