// Stand-in for the host workbench: finds the behavior descriptor of a concept (its language's behavior aspect, or a
// built-in descriptor of the host's own languages) and dispatches behavior calls and node initialization.
package jetbrains.mps.core.aspects.behaviour;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.structure.AbstractConceptAdapter;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.BehaviorAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class BehaviorRegistry {
  private static final Map<SAbstractConcept, BHDescriptor> BUILT_IN = new ConcurrentHashMap<>();

  private BehaviorRegistry() {
  }

  /** Descriptors of the host's own languages, which are always loaded. */
  public static void registerBuiltIn(BHDescriptor descriptor) {
    BUILT_IN.put(descriptor.getConcept(), descriptor);
  }

  public static BHDescriptor getDescriptor(SAbstractConcept concept) {
    LanguageRuntime language = LanguageRegistry.getInstance().getLanguage(MetaAdapterFactory.getId(concept).getLanguageId());
    BehaviorAspectDescriptor aspect = language == null ? null : language.getAspect(BehaviorAspectDescriptor.class);
    BHDescriptor descriptor = aspect == null ? null : aspect.getDescriptor(concept);
    return descriptor != null ? descriptor : BUILT_IN.get(concept);
  }

  /**
   * Calls the first implementation of the method (same method id, not abstract) on start and its ancestors, super
   * concepts before interfaces, with the receiver node, or the receiver concept where node is null. A null argument
   * array is one null argument.
   */
  @SuppressWarnings("unchecked")
  public static <T> T invoke(SMethod<T> method, SAbstractConcept start, SNode node, SAbstractConcept concept, Object[] parameters) {
    Object[] args = parameters == null ? new Object[]{null} : parameters;
    for (SAbstractConcept c : ((AbstractConceptAdapter) start).getAncestors()) {
      BHDescriptor descriptor = getDescriptor(c);
      if (descriptor == null) {
        continue;
      }
      for (SMethod<?> m : descriptor.getDeclaredMethods()) {
        if (m.hasSameId(method) && !m.isAbstract()) {
          BaseBHDescriptor d = (BaseBHDescriptor) descriptor;
          return node != null ? d.invokeSpecial0(node, (SMethod<T>) m, args) : d.invokeSpecial0(concept, (SMethod<T>) m, args);
        }
      }
    }
    throw new BHMethodNotFoundException(start, method);
  }

  /** Runs the initNode of the descriptors of the node's concept and its ancestors, ancestors first. */
  public static void initNode(SNode node) {
    init(MetaAdapterFactory.getId(node.getConcept()), node, new HashSet<>());
  }

  private static void init(SConceptId id, SNode node, Set<SConceptId> done) {
    if (id == null || !done.add(id)) {
      return;
    }
    ConceptDescriptor cd = LanguageRegistry.getInstance().getConceptDescriptor(id);
    if (cd != null) {
      init(cd.getSuperConceptId(), node, done);
      for (SConceptId parent : cd.getParentsIds()) {
        init(parent, node, done);
      }
    }
    BHDescriptor descriptor = getDescriptor(MetaAdapterFactory.getAbstractConcept(id));
    if (descriptor != null) {
      ((BaseBHDescriptor) descriptor).initNode(node, SConstructor.DEFAULT, null);
    }
  }
}
