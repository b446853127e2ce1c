// Stand-in for the host workbench: gives the type of a node: it applies the inference rules of the registered
// languages to every node of the node's root, solves what they record, and answers the node's type.
package jetbrains.mps.typechecking;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.lang.typesystem.runtime.IHelginsDescriptor;
import jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class TypecheckingFacade {
  private static final TypecheckingFacade INSTANCE = new TypecheckingFacade();
  /** Types the host knows from languages whose typesystem is not loaded here (Kotlin's own among them). */
  private final java.util.Map<SNode, SNode> myKnownTypes = new java.util.WeakHashMap<>();

  private TypecheckingFacade() {
  }

  public static TypecheckingFacade getFromContext() {
    return INSTANCE;
  }

  public SNode getTypeOf(SNode node) {
    if (node == null) {
      return null;
    }
    if (myKnownTypes.containsKey(node)) {
      return myKnownTypes.get(node);
    }
    List<InferenceRule_Runtime> rules = new ArrayList<>();
    for (LanguageRuntime language : LanguageRegistry.getInstance().getAvailableLanguages()) {
      IHelginsDescriptor typesystem = language.getAspect(IHelginsDescriptor.class);
      if (typesystem != null) {
        rules.addAll(typesystem.getInferenceRules());
      }
    }
    TypeCheckingContext context = new TypeCheckingContext();
    check(node.getContainingRoot(), rules, context);
    context.solveInequalities();
    return context.getType(node);
  }

  /** The type as an instance of the concept: the type itself where it is one; the stand-in knows no supertypes. */
  public SNode coerceType(SNode type, org.jetbrains.mps.openapi.language.SConcept concept) {
    return type != null && type.getConcept().isSubConceptOf(concept) ? type : null;
  }

  public void setTypeOf(SNode node, SNode type) {
    myKnownTypes.put(node, type);
  }

  /** The type itself where it is of the concept, else none. */
  public SNode strongCoerceType(SNode type, SAbstractConcept concept) {
    return type != null && type.getConcept().isSubConceptOf(concept) ? type : null;
  }

  private static void check(SNode node, List<InferenceRule_Runtime> rules, TypeCheckingContext context) {
    for (InferenceRule_Runtime rule : rules) {
      IsApplicableStatus status = rule.isApplicableAndPattern(node);
      if (status.isApplicable()) {
        rule.applyRule(node, context, status);
      }
    }
    for (SNode child : node.getChildren()) {
      check(child, rules, context);
    }
  }
}
