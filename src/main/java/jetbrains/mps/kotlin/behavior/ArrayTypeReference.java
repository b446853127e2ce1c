/*
 * Builds, on request, the Kotlin type Array<out E> for a vararg whose element type is given as
 * another TypeReference. compute first computes the element; if that succeeds, it wraps it in an
 * out-variance TypeProjection inside a ClassType whose class reference is left unbound, holding
 * only the text kotlin.Array. Whether the type is trivial and how it prints both come from the
 * element. The element reference is the only state, so each compute call builds a new tree.
 */
package jetbrains.mps.kotlin.behavior;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.SReference;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * The type of a vararg parameter: Array&lt;out E&gt; over the element type E. The Array class is
 * referred to by name (kotlin.Array), to be resolved where the stdlib is at hand.
 */
public class ArrayTypeReference implements TypeReference {
  /**
   * The element type; everything this reference reports is derived from it.
   */
  private final TypeReference myElement;

  public ArrayTypeReference(TypeReference element) {
    myElement = element;
  }

  public SNode compute() {
    SNode element = myElement.compute();
    // An element that cannot be computed makes the array type uncomputable too, so null is passed
    // on instead of building Array<out nothing>.
    if (element == null) {
      return null;
    }
    SNodeBuilder projection = new SNodeBuilder().init(CONCEPTS.TypeProjection);
    // The projection's variance is set to the out member of VarianceModifier, which makes the
    // result read Array<out E> rather than Array<E>.
    SPropertyOperations.assignEnum(projection.getResult(), PROPS.variance, SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(7726075525814437080L, -8381206711511361911L, 2441172150877036937L, "jetbrains.mps.kotlin.structure.VarianceModifier"), 2441172150877037087L, "out"));
    // The computed element node becomes the projection's type child.
    projection.forChild(LINKS.type).initNode(element, CONCEPTS.IType, true);
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.ClassType);
    // The projection becomes the single typeProjections child of the ClassType.
    builder.forChild(LINKS.typeProjections).initNode(projection.getResult(), CONCEPTS.TypeProjection, false);
    SNode arrayType = builder.getResult();
    // The reference has a null target pointer and only the resolve text kotlin.Array, so it is
    // bound by name later; it is set after getResult because the built node must exist to be the
    // reference's source.
    arrayType.setReference(LINKS.class$, SReference.create(LINKS.class$, arrayType, (SNodeReference) null, "kotlin.Array"));
    return arrayType;
  }

  public boolean isTrivial() {
    // Wrapping in Array does not change triviality; only the element decides it.
    return myElement.isTrivial();
  }

  public String toString() {
    // Printed through the element's own toString; an element printing as Int gives Array<out Int>.
    return "Array<out " + myElement + ">";
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassType = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373599L, "jetbrains.mps.kotlin.structure.ClassType");
    /*package*/ static final SConcept TypeProjection = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, "jetbrains.mps.kotlin.structure.TypeProjection");
    /*package*/ static final SInterfaceConcept IType = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373441L, "jetbrains.mps.kotlin.structure.IType");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink class$ = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 6664176324866782072L, 6664176324866782075L, "class");
    /*package*/ static final SContainmentLink typeProjections = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, 6565639133216732540L, "typeProjections");
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2936055411798374015L, "type");
  }

  private static final class PROPS {
    /*package*/ static final SProperty variance = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2441172150877037100L, "variance");
  }
}
