/*
 * Adapts a type-parameter node to the DefaultTypeParameterDeclaration API, reading its name,
 * variance and bound from the node on each call rather than caching them, so later edits to the
 * node show up in later calls. When the node has no bound child, a new ConceptType node that
 * references a fixed node in a model named by a literal reference serves as the default upper
 * bound.
 */
package jetbrains.mps.kotlin.smodel.behavior;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.kotlin.api.declaration.DefaultTypeParameterDeclaration;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SEnumerationLiteral;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.jetbrains.mps.openapi.persistence.PersistenceFacade;

public class ConceptTypeParameterDeclaration extends DefaultTypeParameterDeclaration {
  /**
   * Wrapped node that every getter reads from on demand.
   */
  private final SNode myParam;

  public ConceptTypeParameterDeclaration(SNode param) {
    myParam = param;
  }

  @Override
  public SNodeReference getNode() {
    return SNodeOperations.getPointer(myParam);
  }

  @Override
  public String getName() {
    // The name property is prefixed with "@", so a node named T is reported as "@T".
    return "@" + SPropertyOperations.getString(myParam, PROPS.name$MnvL);
  }

  @NotNull
  @Override
  public List<SNode> getUpperBounds() {
    SNode concept;
    // With no bound child, the default concept type is used instead, so the returned list holds
    // exactly one element in either case.
    if (SLinkOperations.getTarget(myParam, LINKS.bound$F4AR) != null) {
      concept = SLinkOperations.getTarget(myParam, LINKS.bound$F4AR);
    } else {
      concept = createConceptType_8jwj1l_a0a0a1a8();
    }

    // A fresh list is built on each call, so callers never share one list between calls.
    List<SNode> types = new ArrayList<>();
    ListSequence.fromList(types).addElement(concept);
    return types;
  }

  @Override
  public SEnumerationLiteral getVariance() {
    return SPropertyOperations.getEnum(myParam, PROPS.variance$xP5D);
  }

  /**
   * Builds a ConceptType node whose concept reference points at a fixed node id in a fixed model;
   * each call uses a new builder and so returns a new node.
   */
  private static SNode createConceptType_8jwj1l_a0a0a1a8() {
    PersistenceFacade facade = PersistenceFacade.getInstance();
    SNodeBuilder builder;
    builder = new SNodeBuilder().init(CONCEPTS.ConceptType$Jb);
    builder.setReference(LINKS.concept$PItp, new SNodePointer(facade.createModelReference("r:00000000-0000-4000-0000-011c89590288(jetbrains.mps.lang.core.structure)"), facade.createNodeId("1133920641626")));
    return builder.getResult();
  }


  /**
   * Meta-level handles resolved by MetaAdapterFactory from numeric language, concept and feature
   * ids; the trailing string is the feature name.
   */
  private static final class PROPS {
    static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    static final SProperty variance$xP5D = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 5594483833294643617L, 2461357008637365403L, "variance");
  }

  private static final class LINKS {
    /**
     * Shares its language and concept ids with the ConceptTypeParameter concept declared in the
     * behavior descriptor, so this is that concept's bound child link.
     */
    static final SContainmentLink bound$F4AR = MetaAdapterFactory.getContainmentLink(-1488743189847850098L, -5834699066523825830L, 5594483833294516546L, 5594483833294526188L, "bound");
    /**
     * Shares its concept id with ConceptType$Jb below, so this reference belongs to the nodes
     * built by the default-bound factory.
     */
    static final SReferenceLink concept$PItp = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, 2461357008640155241L, "concept");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ConceptType$Jb = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, "jetbrains.mps.kotlin.smodel.structure.ConceptType");
  }
}
