/*
 * Table of Java classes paired with their Kotlin counterparts, each entry holding two node
 * pointers built from a model reference string and a node id string, so creating them reads no
 * model. The static helpers java and kotlin build the pointers for the JDK stub models and the
 * Kotlin stdlib stub models; kotlin is also used by ClassToConceptEnum. Entries carry plain data
 * and no behaviour.
 */
package jetbrains.mps.kotlin.baseLanguage.typeConversion;

import jetbrains.mps.smodel.SNodePointer;

import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * The Java classes that Kotlin sees as its own classes, both ways: javaPtr is the class in the JDK
 * stubs, kotlinPtr the class in the Kotlin standard library stubs. withGenerics marks the generic
 * ones, whose type arguments are converted too.
 */
public enum ClassToClassEnum {
  /**
   * Object maps to Any, a Kotlin class with a different name; like the other non-generic entries
   * it has withGenerics false.
   */
  OBJECT(java("java.lang", "Object"), kotlin("kotlin", "Any"), false),
  STRING(java("java.lang", "String"), kotlin("kotlin", "String"), false),
  CHAR_SEQUENCE(java("java.lang", "CharSequence"), kotlin("kotlin", "CharSequence"), false),
  NUMBER(java("java.lang", "Number"), kotlin("kotlin", "Number"), false),
  THROWABLE(java("java.lang", "Throwable"), kotlin("kotlin", "Throwable"), false),
  /**
   * Comparable is the only java.lang entry marked withGenerics, as it takes a type argument.
   */
  COMPARABLE(java("java.lang", "Comparable"), kotlin("kotlin", "Comparable"), true),
  BOOLEAN(java("java.lang", "Boolean"), kotlin("kotlin", "Boolean"), false),
  /**
   * Character maps to Char and Integer to Int below, so the Kotlin name need not match the Java
   * one.
   */
  CHARACTER(java("java.lang", "Character"), kotlin("kotlin", "Char"), false),
  BYTE(java("java.lang", "Byte"), kotlin("kotlin", "Byte"), false),
  SHORT(java("java.lang", "Short"), kotlin("kotlin", "Short"), false),
  INTEGER(java("java.lang", "Integer"), kotlin("kotlin", "Int"), false),
  LONG(java("java.lang", "Long"), kotlin("kotlin", "Long"), false),
  FLOAT(java("java.lang", "Float"), kotlin("kotlin", "Float"), false),
  DOUBLE(java("java.lang", "Double"), kotlin("kotlin", "Double"), false),
  /**
   * Iterable moves from java.lang to the kotlin.collections package, so the two package names
   * differ.
   */
  ITERABLE(java("java.lang", "Iterable"), kotlin("kotlin.collections", "Iterable"), true),
  ITERATOR(java("java.util", "Iterator"), kotlin("kotlin.collections", "Iterator"), true),
  COLLECTION(java("java.util", "Collection"), kotlin("kotlin.collections", "Collection"), true),
  LIST(java("java.util", "List"), kotlin("kotlin.collections", "List"), true),
  SET(java("java.util", "Set"), kotlin("kotlin.collections", "Set"), true),
  MAP(java("java.util", "Map"), kotlin("kotlin.collections", "Map"), true);

  /**
   * Pointer into the JDK stubs, as built by java.
   */
  public final SNodeReference javaPtr;
  /**
   * Pointer into the Kotlin stdlib stubs, as built by kotlin.
   */
  public final SNodeReference kotlinPtr;
  public final boolean withGenerics;

  ClassToClassEnum(SNodeReference javaPtr, SNodeReference kotlinPtr, boolean withGenerics) {
    this.javaPtr = javaPtr;
    this.kotlinPtr = kotlinPtr;
    this.withGenerics = withGenerics;
  }

  /*package*/ static SNodeReference java(String packageName, String className) {
    // The model reference joins a fixed module id with the package and the JDK suffix, and the
    // node id is a tilde plus the class name; java("java.util", "List") gives node id "~List" in
    // the model named java:java.util(JDK/).
    return new SNodePointer("6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:" + packageName + "(JDK/)", "~" + className);
  }

  /*package*/ static SNodeReference kotlin(String packageName, String className) {
    // Built the same way for the stdlib module; kotlin("kotlin", "Int") gives node id "~Int" in
    // the model named kotlin:kotlin(jetbrains.mps.kotlin.stdlib/).
    return new SNodePointer("b50d89c0-0fb9-4105-b652-222148c26a9b/kotlin:" + packageName + "(jetbrains.mps.kotlin.stdlib/)", "~" + className);
  }
}
