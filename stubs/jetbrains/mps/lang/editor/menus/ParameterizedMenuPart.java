// Stand-in for the host workbench: a menu part that creates its items once for each of its parameters.
package jetbrains.mps.lang.editor.menus;

import java.util.ArrayList;
import java.util.List;

public abstract class ParameterizedMenuPart<ParameterT, ItemT, ContextT> implements MenuPart<ItemT, ContextT> {
  protected abstract Iterable<? extends ParameterT> getParameters(ContextT context);

  protected abstract List<ItemT> createItems(ParameterT parameter, ContextT context);

  @Override
  public List<ItemT> createItems(ContextT context) {
    List<ItemT> result = new ArrayList<>();
    Iterable<? extends ParameterT> parameters = getParameters(context);
    if (parameters != null) {
      for (ParameterT p : parameters) {
        result.addAll(createItems(p, context));
      }
    }
    return result;
  }
}
