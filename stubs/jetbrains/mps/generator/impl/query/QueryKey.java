// Stand-in for the host workbench: the key by which the host asks a query provider for a query: the template node
// that holds the macro or rule, and the node of the query function in it.
package jetbrains.mps.generator.impl.query;

import java.util.Map;
import org.jetbrains.mps.openapi.model.SNodeReference;

public interface QueryKey {
  SNodeReference getTemplateNode();

  /** The entry of the map registered under the template node's id. */
  <T> T forTemplateNode(Map<String, T> queries);

  /** The entry of the map registered under the query function node's id. */
  <T> T forFunctionNode(Map<String, T> queries);
}
