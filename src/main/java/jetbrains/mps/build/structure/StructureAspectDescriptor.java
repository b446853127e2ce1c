/*
 * Reports the build language's structure to the runtime as data types only. The three enumeration
 * descriptors are created once with this object and handed out by getDataTypeDescriptors.
 */
package jetbrains.mps.build.structure;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.DataTypeDescriptor;

import org.jetbrains.annotations.Nullable;

/**
 * The structure aspect of jetbrains.mps.build as far as its files exist here: its three
 * enumerations. No concept descriptor of this language is present, so none is handed out.
 */
public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {
  /**
   * Final fields, so each enumeration descriptor is built exactly once per aspect object and the
   * same three objects come back from every getDataTypeDescriptors call.
   */
  final EnumerationDescriptor_BuildLayout_CopyFilterEolStyle myEnumerationBuildLayout_CopyFilterEolStyle = new EnumerationDescriptor_BuildLayout_CopyFilterEolStyle();
  final EnumerationDescriptor_BuildLayout_TarCompression myEnumerationBuildLayout_TarCompression = new EnumerationDescriptor_BuildLayout_TarCompression();
  final EnumerationDescriptor_BuildSource_JavaContentFolderKind myEnumerationBuildSource_JavaContentFolderKind = new EnumerationDescriptor_BuildSource_JavaContentFolderKind();

  @Override
  public Collection<ConceptDescriptor> getDescriptors() {
    return Collections.emptyList();
  }

  @Nullable
  @Override
  public ConceptDescriptor getDescriptor(SConceptId id) {
    return null;
  }

  @Override
  public Collection<DataTypeDescriptor> getDataTypeDescriptors() {
    // Arrays.asList gives a fixed-size list in this field order; callers can read it but cannot
    // add or remove entries.
    return Arrays.<DataTypeDescriptor>asList(myEnumerationBuildLayout_CopyFilterEolStyle, myEnumerationBuildLayout_TarCompression, myEnumerationBuildSource_JavaContentFolderKind);
  }
}
