/*
 * Looks up the behavior descriptor for a javaRefs concept. Ten descriptors are created with the
 * aspect and held in fields. A static index, built once from ten concept ids, turns a concept into
 * a position from 0 to 9, and getDescriptor returns the field whose case matches that position;
 * any other position gets null.
 */
package jetbrains.mps.kotlin.javaRefs.behavior;

import jetbrains.mps.core.aspects.behaviour.BaseBehaviorAspectDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;
import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Behavior aspect of the javaRefs language: the descriptor of each of its concepts that has
 * behavior.
 */
public final class BehaviorAspectDescriptor extends BaseBehaviorAspectDescriptor {
  /**
   * Created eagerly when the aspect is constructed and then shared, so every lookup for the same
   * concept returns the same descriptor instance rather than a new one.
   */
  private final BHDescriptor myJavaClassSuperSpecifier__BehaviorDescriptor = new JavaClassSuperSpecifier__BehaviorDescriptor();
  private final BHDescriptor myJavaClassType__BehaviorDescriptor = new JavaClassType__BehaviorDescriptor();
  private final BHDescriptor myJavaConstructorSuperSpecifier__BehaviorDescriptor = new JavaConstructorSuperSpecifier__BehaviorDescriptor();
  private final BHDescriptor myJavaDefaultConstructorCall__BehaviorDescriptor = new JavaDefaultConstructorCall__BehaviorDescriptor();
  private final BHDescriptor myJavaDefaultConstructorSuperSpecifier__BehaviorDescriptor = new JavaDefaultConstructorSuperSpecifier__BehaviorDescriptor();
  private final BHDescriptor myJavaEnumConstantReference__BehaviorDescriptor = new JavaEnumConstantReference__BehaviorDescriptor();
  private final BHDescriptor myJavaMethodCall__BehaviorDescriptor = new JavaMethodCall__BehaviorDescriptor();
  private final BHDescriptor myJavaMethodVariableReference__BehaviorDescriptor = new JavaMethodVariableReference__BehaviorDescriptor();
  private final BHDescriptor myJavaTypeVariableReferenceType__BehaviorDescriptor = new JavaTypeVariableReferenceType__BehaviorDescriptor();
  private final BHDescriptor myJavaVariableReference__BehaviorDescriptor = new JavaVariableReference__BehaviorDescriptor();

  public BehaviorAspectDescriptor() {
  }

  @Nullable
  @Override
  public BHDescriptor getDescriptor(@NotNull SAbstractConcept concept) {
    SAbstractConcept cncpt = concept;
    // The case numbers depend on the order of ids in conceptIndex: the id at position 1 ends in
    // 7565185111013327093L, the same id JavaClassType__BehaviorDescriptor uses for its concept, so
    // case 1 returns that descriptor.
    switch (conceptIndex.index(cncpt)) {
      case 0:
        return myJavaClassSuperSpecifier__BehaviorDescriptor;
      case 1:
        return myJavaClassType__BehaviorDescriptor;
      case 2:
        return myJavaConstructorSuperSpecifier__BehaviorDescriptor;
      case 3:
        return myJavaDefaultConstructorCall__BehaviorDescriptor;
      case 4:
        return myJavaDefaultConstructorSuperSpecifier__BehaviorDescriptor;
      case 5:
        return myJavaEnumConstantReference__BehaviorDescriptor;
      case 6:
        return myJavaMethodCall__BehaviorDescriptor;
      case 7:
        return myJavaMethodVariableReference__BehaviorDescriptor;
      case 8:
        return myJavaTypeVariableReferenceType__BehaviorDescriptor;
      case 9:
        return myJavaVariableReference__BehaviorDescriptor;
      // Any position other than 0 to 9 gets null, so the ten cases must cover every id put into
      // conceptIndex.
      default:
        return null;
    }
  }

  /**
   * Sealed after the ten ids are put, in the order the switch relies on. A new concept means
   * appending its id here and adding a case with the next number. Reordering the array would hand
   * concepts the wrong descriptor. All ten ids share the language id halves used in Language.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().put(new SConceptId[]{MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 1139611333302792698L), MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L), MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 2420378304467696126L), MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 6585624606749620859L), MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 6585624606750892678L), MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 2202586844974106911L), MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 2420378304458348492L), MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 3848791341541232635L), MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 8257079261601669994L), MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 5016903245542350786L)}).seal();
}
