/*
 * Defines a set of named style keys, each a nested subclass of AbstractStyleKey that fixes one
 * name string. Every nested class has two constructors: one passes only the name to the base
 * class, the other also passes an int priority unchanged. The classes hold no state of their own
 * and need no order of calls beyond construction. Code elsewhere creates an instance of the wanted
 * key class to refer to that style by name.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.style.AbstractStyleKey;

/**
 * Serves only as a namespace for the nested key classes and has no members of its own.
 */
public class KotlinKeyPack_KeyPack {
  /**
   * In every key class the string given to super is the class name minus its "_StyleKey" suffix;
   * keep that pairing when adding or renaming a key.
   */
  public static class FOLDED_TEXT_StyleKey extends AbstractStyleKey {
    public FOLDED_TEXT_StyleKey() {
      super("FOLDED_TEXT");
    }

    /**
     * How the priority value is used is left to AbstractStyleKey; this constructor only forwards
     * it.
     */
    public FOLDED_TEXT_StyleKey(int priority) {
      super("FOLDED_TEXT", priority);
    }
  }

  public static class URL_StyleKey extends AbstractStyleKey {
    public URL_StyleKey() {
      super("URL");
    }

    public URL_StyleKey(int priority) {
      super("URL", priority);
    }
  }

  /**
   * The DEFAULT_ keys follow the same two-constructor pattern; only the name string differs.
   */
  public static class DEFAULT_IDENTIFIER_StyleKey extends AbstractStyleKey {
    public DEFAULT_IDENTIFIER_StyleKey() {
      super("DEFAULT_IDENTIFIER");
    }

    public DEFAULT_IDENTIFIER_StyleKey(int priority) {
      super("DEFAULT_IDENTIFIER", priority);
    }
  }

  public static class DEFAULT_INSTANCE_FIELD_StyleKey extends AbstractStyleKey {
    public DEFAULT_INSTANCE_FIELD_StyleKey() {
      super("DEFAULT_INSTANCE_FIELD");
    }

    public DEFAULT_INSTANCE_FIELD_StyleKey(int priority) {
      super("DEFAULT_INSTANCE_FIELD", priority);
    }
  }

  public static class METHOD_DECLARATION_StyleKey extends AbstractStyleKey {
    public METHOD_DECLARATION_StyleKey() {
      super("METHOD_DECLARATION");
    }

    public METHOD_DECLARATION_StyleKey(int priority) {
      super("METHOD_DECLARATION", priority);
    }
  }

  public static class METHOD_CALL_StyleKey extends AbstractStyleKey {
    public METHOD_CALL_StyleKey() {
      super("METHOD_CALL");
    }

    public METHOD_CALL_StyleKey(int priority) {
      super("METHOD_CALL", priority);
    }
  }

  public static class DEFAULT_STATIC_FIELD_StyleKey extends AbstractStyleKey {
    public DEFAULT_STATIC_FIELD_StyleKey() {
      super("DEFAULT_STATIC_FIELD");
    }

    public DEFAULT_STATIC_FIELD_StyleKey(int priority) {
      super("DEFAULT_STATIC_FIELD", priority);
    }
  }

  public static class DEFAULT_CONSTANT_StyleKey extends AbstractStyleKey {
    public DEFAULT_CONSTANT_StyleKey() {
      super("DEFAULT_CONSTANT");
    }

    public DEFAULT_CONSTANT_StyleKey(int priority) {
      super("DEFAULT_CONSTANT", priority);
    }
  }

  /**
   * Each key is its own class, so two keys with different names are distinct types even though
   * their bodies are identical.
   */
  public static class FUNCTION_DECLARATION_StyleKey extends AbstractStyleKey {
    public FUNCTION_DECLARATION_StyleKey() {
      super("FUNCTION_DECLARATION");
    }

    public FUNCTION_DECLARATION_StyleKey(int priority) {
      super("FUNCTION_DECLARATION", priority);
    }
  }

  public static class STATIC_METHOD_StyleKey extends AbstractStyleKey {
    public STATIC_METHOD_StyleKey() {
      super("STATIC_METHOD");
    }

    public STATIC_METHOD_StyleKey(int priority) {
      super("STATIC_METHOD", priority);
    }
  }

  public static class CLASS_NAME_StyleKey extends AbstractStyleKey {
    public CLASS_NAME_StyleKey() {
      super("CLASS_NAME");
    }

    public CLASS_NAME_StyleKey(int priority) {
      super("CLASS_NAME", priority);
    }
  }

  public static class ANNOTATION_StyleKey extends AbstractStyleKey {
    public ANNOTATION_StyleKey() {
      super("ANNOTATION");
    }

    public ANNOTATION_StyleKey(int priority) {
      super("ANNOTATION", priority);
    }
  }

  public static class NOT_USED_ELEMENT_StyleKey extends AbstractStyleKey {
    public NOT_USED_ELEMENT_StyleKey() {
      super("NOT_USED_ELEMENT");
    }

    public NOT_USED_ELEMENT_StyleKey(int priority) {
      super("NOT_USED_ELEMENT", priority);
    }
  }

  /**
   * Like every key here, this one has a name-only constructor and a name-plus-priority
   * constructor.
   */
  public static class TODO_StyleKey extends AbstractStyleKey {
    public TODO_StyleKey() {
      super("TODO");
    }

    public TODO_StyleKey(int priority) {
      super("TODO", priority);
    }
  }

  public static class DOC_COMMENT_StyleKey extends AbstractStyleKey {
    public DOC_COMMENT_StyleKey() {
      super("DOC_COMMENT");
    }

    public DOC_COMMENT_StyleKey(int priority) {
      super("DOC_COMMENT", priority);
    }
  }

  public static class DOC_TAG_StyleKey extends AbstractStyleKey {
    public DOC_TAG_StyleKey() {
      super("DOC_TAG");
    }

    public DOC_TAG_StyleKey(int priority) {
      super("DOC_TAG", priority);
    }
  }

  /**
   * The key classes are public and static, so they can be created without an instance of the outer
   * class.
   */
  public static class KEYWORD_StyleKey extends AbstractStyleKey {
    public KEYWORD_StyleKey() {
      super("KEYWORD");
    }

    public KEYWORD_StyleKey(int priority) {
      super("KEYWORD", priority);
    }
  }

  public static class LINE_COMMENT_StyleKey extends AbstractStyleKey {
    public LINE_COMMENT_StyleKey() {
      super("LINE_COMMENT");
    }

    public LINE_COMMENT_StyleKey(int priority) {
      super("LINE_COMMENT", priority);
    }
  }

  public static class BLOCK_COMMENT_StyleKey extends AbstractStyleKey {
    public BLOCK_COMMENT_StyleKey() {
      super("BLOCK_COMMENT");
    }

    public BLOCK_COMMENT_StyleKey(int priority) {
      super("BLOCK_COMMENT", priority);
    }
  }

  public static class NUMBER_StyleKey extends AbstractStyleKey {
    public NUMBER_StyleKey() {
      super("NUMBER");
    }

    public NUMBER_StyleKey(int priority) {
      super("NUMBER", priority);
    }
  }

  public static class STRING_StyleKey extends AbstractStyleKey {
    public STRING_StyleKey() {
      super("STRING");
    }

    public STRING_StyleKey(int priority) {
      super("STRING", priority);
    }
  }

  public static class PARAMETER_StyleKey extends AbstractStyleKey {
    public PARAMETER_StyleKey() {
      super("PARAMETER");
    }

    public PARAMETER_StyleKey(int priority) {
      super("PARAMETER", priority);
    }
  }

  public static class OPERATION_SIGN_StyleKey extends AbstractStyleKey {
    public OPERATION_SIGN_StyleKey() {
      super("OPERATION_SIGN");
    }

    public OPERATION_SIGN_StyleKey(int priority) {
      super("OPERATION_SIGN", priority);
    }
  }

  /**
   * The PARENTH, BRACKETS and BRACES keys are separate classes, so each can be referred to on its
   * own.
   */
  public static class PARENTH_StyleKey extends AbstractStyleKey {
    public PARENTH_StyleKey() {
      super("PARENTH");
    }

    public PARENTH_StyleKey(int priority) {
      super("PARENTH", priority);
    }
  }

  public static class BRACKETS_StyleKey extends AbstractStyleKey {
    public BRACKETS_StyleKey() {
      super("BRACKETS");
    }

    public BRACKETS_StyleKey(int priority) {
      super("BRACKETS", priority);
    }
  }

  public static class BRACES_StyleKey extends AbstractStyleKey {
    public BRACES_StyleKey() {
      super("BRACES");
    }

    public BRACES_StyleKey(int priority) {
      super("BRACES", priority);
    }
  }

  public static class SEMICOLON_StyleKey extends AbstractStyleKey {
    public SEMICOLON_StyleKey() {
      super("SEMICOLON");
    }

    public SEMICOLON_StyleKey(int priority) {
      super("SEMICOLON", priority);
    }
  }

  public static class DOT_StyleKey extends AbstractStyleKey {
    public DOT_StyleKey() {
      super("DOT");
    }

    public DOT_StyleKey(int priority) {
      super("DOT", priority);
    }
  }

  /**
   * The four DIFF_ keys form the last group and are built the same way as every key above.
   */
  public static class DIFF_INSERTED_StyleKey extends AbstractStyleKey {
    public DIFF_INSERTED_StyleKey() {
      super("DIFF_INSERTED");
    }

    public DIFF_INSERTED_StyleKey(int priority) {
      super("DIFF_INSERTED", priority);
    }
  }

  public static class DIFF_DELETED_StyleKey extends AbstractStyleKey {
    public DIFF_DELETED_StyleKey() {
      super("DIFF_DELETED");
    }

    public DIFF_DELETED_StyleKey(int priority) {
      super("DIFF_DELETED", priority);
    }
  }

  public static class DIFF_MODIFIED_StyleKey extends AbstractStyleKey {
    public DIFF_MODIFIED_StyleKey() {
      super("DIFF_MODIFIED");
    }

    public DIFF_MODIFIED_StyleKey(int priority) {
      super("DIFF_MODIFIED", priority);
    }
  }

  /**
   * Last key of the pack; a new key is added by copying this class and changing both the class
   * name and the string.
   */
  public static class DIFF_CONFLICT_StyleKey extends AbstractStyleKey {
    public DIFF_CONFLICT_StyleKey() {
      super("DIFF_CONFLICT");
    }

    /**
     * Forwards the priority together with the same fixed name as the no-argument constructor.
     */
    public DIFF_CONFLICT_StyleKey(int priority) {
      super("DIFF_CONFLICT", priority);
    }
  }

}
