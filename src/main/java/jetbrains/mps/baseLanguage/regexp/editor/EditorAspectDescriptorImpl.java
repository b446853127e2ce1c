/*
 * Declares the default menus of the regexp language: one transformation menu and one substitute
 * menu, each for a single concept. Each menu kind has its own ConceptSwitchIndex holding only its
 * own concept, so index 0 means a different concept in each method. Any concept not registered in
 * the index being queried gets an empty list.
 */
package jetbrains.mps.baseLanguage.regexp.editor;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.nodeEditor.EditorAspectDescriptorBase;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;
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
  public Collection<TransformationMenu> getDeclaredDefaultTransformationMenus(SAbstractConcept concept) {
    switch (conceptIndex.index(concept)) {
      case 0:
        return Collections.<TransformationMenu>singletonList(new SymbolClassPart_TransformationMenu());
      default:
    }
    return Collections.<TransformationMenu>emptyList();
  }

  @NotNull
  @Override
  public Collection<SubstituteMenu> getDeclaredDefaultSubstituteMenus(SAbstractConcept concept) {
    // conceptIndex1, not conceptIndex: using the other index here would offer the substitute menu
    // for the transformation menu's concept.
    switch (conceptIndex1.index(concept)) {
      case 0:
        return Collections.<SubstituteMenu>singletonList(new MatchVariableReference_SubstituteMenu());
      default:
    }
    return Collections.<SubstituteMenu>emptyList();
  }

  /**
   * Registers only the concept served by the transformation menu; its one put is index 0.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder()
    .put(
      MetaIdFactory.conceptId(-2688747624584492277L, -5722269945249396544L, 1174557861378L)
    )
    .seal();
  private static final ConceptSwitchIndex conceptIndex1 = new ConceptSwitchIndexBuilder()
    .put(
      MetaIdFactory.conceptId(-2688747624584492277L, -5722269945249396544L, 1174565027678L)
    )
    .seal();
}
