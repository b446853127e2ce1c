/*
 * Gives the host the declared editor for one javadoc concept and an empty list for any other
 * concept. Menus and the remaining lookups come from EditorAspectDescriptorBase.
 */
package jetbrains.mps.baseLanguage.javadoc.editor;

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
    // For index 0, a new DocTypeParameterReference_Editor is built on each call.
    switch (conceptIndex.index(concept)) {
      case 0:
        return Collections.<ConceptEditor>singletonList(new DocTypeParameterReference_Editor());
      default:
    }
    return Collections.<ConceptEditor>emptyList();
  }

  /**
   * A single put followed by seal; the index is built once, when the class loads.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder()
    .put(
      MetaIdFactory.conceptId(-972752984950357426L, -4964296947050367098L, 6832197706140518107L)
    )
    .seal();
}
