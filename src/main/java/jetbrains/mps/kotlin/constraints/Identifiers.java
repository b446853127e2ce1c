package jetbrains.mps.kotlin.constraints;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Rules of Kotlin identifiers.
 */
public final class Identifiers {
  /**
   * The hard keywords of Kotlin, which can serve as a name only between backticks.
   */
  private static final Set<String> KEYWORDS = new HashSet<String>(Arrays.asList("as", "break", "class", "continue", "do", "else", "false", "for", "fun", "if", "in", "interface", "is", "null", "object", "package", "return", "super", "this", "throw", "true", "try", "typealias", "typeof", "val", "var", "when", "while"));

  private Identifiers() {
  }

  /**
   * As isValidNonKeyword, but a hard keyword counts too: it is written between backticks.
   */
  public static boolean isValid(String name) {
    return KEYWORDS.contains(name) || isValidNonKeyword(name);
  }

  /**
   * A letter or underscore, then letters, digits and underscores; and no hard keyword. "_" alone
   * is reserved.
   */
  public static boolean isValidNonKeyword(String name) {
    if (name == null || name.isEmpty() || name.equals("_") || KEYWORDS.contains(name)) {
      return false;
    }
    if (!(Character.isLetter(name.charAt(0)) || name.charAt(0) == '_')) {
      return false;
    }
    for (int i = 1; i < name.length(); i++) {
      if (!(Character.isLetterOrDigit(name.charAt(i)) || name.charAt(i) == '_')) {
        return false;
      }
    }
    return true;
  }
}
