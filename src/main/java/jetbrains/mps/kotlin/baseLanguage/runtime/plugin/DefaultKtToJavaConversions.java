/*
 * Supplies, through an extension point, the type-conversion engine for the opposite direction,
 * turning Kotlin type nodes into Java type nodes. activate creates the engine around the Kotlin
 * ClassType concept and its class link, declares per-class mappings from ClassToClassEnum and
 * per-concept mappings from ClassToConceptEnum keyed by their Kotlin pointers, then adds lambdas
 * for class types, Java class types, type parameter references, Java type variable references and
 * Kotlin file classifier types. get returns that engine, which stays null until activate has run.
 * The CONCEPTS and LINKS holders provide the meta-objects used throughout.
 */
package jetbrains.mps.kotlin.baseLanguage.runtime.plugin;

import jetbrains.mps.kotlin.baseLanguage.toJava.JavaClassTypeBuilder;
import jetbrains.mps.kotlin.baseLanguage.toJava.JavaGenericClassTypeBuilder;
import jetbrains.mps.kotlin.baseLanguage.toJava.KtToJavaConversion;
import jetbrains.mps.kotlin.baseLanguage.typeConversion.ClassToClassEnum;
import jetbrains.mps.kotlin.baseLanguage.typeConversion.ClassToConceptEnum;
import jetbrains.mps.kotlin.baseLanguage.typeConversion.ConceptBuilder;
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

public class DefaultKtToJavaConversions extends Extension.Default<TypeConverterEngine<SNode, SNode>> {
  /**
   * Null until activate runs; afterwards holds every mapping declared there.
   */
  private TypeConverterEngineWithClass<SNode, SNode> engine;

  public DefaultKtToJavaConversions() {
    // Identifier of the extension point under which this Kotlin-to-Java engine is offered,
    // distinct from the one used by DefaultJavaToKtConversions.
    super("jetbrains.mps.kotlin.baseLanguage.runtime.KtToJavaConverters");
  }

  public void activate() {
    // Here the ClassType concept and its class reference link tell the engine which Kotlin class a
    // type names, so the table entries can be keyed by kotlinPtr.
    engine = new TypeConverterEngineWithClass<>(CONCEPTS.ClassType, LINKS.kotlinClass);

    for (ClassToClassEnum entry : ClassToClassEnum.values()) {
      // Table entries are read with kotlinPtr as the key and javaPtr as the target, the reverse of
      // DefaultJavaToKtConversions; the Java builders take no nullability flag.
      if (entry.withGenerics) {
        engine.declareMapping(entry.kotlinPtr, new JavaGenericClassTypeBuilder(entry.javaPtr));
      } else {
        engine.declareMapping(entry.kotlinPtr, new JavaClassTypeBuilder(entry.javaPtr));
      }
    }
    // A Kotlin class listed in the concept table maps back to a node of the Java concept via
    // ConceptBuilder; the entry's toKotlinNullable flag plays no part in this direction.
    for (ClassToConceptEnum entry : ClassToConceptEnum.values()) {
      engine.declareMapping(entry.kotlinPtr, new ConceptBuilder(entry.javaConcept));
    }
    // General Kotlin ClassType: builds a KotlinClassifierType, the Java-side reference to a Kotlin
    // class, pointing at the same class.
    engine.declareMapping(CONCEPTS.ClassType,
                      it -> {
        SNode node = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(2595658429747775020L, -7814960802394529622L, 7565185111013678188L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinClassifierType"));
        // as yields null rather than failing when the node is of another concept.
        SNode clType = SNodeOperations.as(it, CONCEPTS.ClassType);
        SLinkOperations.setTarget(node, LINKS.kotlinClassifier, SLinkOperations.getTarget(clType, LINKS.kotlinClass));

          // The Kotlin typeProjections are converted into the KotlinClassifierType's parameter
          // children, mirroring the KotlinClassifierType mapping in the other engine.
          KtToJavaConversion.convertProjectionsInto(
            SLinkOperations.getChildren(clType, LINKS.typeProjections),
            SLinkOperations.getChildren(node, LINKS.kotlinParameter)
          );

        return node;
      });
    // A JavaClassType, a Java class referenced from Kotlin, turns back into a plain Java
    // ClassifierType on the same classifier.
    engine.declareMapping(CONCEPTS.JavaClassType,
                      clType -> {
        SNode node = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType"));
        SLinkOperations.setTarget(node, LINKS.classifier, SLinkOperations.getTarget(SNodeOperations.as(clType, CONCEPTS.JavaClassType), LINKS.javaClass));

          // The projections become the ClassifierType's parameter children; the as cast is
          // repeated because clType here is the raw input node.
          KtToJavaConversion.convertProjectionsInto(
            SLinkOperations.getChildren(SNodeOperations.as(clType, CONCEPTS.JavaClassType), LINKS.typeProjections),
            SLinkOperations.getChildren(node, LINKS.parameter)
          );

        return node;
      });
    // The referenced declaration is narrowed to TypeParameter; if the reference points at a node
    // of another concept, or at nothing, as gives null and the mapping returns null instead of
    // building a reference.
    engine.declareMapping(CONCEPTS.TypeParameterReference,
                      it -> {
        // may return null
        SNode parameter = SNodeOperations.as(SLinkOperations.getTarget(SNodeOperations.as(it, CONCEPTS.TypeParameterReference), LINKS.referencedParameter),
                                             CONCEPTS.TypeParameter);
        if (parameter == null) {
          return null;
        }
        // Otherwise the declaration is wrapped in a KotlinTypeParameterReference, the Java-side
        // way to name a Kotlin type parameter.
        return createKotlinTypeParameterReference_28kwmj_a2a1a0p0b(parameter);
      });
    // A JavaTypeVariableReferenceType is unwrapped back into a Java TypeVariableReference on the
    // same declaration, with no concept check on the target.
    engine.declareMapping(CONCEPTS.JavaTypeVariableReferenceType,
                      it -> createTypeVariableReference_28kwmj_a0a1a0s0b(
        SLinkOperations.getTarget(SNodeOperations.as(it, CONCEPTS.JavaTypeVariableReferenceType), LINKS.typeVariable)));
    // Same identity mapping as in the Java-to-Kotlin engine, so a Kotlin file classifier type
    // passes both ways as the very node given.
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
  private static SNode createKotlinTypeParameterReference_28kwmj_a2a1a0p0b(SNode target) {
    // Creates a KotlinTypeParameterReference whose typeParameter reference points at target; its
    // only caller passes a non-null TypeParameter.
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.KotlinTypeParameterReference);
    builder.setReferenceTarget(LINKS.typeParameter, target);
    return builder.getResult();
  }
  
  private static SNode createTypeVariableReference_28kwmj_a0a1a0s0b(SNode target) {
    // Creates a TypeVariableReference whose typeVariableDeclaration reference points at target,
    // which is whatever the source reference held, possibly null.
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.TypeVariableReference);
    builder.setReferenceTarget(LINKS.typeVariableDeclaration, target);
    return builder.getResult();
  }

  // ------- structure helper classes

  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassType = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373599L, "jetbrains.mps.kotlin.structure.ClassType");
    /*package*/ static final SConcept JavaClassType = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, "jetbrains.mps.kotlin.javaRefs.structure.JavaClassType");
    /*package*/ static final SConcept TypeParameterReference = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2441172150875731341L, "jetbrains.mps.kotlin.structure.TypeParameterReference");
    /*package*/ static final SConcept TypeParameter = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373645L, "jetbrains.mps.kotlin.structure.TypeParameter");
    /*package*/ static final SConcept JavaTypeVariableReferenceType = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 8257079261601669994L, "jetbrains.mps.kotlin.javaRefs.structure.JavaTypeVariableReferenceType");

    /*package*/ static final SConcept KotlinFileClassifierType = MetaAdapterFactory.getConcept(2595658429747775020L, -7814960802394529622L, 1387846870919537413L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinFileClassifierType");
    /*package*/ static final SConcept KotlinTypeParameterReference = MetaAdapterFactory.getConcept(2595658429747775020L, -7814960802394529622L, 5494632093663706537L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinTypeParameterReference");
    /*package*/ static final SConcept TypeVariableReference = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1109283449304L, "jetbrains.mps.baseLanguage.structure.TypeVariableReference");
  }

  /**
   * Link handles by numeric ids, matched by the concept handles in CONCEPTS above; kotlinParameter
   * and parameter share the name and member id but belong to different concepts, so they are not
   * interchangeable.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink kotlinClass = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 6664176324866782072L, 6664176324866782075L, "class");
    /*package*/ static final SReferenceLink kotlinClassifier = MetaAdapterFactory.getReferenceLink(2595658429747775020L, -7814960802394529622L, 7565185111013678188L, 7565185111013865248L, "classifier");
    /*package*/ static final SContainmentLink typeProjections = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, 6565639133216732540L, "typeProjections");
    /*package*/ static final SContainmentLink kotlinParameter = MetaAdapterFactory.getContainmentLink(2595658429747775020L, -7814960802394529622L, 7565185111013678188L, 1109201940907L, "parameter");

    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SReferenceLink javaClass = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, 7565185111013327225L, "javaClass");
    /*package*/ static final SContainmentLink parameter = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1109201940907L, "parameter");

    /*package*/ static final SReferenceLink referencedParameter = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2441172150875731341L, 2441172150875731342L, "parameter");

    /*package*/ static final SReferenceLink typeVariable = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 8257079261601669994L, 8257079261601669997L, "typeVariable");
    /*package*/ static final SReferenceLink typeParameter = MetaAdapterFactory.getReferenceLink(2595658429747775020L, -7814960802394529622L, 5494632093663706537L, 5494632093663710266L, "typeParameter");
    /*package*/ static final SReferenceLink typeVariableDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1109283449304L, 1109283546497L, "typeVariableDeclaration");
  }
}
