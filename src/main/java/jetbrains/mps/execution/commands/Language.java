/*
 * Identifies the jetbrains.mps.execution.commands language and builds two aspects on demand.
 * IHelginsDescriptor requests get the typesystem descriptor and EditorAspectDescriptor requests
 * get the editor descriptor. Any other class is passed to LanguageRuntime.
 */
package jetbrains.mps.execution.commands;

import jetbrains.mps.lang.typesystem.runtime.IHelginsDescriptor;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;

/**
 * The start of the jetbrains.mps.execution.commands language: the host registers it and asks it for its aspects.
 */
public class Language extends LanguageRuntime {
  private static final SLanguageId ID = MetaIdFactory.langId(-921973991802319051L, -8446196034130110353L);

  @Override
  public String getNamespace() {
    return "jetbrains.mps.execution.commands";
  }

  @Override
  public SLanguageId getId() {
    return ID;
  }

  @Override
  protected <T> T createAspect(Class<T> aspectClass) {
    // Each check compares the Class by identity and returns at once, so a call creates at most one
    // descriptor.
    if (aspectClass == IHelginsDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.execution.commands.typesystem.TypesystemDescriptor());
    }
    if (aspectClass == EditorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.execution.commands.editor.EditorAspectDescriptorImpl());
    }
    return super.createAspect(aspectClass);
  }
}
