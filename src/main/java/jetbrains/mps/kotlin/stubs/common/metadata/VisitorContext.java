package jetbrains.mps.kotlin.stubs.common.metadata;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;
import jetbrains.mps.kotlin.stubs.common.references.StereotypeReference;
import jetbrains.mps.smodel.SNodePointer;

import kotlinx.metadata.KmAnnotation;

import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * Where the metadata of compiled Kotlin classes becomes stub nodes. A metadata class name
 * ("kotlin/Deprecated", "a/b/Outer.Inner") resolves to the class in the Kotlin stub model of its
 * package: "module/kotlin:a.b(module name/)", node "~Outer.Inner". The packages of the standard
 * library (kotlin and below) are in its module; all others in the module whose stubs are built.
 */
public class VisitorContext {
  private final String myModuleId;
  private final String myModuleName;
  private final StereotypeReference.ClassStereotype myClassStereotype = new StereotypeReference.ClassStereotype("kotlin");

  public VisitorContext(String moduleId, String moduleName) {
    myModuleId = moduleId;
    myModuleName = moduleName;
  }

  /**
   * The node that the factory builds for the class of this name, from the stereotype of the
   * reference and the class that the name resolves to.
   */
  public SNode createClassReference(String className, _FunctionTypes._return_P2_E0<SNode, StereotypeReference, SNodeReference> factory) {
    return factory.invoke(myClassStereotype, resolve(className));
  }

  /**
   * The annotations of a class, as its metadata gives them, become annotations of its node.
   */
  public void visitAnnotations(SNode annotated, Iterable<KmAnnotation> annotations) {
    AnnotationVisitor visitor = new AnnotationVisitorImpl(annotated, this);
    for (KmAnnotation annotation : annotations) {
      visitor.visitAnnotation(annotation);
    }
  }

  private SNodeReference resolve(String className) {
    int slash = className.lastIndexOf('/');
    String packageName = (slash < 0 ? "" : className.substring(0, slash).replace('/', '.'));
    boolean stdlib = packageName.equals("kotlin") || packageName.startsWith("kotlin.");
    String moduleId = (stdlib ? "b50d89c0-0fb9-4105-b652-222148c26a9b" : myModuleId);
    String moduleName = (stdlib ? "jetbrains.mps.kotlin.stdlib" : myModuleName);
    return new SNodePointer(moduleId + "/" + myClassStereotype.getStereotype() + ":" + packageName + "(" + moduleName + "/)", "~" + className.substring(slash + 1));
  }
}
