// Stand-in for the host workbench: marks a class that the workbench generated.
package jetbrains.mps.generator.runtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Generated {
}
