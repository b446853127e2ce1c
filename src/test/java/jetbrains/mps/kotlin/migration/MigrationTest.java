/*
 * Builds small Kotlin models in old shapes and migrates them, either with MigrationRunner from a
 * module's used language version or with single scripts of the language's migration aspect. It
 * then checks the changed nodes, the problems reported and the module's used version. node, child
 * and typeParameter build the old shapes, and module wraps roots in one model of a new module at a
 * given version.
 */
package jetbrains.mps.kotlin.migration;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.kotlin.Languages;
import jetbrains.mps.lang.migration.runtime.base.MigrationAspectDescriptor;
import jetbrains.mps.lang.migration.runtime.base.MigrationScript;
import jetbrains.mps.lang.migration.runtime.base.Problem;
import jetbrains.mps.migration.MigrationRunner;
import jetbrains.mps.smodel.SModelBase;
import jetbrains.mps.smodel.SModuleBase;
import jetbrains.mps.smodel.SNode;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SLanguage;
import org.jetbrains.mps.openapi.language.SProperty;
import org.junit.jupiter.api.Test;

class MigrationTest {
  /**
   * The two halves of the Kotlin language's id, used for every concept, link and property here.
   */
  private static final long HI = 7726075525814437080L;
  private static final long LO = -8381206711511361911L;
  private static final SLanguage KOTLIN = MetaAdapterFactory.getLanguage(HI, LO, "jetbrains.mps.kotlin");
  /**
   * The old body link of IfExpression, where oldIf puts a block of statements.
   */
  private static final SContainmentLink IF_BODY = link(2936055411798373406L, 2936055411798374133L, "_body");
  /**
   * node puts every child it is given under this link, whatever the concept, so it also holds the
   * if's statements after migration.
   */
  private static final SContainmentLink STATEMENTS = link(1314219036498225646L, 1314219036498225649L, "statements");
  private static final SContainmentLink TYPE_PARAMETERS = link(2936055411803573749L, 2936055411803573750L, "typeParameters");
  /**
   * The deprecated child link that the check test expects to be reported.
   */
  private static final SContainmentLink DECLARATIONS = link(1314219036499415225L, 1314219036499436533L, "_declarations");
  /**
   * The old variance property on TypeParameter. Its replacement sits on another concept id, and
   * migration moves the value "out" from the old one to the new one.
   */
  private static final SProperty VARIANCE_OLD = MetaAdapterFactory.getProperty(HI, LO, 2936055411798373645L, 2441172150877051072L, "variance_old");
  private static final SProperty VARIANCE = MetaAdapterFactory.getProperty(HI, LO, 5594483833294643617L, 2461357008637365403L, "variance");

  private static SContainmentLink link(long concept, long id, String name) {
    return MetaAdapterFactory.getContainmentLink(HI, LO, concept, id, name);
  }

  /**
   * Children always go under STATEMENTS; this is how a FlexibleBlock gets its contents.
   */
  private static SNode node(long concept, String name, SNode... children) {
    SNode node = new SNode(MetaAdapterFactory.getConcept(HI, LO, concept, "jetbrains.mps.kotlin.structure." + name));
    for (SNode child : children) {
      node.addChild(STATEMENTS, child);
    }
    return node;
  }

  /**
   * Returns the parent, not the child, so calls can nest into one expression.
   */
  private static SNode child(SNode parent, SContainmentLink link, SNode child) {
    parent.addChild(link, child);
    return parent;
  }

  /** An if expression whose statements sit in its old body block. */
  private static SNode oldIf() {
    // An IfExpression whose _body holds one FlexibleBlock with two statements, an empty
    // FlexibleBlock and a ForStatement; the tests expect these two to end up in the if's own
    // statements.
    return child(node(2936055411798373406L, "IfExpression"), IF_BODY, node(2936055411798373351L, "FlexibleBlock", node(2936055411798373351L, "FlexibleBlock"), node(2936055411798373413L, "ForStatement")));
  }

  private static SNode typeParameter() {
    SNode t = node(2936055411798373645L, "TypeParameter");
    t.setProperty(VARIANCE_OLD, "out");
    return t;
  }

  /**
   * The model reference embeds System.nanoTime(), so each call gets a distinct model id.
   */
  private static SModuleBase module(int version, SNode... roots) {
    SModuleBase module = new SModuleBase("m");
    SModelBase model = new SModelBase("r:" + System.nanoTime() + "(m)");
    for (SNode root : roots) {
      model.addRootNode(root);
    }
    module.addModel(model);
    module.setUsedLanguageVersion(KOTLIN, version);
    return module;
  }

  /**
   * The wildcard accepts both the smodel SNode lists and openapi node lists that getChildren
   * returns.
   */
  private static List<String> concepts(List<? extends org.jetbrains.mps.openapi.model.SNode> nodes) {
    List<String> names = new ArrayList<>();
    nodes.forEach(n -> names.add(n.getConcept().getName()));
    return names;
  }

  /**
   * From version 0 every script applies: statements leave the body, variance moves, the local
   * loses its type parameters, no problems are reported, and the used version ends at 10.
   */
  @Test
  void migratesAModuleFromItsVersionToTheLanguages() {
    Languages.register();
    SNode ifExpression = oldIf();
    SNode typeParameter = typeParameter();
    SNode local = child(node(1314219036499415225L, "LocalPropertyDeclaration"), TYPE_PARAMETERS, typeParameter());
    SModuleBase module = module(0, ifExpression, typeParameter, local);
    assertTrue(MigrationRunner.migrate(module, KOTLIN).isEmpty());
    assertEquals(List.of("FlexibleBlock", "ForStatement"), concepts(ifExpression.getChildren(STATEMENTS)));
    assertTrue(ifExpression.getChildren(IF_BODY).isEmpty());
    assertEquals("out", typeParameter.getProperty(VARIANCE));
    assertFalse(typeParameter.hasProperty(VARIANCE_OLD));
    assertTrue(local.getChildren(TYPE_PARAMETERS).isEmpty());
    assertEquals(10, module.getUsedLanguageVersion(KOTLIN));

    // a module at version 8 gets only the scripts from 8 on, and a read-only model is left as it is
    SNode laterIf = oldIf();
    SNode laterLocal = child(node(1314219036499415225L, "LocalPropertyDeclaration"), TYPE_PARAMETERS, typeParameter());
    SNode readOnlyLocal = child(node(1314219036499415225L, "LocalPropertyDeclaration"), TYPE_PARAMETERS, typeParameter());
    SModuleBase later = module(8, laterIf, laterLocal);
    // A second model in the same module; its root is added before setReadOnly is called.
    SModelBase readOnly = new SModelBase("r:" + System.nanoTime() + "(ro)");
    readOnly.addRootNode(readOnlyLocal);
    readOnly.setReadOnly(true);
    later.addModel(readOnly);
    MigrationRunner.migrate(later, KOTLIN);
    assertEquals(1, laterIf.getChildren(IF_BODY).size());
    assertTrue(laterLocal.getChildren(TYPE_PARAMETERS).isEmpty());
    assertEquals(1, readOnlyLocal.getChildren(TYPE_PARAMETERS).size());
  }

  /**
   * A deconstructing local with a _declarations child, starting at version 3: the run returns two
   * problems, the property one first and then the child one.
   */
  @Test
  void checkReportsWhatAScriptCouldNotMigrate() {
    Languages.register();
    SNode local = child(node(1314219036499415225L, "LocalPropertyDeclaration"), DECLARATIONS, node(2936055411798373745L, "VariableDeclaration"));
    // The deprecated flag is stored as the string "true".
    local.setProperty(MetaAdapterFactory.getProperty(HI, LO, 1314219036499415225L, 1314219036499415191L, "_isDeconstructing"), "true");
    List<String> messages = new ArrayList<>();
    for (Problem p : MigrationRunner.migrate(module(3, local), KOTLIN)) {
      messages.add(p.getMessage());
    }
    assertEquals(2, messages.size());
    assertTrue(messages.get(0).startsWith("deprecated property `_isDeconstructing` of LocalPropertyDeclaration"));
    assertTrue(messages.get(1).startsWith("deprecated child `_declarations` of LocalPropertyDeclaration"));
  }

  /**
   * Runs scripts 0 and 4 directly on the module, twice each. Both must be rerunnable, and the
   * second run must leave the same result; check on script 4 then finds nothing left to report.
   */
  @Test
  void aRerunnableScriptRunTwiceChangesNothingMore() {
    // register() returns the registry, from which the Kotlin language's migration aspect is taken.
    MigrationAspectDescriptor migrations = Languages.register().getLanguage(KOTLIN).getAspect(MigrationAspectDescriptor.class);
    SNode ifExpression = oldIf();
    SNode typeParameter = typeParameter();
    SModuleBase module = module(0, ifExpression, typeParameter);
    for (int version : new int[]{0, 4}) {
      // Each script is fetched by the version it starts from.
      MigrationScript script = migrations.getScript(version);
      assertTrue(script.isRerunnable());
      script.execute(module);
      script.execute(module);
    }
    assertEquals(List.of("FlexibleBlock", "ForStatement"), concepts(ifExpression.getChildren(STATEMENTS)));
    assertEquals("out", typeParameter.getProperty(VARIANCE));
    assertFalse(migrations.getScript(4).check(module).iterator().hasNext());
  }
}
