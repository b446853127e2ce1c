package jetbrains.mps.kotlin.baseLanguage.typeConversion;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * A converter by mappings: of single classes, for the class types (the given concept) that refer
 * to them through the given link, and of type concepts. Each mapping names the builder of the
 * converted type.
 */
public class TypeConverterEngineWithClass<S extends SNode, T> implements TypeConverterEngine<S, T> {
  private final SConcept myClassTypeConcept;
  private final SReferenceLink myClassLink;
  private final Map<SNodeReference, TypeConverterEngine<S, T>> myClassMappings = new HashMap<SNodeReference, TypeConverterEngine<S, T>>();
  private final Map<SAbstractConcept, TypeConverterEngine<S, T>> myConceptMappings = new LinkedHashMap<SAbstractConcept, TypeConverterEngine<S, T>>();

  public TypeConverterEngineWithClass(SConcept classTypeConcept, SReferenceLink classLink) {
    myClassTypeConcept = classTypeConcept;
    myClassLink = classLink;
  }

  /**
   * A later mapping of the same class replaces the earlier one.
   */
  public void declareMapping(SNodeReference classPointer, TypeConverterEngine<S, T> builder) {
    myClassMappings.put(classPointer, builder);
  }

  /**
   * A later mapping of the same concept replaces the earlier one.
   */
  public void declareMapping(SAbstractConcept concept, TypeConverterEngine<S, T> builder) {
    myConceptMappings.put(concept, builder);
  }

  /**
   * A class type of a mapped class goes to the builder of its class. Any other type goes to the
   * mapping of its own concept, else to the first declared mapping of a concept it is an instance
   * of. Null when no mapping applies.
   */
  public T convert(S source) {
    if (source == null) {
      return null;
    }
    if (SNodeOperations.isInstanceOf(source, myClassTypeConcept)) {
      TypeConverterEngine<S, T> builder = myClassMappings.get(SLinkOperations.getPointer(source, myClassLink));
      if (builder != null) {
        return builder.convert(source);
      }
    }
    TypeConverterEngine<S, T> builder = myConceptMappings.get(source.getConcept());
    if (builder == null) {
      for (Map.Entry<SAbstractConcept, TypeConverterEngine<S, T>> mapping : myConceptMappings.entrySet()) {
        if (SNodeOperations.isInstanceOf(source, mapping.getKey())) {
          builder = mapping.getValue();
          break;
        }
      }
    }
    return (builder == null ? null : builder.convert(source));
  }
}
