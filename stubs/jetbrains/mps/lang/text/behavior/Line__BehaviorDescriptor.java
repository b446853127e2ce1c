// Stand-in for the host workbench: the behavior of lang.text's Line (a line of a comment): its text, the words of the
// line (the property values of its parts, in order) separated by spaces. Registered as a built-in descriptor when
// first used; lang.text's ids do not occur in the code, so the stand-in gives its concept its own.
package jetbrains.mps.lang.text.behavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.BehaviorRegistry;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class Line__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(1L, 1L, 1L, "jetbrains.mps.lang.text.structure.Line");

  /** Not virtual: it gives the text of any line node. */
  public static final SMethod<String> representAsText_id2iG$EWuTXv2 = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("representAsText").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2642648362195081154L).languageId(1L, 1L).build2();

  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(representAsText_id2iG$EWuTXv2);

  static {
    BehaviorRegistry.registerBuiltIn(new Line__BehaviorDescriptor());
  }

  private Line__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(SNode node, SConstructor constructor, Object[] parameters) {
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(SNode node, SMethod<T> method, Object[] parameters) {
    if (BH_METHODS.indexOf(method) != 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    List<String> words = new ArrayList<>();
    collectWords(node, words);
    return (T) String.join(" ", words);
  }

  private static void collectWords(SNode node, List<String> words) {
    for (SProperty property : node.getProperties()) {
      words.add(node.getProperty(property));
    }
    for (SNode part : node.getChildren()) {
      collectWords(part, words);
    }
  }

  @Override
  protected <T> T invokeSpecial0(SAbstractConcept concept, SMethod<T> method, Object[] parameters) {
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
