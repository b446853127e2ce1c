/*
 * Answers which editors and default substitute menus this language declares for a concept. It maps
 * the concept to its position in one of two fixed id lists and switches on that position; an
 * unlisted concept gets an empty list.
 */
package jetbrains.mps.lang.migration.editor;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.nodeEditor.EditorAspectDescriptorBase;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditor;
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
  public Collection<ConceptEditor> getDeclaredEditors(SAbstractConcept concept) {
    // A hit returns a new editor in a one-element list. A miss falls through the empty default to
    // the empty list.
    switch (conceptIndex.index(concept)) {
      case 0:
        return Collections.<ConceptEditor>singletonList(new DataDependency_Editor());
      default:
    }
    return Collections.<ConceptEditor>emptyList();
  }

  @NotNull
  @Override
  public Collection<SubstituteMenu> getDeclaredDefaultSubstituteMenus(SAbstractConcept concept) {
    switch (conceptIndex1.index(concept)) {
      case 0:
        return Collections.<SubstituteMenu>singletonList(new DataDependency_SubstituteMenu());
      case 1:
        return Collections.<SubstituteMenu>singletonList(new DataDependencyReference_SubstituteMenu());
      case 2:
        return Collections.<SubstituteMenu>singletonList(new DirectNodeReference_SubstituteMenu());
      default:
    }
    return Collections.<SubstituteMenu>emptyList();
  }

  /**
   * Position in put order is the case number, and this list has one id, so only case 0 exists for
   * editors. Though written below the methods, the static fields are set at class initialization,
   * before any call.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder()
    .put(
      MetaIdFactory.conceptId(-8037690291156860282L, -7505894832713754871L, 4950161090496546961L)
    )
    .seal();
  /**
   * The concept at position 0 here is also at 0 in conceptIndex, so it has both an editor and a
   * menu. The other two ids have menus only.
   */
  private static final ConceptSwitchIndex conceptIndex1 = new ConceptSwitchIndexBuilder()
    .put(
      MetaIdFactory.conceptId(-8037690291156860282L, -7505894832713754871L, 4950161090496546961L),
      MetaIdFactory.conceptId(-8037690291156860282L, -7505894832713754871L, 7153805464398780214L),
      MetaIdFactory.conceptId(-8037690291156860282L, -7505894832713754871L, 7431903976166012785L)
    )
    .seal();
}
