// Stand-in for the host workbench: a data type (enumeration) that the structure aspect declares.
package jetbrains.mps.smodel.runtime;

public interface DataTypeDescriptor {
  long getLanguageIdHigh();

  long getLanguageIdLow();

  long getId();

  String getName();
}
