/*
 * Maps a baseLanguage concept to the behavior descriptor that serves it, through a concept switch
 * index. Each descriptor is created once per aspect instance and kept in a field, and
 * getDescriptor returns the field whose case number matches the concept's position in the index
 * array.
 */
package jetbrains.mps.baseLanguage.behavior;

import jetbrains.mps.core.aspects.behaviour.BaseBehaviorAspectDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;
import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public final class BehaviorAspectDescriptor extends BaseBehaviorAspectDescriptor {
  /**
   * Created once per aspect instance, so every lookup of the same concept returns the same
   * descriptor object.
   */
  private final BHDescriptor myConceptFunction__BehaviorDescriptor = new ConceptFunction__BehaviorDescriptor();
  private final BHDescriptor myStatementList__BehaviorDescriptor = new StatementList__BehaviorDescriptor();
  private final BHDescriptor myTryCatchStatement__BehaviorDescriptor = new TryCatchStatement__BehaviorDescriptor();
  private final BHDescriptor myTryFinallyStatement__BehaviorDescriptor = new TryFinallyStatement__BehaviorDescriptor();
  private final BHDescriptor myClassConcept__BehaviorDescriptor = new ClassConcept__BehaviorDescriptor();
  private final BHDescriptor myIClassifierType__BehaviorDescriptor = new IClassifierType__BehaviorDescriptor();
  private final BHDescriptor myVariableDeclaration__BehaviorDescriptor = new VariableDeclaration__BehaviorDescriptor();
  private final BHDescriptor myInstanceMethodDeclaration__BehaviorDescriptor = new InstanceMethodDeclaration__BehaviorDescriptor();

  /**
   * The order of these ids is what getDescriptor's switch counts on: the fifth id, 1068390468198,
   * is ClassConcept and falls to case 4, and the eighth, 1068580123165, is
   * InstanceMethodDeclaration and falls to case 7. Moving an id without moving its case returns
   * the wrong descriptor. The index is built once when the class loads and shared by every
   * instance.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().put(new SConceptId[]{
      MetaIdFactory.conceptId(-935030926396207931L, -6610165693999523818L, 1137021947720L),
      MetaIdFactory.conceptId(-935030926396207931L, -6610165693999523818L, 1068580123136L),
      MetaIdFactory.conceptId(-935030926396207931L, -6610165693999523818L, 1164879751025L),
      MetaIdFactory.conceptId(-935030926396207931L, -6610165693999523818L, 1153952380246L),
      MetaIdFactory.conceptId(-935030926396207931L, -6610165693999523818L, 1068390468198L),
      MetaIdFactory.conceptId(-935030926396207931L, -6610165693999523818L, 1107535904670L),
      MetaIdFactory.conceptId(-935030926396207931L, -6610165693999523818L, 1068431474542L),
      MetaIdFactory.conceptId(-935030926396207931L, -6610165693999523818L, 1068580123165L)
  }).seal();

  @Nullable
  @Override
  public BHDescriptor getDescriptor(@NotNull SAbstractConcept concept) {
    // Any index outside 0 to 7 goes to default and returns null.
    switch (conceptIndex.index(concept)) {
      case 0:
        return myConceptFunction__BehaviorDescriptor;
      case 1:
        return myStatementList__BehaviorDescriptor;
      case 2:
        return myTryCatchStatement__BehaviorDescriptor;
      case 3:
        return myTryFinallyStatement__BehaviorDescriptor;
      case 4:
        return myClassConcept__BehaviorDescriptor;
      case 5:
        // IClassifierType's method, served for ClassifierType
        return myIClassifierType__BehaviorDescriptor;
      case 6:
        return myVariableDeclaration__BehaviorDescriptor;
      case 7:
        return myInstanceMethodDeclaration__BehaviorDescriptor;
      default:
        return null;
    }
  }
}
