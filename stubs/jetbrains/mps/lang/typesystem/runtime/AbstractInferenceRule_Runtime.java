// Stand-in for the host workbench: the base of generated inference rules.
package jetbrains.mps.lang.typesystem.runtime;

public abstract class AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
}
