/*
 * Maps each concept of the language to the editors, editor components and default substitute menus
 * declared for it. Every lookup turns the concept into a position through a sealed
 * ConceptSwitchIndex and switches on that position. Each case number is therefore tied to where
 * its concept id sits in the matching put list. Any position without a case falls to the default
 * branch and yields an empty list, never null. Each call builds new editor objects; nothing is
 * cached here.
 */
package jetbrains.mps.baseLanguage.kotlinRefs.editor;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.nodeEditor.EditorAspectDescriptorBase;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditor;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditorComponent;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The editor aspect of the language: the editors and menus that exist for its concepts.
 */
public class EditorAspectDescriptorImpl extends EditorAspectDescriptorBase {
  /**
   * Positions follow the order of conceptIndex. The third id there belongs to the same concept as
   * the classifier link in KotlinClassifierType_EditorBuilder_a, so such a node yields position 2
   * and gets KotlinClassifierType_Editor. Reordering the put list without the cases would hand
   * concepts the wrong editor.
   */
  @NotNull
  @Override
  public Collection<ConceptEditor> getDeclaredEditors(SAbstractConcept concept) {
    switch (conceptIndex.index(concept)) {
      case 0:
        return Collections.<ConceptEditor>singletonList(new KotlinFunctionCall_Editor());
      case 1:
        return Collections.<ConceptEditor>singletonList(new KotlinClassCreator_Editor());
      case 2:
        return Collections.<ConceptEditor>singletonList(new KotlinClassifierType_Editor());
      case 3:
        return Collections.<ConceptEditor>singletonList(new KotlinFileClassifierType_Editor());
      case 4:
        return Collections.<ConceptEditor>singletonList(new KotlinFileReference_Editor());
      case 5:
        return Collections.<ConceptEditor>singletonList(new KotlinFunctionArgument_Editor());
      case 6:
        return Collections.<ConceptEditor>singletonList(new KotlinPropertyGetterCall_Editor());
      case 7:
        return Collections.<ConceptEditor>singletonList(new KotlinPropertySetterCall_Editor());
      case 8:
        return Collections.<ConceptEditor>singletonList(new KotlinTypeParameterReference_Editor());
      default:
    }
    return Collections.<ConceptEditor>emptyList();
  }

  /**
   * Only one concept declares components here, and for it the requested id must equal a full
   * component name. KotlinClassCreator_EditorBuilder_a asks for the KotlinFunctionCall_Component
   * name and so gets that component. An unknown id breaks out of the switch to the empty list.
   */
  @NotNull
  @Override
  public Collection<ConceptEditorComponent> getDeclaredEditorComponents(SAbstractConcept concept, String editorComponentId) {
    switch (conceptIndex1.index(concept)) {
      case 0:
        if ("jetbrains.mps.baseLanguage.kotlinRefs.editor.KotlinFunctionCall_Component".equals(editorComponentId)) {
          return Collections.<ConceptEditorComponent>singletonList(new KotlinFunctionCall_Component());
        }
        if ("jetbrains.mps.baseLanguage.kotlinRefs.editor.KtFunctionCallArguments_Component".equals(editorComponentId)) {
          return Collections.<ConceptEditorComponent>singletonList(new KtFunctionCallArguments_Component());
        }
        if ("jetbrains.mps.baseLanguage.kotlinRefs.editor.KtFunctionCallTypeArguments_Component".equals(editorComponentId)) {
          return Collections.<ConceptEditorComponent>singletonList(new KtFunctionCallTypeArguments_Component());
        }
        break;
      default:
    }
    return Collections.<ConceptEditorComponent>emptyList();
  }

  /**
   * The single id in conceptIndex2 is the same as the first id in conceptIndex, so the concept
   * edited by KotlinFunctionCall_Editor is also the one given this substitute menu.
   */
  @NotNull
  @Override
  public Collection<SubstituteMenu> getDeclaredDefaultSubstituteMenus(SAbstractConcept concept) {
    switch (conceptIndex2.index(concept)) {
      case 0:
        return Collections.<SubstituteMenu>singletonList(new KotlinFunctionCall_SubstituteMenu());
      default:
    }
    return Collections.<SubstituteMenu>emptyList();
  }

  /**
   * These indexes are static and sealed, so each is built once when the class loads, before any
   * method above can run; placing them below the methods changes nothing.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder()
    .put(
      MetaIdFactory.conceptId(2595658429747775020L, -7814960802394529622L, 2420378304458348492L),
      MetaIdFactory.conceptId(2595658429747775020L, -7814960802394529622L, 1057254320149555666L),
      MetaIdFactory.conceptId(2595658429747775020L, -7814960802394529622L, 7565185111013678188L),
      MetaIdFactory.conceptId(2595658429747775020L, -7814960802394529622L, 1387846870919537413L),
      MetaIdFactory.conceptId(2595658429747775020L, -7814960802394529622L, 1387846870919579610L),
      MetaIdFactory.conceptId(2595658429747775020L, -7814960802394529622L, 1057254320150665293L),
      MetaIdFactory.conceptId(2595658429747775020L, -7814960802394529622L, 5016903245542350786L),
      MetaIdFactory.conceptId(2595658429747775020L, -7814960802394529622L, 3848791341541232635L),
      MetaIdFactory.conceptId(2595658429747775020L, -7814960802394529622L, 5494632093663706537L)
    )
    .seal();
  private static final ConceptSwitchIndex conceptIndex1 = new ConceptSwitchIndexBuilder()
    .put(
      MetaIdFactory.conceptId(2595658429747775020L, -7814960802394529622L, 1057254320149594355L)
    )
    .seal();
  private static final ConceptSwitchIndex conceptIndex2 = new ConceptSwitchIndexBuilder()
    .put(
      MetaIdFactory.conceptId(2595658429747775020L, -7814960802394529622L, 2420378304458348492L)
    )
    .seal();
}
