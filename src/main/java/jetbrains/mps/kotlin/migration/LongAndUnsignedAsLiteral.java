/*
 * Replaces the deprecated long and unsigned literal nodes with integer literals that carry a flag.
 * The search covers the editable models of the module. Every LongLiteral found is replaced in
 * place by a new IntegerLiteral whose long property is set to true. Then every UnsignedLiteral is
 * handled the same way, with unsigned set instead. execute only delegates to doExecute and returns
 * null.
 */
package jetbrains.mps.kotlin.migration;

import jetbrains.mps.internal.collections.runtime.CollectionSequence;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.lang.migration.runtime.base.MigrationScriptBase;
import jetbrains.mps.lang.migration.runtime.base.MigrationScriptReference;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.lang.smodel.query.runtime.CommandUtil;
import jetbrains.mps.lang.smodel.query.runtime.QueryExecutionContext;
import jetbrains.mps.project.EditableFilteringScope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.module.SModule;
import org.jetbrains.mps.openapi.module.SearchScope;

/**
 * Migration that replaces the deprecated long and unsigned literal concepts with integer literals
 * whose `long` or `unsigned` flag is set.
 */
public class LongAndUnsignedAsLiteral extends MigrationScriptBase {
  private final String description = "Long and unsigned as literal flags";

  public String getCaption() {
    return "Long and unsigned as literal flags";
  }

  /**
   * Replaced nodes are gone, so running the script again finds nothing to replace.
   */
  public boolean isRerunnable() {
    return true;
  }

  public SNode execute(final SModule m) {
    doExecute(m);
    return null;
  }

  /**
   * The module's scope is wrapped in EditableFilteringScope, and the query context hands that
   * wrapped scope out as its default. Both instance queries below read through it.
   */
  public void doExecute(final SModule m) {
    SearchScope baseScope = CommandUtil.createScope(m);
    final SearchScope filteredScope = new EditableFilteringScope(baseScope);
    // selectScope is passed null as its scope, so it falls back to this context's default, which
    // is the filtered scope built just above.
    QueryExecutionContext context = new QueryExecutionContext() {
      public SearchScope getDefaultSearchScope() {
        return filteredScope;
      }
    };

    // The false flag has the same meaning as in the other scripts of this package: subconcepts of
    // LongLiteral are found and replaced as well.
    CollectionSequence.fromCollection(CommandUtil.instances(CommandUtil.selectScope(null, context), CONCEPTS.LongLiteral, false)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        // replaceWithNewChild returns the new IntegerLiteral, and only its long flag is assigned
        // here. A LongLiteral therefore becomes an IntegerLiteral with long = true, while unsigned
        // is left unset.
        SPropertyOperations.assign(SNodeOperations.replaceWithNewChild(it, CONCEPTS.IntegerLiteral), PROPS.long_, true);
      }
    });
    // This second query runs after the long pass has finished. Its instances are looked up afresh,
    // and every UnsignedLiteral becomes an IntegerLiteral with unsigned = true.
    CollectionSequence.fromCollection(CommandUtil.instances(CommandUtil.selectScope(null, context), CONCEPTS.UnsignedLiteral, false)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        SPropertyOperations.assign(SNodeOperations.replaceWithNewChild(it, CONCEPTS.IntegerLiteral), PROPS.unsigned, true);
      }
    });
  }

  @Override
  public MigrationScriptReference getReference() {
    // Ties this script to version 6 of the kotlin language.
    return new MigrationScriptReference(MetaAdapterFactory.getLanguage(7726075525814437080L, -8381206711511361911L, "jetbrains.mps.kotlin"), 6);
  }

  /**
   * The first two concepts are the ones searched for; IntegerLiteral is the concept that replaces
   * them.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept LongLiteral = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798380176L, "jetbrains.mps.kotlin.structure.LongLiteral");
    /*package*/ static final SConcept UnsignedLiteral = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798380259L, "jetbrains.mps.kotlin.structure.UnsignedLiteral");
    /*package*/ static final SConcept IntegerLiteral = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373328L, "jetbrains.mps.kotlin.structure.IntegerLiteral");
  }

  private static final class PROPS {
    /*package*/ static final SProperty long_ = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 7138249191279592966L, 5332309673433868805L, "long");
    /*package*/ static final SProperty unsigned = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 7138249191279592966L, 5332309673433848968L, "unsigned");
  }
}
