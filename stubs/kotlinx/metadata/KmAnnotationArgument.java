// Stand-in for the kotlinx.metadata library: the value of an annotation argument: a literal (the unsigned ones hold
// their value as a non-negative number), a class literal, an enum entry, an array or a nested annotation.
package kotlinx.metadata;

import java.math.BigInteger;
import java.util.List;

/**
 * Each literal kind only stores the value its constructor receives and returns it from getValue.
 * Class literals, enum entries, arrays and nested annotations keep their parts as given, without
 * checks.
 */
public abstract class KmAnnotationArgument {
  public abstract static class LiteralValue<T> extends KmAnnotationArgument {
    private final T myValue;

    LiteralValue(T value) {
      myValue = value;
    }

    public T getValue() {
      return myValue;
    }
  }

  public static final class BooleanValue extends LiteralValue<Boolean> {
    public BooleanValue(boolean value) {
      super(value);
    }
  }

  public static final class CharValue extends LiteralValue<Character> {
    public CharValue(char value) {
      super(value);
    }
  }

  public static final class StringValue extends LiteralValue<String> {
    public StringValue(String value) {
      super(value);
    }
  }

  public static final class FloatValue extends LiteralValue<Float> {
    public FloatValue(float value) {
      super(value);
    }
  }

  public static final class DoubleValue extends LiteralValue<Double> {
    public DoubleValue(double value) {
      super(value);
    }
  }

  public static final class ByteValue extends LiteralValue<Byte> {
    public ByteValue(byte value) {
      super(value);
    }
  }

  public static final class ShortValue extends LiteralValue<Short> {
    public ShortValue(short value) {
      super(value);
    }
  }

  public static final class IntValue extends LiteralValue<Integer> {
    public IntValue(int value) {
      super(value);
    }
  }

  public static final class LongValue extends LiteralValue<Long> {
    public LongValue(long value) {
      super(value);
    }
  }

  public static final class UByteValue extends LiteralValue<Integer> {
    public UByteValue(int value) {
      super(value);
    }
  }

  public static final class UShortValue extends LiteralValue<Integer> {
    public UShortValue(int value) {
      super(value);
    }
  }

  public static final class UIntValue extends LiteralValue<Long> {
    public UIntValue(long value) {
      super(value);
    }
  }

  public static final class ULongValue extends LiteralValue<BigInteger> {
    public ULongValue(BigInteger value) {
      super(value);
    }
  }

  public static final class KClassValue extends KmAnnotationArgument {
    private final String myClassName;
    private final int myArrayDimensionCount;

    public KClassValue(String className, int arrayDimensionCount) {
      myClassName = className;
      myArrayDimensionCount = arrayDimensionCount;
    }

    public String getClassName() {
      return myClassName;
    }

    public int getArrayDimensionCount() {
      return myArrayDimensionCount;
    }
  }

  public static final class EnumValue extends KmAnnotationArgument {
    private final String myEnumClassName;
    private final String myEnumEntryName;

    public EnumValue(String enumClassName, String enumEntryName) {
      myEnumClassName = enumClassName;
      myEnumEntryName = enumEntryName;
    }

    public String getEnumClassName() {
      return myEnumClassName;
    }

    public String getEnumEntryName() {
      return myEnumEntryName;
    }
  }

  public static final class ArrayValue extends KmAnnotationArgument {
    private final List<KmAnnotationArgument> myElements;

    public ArrayValue(List<KmAnnotationArgument> elements) {
      myElements = elements;
    }

    public List<KmAnnotationArgument> getElements() {
      return myElements;
    }
  }

  public static final class AnnotationValue extends KmAnnotationArgument {
    private final KmAnnotation myAnnotation;

    public AnnotationValue(KmAnnotation annotation) {
      myAnnotation = annotation;
    }

    public KmAnnotation getAnnotation() {
      return myAnnotation;
    }
  }
}
