/*
 * Describes the structure of the jetbrains.mps.kotlin.javaRefs language to the MPS runtime as
 * twelve concept descriptors, each built once per instance by a static factory method while the
 * fields are initialized. getDescriptors hands out all twelve in a fixed order, while
 * getDescriptor and internalIndex turn a concept id or concept into a position through a
 * LanguageConceptSwitch, and getDescriptor then picks the matching field. Each factory feeds a
 * ConceptDescriptorBuilder2 with the concept's name and ids, its super-concepts, its origin and a
 * version, then its reference links and, in one case, a string property, and ends with create.
 * reportDependencies declares the one language this language extends.
 */
package jetbrains.mps.kotlin.javaRefs.structure;

import java.util.Arrays;
import java.util.Collection;

import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Holds one final descriptor field per concept. The factory methods are static and read no
 * instance state, so moving these fields around does not change their values, but the list in
 * getDescriptors and the case numbers in getDescriptor follow this same declaration order.
 */
public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {
  final ConceptDescriptor myConceptJavaAnnotation = createDescriptorForJavaAnnotation();
  final ConceptDescriptor myConceptJavaClassSuperSpecifier = createDescriptorForJavaClassSuperSpecifier();
  final ConceptDescriptor myConceptJavaClassType = createDescriptorForJavaClassType();
  final ConceptDescriptor myConceptJavaConstructorSuperSpecifier = createDescriptorForJavaConstructorSuperSpecifier();
  final ConceptDescriptor myConceptJavaDefaultConstructorCall = createDescriptorForJavaDefaultConstructorCall();
  final ConceptDescriptor myConceptJavaDefaultConstructorSuperSpecifier = createDescriptorForJavaDefaultConstructorSuperSpecifier();
  final ConceptDescriptor myConceptJavaEnumConstantReference = createDescriptorForJavaEnumConstantReference();
  final ConceptDescriptor myConceptJavaMemberTarget = createDescriptorForJavaMemberTarget();
  final ConceptDescriptor myConceptJavaMethodCall = createDescriptorForJavaMethodCall();
  final ConceptDescriptor myConceptJavaMethodVariableReference = createDescriptorForJavaMethodVariableReference();
  final ConceptDescriptor myConceptJavaTypeVariableReferenceType = createDescriptorForJavaTypeVariableReferenceType();
  final ConceptDescriptor myConceptJavaVariableReference = createDescriptorForJavaVariableReference();
  /**
   * Turns concept ids and concepts into the small integer positions that getDescriptor switches on
   * and internalIndex returns; it is set up after the descriptor fields, and none of the factories
   * uses it.
   */
  private final LanguageConceptSwitch myIndexSwitch = new LanguageConceptSwitch();

  /**
   * All the work happens in the field initializers above, which run before this empty body, so a
   * new instance already holds every descriptor.
   */
  public StructureAspectDescriptor() {
  }

  @Override
  public void reportDependencies(jetbrains.mps.smodel.runtime.StructureAspectDescriptor.Dependencies deps) {
    // Names jetbrains.mps.lang.core by its two-part id as the extended language; the same id pair
    // is the target language of the member link built in createDescriptorForJavaMemberTarget.
    deps.extendedLanguage(-3554657779850784990L, -7236703803128771572L, "jetbrains.mps.lang.core");
  }

  @Override
  public Collection<ConceptDescriptor> getDescriptors() {
    // Returns a fixed-size list over the twelve fields in declaration order, matching the case
    // order in getDescriptor; a list from Arrays.asList throws UnsupportedOperationException on
    // add or remove.
    return Arrays.<ConceptDescriptor>asList(myConceptJavaAnnotation, myConceptJavaClassSuperSpecifier, myConceptJavaClassType, myConceptJavaConstructorSuperSpecifier, myConceptJavaDefaultConstructorCall, myConceptJavaDefaultConstructorSuperSpecifier, myConceptJavaEnumConstantReference, myConceptJavaMemberTarget, myConceptJavaMethodCall, myConceptJavaMethodVariableReference, myConceptJavaTypeVariableReferenceType, myConceptJavaVariableReference);
  }

  @Nullable
  @Override
  public ConceptDescriptor getDescriptor(SConceptId id) {
    // Case n returns the nth field in declaration order, so position 0 gives JavaAnnotation and 11
    // gives JavaVariableReference; any position outside 0 to 11 falls to default and yields null,
    // which callers must handle as the @Nullable marks.
    switch (myIndexSwitch.index(id)) {
      case 0:
        return myConceptJavaAnnotation;
      case 1:
        return myConceptJavaClassSuperSpecifier;
      case 2:
        return myConceptJavaClassType;
      case 3:
        return myConceptJavaConstructorSuperSpecifier;
      case 4:
        return myConceptJavaDefaultConstructorCall;
      case 5:
        return myConceptJavaDefaultConstructorSuperSpecifier;
      case 6:
        return myConceptJavaEnumConstantReference;
      case 7:
        return myConceptJavaMemberTarget;
      case 8:
        return myConceptJavaMethodCall;
      case 9:
        return myConceptJavaMethodVariableReference;
      case 10:
        return myConceptJavaTypeVariableReferenceType;
      case 11:
        return myConceptJavaVariableReference;
      default:
        return null;
    }
  }

  /**
   * Gives the same position the switch computes, but for a concept object rather than an id; being
   * package-private, only classes in this package can call it.
   */
  int internalIndex(SAbstractConcept c) {
    return myIndexSwitch.index(c);
  }

  /**
   * One of four concepts here with three super-concepts, all taken from the same language, and it
   * has one required reference link named annotation.
   */
  private static ConceptDescriptor createDescriptorForJavaAnnotation() {
    // The builder takes the language name, the concept name, the two halves of the language id
    // that every concept in this file shares, and the concept's own id, which also ends the origin
    // string below.
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin.javaRefs", "JavaAnnotation", -7039141424432856081L, -6553870019276823840L, 6586480095544166869L);
    b.class_(false, false, false);
    b.parent(7726075525814437080L, -8381206711511361911L, 4929770680970630542L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6565639133219057675L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2599447651060127508L);
    // The origin is a model reference, then a slash and the concept id, tying the descriptor to
    // its source node.
    b.origin("r:13d34207-1d05-4df8-92a6-7cde496142db(jetbrains.mps.kotlin.javaRefs.structure)/6586480095544166869");
    b.version(3);
    // associate adds a reference link by name and id, and target gives the referenced concept as a
    // language id pair plus concept id; optional(false) makes the reference required, and the link
    // id reappears as the link's origin.
    b.associate("annotation", 6586480095544359875L).target(-935030926396207931L, -6610165693999523818L, 1188206331916L).optional(false).origin("6586480095544359875").done();
    return b.create();
  }

  /**
   * Its single super-concept is used by no other concept here. Its classifier link has the same
   * target concept as the links in JavaClassType, JavaDefaultConstructorCall and
   * JavaDefaultConstructorSuperSpecifier, so all four refer to the same kind of node.
   */
  private static ConceptDescriptor createDescriptorForJavaClassSuperSpecifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin.javaRefs", "JavaClassSuperSpecifier", -7039141424432856081L, -6553870019276823840L, 1139611333302792698L);
    b.class_(false, false, false);
    b.parent(7726075525814437080L, -8381206711511361911L, 1806979145078452112L);
    b.origin("r:13d34207-1d05-4df8-92a6-7cde496142db(jetbrains.mps.kotlin.javaRefs.structure)/1139611333302792698");
    b.version(3);
    b.associate("classifier", 1139611333302806723L).target(-935030926396207931L, -6610165693999523818L, 1107461130800L).optional(false).origin("1139611333302806723").done();
    return b.create();
  }

  /**
   * The only concept here with a super-concept from a second language, the same language its
   * javaClass link points into; its other parent comes from the language that supplies every other
   * parent in this file.
   */
  private static ConceptDescriptor createDescriptorForJavaClassType() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin.javaRefs", "JavaClassType", -7039141424432856081L, -6553870019276823840L, 7565185111013327093L);
    b.class_(false, false, false);
    b.parent(7726075525814437080L, -8381206711511361911L, 8257079261604975865L);
    b.parent(-935030926396207931L, -6610165693999523818L, 7405920559687237502L);
    b.origin("r:13d34207-1d05-4df8-92a6-7cde496142db(jetbrains.mps.kotlin.javaRefs.structure)/7565185111013327093");
    b.version(3);
    b.associate("javaClass", 7565185111013327225L).target(-935030926396207931L, -6610165693999523818L, 1107461130800L).optional(false).origin("7565185111013327225").done();
    return b.create();
  }

  /**
   * Shares its single super-concept with JavaDefaultConstructorSuperSpecifier, but its required
   * constructor link targets a concept that no other link here uses.
   */
  private static ConceptDescriptor createDescriptorForJavaConstructorSuperSpecifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin.javaRefs", "JavaConstructorSuperSpecifier", -7039141424432856081L, -6553870019276823840L, 2420378304467696126L);
    b.class_(false, false, false);
    b.parent(7726075525814437080L, -8381206711511361911L, 1806979145077911564L);
    b.origin("r:13d34207-1d05-4df8-92a6-7cde496142db(jetbrains.mps.kotlin.javaRefs.structure)/2420378304467696126");
    b.version(3);
    b.associate("constructor", 2420378304467708925L).target(-935030926396207931L, -6610165693999523818L, 1068580123140L).optional(false).origin("2420378304467708925").done();
    return b.create();
  }

  /**
   * Has the same two super-concepts as the first two of JavaMethodCall, but its required
   * classifier link targets the concept shared by the other classifier links instead of the one
   * JavaMethodCall's method link uses.
   */
  private static ConceptDescriptor createDescriptorForJavaDefaultConstructorCall() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin.javaRefs", "JavaDefaultConstructorCall", -7039141424432856081L, -6553870019276823840L, 6585624606749620859L);
    b.class_(false, false, false);
    b.parent(7726075525814437080L, -8381206711511361911L, 6585624606759867575L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.origin("r:13d34207-1d05-4df8-92a6-7cde496142db(jetbrains.mps.kotlin.javaRefs.structure)/6585624606749620859");
    b.version(3);
    b.associate("classifier", 6585624606749620866L).target(-935030926396207931L, -6610165693999523818L, 1107461130800L).optional(false).origin("6585624606749620866").done();
    return b.create();
  }

  /**
   * Apart from its own name and ids, it differs from JavaConstructorSuperSpecifier only in its
   * required link, named classifier, and that link's target concept.
   */
  private static ConceptDescriptor createDescriptorForJavaDefaultConstructorSuperSpecifier() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin.javaRefs", "JavaDefaultConstructorSuperSpecifier", -7039141424432856081L, -6553870019276823840L, 6585624606750892678L);
    b.class_(false, false, false);
    b.parent(7726075525814437080L, -8381206711511361911L, 1806979145077911564L);
    b.origin("r:13d34207-1d05-4df8-92a6-7cde496142db(jetbrains.mps.kotlin.javaRefs.structure)/6585624606750892678");
    b.version(3);
    b.associate("classifier", 6585624606750892685L).target(-935030926396207931L, -6610165693999523818L, 1107461130800L).optional(false).origin("6585624606750892685").done();
    return b.create();
  }

  /**
   * Its two super-concepts are also the first and last of the three that JavaVariableReference
   * has; its required constant link targets a concept used by no other link here.
   */
  private static ConceptDescriptor createDescriptorForJavaEnumConstantReference() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin.javaRefs", "JavaEnumConstantReference", -7039141424432856081L, -6553870019276823840L, 2202586844974106911L);
    b.class_(false, false, false);
    b.parent(7726075525814437080L, -8381206711511361911L, 7009306070417638487L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373302L);
    b.origin("r:13d34207-1d05-4df8-92a6-7cde496142db(jetbrains.mps.kotlin.javaRefs.structure)/2202586844974106911");
    b.version(3);
    b.associate("constant", 2202586844974299756L).target(-935030926396207931L, -6610165693999523818L, 1083245299891L).optional(false).origin("2202586844974299756").done();
    return b.create();
  }

  /**
   * The only concept here whose link targets a concept in the extended language declared by
   * reportDependencies rather than in the language that every other link points into.
   */
  private static ConceptDescriptor createDescriptorForJavaMemberTarget() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin.javaRefs", "JavaMemberTarget", -7039141424432856081L, -6553870019276823840L, 8216400987860022767L);
    b.class_(false, false, false);
    b.parent(7726075525814437080L, -8381206711511361911L, 4069540482921489443L);
    b.origin("r:13d34207-1d05-4df8-92a6-7cde496142db(jetbrains.mps.kotlin.javaRefs.structure)/8216400987860022767");
    b.version(3);
    b.associate("member", 8216400987860024559L).target(-3554657779850784990L, -7236703803128771572L, 1169194658468L).optional(false).origin("8216400987860024559").done();
    return b.create();
  }

  /**
   * Has three super-concepts, and its required method link uses the same target concept as the
   * getter and setter links of JavaMethodVariableReference.
   */
  private static ConceptDescriptor createDescriptorForJavaMethodCall() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin.javaRefs", "JavaMethodCall", -7039141424432856081L, -6553870019276823840L, 2420378304458348492L);
    b.class_(false, false, false);
    b.parent(7726075525814437080L, -8381206711511361911L, 6585624606759867575L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373302L);
    b.origin("r:13d34207-1d05-4df8-92a6-7cde496142db(jetbrains.mps.kotlin.javaRefs.structure)/2420378304458348492");
    b.version(3);
    b.associate("method", 2420378304458348798L).target(-935030926396207931L, -6610165693999523818L, 1068580123132L).optional(false).origin("2420378304458348798").done();
    return b.create();
  }

  /**
   * Combines three super-concepts with the only property in this file and two links to the same
   * target concept, one required and one optional.
   */
  private static ConceptDescriptor createDescriptorForJavaMethodVariableReference() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin.javaRefs", "JavaMethodVariableReference", -7039141424432856081L, -6553870019276823840L, 3848791341541232635L);
    b.class_(false, false, false);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373302L);
    b.parent(7726075525814437080L, -8381206711511361911L, 6504375734615444012L);
    b.origin("r:13d34207-1d05-4df8-92a6-7cde496142db(jetbrains.mps.kotlin.javaRefs.structure)/3848791341541232635");
    b.version(3);
    // visibleName is stored as a string; it is the only property any concept here declares.
    b.property("visibleName", 3848791341541485832L).type(PrimitiveTypeId.STRING).origin("3848791341541485832").done();
    b.associate("getter", 3848791341541234508L).target(-935030926396207931L, -6610165693999523818L, 1068580123132L).optional(false).origin("3848791341541234508").done();
    // setter is the only link in this file marked optional(true), so a node may leave it unset
    // while getter must always be filled.
    b.associate("setter", 8657391497894800413L).target(-935030926396207931L, -6610165693999523818L, 1068580123132L).optional(true).origin("8657391497894800413").done();
    return b.create();
  }

  /**
   * Its single super-concept is not shared with any other concept here, and its required
   * typeVariable link targets a concept no other link uses.
   */
  private static ConceptDescriptor createDescriptorForJavaTypeVariableReferenceType() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin.javaRefs", "JavaTypeVariableReferenceType", -7039141424432856081L, -6553870019276823840L, 8257079261601669994L);
    b.class_(false, false, false);
    b.parent(7726075525814437080L, -8381206711511361911L, 5692660834331586340L);
    b.origin("r:13d34207-1d05-4df8-92a6-7cde496142db(jetbrains.mps.kotlin.javaRefs.structure)/8257079261601669994");
    b.version(3);
    b.associate("typeVariable", 8257079261601669997L).target(-935030926396207931L, -6610165693999523818L, 1109279763828L).optional(false).origin("8257079261601669997").done();
    return b.create();
  }

  /**
   * Has three super-concepts, two of them shared with JavaEnumConstantReference, and its required
   * variable link targets a concept that no other link in this file uses.
   */
  private static ConceptDescriptor createDescriptorForJavaVariableReference() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin.javaRefs", "JavaVariableReference", -7039141424432856081L, -6553870019276823840L, 5016903245542350786L);
    b.class_(false, false, false);
    b.parent(7726075525814437080L, -8381206711511361911L, 7009306070417638487L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L);
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373302L);
    b.origin("r:13d34207-1d05-4df8-92a6-7cde496142db(jetbrains.mps.kotlin.javaRefs.structure)/5016903245542350786");
    b.version(3);
    b.associate("variable", 5016903245542384507L).target(-935030926396207931L, -6610165693999523818L, 1068431474542L).optional(false).origin("5016903245542384507").done();
    return b.create();
  }
}
