// Stand-in for the host workbench: parses model, module and node references from their text.
package org.jetbrains.mps.openapi.persistence;

import org.jetbrains.mps.openapi.model.SModelReference;
import org.jetbrains.mps.openapi.model.SNodeId;
import org.jetbrains.mps.openapi.module.SModuleReference;

/**
 * Module references keep only the parenthesized name; the host's also keep the module id.
 */
public final class PersistenceFacade {
  private static final PersistenceFacade INSTANCE = new PersistenceFacade();

  public static PersistenceFacade getInstance() {
    return INSTANCE;
  }

  public SModelReference createModelReference(String text) {
    return new jetbrains.mps.smodel.SModelReference(text);
  }

  public SNodeId createNodeId(String text) {
    return new jetbrains.mps.smodel.StringNodeId(text);
  }

  public SModuleReference createModuleReference(String text) {
    int open = text.indexOf('(');
    String name = open < 0 ? text : text.substring(open + 1, text.lastIndexOf(')'));
    return () -> name;
  }
}
