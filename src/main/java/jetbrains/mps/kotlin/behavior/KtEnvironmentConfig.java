package jetbrains.mps.kotlin.behavior;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * How names of Kotlin declarations are formed. A Kotlin file is named by its package, the name of
 * its model; a declaration by its own name. A declaration is an import root when it sits in no
 * identifier and no file, so its name is used alone.
 */
public class KtEnvironmentConfig {
  public String getName(SNode node) {
    if (SNodeOperations.isInstanceOf(node, CONCEPTS.IKotlinFile)) {
      SModel model = SNodeOperations.getModel(node);
      return (model == null ? null : model.getReference().getModelName());
    }
    return SPropertyOperations.getString(node, PROPS.name);
  }

  /**
   * root is the nearest enclosing identifier or Kotlin file of node, or null.
   */
  public boolean isImportRoot(SNode node, SNode root) {
    return root == null;
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IKotlinFile = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 781120894705658104L, "jetbrains.mps.kotlin.structure.IKotlinFile");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
