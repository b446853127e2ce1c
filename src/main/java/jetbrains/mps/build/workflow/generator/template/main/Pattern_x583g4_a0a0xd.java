/*
 * Builds a matcher that walks from the pattern root through the first "content" child, then its
 * first "attributes" child, then that node's first "value" child, and captures that last node as
 * "pathvalue".
 */
package jetbrains.mps.build.workflow.generator.template.main;

import jetbrains.mps.lang.pattern.GeneratedMatcher;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.model.SNode;

class Pattern_x583g4_a0a0xd extends GeneratedMatcher {
  public Pattern_x583g4_a0a0xd(SNode patternNode) {
    super(patternNode, false);
    // Each at(0) checks only the first child of its link, so later children are never reached.
    this.myTopMatcher.child(MetaAdapterFactory.getContainmentLink(5160134014823646133L, -7982110198386724200L, 6666499814681415858L, 1622293396948928802L, "content"))
        .at(0)
        .child(MetaAdapterFactory.getContainmentLink(5160134014823646133L, -7982110198386724200L, 6666499814681415858L, 6666499814681415861L, "attributes"))
        .at(0)
        .child(MetaAdapterFactory.getContainmentLink(5160134014823646133L, -7982110198386724200L, 6666499814681447923L, 6666499814681541918L, "value"))
        .at(0)
        .capture("pathvalue");
  }
}
