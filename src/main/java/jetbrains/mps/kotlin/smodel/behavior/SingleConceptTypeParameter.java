package jetbrains.mps.kotlin.smodel.behavior;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.kotlin.api.declaration.TypeParameterDeclaration;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The type parameter of a node type, its concept ("C" of "node<C>"). There is one such parameter,
 * so all instances are equal and key the same substitution.
 */
public final class SingleConceptTypeParameter implements TypeParameterDeclaration {
  public SingleConceptTypeParameter() {
  }

  /**
   * Any concept: the bound is a concept type of BaseConcept.
   */
  public List<SNode> getUpperBounds() {
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.ConceptType$Jb);
    builder.setReference(LINKS.concept$PItp, new SNodePointer("r:00000000-0000-4000-0000-011c89590288(jetbrains.mps.lang.core.structure)", "1133920641626"));
    List<SNode> bounds = new ArrayList<SNode>();
    bounds.add(builder.getResult());
    return bounds;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SingleConceptTypeParameter;
  }

  @Override
  public int hashCode() {
    return SingleConceptTypeParameter.class.hashCode();
  }

  @Override
  public String toString() {
    return "concept";
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink concept$PItp = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, 2461357008640155241L, "concept");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ConceptType$Jb = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, "jetbrains.mps.kotlin.smodel.structure.ConceptType");
  }
}
