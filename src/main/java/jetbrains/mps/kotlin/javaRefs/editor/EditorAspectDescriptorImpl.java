/*
 * Tells the editor which editors and default substitute menus this language offers for each of its
 * concepts. Each lookup turns the concept into a position in one of two sealed ConceptSwitchIndex
 * tables, switches on that position and returns a new editor or menu object on every call. Any
 * concept outside a table ends up with an empty list. The case numbers are positions in the put
 * lists, so reordering the ids without reordering the cases would pair concepts with the wrong
 * editor.
 */
package jetbrains.mps.kotlin.javaRefs.editor;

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
    // A position counts the ids in conceptIndex from zero. The ninth id, which is the
    // enum-constant-reference concept id used by its behavior descriptor, gives 8 and so
    // JavaEnumConstantReference_Editor.
    switch (conceptIndex.index(concept)) {
      case 0:
        return Collections.<ConceptEditor>singletonList(new JavaClassType_Editor());
      case 1:
        return Collections.<ConceptEditor>singletonList(new JavaConstructorSuperSpecifier_Editor());
      case 2:
        return Collections.<ConceptEditor>singletonList(new JavaMemberTarget_Editor());
      case 3:
        return Collections.<ConceptEditor>singletonList(new JavaMethodCall_Editor());
      case 4:
        return Collections.<ConceptEditor>singletonList(new JavaAnnotation_Editor());
      case 5:
        return Collections.<ConceptEditor>singletonList(new JavaClassSuperSpecifier_Editor());
      case 6:
        return Collections.<ConceptEditor>singletonList(new JavaDefaultConstructorCall_Editor());
      case 7:
        return Collections.<ConceptEditor>singletonList(new JavaDefaultConstructorSuperSpecifier_Editor());
      case 8:
        return Collections.<ConceptEditor>singletonList(new JavaEnumConstantReference_Editor());
      case 9:
        return Collections.<ConceptEditor>singletonList(new JavaMethodVariableReference_Editor());
      case 10:
        return Collections.<ConceptEditor>singletonList(new JavaTypeVariableReferenceType_Editor());
      case 11:
        return Collections.<ConceptEditor>singletonList(new JavaVariableReference_Editor());
      // Any value other than 0 to 11 lands here and falls through to the empty list below.
      default:
    }
    return Collections.<ConceptEditor>emptyList();
  }

  @NotNull
  @Override
  public Collection<SubstituteMenu> getDeclaredDefaultSubstituteMenus(SAbstractConcept concept) {
    // conceptIndex1 numbers its concepts on its own: the member-target id is position 2 in
    // conceptIndex but position 1 here, so its cases cannot be copied across.
    switch (conceptIndex1.index(concept)) {
      case 0:
        return Collections.<SubstituteMenu>singletonList(new JavaClassType_SubstituteMenu());
      case 1:
        return Collections.<SubstituteMenu>singletonList(new JavaMemberTarget_SubstituteMenu());
      case 2:
        return Collections.<SubstituteMenu>singletonList(new JavaVariableReference_SubstituteMenu());
      default:
    }
    // Concepts without a menu of their own get no default substitute menu from this aspect.
    return Collections.<SubstituteMenu>emptyList();
  }

  /**
   * Twelve ids, one for each case from 0 to 11, in case order; adding a concept means adding its
   * id and a case with the same position.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder()
    .put(
      MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L),
      MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 2420378304467696126L),
      MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 8216400987860022767L),
      MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 2420378304458348492L),
      MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 6586480095544166869L),
      MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 1139611333302792698L),
      MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 6585624606749620859L),
      MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 6585624606750892678L),
      MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 2202586844974106911L),
      MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 3848791341541232635L),
      MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 8257079261601669994L),
      MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 5016903245542350786L)
    )
    .seal();
  /**
   * Three ids in case order: the class type, the member target and the variable reference, the
   * same ids that sit at positions 0, 2 and 11 of conceptIndex.
   */
  private static final ConceptSwitchIndex conceptIndex1 = new ConceptSwitchIndexBuilder()
    .put(
      MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L),
      MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 8216400987860022767L),
      MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 5016903245542350786L)
    )
    .seal();
}
