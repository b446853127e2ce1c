// Stand-in for the host workbench: a padding: a value and its unit.
package jetbrains.mps.editor.runtime.style;

public final class Padding {
  private final double myValue;
  private final Measure myMeasure;

  public Padding(double value, Measure measure) {
    myValue = value;
    myMeasure = measure;
  }

  public double getValue() {
    return myValue;
  }

  public Measure getMeasure() {
    return myMeasure;
  }
}
