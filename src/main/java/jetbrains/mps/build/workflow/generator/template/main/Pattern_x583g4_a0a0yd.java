/*
 * Walks the same content → attributes → value path as the "pathvalue" matcher. The only difference
 * is that the captured node is bound under the name "idvalue".
 */
package jetbrains.mps.build.workflow.generator.template.main;

import jetbrains.mps.lang.pattern.GeneratedMatcher;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.model.SNode;

class Pattern_x583g4_a0a0yd extends GeneratedMatcher {
  public Pattern_x583g4_a0a0yd(SNode patternNode) {
    super(patternNode, false);
    // The last link belongs to a different concept from the first two, so it is read on the
    // attribute node.
    this.myTopMatcher.child(MetaAdapterFactory.getContainmentLink(5160134014823646133L, -7982110198386724200L, 6666499814681415858L, 1622293396948928802L, "content"))
        .at(0)
        .child(MetaAdapterFactory.getContainmentLink(5160134014823646133L, -7982110198386724200L, 6666499814681415858L, 6666499814681415861L, "attributes"))
        .at(0)
        .child(MetaAdapterFactory.getContainmentLink(5160134014823646133L, -7982110198386724200L, 6666499814681447923L, 6666499814681541918L, "value"))
        .at(0)
        .capture("idvalue");
  }
}
