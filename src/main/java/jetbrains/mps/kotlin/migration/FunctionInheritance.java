/*
 * Moves the old inheritance child into the inheritance child for every function declaration in the
 * module's filtered scope that still has an old one. execute calls doExecute and returns null.
 * doExecute builds a query context whose default scope is the module scope wrapped in
 * EditableFilteringScope. It selects FunctionDeclaration instances, keeps those with an old
 * modifier, and sets each one's new child from the old one.
 */
package jetbrains.mps.kotlin.migration;

import jetbrains.mps.internal.collections.runtime.CollectionSequence;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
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
 * Migration that moves each function's inheritance modifier from its old child onto the
 * `inheritance` child that `IInheritable` declares.
 */
public class FunctionInheritance extends MigrationScriptBase {
  private final String description = "Move function inheritance modifier to `IInheritable`";

  public String getCaption() {
    return "Move function inheritance modifier to `IInheritable`";
  }

  /**
   * The old child is empty once moved, so running the script again changes nothing.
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
    // The query below passes null to selectScope, so this wrapped scope is what it searches.
    final SearchScope filteredScope = new EditableFilteringScope(baseScope);
    QueryExecutionContext context = new QueryExecutionContext() {
      public SearchScope getDefaultSearchScope() {
        return filteredScope;
      }
    };

    // Functions are filtered before the visit, so the visitor only sees functions whose old child
    // is set.
    CollectionSequence.fromCollection(CommandUtil.instances(CommandUtil.selectScope(null, context), CONCEPTS.FunctionDeclaration, false)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        // Without this test, a function with no old modifier would have its inheritance child
        // replaced by null, losing a modifier it already has.
        return SLinkOperations.getTarget(it, LINKS.oldInheritance) != null;
      }
    }).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        // Setting the modifier as the new child detaches it from the old one.
        SLinkOperations.setTarget(it, LINKS.inheritance, SLinkOperations.getTarget(it, LINKS.oldInheritance));
      }
    });
  }

  @Override
  public MigrationScriptReference getReference() {
    // Ties this script to version 2 of the kotlin language.
    return new MigrationScriptReference(MetaAdapterFactory.getLanguage(7726075525814437080L, -8381206711511361911L, "jetbrains.mps.kotlin"), 2);
  }

  /**
   * The FunctionDeclaration concept is identified by its language and concept ids, and its name
   * string is passed along with them.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept FunctionDeclaration = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373428L, "jetbrains.mps.kotlin.structure.FunctionDeclaration");
  }

  /**
   * oldInheritance carries FunctionDeclaration's concept id, while inheritance carries a different
   * concept id: the one that declares the new child.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink oldInheritance = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373428L, 4908873499999643321L, "_inheritance");
    /*package*/ static final SContainmentLink inheritance = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6013275720582937818L, 6013275720582937819L, "inheritance");
  }
}
