package jetbrains.mps.kotlin.stubs.common.references;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * A reference from a stub to a declaration of another stub model, by the stereotype of the models
 * that hold such declarations ("kotlin" for the stubs of compiled Kotlin classes).
 */
public abstract class StereotypeReference {
  private final String myStereotype;

  protected StereotypeReference(String stereotype) {
    myStereotype = stereotype;
  }

  public String getStereotype() {
    return myStereotype;
  }

  /**
   * A reference to a class, or to an entry of an enum class: it builds the Kotlin node that refers
   * to the declaration that the reference resolved to.
   */
  public static class ClassStereotype extends StereotypeReference {
    public ClassStereotype(String stereotype) {
      super(stereotype);
    }

    /**
     * The class type, without type arguments.
     */
    public SNode createKotlinType(SNodeReference resolved) {
      return create(CONCEPTS.ClassType, LINKS.class$, resolved);
    }

    /**
     * An annotation, which calls the annotation class.
     */
    public SNode createKotlinAnnotation(SNodeReference resolved) {
      return create(CONCEPTS.Annotation, LINKS.constructor$, resolved);
    }

    /**
     * An annotation given as the value of an argument (Kotlin writes it without the "@").
     */
    public SNode createKotlinNestedAnnotation(SNodeReference resolved) {
      return create(CONCEPTS.Annotation, LINKS.constructor$, resolved);
    }

    /**
     * A reference to the enum entry.
     */
    public SNode createKotlinEnumConstantReference(SNodeReference resolved) {
      return create(CONCEPTS.VariableRefExpression, LINKS.target$, resolved);
    }

    private static SNode create(SConcept concept, SReferenceLink link, SNodeReference target) {
      SNodeBuilder n0 = new SNodeBuilder().init(concept);
      n0.setReference(link, target);
      return n0.getResult();
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassType = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373599L, "jetbrains.mps.kotlin.structure.ClassType");
    /*package*/ static final SConcept Annotation = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 4929770680970628281L, "jetbrains.mps.kotlin.structure.Annotation");
    /*package*/ static final SConcept VariableRefExpression = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5533310174484620657L, "jetbrains.mps.kotlin.structure.VariableRefExpression");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink class$ = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 6664176324866782072L, 6664176324866782075L, "class");
    /*package*/ static final SReferenceLink constructor$ = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 4929770680970628281L, 4929770680970643073L, "constructor");
    /*package*/ static final SReferenceLink target$ = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 5533310174484620657L, 5533310174484620658L, "target");
  }
}
