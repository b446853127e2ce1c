/*
 * Maps concepts of the commands language to their editors and to their named substitute menus.
 * Both lookups turn a concept into its position in a sealed ConceptSwitchIndex and switch on that
 * number, so the order of ids given to put must match the case numbers. A concept absent from an
 * index falls to the default branch and gets an empty list, never null.
 */
package jetbrains.mps.execution.commands.editor;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.nodeEditor.EditorAspectDescriptorBase;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditor;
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
  public Collection<ConceptEditor> getDeclaredEditors(SAbstractConcept concept) {
    switch (conceptIndex.index(concept)) {
      case 0:
        // Position 0 is the first id put into conceptIndex; a new editor instance is made on every
        // call rather than shared.
        return Collections.<ConceptEditor>singletonList(new CommandProcessType_Editor());
      case 1:
        return Collections.<ConceptEditor>singletonList(new CommandReferenceExpression_Editor());
      default:
    }
    return Collections.<ConceptEditor>emptyList();
  }

  @NotNull
  @Override
  public Collection<SubstituteMenu> getDeclaredNamedSubstituteMenus(NamedMenuId menuId) {
    switch (conceptIndex1.index(menuId.getConcept())) {
      case 0:
        // A concept at position 0 of conceptIndex1 can own several named menus, so the menu's
        // qualified name picks one; an unknown name breaks out of the outer switch to the empty
        // list.
        switch (menuId.getFqName()) {
          case "jetbrains.mps.execution.commands.editor.SubstituteListCommandPart":
            return Collections.<SubstituteMenu>singletonList(new SubstituteListCommandPart());
          default:
        }
        break;
      default:
    }
    return Collections.<SubstituteMenu>emptyList();
  }

  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder()
    .put(
      MetaIdFactory.conceptId(-921973991802319051L, -8446196034130110353L, 612376536074296995L),
      MetaIdFactory.conceptId(-921973991802319051L, -8446196034130110353L, 856705193941281753L)
    )
    .seal();
  /**
   * A separate index for menu owners: its positions are unrelated to conceptIndex, so position 0
   * here names a different concept than position 0 above.
   */
  private static final ConceptSwitchIndex conceptIndex1 = new ConceptSwitchIndexBuilder()
    .put(
      MetaIdFactory.conceptId(-921973991802319051L, -8446196034130110353L, 6868250101935610313L)
    )
    .seal();
}
