/*
 * Hands out the one declared editor of the lightweightdsl language. conceptIndex turns the
 * requested concept into 0 for its single registered concept, and getDeclaredEditors answers that
 * with a new CustomMemberDescriptor_Editor.
 */
package jetbrains.mps.baseLanguage.lightweightdsl.editor;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.nodeEditor.EditorAspectDescriptorBase;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditor;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The editor aspect of the language: the editors and menus that exist for its concepts.
 */
public class EditorAspectDescriptorImpl extends EditorAspectDescriptorBase {
  @NotNull
  @Override
  public Collection<ConceptEditor> getDeclaredEditors(SAbstractConcept concept) {
    switch (conceptIndex.index(concept)) {
      case 0:
        return Collections.<ConceptEditor>singletonList(new CustomMemberDescriptor_Editor());
      default:
    }
    // Reached by every concept other than index 0; the result is an empty list, never null, as
    // @NotNull requires.
    return Collections.<ConceptEditor>emptyList();
  }

  /**
   * Its only put gets index 0, the case matched above; a second put would need a case of its own.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder()
    .put(
      MetaIdFactory.conceptId(-4047124328593011742L, -4867279722304451481L, 8264762413010673052L)
    )
    .seal();
}
