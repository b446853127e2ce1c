/*
 * Implements the behavior methods of the Kotlin-smodel ConceptType concept and dispatches calls to
 * them. Each method is registered as an SMethod descriptor, and its position in BH_METHODS selects
 * the switch case in the two invokeSpecial0 overloads: one for node-level calls and one for
 * concept-level calls. visitHierarchy walks a concept type's supertypes by building fresh,
 * detached ConceptType nodes for each superconcept. When a concept has no superconcepts, the walk
 * goes to the fixed base concept pointer, and from there to the Java type SAbstractConcept.
 * populateTypeSignatures reuses getBehaviorMethods to publish static behavior methods as function
 * signatures.
 */
package jetbrains.mps.kotlin.smodel.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.baseLanguage.closures.runtime.YieldingIterator;
import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;
import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.kotlin.api.members.SignatureCollector;
import jetbrains.mps.kotlin.api.members.SuperTypesVisitor;
import jetbrains.mps.kotlin.api.types.identifiers.TypeKey;
import jetbrains.mps.kotlin.behavior.IType__BehaviorDescriptor;
import jetbrains.mps.kotlin.signatures.FunctionSignature;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModuleOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.lang.structure.behavior.AbstractConceptDeclaration__BehaviorDescriptor;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.persistence.PersistenceFacade;

public final class ConceptType__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * The concept this descriptor serves; every SMethod below is built against it and getConcept
   * returns it.
   */
  private static final SAbstractConcept CONCEPT = CONCEPTS.ConceptType$Jb;

  /**
   * invokeSpecial0 finds an SMethod by its index in BH_METHODS, so the order of that list, not the
   * order of these fields, fixes each method's dispatch case.
   */
  public static final SMethod<Void> visitHierarchy_id5q426iHtYvR = new SMethodBuilder(new SJavaCompoundTypeImpl(Void.class)).name("visitHierarchy").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6234117012687677431L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(SuperTypesVisitor.class, "")});
  /**
   * Built with an Object return type although it is used as Iterable<SNode>, so
   * populateTypeSignatures casts the result through a raw Iterable.
   */
  static final SMethod<Iterable<SNode>> getBehaviorMethods_id6IkKv2hCcXi = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getBehaviorMethods").modifiers(0, AccessPrivileges.PRIVATE).concept(CONCEPT).baseMethodId(7752034097591013202L).languageId(-5834699066523825830L, -1488743189847850098L).build2(new SParameter[0]);
  public static final SMethod<Void> populateTypeSignatures_id5q426iHK5S9 = new SMethodBuilder(new SJavaCompoundTypeImpl(Void.class)).name("populateTypeSignatures").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6234117012692426249L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(SignatureCollector.class, "")});
  public static final SMethod<String> toString_id4nn3FPlZH$r = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("toString").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5032507314964191515L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(boolean.class, "")});
  public static final SMethod<TypeKey> shallowId_idJmO2PmZtH5 = new SMethodBuilder(new SJavaCompoundTypeImpl(TypeKey.class)).name("shallowId").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(853098072584870725L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * The only concept-level method here: it is called with an SAbstractConcept instead of a node,
   * so only the concept overload of invokeSpecial0 handles it.
   */
  public static final SMethod<Boolean> isExpression_id2J12cYi1t5p = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isExpression").modifiers(9, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3152810901737165145L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);


  /**
   * Package-private, so instances come only from code in this package.
   */
  ConceptType__BehaviorDescriptor() {
  }
  /**
   * Empty: a ConceptType node needs no setup, and initNode calls this regardless of the
   * constructor used.
   */
  private static void ___init___(@NotNull final SNode __thisNode__) {
  }
  static void visitHierarchy_id5q426iHtYvR(@NotNull final SNode __thisNode__, final SuperTypesVisitor visitor) {
    // If enterType returns false, neither the supertypes nor exitType are visited, so every
    // exitType call is paired with an accepted enterType.
    if (visitor.enterType(__thisNode__)) {
      // BaseConcept has no superconcepts; its supertype is the Java type SAbstractConcept
      if (SLinkOperations.hasPointer(__thisNode__, LINKS.concept$PItp, new SNodePointer("r:00000000-0000-4000-0000-011c89590288(jetbrains.mps.lang.core.structure)", "1133920641626"))) {
        // A new, detached JavaClassType node referencing SAbstractConcept is handed to IType's
        // visitHierarchy, which carries the walk into the Java type hierarchy.
        SNode superConceptType = SConceptOperations.createNewNode(CONCEPTS.JavaClassType$Cs);
        SLinkOperations.setPointer(superConceptType, LINKS.javaClass$CQOW, new SNodePointer("8865b7a8-5271-43d3-884c-6fd1d9cfdd34/java:org.jetbrains.mps.openapi.language(MPS.OpenAPI/)", "~SAbstractConcept"));
        IType__BehaviorDescriptor.visitHierarchy_id5q426iHtYvR.invoke(superConceptType, visitor);
      } else {
        // Goes through a raw List because invoke returns an untyped result.
        final List<SNode> superConcepts = (List<SNode>) ((List) AbstractConceptDeclaration__BehaviorDescriptor.getImmediateSuperconcepts_idhMuxyK2.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.concept$PItp)));
        // A concept that extends nothing gets the base concept type as its supertype, which in
        // turn leads to SAbstractConcept. For a concept Foo with no extends, the walk runs Foo,
        // then the base concept, then SAbstractConcept.
        if (ListSequence.fromList(superConcepts).isEmpty()) {
          IType__BehaviorDescriptor.visitHierarchy_id5q426iHtYvR.invoke(createBaseConceptType(), visitor);
        } else {
          for (final SNode superconcept : ListSequence.fromList(superConcepts)) {
            // Each superconcept is wrapped in its own new ConceptType node, so the walk continues
            // from that node and may visit a shared ancestor once per path.
            IType__BehaviorDescriptor.visitHierarchy_id5q426iHtYvR.invoke(createConceptType(superconcept), visitor);
          }
        }
      }
      // Runs only after all supertypes have been entered and exited.
      visitor.exitType(__thisNode__);
    }
  }
  /**
   * Returns only those methods of the concept's behavior that reference an overridden method or
   * are static. Other methods are dropped.
   */
  static Iterable<SNode> getBehaviorMethods_id6IkKv2hCcXi(@NotNull final SNode __thisNode__) {
    // The behavior aspect is read from the module that owns the model of the referenced concept
    // declaration, not from this node's own model.
    SModel behAspectModel = SModuleOperations.getAspect(SNodeOperations.getModel(SLinkOperations.getTarget(__thisNode__, LINKS.concept$PItp)).getModule(), "behavior");
    // The concept's aspect in that model is cast to ConceptBehavior, and only its method children
    // are kept after the filter.
    return ListSequence.fromList(SLinkOperations.getChildren(SNodeOperations.cast((SNode) AbstractConceptDeclaration__BehaviorDescriptor.findConceptAspect_id7g4OXB0yku$.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.concept$PItp), behAspectModel), CONCEPTS.ConceptBehavior$2), LINKS.method$w_in)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        // Either condition is enough: a method passes if it overrides something or if it is
        // static.
        return SLinkOperations.getTarget(it, LINKS.overriddenMethod$quKH) != null || SPropertyOperations.getBoolean(it, PROPS.isStatic$JhJe);
      }
    });
  }
  static void populateTypeSignatures_id5q426iHK5S9(@NotNull final SNode __thisNode__, final SignatureCollector visitor) {
    // Only static methods are kept here; overriding instance methods from getBehaviorMethods are
    // dropped.
    Iterable<SNode> methods = Sequence.fromIterable(((Iterable<SNode>) ((Iterable)getBehaviorMethods_id6IkKv2hCcXi.invokeSpecial(__thisNode__))))
        .where(new IWhereFilter<SNode>() {
          @Override
          public boolean accept(SNode m) {
            return SPropertyOperations.getBoolean(m, PROPS.isStatic$JhJe);
          }
        });
    // Each kept method node is mapped to its signatures, and null is passed as the second
    // argument.
    visitor.addDeclarations(methods, null, FunctionSignature.class, new _FunctionTypes._return_P1_E0<Iterable<FunctionSignature>, SNode>() {
      @Override
      public Iterable<FunctionSignature> invoke(final SNode node) {
        // The Iterable is lazy: each call creates a fresh iterator, and nothing is built until
        // moveToNext runs.
        return () -> new YieldingIterator<FunctionSignature>() {
          private int __CP__ = 0;

          @Override
          protected boolean moveToNext() {
            while (true) {
              // The state machine yields exactly one element. The first call goes from state 0 to
              // 2, yields a ConceptFunctionSignature and moves to 1. The next call hits default
              // and returns false.
              switch (this.__CP__) {
                case -1:
                  assert false : "Internal error";
                  return false;
                case 0:
                  this.__CP__ = 2;
                  continue;
                case 2:
                  this.__CP__ = 1;
                  this.yield(new ConceptFunctionSignature(node));
                  return true;
                default:
                  return false;
              }
            }
          }
        };
      }
    });
  }

  /**
   * The index in this list is the case number used for dispatch: 0 visitHierarchy, 1
   * getBehaviorMethods, 2 populateTypeSignatures, 3 toString, 4 shallowId, 5 isExpression.
   * Reordering the list breaks both switches.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(visitHierarchy_id5q426iHtYvR, getBehaviorMethods_id6IkKv2hCcXi, populateTypeSignatures_id5q426iHK5S9, toString_id4nn3FPlZH$r, shallowId_idJmO2PmZtH5, isExpression_id2J12cYi1t5p);


  static boolean isExpression_id2J12cYi1t5p(@NotNull final SAbstractConcept __thisConcept__) {
    // Returns true for every concept and never reads its argument.
    return true;
  }
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    // Constructor and parameters are ignored because there is only the empty initializer.
    ___init___(node);
  }
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // indexOf compares SMethod identities against the six registered methods, so an SMethod from
    // another descriptor yields -1.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Index 5 has no case here because isExpression is concept-level, so it falls through to the
    // final exception. Void methods return null.
    switch (methodIndex) {
      // visitHierarchy
      case 0:
        visitHierarchy_id5q426iHtYvR(node, ((SuperTypesVisitor)parameters[0]));
        return null;
      // getBehaviorMethods
      case 1:
        return (T) getBehaviorMethods_id6IkKv2hCcXi(node);
      // populateTypeSignatures
      case 2:
        populateTypeSignatures_id5q426iHK5S9(node, ((SignatureCollector)parameters[0]));
        return null;
      // toString
      case 3:
        // The parameter is unboxed, so a null or non-Boolean argument fails with a runtime
        // exception here.
        return (T) toString_id4nn3FPlZH$r(node, ((boolean)parameters[0]));
      // shallowId
      case 4:
        return (T) shallowId_idJmO2PmZtH5(node);
    }
    throw new BHMethodNotFoundException(this, method);
  }
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // Same lookup as the node overload, but only the concept-level method is reachable.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Node-level indexes 0 to 4 fall through to the exception below.
    switch (methodIndex) {
      // isExpression
      case 5:
        return (T) ((Boolean)isExpression_id2J12cYi1t5p(concept));
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the shared static list itself, which is the same one used for dispatch.
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  static String toString_id4nn3FPlZH$r(@NotNull final SNode __thisNode__, final boolean erased) {
    // The erased form ignores the node entirely, so every concept type prints as SConcept.
    if (erased) {
      return "SConcept";
    }
    // Only the fixed pointer that createBaseConceptType also uses prints as plain "concept". Any
    // other concept prints its name, for example "concept[Foo]" for a concept named Foo.
    if (SLinkOperations.hasPointer(__thisNode__, LINKS.concept$PItp, new SNodePointer("r:00000000-0000-4000-0000-011c89590288(jetbrains.mps.lang.core.structure)", "1133920641626"))) {
      return "concept";
    } else {
      return "concept[" + SPropertyOperations.getString(SLinkOperations.getTarget(__thisNode__, LINKS.concept$PItp), PROPS.name$MnvL) + "]";
    }
  }

  static TypeKey shallowId_idJmO2PmZtH5(@NotNull final SNode __thisNode__) {
    // The key is built from the reference pointer alone, so the target concept is never resolved
    // here.
    return new ConceptTypeKey(SLinkOperations.getPointer(__thisNode__, LINKS.concept$PItp));
  }

  // concept type pointing to BaseConcept
  private static SNode createBaseConceptType() {
    // The reference is made from a model reference and a node id, so no node has to be loaded or
    // resolved to build it.
    PersistenceFacade facade = PersistenceFacade.getInstance();
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.ConceptType$Jb);
    builder.setReference(LINKS.concept$PItp, new SNodePointer(facade.createModelReference("r:00000000-0000-4000-0000-011c89590288(jetbrains.mps.lang.core.structure)"), facade.createNodeId("1133920641626")));
    return builder.getResult();
  }

  private static SNode createConceptType(SNode concept) {
    // The reference points straight at the given declaration node. The result is detached and used
    // only to continue a hierarchy walk.
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.ConceptType$Jb);
    builder.setReferenceTarget(LINKS.concept$PItp, concept);
    return builder.getResult();
  }

  /**
   * Concepts are looked up by fixed metadata ids, with the qualified name as a readable label.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept JavaClassType$Cs = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, "jetbrains.mps.kotlin.javaRefs.structure.JavaClassType");
    /*package*/ static final SConcept ConceptBehavior$2 = MetaAdapterFactory.getConcept(-5808042798135555774L, -8657779246725685839L, 1225194240794L, "jetbrains.mps.lang.behavior.structure.ConceptBehavior");
    /*package*/ static final SConcept ConceptType$Jb = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, "jetbrains.mps.kotlin.smodel.structure.ConceptType");
  }

  /**
   * Properties read by the filters and by toString.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isStatic$JhJe = MetaAdapterFactory.getProperty(-5808042798135555774L, -8657779246725685839L, 1225194472830L, 5864038008284099149L, "isStatic");
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * Links used above: the concept reference of a ConceptType, the javaClass reference of the Java
   * type, and the method and overriddenMethod links of behaviors.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink javaClass$CQOW = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, 7565185111013327225L, "javaClass");
    /*package*/ static final SReferenceLink concept$PItp = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, 2461357008640155241L, "concept");
    /*package*/ static final SContainmentLink method$w_in = MetaAdapterFactory.getContainmentLink(-5808042798135555774L, -8657779246725685839L, 1225194240794L, 1225194240805L, "method");
    /*package*/ static final SReferenceLink overriddenMethod$quKH = MetaAdapterFactory.getReferenceLink(-5808042798135555774L, -8657779246725685839L, 1225194472830L, 1225194472831L, "overriddenMethod");
  }
}
