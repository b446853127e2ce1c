/*
 * Restricts what the "property" reference of a PropertyAccessExpression node may point to. Its
 * single reference descriptor supplies a scope provider that gathers the variable signatures
 * visible where the reference sits. The provider keeps only PropertySignature entries and presents
 * them as a Scope of PropertyDeclaration nodes. getSpecifiedReferences returns this descriptor in
 * a map keyed by its reference link, which is how the runtime finds the constraint for "property".
 */
package jetbrains.mps.kotlin.smodel.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.kotlin.scopes.SignatureFilter;
import jetbrains.mps.kotlin.scopes.signed.SignatureScope;
import jetbrains.mps.kotlin.scopes.signed.SignatureScopeAsScope;
import jetbrains.mps.kotlin.scopes.signed.SignatureScopeHelper;
import jetbrains.mps.kotlin.signatures.PropertySignature;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsContext;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.ReferenceScopeProvider;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseReferenceConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseScopeProvider;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class PropertyAccessExpression_Constraints extends BaseConstraintsDescriptor {
  public PropertyAccessExpression_Constraints() {
    // Ties these constraints to the PropertyAccessExpression concept from CONCEPTS; nodes of other
    // concepts are not affected.
    super(CONCEPTS.PropertyAccessExpression$bC);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // Only getScopeProvider is overridden here; the constrained reference is LINKS.property$E95b,
    // and the descriptor belongs to this constraints object.
    BaseReferenceConstraintsDescriptor referenceDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.property$E95b, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            // Model id and node id of the node that declares this scope; both must match that
            // model for the validator node to resolve.
            return new SNodePointer("r:b735233f-0024-4599-9a38-ca6406285a42(jetbrains.mps.kotlin.smodel.constraints)", "898881083035832123");
          }

          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {
            // The filter admits only signatures whose class is PropertySignature.
            SignatureFilter<PropertySignature> filter = new SignatureFilter<PropertySignature>(PropertySignature.class);
            // Passing the reference node, context node and containment link tells the helper where
            // the reference sits; PropertySignature::new is the factory for the signatures it
            // builds.
            SignatureScope variableScope = SignatureScopeHelper.getVariablesScope(_context.getReferenceNode(), _context.getContextNode(), _context.getContainmentLink(), filter, PropertySignature::new);
            // Wraps the signature scope so it can be used wherever a plain Scope is expected, with
            // PropertyDeclaration as the concept of its elements.
            return new SignatureScopeAsScope(variableScope, CONCEPTS.PropertyDeclaration$1S);
          }
        };
      }
    };
    // Each call builds a fresh map holding the one "property" entry; no other reference of this
    // concept is listed.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(referenceDescriptor.getReference(), referenceDescriptor);
    return references;
  }

  /**
   * Concept handles looked up once from fixed language and concept ids; the trailing string is the
   * qualified concept name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept PropertyAccessExpression$bC = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 898881083035823295L, "jetbrains.mps.kotlin.smodel.structure.PropertyAccessExpression");
    /*package*/ static final SConcept PropertyDeclaration$1S = MetaAdapterFactory.getConcept(-4094437568663370681L, -8968368868337559369L, 1071489288299L, "jetbrains.mps.lang.structure.structure.PropertyDeclaration");
  }

  /**
   * The first three ids are those of PropertyAccessExpression; the last one identifies its
   * "property" reference.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink property$E95b = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 898881083035823295L, 898881083035861997L, "property");
  }
}
