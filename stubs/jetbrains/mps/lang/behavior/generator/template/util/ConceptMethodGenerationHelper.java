// Stand-in for the host workbench: names and ids that generated code uses for a behavior method: its name, the id of
// the method it overrides at the root (its own id where it overrides none), the method handle's field name
// "<name>_id<id in base 64>" and the compressed id of the language whose behavior model holds it.
package jetbrains.mps.lang.behavior.generator.template.util;

import jetbrains.mps.generator.template.TemplateQueryContext;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class ConceptMethodGenerationHelper {
  private static final SReferenceLink OVERRIDDEN = MetaAdapterFactory.getReferenceLink(-5808042798135555774L, -8657779246725685839L, 1225194472830L, 1225194472831L, "overriddenMethod");
  private static final String DIGITS = "0123456789abcdefghijklmnopqrstuvwxyz$_ABCDEFGHIJKLMNOPQRSTUVWXYZ";
  private final SNode myMethod;

  public ConceptMethodGenerationHelper(SNode method) {
    myMethod = method;
  }

  public String getGeneratedName() {
    return myMethod.getName();
  }

  public long getGeneratedIdLong() {
    SNode base = myMethod;
    while (base.getReferenceTarget(OVERRIDDEN) != null) {
      base = base.getReferenceTarget(OVERRIDDEN);
    }
    return Long.parseLong(base.getNodeId().toString());
  }

  public String getGeneratedFieldName() {
    StringBuilder id = new StringBuilder();
    for (long rest = getGeneratedIdLong(); rest != 0; rest >>>= 6) {
      id.insert(0, DIGITS.charAt((int) (rest & 63)));
    }
    return getGeneratedName() + "_id" + id;
  }

  /** The language that the behavior model belongs to: the registered one whose namespace leads the model's name. */
  public long getCompressedLanguageId(TemplateQueryContext context) {
    String model = myMethod.getModel() == null ? "" : myMethod.getModel().getReference().getModelName();
    for (LanguageRuntime language : LanguageRegistry.getInstance().getAvailableLanguages()) {
      if (model.startsWith(language.getNamespace() + ".")) {
        return language.getId().getHighBits() ^ language.getId().getLowBits();
      }
    }
    return 0;
  }
}
