// Stand-in for the host workbench: lang.structure, the host's language of concept declarations, always loaded by the
// registry; its structure describes the concept declarations (a concept and an interface concept are both an
// AbstractConceptDeclaration, which is named) and a link declaration's metaClass, whose enumeration tells a reference
// link from an aggregation. The code names no id for AbstractConceptDeclaration nor for ConceptDeclaration; the
// stand-in keys them by their names.
package jetbrains.mps.lang.structure;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import jetbrains.mps.lang.structure.structure.EnumerationDescriptor_LinkMetaClass;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.DataTypeDescriptor;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

public class Language extends LanguageRuntime {
  private static final long HI = -4094437568663370681L, LO = -8968368868337559369L;
  private static final SLanguageId ID = MetaIdFactory.langId(HI, LO);
  private static final long ABSTRACT_CONCEPT = "jetbrains.mps.lang.structure.structure.AbstractConceptDeclaration".hashCode();

  @Override
  public String getNamespace() {
    return "jetbrains.mps.lang.structure";
  }

  @Override
  public SLanguageId getId() {
    return ID;
  }

  @Override
  protected <T> T createAspect(Class<T> aspectClass) {
    // Only the structure aspect is built here, and any other aspect class gives null; the real
    // lang.structure language also supplies aspects such as its behavior and constraints.
    if (aspectClass != StructureAspectDescriptor.class) {
      return null;
    }
    ConceptDescriptorBuilder2 declaration = new ConceptDescriptorBuilder2("jetbrains.mps.lang.structure", "AbstractConceptDeclaration", HI, LO, ABSTRACT_CONCEPT);
    declaration.class_(true, false, false);
    declaration.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    ConceptDescriptorBuilder2 concept = new ConceptDescriptorBuilder2("jetbrains.mps.lang.structure", "ConceptDeclaration", HI, LO, "jetbrains.mps.lang.structure.structure.ConceptDeclaration".hashCode());
    concept.class_(false, false, true);
    concept.super_(HI, LO, ABSTRACT_CONCEPT);
    ConceptDescriptorBuilder2 interfaceConcept = new ConceptDescriptorBuilder2("jetbrains.mps.lang.structure", "InterfaceConceptDeclaration", HI, LO, 1169125989551L);
    interfaceConcept.class_(false, false, true);
    interfaceConcept.super_(HI, LO, ABSTRACT_CONCEPT);
    ConceptDescriptorBuilder2 link = new ConceptDescriptorBuilder2("jetbrains.mps.lang.structure", "LinkDeclaration", HI, LO, 1071489288298L);
    link.class_(false, false, false);
    link.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    link.property("metaClass", 1071599937831L).type(HI, LO, EnumerationDescriptor_LinkMetaClass.ID).done();
    // Only these four concepts and one enumeration are described, unlike the real lang.structure,
    // which declares many more, so getDescriptor gives null for any other id, such as
    // PropertyDeclaration's.
    final Collection<ConceptDescriptor> descriptors = Arrays.asList(declaration.create(), concept.create(), interfaceConcept.create(), link.create());
    final Collection<DataTypeDescriptor> dataTypes = Collections.singletonList(new EnumerationDescriptor_LinkMetaClass());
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

      public Collection<DataTypeDescriptor> getDataTypeDescriptors() {
        return dataTypes;
      }
    });
  }
}
