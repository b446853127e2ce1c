/*
 * Hands the receiver type of each declaration that has a receiver from its old _receiverType child
 * to the new receiverType child. The search covers the editable models of the module and matches
 * nodes of IWithReceiver and of everything implementing it. A node is touched only when its old
 * child is set. For such a node, that child node is set as the new child, replacing anything
 * receiverType held before.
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

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.module.SModule;
import org.jetbrains.mps.openapi.module.SearchScope;

/**
 * Migration that moves the receiver type of every declaration with a receiver from the old child
 * to the new `receiverType` child.
 */
public class MigrateReceiverTypes extends MigrationScriptBase {
  private final String description = "Move receiver types to `receiverType`";

  public String getCaption() {
    return "Move receiver types to `receiverType`";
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

  /**
   * Uses the same setup as the other migrations here: the module's scope is filtered through
   * EditableFilteringScope, and that filtered scope becomes the query context's default.
   */
  public void doExecute(final SModule m) {
    SearchScope baseScope = CommandUtil.createScope(m);
    final SearchScope filteredScope = new EditableFilteringScope(baseScope);
    QueryExecutionContext context = new QueryExecutionContext() {
      public SearchScope getDefaultSearchScope() {
        return filteredScope;
      }
    };

    // The false flag lets every concept that implements the interface match.
    CollectionSequence.fromCollection(CommandUtil.instances(CommandUtil.selectScope(null, context), CONCEPTS.IWithReceiver, false)).where(new IWhereFilter<SNode>() {
      // Nodes whose old child is empty are skipped. Because of this, setTarget never receives
      // null, and a receiverType that is already filled in is left as it is.
      public boolean accept(SNode it) {
        return SLinkOperations.getTarget(it, LINKS.oldReceiverType) != null;
      }
    }).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        // The node stored in _receiverType is given to receiverType as the same node object; no
        // new node is created here.
        SLinkOperations.setTarget(it, LINKS.receiverType, SLinkOperations.getTarget(it, LINKS.oldReceiverType));
      }
    });
  }

  @Override
  public MigrationScriptReference getReference() {
    // Ties this script to version 5 of the kotlin language.
    return new MigrationScriptReference(MetaAdapterFactory.getLanguage(7726075525814437080L, -8381206711511361911L, "jetbrains.mps.kotlin"), 5);
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IWithReceiver = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 1243006380186304290L, "jetbrains.mps.kotlin.structure.IWithReceiver");
  }

  /**
   * Both links are declared on IWithReceiver itself, as its concept id in each of them shows. So
   * every matched node can hold both the old and the new child.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink oldReceiverType = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186304290L, 1243006380186304291L, "_receiverType");
    /*package*/ static final SContainmentLink receiverType = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186304290L, 8521376398798405093L, "receiverType");
  }
}
