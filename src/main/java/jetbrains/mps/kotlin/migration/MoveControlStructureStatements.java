/*
 * Rewrites Kotlin models in one module so that statements that sat in a separate body or block
 * child now live directly in their container's statements list. doExecute builds one query context
 * over an EditableFilteringScope and runs every step through it in a fixed order. First, the
 * shared migrate helper flattens bodies for thirteen container concepts, and lambda literals move
 * their own statement list. Then else branches that are plain statements get wrapped in a
 * FlexibleBlock, and empty class members become EmptyDeclaration nodes. Last,
 * ConstructorSuperSpecifier entries in annotation lists become Annotation nodes through
 * migrateAnnotation. The IfExpression instances are queried once and reused by both the body
 * flattening and the else-branch step.
 */
package jetbrains.mps.kotlin.migration;

import java.util.Collection;
import java.util.Iterator;

import jetbrains.mps.internal.collections.runtime.CollectionSequence;
import jetbrains.mps.internal.collections.runtime.ITranslator2;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.migration.runtime.base.MigrationScriptBase;
import jetbrains.mps.lang.migration.runtime.base.MigrationScriptReference;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.query.runtime.CommandUtil;
import jetbrains.mps.lang.smodel.query.runtime.QueryExecutionContext;
import jetbrains.mps.project.EditableFilteringScope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.module.SModule;
import org.jetbrains.mps.openapi.module.SearchScope;

public class MoveControlStructureStatements extends MigrationScriptBase {
  private final String description = "Move statements after structure change";

  public String getCaption() {
    return "Move statements after structure change";
  }

  /**
   * Returning true lets the migration framework run the script again. Where migrate finds a block
   * it deletes the old body, so a second pass finds nothing left to move there.
   */
  public boolean isRerunnable() {
    return true;
  }

  /**
   * All work happens in doExecute, and null is returned rather than a node.
   */
  public SNode execute(final SModule m) {
    doExecute(m);
    return null;
  }

  public void doExecute(final SModule m) {
    // Every query below goes through this context. selectScope(null, context) is given no explicit
    // scope, so instances are looked up in the EditableFilteringScope wrapped around the module's
    // scope, not in the base scope itself.
    SearchScope baseScope = CommandUtil.createScope(m);
    final SearchScope filteredScope = new EditableFilteringScope(baseScope);
    QueryExecutionContext context = new QueryExecutionContext() {
      public SearchScope getDefaultSearchScope() {
        return filteredScope;
      }
    };

    // Queried once and kept, because the same IfExpression collection feeds both the ifBody
    // flattening and the later else-branch wrapping.
    final Collection<SNode> ifExpressions = CommandUtil.instances(CommandUtil.selectScope(null, context), CONCEPTS.IfExpression, false);
    // Each call moves the content of one concept's old body link into that container's statements
    // list. Concept and link are paired by hand, so a further container concept needs its own call
    // with its matching link from LINKS.
    MoveControlStructureStatements.migrate(CommandUtil.instances(CommandUtil.selectScope(null, context), CONCEPTS.AbstractConditionalLoop, false), LINKS.loopBody);
    MoveControlStructureStatements.migrate(CommandUtil.instances(CommandUtil.selectScope(null, context), CONCEPTS.AnonymousInitializer, false), LINKS.initializerBlock);
    MoveControlStructureStatements.migrate(CommandUtil.instances(CommandUtil.selectScope(null, context), CONCEPTS.CatchBlock, false), LINKS.catchBody);
    MoveControlStructureStatements.migrate(CommandUtil.instances(CommandUtil.selectScope(null, context), CONCEPTS.FinallyBlock, false), LINKS.finallyBlock);
    MoveControlStructureStatements.migrate(CommandUtil.instances(CommandUtil.selectScope(null, context), CONCEPTS.ForStatement, false), LINKS.forBody);
    MoveControlStructureStatements.migrate(ifExpressions, LINKS.ifBody);
    MoveControlStructureStatements.migrate(CommandUtil.instances(CommandUtil.selectScope(null, context), CONCEPTS.SecondaryConstructor, false), LINKS.constructorBody);
    MoveControlStructureStatements.migrate(CommandUtil.instances(CommandUtil.selectScope(null, context), CONCEPTS.TryExpression, false), LINKS.tryBlock);
    MoveControlStructureStatements.migrate(CommandUtil.instances(CommandUtil.selectScope(null, context), CONCEPTS.WhenEntry, false), LINKS.whenEntryBody);
    MoveControlStructureStatements.migrate(CommandUtil.instances(CommandUtil.selectScope(null, context), CONCEPTS.AnonymousFunction, false), LINKS.lambdaFunctionBody);
    MoveControlStructureStatements.migrate(CommandUtil.instances(CommandUtil.selectScope(null, context), CONCEPTS.FunctionDeclaration, false), LINKS.functionBody);
    MoveControlStructureStatements.migrate(CommandUtil.instances(CommandUtil.selectScope(null, context), CONCEPTS.PropertyGetter, false), LINKS.getterBody);
    MoveControlStructureStatements.migrate(CommandUtil.instances(CommandUtil.selectScope(null, context), CONCEPTS.PropertySetter, false), LINKS.setterBody);

    // LambdaLiteral keeps its statements in its own _statements list rather than in one block
    // child, so it is handled here instead of through migrate. The list is appended to statements
    // and then cleared, leaving the old link empty.
    CollectionSequence.fromCollection(CommandUtil.instances(CommandUtil.selectScope(null, context), CONCEPTS.LambdaLiteral, false)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        ListSequence.fromList(SLinkOperations.getChildren(it, LINKS.statements)).addSequence(ListSequence.fromList(SLinkOperations.getChildren(it, LINKS.lambdaStatements)));
        ListSequence.fromList(SLinkOperations.getChildren(it, LINKS.lambdaStatements)).clear();
      }
    });
    // Selects if expressions whose else child is a single IStatement. An else child that is itself
    // an IfExpression is skipped, so else-if chains keep their shape, and an else that is not an
    // IStatement is left alone.
    CollectionSequence.fromCollection(ifExpressions).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(it, LINKS.elseBranch), CONCEPTS.IStatement) && !(SNodeOperations.isInstanceOf(SLinkOperations.getTarget(it, LINKS.elseBranch), CONCEPTS.IfExpression));
      }
    }).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        SNode elseExpression = SNodeOperations.cast(SLinkOperations.getTarget(it, LINKS.elseBranch), CONCEPTS.IStatement);
        // The replacement comes first, so the statement has left the else slot before it becomes
        // the new block's only child. Example: if (a) x else y ends as if (a) x else { y }, with y
        // now inside a FlexibleBlock.
        SNode block = SNodeOperations.replaceWithNewChild(elseExpression, CONCEPTS.FlexibleBlock);
        ListSequence.fromList(SLinkOperations.getChildren(block, LINKS.statements)).addElement(elseExpression);
      }
    });
    // Swaps each EmptyClassMemberDeclaration for a fresh EmptyDeclaration in the same position;
    // nothing is copied over from the old node.
    CollectionSequence.fromCollection(CommandUtil.instances(CommandUtil.selectScope(null, context), CONCEPTS.EmptyClassMemberDeclaration, false)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        SNodeOperations.replaceWithNewChild(it, CONCEPTS.EmptyDeclaration);
      }
    });
    // translate flattens every AnnotationList into those of its annotations that are
    // ConstructorSuperSpecifier nodes, and each of those is converted. Other annotation kinds in
    // the list are not touched.
    CollectionSequence.fromCollection(CommandUtil.instances(CommandUtil.selectScope(null, context), CONCEPTS.AnnotationList, false)).translate(new ITranslator2<SNode, SNode>() {
      public Iterable<SNode> translate(SNode it) {
        return SNodeOperations.ofConcept(SLinkOperations.getChildren(it, LINKS.annotationListAnnotations), CONCEPTS.ConstructorSuperSpecifier);
      }
    }).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        MoveControlStructureStatements.migrateAnnotation(it);
      }
    });
    // Same conversion for FileAnnotationList, which holds its annotations under its own link.
    CollectionSequence.fromCollection(CommandUtil.instances(CommandUtil.selectScope(null, context), CONCEPTS.FileAnnotationList, false)).translate(new ITranslator2<SNode, SNode>() {
      public Iterable<SNode> translate(SNode it) {
        return SNodeOperations.ofConcept(SLinkOperations.getChildren(it, LINKS.fileAnnotationListAnnotations), CONCEPTS.ConstructorSuperSpecifier);
      }
    }).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        MoveControlStructureStatements.migrateAnnotation(it);
      }
    });
  }

  @Override
  public MigrationScriptReference getReference() {
    // Ties this script to the jetbrains.mps.kotlin language with version number 0.
    return new MigrationScriptReference(MetaAdapterFactory.getLanguage(7726075525814437080L, -8381206711511361911L, "jetbrains.mps.kotlin"), 0);
  }

  /**
   * For each container, only the first child under blockLink is considered. If that child is a
   * statement holder, its statements are appended to the container's statements list and the
   * emptied holder is deleted. Otherwise, if it is a single IStatement, that node itself is
   * appended. A container with no child there, or whose child is neither kind, is left unchanged.
   * Example: a function whose _body block holds s1 and s2, and whose statements list is empty,
   * ends with statements s1, s2 and no _body child.
   */
  public static void migrate(final Collection<SNode> elements, final SContainmentLink blockLink) {
    CollectionSequence.fromCollection(elements).visitAll(new IVisitor<SNode>() {
      public void visit(SNode container) {
        // Any children of blockLink after the first are ignored.
        Iterator<? extends SNode> blockIt = container.getChildren(blockLink).iterator();
        if (blockIt.hasNext()) {
          SNode next = blockIt.next();
          {
            SNode block = next;
            // The holder check runs first and returns. A node that is both a statement holder and
            // an IStatement is therefore flattened, not appended whole.
            if (SNodeOperations.isInstanceOf(block, CONCEPTS.IStatementHolder)) {
              // The moved statements go after any already in the container's list and keep their
              // original order.
              ListSequence.fromList(SLinkOperations.getChildren(container, LINKS.statements)).addSequence(ListSequence.fromList(SLinkOperations.getChildren(block, LINKS.statements)));
              // Deleting the emptied block leaves the old link without a child.
              SNodeOperations.deleteNode(block);
              return;
            }
          }
          {
            SNode expression = next;
            // In this branch the old body child itself is appended to statements, and nothing is
            // deleted.
            if (SNodeOperations.isInstanceOf(expression, CONCEPTS.IStatement)) {
              ListSequence.fromList(SLinkOperations.getChildren(container, LINKS.statements)).addElement(expression);
            }
          }
        }
      }
    });
  }

  /**
   * Puts a new Annotation where the ConstructorSuperSpecifier node was. The Annotation's
   * constructor reference points at the old node's target, and the old node's arguments and
   * typeArguments children are moved over. The replacement happens first, so these reads go to the
   * old node after it has left its place, and the new node already sits in position before any
   * content is copied into it.
   */
  public static void migrateAnnotation(SNode it) {
    SNode newAnnotation = SNodeOperations.replaceWithNewChild(it, CONCEPTS.Annotation);
    SLinkOperations.setTarget(newAnnotation, LINKS.constructor, SLinkOperations.getTarget(it, LINKS.target));
    ListSequence.fromList(SLinkOperations.getChildren(newAnnotation, LINKS.arguments)).addSequence(ListSequence.fromList(SLinkOperations.getChildren(it, LINKS.arguments)));
    ListSequence.fromList(SLinkOperations.getChildren(newAnnotation, LINKS.typeArguments)).addSequence(ListSequence.fromList(SLinkOperations.getChildren(it, LINKS.typeArguments)));
  }

  /**
   * Concept handles for every node kind the script queries, tests or creates. Each is looked up by
   * the kotlin language identifiers, with its qualified concept name alongside.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept IfExpression = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373406L, "jetbrains.mps.kotlin.structure.IfExpression");
    /*package*/ static final SConcept AbstractConditionalLoop = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5178650195622953620L, "jetbrains.mps.kotlin.structure.AbstractConditionalLoop");
    /*package*/ static final SConcept AnonymousInitializer = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373641L, "jetbrains.mps.kotlin.structure.AnonymousInitializer");
    /*package*/ static final SConcept CatchBlock = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373152L, "jetbrains.mps.kotlin.structure.CatchBlock");
    /*package*/ static final SConcept FinallyBlock = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373544L, "jetbrains.mps.kotlin.structure.FinallyBlock");
    /*package*/ static final SConcept ForStatement = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373413L, "jetbrains.mps.kotlin.structure.ForStatement");
    /*package*/ static final SConcept SecondaryConstructor = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373267L, "jetbrains.mps.kotlin.structure.SecondaryConstructor");
    /*package*/ static final SConcept TryExpression = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373661L, "jetbrains.mps.kotlin.structure.TryExpression");
    /*package*/ static final SConcept WhenEntry = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373265L, "jetbrains.mps.kotlin.structure.WhenEntry");
    /*package*/ static final SConcept AnonymousFunction = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373769L, "jetbrains.mps.kotlin.structure.AnonymousFunction");
    /*package*/ static final SConcept FunctionDeclaration = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373428L, "jetbrains.mps.kotlin.structure.FunctionDeclaration");
    /*package*/ static final SConcept PropertyGetter = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373261L, "jetbrains.mps.kotlin.structure.PropertyGetter");
    /*package*/ static final SConcept PropertySetter = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373605L, "jetbrains.mps.kotlin.structure.PropertySetter");
    /*package*/ static final SConcept LambdaLiteral = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373655L, "jetbrains.mps.kotlin.structure.LambdaLiteral");
    /*package*/ static final SInterfaceConcept IStatement = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373154L, "jetbrains.mps.kotlin.structure.IStatement");
    /*package*/ static final SConcept FlexibleBlock = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373351L, "jetbrains.mps.kotlin.structure.FlexibleBlock");
    /*package*/ static final SConcept EmptyClassMemberDeclaration = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2324909103762934294L, "jetbrains.mps.kotlin.structure.EmptyClassMemberDeclaration");
    /*package*/ static final SConcept EmptyDeclaration = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5622728304609204267L, "jetbrains.mps.kotlin.structure.EmptyDeclaration");
    /*package*/ static final SConcept AnnotationList = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373247L, "jetbrains.mps.kotlin.structure.AnnotationList");
    /*package*/ static final SConcept ConstructorSuperSpecifier = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373622L, "jetbrains.mps.kotlin.structure.ConstructorSuperSpecifier");
    /*package*/ static final SConcept FileAnnotationList = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373277L, "jetbrains.mps.kotlin.structure.FileAnnotationList");
    /*package*/ static final SInterfaceConcept IStatementHolder = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, "jetbrains.mps.kotlin.structure.IStatementHolder");
    /*package*/ static final SConcept Annotation = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 4929770680970628281L, "jetbrains.mps.kotlin.structure.Annotation");
  }

  /**
   * Link handles used by the script. The statements link has the same owning concept identifier as
   * IStatementHolder, and it is read both from blocks and from every container concept passed to
   * migrate.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink loopBody = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 5178650195622953620L, 2936055411798374210L, "_body");
    /*package*/ static final SContainmentLink initializerBlock = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373641L, 2936055411798374474L, "_block");
    /*package*/ static final SContainmentLink catchBody = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373152L, 2936055411798373830L, "body_");
    /*package*/ static final SContainmentLink finallyBlock = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373544L, 2936055411798374346L, "_block");
    /*package*/ static final SContainmentLink forBody = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373413L, 2936055411798374154L, "_body");
    /*package*/ static final SContainmentLink ifBody = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373406L, 2936055411798374133L, "_body");
    /*package*/ static final SContainmentLink constructorBody = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373267L, 2936055411798373952L, "_body");
    /*package*/ static final SContainmentLink tryBlock = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373661L, 2936055411798374510L, "_block");
    /*package*/ static final SContainmentLink whenEntryBody = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373265L, 2936055411798373941L, "_body");
    /*package*/ static final SContainmentLink lambdaFunctionBody = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373769L, 2936055411798374716L, "_body");
    /*package*/ static final SContainmentLink functionBody = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373428L, 2936055411806083462L, "_body");
    /*package*/ static final SContainmentLink getterBody = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373261L, 2936055411798373930L, "_body");
    /*package*/ static final SContainmentLink setterBody = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373605L, 2936055411798374427L, "_body");
    /*package*/ static final SContainmentLink statements = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, 1314219036498225649L, "statements");
    /*package*/ static final SContainmentLink lambdaStatements = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373655L, 2936055411798374493L, "_statements");
    /*package*/ static final SContainmentLink elseBranch = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373406L, 2936055411798374137L, "else");
    /*package*/ static final SContainmentLink annotationListAnnotations = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373247L, 1991556721076093532L, "annotations");
    /*package*/ static final SContainmentLink fileAnnotationListAnnotations = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373277L, 6664176324869076482L, "annotations");
    /*package*/ static final SReferenceLink constructor = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 4929770680970628281L, 4929770680970643073L, "constructor");
    /*package*/ static final SReferenceLink target = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373622L, 2324909103760693884L, "target");
    /*package*/ static final SContainmentLink arguments = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133219057675L, 6565639133219057676L, "arguments");
    /*package*/ static final SContainmentLink typeArguments = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2599447651060127508L, 6565639133216732540L, "typeArguments");
  }
}
