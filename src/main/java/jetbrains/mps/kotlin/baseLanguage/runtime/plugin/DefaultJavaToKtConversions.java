/*
 * Supplies, through an extension point, a type-conversion engine that turns Java type nodes in MPS
 * models into Kotlin type nodes. activate creates the engine and fills it in order: per-class
 * mappings from the ClassToClassEnum table, per-concept mappings from the ClassToConceptEnum
 * table, then lambdas for classifier types, Kotlin classifier types, type parameter and type
 * variable references, and Kotlin file classifier types. get hands out that single engine, so
 * activate must run first; until then get returns null. The static CONCEPTS and LINKS holders give
 * the lambdas and the two node-building helpers their meta-object handles.
 */
package jetbrains.mps.kotlin.baseLanguage.runtime.plugin;

import jetbrains.mps.baseLanguage.behavior.IClassifierType__BehaviorDescriptor;
import jetbrains.mps.kotlin.baseLanguage.toKotlin.JavaToKtConversion;
import jetbrains.mps.kotlin.baseLanguage.toKotlin.KotlinClassTypeBuilder;
import jetbrains.mps.kotlin.baseLanguage.toKotlin.KotlinGenericClassBuilder;
import jetbrains.mps.kotlin.baseLanguage.typeConversion.ClassToClassEnum;
import jetbrains.mps.kotlin.baseLanguage.typeConversion.ClassToConceptEnum;
import jetbrains.mps.kotlin.baseLanguage.typeConversion.TypeConverterEngine;
import jetbrains.mps.kotlin.baseLanguage.typeConversion.TypeConverterEngineWithClass;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;
import jetbrains.mps.smodel.structure.Extension;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Mirror of DefaultKtToJavaConversions: both read the same two enum tables, with key and target
 * swapped.
 */
public class DefaultJavaToKtConversions extends Extension.Default<TypeConverterEngine<SNode, SNode>> {
  /**
   * Null until activate runs; afterwards holds every mapping declared there.
   */
  private TypeConverterEngineWithClass<SNode, SNode> engine;

  public DefaultJavaToKtConversions() {
    // Identifier of the extension point under which this engine is offered.
    super("jetbrains.mps.kotlin.baseLanguage.runtime.JavaToKtConverters");
  }

  public void activate() {
    // The engine is given the ClassifierType concept and its classifier reference link, which is
    // how a Java type names its class; the table mappings below are keyed by class pointers, the
    // lambdas further down by concepts.
    engine = new TypeConverterEngineWithClass<>(CONCEPTS.ClassifierType, LINKS.classifier);

    for (ClassToClassEnum entry : ClassToClassEnum.values()) {
      // Entries marked withGenerics use the generic builder, the rest the plain class-type
      // builder. The false passed to KotlinClassTypeBuilder fills the same parameter that the
      // concept loop fills with toKotlinNullable, so entries from this table always have that flag
      // off.
      if (entry.withGenerics) {
        engine.declareMapping(entry.javaPtr, new KotlinGenericClassBuilder(entry.kotlinPtr, false));
      } else {
        engine.declareMapping(entry.javaPtr, new KotlinClassTypeBuilder(entry.kotlinPtr, false));
      }
    }
    // Each concept-table entry maps a whole Java type concept to one Kotlin class pointer,
    // carrying its own toKotlinNullable flag into the builder.
    for (ClassToConceptEnum entry : ClassToConceptEnum.values()) {
      engine.declareMapping(entry.javaConcept, new KotlinClassTypeBuilder(entry.kotlinPtr, entry.toKotlinNullable));
    }
    // General Java classifier type: builds a JavaClassType that keeps referring to the same Java
    // classifier rather than to a Kotlin class.
    engine.declareMapping(CONCEPTS.ClassifierType,
                      it -> {
        SNode clType = SNodeOperations.cast(it, CONCEPTS.ClassifierType);

        SNode node = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, "jetbrains.mps.kotlin.javaRefs.structure.JavaClassType"));
        SLinkOperations.setTarget(node, LINKS.javaClass, SLinkOperations.getTarget(clType, LINKS.classifier));

          // The type parameters read through the IClassifierType behavior method are passed to
          // convertProjectionsInto together with the new node's typeProjections child list as the
          // destination.
          JavaToKtConversion.convertProjectionsInto(
            IClassifierType__BehaviorDescriptor.getTypeParameters_id6r77ob2URYe.invoke(clType),
            SLinkOperations.getChildren(node, LINKS.typeProjections));

        return node;
      });
    // A Kotlin classifier referenced from Java code becomes a native Kotlin ClassType pointing at
    // the same Kotlin class; its parameter children are the source of the projections.
    engine.declareMapping(CONCEPTS.KotlinClassifierType,
                      it -> {
        SNode clType = SNodeOperations.cast(it, CONCEPTS.KotlinClassifierType);
        SNode node = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373599L, "jetbrains.mps.kotlin.structure.ClassType"));
        SLinkOperations.setTarget(node, LINKS.kotlinClass, SLinkOperations.getTarget(clType, LINKS.kotlinClassifier));

          JavaToKtConversion.convertProjectionsInto(
            SLinkOperations.getChildren(clType, LINKS.kotlinParameter),
            SLinkOperations.getChildren(node, LINKS.typeProjections));
        return node;
      });
    // The referenced declaration is reused unchanged as the target of a new Kotlin
    // TypeParameterReference built by the helper below.
    engine.declareMapping(CONCEPTS.KotlinTypeParameterReference,
                      it -> createTypeParameterReference_euwhrf_a0a1a0p0b(
        SLinkOperations.getTarget(SNodeOperations.as(it, CONCEPTS.KotlinTypeParameterReference), LINKS.typeParameter)));
    // A Java type variable reference becomes a JavaTypeVariableReferenceType that still points at
    // the original Java type variable declaration.
    engine.declareMapping(CONCEPTS.TypeVariableReference,
                      it -> createJavaTypeVariableReferenceType_euwhrf_a0a1a0s0b(
        SLinkOperations.getTarget(SNodeOperations.as(it, CONCEPTS.TypeVariableReference), LINKS.typeVariableDeclaration)));
    // Identity mapping: the input node itself is returned, unconverted; the reverse engine
    // registers the same mapping.
    engine.declareMapping(CONCEPTS.KotlinFileClassifierType, it -> it);
  }

  /**
   * Every caller shares this one engine; calling activate again replaces it with a new one.
   */
  @Override
  public TypeConverterEngine<SNode, SNode> get() {
    return engine;
  }

  // ------------ DSL --------------
  private static SNode createTypeParameterReference_euwhrf_a0a1a0p0b(SNode target) {
    // Builds a TypeParameterReference whose parameter reference points at target, for the
    // KotlinTypeParameterReference mapping.
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.TypeParameterReference);
    builder.setReferenceTarget(LINKS.referencedParameter, target);
    return builder.getResult();
  }

  private static SNode createJavaTypeVariableReferenceType_euwhrf_a0a1a0s0b(SNode target) {
    // Builds a JavaTypeVariableReferenceType whose typeVariable reference points at target, for
    // the TypeVariableReference mapping.
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.JavaTypeVariableReferenceType);
    builder.setReferenceTarget(LINKS.typeVariable, target);
    return builder.getResult();
  }

  /**
   * Concept handles identified by numeric language and concept ids, with the qualified name as a
   * readable label; the first five are concepts the engine accepts as input, the last two are
   * created by the helpers above.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassifierType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept KotlinClassifierType = MetaAdapterFactory.getConcept(2595658429747775020L, -7814960802394529622L, 7565185111013678188L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinClassifierType");
    /*package*/ static final SConcept KotlinTypeParameterReference = MetaAdapterFactory.getConcept(2595658429747775020L, -7814960802394529622L, 5494632093663706537L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinTypeParameterReference");
    /*package*/ static final SConcept TypeVariableReference = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1109283449304L, "jetbrains.mps.baseLanguage.structure.TypeVariableReference");
    /*package*/ static final SConcept KotlinFileClassifierType = MetaAdapterFactory.getConcept(2595658429747775020L, -7814960802394529622L, 1387846870919537413L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinFileClassifierType");

    /*package*/ static final SConcept TypeParameterReference = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2441172150875731341L, "jetbrains.mps.kotlin.structure.TypeParameterReference");
    /*package*/ static final SConcept JavaTypeVariableReferenceType = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 8257079261601669994L, "jetbrains.mps.kotlin.javaRefs.structure.JavaTypeVariableReferenceType");
  }

  /**
   * Link handles by numeric ids; the fields kotlinClass and referencedParameter wrap links whose
   * own names are class and parameter, so go by the ids rather than the field names when matching
   * them to concepts.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SReferenceLink javaClass = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, 7565185111013327225L, "javaClass");
    /*package*/ static final SContainmentLink typeProjections = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, 6565639133216732540L, "typeProjections");
    /*package*/ static final SReferenceLink kotlinClass = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 6664176324866782072L, 6664176324866782075L, "class");
    /*package*/ static final SReferenceLink kotlinClassifier = MetaAdapterFactory.getReferenceLink(2595658429747775020L, -7814960802394529622L, 7565185111013678188L, 7565185111013865248L, "classifier");
    /*package*/ static final SContainmentLink kotlinParameter = MetaAdapterFactory.getContainmentLink(2595658429747775020L, -7814960802394529622L, 7565185111013678188L, 1109201940907L, "parameter");
    /*package*/ static final SReferenceLink typeParameter = MetaAdapterFactory.getReferenceLink(2595658429747775020L, -7814960802394529622L, 5494632093663706537L, 5494632093663710266L, "typeParameter");
    /*package*/ static final SReferenceLink typeVariableDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1109283449304L, 1109283546497L, "typeVariableDeclaration");

    /*package*/ static final SReferenceLink referencedParameter = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2441172150875731341L, 2441172150875731342L, "parameter");

    /*package*/ static final SReferenceLink typeVariable = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 8257079261601669994L, 8257079261601669997L, "typeVariable");
  }

}
