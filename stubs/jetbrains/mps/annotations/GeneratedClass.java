// Stand-in for the host workbench: marks a class generated from a node of a model (node pointer and model reference).
package jetbrains.mps.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface GeneratedClass {
  String node();

  String model();
}
