package jetbrains.mps.kotlin.smodel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.BehaviorRegistry;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.kotlin.Languages;
import jetbrains.mps.kotlin.api.members.SignatureCollector;
import jetbrains.mps.kotlin.api.members.SuperTypesVisitor;
import jetbrains.mps.kotlin.api.types.identifiers.UnmatchableType;
import jetbrains.mps.kotlin.behavior.IType__BehaviorDescriptor;
import jetbrains.mps.kotlin.signatures.AccessorKind;
import jetbrains.mps.kotlin.signatures.PropertySignature;
import jetbrains.mps.kotlin.smodel.behavior.LinkSignature;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.constraints.ModelConstraints;
import jetbrains.mps.typechecking.TypecheckingFacade;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.junit.jupiter.api.Test;

/**
 * Completion of a link or property access on a node, as the host asks the constraints of kotlin.smodel for the scope.
 */
class ReferenceScopesTest {
  static {
    Languages.register();
    BehaviorRegistry.registerBuiltIn(new NodeTypeBehavior());
  }

  static final SConcept LINK_DECLARATION = MetaAdapterFactory.getConcept(-4094437568663370681L, -8968368868337559369L, 1071489288298L, "jetbrains.mps.lang.structure.structure.LinkDeclaration");
  static final SConcept PROPERTY_DECLARATION = MetaAdapterFactory.getConcept(-4094437568663370681L, -8968368868337559369L, 1071489288299L, "jetbrains.mps.lang.structure.structure.PropertyDeclaration");

  /**
   * kotlin.smodel gives its node types no members yet. This node type, of a language that no runtime describes,
   * stands in for one: it offers the link and property declarations it holds, to read and to assign.
   */
  static final class NodeTypeBehavior extends BaseBHDescriptor {
    static final SConcept NODE_TYPE = MetaAdapterFactory.getConcept(1L, 1L, 1L, "test.NodeType");
    static final SContainmentLink FEATURES = MetaAdapterFactory.getContainmentLink(1L, 1L, 1L, 2L, "features");

    public SAbstractConcept getConcept() {
      return NODE_TYPE;
    }

    public List<SMethod<?>> getDeclaredMethods() {
      return Arrays.asList(IType__BehaviorDescriptor.visitHierarchy_id5q426iHtYvR, IType__BehaviorDescriptor.populateTypeSignatures_id5q426iHK5S9, IType__BehaviorDescriptor.shallowId_idJmO2PmZtH5);
    }

    protected void initNode(SNode node, SConstructor constructor, Object[] parameters) {
    }

    @SuppressWarnings("unchecked")
    protected <T> T invokeSpecial0(SNode node, SMethod<T> method, Object[] parameters) {
      if (method.hasSameId(IType__BehaviorDescriptor.shallowId_idJmO2PmZtH5)) {
        return (T) new UnmatchableType();
      }
      if (method.hasSameId(IType__BehaviorDescriptor.visitHierarchy_id5q426iHtYvR)) {
        ((SuperTypesVisitor) parameters[0]).enterType(node);
        return null;
      }
      for (SNode feature : node.getChildren(FEATURES)) {
        if (feature.getConcept().equals(LINK_DECLARATION)) {
          ((SignatureCollector) parameters[0]).addDeclarations(Collections.singletonList(feature), null, LinkSignature.class, (SNode link) -> Arrays.asList(new LinkSignature(link, AccessorKind.GETTER), new LinkSignature(link, AccessorKind.SETTER)));
        } else {
          PropertySignature.declareAllTo(Collections.singletonList(feature), true, null, (SignatureCollector) parameters[0]);
        }
      }
      return null;
    }

    protected <T> T invokeSpecial0(SAbstractConcept concept, SMethod<T> method, Object[] parameters) {
      throw new UnsupportedOperationException();
    }
  }

  static SNode nodeType(String... features) {
    SNode type = SConceptOperations.createNewNode(NodeTypeBehavior.NODE_TYPE);
    for (String feature : features) {
      SNode declaration = SConceptOperations.createNewNode(feature.startsWith("link ") ? LINK_DECLARATION : PROPERTY_DECLARATION);
      declaration.setProperty(MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), feature.substring(feature.indexOf(' ') + 1));
      SLinkOperations.getChildren(type, NodeTypeBehavior.FEATURES).add(declaration);
    }
    return type;
  }

  /** the completion texts for the reference of an access node (of the concept) that is the target of "operand." */
  static List<String> complete(SNode operandType, long concept, long reference, String name, String prefix) {
    SNode navigation = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, "jetbrains.mps.kotlin.structure.NavigationOperation"));
    SNode operand = SLinkOperations.setTarget(navigation, MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand"), SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373784L, "jetbrains.mps.kotlin.structure.ThisExpression")));
    TypecheckingFacade.getFromContext().setTypeOf(operand, operandType);
    SConcept accessConcept = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, concept, "jetbrains.mps.kotlin.smodel.structure." + name);
    SReferenceLink link = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, concept, reference, name);
    SNode access = SLinkOperations.setTarget(navigation, MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, 2936055411798374203L, "target"), SConceptOperations.createNewNode(accessConcept));
    List<String> texts = new ArrayList<>();
    for (SNode candidate : ModelConstraints.complete(ModelConstraints.getReferenceScope(access, link), prefix)) {
      texts.add(candidate.getConcept().getName() + " " + candidate.getName());
    }
    return texts;
  }

  @Test
  void aLinkAccessOffersTheLinksAndAPropertyAccessThePropertiesOfTheNodesConcept() {
    SNode type = nodeType("link children", "property name", "link parent", "property nick");
    assertEquals(Arrays.asList("LinkDeclaration children", "LinkDeclaration parent"), complete(type, 9182535150794144474L, 9182535150794147389L, "LinkAccessExpression", ""));
    assertEquals(Arrays.asList("LinkDeclaration parent"), complete(type, 9182535150794144474L, 9182535150794147389L, "LinkAccessExpression", "p"));
    assertEquals(Arrays.asList("PropertyDeclaration name", "PropertyDeclaration nick"), complete(type, 898881083035823295L, 898881083035861997L, "PropertyAccessExpression", null));
    assertEquals(Arrays.asList("PropertyDeclaration nick"), complete(type, 898881083035823295L, 898881083035861997L, "PropertyAccessExpression", "ni"));
  }
}
