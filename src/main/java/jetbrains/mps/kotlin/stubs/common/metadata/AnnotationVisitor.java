package jetbrains.mps.kotlin.stubs.common.metadata;

import kotlinx.metadata.KmAnnotation;

/**
 * Receives the annotations that the metadata of a compiled Kotlin class gives.
 */
public interface AnnotationVisitor {
  void visitAnnotation(KmAnnotation annotation);
}
