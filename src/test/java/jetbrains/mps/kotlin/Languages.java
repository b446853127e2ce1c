/*
 * Loads the language runtimes and two extension descriptors into the host's singletons for tests.
 * register is synchronized and guarded by a static flag, so within a loaded class the
 * registrations run once however many tests call it. Every call returns the registry.
 */
package jetbrains.mps.kotlin;

import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.structure.ExtensionRegistry;

/**
 * Registers the languages in the host's registry and the plug-ins' extensions, as the host does, once for all tests.
 */
public final class Languages {
  /**
   * Read and written only inside the synchronized register, so the class lock guards it.
   */
  private static boolean ourRegistered;

  private Languages() {
  }

  public static synchronized LanguageRegistry register() {
    LanguageRegistry registry = LanguageRegistry.getInstance();
    // If any registration throws, the flag stays false and the next call starts over from the
    // first language, registering again those already added.
    if (!ourRegistered) {
      // This block registers 37 language runtimes, each as a new instance, one after another in
      // the listed order.
      registry.register(new jetbrains.mps.kotlin.Language());
      registry.register(new jetbrains.mps.kotlin.javaRefs.Language());
      registry.register(new jetbrains.mps.baseLanguage.kotlinRefs.Language());
      registry.register(new jetbrains.mps.lang.intentions.Language());
      registry.register(new jetbrains.mps.lang.feedback.problem.structural.Language());
      registry.register(new jetbrains.mps.tool.gentest.Language());
      registry.register(new jetbrains.mps.build.Language());
      registry.register(new jetbrains.mps.execution.commands.Language());
      registry.register(new jetbrains.mps.baseLanguage.constructors.Language());
      registry.register(new jetbrains.mps.baseLanguage.lightweightdsl.Language());
      registry.register(new jetbrains.mps.core.xml.sax.Language());
      registry.register(new jetbrains.mps.execution.configurations.Language());
      registry.register(new jetbrains.mps.baseLanguage.Language());
      registry.register(new jetbrains.mps.execution.settings.Language());
      registry.register(new jetbrains.mps.lang.dataFlow.analyzers.Language());
      registry.register(new jetbrains.mps.lang.smodel.Language());
      registry.register(new jetbrains.mps.lang.smodel.query.Language());
      registry.register(new jetbrains.mps.baseLanguageInternal.Language());
      registry.register(new jetbrains.mps.baseLanguage.doubleDispatch.Language());
      registry.register(new jetbrains.mps.lang.constraints.rules.Language());
      registry.register(new jetbrains.mps.lang.editor.figures.Language());
      registry.register(new jetbrains.mps.lang.feedback.Language());
      registry.register(new jetbrains.mps.lang.messages.Language());
      registry.register(new jetbrains.mps.lang.plugin.Language());
      registry.register(new jetbrains.mps.console.scripts.Language());
      registry.register(new jetbrains.mps.lang.context.defs.Language());
      registry.register(new jetbrains.mps.lang.feedback.problem.scopes.Language());
      registry.register(new jetbrains.mps.kotlin.smodel.Language());
      registry.register(new jetbrains.mps.kotlin.internal.Language());
      // The two extension descriptors go to ExtensionRegistry, not the language registry, and are
      // added between language registrations.
      ExtensionRegistry.getInstance().registerExtensionDescriptor(new jetbrains.mps.kotlin.baseLanguage.runtime.plugin.ExtensionDescriptor());
      ExtensionRegistry.getInstance().registerExtensionDescriptor(new jetbrains.mps.kotlin.plugin.ExtensionDescriptor());
      registry.register(new jetbrains.mps.baseLanguage.builders.Language());
      registry.register(new jetbrains.mps.baseLanguage.extensionMethods.Language());
      registry.register(new jetbrains.mps.baseLanguage.javadoc.Language());
      registry.register(new jetbrains.mps.baseLanguage.regexp.Language());
      registry.register(new jetbrains.mps.lang.editor.Language());
      registry.register(new jetbrains.mps.lang.migration.Language());
      registry.register(new jetbrains.mps.vcs.mergehints.Language());
      registry.register(new jetbrains.mps.build.workflow.Language());
      // Set last, after both registries are filled.
      ourRegistered = true;
    }
    // Returned on every call, whether or not this call registered anything.
    return registry;
  }
}
