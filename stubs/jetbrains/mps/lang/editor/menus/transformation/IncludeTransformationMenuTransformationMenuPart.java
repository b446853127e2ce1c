// Stand-in for the host workbench: a transformation menu part that includes another transformation menu (by default the
// default menu of the node's concept), for the context's node or another one.
package jetbrains.mps.lang.editor.menus.transformation;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuLookup;
import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.mps.openapi.model.SNode;

public abstract class IncludeTransformationMenuTransformationMenuPart implements MenuPart<TransformationMenuItem, TransformationMenuContext> {
  /** The default menu of the node's concept, unless overridden. */
  protected TransformationMenuLookup getMenuLookup(TransformationMenuContext context) {
    return new DefaultTransformationMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), getNode(context).getConcept());
  }

  protected SNode getNode(TransformationMenuContext context) {
    return context.getNode();
  }

  @Override
  public List<TransformationMenuItem> createItems(TransformationMenuContext context) {
    SNode node = getNode(context);
    return node == null ? new ArrayList<>() : context.withNode(node).createItems(getMenuLookup(context));
  }
}
