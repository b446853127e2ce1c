// Stand-in for the host workbench: the base of generated structure aspects.
package jetbrains.mps.smodel.runtime;

public abstract class BaseStructureAspectDescriptor implements StructureAspectDescriptor {
}
