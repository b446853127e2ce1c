// Stand-in for the host workbench: the base of a concept's behavior descriptor. The host calls a descriptor's own
// implementation with the descriptor's own method handle; see BehaviorRegistry.
package jetbrains.mps.core.aspects.behaviour;

import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public abstract class BaseBHDescriptor implements BHDescriptor {
  protected abstract void initNode(SNode node, SConstructor constructor, Object[] parameters);

  protected abstract <T> T invokeSpecial0(SNode node, SMethod<T> method, Object[] parameters);

  protected abstract <T> T invokeSpecial0(SAbstractConcept concept, SMethod<T> method, Object[] parameters);
}
