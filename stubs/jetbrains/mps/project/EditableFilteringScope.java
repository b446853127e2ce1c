// Stand-in for the host workbench: a search scope narrowed to the models that may be changed.
package jetbrains.mps.project;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.module.SearchScope;

public class EditableFilteringScope implements SearchScope {
  private final SearchScope myScope;

  public EditableFilteringScope(SearchScope scope) {
    myScope = scope;
  }

  @Override
  public Iterable<SModel> getModels() {
    List<SModel> result = new ArrayList<>();
    for (SModel model : myScope.getModels()) {
      if (!model.isReadOnly()) {
        result.add(model);
      }
    }
    return result;
  }
}
