// Stand-in for the host workbench: the target query of a reference macro: a node, a node pointer or a resolve text; it knows the
// reference text the template node had.
package jetbrains.mps.generator.impl.query;

import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.template.ReferenceMacroContext;

public interface ReferenceTargetQuery {
  String getTemplateValue();

  Object evaluate(ReferenceMacroContext ctx) throws GenerationFailureException;

  abstract class Base implements ReferenceTargetQuery {
    private final String myTemplateValue;

    protected Base(String templateValue) {
      myTemplateValue = templateValue;
    }

    public String getTemplateValue() {
      return myTemplateValue;
    }
  }
}
