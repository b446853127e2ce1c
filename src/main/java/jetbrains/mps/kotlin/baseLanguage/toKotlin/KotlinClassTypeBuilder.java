/*
 * Converter whose result depends only on its configuration: each call builds a new ClassType node
 * that refers to the stored Kotlin class and, when the nullable flag is set, wraps it in a
 * NullableType. The source type passed to convert is ignored, so one instance serves every Java
 * type that maps to the same Kotlin class. It never returns null, so in a list of converters it
 * ends the search once it is asked.
 */
package jetbrains.mps.kotlin.baseLanguage.toKotlin;

import jetbrains.mps.kotlin.baseLanguage.typeConversion.TypeConverterEngine;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * Builds the Kotlin class type of the one Kotlin class that a Java type maps to.
 */
public class KotlinClassTypeBuilder implements TypeConverterEngine<SNode, SNode> {
  /**
   * Becomes the class reference of every ClassType built, so the result points to the class by
   * pointer rather than holding the class node.
   */
  private final SNodeReference myKotlinClass;
  /**
   * When true, each result is the ClassType wrapped in a NullableType; when false, the bare
   * ClassType.
   */
  private final boolean myToKotlinNullable;

  public KotlinClassTypeBuilder(SNodeReference kotlinClass, boolean toKotlinNullable) {
    myKotlinClass = kotlinClass;
    myToKotlinNullable = toKotlinNullable;
  }

  /**
   * A new ClassType of the Kotlin class, in a NullableType when the mapping makes the type
   * nullable. The source type gives nothing more.
   */
  public SNode convert(SNode source) {
    // A new node on every call, so each caller gets its own tree to attach wherever it needs.
    SNode classType = createClassType_k7r2xq_a0a0(myKotlinClass);
    if (myToKotlinNullable) {
      return createNullableType_k7r2xq_a0b0a(classType);
    }
    return classType;
  }

  /**
   * Builds a ClassType with only its class reference set; it has no type projections, so generic
   * arguments are not carried over here.
   */
  private static SNode createClassType_k7r2xq_a0a0(SNodeReference kotlinClass) {
    SNodeBuilder n0 = new SNodeBuilder().init(CONCEPTS.ClassType);
    n0.setReference(LINKS.class$, kotlinClass);
    return n0.getResult();
  }

  private static SNode createNullableType_k7r2xq_a0b0a(SNode type) {
    SNodeBuilder n0 = new SNodeBuilder().init(CONCEPTS.NullableType);
    // The ClassType built above becomes the type child of the NullableType; for kotlin.Int the
    // result reads as Int?.
    n0.forChild(LINKS.type).initNode(type, CONCEPTS.ClassType, true);
    return n0.getResult();
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassType = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373599L, "jetbrains.mps.kotlin.structure.ClassType");
    /*package*/ static final SConcept NullableType = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 183384254773978485L, "jetbrains.mps.kotlin.structure.NullableType");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink class$ = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 6664176324866782072L, 6664176324866782075L, "class");
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 183384254773978485L, 183384254773980948L, "type");
  }
}
