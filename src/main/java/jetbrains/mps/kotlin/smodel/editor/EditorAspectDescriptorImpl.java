/*
 * Tells the editor runtime which editors and menus this language declares for a concept. Each
 * method maps the concept to a fixed case number through one shared index, then returns a
 * singleton list for a known case or an empty list otherwise. Only case 0 has a transformation
 * menu and only case 1 has a substitute menu.
 */
package jetbrains.mps.kotlin.smodel.editor;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.nodeEditor.EditorAspectDescriptorBase;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditor;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;
import jetbrains.mps.openapi.editor.descriptor.TransformationMenu;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The editor aspect of jetbrains.mps.kotlin.smodel: the editors of ShortNodeType, NodeType, ConceptType and
 * ConceptTypeParameter, the default substitute menu of ShortNodeType, and the default transformation menu of
 * ConceptTypeParameter.
 */
public class EditorAspectDescriptorImpl extends EditorAspectDescriptorBase {
  @NotNull
  public Collection<ConceptEditor> getDeclaredEditors(SAbstractConcept cncpt) {
    // Cases 0 to 3 each return a new editor instance. Any concept not in the index falls to the
    // empty list.
    switch (conceptIndex.index(cncpt)) {
      case 0:
        return Collections.<ConceptEditor>singletonList(new ConceptTypeParameter_Editor());
      case 1:
        return Collections.<ConceptEditor>singletonList(new ShortNodeType_Editor());
      case 2:
        return Collections.<ConceptEditor>singletonList(new NodeType_Editor());
      case 3:
        return Collections.<ConceptEditor>singletonList(new ConceptType_Editor());
      default:
        return Collections.<ConceptEditor>emptyList();
    }
  }

  @NotNull
  public Collection<TransformationMenu> getDeclaredDefaultTransformationMenus(SAbstractConcept cncpt) {
    // Only the concept at case 0 declares a default transformation menu.
    switch (conceptIndex.index(cncpt)) {
      case 0:
        return Collections.<TransformationMenu>singletonList(new ConceptTypeParameter_TransformationMenu());
      default:
        return Collections.<TransformationMenu>emptyList();
    }
  }

  @NotNull
  public Collection<SubstituteMenu> getDeclaredDefaultSubstituteMenus(SAbstractConcept cncpt) {
    // Only the concept at case 1 declares a default substitute menu. Case 0, which has a
    // transformation menu, declares none.
    switch (conceptIndex.index(cncpt)) {
      case 1:
        return Collections.<SubstituteMenu>singletonList(new ShortNodeType_SubstituteMenu());
      default:
        return Collections.<SubstituteMenu>emptyList();
    }
  }

  /**
   * A concept's case number is its position in this id array. Reordering the ids would change
   * which editor and menus each concept gets in all three methods. The index is sealed after the
   * ids are put in, before any lookup.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().put(new SConceptId[]{MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 5594483833294516546L), MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 7030867043393550467L), MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 8163976557869562761L), MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L)}).seal();
}
