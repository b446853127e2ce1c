package jetbrains.mps.kotlin.signatures;

/**
 * The accessor of a property that a signature stands for: reading or assigning it.
 */
public enum AccessorKind {
  GETTER,
  SETTER
}
