/*
 * Registers the structure of the language named jetbrains.mps.baseLanguage.kotlinRefs with the MPS
 * runtime. Eleven concept descriptors are built once, while this object is constructed, and are
 * then served by lookup. Each field initializer calls a static factory that feeds names,
 * identifier pairs, parents, links and properties to a ConceptDescriptorBuilder2 and returns its
 * result. getDescriptors hands out all eleven, while getDescriptor and internalIndex go through
 * one shared LanguageConceptSwitch whose numbering must follow the case order in getDescriptor.
 */
package jetbrains.mps.baseLanguage.kotlinRefs.structure;

import java.util.Arrays;
import java.util.Collection;

import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.ConceptKind;
import jetbrains.mps.smodel.runtime.StaticScope;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {

  /**
   * Each field is filled by a static factory during construction, so descriptors are built once
   * per instance and shared by every later lookup.
   */
  final ConceptDescriptor myConceptIKotlinFunctionCall = createDescriptorForIKotlinFunctionCall();
  final ConceptDescriptor myConceptIKotlinFunctionLikeCall = createDescriptorForIKotlinFunctionLikeCall();
  final ConceptDescriptor myConceptKotlinClassCreator = createDescriptorForKotlinClassCreator();
  final ConceptDescriptor myConceptKotlinClassifierType = createDescriptorForKotlinClassifierType();
  final ConceptDescriptor myConceptKotlinFileClassifierType = createDescriptorForKotlinFileClassifierType();
  final ConceptDescriptor myConceptKotlinFileReference = createDescriptorForKotlinFileReference();
  final ConceptDescriptor myConceptKotlinFunctionArgument = createDescriptorForKotlinFunctionArgument();
  final ConceptDescriptor myConceptKotlinFunctionCall = createDescriptorForKotlinFunctionCall();
  final ConceptDescriptor myConceptKotlinPropertyGetterCall = createDescriptorForKotlinPropertyGetterCall();
  final ConceptDescriptor myConceptKotlinPropertySetterCall = createDescriptorForKotlinPropertySetterCall();
  final ConceptDescriptor myConceptKotlinTypeParameterReference = createDescriptorForKotlinTypeParameterReference();
  /**
   * Used by both getDescriptor and internalIndex; its index numbers must match the case labels
   * below, where 0 is IKotlinFunctionCall and 10 is KotlinTypeParameterReference.
   */
  private final LanguageConceptSwitch myIndexSwitch = new LanguageConceptSwitch();


  /**
   * The baseLanguage identifier pair is reported twice, once as extended and once as aggregated;
   * the same pairs reappear below as owners of parent, super and target concepts.
   */
  public void reportDependencies(jetbrains.mps.smodel.runtime.StructureAspectDescriptor.Dependencies deps) {
    deps.extendedLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage");
    deps.extendedLanguage(-3554657779850784990L, -7236703803128771572L, "jetbrains.mps.lang.core");
    deps.aggregatedLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage");
  }

  public Collection<ConceptDescriptor> getDescriptors() {
    // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries; the order
    // mirrors the fields and the case numbers in getDescriptor.
    return Arrays.asList(myConceptIKotlinFunctionCall, myConceptIKotlinFunctionLikeCall, myConceptKotlinClassCreator, myConceptKotlinClassifierType, myConceptKotlinFileClassifierType, myConceptKotlinFileReference, myConceptKotlinFunctionArgument, myConceptKotlinFunctionCall, myConceptKotlinPropertyGetterCall, myConceptKotlinPropertySetterCall, myConceptKotlinTypeParameterReference);
  }

  @Nullable
  public ConceptDescriptor getDescriptor(SConceptId id) {
    // Any index outside 0 to 10 reaches default and yields null, which is why the method is marked
    // @Nullable.
    switch (myIndexSwitch.index(id)) {
      case 0:
        return myConceptIKotlinFunctionCall;
      case 1:
        return myConceptIKotlinFunctionLikeCall;
      case 2:
        return myConceptKotlinClassCreator;
      case 3:
        return myConceptKotlinClassifierType;
      case 4:
        return myConceptKotlinFileClassifierType;
      case 5:
        return myConceptKotlinFileReference;
      case 6:
        return myConceptKotlinFunctionArgument;
      case 7:
        return myConceptKotlinFunctionCall;
      case 8:
        return myConceptKotlinPropertyGetterCall;
      case 9:
        return myConceptKotlinPropertySetterCall;
      case 10:
        return myConceptKotlinTypeParameterReference;
      default:
        return null;
    }
  }

  /**
   * Same numbering as getDescriptor, but looked up from an SAbstractConcept rather than an
   * SConceptId; package-private, so only this package relies on it.
   */
  int internalIndex(SAbstractConcept c) {return myIndexSwitch.index(c);}


  private static ConceptDescriptor createDescriptorForIKotlinFunctionCall() {
    // Arguments are the language name, the concept name, the language identifier pair shared by
    // every concept here, and this concept's own id, which other descriptors reuse to point at it.
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.baseLanguage.kotlinRefs", "IKotlinFunctionCall", 2595658429747775020L, -7814960802394529622L, 1675356390019311662L);
    b.interface_();
    // The parent id equals IKotlinFunctionLikeCall's concept id, so this interface inherits
    // functionName, target and both argument lists.
    b.parent(2595658429747775020L, -7814960802394529622L, 1057254320149594355L);
    b.origin("r:c0bc7504-314a-4a6f-850a-c38847b9f916(jetbrains.mps.baseLanguage.kotlinRefs.structure)/1675356390019311662");
    b.version(3);

    // The specialize pair names IKotlinFunctionLikeCall's target link by concept id and link id,
    // so function narrows that inherited reference instead of adding a separate one.
    b.associate("function", 1675356390019315033L).target(7726075525814437080L, -8381206711511361911L, 3052653337675378475L).optional(true).origin("1675356390019315033").specialize(1057254320149594355L, 1068499141037L).done();
    return b.create();
  }


  private static ConceptDescriptor createDescriptorForIKotlinFunctionLikeCall() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.baseLanguage.kotlinRefs", "IKotlinFunctionLikeCall", 2595658429747775020L, -7814960802394529622L, 1057254320149594355L);
    b.interface_();
    b.parent(-935030926396207931L, -6610165693999523818L, 852005705577917641L);
    b.origin("r:c0bc7504-314a-4a6f-850a-c38847b9f916(jetbrains.mps.baseLanguage.kotlinRefs.structure)/1057254320149594355");
    b.version(3);

    b.property("functionName", 1675356390020153855L).type(PrimitiveTypeId.STRING).origin("1675356390020153855").done();

    // target is required and points to a concept from the language reported as
    // jetbrains.mps.lang.core; function and both variable links specialize it directly, and
    // constructor does so through function.
    b.associate("target", 1068499141037L).target(-3554657779850784990L, -7236703803128771572L, 1169194658468L).optional(false).origin("1068499141037").done();

    // An ordered, possibly empty list of KotlinFunctionArgument nodes, whose concept id matches
    // this target.
    b.aggregate("actualArgument", 1057254320149606623L).target(2595658429747775020L, -7814960802394529622L, 1057254320150665293L).optional(true).ordered(true).multiple(true).origin("1057254320149606623").done();

    // Takes the baseLanguage concept that KotlinClassifierType, KotlinFileClassifierType and
    // KotlinTypeParameterReference extend, so nodes of those three concepts fit here.
    b.aggregate("typeArgument", 1057254320149606624L).target(-935030926396207931L, -6610165693999523818L, 1068431790189L).optional(true).ordered(true).multiple(true).origin("1057254320149606624").done();
    return b.create();
  }


  private static ConceptDescriptor createDescriptorForKotlinClassCreator() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.baseLanguage.kotlinRefs", "KotlinClassCreator", 2595658429747775020L, -7814960802394529622L, 1057254320149555666L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1145552809883L);
    // Implementing IKotlinFunctionCall brings in the function link that constructor specializes
    // below.
    b.parent(2595658429747775020L, -7814960802394529622L, 1675356390019311662L);
    b.origin("r:c0bc7504-314a-4a6f-850a-c38847b9f916(jetbrains.mps.baseLanguage.kotlinRefs.structure)/1057254320149555666");
    b.version(3);

    // The specialize pair names IKotlinFunctionCall's function link, so constructor narrows
    // function, which in turn narrows target: two levels over the same inherited reference.
    b.associate("constructor", 1675356390019228812L).target(7726075525814437080L, -8381206711511361911L, 8100188086718178186L).optional(false).origin("1675356390019228812").specialize(1675356390019311662L, 1675356390019315033L).done();
    return b.create();
  }


  private static ConceptDescriptor createDescriptorForKotlinClassifierType() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.baseLanguage.kotlinRefs", "KotlinClassifierType", 2595658429747775020L, -7814960802394529622L, 7565185111013678188L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790189L);
    b.parent(-935030926396207931L, -6610165693999523818L, 4107091686347010317L);
    b.origin("r:c0bc7504-314a-4a6f-850a-c38847b9f916(jetbrains.mps.baseLanguage.kotlinRefs.structure)/7565185111013678188");
    b.version(3);

    b.associate("classifier", 7565185111013865248L).target(7726075525814437080L, -8381206711511361911L, 2993321679751545460L).optional(false).origin("7565185111013865248").done();

    // An ordered, optional list of the same baseLanguage concept that typeArgument holds.
    b.aggregate("parameter", 1109201940907L).target(-935030926396207931L, -6610165693999523818L, 1068431790189L).optional(true).ordered(true).multiple(true).origin("1109201940907").done();
    // Set after the links; the INTERFACE kind with GLOBAL static scope is given to exactly the
    // three type concepts in this file and to no other.
    b.kind(ConceptKind.INTERFACE, StaticScope.GLOBAL);
    return b.create();
  }


  private static ConceptDescriptor createDescriptorForKotlinFileClassifierType() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.baseLanguage.kotlinRefs", "KotlinFileClassifierType", 2595658429747775020L, -7814960802394529622L, 1387846870919537413L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790189L);
    // Unlike KotlinClassifierType, the parent comes from the identifier pair that also owns the
    // file, classifier and variable targets, not from baseLanguage.
    b.parent(7726075525814437080L, -8381206711511361911L, 2936055411798373441L);
    b.origin("r:c0bc7504-314a-4a6f-850a-c38847b9f916(jetbrains.mps.baseLanguage.kotlinRefs.structure)/1387846870919537413");
    b.version(3);

    b.associate("file", 1387846870919543631L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373673L).optional(false).origin("1387846870919543631").done();
    b.kind(ConceptKind.INTERFACE, StaticScope.GLOBAL);
    return b.create();
  }


  private static ConceptDescriptor createDescriptorForKotlinFileReference() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.baseLanguage.kotlinRefs", "KotlinFileReference", 2595658429747775020L, -7814960802394529622L, 1387846870919579610L);
    b.class_(false, false, false);
    // The superconcept is the one KotlinFunctionArgument's expression accepts, so a file reference
    // can serve as an argument expression.
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    b.origin("r:c0bc7504-314a-4a6f-850a-c38847b9f916(jetbrains.mps.baseLanguage.kotlinRefs.structure)/1387846870919579610");
    b.version(3);

    b.associate("file", 1387846870919582575L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373673L).optional(false).origin("1387846870919582575").done();
    return b.create();
  }


  private static ConceptDescriptor createDescriptorForKotlinFunctionArgument() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.baseLanguage.kotlinRefs", "KotlinFunctionArgument", 2595658429747775020L, -7814960802394529622L, 1057254320150665293L);
    b.class_(false, false, false);
    // No super_ is set, so the concept's shape comes only from this parent and its two links.
    b.parent(7726075525814437080L, -8381206711511361911L, 7591488621822670472L);
    b.origin("r:c0bc7504-314a-4a6f-850a-c38847b9f916(jetbrains.mps.baseLanguage.kotlinRefs.structure)/1057254320150665293");
    b.version(3);

    // parameter is optional while expression is required and single, so an argument may omit its
    // parameter but must carry exactly one expression.
    b.associate("parameter", 1675356390019153108L).target(7726075525814437080L, -8381206711511361911L, 7188675108981477346L).optional(true).origin("1675356390019153108").done();

    b.aggregate("expression", 1057254320150672467L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(false).ordered(true).multiple(false).origin("1057254320150672467").done();
    return b.create();
  }


  private static ConceptDescriptor createDescriptorForKotlinFunctionCall() {
    // Declares no links or properties of its own; everything it holds comes from
    // IKotlinFunctionCall through the second parent, and the first parent is shared with the
    // getter and setter calls.
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.baseLanguage.kotlinRefs", "KotlinFunctionCall", 2595658429747775020L, -7814960802394529622L, 2420378304458348492L);
    b.class_(false, false, false);
    b.parent(-935030926396207931L, -6610165693999523818L, 1197027803184L);
    b.parent(2595658429747775020L, -7814960802394529622L, 1675356390019311662L);
    b.origin("r:c0bc7504-314a-4a6f-850a-c38847b9f916(jetbrains.mps.baseLanguage.kotlinRefs.structure)/2420378304458348492");
    b.version(3);
    return b.create();
  }


  private static ConceptDescriptor createDescriptorForKotlinPropertyGetterCall() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.baseLanguage.kotlinRefs", "KotlinPropertyGetterCall", 2595658429747775020L, -7814960802394529622L, 5016903245542350786L);
    b.class_(false, false, false);
    b.parent(-935030926396207931L, -6610165693999523818L, 1197027803184L);
    b.parent(2595658429747775020L, -7814960802394529622L, 1057254320149594355L);
    b.origin("r:c0bc7504-314a-4a6f-850a-c38847b9f916(jetbrains.mps.baseLanguage.kotlinRefs.structure)/5016903245542350786");
    b.version(3);

    // Required and specializing target, so a getter call keeps a required reference just as
    // IKotlinFunctionLikeCall demands.
    b.associate("variable", 5016903245542384507L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373745L).optional(false).origin("5016903245542384507").specialize(1057254320149594355L, 1068499141037L).done();
    return b.create();
  }


  private static ConceptDescriptor createDescriptorForKotlinPropertySetterCall() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.baseLanguage.kotlinRefs", "KotlinPropertySetterCall", 2595658429747775020L, -7814960802394529622L, 3848791341541232635L);
    b.class_(false, false, false);
    b.parent(-935030926396207931L, -6610165693999523818L, 1197027803184L);
    b.parent(2595658429747775020L, -7814960802394529622L, 1057254320149594355L);
    b.origin("r:c0bc7504-314a-4a6f-850a-c38847b9f916(jetbrains.mps.baseLanguage.kotlinRefs.structure)/3848791341541232635");
    b.version(3);

    // Same target concept as the getter's variable, but a different link id and optional, so code
    // looking links up by id sees getter and setter variables as separate features.
    b.associate("variable", 1675356390019430238L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373745L).optional(true).origin("1675356390019430238").specialize(1057254320149594355L, 1068499141037L).done();
    return b.create();
  }


  private static ConceptDescriptor createDescriptorForKotlinTypeParameterReference() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.baseLanguage.kotlinRefs", "KotlinTypeParameterReference", 2595658429747775020L, -7814960802394529622L, 5494632093663706537L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790189L);
    b.parent(-935030926396207931L, -6610165693999523818L, 4107091686347010317L);
    b.origin("r:c0bc7504-314a-4a6f-850a-c38847b9f916(jetbrains.mps.baseLanguage.kotlinRefs.structure)/5494632093663706537");
    b.version(3);

    // Required; together with the baseLanguage superconcept and the kind call, this concept is
    // built like KotlinClassifierType apart from having one reference and no parameter list.
    b.associate("typeParameter", 5494632093663710266L).target(7726075525814437080L, -8381206711511361911L, 2936055411798373645L).optional(false).origin("5494632093663710266").done();
    b.kind(ConceptKind.INTERFACE, StaticScope.GLOBAL);
    return b.create();
  }
}
