/*
 * Identifies the jetbrains.mps.build.workflow language and builds its editor aspect on demand,
 * passing every other aspect class to LanguageRuntime.
 */
package jetbrains.mps.build.workflow;

import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;

/**
 * The start of the jetbrains.mps.build.workflow language: the host registers it and asks it for its aspects.
 */
public class Language extends LanguageRuntime {
  /**
   * These two longs are reused as the first two parts of the concept id registered in the editor
   * aspect.
   */
  private static final SLanguageId ID = MetaIdFactory.langId(7605046100638320544L, -5004325039833383149L);

  @Override
  public String getNamespace() {
    return "jetbrains.mps.build.workflow";
  }

  @Override
  public SLanguageId getId() {
    return ID;
  }

  @Override
  protected <T> T createAspect(Class<T> aspectClass) {
    // Matches only the exact EditorAspectDescriptor class.
    if (aspectClass == EditorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.build.workflow.editor.EditorAspectDescriptorImpl());
    }
    return super.createAspect(aspectClass);
  }
}
