/*
 * Entry point that registers six language runtimes and two plug-in extension descriptors, then
 * describes four concepts and runs the example jobs in turn. Registration has to come first,
 * because the concept lookups, presentation queries and the jobs' behavior, editor, scope and
 * conversion calls all go through the registries filled here. describe prints a concept's
 * structure from the openapi adapter. When the registry has a presentation for the concept, it
 * also prints the presentation data.
 */
package example;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.smodel.adapter.structure.AbstractConceptAdapter;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.runtime.ConceptPresentation;
import jetbrains.mps.smodel.structure.ExtensionRegistry;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;

/**
 * Does the host's part: registers the languages through their Language classes and the plug-ins' extensions, then
 * prints what each job gives.
 */
public class Example {
  public static void main(String[] args) {
    LanguageRegistry registry = LanguageRegistry.getInstance();
    // Each Language instance is registered once, through the LanguageRegistry singleton that
    // describe later queries for presentations.
    registry.register(new jetbrains.mps.kotlin.Language());
    registry.register(new jetbrains.mps.kotlin.javaRefs.Language());
    registry.register(new jetbrains.mps.baseLanguage.kotlinRefs.Language());
    registry.register(new jetbrains.mps.kotlin.smodel.Language());
    registry.register(new jetbrains.mps.baseLanguage.Language());
    registry.register(new jetbrains.mps.kotlin.internal.Language());
    // The extension descriptors supply plug-in contributions, among them the type converters that
    // InteropExample uses.
    ExtensionRegistry.getInstance().registerExtensionDescriptor(new jetbrains.mps.kotlin.baseLanguage.runtime.plugin.ExtensionDescriptor());
    ExtensionRegistry.getInstance().registerExtensionDescriptor(new jetbrains.mps.kotlin.plugin.ExtensionDescriptor());

    System.out.println("== Structure and presentation");
    // The four concepts span three languages, each given by its own id pair plus the qualified
    // name.
    describe(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373481L, "jetbrains.mps.kotlin.structure.ClassDeclaration"));
    describe(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5178650195622953620L, "jetbrains.mps.kotlin.structure.AbstractConditionalLoop"));
    describe(MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, "jetbrains.mps.kotlin.javaRefs.structure.JavaClassType"));
    describe(MetaAdapterFactory.getConcept(2595658429747775020L, -7814960802394529622L, 1057254320149555666L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinClassCreator"));

    // Jobs run in a fixed order, and each prints its own section header.
    BehaviorExample.run();
    MigrationExample.run();
    EditorExample.run();
    TextGenExample.run();
    ScopesExample.run();
    InteropExample.run();
    SisterEditorsExample.run();
    SmodelExample.run();
  }

  private static void describe(SConcept concept) {
    System.out.println(concept.getQualifiedName());
    // A concept with no super concept prints a dash.
    System.out.println("  extends:    " + (concept.getSuperConcept() == null ? "-" : concept.getSuperConcept().getName()));
    System.out.println("  implements: " + names(concept.getSuperInterfaces()));
    List<String> ancestors = new ArrayList<>();
    // getAncestors is called on the adapter class, so the concept must be an
    // AbstractConceptAdapter or the cast throws.
    for (SAbstractConcept c : ((AbstractConceptAdapter) concept).getAncestors()) {
      ancestors.add(c.getName());
    }
    // The first ancestor entry is dropped; subList(1, size) needs at least one entry, since it
    // throws on an empty list.
    System.out.println("  ancestors:  " + ancestors.subList(1, ancestors.size()));
    System.out.println("  properties: " + names(concept.getProperties()));
    System.out.println("  children:   " + names(concept.getContainmentLinks()));
    System.out.println("  references: " + names(concept.getReferenceLinks()));
    ConceptPresentation p = LanguageRegistry.getInstance().getConceptPresentation(concept);
    // The presentation may be null, in which case the presentation line is skipped.
    if (p != null) {
      System.out.println("  short description: " + p.getShortDescription() + ", alias: " + concept.getConceptAlias() + ", icon: " + p.getIcon()
          + ", deprecated members: " + p.getDeprecatedMembers().values());
    }
  }

  private static String names(Iterable<?> items) {
    List<String> names = new ArrayList<>();
    for (Object item : items) {
      // Interface concepts print their name, and every other item, properties and links included,
      // prints through String.valueOf, so its toString decides the text.
      names.add(item instanceof SInterfaceConcept ? ((SInterfaceConcept) item).getName() : String.valueOf(item));
    }
    return names.toString();
  }
}
