// Stand-in for the host workbench: the base of a language's behavior aspect, which maps concepts to descriptors.
package jetbrains.mps.core.aspects.behaviour;

import jetbrains.mps.smodel.runtime.BehaviorAspectDescriptor;

public abstract class BaseBehaviorAspectDescriptor implements BehaviorAspectDescriptor {
}
