package jetbrains.mps.kotlin.migration;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ISequenceClosure;
import jetbrains.mps.internal.collections.runtime.ITranslator2;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.migration.runtime.base.DeprecatedConceptMemberNotMigratedProblem;
import jetbrains.mps.lang.migration.runtime.base.MigrationScriptBase;
import jetbrains.mps.lang.migration.runtime.base.MigrationScriptReference;
import jetbrains.mps.lang.migration.runtime.base.Problem;
import jetbrains.mps.lang.smodel.query.runtime.CommandUtil;
import jetbrains.mps.lang.smodel.query.runtime.QueryExecutionContext;
import jetbrains.mps.project.EditableFilteringScope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.module.SModule;
import org.jetbrains.mps.openapi.module.SearchScope;

/**
 * Migration for the deprecated variable lists of local properties, for loops and multi lambda
 * parameters, and the old deconstructing flag of local properties. Their new deconstructing
 * declarations hold no member that the old ones map onto, so the script moves nothing; its check
 * reports every node that still holds one of the old members.
 */
public class DeconstructingVariables extends MigrationScriptBase {
  private final String description = "Deconstructing variables";

  public String getCaption() {
    return "Deconstructing variables";
  }

  public boolean isRerunnable() {
    return true;
  }

  public SNode execute(SModule m) {
    return null;
  }

  public Iterable<Problem> check(final SModule m) {
    SearchScope baseScope = CommandUtil.createScope(m);
    final SearchScope filteredScope = new EditableFilteringScope(baseScope);
    final QueryExecutionContext context = new QueryExecutionContext() {
      public SearchScope getDefaultSearchScope() {
        return filteredScope;
      }
    };

    return Sequence.fromClosure(new ISequenceClosure<Problem>() {
      public Iterable<Problem> iterable() {
        return Sequence.fromIterable(CommandUtil.nodes(CommandUtil.selectScope(null, context))).translate(new ITranslator2<SNode, Problem>() {
          public Iterable<Problem> translate(SNode it) {
            return DeconstructingVariables.notMigrated(it);
          }
        });
      }
    });
  }

  @Override
  public MigrationScriptReference getReference() {
    // Ties this script to version 3 of the kotlin language.
    return new MigrationScriptReference(MetaAdapterFactory.getLanguage(7726075525814437080L, -8381206711511361911L, "jetbrains.mps.kotlin"), 3);
  }

  /**
   * One problem for each old member that still holds a value on the node.
   */
  public static List<Problem> notMigrated(SNode node) {
    List<Problem> problems = new ArrayList<Problem>();
    if (node.hasProperty(PROPS.isDeconstructing)) {
      problems.add(DeprecatedConceptMemberNotMigratedProblem.deprecatedProperty(node, PROPS.isDeconstructing));
    }
    for (SContainmentLink link : new SContainmentLink[]{LINKS.declarations, LINKS.forVariables, LINKS.lambdaVariables}) {
      if (!(node.getChildren(link).isEmpty())) {
        problems.add(DeprecatedConceptMemberNotMigratedProblem.deprecatedContainmentLink(node, link));
      }
    }
    return problems;
  }

  private static final class PROPS {
    /*package*/ static final SProperty isDeconstructing = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 1314219036499415225L, 1314219036499415191L, "_isDeconstructing");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink declarations = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036499415225L, 1314219036499436533L, "_declarations");
    /*package*/ static final SContainmentLink forVariables = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373413L, 2936055411798374151L, "_variables");
    /*package*/ static final SContainmentLink lambdaVariables = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373499L, 2936055411798374260L, "_variables");
  }
}
