// Stand-in for the host workbench: writes the text of a root node. Each node is written by the first text generator
// that the TextGen aspects give for its concept and then its ancestors; a node with none is written as a marker
// naming its concept and reported as an error.
package jetbrains.mps.text.impl;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import jetbrains.mps.smodel.adapter.structure.AbstractConceptAdapter;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.text.TextBuffer;
import jetbrains.mps.text.rt.TextGenAspectDescriptor;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptor;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class TextGenerator implements TextGenContext {
  private final TextBuffer myBuffer = new TextBuffer();
  private final Deque<SNode> myInputs = new ArrayDeque<>();
  private final List<String> myErrors = new ArrayList<>();

  private TextGenerator() {
  }

  public static TextGenerator generate(SNode root) {
    TextGenerator generator = new TextGenerator();
    generator.appendNode(root);
    return generator;
  }

  public String getText() {
    return myBuffer.getText();
  }

  public List<String> getErrors() {
    return myErrors;
  }

  @Override
  public SNode getPrimaryInput() {
    return myInputs.peek();
  }

  @Override
  public TextBuffer getBuffer() {
    return myBuffer;
  }

  /*package*/ void appendNode(SNode node) {
    TextGenDescriptor textGen = node == null ? null : findTextGen(node.getConcept());
    if (textGen == null) {
      String concept = node == null ? "null" : node.getConcept().getName();
      myErrors.add(node == null ? "No node to write" : "No text generator for " + node.getConcept().getQualifiedName() + " (node " + node.getNodeId() + ")");
      myBuffer.area().append("<!" + concept + "!>");
      return;
    }
    myInputs.push(node);
    try {
      textGen.generateText(this);
    } finally {
      myInputs.pop();
    }
  }

  private static TextGenDescriptor findTextGen(SAbstractConcept concept) {
    for (SAbstractConcept c : ((AbstractConceptAdapter) concept).getAncestors()) {
      LanguageRuntime language = LanguageRegistry.getInstance().getLanguage(c.getLanguage());
      TextGenAspectDescriptor aspect = language == null ? null : language.getAspect(TextGenAspectDescriptor.class);
      TextGenDescriptor textGen = aspect == null ? null : aspect.getDescriptor(c);
      if (textGen != null) {
        return textGen;
      }
    }
    return null;
  }
}
