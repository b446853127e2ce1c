// Stand-in for the host workbench: the mapping configuration of a template model as the host reads it: its
// pre-mapping scripts, its reduction rules (applicable concept with its sub-concepts, condition, consequence) and its
// post-mapping scripts. The model's reference picks the query provider that the template module binds to it.
package jetbrains.mps.generator;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public final class MappingConfiguration {
  final String templateModel;
  final List<String> preScripts = new ArrayList<>();
  final List<Object[]> reductions = new ArrayList<>();
  final List<String> postScripts = new ArrayList<>();

  public MappingConfiguration(String templateModel) {
    this.templateModel = templateModel;
  }

  public MappingConfiguration preScript(String id) {
    preScripts.add(id);
    return this;
  }

  /** A reduction rule; a null condition always holds. */
  public MappingConfiguration reduce(SAbstractConcept concept, String conditionId, TemplateNode consequence) {
    reductions.add(new Object[]{concept, conditionId, consequence});
    return this;
  }

  public MappingConfiguration postScript(String id) {
    postScripts.add(id);
    return this;
  }
}
