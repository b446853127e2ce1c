/*
 * Registers the five concepts of jetbrains.mps.kotlin.smodel with the runtime. A static factory
 * builds each descriptor once, with ConceptDescriptorBuilder2, when the instance is created.
 * getDescriptors returns all five, and getDescriptor picks one by id through
 * LanguageConceptSwitch. NodeType and ShortNodeType extend ConceptParameterizedType, so they
 * inherit its IType parent and its projection child. ConceptTypeParameter's bound child holds a
 * ConceptType.
 */
package jetbrains.mps.kotlin.smodel.structure;

import java.util.Arrays;
import java.util.Collection;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

import org.jetbrains.annotations.Nullable;

/**
 * The types of jetbrains.mps.kotlin.smodel, which Kotlin code over nodes uses: what they extend
 * and implement, so that the Kotlin type behavior they inherit reaches them, and their links. The
 * code names no id for lang.structure's AbstractConceptDeclaration; it is keyed by its name.
 */
public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {
  /**
   * The initializers run in declaration order during construction; the factories are static and
   * read no fields, so their order creates no dependency.
   */
  final ConceptDescriptor myConceptConceptParameterizedType = createDescriptorForConceptParameterizedType();
  final ConceptDescriptor myConceptConceptType = createDescriptorForConceptType();
  final ConceptDescriptor myConceptConceptTypeParameter = createDescriptorForConceptTypeParameter();
  final ConceptDescriptor myConceptNodeType = createDescriptorForNodeType();
  final ConceptDescriptor myConceptShortNodeType = createDescriptorForShortNodeType();
  /**
   * Used only by getDescriptor; its constants must match the case labels there.
   */
  private final LanguageConceptSwitch myIndexSwitch = new LanguageConceptSwitch();

  public StructureAspectDescriptor() {
  }

  @Override
  public void reportDependencies(jetbrains.mps.smodel.runtime.StructureAspectDescriptor.Dependencies deps) {
    // Declares jetbrains.mps.kotlin, the language of the IType and ITypeParameter parents below,
    // as extended, by its id halves and name.
    deps.extendedLanguage(7726075525814437080L, -8381206711511361911L, "jetbrains.mps.kotlin");
  }

  @Override
  public Collection<ConceptDescriptor> getDescriptors() {
    // The same five descriptors, in the index order 0 to 4 of LanguageConceptSwitch.
    return Arrays.<ConceptDescriptor>asList(myConceptConceptParameterizedType, myConceptConceptType, myConceptConceptTypeParameter, myConceptNodeType, myConceptShortNodeType);
  }

  @Override
  @Nullable
  public ConceptDescriptor getDescriptor(SConceptId id) {
    // An id that belongs to another language, or that the switch does not know, reaches default
    // and gives null.
    switch (myIndexSwitch.index(id)) {
      case LanguageConceptSwitch.ConceptParameterizedType:
        return myConceptConceptParameterizedType;
      case LanguageConceptSwitch.ConceptType:
        return myConceptConceptType;
      case LanguageConceptSwitch.ConceptTypeParameter:
        return myConceptConceptTypeParameter;
      case LanguageConceptSwitch.NodeType:
        return myConceptNodeType;
      case LanguageConceptSwitch.ShortNodeType:
        return myConceptShortNodeType;
      default:
        return null;
    }
  }

  private static ConceptDescriptor createDescriptorForConceptParameterizedType() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin.smodel", "ConceptParameterizedType", -1488743189847850098L, -5834699066523825830L, 687366223599231263L);
    b.class_(true, false, false);
    // Extends the lang.core concept 1133920641626, which ConceptTypeContext treats as BaseConcept;
    // ConceptType and ConceptTypeParameter extend it too.
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    // IType of jetbrains.mps.kotlin
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373441L);
    // At most one optional projection child of a jetbrains.mps.kotlin concept; origin repeats the
    // link id as text, as every link in this file does.
    b.aggregate("projection", 2461357008640038736L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373323L).optional(true).ordered(true).multiple(false).origin("2461357008640038736").done();
    return b.create();
  }

  private static ConceptDescriptor createDescriptorForConceptType() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin.smodel", "ConceptType", -1488743189847850098L, -5834699066523825830L, 2461357008640152274L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373441L);
    // A required reference; its link id 2461357008640155241 is the concept link that
    // ConceptTypeContext reads when it decides on a downcast.
    b.associate("concept", 2461357008640155241L).target(-4094437568663370681L, -8968368868337559369L, "jetbrains.mps.lang.structure.structure.AbstractConceptDeclaration".hashCode()).optional(false).origin("2461357008640155241").done();
    return b.create();
  }

  private static ConceptDescriptor createDescriptorForConceptTypeParameter() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin.smodel", "ConceptTypeParameter", -1488743189847850098L, -5834699066523825830L, 5594483833294516546L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
    // ITypeParameter of jetbrains.mps.kotlin
    b.parent(7726075525814437080L, -8381206711511361911L, 5594483833294643617L);
    // named: ConceptTypeParameterDeclaration and its editor read its name
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    // An optional single bound child, typed as ConceptType.
    b.aggregate("bound", 5594483833294526188L).target(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L).optional(true).ordered(true).multiple(false).origin("5594483833294526188").done();
    return b.create();
  }

  private static ConceptDescriptor createDescriptorForNodeType() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin.smodel", "NodeType", -1488743189847850098L, -5834699066523825830L, 8163976557869562761L);
    b.class_(false, false, false);
    // Declares no links of its own, so all of its structure, including the IType parent, comes
    // from ConceptParameterizedType.
    b.super_(-1488743189847850098L, -5834699066523825830L, 687366223599231263L);
    return b.create();
  }

  private static ConceptDescriptor createDescriptorForShortNodeType() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin.smodel", "ShortNodeType", -1488743189847850098L, -5834699066523825830L, 7030867043393550467L);
    b.class_(false, false, false);
    b.super_(-1488743189847850098L, -5834699066523825830L, 687366223599231263L);
    // Extends ConceptParameterizedType like NodeType, but also requires a concept reference of its
    // own, under a link id different from ConceptType's.
    b.associate("concept", 7030867043393551678L).target(-4094437568663370681L, -8968368868337559369L, "jetbrains.mps.lang.structure.structure.AbstractConceptDeclaration".hashCode()).optional(false).origin("7030867043393551678").done();
    return b.create();
  }
}
