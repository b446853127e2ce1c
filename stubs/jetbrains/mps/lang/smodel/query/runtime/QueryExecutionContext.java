// Stand-in for the host workbench: what a model query runs in; gives the scope a query searches when it names none.
package jetbrains.mps.lang.smodel.query.runtime;

import org.jetbrains.mps.openapi.module.SearchScope;

public interface QueryExecutionContext {
  SearchScope getDefaultSearchScope();
}
