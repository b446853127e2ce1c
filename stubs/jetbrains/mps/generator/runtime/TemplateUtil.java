// Stand-in for the host workbench: helpers of generated template modules: priority rules and the references to
// mapping configurations they name.
package jetbrains.mps.generator.runtime;

import java.util.Arrays;
import java.util.Collection;

public final class TemplateUtil {
  private TemplateUtil() {
  }

  @SafeVarargs
  public static <T> Collection<T> asCollection(T... elements) {
    return Arrays.asList(elements);
  }

  public static TemplateMappingPriorityRule createStrictlyBeforeRule(TemplateMappingConfigRef left, TemplateMappingConfigRef right) {
    return new TemplateMappingPriorityRule(TemplateMappingPriorityRule.Kind.STRICTLY_BEFORE, left, right);
  }

  public static TemplateMappingPriorityRule createStrictlyTogetherRule(TemplateMappingConfigRef left, TemplateMappingConfigRef right) {
    return new TemplateMappingPriorityRule(TemplateMappingPriorityRule.Kind.STRICTLY_TOGETHER, left, right);
  }

  public static TemplateMappingConfigRef createRefLocal() {
    return new TemplateMappingConfigRef("local", null);
  }

  public static TemplateMappingConfigRef createRefExternal(String module, TemplateMappingConfigRef inModule) {
    return new TemplateMappingConfigRef("external", module, inModule);
  }

  public static TemplateMappingConfigRef createRefNormal(String model, String nodeId, String name) {
    return new TemplateMappingConfigRef("normal", model + "/" + nodeId + " " + name);
  }

  public static TemplateMappingConfigRef createRefSet(TemplateMappingConfigRef... refs) {
    return new TemplateMappingConfigRef("set", null, refs);
  }
}
