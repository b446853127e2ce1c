// Stand-in for the host workbench: builds the handle of a behavior method from its name, modifiers, declaring concept
// and id.
package jetbrains.mps.core.aspects.behaviour;

import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public final class SMethodBuilder<T> {
  private String myName;
  private int myModifiers;
  private SAbstractConcept myConcept;
  private long myBaseMethodId;
  private long myLanguageLow;
  private long myLanguageHigh;

  /** The result type plays no part in dispatch. */
  public SMethodBuilder(SJavaCompoundTypeImpl returnType) {
  }

  public static <T> SParameter createJavaParameter(Class<T> javaClass, String name) {
    return new SParameter(name, new SJavaCompoundTypeImpl(javaClass));
  }

  public SMethodBuilder<T> name(String name) {
    myName = name;
    return this;
  }

  public SMethodBuilder<T> modifiers(int modifiers, AccessPrivileges access) {
    myModifiers = modifiers;
    return this;
  }

  public SMethodBuilder<T> concept(SAbstractConcept concept) {
    myConcept = concept;
    return this;
  }

  public SMethodBuilder<T> baseMethodId(long id) {
    myBaseMethodId = id;
    return this;
  }

  /** The language that declares the base method, low part first. */
  public SMethodBuilder<T> languageId(long low, long high) {
    myLanguageLow = low;
    myLanguageHigh = high;
    return this;
  }

  /** The parameters play no part in dispatch: a call passes its arguments as they are. */
  public SMethod<T> build2(SParameter... parameters) {
    return new SMethod<>(myName, myModifiers, myConcept, myBaseMethodId, myLanguageHigh, myLanguageLow);
  }
}
