/*
 * Restricts what the "link" reference of a LinkAccessExpression node may point to.
 * getSpecifiedReferences builds one reference descriptor whose scope provider, when the editor or
 * checker asks for candidates, collects the variable signatures visible from the reference's
 * position. It keeps only those of class LinkSignature and exposes them as a Scope of
 * LinkDeclaration nodes. The returned map is keyed by the reference link, so the runtime can find
 * the descriptor for "link".
 */
package jetbrains.mps.kotlin.smodel.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.kotlin.scopes.SignatureFilter;
import jetbrains.mps.kotlin.scopes.signed.SignatureScope;
import jetbrains.mps.kotlin.scopes.signed.SignatureScopeAsScope;
import jetbrains.mps.kotlin.scopes.signed.SignatureScopeHelper;
import jetbrains.mps.kotlin.smodel.behavior.LinkSignature;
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

public class LinkAccessExpression_Constraints extends BaseConstraintsDescriptor {
  public LinkAccessExpression_Constraints() {
    // Binds this descriptor to the LinkAccessExpression concept held in CONCEPTS, so these
    // constraints apply only to nodes of that concept.
    super(CONCEPTS.LinkAccessExpression$dN);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // The anonymous subclass overrides only getScopeProvider; the reference it constrains is
    // LINKS.link$DVhs, and the descriptor is tied to this constraints object.
    BaseReferenceConstraintsDescriptor referenceDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.link$DVhs, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            // Model id and node id of the node that defines this scope; they must stay in step
            // with that model for the scope's validator node to resolve.
            return new SNodePointer("r:b735233f-0024-4599-9a38-ca6406285a42(jetbrains.mps.kotlin.smodel.constraints)", "6737238604821165126");
          }

          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {
            // Built with LinkSignature.class, so only signatures of that class pass the filter.
            SignatureFilter<LinkSignature> filter = new SignatureFilter<LinkSignature>(LinkSignature.class);
            // The reference node, the context node and the containment link together describe
            // where the reference sits; LinkSignature::new is handed in as the factory for the
            // signatures the helper produces.
            SignatureScope variableScope = SignatureScopeHelper.getVariablesScope(_context.getReferenceNode(), _context.getContextNode(), _context.getContainmentLink(), filter, LinkSignature::new);
            // Adapts the signature scope to the general Scope interface, with LinkDeclaration as
            // the concept of its elements.
            return new SignatureScopeAsScope(variableScope, CONCEPTS.LinkDeclaration$1p);
          }
        };
      }
    };
    // A new map is built on each call and holds only the "link" entry; no other reference of the
    // concept appears in it.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(referenceDescriptor.getReference(), referenceDescriptor);
    return references;
  }

  /**
   * Concept handles resolved once from fixed language and concept ids, with the qualified concept
   * name as the last argument.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept LinkAccessExpression$dN = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 9182535150794144474L, "jetbrains.mps.kotlin.smodel.structure.LinkAccessExpression");
    /*package*/ static final SConcept LinkDeclaration$1p = MetaAdapterFactory.getConcept(-4094437568663370681L, -8968368868337559369L, 1071489288298L, "jetbrains.mps.lang.structure.structure.LinkDeclaration");
  }

  /**
   * The first three ids match those of LinkAccessExpression in CONCEPTS; the fourth identifies the
   * "link" reference within it.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink link$DVhs = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 9182535150794144474L, 9182535150794147389L, "link");
  }
}
