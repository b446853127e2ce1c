/*
 * Moves the content of string literals into their lines structure. The search covers the editable
 * models of the module and picks each StringLiteral whose old _content list is not empty. For each
 * of these, one new StringLiteralLine is added to lines, and all content nodes are appended to
 * that line's parts, keeping their order. Literals with empty content are filtered out first, so
 * none of them is given an empty line.
 */
package jetbrains.mps.kotlin.migration;

import jetbrains.mps.internal.collections.runtime.CollectionSequence;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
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
 * Migration that moves the parts of each string literal's old content into one line of its new
 * lines structure.
 */
public class StringLiteralNewStructure extends MigrationScriptBase {
  private final String description = "Move string literal content into lines";

  public String getCaption() {
    return "Move string literal content into lines";
  }

  /**
   * A literal whose old content is empty gets no line, so running the script again adds nothing.
   */
  public boolean isRerunnable() {
    return true;
  }

  public SNode execute(final SModule m) {
    doExecute(m);
    return null;
  }

  /**
   * The search setup is the same as in the other scripts: the query context returns the module's
   * scope wrapped in EditableFilteringScope.
   */
  public void doExecute(final SModule m) {
    SearchScope baseScope = CommandUtil.createScope(m);
    final SearchScope filteredScope = new EditableFilteringScope(baseScope);
    QueryExecutionContext context = new QueryExecutionContext() {
      public SearchScope getDefaultSearchScope() {
        return filteredScope;
      }
    };

    CollectionSequence.fromCollection(CommandUtil.instances(CommandUtil.selectScope(null, context), CONCEPTS.StringLiteral, false)).where(new IWhereFilter<SNode>() {
      // This filter keeps only literals with at least one content node. A literal with empty
      // content is left untouched and gets no StringLiteralLine.
      public boolean accept(SNode it) {
        return ListSequence.fromList(SLinkOperations.getChildren(it, LINKS.content)).isNotEmpty();
      }
    }).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        // A single-line literal: all its parts, in order, become the parts of its one line.
        SNode line = SLinkOperations.addNewChild(it, LINKS.lines, CONCEPTS.StringLiteralLine);
        // The parts are appended in content order. For example, content [text "a", expression x,
        // text "b"] gives the new line the parts [text "a", expression x, text "b"].
        ListSequence.fromList(SLinkOperations.getChildren(line, LINKS.parts)).addSequence(ListSequence.fromList(SLinkOperations.getChildren(it, LINKS.content)));
      }
    });
  }

  @Override
  public MigrationScriptReference getReference() {
    // Ties this script to version 1 of the kotlin language.
    return new MigrationScriptReference(MetaAdapterFactory.getLanguage(7726075525814437080L, -8381206711511361911L, "jetbrains.mps.kotlin"), 1);
  }

  /**
   * StringLiteral is the concept searched for, and StringLiteralLine is the concept of the line
   * that is created for it.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept StringLiteral = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373627L, "jetbrains.mps.kotlin.structure.StringLiteral");
    /*package*/ static final SConcept StringLiteralLine = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 6389031306614148912L, "jetbrains.mps.kotlin.structure.StringLiteralLine");
  }

  /**
   * Judging by the concept ids, _content and lines are declared on StringLiteral, and parts is
   * declared on StringLiteralLine.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink content = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373627L, 2936055411798374451L, "_content");
    /*package*/ static final SContainmentLink lines = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373627L, 6389031306614148417L, "lines");
    /*package*/ static final SContainmentLink parts = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6389031306614148912L, 6389031306614152501L, "parts");
  }
}
