package jetbrains.mps.kotlin.baseLanguage.typeConversion;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * Converts a type of one language into the matching type of the other one. A converter gives null
 * for a type it has no mapping for, so several converters can be asked in turn.
 */
public interface TypeConverterEngine<S, T> {
  T convert(S source);

  /**
   * The first conversion that one of the converters gives, in their order; null for a null type
   * and for a type that none of them maps.
   */
  static SNode convertFromList(SNode type, Iterable<TypeConverterEngine<SNode, SNode>> converters) {
    if (type == null) {
      return null;
    }
    for (TypeConverterEngine<SNode, SNode> converter : converters) {
      SNode result = converter.convert(type);
      if (result != null) {
        return result;
      }
    }
    return null;
  }
}
