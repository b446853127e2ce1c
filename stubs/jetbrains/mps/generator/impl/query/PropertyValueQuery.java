// Stand-in for the host workbench: the value query of a property macro: it names the property it sets and the value the template node had.
package jetbrains.mps.generator.impl.query;

import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.template.PropertyMacroContext;
import org.jetbrains.mps.openapi.language.SProperty;

public interface PropertyValueQuery {
  SProperty getProperty();

  String getTemplateValue();

  Object evaluate(PropertyMacroContext ctx) throws GenerationFailureException;

  abstract class Base implements PropertyValueQuery {
    private final SProperty myProperty;
    private final String myTemplateValue;

    protected Base(SProperty property, String templateValue) {
      myProperty = property;
      myTemplateValue = templateValue;
    }

    public SProperty getProperty() {
      return myProperty;
    }

    public String getTemplateValue() {
      return myTemplateValue;
    }
  }
}
