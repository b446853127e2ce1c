// Stand-in for the annotations library of the workbench's maker: marks of an API's maturity.
package org.jetbrains.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class ApiStatus {
  private ApiStatus() {
  }

  /** An API that may still change. */
  @Documented
  @Retention(RetentionPolicy.CLASS)
  public @interface Experimental {
  }
}
