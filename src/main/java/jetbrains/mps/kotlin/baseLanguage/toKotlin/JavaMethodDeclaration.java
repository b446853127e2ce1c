/*
 * Wraps a Java method node so that code expecting a FunctionDeclaration can read its parameters.
 * Each parameter child becomes a JavaParameterDeclaration, which hands back its own node and
 * converts its declared type to a Kotlin type through JavaToKtConversion each time getType is
 * called. Nothing is cached, so each pass over getParameters wraps the children anew.
 */
package jetbrains.mps.kotlin.baseLanguage.toKotlin;

import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.kotlin.api.declaration.FunctionDeclaration;
import jetbrains.mps.kotlin.api.declaration.ParameterDeclaration;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Presents a Java method declaration as a function that Kotlin calls can target.
 */
public class JavaMethodDeclaration implements FunctionDeclaration {
  /**
   * The wrapped method node; getParameters reads only its direct children.
   */
  private final SNode myMethod;

  public JavaMethodDeclaration(SNode method) {
    myMethod = method;
  }

  /**
   * The method's parameter declarations in their order; their types are converted to Kotlin when
   * asked for.
   */
  public Iterable<ParameterDeclaration> getParameters() {
    // Only direct children of the ParameterDeclaration concept count, in child order, and any
    // other child of the method is skipped; a method without parameters yields an empty sequence.
    return ListSequence.fromList(SNodeOperations.ofConcept(SNodeOperations.getChildren(myMethod), CONCEPTS.ParameterDeclaration)).select(new ISelector<SNode, ParameterDeclaration>() {
      public ParameterDeclaration select(SNode it) {
        return new JavaMethodDeclaration.JavaParameterDeclaration(it);
      }
    });
  }

  /**
   * A thin view of one parameter node; it holds no converted state, so the type conversion runs
   * again on every getType call.
   */
  private static final class JavaParameterDeclaration implements ParameterDeclaration {
    private final SNode myParameter;

    private JavaParameterDeclaration(SNode parameter) {
      myParameter = parameter;
    }

    public SNode getNode() {
      return myParameter;
    }

    public SNode getType() {
      // The type child is read and converted on each call; a parameter with no type child passes
      // null to the conversion.
      return JavaToKtConversion.convert(SLinkOperations.getTarget(myParameter, LINKS.type));
    }
  }

  /**
   * Identifies the baseLanguage ParameterDeclaration concept by language and concept ids, with its
   * qualified name alongside.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ParameterDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068498886292L, "jetbrains.mps.baseLanguage.structure.ParameterDeclaration");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 4972933694980447171L, 5680397130376446158L, "type");
  }
}
