/*
 * Converts a Java classifier type into a Kotlin class type that carries type arguments. The parent
 * builder first produces the base Kotlin type for the target class. This subclass then takes each
 * type parameter of the Java type, converts it with JavaToKtConversion.convertProjection, and
 * appends it to the result's typeProjections. The source must be a classifier type, and the
 * parent's result must be a Kotlin ClassType, for the two casts to hold.
 */
package jetbrains.mps.kotlin.baseLanguage.toKotlin;

import jetbrains.mps.baseLanguage.behavior.IClassifierType__BehaviorDescriptor;
import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class KotlinGenericClassBuilder extends KotlinClassTypeBuilder {
  public KotlinGenericClassBuilder(SNodeReference targetClass, boolean toKotlinNullable) {
    super(targetClass, toKotlinNullable);
  }

  @Override
  public SNode convert(SNode source) {
    // The cast relies on the parent builder returning a Kotlin ClassType node; the projections
    // added below need its typeProjections link.
    SNode result = SNodeOperations.cast(super.convert(source), CONCEPTS.ClassType);
    // Type arguments are appended after any projections already on the result. For example,
    // `Map<String, ? extends Number>` adds [inv String', out Number'] in source order, and a raw
    // type with no arguments adds nothing.
    ListSequence.fromList(SLinkOperations.getChildren(result, LINKS.typeProjections)).addSequence(Sequence.fromIterable(((Iterable<SNode>) IClassifierType__BehaviorDescriptor.getTypeParameters_id6r77ob2URYe.invoke(SNodeOperations.cast(source, CONCEPTS.ClassifierType)))).select(new ISelector<SNode, SNode>() {
      public SNode select(SNode it) {
        return JavaToKtConversion.convertProjection(it);
      }
    }));
    return result;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassType = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373599L, "jetbrains.mps.kotlin.structure.ClassType");
    /*package*/ static final SConcept ClassifierType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink typeProjections = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, 6565639133216732540L, "typeProjections");
  }
}
