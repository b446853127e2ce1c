package jetbrains.mps.lang.editor.figures;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.UUID;
import jetbrains.mps.generator.runtime.TemplateModule;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;

/**
 * The start of the jetbrains.mps.lang.editor.figures language: the host registers it and asks it for its aspects and its generator.
 */
public class Language extends LanguageRuntime {
  /**
   * No file of this language names its id, so it takes the name-based id of its namespace.
   */
  private static final UUID UID = UUID.nameUUIDFromBytes("jetbrains.mps.lang.editor.figures".getBytes(StandardCharsets.UTF_8));
  private static final SLanguageId ID = MetaIdFactory.langId(UID.getMostSignificantBits(), UID.getLeastSignificantBits());

  @Override
  public String getNamespace() {
    return "jetbrains.mps.lang.editor.figures";
  }

  @Override
  public SLanguageId getId() {
    return ID;
  }

  @Override
  public Collection<TemplateModule> getGenerators() {
    return Collections.singletonList(new Generator(LanguageRegistry.getInstance(), this, new jetbrains.mps.smodel.Generator("jetbrains.mps.lang.editor.figures#785823818609016954")));
  }
}
