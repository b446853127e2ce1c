// Stand-in for the host workbench: the base of a template model's compiled queries. A generated subclass hands out
// its registered queries by key; for a key it does not know, the base gives a query that fails the generation with a
// message naming the key.
package jetbrains.mps.generator.impl.query;

import jetbrains.mps.generator.impl.GenerationFailureException;

public abstract class QueryProviderBase {
  private final int myVersion;

  protected QueryProviderBase(int version) {
    myVersion = version;
  }

  public int getVersion() {
    return myVersion;
  }

  public ReductionRuleCondition getReductionRuleCondition(QueryKey identity) {
    return ctx -> missing(identity);
  }

  public ScriptCodeBlock getScriptCodeBlock(QueryKey identity) {
    return ctx -> missing(identity);
  }

  public SourceNodeQuery getSourceNodeQuery(QueryKey identity) {
    return ctx -> missing(identity);
  }

  public SourceNodesQuery getSourceNodesQuery(QueryKey identity) {
    return ctx -> missing(identity);
  }

  public PropertyValueQuery getPropertyValueQuery(QueryKey identity) {
    return new PropertyValueQuery.Base(null, null) {
      public Object evaluate(jetbrains.mps.generator.template.PropertyMacroContext ctx) throws GenerationFailureException {
        return missing(identity);
      }
    };
  }

  public IfMacroCondition getIfMacroCondition(QueryKey identity) {
    return ctx -> missing(identity);
  }

  public ReferenceTargetQuery getReferenceTargetQuery(QueryKey identity) {
    return new ReferenceTargetQuery.Base(null) {
      public Object evaluate(jetbrains.mps.generator.template.ReferenceMacroContext ctx) throws GenerationFailureException {
        return missing(identity);
      }
    };
  }

  public VariableValueQuery getVariableValueQuery(QueryKey identity) {
    return ctx -> missing(identity);
  }

  public CallArgumentQuery getTemplateCallArgumentQuery(QueryKey identity) {
    return ctx -> missing(identity);
  }

  public InsertMacroQuery getInsertMacroQuery(QueryKey identity) {
    return ctx -> missing(identity);
  }

  private static <T> T missing(QueryKey identity) throws GenerationFailureException {
    throw new GenerationFailureException("No query for " + identity);
  }
}
