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
  @NotNull
  @Override
  public Collection<ConceptEditor> getDeclaredEditors(SAbstractConcept concept) {
    switch (conceptIndex.index(concept)) {
      case 0:
        return Collections.<ConceptEditor>singletonList(new KotlinFunctionCall_Editor());
      default:
    }
    return Collections.<ConceptEditor>emptyList();
  }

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

  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder()
    .put(
      MetaIdFactory.conceptId(2595658429747775020L, -7814960802394529622L, 2420378304458348492L)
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
