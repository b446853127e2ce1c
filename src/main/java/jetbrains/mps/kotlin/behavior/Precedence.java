package jetbrains.mps.kotlin.behavior;

/**
 * Precedence level of a Kotlin operator, from the tightest binding (POSTFIX) to the loosest, in
 * the order of the Kotlin grammar. Operators answer it through getPrecedenceLevel.
 */
public enum Precedence {
  POSTFIX,
  PREFIX,
  MULTIPLICATIVE,
  ADDITIVE,
  NAMED_CHECKS,
  EQUALITY
}
