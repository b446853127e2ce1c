/*
 * Exposes a Kotlin type parameter node as a DefaultTypeParameterDeclaration. Pointer, name,
 * variance and bound are each fetched through the smodel operation helpers, keyed by the link and
 * property handles held in LINKS and PROPS. The name also serves as the string form.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.kotlin.api.declaration.DefaultTypeParameterDeclaration;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SEnumerationLiteral;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * A Kotlin type parameter node seen as a type parameter declaration, read from the node on each call.
 */
public final class KotlinTypeParameterDeclaration extends DefaultTypeParameterDeclaration {
  /**
   * The constructor stores this node without checking it; every accessor reads from it.
   */
  private final SNode myParameter;

  public KotlinTypeParameterDeclaration(SNode parameter) {
    myParameter = parameter;
  }

  public SNodeReference getNode() {
    // Returns a node reference rather than the node itself, so callers can keep it and resolve it
    // later.
    return SNodeOperations.getPointer(myParameter);
  }

  public String getName() {
    return SPropertyOperations.getString(myParameter, PROPS.name);
  }

  /**
   * The declared bound ("T : Number"); none when there is none.
   */
  public List<SNode> getUpperBounds() {
    // A new mutable list is built on each call. A parameter has at most one bound, so the list
    // holds zero or one element.
    List<SNode> bounds = new ArrayList<SNode>();
    // A missing bound is left out rather than added as null, so "T" yields an empty list and "T :
    // Number" yields one element.
    if (SLinkOperations.getTarget(myParameter, LINKS.bound) != null) {
      bounds.add(SLinkOperations.getTarget(myParameter, LINKS.bound));
    }
    return bounds;
  }

  public SEnumerationLiteral getVariance() {
    return SPropertyOperations.getEnum(myParameter, PROPS.variance);
  }

  public String toString() {
    // Delegates to getName, so the string form changes whenever the node's name property changes.
    return getName();
  }

  /**
   * Handle of the containment link that holds the declared bound.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink bound = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373645L, 2936055411798374480L, "bound");
  }

  /**
   * Handles for the name and variance properties read by getName and getVariance.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty variance = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 5594483833294643617L, 2461357008637365403L, "variance");
  }
}
