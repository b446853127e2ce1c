package jetbrains.mps.kotlin.internal.structure;

import java.util.Arrays;
import java.util.Collection;

import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

import org.jetbrains.annotations.Nullable;

/**
 * The concept of jetbrains.mps.kotlin.internal: a generic left expression, which stands where a
 * Kotlin expression is read or written (the left side of an assignment, the target of a
 * navigation) and gives its getter and setter.
 */
public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {
  final ConceptDescriptor myConceptGenericLeftExpression = createDescriptorForGenericLeftExpression();

  public StructureAspectDescriptor() {
  }

  @Override
  public void reportDependencies(jetbrains.mps.smodel.runtime.StructureAspectDescriptor.Dependencies deps) {
    deps.extendedLanguage(7726075525814437080L, -8381206711511361911L, "jetbrains.mps.kotlin");
  }

  @Override
  public Collection<ConceptDescriptor> getDescriptors() {
    return Arrays.<ConceptDescriptor>asList(myConceptGenericLeftExpression);
  }

  @Override
  @Nullable
  public ConceptDescriptor getDescriptor(SConceptId id) {
    return (MetaIdFactory.conceptId(-5658035398855278431L, -7920136790873987861L, 3181756179483562337L).equals(id) ? myConceptGenericLeftExpression : null);
  }

  private static ConceptDescriptor createDescriptorForGenericLeftExpression() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin.internal", "GenericLeftExpression", -5658035398855278431L, -7920136790873987861L, 3181756179483562337L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    // ILeftExpression and INavigationTarget of jetbrains.mps.kotlin
    b.parent(7726075525814437080L, -8381206711511361911L, 730183986703594653L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373302L);
    return b.create();
  }
}
