package jetbrains.mps.kotlin.scopes.signed;

import java.util.Arrays;

import jetbrains.mps.kotlin.behavior.IStatement__BehaviorDescriptor;
import jetbrains.mps.kotlin.behavior.IType__BehaviorDescriptor;
import jetbrains.mps.kotlin.scopes.SignatureFilter;
import jetbrains.mps.kotlin.scopes.TypeMembersVisitor;
import jetbrains.mps.kotlin.signatures.AccessorKind;
import jetbrains.mps.kotlin.signatures.PropertySignature;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typechecking.TypecheckingFacade;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The signature scopes of references, built from where the reference stands.
 */
public final class SignatureScopeHelper {
  private SignatureScopeHelper() {
  }

  /**
   * The variables a reference may name, as property accessors. For the target of a navigation
   * ("a.x") these are the members of the operand's type; otherwise the ones the scope providers
   * from the context node up declare. The accessor the reference uses comes first: the setter on
   * the left side of an assignment, else the getter; stubProducer makes the signature that finds a
   * declaration's accessor of that kind in the scope.
   */
  public static SignatureScope getVariablesScope(SNode referenceNode, SNode contextNode, SContainmentLink containmentLink, SignatureFilter<? extends PropertySignature> filter, KindPriorityPropertyScope.StubSignatureProducer stubProducer) {
    // The node that holds the reference, or that it is to be created in.
    SNode holder = (referenceNode == null ? contextNode : SNodeOperations.getParent(referenceNode));
    SNode navigation = (SNodeOperations.isInstanceOf(holder, CONCEPTS.NavigationOperation$4I) && LINKS.target$C6zp.equals(containmentLink) ? holder : null);
    SignatureScope scope;
    if (navigation == null) {
      scope = SignatureScope.getScope(contextNode, filter);
    } else {
      scope = getReceiverScope(contextNode, TypecheckingFacade.getFromContext().getTypeOf(SLinkOperations.getTarget(navigation, LINKS.operand$YS5t)), filter);
    }
    // The expression whose value is read or written: the navigation, or the reference itself.
    SNode expression = (navigation == null ? referenceNode : navigation);
    boolean written = SNodeOperations.isInstanceOf(expression, CONCEPTS.IStatement$6N) && IStatement__BehaviorDescriptor.isLeftExpressionTarget_id69RFwVHPwd9.invoke(expression, new Object[]{null});
    return KindPriorityPropertyScope.of(scope, (written ? AccessorKind.SETTER : AccessorKind.GETTER), stubProducer);
  }

  /**
   * The members of the type and of its supertypes, a member hiding the ones of its supertypes with
   * its signature; then the extensions visible at the context node that apply to the type, which a
   * member with the same signature hides. A receiver of unknown type has none.
   */
  private static SignatureScope getReceiverScope(SNode contextNode, final SNode receiverType, final SignatureFilter<?> filter) {
    if (receiverType == null) {
      return new EmptySignatureScope();
    }
    SignatureScope members = new ListSignatureScope(() -> {
      TypeMembersVisitor visitor = new TypeMembersVisitor(filter);
      IType__BehaviorDescriptor.visitHierarchy_id5q426iHtYvR.invoke(receiverType, visitor);
      return visitor.getMembers();
    });
    return HidingBySignatureScope.of(Arrays.<SignatureScope>asList(members, new ReceiverTypeScope(contextNode, receiverType, filter)));
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept NavigationOperation$4I = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, "jetbrains.mps.kotlin.structure.NavigationOperation");
    /*package*/ static final SInterfaceConcept IStatement$6N = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373154L, "jetbrains.mps.kotlin.structure.IStatement");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink target$C6zp = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, 2936055411798374203L, "target");
    /*package*/ static final SContainmentLink operand$YS5t = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand");
  }
}
