// Stand-in for the host workbench: a built-in behavior descriptor of one of the host's own languages, whose methods
// are given as functions of the receiver node and the arguments. Its handles are not virtual: a call goes to this
// descriptor, whatever the receiver's concept.
package jetbrains.mps.core.aspects.behaviour;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class BuiltInBHDescriptor extends BaseBHDescriptor {
  private final SAbstractConcept myConcept;
  private final long myLanguageHigh;
  private final long myLanguageLow;
  private final List<SMethod<?>> myMethods = new ArrayList<>();
  private final List<BiFunction<SNode, Object[], Object>> myBodies = new ArrayList<>();

  public BuiltInBHDescriptor(SAbstractConcept concept, long languageHigh, long languageLow) {
    myConcept = concept;
    myLanguageHigh = languageHigh;
    myLanguageLow = languageLow;
    BehaviorRegistry.registerBuiltIn(this);
  }

  public <T> SMethod<T> method(String name, long methodId, BiFunction<SNode, Object[], Object> body) {
    SMethod<T> method = new SMethodBuilder<T>(new SJavaCompoundTypeImpl(Object.class)).name(name).modifiers(0, AccessPrivileges.PUBLIC).concept(myConcept).baseMethodId(methodId).languageId(myLanguageLow, myLanguageHigh).build2();
    myMethods.add(method);
    myBodies.add(body);
    return method;
  }

  @Override
  protected void initNode(SNode node, SConstructor constructor, Object[] parameters) {
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(SNode node, SMethod<T> method, Object[] parameters) {
    int index = myMethods.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    return (T) myBodies.get(index).apply(node, parameters);
  }

  @Override
  protected <T> T invokeSpecial0(SAbstractConcept concept, SMethod<T> method, Object[] parameters) {
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return myMethods;
  }

  @Override
  public SAbstractConcept getConcept() {
    return myConcept;
  }
}
