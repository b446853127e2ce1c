// Stand-in for the host workbench: a transformation menu part that offers the items of a substitute menu for the
// node's place, each as a transformation item.
package jetbrains.mps.lang.editor.menus.transformation;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.nodeEditor.menus.substitute.DefaultSubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import org.jetbrains.mps.openapi.model.SNode;

public abstract class WrapSubstituteMenuTransformationMenuPart implements MenuPart<TransformationMenuItem, TransformationMenuContext> {
  protected abstract SubstituteMenuLookup getSubstituteMenuLookup(TransformationMenuContext context);

  protected abstract TransformationMenuItem createTransformationItem(SNode targetNode, SubstituteMenuItem item, TransformationMenuContext context);

  @Override
  public List<TransformationMenuItem> createItems(TransformationMenuContext context) {
    List<TransformationMenuItem> result = new ArrayList<>();
    SNode node = context.getNode();
    DefaultSubstituteMenuContext substituteContext = DefaultSubstituteMenuContext.forNode(context.getEditorContext(), node);
    for (SubstituteMenuItem item : substituteContext.createItems(getSubstituteMenuLookup(context))) {
      TransformationMenuItem transformationItem = createTransformationItem(node, item, context);
      if (transformationItem != null) {
        result.add(transformationItem);
      }
    }
    return result;
  }
}
