/*
 * Tells the editor which substitute menus the builders language declares. Two ConceptSwitchIndex
 * tables each hold only BeanPropertyBuilder's id, so index 0 means that concept in both lookups.
 * The default lookup gives BeanPropertyBuilder_SubstituteMenu, the named lookup also matches the
 * menu's fully qualified name, and every other request gets an empty list.
 */
package jetbrains.mps.baseLanguage.builders.editor;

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
  public Collection<SubstituteMenu> getDeclaredDefaultSubstituteMenus(SAbstractConcept concept) {
    // A concept that is not in the index does not hit case 0, so it falls to the empty list below.
    switch (conceptIndex.index(concept)) {
      case 0:
        // Makes a new menu instance on each call.
        return Collections.<SubstituteMenu>singletonList(new BeanPropertyBuilder_SubstituteMenu());
      default:
    }
    return Collections.<SubstituteMenu>emptyList();
  }

  @NotNull
  @Override
  public Collection<SubstituteMenu> getDeclaredNamedSubstituteMenus(NamedMenuId menuId) {
    switch (conceptIndex1.index(menuId.getConcept())) {
      case 0:
        // The name must match exactly. Another named menu on the same concept breaks out of the
        // switch and gets the empty list.
        switch (menuId.getFqName()) {
          case "jetbrains.mps.baseLanguage.builders.editor.BeanPropertyBuilder_SmartReference":
            return Collections.<SubstituteMenu>singletonList(new BeanPropertyBuilder_SmartReference());
          default:
        }
        break;
      default:
    }
    return Collections.<SubstituteMenu>emptyList();
  }

  /**
   * Lists only the BeanPropertyBuilder concept id, so the position of the put decides case 0 in
   * getDeclaredDefaultSubstituteMenus.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder()
    .put(
      MetaIdFactory.conceptId(1381097486113260572L, -6346909095260771222L, 2679357232283750087L)
    )
    .seal();
  /**
   * Holds the same single id as conceptIndex. It serves the named-menu lookup, where case 0 is
   * again BeanPropertyBuilder.
   */
  private static final ConceptSwitchIndex conceptIndex1 = new ConceptSwitchIndexBuilder()
    .put(
      MetaIdFactory.conceptId(1381097486113260572L, -6346909095260771222L, 2679357232283750087L)
    )
    .seal();
}
