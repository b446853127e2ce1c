/*
 * Looks up the behavior descriptor of a settings-language concept. Each of the three descriptors
 * is created once per aspect instance and shared by all lookups. getDescriptor turns the concept
 * into its position in conceptIndex and returns the matching field, or null for a concept with no
 * behavior in this language.
 */
package jetbrains.mps.execution.settings.behavior;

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
  private final BHDescriptor myEditorOperationDeclaration__BehaviorDescriptor = new EditorOperationDeclaration__BehaviorDescriptor();
  private final BHDescriptor myResetFrom_Function__BehaviorDescriptor = new ResetFrom_Function__BehaviorDescriptor();
  private final BHDescriptor myTemplateParameterReference__BehaviorDescriptor = new TemplateParameterReference__BehaviorDescriptor();

  /**
   * The order of these ids fixes the switch cases below; the first is the same concept id as
   * EditorOperationDeclaration's CONCEPT, so reordering ids without the cases would hand out the
   * wrong descriptor.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().put(new SConceptId[]{
      MetaIdFactory.conceptId(8461860300379867720L, -4758718422494514628L, 946964771156066605L),
      MetaIdFactory.conceptId(8461860300379867720L, -4758718422494514628L, 946964771156066614L),
      MetaIdFactory.conceptId(8461860300379867720L, -4758718422494514628L, 946964771156066561L)
  }).seal();

  @Nullable
  @Override
  public BHDescriptor getDescriptor(@NotNull SAbstractConcept concept) {
    switch (conceptIndex.index(concept)) {
      case 0:
        return myEditorOperationDeclaration__BehaviorDescriptor;
      case 1:
        return myResetFrom_Function__BehaviorDescriptor;
      case 2:
        return myTemplateParameterReference__BehaviorDescriptor;
      default:
        return null;
    }
  }
}
