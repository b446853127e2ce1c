/*
 * Presents a Java type variable declaration node through the Kotlin type parameter declaration
 * API. Each getter reads the wrapped node on demand: the name comes from its name property. Upper
 * bounds are the main bound followed by the auxiliary bounds, each turned into a Kotlin type by
 * JavaToKtConversion.convert. Variance is fixed, and the node pointer and display text also come
 * straight from the node.
 */
package jetbrains.mps.kotlin.baseLanguage.toKotlin;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.kotlin.api.declaration.DefaultTypeParameterDeclaration;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SEnumerationLiteral;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class JavaTypeParameterDeclaration extends DefaultTypeParameterDeclaration {
  /**
   * Set once in the constructor. Nothing is cached, so every getter reflects the node's state at
   * the time of the call.
   */
  private final SNode myTypeVariableDeclaration;

  public JavaTypeParameterDeclaration(@NotNull SNode typeVariableDeclaration) {
    myTypeVariableDeclaration = typeVariableDeclaration;
  }

  @NotNull
  public SNodeReference getNode() {
    // Returns a reference to the declaration rather than the node itself.
    return SNodeOperations.getPointer(myTypeVariableDeclaration);
  }

  public String getName() {
    return SPropertyOperations.getString(myTypeVariableDeclaration, PROPS.name);
  }

  @NotNull
  public List<SNode> getUpperBounds() {
    // A new list is built on each call, so a caller who changes it does not affect the node or
    // later calls.
    List<SNode> types = new ArrayList<SNode>();
    // The main bound is optional. For `T extends A & B` the result is [A', B'], with A' from bound
    // and B' from auxBounds; a plain `T` gives an empty list.
    if (SLinkOperations.getTarget(myTypeVariableDeclaration, LINKS.bound) != null) {
      ListSequence.fromList(types).addElement(JavaToKtConversion.convert(SLinkOperations.getTarget(myTypeVariableDeclaration, LINKS.bound)));
    }
    // Auxiliary bounds follow the main bound in their child order, each converted separately.
    ListSequence.fromList(types).addSequence(ListSequence.fromList(SLinkOperations.getChildren(myTypeVariableDeclaration, LINKS.auxBounds)).select(new ISelector<SNode, SNode>() {
      public SNode select(SNode it) {
        return JavaToKtConversion.convert(it);
      }
    }));
    return types;
  }

  /**
   * Java type parameters are always invariant, so the result is "inv" whatever the bounds. "T",
   * "T extends A", "T extends A & B" or auxiliary bounds alone all give "inv".
   */
  public SEnumerationLiteral getVariance() {
    return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(7726075525814437080L, -8381206711511361911L, 2441172150877036937L, "jetbrains.mps.kotlin.structure.VarianceModifier"), 2441172150877037090L, "inv");
  }

  @Override
  public String toString() {
    // Uses the node's presentation text, so debug output shows the declaration as it appears in
    // the model.
    return SNodeOperations.present(myTypeVariableDeclaration);
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink bound = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1109279763828L, 1214996921760L, "bound");
    /*package*/ static final SContainmentLink auxBounds = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1109279763828L, 1215091156086L, "auxBounds");
  }
}
