/*
 * Declares a single editor for one concept of the language. The concept's position in a one-id
 * index is the case number, and any other concept gets an empty list.
 */
package jetbrains.mps.vcs.mergehints.editor;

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
        // A new LinkVCSDescriptor_Editor is made for each call.
        return Collections.<ConceptEditor>singletonList(new LinkVCSDescriptor_Editor());
      default:
    }
    return Collections.<ConceptEditor>emptyList();
  }

  /**
   * Though written after the method, this field is set at class initialization, before
   * getDeclaredEditors can run.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder()
    .put(
      MetaIdFactory.conceptId(4026282531954969020L, -9049648244592808842L, 5705146868101872078L)
    )
    .seal();
}
