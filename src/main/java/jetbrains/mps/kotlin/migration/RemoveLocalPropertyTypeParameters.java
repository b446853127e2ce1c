/*
 * Removes every type parameter from each LocalPropertyDeclaration found in the editable part of a
 * module's scope. doExecute builds a query context over an EditableFilteringScope wrapped around
 * the module's scope and clears the typeParameters list of each instance; execute only delegates
 * to it and returns null.
 */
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

public class RemoveLocalPropertyTypeParameters extends MigrationScriptBase {
  private final String description = "Remove type parameters on local properties";

  public String getCaption() {
    return "Remove type parameters on local properties";
  }

  /**
   * Rerunning changes nothing, since clearing an already empty typeParameters list leaves it as it
   * is.
   */
  public boolean isRerunnable() {
    return true;
  }

  public SNode execute(final SModule m) {
    doExecute(m);
    return null;
  }

  public void doExecute(final SModule m) {
    // selectScope below gets null as its explicit scope, so queries fall back to this context's
    // default, the filtered scope.
    SearchScope baseScope = CommandUtil.createScope(m);
    final SearchScope filteredScope = new EditableFilteringScope(baseScope);
    QueryExecutionContext context = new QueryExecutionContext() {
      public SearchScope getDefaultSearchScope() {
        return filteredScope;
      }
    };

    CollectionSequence.fromCollection(CommandUtil.instances(CommandUtil.selectScope(null, context), CONCEPTS.LocalPropertyDeclaration, false)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        // The list is cleared in place, and a declaration with no type parameters is left
        // unchanged.
        ListSequence.fromList(SLinkOperations.getChildren(it, LINKS.typeParameters)).clear();
      }
    });
  }

  @Override
  public MigrationScriptReference getReference() {
    // Ties this script to the jetbrains.mps.kotlin language with version number 8.
    return new MigrationScriptReference(MetaAdapterFactory.getLanguage(7726075525814437080L, -8381206711511361911L, "jetbrains.mps.kotlin"), 8);
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept LocalPropertyDeclaration = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1314219036499415225L, "jetbrains.mps.kotlin.structure.LocalPropertyDeclaration");
  }

  /**
   * Link handle for the typeParameters child list that is cleared on each local property
   * declaration.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink typeParameters = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411803573749L, 2936055411803573750L, "typeParameters");
  }
}
