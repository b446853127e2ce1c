package jetbrains.mps.kotlin.migration;

import jetbrains.mps.internal.collections.runtime.CollectionSequence;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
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
 * Migration that brings lambda literals into their new structure: statements still in the old
 * statements link move to the statements that `IStatementHolder` declares.
 */
public class LambdaLiteralStructure extends MigrationScriptBase {
  private final String description = "Lambda literal structure";

  public String getCaption() {
    return "Lambda literal structure";
  }

  /**
   * The old link is empty afterwards, so running the script again moves nothing.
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
    final SearchScope filteredScope = new EditableFilteringScope(baseScope);
    QueryExecutionContext context = new QueryExecutionContext() {
      public SearchScope getDefaultSearchScope() {
        return filteredScope;
      }
    };

    CollectionSequence.fromCollection(CommandUtil.instances(CommandUtil.selectScope(null, context), CONCEPTS.LambdaLiteral, false)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        // Appended after any statements the new link already holds; adding moves them out of the old one.
        ListSequence.fromList(SLinkOperations.getChildren(it, LINKS.statements)).addSequence(ListSequence.fromList(SLinkOperations.getChildren(it, LINKS.lambdaStatements)));
      }
    });
  }

  @Override
  public MigrationScriptReference getReference() {
    // Ties this script to version 7 of the kotlin language.
    return new MigrationScriptReference(MetaAdapterFactory.getLanguage(7726075525814437080L, -8381206711511361911L, "jetbrains.mps.kotlin"), 7);
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept LambdaLiteral = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373655L, "jetbrains.mps.kotlin.structure.LambdaLiteral");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink statements = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, 1314219036498225649L, "statements");
    /*package*/ static final SContainmentLink lambdaStatements = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373655L, 2936055411798374493L, "_statements");
  }
}
