/*
 * Makes a property-style name from a getter node's name: it drops the first three characters and
 * lowercases the character that follows.
 */
package jetbrains.mps.kotlin.baseLanguage.toKotlin;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class JavaVariableHelper {
  public static String accessorNameOf(SNode getter) {
    String getterName = SPropertyOperations.getString(getter, PROPS.name);
    // Names of three characters or fewer have nothing after the prefix, so they are returned
    // unchanged; "get" stays "get".
    if (getterName.length() <= "get".length()) {
      return getterName;
    } else {
      // "getName" becomes "name", and "getURL" becomes "uRL", because only the single character
      // after the prefix is lowercased.
      return getterName.substring("get".length(), "get".length() + 1).toLowerCase() + getterName.substring("get".length() + 1);
    }
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
