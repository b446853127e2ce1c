// Stand-in for the host workbench: the text generator of a concept, which writes the text of its primary input node.
package jetbrains.mps.text.rt;

public interface TextGenDescriptor {
  void generateText(TextGenContext ctx);
}
