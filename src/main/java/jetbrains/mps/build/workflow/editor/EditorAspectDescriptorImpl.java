/*
 * Declares one default substitute menu for the workflow language.
 * getDeclaredDefaultSubstituteMenus maps the concept through conceptIndex and returns a new
 * BwfFileSet_SubstituteMenu for index 0, the single registered concept.
 */
package jetbrains.mps.build.workflow.editor;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.nodeEditor.EditorAspectDescriptorBase;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The editor aspect of the language: the editors and menus that exist for its concepts.
 */
public class EditorAspectDescriptorImpl extends EditorAspectDescriptorBase {
  @NotNull
  @Override
  public Collection<SubstituteMenu> getDeclaredDefaultSubstituteMenus(SAbstractConcept concept) {
    switch (conceptIndex.index(concept)) {
      case 0:
        return Collections.<SubstituteMenu>singletonList(new BwfFileSet_SubstituteMenu());
      default:
    }
    // Every unregistered concept lands here and gets an empty list rather than null.
    return Collections.<SubstituteMenu>emptyList();
  }

  /**
   * Built once when the class loads; the first two longs of the concept id are this language's id.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder()
    .put(
      MetaIdFactory.conceptId(7605046100638320544L, -5004325039833383149L, 7926701909975416091L)
    )
    .seal();
}
