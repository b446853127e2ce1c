/*
 * Behavior of the KotlinFileClassifierType concept, which declares a single method, toString, that
 * gives the name of the Kotlin file the type refers to. The SMethod constant describes that method
 * to the host: its name, return type, one boolean parameter, concept and base method id.
 * invokeSpecial0 dispatches calls made with that constant to the static body. Calls by concept
 * instead of by node are rejected, and initNode does nothing.
 */
package jetbrains.mps.baseLanguage.kotlinRefs.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class KotlinFileClassifierType__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * This concept id is the same as the second entry of conceptIndex in BehaviorAspectDescriptor.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(2595658429747775020L, -7814960802394529622L, 1387846870919537413L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinFileClassifierType");

  /**
   * Built with one boolean parameter whose name is empty; at dispatch its value arrives as
   * parameters[0].
   */
  public static final SMethod<String> toString_id4nn3FPlZH$r = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("toString").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5032507314964191515L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(boolean.class, "")});

  /**
   * A method's position in this list is the case number that invokeSpecial0 switches on, so the
   * list and the switch must change together.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(toString_id4nn3FPlZH$r);

  /**
   * The Java class of the Kotlin file as its editor shows it: the file's name.
   */
  /*package*/ static String toString_id4nn3FPlZH$r(@NotNull SNode __thisNode__, boolean erased) {
    // Follows the file reference and reads the name property of its target; PresentationProviders
    // uses the same name property.
    return SPropertyOperations.getString(SLinkOperations.getTarget(__thisNode__, LINKS.file$Jw0x), PROPS.name$MnvL);
  }

  /*package*/ KotlinFileClassifierType__BehaviorDescriptor() {
  }

  /**
   * Nodes of this concept get no initial state from their behavior.
   */
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf looks the method up in BH_METHODS; a method not in the list gives -1 and throws
    // BHMethodNotFoundException before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // Precondition: parameters holds a non-null Boolean at index 0, which is unboxed into the
        // boolean argument.
        return (T) ((String) toString_id4nn3FPlZH$r(node, (Boolean) parameters[0]));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // The only method needs a node, so every call made by concept throws.
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // This is the same list that drives dispatch, so the methods the host sees as declared are
    // exactly those invokeSpecial0 can run.
    return BH_METHODS;
  }

  @Override
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Link and property ids are resolved once, when these holder classes are first used.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink file$Jw0x = MetaAdapterFactory.getReferenceLink(2595658429747775020L, -7814960802394529622L, 1387846870919537413L, 1387846870919543631L, "file");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
