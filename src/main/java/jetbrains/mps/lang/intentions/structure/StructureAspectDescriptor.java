/*
 * Registers the structure of the language named "jetbrains.mps.lang.intentions", a set of nineteen
 * concept descriptors, with the runtime through a BaseStructureAspectDescriptor subclass. Each
 * descriptor is built once per instance by a private static factory that drives a
 * ConceptDescriptorBuilder2 through supertypes, properties, references, children, kind and alias,
 * then calls create(). Callers reach the descriptors either all at once through getDescriptors or
 * one at a time through getDescriptor, which turns a concept id into a small index with a
 * LanguageConceptSwitch and picks the matching field. Concepts in this language refer to each
 * other by repeating the same three long values that each target concept's own builder was given.
 */
package jetbrains.mps.lang.intentions.structure;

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

/**
 * Holds no mutable state after construction: the descriptor fields and the index switch are final
 * and set by field initializers, so the lookup methods only read them.
 */
public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {
  /**
   * Package-private final fields, one per concept, declared in alphabetical order of concept name;
   * getDescriptors and the case list in getDescriptor rely on that same order. The factories are
   * static and read no instance state, so the order in which these initializers run does not
   * matter.
   */
  final ConceptDescriptor myConceptBaseIntentionDeclaration = createDescriptorForBaseIntentionDeclaration();
  final ConceptDescriptor myConceptChildFilterFunction = createDescriptorForChildFilterFunction();
  final ConceptDescriptor myConceptConceptFunctionParameter_childNode = createDescriptorForConceptFunctionParameter_childNode();
  final ConceptDescriptor myConceptConceptFunctionParameter_node = createDescriptorForConceptFunctionParameter_node();
  final ConceptDescriptor myConceptDescriptionBlock = createDescriptorForDescriptionBlock();
  final ConceptDescriptor myConceptErrorIntentionPriority = createDescriptorForErrorIntentionPriority();
  final ConceptDescriptor myConceptExecuteBlock = createDescriptorForExecuteBlock();
  final ConceptDescriptor myConceptForConceptMethodParameter = createDescriptorForForConceptMethodParameter();
  final ConceptDescriptor myConceptIntention = createDescriptorForIntention();
  final ConceptDescriptor myConceptIntentionDeclaration = createDescriptorForIntentionDeclaration();
  final ConceptDescriptor myConceptIntentionParameter = createDescriptorForIntentionParameter();
  final ConceptDescriptor myConceptIntentionPriority = createDescriptorForIntentionPriority();
  final ConceptDescriptor myConceptIsApplicableBlock = createDescriptorForIsApplicableBlock();
  final ConceptDescriptor myConceptParameter = createDescriptorForParameter();
  final ConceptDescriptor myConceptParameterizedDescriptionBlock = createDescriptorForParameterizedDescriptionBlock();
  final ConceptDescriptor myConceptParameterizedExecuteBlock = createDescriptorForParameterizedExecuteBlock();
  final ConceptDescriptor myConceptParameterizedIntentionDeclaration = createDescriptorForParameterizedIntentionDeclaration();
  final ConceptDescriptor myConceptQueryBlock = createDescriptorForQueryBlock();
  final ConceptDescriptor myConceptSurroundWithIntentionDeclaration = createDescriptorForSurroundWithIntentionDeclaration();

  /**
   * Turns a concept id or concept into an int index; getDescriptor and internalIndex both rely on
   * it, and the cases below assume its numbering matches the field order.
   */
  private final LanguageConceptSwitch myIndexSwitch = new LanguageConceptSwitch();

  /**
   * Declares the languages this one builds on: jetbrains.mps.lang.core is extended, and
   * jetbrains.mps.baseLanguage is both extended and aggregated. The id pairs passed here are the
   * same pairs used below in the super_ and parent calls that point at concepts of those
   * languages.
   */
  public void reportDependencies(Dependencies deps) {
    deps.extendedLanguage(-3554657779850784990L, -7236703803128771572L, "jetbrains.mps.lang.core");
    deps.extendedLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage");
    // BaseLanguage is reported twice with identical ids, once per relation, because extending and
    // aggregating are declared by separate calls.
    deps.aggregatedLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage");
  }
  /**
   * Arrays.asList returns a fixed-size list backed by a new array, so a caller that tries to add
   * or remove an element gets an UnsupportedOperationException. The list holds the same nineteen
   * objects as the fields, in field order.
   */
  public Collection<ConceptDescriptor> getDescriptors() {
    return Arrays.asList(myConceptBaseIntentionDeclaration, myConceptChildFilterFunction, myConceptConceptFunctionParameter_childNode, myConceptConceptFunctionParameter_node, myConceptDescriptionBlock, myConceptErrorIntentionPriority, myConceptExecuteBlock, myConceptForConceptMethodParameter, myConceptIntention, myConceptIntentionDeclaration, myConceptIntentionParameter, myConceptIntentionPriority, myConceptIsApplicableBlock, myConceptParameter, myConceptParameterizedDescriptionBlock, myConceptParameterizedExecuteBlock, myConceptParameterizedIntentionDeclaration, myConceptQueryBlock, myConceptSurroundWithIntentionDeclaration);
  }

  /**
   * Maps a concept id to its descriptor, or returns null when the id does not belong to this
   * language.
   */
  @Nullable
  public ConceptDescriptor getDescriptor(SConceptId id) {
    // Cases 0 to 18 follow the field order exactly; for example index 9 yields the
    // IntentionDeclaration descriptor. Adding a concept means adding a field, a list entry and a
    // case, in the positions the switch assigns.
    switch (myIndexSwitch.index(id)) {
      case 0:
        return myConceptBaseIntentionDeclaration;
      case 1:
        return myConceptChildFilterFunction;
      case 2:
        return myConceptConceptFunctionParameter_childNode;
      case 3:
        return myConceptConceptFunctionParameter_node;
      case 4:
        return myConceptDescriptionBlock;
      case 5:
        return myConceptErrorIntentionPriority;
      case 6:
        return myConceptExecuteBlock;
      case 7:
        return myConceptForConceptMethodParameter;
      case 8:
        return myConceptIntention;
      case 9:
        return myConceptIntentionDeclaration;
      case 10:
        return myConceptIntentionParameter;
      case 11:
        return myConceptIntentionPriority;
      case 12:
        return myConceptIsApplicableBlock;
      case 13:
        return myConceptParameter;
      case 14:
        return myConceptParameterizedDescriptionBlock;
      case 15:
        return myConceptParameterizedExecuteBlock;
      case 16:
        return myConceptParameterizedIntentionDeclaration;
      case 17:
        return myConceptQueryBlock;
      case 18:
        return myConceptSurroundWithIntentionDeclaration;
      // Any index outside 0 to 18 drops out of the switch and reaches the null return below.
      default:
    }
    return null;
  }

  /**
   * Package-private counterpart of getDescriptor that takes an SAbstractConcept instead of an
   * SConceptId and returns the raw switch index rather than a descriptor.
   */
  int internalIndex(SAbstractConcept c) {
    return myIndexSwitch.index(c);
  }

  /**
   * Builds the shared base of the intention declarations. IntentionDeclaration and
   * SurroundWithIntentionDeclaration both name it as super_, so the two properties, the reference
   * and the four children declared here are inherited by both.
   */
  private static ConceptDescriptor createDescriptorForBaseIntentionDeclaration() {
    // The first two longs are the same pair every concept of this language passes; the third is
    // this concept's own value, and it reappears as the super_ target in the two concepts that
    // extend it.
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.intentions", "BaseIntentionDeclaration", -2906742361791184688L, -8921219390863794400L, 2522969319638091381L);
    builder.class_(false, false, false);
    builder.parent(-935030926396207931L, -6610165693999523818L, 1212170275853L);
    builder.parent(-99792949465233975L, -5897283353115830529L, 4844813484172611384L);
    builder.parent(-4094437568663370681L, -8968368868337559369L, 2621449412040133764L);
    builder.parent(-3554657779850784990L, -7236703803128771572L, 1319728274784973096L);
    // The origin string ends with "/" followed by the decimal form of the concept's third id; each
    // property, reference and child below repeats its own id the same way.
    builder.origin("r:00000000-0000-4000-0000-011c89590353(jetbrains.mps.lang.intentions.structure)/2522969319638091381");
    builder.version(2);
    // Both properties are typed PrimitiveTypeId.BOOLEAN. Each chain must end with done() before
    // the builder is used for the next member.
    builder.property("isErrorIntention", 2522969319638091385L)
      .type(PrimitiveTypeId.BOOLEAN)
      .origin("2522969319638091385")
      .done();
    builder.property("isAvailableInChildNodes", 2522969319638091386L)
      .type(PrimitiveTypeId.BOOLEAN)
      .origin("2522969319638091386")
      .done();
    // A required reference named forConcept, aimed at a concept of another language identified by
    // a different id pair.
    builder.associate("forConcept", 2522969319638198290L)
      .target(-4094437568663370681L, -8968368868337559369L, 1169125787135L)
      .optional(false)
      .origin("2522969319638198290")
      .done();
    // A required single child whose target id matches the DescriptionBlock factory, so every
    // declaration must contain exactly one description function.
    builder.aggregate("descriptionFunction", 2522969319638093993L)
      .target(-2906742361791184688L, -8921219390863794400L, 1192794782375L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("2522969319638093993")
      .done();
    // An optional single child pointing at ChildFilterFunction, matched by its third id.
    builder.aggregate("childFilterFunction", 2522969319638093994L)
      .target(-2906742361791184688L, -8921219390863794400L, 3618415754251190715L)
      .optional(true)
      .ordered(true)
      .multiple(false)
      .origin("2522969319638093994")
      .done();
    // An optional single child pointing at IsApplicableBlock, so a declaration may leave out its
    // applicability check.
    builder.aggregate("isApplicableFunction", 2522969319638093995L)
      .target(-2906742361791184688L, -8921219390863794400L, 1192795771125L)
      .optional(true)
      .ordered(true)
      .multiple(false)
      .origin("2522969319638093995")
      .done();
    // A required single child pointing at ExecuteBlock; together with descriptionFunction this is
    // one of the two children a declaration must always have.
    builder.aggregate("executeFunction", 2522969319638198291L)
      .target(-2906742361791184688L, -8921219390863794400L, 1192795911897L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("2522969319638198291")
      .done();
    // Kind INTERFACE with GLOBAL scope, the same pair given to IntentionDeclaration,
    // SurroundWithIntentionDeclaration, ParameterizedIntentionDeclaration, Intention, Parameter
    // and ForConceptMethodParameter.
    builder.kind(ConceptKind.INTERFACE, StaticScope.GLOBAL);
    return builder.create();
  }
  /**
   * A baseLanguage ConceptFunction subtype with no members of its own; its alias "child filter
   * function" is what this concept is shown as. The childFilterFunction child of
   * BaseIntentionDeclaration refers to it.
   */
  private static ConceptDescriptor createDescriptorForChildFilterFunction() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.intentions", "ChildFilterFunction", -2906742361791184688L, -8921219390863794400L, 3618415754251190715L);
    builder.class_(false, false, false);
    builder.super_("jetbrains.mps.baseLanguage.structure.ConceptFunction", -935030926396207931L, -6610165693999523818L, 1137021947720L);
    builder.origin("r:00000000-0000-4000-0000-011c89590353(jetbrains.mps.lang.intentions.structure)/3618415754251190715");
    builder.version(2);
    builder.kind(ConceptKind.INTERFACE, StaticScope.NONE);
    builder.alias("child filter function");
    return builder.create();
  }
  /**
   * A ConceptFunctionParameter subtype with alias "childNode". Like the other parameter concepts
   * here, it uses kind NORMAL and scope NONE, unlike the function blocks, which use INTERFACE.
   */
  private static ConceptDescriptor createDescriptorForConceptFunctionParameter_childNode() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.intentions", "ConceptFunctionParameter_childNode", -2906742361791184688L, -8921219390863794400L, 3618415754251192144L);
    builder.class_(false, false, false);
    builder.super_("jetbrains.mps.baseLanguage.structure.ConceptFunctionParameter", -935030926396207931L, -6610165693999523818L, 1107135704075L);
    builder.origin("r:00000000-0000-4000-0000-011c89590353(jetbrains.mps.lang.intentions.structure)/3618415754251192144");
    builder.version(2);
    builder.kind(ConceptKind.NORMAL, StaticScope.NONE);
    builder.alias("childNode");
    return builder.create();
  }
  /**
   * A second ConceptFunctionParameter subtype, aliased "node". Its third id is much smaller than
   * that of the childNode parameter, but the index order follows concept names, not ids.
   */
  private static ConceptDescriptor createDescriptorForConceptFunctionParameter_node() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.intentions", "ConceptFunctionParameter_node", -2906742361791184688L, -8921219390863794400L, 1192796902958L);
    builder.class_(false, false, false);
    builder.super_("jetbrains.mps.baseLanguage.structure.ConceptFunctionParameter", -935030926396207931L, -6610165693999523818L, 1107135704075L);
    builder.origin("r:00000000-0000-4000-0000-011c89590353(jetbrains.mps.lang.intentions.structure)/1192796902958");
    builder.version(2);
    builder.kind(ConceptKind.NORMAL, StaticScope.NONE);
    builder.alias("node");
    return builder.create();
  }
  /**
   * A ConceptFunction subtype aliased "description". ParameterizedDescriptionBlock extends it and
   * reuses the same alias, so the two concepts share a display name.
   */
  private static ConceptDescriptor createDescriptorForDescriptionBlock() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.intentions", "DescriptionBlock", -2906742361791184688L, -8921219390863794400L, 1192794782375L);
    builder.class_(false, false, false);
    builder.super_("jetbrains.mps.baseLanguage.structure.ConceptFunction", -935030926396207931L, -6610165693999523818L, 1137021947720L);
    builder.origin("r:00000000-0000-4000-0000-011c89590353(jetbrains.mps.lang.intentions.structure)/1192794782375");
    builder.version(2);
    builder.kind(ConceptKind.INTERFACE, StaticScope.NONE);
    builder.alias("description");
    return builder.create();
  }
  /**
   * The only concrete priority concept. It names IntentionPriority as a parent by that concept's
   * third id and is the target of Intention's priority child.
   */
  private static ConceptDescriptor createDescriptorForErrorIntentionPriority() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.intentions", "ErrorIntentionPriority", -2906742361791184688L, -8921219390863794400L, 6431842707461916181L);
    builder.class_(false, false, false);
    // Names IntentionPriority as a parent (third id ...183). This builder makes no kind call, so
    // whatever kind the builder assigns by default applies.
    builder.parent(-2906742361791184688L, -8921219390863794400L, 6431842707461916183L);
    builder.origin("r:00000000-0000-4000-0000-011c89590353(jetbrains.mps.lang.intentions.structure)/6431842707461916181");
    builder.version(2);
    builder.alias("error");
    return builder.create();
  }
  /**
   * A ConceptFunction subtype aliased "execute"; ParameterizedExecuteBlock extends it with the
   * same alias.
   */
  private static ConceptDescriptor createDescriptorForExecuteBlock() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.intentions", "ExecuteBlock", -2906742361791184688L, -8921219390863794400L, 1192795911897L);
    builder.class_(false, false, false);
    builder.super_("jetbrains.mps.baseLanguage.structure.ConceptFunction", -935030926396207931L, -6610165693999523818L, 1137021947720L);
    builder.origin("r:00000000-0000-4000-0000-011c89590353(jetbrains.mps.lang.intentions.structure)/1192795911897");
    builder.version(2);
    builder.kind(ConceptKind.INTERFACE, StaticScope.NONE);
    builder.alias("execute");
    return builder.create();
  }
  /**
   * A ParameterDeclaration subtype with no members or alias of its own. It is built with kind
   * INTERFACE and GLOBAL scope instead of the NORMAL kind the function parameters use.
   */
  private static ConceptDescriptor createDescriptorForForConceptMethodParameter() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.intentions", "ForConceptMethodParameter", -2906742361791184688L, -8921219390863794400L, 4958616572666404607L);
    builder.class_(false, false, false);
    builder.super_("jetbrains.mps.baseLanguage.structure.ParameterDeclaration", -935030926396207931L, -6610165693999523818L, 1068498886292L);
    builder.origin("r:00000000-0000-4000-0000-011c89590353(jetbrains.mps.lang.intentions.structure)/4958616572666404607");
    builder.version(2);
    builder.kind(ConceptKind.INTERFACE, StaticScope.GLOBAL);
    return builder.create();
  }
  /**
   * Builds a ClassConcept subtype aliased "Universal Intention". It is separate from
   * BaseIntentionDeclaration and declares its own forConcept reference with a different member id,
   * so the two cannot be treated as the same link.
   */
  private static ConceptDescriptor createDescriptorForIntention() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.intentions", "Intention", -2906742361791184688L, -8921219390863794400L, 8214474548715792907L);
    // Like the three declaration concepts, it passes true as the third class_ flag, while all
    // other class_ calls here pass false.
    builder.class_(false, false, true);
    // Besides the ClassConcept supertype, it lists two parents: one from a language outside this
    // file's dependency list and the same baseLanguage parent that BaseIntentionDeclaration names
    // first.
    builder.super_("jetbrains.mps.baseLanguage.structure.ClassConcept", -935030926396207931L, -6610165693999523818L, 1068390468198L);
    builder.parent(-4047124328593011742L, -4867279722304451481L, 1055884086724924397L);
    builder.parent(-935030926396207931L, -6610165693999523818L, 1212170275853L);
    builder.origin("r:00000000-0000-4000-0000-011c89590353(jetbrains.mps.lang.intentions.structure)/8214474548715792907");
    builder.version(2);
    // A required reference that aims at the same target concept as BaseIntentionDeclaration's
    // forConcept.
    builder.associate("forConcept", 75717156636551009L)
      .target(-4094437568663370681L, -8968368868337559369L, 1169125787135L)
      .optional(false)
      .origin("75717156636551009")
      .done();
    // An optional single child typed by ErrorIntentionPriority's id (...181), not by the
    // IntentionPriority interface (...183). Only the error priority concept therefore fits here.
    builder.aggregate("priority", 6431842707461916273L)
      .target(-2906742361791184688L, -8921219390863794400L, 6431842707461916181L)
      .optional(true)
      .ordered(true)
      .multiple(false)
      .origin("6431842707461916273")
      .done();
    builder.kind(ConceptKind.INTERFACE, StaticScope.GLOBAL);
    builder.alias("Universal Intention");
    return builder.create();
  }
  /**
   * Extends BaseIntentionDeclaration and adds no members, so its structure comes entirely from
   * that base. ParameterizedIntentionDeclaration in turn extends it.
   */
  private static ConceptDescriptor createDescriptorForIntentionDeclaration() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.intentions", "IntentionDeclaration", -2906742361791184688L, -8921219390863794400L, 1192794744107L);
    builder.class_(false, false, true);
    builder.super_("jetbrains.mps.lang.intentions.structure.BaseIntentionDeclaration", -2906742361791184688L, -8921219390863794400L, 2522969319638091381L);
    builder.origin("r:00000000-0000-4000-0000-011c89590353(jetbrains.mps.lang.intentions.structure)/1192794744107");
    builder.version(2);
    builder.kind(ConceptKind.INTERFACE, StaticScope.GLOBAL);
    builder.alias("Intention");
    return builder.create();
  }
  /**
   * A ConceptFunctionParameter subtype aliased "parameter". QueryBlock carries the same alias,
   * although the two concepts are unrelated.
   */
  private static ConceptDescriptor createDescriptorForIntentionParameter() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.intentions", "IntentionParameter", -2906742361791184688L, -8921219390863794400L, 1240322627579L);
    builder.class_(false, false, false);
    builder.super_("jetbrains.mps.baseLanguage.structure.ConceptFunctionParameter", -935030926396207931L, -6610165693999523818L, 1107135704075L);
    builder.origin("r:00000000-0000-4000-0000-011c89590353(jetbrains.mps.lang.intentions.structure)/1240322627579");
    builder.version(2);
    builder.kind(ConceptKind.NORMAL, StaticScope.NONE);
    builder.alias("parameter");
    return builder.create();
  }
  /**
   * Declared with interface_() rather than class_, and with no kind, alias or members. Its only
   * role here is as the parent named by ErrorIntentionPriority.
   */
  private static ConceptDescriptor createDescriptorForIntentionPriority() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.intentions", "IntentionPriority", -2906742361791184688L, -8921219390863794400L, 6431842707461916183L);
    // interface_() replaces the class_ call that every other factory in this file makes.
    builder.interface_();
    builder.origin("r:00000000-0000-4000-0000-011c89590353(jetbrains.mps.lang.intentions.structure)/6431842707461916183");
    builder.version(2);
    return builder.create();
  }
  /**
   * A ConceptFunction subtype aliased "isApplicable", used as the optional isApplicableFunction
   * child of BaseIntentionDeclaration.
   */
  private static ConceptDescriptor createDescriptorForIsApplicableBlock() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.intentions", "IsApplicableBlock", -2906742361791184688L, -8921219390863794400L, 1192795771125L);
    builder.class_(false, false, false);
    builder.super_("jetbrains.mps.baseLanguage.structure.ConceptFunction", -935030926396207931L, -6610165693999523818L, 1137021947720L);
    builder.origin("r:00000000-0000-4000-0000-011c89590353(jetbrains.mps.lang.intentions.structure)/1192795771125");
    builder.version(2);
    builder.kind(ConceptKind.INTERFACE, StaticScope.NONE);
    builder.alias("isApplicable");
    return builder.create();
  }
  /**
   * Extends baseLanguage InstanceMethodDeclaration, adds a parent from a language outside this
   * file's dependency list, and requires a type child.
   */
  private static ConceptDescriptor createDescriptorForParameter() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.intentions", "Parameter", -2906742361791184688L, -8921219390863794400L, 7388353295030897530L);
    builder.class_(false, false, false);
    builder.super_("jetbrains.mps.baseLanguage.structure.InstanceMethodDeclaration", -935030926396207931L, -6610165693999523818L, 1068580123165L);
    builder.parent(-4047124328593011742L, -4867279722304451481L, 6478870542308708729L);
    builder.origin("r:00000000-0000-4000-0000-011c89590353(jetbrains.mps.lang.intentions.structure)/7388353295030897530");
    builder.version(2);
    // A required single child targeting a baseLanguage concept. It has the same target id as
    // QueryBlock's paramType, but here the child is mandatory where QueryBlock's is optional.
    builder.aggregate("parameterType", 7388353295030898576L)
      .target(-935030926396207931L, -6610165693999523818L, 1068431790189L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("7388353295030898576")
      .done();
    builder.kind(ConceptKind.INTERFACE, StaticScope.GLOBAL);
    return builder.create();
  }
  /**
   * Extends DescriptionBlock with no added members, keeping its alias and kind.
   */
  private static ConceptDescriptor createDescriptorForParameterizedDescriptionBlock() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.intentions", "ParameterizedDescriptionBlock", -2906742361791184688L, -8921219390863794400L, 1812109616120608865L);
    builder.class_(false, false, false);
    builder.super_("jetbrains.mps.lang.intentions.structure.DescriptionBlock", -2906742361791184688L, -8921219390863794400L, 1192794782375L);
    builder.origin("r:00000000-0000-4000-0000-011c89590353(jetbrains.mps.lang.intentions.structure)/1812109616120608865");
    builder.version(2);
    builder.kind(ConceptKind.INTERFACE, StaticScope.NONE);
    builder.alias("description");
    return builder.create();
  }
  /**
   * Extends ExecuteBlock with no added members, keeping its alias "execute" and kind.
   */
  private static ConceptDescriptor createDescriptorForParameterizedExecuteBlock() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.intentions", "ParameterizedExecuteBlock", -2906742361791184688L, -8921219390863794400L, 1812109616120795373L);
    builder.class_(false, false, false);
    builder.super_("jetbrains.mps.lang.intentions.structure.ExecuteBlock", -2906742361791184688L, -8921219390863794400L, 1192795911897L);
    builder.origin("r:00000000-0000-4000-0000-011c89590353(jetbrains.mps.lang.intentions.structure)/1812109616120795373");
    builder.version(2);
    builder.kind(ConceptKind.INTERFACE, StaticScope.NONE);
    builder.alias("execute");
    return builder.create();
  }
  /**
   * The deepest declaration here: its chain runs from IntentionDeclaration to
   * BaseIntentionDeclaration, so it inherits all of that base's links and adds one.
   */
  private static ConceptDescriptor createDescriptorForParameterizedIntentionDeclaration() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.intentions", "ParameterizedIntentionDeclaration", -2906742361791184688L, -8921219390863794400L, 1240395258925L);
    builder.class_(false, false, true);
    builder.super_("jetbrains.mps.lang.intentions.structure.IntentionDeclaration", -2906742361791184688L, -8921219390863794400L, 1192794744107L);
    builder.origin("r:00000000-0000-4000-0000-011c89590353(jetbrains.mps.lang.intentions.structure)/1240395258925");
    builder.version(2);
    // An optional child whose target id (1240316299033) matches QueryBlock; a declaration without
    // it still has every required child from BaseIntentionDeclaration.
    builder.aggregate("queryFunction", 1240395532443L)
      .target(-2906742361791184688L, -8921219390863794400L, 1240316299033L)
      .optional(true)
      .ordered(true)
      .multiple(false)
      .origin("1240395532443")
      .done();
    builder.kind(ConceptKind.INTERFACE, StaticScope.GLOBAL);
    builder.alias("Parameterized Intention");
    return builder.create();
  }
  /**
   * A ConceptFunction subtype aliased "parameter" that holds one optional type child.
   * ParameterizedIntentionDeclaration's queryFunction child refers to it.
   */
  private static ConceptDescriptor createDescriptorForQueryBlock() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.intentions", "QueryBlock", -2906742361791184688L, -8921219390863794400L, 1240316299033L);
    builder.class_(false, false, false);
    builder.super_("jetbrains.mps.baseLanguage.structure.ConceptFunction", -935030926396207931L, -6610165693999523818L, 1137021947720L);
    builder.origin("r:00000000-0000-4000-0000-011c89590353(jetbrains.mps.lang.intentions.structure)/1240316299033");
    builder.version(2);
    // Same target id as Parameter's parameterType, but optional here, so a query block may leave
    // its parameter type unset.
    builder.aggregate("paramType", 1240393479918L)
      .target(-935030926396207931L, -6610165693999523818L, 1068431790189L)
      .optional(true)
      .ordered(true)
      .multiple(false)
      .origin("1240393479918")
      .done();
    builder.kind(ConceptKind.INTERFACE, StaticScope.NONE);
    builder.alias("parameter");
    return builder.create();
  }
  /**
   * Extends BaseIntentionDeclaration with no added members, exactly as IntentionDeclaration does.
   * The two differ in this file only by name, id, origin and alias.
   */
  private static ConceptDescriptor createDescriptorForSurroundWithIntentionDeclaration() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.intentions", "SurroundWithIntentionDeclaration", -2906742361791184688L, -8921219390863794400L, 2522969319638198293L);
    builder.class_(false, false, true);
    builder.super_("jetbrains.mps.lang.intentions.structure.BaseIntentionDeclaration", -2906742361791184688L, -8921219390863794400L, 2522969319638091381L);
    builder.origin("r:00000000-0000-4000-0000-011c89590353(jetbrains.mps.lang.intentions.structure)/2522969319638198293");
    builder.version(2);
    builder.kind(ConceptKind.INTERFACE, StaticScope.GLOBAL);
    builder.alias("Surround-With Intention");
    return builder.create();
  }
}
