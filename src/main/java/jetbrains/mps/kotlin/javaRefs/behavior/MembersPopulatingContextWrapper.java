/*
 * Adapts the baseLanguage MembersPopulatingContext to the Kotlin member API. Each classifier type
 * that the Java member walk enters is converted to its Kotlin form and passed to a
 * SuperTypesVisitor. Each non-static field or method exposed by the walk is declared on the
 * visitor when that visitor is also a SignatureCollector. Enter and exit calls must come in pairs:
 * the converted stack holds the Kotlin type pushed on a successful enter, so the matching exit
 * hands the visitor that same node.
 */
package jetbrains.mps.kotlin.javaRefs.behavior;

import java.util.Stack;

import jetbrains.mps.baseLanguage.behavior.IClassifierMember__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.scopes.ClassifierSignature;
import jetbrains.mps.baseLanguage.scopes.FieldSignature;
import jetbrains.mps.baseLanguage.scopes.MembersPopulatingContext;
import jetbrains.mps.baseLanguage.scopes.MethodSignature;
import jetbrains.mps.baseLanguage.scopes.Signature;
import jetbrains.mps.kotlin.api.members.SignatureCollector;
import jetbrains.mps.kotlin.api.members.SuperTypesVisitor;
import jetbrains.mps.kotlin.baseLanguage.toKotlin.JavaToKtConversion;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class MembersPopulatingContextWrapper extends MembersPopulatingContext {
  /**
   * Null when the visitor does not collect signatures; exposeMember then ignores every member.
   */
  private final SignatureCollector signatureDelegate;
  private final SuperTypesVisitor superTypesDelegate;
  /**
   * Holds one converted type for each classifier currently entered, innermost on top.
   */
  private final Stack<SNode> converted = new Stack<SNode>();

  public MembersPopulatingContextWrapper(final SuperTypesVisitor superTypes) {
    this.superTypesDelegate = superTypes;
    if (superTypes instanceof SignatureCollector) {
      signatureDelegate = (SignatureCollector)superTypes;
    } else {
      signatureDelegate = null;
    }
  }

  @Override
  public boolean enterClassifierInternal(final SNode classifierType) {
    // SNodeOperations.as yields null when the node is not a baseLanguage Type; the conversion
    // result is passed to the visitor either way.
    SNode ktEquivalent = JavaToKtConversion.convert(SNodeOperations.as(classifierType, CONCEPTS.Type));
    // A type is pushed only when the visitor accepts it, so exitClassifierInternal must follow
    // only a true return; otherwise pop would take the wrong entry or throw EmptyStackException on
    // an empty stack.
    if (superTypesDelegate.enterType(ktEquivalent)) {
      this.converted.push(ktEquivalent);
      return true;
    }
    return false;
  }

  @Override
  public void exitClassifierInternal(final SNode classifier) {
    // Pops last-in first-out, so nested classifiers are exited in the reverse order they were
    // entered.
    this.superTypesDelegate.exitType(this.converted.pop());
  }

  @Override
  public void exposeMember(final SNode member, final Signature signature) {
    // Members that are not named nodes are skipped, as is everything when there is no collector.
    if (this.signatureDelegate == null || !(SNodeOperations.isInstanceOf(member, CONCEPTS.INamedConcept))) {
      return;
    }
    SNode named = SNodeOperations.cast(member, CONCEPTS.INamedConcept);

    // Static members never reach the collector.
    if ((Boolean)IClassifierMember__BehaviorDescriptor.isStatic_id6r77ob2USS8.invoke(member, new Object[0])) {
      return;
    }
    if ((signature instanceof ClassifierSignature)) {
      // nested classifiers are not collected
    } else if (signature instanceof FieldSignature) {
      // field
      JavaSignatures.declareField(this.signatureDelegate, SNodeOperations.as(named, CONCEPTS.VariableDeclaration));
    } else if (signature instanceof MethodSignature) {
      // A method signature whose member is not a BaseMethodDeclaration is dropped without being
      // declared.
      if (SNodeOperations.isInstanceOf(named, CONCEPTS.BaseMethodDeclaration)) {
        JavaSignatures.declareMethod(this.signatureDelegate, SNodeOperations.cast(named, CONCEPTS.BaseMethodDeclaration));
      }
    }
  }

  /**
   * Hidden members are not tracked here; this call has no effect.
   */
  @Override
  public void hideMembersForAncestors(final Signature signature) {

  }

  /**
   * Concept handles used by the as, cast and isInstanceOf checks above.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Type = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431790189L, "jetbrains.mps.baseLanguage.structure.Type");
    /*package*/ static final SInterfaceConcept INamedConcept = MetaAdapterFactory.getInterfaceConcept(-3554657779850784990L, -7236703803128771572L, 1169194658468L, "jetbrains.mps.lang.core.structure.INamedConcept");
    /*package*/ static final SConcept VariableDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431474542L, "jetbrains.mps.baseLanguage.structure.VariableDeclaration");
    /*package*/ static final SConcept BaseMethodDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123132L, "jetbrains.mps.baseLanguage.structure.BaseMethodDeclaration");
  }
}
