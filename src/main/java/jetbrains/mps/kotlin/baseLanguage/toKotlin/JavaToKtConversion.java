/*
 * Turns Java type nodes into Kotlin type nodes. convert hands a single type to
 * TypeConverterEngine, along with every object registered under the converters extension point.
 * convertProjection wraps a Java type argument as a Kotlin projection. An unbounded wildcard
 * becomes a star projection, bounded wildcards get out or in variance, and any other type gets
 * inv. Each bound or plain type goes through convert. convertProjectionsInto maps
 * convertProjection over a sequence and appends the results to a caller-owned list.
 */
package jetbrains.mps.kotlin.baseLanguage.toKotlin;

import java.util.List;

import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.kotlin.baseLanguage.typeConversion.TypeConverterEngine;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;
import jetbrains.mps.smodel.structure.ExtensionPoint;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class JavaToKtConversion {
  public static SNode convert(SNode baseLanguageType) {
    // A new extension point is built on every call, and all of its registered objects are passed
    // on, so the engine chooses the matching converter each time.
    return TypeConverterEngine.convertFromList(baseLanguageType, new ExtensionPoint("jetbrains.mps.kotlin.baseLanguage.runtime.JavaToKtConverters").getObjects());
  }

  /**
   * The target list is not cleared; one projection per input node is appended after its existing
   * elements, in input order.
   */
  public static void convertProjectionsInto(Iterable<SNode> nodes, List<SNode> target) {
    ListSequence.fromList(target).addSequence(Sequence.fromIterable(nodes).select(new ISelector<SNode, SNode>() {
      public SNode select(SNode it) {
        return JavaToKtConversion.convertProjection(it);
      }
    }));
  }

  public static SNode convertProjection(SNode type) {
    // An unbounded `?` has no bound to convert, so it becomes `*` straight away without creating a
    // TypeProjection.
    if (SNodeOperations.isInstanceOf(type, CONCEPTS.WildCardType)) {
      return createStarProjection();
    }
    // Every other case fills in this one TypeProjection node: it gets a converted type child and a
    // variance.
    SNode typeProjection = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, "jetbrains.mps.kotlin.structure.TypeProjection"));

    // A Java upper bound maps to Kotlin covariance: `? extends Number` becomes `out Number'`,
    // where Number' is the result of convert on the bound.
    if (SNodeOperations.isInstanceOf(type, CONCEPTS.UpperBoundType)) {
      SLinkOperations.setTarget(typeProjection, LINKS.type, convert(SLinkOperations.getTarget(SNodeOperations.cast(type, CONCEPTS.UpperBoundType), LINKS.upperBound)));
      SPropertyOperations.setEnum(typeProjection, PROPS.variance, 2441172150877037087L, "out");
    } else if (SNodeOperations.isInstanceOf(type, CONCEPTS.LowerBoundType)) {
      SLinkOperations.setTarget(typeProjection, LINKS.type, convert(SLinkOperations.getTarget(SNodeOperations.cast(type, CONCEPTS.LowerBoundType), LINKS.lowerBound)));
      SPropertyOperations.setEnum(typeProjection, PROPS.variance, 2441172150877036938L, "in");
    } else {
      SLinkOperations.setTarget(typeProjection, LINKS.type, convert(type));
      SPropertyOperations.setEnum(typeProjection, PROPS.variance, 2441172150877037090L, "inv");
    }

    return typeProjection;
  }

  private static SNode createStarProjection() {
    // A star projection has no children or properties to set, so building the bare concept is the
    // whole result.
    SNodeBuilder $nodeBuilder$ = new SNodeBuilder().init(CONCEPTS.StarProjection);
    return $nodeBuilder$.getResult();
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept WildCardType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1171903607971L, "jetbrains.mps.baseLanguage.structure.WildCardType");
    /*package*/ static final SConcept UpperBoundType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1171903916106L, "jetbrains.mps.baseLanguage.structure.UpperBoundType");
    /*package*/ static final SConcept LowerBoundType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1171903862077L, "jetbrains.mps.baseLanguage.structure.LowerBoundType");
    /*package*/ static final SConcept StarProjection = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373325L, "jetbrains.mps.kotlin.structure.StarProjection");
  }

  /**
   * Both bound links are named "bound" but belong to different concepts, so each needs its own
   * link object; a link used on the wrong concept would not match.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2936055411798374015L, "type");
    /*package*/ static final SContainmentLink upperBound = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1171903916106L, 1171903916107L, "bound");
    /*package*/ static final SContainmentLink lowerBound = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1171903862077L, 1171903869531L, "bound");
  }

  private static final class PROPS {
    /*package*/ static final SProperty variance = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2441172150877037100L, "variance");
  }
}
