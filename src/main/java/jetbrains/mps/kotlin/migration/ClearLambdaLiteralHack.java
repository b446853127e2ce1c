/*
 * Removes the two hack type-holder children from every lambda literal in the module's filtered
 * scope. execute runs doExecute and returns null. doExecute builds a query context whose default
 * scope is the module scope wrapped in EditableFilteringScope. It then finds LambdaLiteral
 * instances there and clears both children of each one.
 */
package jetbrains.mps.kotlin.migration;

import jetbrains.mps.internal.collections.runtime.CollectionSequence;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.lang.migration.runtime.base.MigrationScriptBase;
import jetbrains.mps.lang.migration.runtime.base.MigrationScriptReference;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.query.runtime.CommandUtil;
import jetbrains.mps.lang.smodel.query.runtime.QueryExecutionContext;
import jetbrains.mps.project.EditableFilteringScope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.module.SModule;
import org.jetbrains.mps.openapi.module.SearchScope;

/**
 * Migration that deletes the `this` and `it` type holders that lambda literals kept as a hack.
 */
public class ClearLambdaLiteralHack extends MigrationScriptBase {
  private final String description = "Clear lambda literal type holder hack";

  public String getCaption() {
    return "Clear lambda literal type holder hack";
  }

  /**
   * Clearing an already empty child changes nothing, so running the script again has no further
   * effect.
   */
  public boolean isRerunnable() {
    return true;
  }

  public SNode execute(final SModule m) {
    doExecute(m);
    return null;
  }

  public void doExecute(final SModule m) {
    SearchScope baseScope = CommandUtil.createScope(m);
    // selectScope below is given null and this context, so the query searches the context's
    // default scope, which is this wrapped scope.
    final SearchScope filteredScope = new EditableFilteringScope(baseScope);
    QueryExecutionContext context = new QueryExecutionContext() {
      public SearchScope getDefaultSearchScope() {
        return filteredScope;
      }
    };

    // Each lambda literal is visited once. A literal whose holders are already empty is set to
    // null again, which changes nothing; this is what lets the script be rerun.
    CollectionSequence.fromCollection(CommandUtil.instances(CommandUtil.selectScope(null, context), CONCEPTS.LambdaLiteral, false)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        // The held types are dropped; nothing is moved or kept elsewhere.
        SLinkOperations.setTarget(it, LINKS.thisTypeHolder, null);
        // This child is cleared independently of the first, so a literal that holds only one of
        // the two holders is handled the same way.
        SLinkOperations.setTarget(it, LINKS.itTypeHolder, null);
      }
    });
  }

  @Override
  public MigrationScriptReference getReference() {
    // Ties this script to version 9 of the kotlin language.
    return new MigrationScriptReference(MetaAdapterFactory.getLanguage(7726075525814437080L, -8381206711511361911L, "jetbrains.mps.kotlin"), 9);
  }

  /**
   * The LambdaLiteral concept is found by its language and concept ids, and the name string
   * travels with them.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept LambdaLiteral = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373655L, "jetbrains.mps.kotlin.structure.LambdaLiteral");
  }

  /**
   * Both holder links repeat LambdaLiteral's concept id in their id pair, so both are children
   * declared on that concept.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink thisTypeHolder = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373655L, 4032162997650628191L, "_thisTypeHolder_hack");
    /*package*/ static final SContainmentLink itTypeHolder = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373655L, 4032162997650633732L, "_itTypeHolder_hack");
  }
}
