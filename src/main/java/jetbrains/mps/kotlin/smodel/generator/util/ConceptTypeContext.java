package jetbrains.mps.kotlin.smodel.generator.util;

import jetbrains.mps.kotlin.smodel.behavior.IBehaviorMethodCaller__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Where Kotlin code tests or casts against a type over a concept ("x is node<C>", "x as concept<C>"):
 * such a test becomes a check of the node's concept.
 */
public final class ConceptTypeContext {
  private ConceptTypeContext() {
  }

  /**
   * The type that the node is or that it tests against (the type of an "is"/"as" operation), with
   * its nullability taken off, is a concept type or a node type over a concept.
   */
  public static boolean isConceptType(SNode node) {
    SNode type = targetType(node);
    return SNodeOperations.isInstanceOf(type, CONCEPTS.ConceptType$Jb) || SNodeOperations.isInstanceOf(type, CONCEPTS.ConceptParameterizedType$Lz);
  }

  /**
   * A cast ("as") to a node type over a concept other than BaseConcept narrows the node's concept,
   * so the node must be cast down to it.
   */
  public static boolean shouldDowncast(SNode node) {
    SNode type = targetType(node);
    if (!(SNodeOperations.isInstanceOf(node, CONCEPTS.AsOperation$9D)) || !(SNodeOperations.isInstanceOf(type, CONCEPTS.ConceptParameterizedType$Lz))) {
      return false;
    }
    SNode conceptType = IBehaviorMethodCaller__BehaviorDescriptor.getConceptType_id28CvMylq0Pm.invoke(type);
    return conceptType != null && SLinkOperations.getPointer(conceptType, LINKS.concept$PItp) != null && !(SLinkOperations.hasPointer(conceptType, LINKS.concept$PItp, new SNodePointer("r:00000000-0000-4000-0000-011c89590288(jetbrains.mps.lang.core.structure)", "1133920641626")));
  }

  private static SNode targetType(SNode node) {
    SNode type = (SNodeOperations.isInstanceOf(node, CONCEPTS.TypePostFixUnaryExpression$Q2) ? SLinkOperations.getTarget(node, LINKS.type$omaO) : node);
    return (SNodeOperations.isInstanceOf(type, CONCEPTS.NullableType$Gk) ? SLinkOperations.getTarget(type, LINKS.type$Tm0J) : type);
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink type$omaO = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7758491406785007768L, 266487902735999944L, "type");
    /*package*/ static final SContainmentLink type$Tm0J = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 183384254773978485L, 183384254773980948L, "type");
    /*package*/ static final SReferenceLink concept$PItp = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, 2461357008640155241L, "concept");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept TypePostFixUnaryExpression$Q2 = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 7758491406785007768L, "jetbrains.mps.kotlin.structure.TypePostFixUnaryExpression");
    /*package*/ static final SConcept AsOperation$9D = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 7758491406785018539L, "jetbrains.mps.kotlin.structure.AsOperation");
    /*package*/ static final SConcept NullableType$Gk = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 183384254773978485L, "jetbrains.mps.kotlin.structure.NullableType");
    /*package*/ static final SConcept ConceptType$Jb = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, "jetbrains.mps.kotlin.smodel.structure.ConceptType");
    /*package*/ static final SConcept ConceptParameterizedType$Lz = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 687366223599231263L, "jetbrains.mps.kotlin.smodel.structure.ConceptParameterizedType");
  }
}
