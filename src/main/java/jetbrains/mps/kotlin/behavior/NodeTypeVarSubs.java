/*
 * Replaces type-parameter references inside Kotlin type nodes with the types bound to those
 * parameters in the inherited TypeVarSubs map. The varargs constructor fills that map by asking
 * each given type node to populate it. expand works on a copy of the type and passes each bound
 * reference to substitute, which calls expand again on the bound type, so substitutions apply
 * transitively. The visited set is shared along one recursion chain and stops a parameter from
 * being expanded inside its own expansion.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.internal.collections.runtime.SetSequence;
import jetbrains.mps.kotlin.api.declaration.TypeParameterDeclaration;
import jetbrains.mps.kotlin.api.generics.TypeVarSubs;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SEnumerationLiteral;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class NodeTypeVarSubs extends TypeVarSubs<SNode> {
  public NodeTypeVarSubs() {
  }

  public NodeTypeVarSubs(SNode... populatingTypes) {
    // Each populating type registers its own substitutions into this instance, in array order.
    Sequence.fromIterable((Sequence.fromArray(populatingTypes))).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        IType__BehaviorDescriptor.populateSubstitutions_id4f4W8JpwgWV.invoke(it, new Object[]{NodeTypeVarSubs.this});
      }
    });
  }

  /**
   * Starts from an empty visited set, so each top-level call tracks cycles on its own.
   */
  public SNode expand(SNode type) {
    return expand(type, SetSequence.<TypeParameterDeclaration>fromSet(new HashSet<TypeParameterDeclaration>()));
  }

  public SNode expand(SNode type, Set<TypeParameterDeclaration> visited) {
    SNode reference = type;
    // A bare reference is resolved directly without copying. If no substitution applies, the same
    // node comes back.
    if (SNodeOperations.isInstanceOf(reference, CONCEPTS.ITypeParameterReference)) {
      return substitute(reference, visited);
    }
    // Replacements are made on a copy, so the caller's type node is left untouched. The copy is
    // returned even when nothing was replaced.
    SNode typeCopy = SNodeOperations.copyNode(type);
    List<SNode> references = SNodeOperations.getNodeDescendants(typeCopy, CONCEPTS.ITypeParameterReference, false, new SAbstractConcept[]{});
    for (SNode ref : ListSequence.fromList(references)) {
      // References whose parameter has no entry are skipped, since substitute would return them
      // unchanged anyway.
      if (!(has((TypeParameterDeclaration) ITypeParameterReference__BehaviorDescriptor.getParameter_id4W0pdSD7eWM.invoke(ref, new Object[0])))) {
        continue;
      }
      SNode substitute = substitute(ref, visited);
      // This is an identity check: substitute returns ref itself when nothing applies, and then no
      // replacement is made.
      if (substitute != ref) {
        SNodeOperations.replaceWithAnother(ref, substitute);
      }
    }
    return typeCopy;
  }

  private SNode substitute(SNode ref, Set<TypeParameterDeclaration> visited) {
    TypeParameterDeclaration parameter = (TypeParameterDeclaration) ITypeParameterReference__BehaviorDescriptor.getParameter_id4W0pdSD7eWM.invoke(ref, new Object[0]);
    // The visited check breaks cycles. With T bound to List<U> and U bound to T, expanding T marks
    // T and expanding List<U> marks U. The inner T is then found in visited and kept as a
    // reference.
    if (has(parameter) && !(SetSequence.fromSet(visited).contains(parameter))) {
      SetSequence.fromSet(visited).addElement(parameter);
      // The bound type is copied so that the stored substitution node itself is not spliced into
      // the result.
      SNode substitute = SNodeOperations.copyNode(get(parameter));
      // When the reference sits directly in a type projection, that projection's variance is
      // recomputed from the substitute and the projection's current variance.
      SNode targetProjection = SNodeOperations.as(SNodeOperations.getParent(ref), CONCEPTS.TypeProjection);
      if (targetProjection != null) {
        SPropertyOperations.assignEnum(targetProjection, PROPS.variance, (SEnumerationLiteral) ITypeProjection__BehaviorDescriptor.getVarianceAfterSubstitution_id27wMicCGKaq.invoke(substitute, new Object[]{SPropertyOperations.getEnum(targetProjection, PROPS.variance)}));
      }
      SNode expanded = expand((SNode) ITypeProjection__BehaviorDescriptor.substituteType_id27wMicCGGe5.invoke(substitute, new Object[]{SPropertyOperations.getEnum(targetProjection, PROPS.variance), parameter}), visited);
      // The parameter is removed after the expansion, so it blocks only its own nested expansion
      // and later occurrences are still substituted.
      SetSequence.fromSet(visited).removeElement(parameter);
      // Nullability of the reference carries over: T? with T bound to String yields String? when
      // the result supports nullability. A non-nullable reference leaves the result's flag as it
      // was.
      if (SPropertyOperations.getBoolean(ref, PROPS.isNullable) && SNodeOperations.isInstanceOf(expanded, CONCEPTS.INullableType)) {
        SPropertyOperations.assign(SNodeOperations.cast(expanded, CONCEPTS.INullableType), PROPS.isNullable, true);
      }
      return expanded;
    }
    return ref;
  }

  /**
   * These are meta-handles for the structure concepts and properties that the substitution code
   * tests and edits.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept ITypeParameterReference = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 5692660834331586340L, "jetbrains.mps.kotlin.structure.ITypeParameterReference");
    /*package*/ static final SConcept TypeProjection = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, "jetbrains.mps.kotlin.structure.TypeProjection");
    /*package*/ static final SInterfaceConcept INullableType = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373698L, "jetbrains.mps.kotlin.structure.INullableType");
  }

  private static final class PROPS {
    /*package*/ static final SProperty variance = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2441172150877037100L, "variance");
    /*package*/ static final SProperty isNullable = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373698L, 6234117012688354198L, "isNullable");
  }
}
