/*
 * Turns Kotlin type nodes into baseLanguage type nodes. Whole types go through the converters
 * registered at an extension point. Type projections go through convertProjection, which converts
 * the projected type, swaps certain Kotlin classes for a Java class type and wraps the result in a
 * wildcard bound chosen by variance. convertProjectionsInto applies this to a list and appends the
 * results to a target list the caller passes in, such as a new ClassifierType's parameters.
 */
package jetbrains.mps.kotlin.baseLanguage.toJava;

import java.util.List;

import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.kotlin.baseLanguage.typeConversion.ClassToClassEnum;
import jetbrains.mps.kotlin.baseLanguage.typeConversion.TypeConverterEngine;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;
import jetbrains.mps.smodel.structure.ExtensionPoint;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Maps Kotlin type nodes to baseLanguage (Java) type nodes and Kotlin type projections to Java type
 * arguments; the reverse of JavaToKtConversion.
 */
public class KtToJavaConversion {
  /**
   * The converters registered under this extension point are looked up again on every call.
   */
  public static SNode convert(SNode kotlinType) {
    return TypeConverterEngine.convertFromList(kotlinType, new ExtensionPoint("jetbrains.mps.kotlin.baseLanguage.runtime.KtToJavaConverters").getObjects());
  }

  /**
   * Appends one Java type argument per projection to target, in order.
   */
  public static void convertProjectionsInto(List<SNode> projections, List<SNode> target) {
    // Each projection is converted and appended in order; target grows in place, so it must accept
    // additions, while projections is only read.
    ListSequence.fromList(target).addSequence(Sequence.fromIterable(projections).select(new ISelector<SNode, SNode>() {
      public SNode select(SNode it) {
        return KtToJavaConversion.convertProjection(it);
      }
    }));
  }

  /**
   * Kotlin variance becomes a Java wildcard: "*" gives "?", "out Number" gives "? extends Number",
   * "in Number" gives "? super Number", and an invariant projection gives its type.
   */
  public static SNode convertProjection(SNode projection) {
    // Anything that is not a TypeProjection, such as a star projection, becomes an unbounded
    // wildcard, and no type is converted.
    if (!(SNodeOperations.isInstanceOf(projection, CONCEPTS.TypeProjection))) {
      return createWildCardType_m3w8p1_a0a0c();
    }
    // The projected type is converted first, even when a class entry below then replaces it.
    SNode type = convert(SLinkOperations.getTarget(projection, LINKS.type));
    // Every entry is checked, so if several entries match, the last one decides the type.
    for (ClassToClassEnum entry : ClassToClassEnum.values()) {
      // a type argument is a class: Int or Long gives its boxed class here, where alone it gives the primitive type
      if (!(entry.withGenerics) && entry.kotlinPtr.equals(SLinkOperations.getPointer(SLinkOperations.getTarget(projection, LINKS.type), LINKS.kotlinClass))) {
        // Entries with withGenerics are skipped, and the replacement carries no type arguments; a
        // type with no class reference gives a pointer that no entry equals, so it keeps its
        // converted form.
        type = new JavaClassTypeBuilder(entry.javaPtr).convert(SLinkOperations.getTarget(projection, LINKS.type));
      }
    }
    // The variance literal checked first becomes an UpperBoundType (? extends T) around the
    // converted type; the second becomes a LowerBoundType (? super T).
    if (SEnumOperations.isMember(SPropertyOperations.getEnum(projection, PROPS.variance), 2441172150877037087L)) {
      return createUpperBoundType_m3w8p1_a0a2a2(type);
    }
    if (SEnumOperations.isMember(SPropertyOperations.getEnum(projection, PROPS.variance), 2441172150877036938L)) {
      return createLowerBoundType_m3w8p1_a0a3a2(type);
    }
    // Any other variance, such as invariant, returns the converted type without a wildcard.
    return type;
  }

  /**
   * A WildCardType gets no bound child, so it stands for an unconstrained type argument.
   */
  private static SNode createWildCardType_m3w8p1_a0a0c() {
    SNodeBuilder n0 = new SNodeBuilder().init(CONCEPTS.WildCardType);
    return n0.getResult();
  }

  private static SNode createUpperBoundType_m3w8p1_a0a2a2(SNode bound) {
    SNodeBuilder n0 = new SNodeBuilder().init(CONCEPTS.UpperBoundType);
    // The converted type becomes the single bound child of the new node; createLowerBoundType does
    // the same through the lower bound link.
    n0.forChild(LINKS.upperBound).initNode(bound, CONCEPTS.Type, true);
    return n0.getResult();
  }

  private static SNode createLowerBoundType_m3w8p1_a0a3a2(SNode bound) {
    SNodeBuilder n0 = new SNodeBuilder().init(CONCEPTS.LowerBoundType);
    n0.forChild(LINKS.lowerBound).initNode(bound, CONCEPTS.Type, true);
    return n0.getResult();
  }

  /**
   * Handles for the Kotlin TypeProjection concept and for the baseLanguage wildcard, bound and
   * type concepts that the builders create.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept TypeProjection = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, "jetbrains.mps.kotlin.structure.TypeProjection");
    /*package*/ static final SConcept WildCardType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1171903607971L, "jetbrains.mps.baseLanguage.structure.WildCardType");
    /*package*/ static final SConcept UpperBoundType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1171903916106L, "jetbrains.mps.baseLanguage.structure.UpperBoundType");
    /*package*/ static final SConcept LowerBoundType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1171903862077L, "jetbrains.mps.baseLanguage.structure.LowerBoundType");
    /*package*/ static final SConcept Type = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431790189L, "jetbrains.mps.baseLanguage.structure.Type");
  }

  /**
   * kotlinClass belongs to a Kotlin class type concept, not to TypeProjection, so it is read from
   * the projection's type child rather than from the projection.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2936055411798374015L, "type");
    /*package*/ static final SReferenceLink kotlinClass = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 6664176324866782072L, 6664176324866782075L, "class");
    /*package*/ static final SContainmentLink upperBound = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1171903916106L, 1171903916107L, "bound");
    /*package*/ static final SContainmentLink lowerBound = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1171903862077L, 1171903869531L, "bound");
  }

  /**
   * variance is an enum property of TypeProjection, read with getEnum and compared by literal id.
   */
  private static final class PROPS {
    /*package*/ static final SProperty variance = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2441172150877037100L, "variance");
  }
}
