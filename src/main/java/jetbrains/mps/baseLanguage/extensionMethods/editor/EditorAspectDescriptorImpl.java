/*
 * Answers which named substitute menus exist for a concept. Only one concept together with one
 * menu name yields a menu; every other pair yields an empty list. The remaining editor lookups are
 * left to EditorAspectDescriptorBase.
 */
package jetbrains.mps.baseLanguage.extensionMethods.editor;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.nodeEditor.EditorAspectDescriptorBase;
import jetbrains.mps.openapi.editor.descriptor.NamedMenuId;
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
  public Collection<SubstituteMenu> getDeclaredNamedSubstituteMenus(NamedMenuId menuId) {
    switch (conceptIndex.index(menuId.getConcept())) {
      case 0:
        // Matching the concept is not enough: the menu's fully qualified name must also match,
        // otherwise the switch breaks to the empty list.
        switch (menuId.getFqName()) {
          case "jetbrains.mps.baseLanguage.extensionMethods.editor.InstanceMethodCallSubstitute":
            return Collections.<SubstituteMenu>singletonList(new InstanceMethodCallSubstitute());
          default:
        }
        break;
      default:
    }
    return Collections.<SubstituteMenu>emptyList();
  }

  /**
   * Holds a single concept, so it gets index 0; its language halves are the same as those of the
   * baseLanguage concepts in the editor package's EditorAspectDescriptorImpl.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder()
    .put(
      MetaIdFactory.conceptId(-935030926396207931L, -6610165693999523818L, 1197027756228L)
    )
    .seal();
}
