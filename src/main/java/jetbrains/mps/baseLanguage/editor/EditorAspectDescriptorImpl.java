/*
 * Maps concepts to the editors and named transformation menus declared for them in this language.
 * Each lookup first turns the concept into a small index through a sealed ConceptSwitchIndex and
 * then switches on that index. A concept outside the index falls to the default branch and gets an
 * empty list. For menus, both the concept and the menu's fully qualified name must match.
 */
package jetbrains.mps.baseLanguage.editor;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.nodeEditor.EditorAspectDescriptorBase;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditor;
import jetbrains.mps.openapi.editor.descriptor.NamedMenuId;
import jetbrains.mps.openapi.editor.descriptor.TransformationMenu;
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
    // Index 0 is the only concept put into conceptIndex, and it maps to a new
    // ReturnStatement_Editor; any other index result leads to the empty list.
    switch (conceptIndex.index(concept)) {
      case 0:
        return Collections.<ConceptEditor>singletonList(new ReturnStatement_Editor());
      default:
    }
    return Collections.<ConceptEditor>emptyList();
  }

  @NotNull
  @Override
  public Collection<TransformationMenu> getDeclaredNamedTransformationMenus(NamedMenuId menuId) {
    // Indexes follow the order of the put call in conceptIndex1: 0 for the first concept id and 1
    // for the second.
    switch (conceptIndex1.index(menuId.getConcept())) {
      case 0:
        // If the concept matches but the menu name does not, the switch breaks out and the method
        // ends with the empty list.
        switch (menuId.getFqName()) {
          case "jetbrains.mps.baseLanguage.editor.addSwitchCaseExtension":
            return Collections.<TransformationMenu>singletonList(new addSwitchCaseExtension());
          default:
        }
        break;
      case 1:
        switch (menuId.getFqName()) {
          case "jetbrains.mps.baseLanguage.editor.addResources":
            return Collections.<TransformationMenu>singletonList(new addResources());
          default:
        }
        break;
      default:
    }
    return Collections.<TransformationMenu>emptyList();
  }

  /**
   * This concept id is the same as the owner concept of LINKS.expression in
   * ReturnStatement_EditorBuilder_a.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder()
    .put(
      MetaIdFactory.conceptId(-935030926396207931L, -6610165693999523818L, 1068581242878L)
    )
    .seal();
  private static final ConceptSwitchIndex conceptIndex1 = new ConceptSwitchIndexBuilder()
    .put(
      MetaIdFactory.conceptId(-935030926396207931L, -6610165693999523818L, 1163670641947L),
      MetaIdFactory.conceptId(-935030926396207931L, -6610165693999523818L, 5351203823916750322L)
    )
    .seal();
}
