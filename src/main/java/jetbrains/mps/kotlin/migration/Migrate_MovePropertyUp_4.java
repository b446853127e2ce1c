/*
 * Migrates Kotlin-language models by rewriting the old `variance_old` property onto the `variance`
 * property of ITypeParameter. doExecute and check each build the same query context over the
 * editable part of the module's scope. doExecute walks every ITypeParameter node and passes it to
 * RefactoringRuntime.changePropertyInstance with the old and new property. check lists, as
 * problems, any TypeParameter or ITypeParameter node that still has a `variance_old` value.
 * getReference ties the script to language version 4, the key under which MigrationDescriptor
 * registers it.
 */
package jetbrains.mps.kotlin.migration;

import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.ISequenceClosure;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.migration.runtime.base.DeprecatedConceptMemberNotMigratedProblem;
import jetbrains.mps.lang.migration.runtime.base.MigrationScriptBase;
import jetbrains.mps.lang.migration.runtime.base.MigrationScriptReference;
import jetbrains.mps.lang.migration.runtime.base.Problem;
import jetbrains.mps.lang.migration.runtime.base.RefactoringRuntime;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.query.runtime.CommandUtil;
import jetbrains.mps.lang.smodel.query.runtime.QueryExecutionContext;
import jetbrains.mps.project.EditableFilteringScope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.module.SModule;
import org.jetbrains.mps.openapi.module.SearchScope;

public class Migrate_MovePropertyUp_4 extends MigrationScriptBase {
  private final String description = "Move property `variance` to concept `ITypeParameter`";

  public String getCaption() {
    return "Move property `variance` to concept `ITypeParameter`";
  }

  /**
   * Declared rerunnable, so the migration framework may apply this script to a module more than
   * once.
   */
  public boolean isRerunnable() {
    return true;
  }

  /**
   * All the work happens in doExecute; null is returned, so no node is handed back to the caller.
   */
  public SNode execute(SModule module) {
    doExecute(module);
    return null;
  }

  public void doExecute(final SModule module) {
    // The module's scope is wrapped so only editable content is queried, and the anonymous context
    // exposes that wrapper as its default scope, which selectScope(null, context) uses because no
    // explicit scope is passed.
    final SearchScope scope = CommandUtil.createScope(module);

    final SearchScope editableScope = new EditableFilteringScope(scope);

    final QueryExecutionContext context = new QueryExecutionContext() {
      public SearchScope getDefaultSearchScope() {
        return editableScope;
      }
    };

    // Every node in that scope is filtered and each survivor visited once; since isMovedConcept
    // returns false for every concept, the filter keeps exactly the instances of ITypeParameter,
    // including nodes whose concept implements it.
    Sequence.fromIterable(CommandUtil.nodes(CommandUtil.selectScope(null, context))).where(new IWhereFilter<SNode>() {
        @Override
        public boolean accept(SNode it) {
          return SNodeOperations.isInstanceOf(it, SNodeOperations.asSConcept(MetaAdapterFactory.getInterfaceConcept(MetaAdapterFactory.getLanguage(7726075525814437080L, -8381206711511361911L, "jetbrains.mps.kotlin"), 5594483833294643617L, "ITypeParameter"))) || Migrate_MovePropertyUp_4.isMovedConcept(SNodeOperations.getConcept(it));
        }
      }).visitAll(new IVisitor<SNode>() {
        @Override
        public void visit(SNode it) {
          // The old property is identified under the TypeParameter concept id and the new one
          // under ITypeParameter's, and changePropertyInstance performs the change on this node.
          RefactoringRuntime.changePropertyInstance(it, MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373645L, 2441172150877051072L, "variance_old"), MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 5594483833294643617L, 2461357008637365403L, "variance"));
        }
      });
  }

  /**
   * Builds the same editable-scope context as doExecute, but wraps the query in
   * Sequence.fromClosure so nothing is searched until the returned Iterable is iterated.
   */
  public Iterable<Problem> check(final SModule module) {
    SearchScope scope = CommandUtil.createScope(module);

    final SearchScope editableScope = new EditableFilteringScope(scope);

    final QueryExecutionContext context = new QueryExecutionContext() {
      public SearchScope getDefaultSearchScope() {
        return editableScope;
      }
    };

    return Sequence.fromClosure(new ISequenceClosure<Problem>() {
      public Iterable<Problem> iterable() {
        return Sequence.fromIterable(CommandUtil.nodes(CommandUtil.selectScope(null, context))).where(new IWhereFilter<SNode>() {
          @Override
          public boolean accept(SNode it) {
            // Unlike doExecute, this match also accepts TypeParameter nodes, so leftover
            // `variance_old` values are reported on them too.
            return SNodeOperations.isInstanceOf(it, SNodeOperations.asSConcept(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(7726075525814437080L, -8381206711511361911L, "jetbrains.mps.kotlin"), 2936055411798373645L, "TypeParameter"))) || SNodeOperations.isInstanceOf(it, SNodeOperations.asSConcept(MetaAdapterFactory.getInterfaceConcept(MetaAdapterFactory.getLanguage(7726075525814437080L, -8381206711511361911L, "jetbrains.mps.kotlin"), 5594483833294643617L, "ITypeParameter")));
          }
        }).where(new IWhereFilter<SNode>() {
          @Override
          public boolean accept(SNode it) {
            // hasProperty drops nodes with no `variance_old` value, so an empty result means
            // nothing in scope remains to migrate.
            return it.hasProperty(MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373645L, 2441172150877051072L, "variance_old"));
          }
        }).select(new ISelector<SNode, Problem>() {
          @Override
          public Problem select(SNode it) {
            // Each remaining node yields one DeprecatedConceptMemberNotMigratedProblem naming the
            // deprecated property.
            return DeprecatedConceptMemberNotMigratedProblem.deprecatedProperty(it, MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373645L, 2441172150877051072L, "variance_old"));
          }
        });
      }
    });
  }

  @Override
  public MigrationScriptReference getReference() {
    // Version 4 matches this script's key in MigrationDescriptor, so the script is chosen for
    // Kotlin models being migrated from that version.
    return new MigrationScriptReference(MetaAdapterFactory.getLanguage(7726075525814437080L, -8381206711511361911L, "jetbrains.mps.kotlin"), 4);
  }

  /**
   * Consulted by doExecute's filter as a second way for a concept to qualify; it returns false for
   * every concept, so only ITypeParameter instances are changed.
   */
  public static boolean isMovedConcept(SAbstractConcept concept) {
    return false;
  }
}
