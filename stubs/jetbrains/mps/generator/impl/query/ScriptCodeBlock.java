// Stand-in for the host workbench: the code block of a mapping script, by its key.
package jetbrains.mps.generator.impl.query;

import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.template.MappingScriptContext;

public interface ScriptCodeBlock {
  void invoke(MappingScriptContext ctx) throws GenerationFailureException;
}
