// Stand-in for the host workbench: lang.core, the host's own language that every language extends; its structure
// describes BaseConcept, the root of all concepts, and INamedConcept with its name property.
package jetbrains.mps.lang.core;

import java.util.Arrays;
import java.util.Collection;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

public class Language extends LanguageRuntime {
  private static final SLanguageId ID = MetaIdFactory.langId(-3554657779850784990L, -7236703803128771572L);

  @Override
  public String getNamespace() {
    return "jetbrains.mps.lang.core";
  }

  @Override
  public SLanguageId getId() {
    return ID;
  }

  @Override
  protected <T> T createAspect(Class<T> aspectClass) {
    // Every aspect other than structure gives null in this stub, while the real lang.core language
    // also supplies other aspects, such as its behavior and editor.
    if (aspectClass != StructureAspectDescriptor.class) {
      return null;
    }
    ConceptDescriptorBuilder2 base = new ConceptDescriptorBuilder2("jetbrains.mps.lang.core", "BaseConcept", -3554657779850784990L, -7236703803128771572L, 1133920641626L);
    base.class_(true, false, false);
    ConceptDescriptorBuilder2 named = new ConceptDescriptorBuilder2("jetbrains.mps.lang.core", "INamedConcept", -3554657779850784990L, -7236703803128771572L, 1169194658468L);
    named.interface_();
    named.property("name", 1169194664001L).type(PrimitiveTypeId.STRING).done();
    // Only BaseConcept and INamedConcept are described here, and BaseConcept has no properties or
    // links, unlike the real lang.core, which also declares concepts such as LinkAttribute and
    // PropertyAttribute.
    final Collection<ConceptDescriptor> descriptors = Arrays.asList(base.create(), named.create());
    return aspectClass.cast(new BaseStructureAspectDescriptor() {
      public Collection<ConceptDescriptor> getDescriptors() {
        return descriptors;
      }

      public ConceptDescriptor getDescriptor(SConceptId id) {
        for (ConceptDescriptor d : descriptors) {
          if (d.getId().equals(id)) {
            return d;
          }
        }
        return null;
      }
    });
  }
}
