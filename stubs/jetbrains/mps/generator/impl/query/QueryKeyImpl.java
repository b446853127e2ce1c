// Stand-in for the host workbench: a query key made of the template node pointer and the query function node id.
package jetbrains.mps.generator.impl.query;

import java.util.Map;
import org.jetbrains.mps.openapi.model.SNodeId;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class QueryKeyImpl implements QueryKey {
  private final SNodeReference myTemplateNode;
  private final SNodeId myQueryNode;

  public QueryKeyImpl(SNodeReference templateNode, SNodeId queryNode) {
    myTemplateNode = templateNode;
    myQueryNode = queryNode;
  }

  @Override
  public SNodeReference getTemplateNode() {
    return myTemplateNode;
  }

  public SNodeId getQueryNodeId() {
    return myQueryNode;
  }

  @Override
  public <T> T forTemplateNode(Map<String, T> queries) {
    return queries.get(myTemplateNode.getNodeId().toString());
  }

  @Override
  public <T> T forFunctionNode(Map<String, T> queries) {
    return queries.get(myQueryNode.toString());
  }

  @Override
  public String toString() {
    return myTemplateNode + " (query " + myQueryNode + ")";
  }
}
