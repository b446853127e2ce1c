package jetbrains.mps.otherlangs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.generator.Generation;
import jetbrains.mps.generator.MappingConfiguration;
import jetbrains.mps.generator.TemplateNode;
import jetbrains.mps.generator.runtime.TemplateMappingPriorityRule;
import jetbrains.mps.generator.runtime.TemplateModule;
import jetbrains.mps.kotlin.Languages;
import jetbrains.mps.smodel.SModelBase;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.junit.jupiter.api.Test;

/**
 * The generators of the other languages, each taken from its language's start and run by the host on an input model
 * with a mapping configuration that names the template model's registered queries.
 */
class OtherGeneratorsTest {
  private static final long BL_HI = -935030926396207931L, BL_LO = -6610165693999523818L;
  private static final SConcept BASE = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 1133920641626L, "jetbrains.mps.lang.core.structure.BaseConcept");
  private static final SProperty NAME = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  private static final SConcept DOT = MetaAdapterFactory.getConcept(BL_HI, BL_LO, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression");
  private static final SContainmentLink OPERAND = MetaAdapterFactory.getContainmentLink(BL_HI, BL_LO, 1197027756228L, 1197027771414L, "operand");
  private static final SContainmentLink OPERATION = MetaAdapterFactory.getContainmentLink(BL_HI, BL_LO, 1197027756228L, 1197027833540L, "operation");
  private static final SConcept CALL = MetaAdapterFactory.getConcept(BL_HI, BL_LO, 1202948039474L, "jetbrains.mps.baseLanguage.structure.InstanceMethodCallOperation");
  private static final SReferenceLink METHOD = MetaAdapterFactory.getReferenceLink(BL_HI, BL_LO, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
  private static final SConcept METHOD_DECL = MetaAdapterFactory.getConcept(BL_HI, BL_LO, 1068580123165L, "jetbrains.mps.baseLanguage.structure.InstanceMethodDeclaration");

  private static TemplateModule generator(String language) {
    return Languages.register().getLanguage(language).getGenerators().iterator().next();
  }

  private static SNode node(SConcept concept, String name) {
    SNode node = new jetbrains.mps.smodel.SNode(concept);
    if (name != null) {
      node.setProperty(NAME, name);
    }
    return node;
  }

  private static List<SNode> generate(String language, MappingConfiguration config, SNode... roots) throws Exception {
    SModelBase input = new SModelBase("r:input(input)");
    for (SNode root : roots) {
      input.addRootNode(root);
    }
    SModel output = Generation.generate(generator(language), config, input).getOutputModel();
    List<SNode> result = new ArrayList<>();
    output.getRootNodes().forEach(result::add);
    return result;
  }

  @Test
  void messagesGeneratorJoinsTheTextPartsOfAMessage() throws Exception {
    long hi = -5939379992353683623L, lo = -5689078692430071549L;
    SConcept message = MetaAdapterFactory.getConcept(hi, lo, 5258059200642172255L, "Message");
    SConcept text = MetaAdapterFactory.getConcept(hi, lo, 5258059200641510853L, "TextPart");
    SContainmentLink part = MetaAdapterFactory.getContainmentLink(hi, lo, 5258059200642172255L, 5258059200642172257L, "part");
    SProperty textValue = MetaAdapterFactory.getProperty(hi, lo, 5258059200641510853L, 5258059200641510854L, "message");
    SConcept literal = MetaAdapterFactory.getConcept(BL_HI, BL_LO, 1070475926800L, "StringLiteral");
    SConcept binary = MetaAdapterFactory.getConcept(BL_HI, BL_LO, 1081773326031L, "BinaryOperation");
    // more than one part: the message without its last part, then the last part; else its first part
    MappingConfiguration config = new MappingConfiguration("r:d6af9f13-1294-423f-9614-96aa7e60c9c9")
        .reduce(message, null, TemplateNode.ifMacro("8276826811723549583",
            TemplateNode.node(binary).child(MetaAdapterFactory.getContainmentLink(BL_HI, BL_LO, 1081773326031L, 1081773367580L, "leftExpression"), TemplateNode.copySrc("8276826811723518792"))
                .child(MetaAdapterFactory.getContainmentLink(BL_HI, BL_LO, 1081773326031L, 1081773367579L, "rightExpression"), TemplateNode.copySrc("8276826811723504497")),
            TemplateNode.copySrc("8276826811723576036")))
        .reduce(text, null, TemplateNode.node(literal).propertyMacro("5258059200641603070"));
    SNode root = node(message, null);
    for (String s : new String[]{"50\\% ", "of ", "all"}) {
      SNode t = node(text, null);
      t.setProperty(textValue, s);
      root.addChild(part, t);
    }
    SNode single = node(message, null);
    single.addChild(part, node(text, null));
    List<SNode> out = generate("jetbrains.mps.lang.messages", config, root, single);
    assertEquals("((50% +of )+all)", render(out.get(0)));
    assertEquals("", render(out.get(1)));
  }

  private static String render(SNode n) {
    if (n.getChildren().isEmpty()) {
      return n.getProperty(MetaAdapterFactory.getProperty(BL_HI, BL_LO, 1070475926800L, 1070475926801L, "value"));
    }
    return "(" + render(n.getChildren().get(0)) + "+" + render(n.getChildren().get(1)) + ")";
  }

  @Test
  void contextDefsGeneratorCallsTheGetterOfADefOrNamesTheOneOfANativeDef() throws Exception {
    long hi = -1571376113999001824L, lo = -4764097177840579276L;
    SConcept nativeDef = MetaAdapterFactory.getConcept(hi, lo, 1328301445982536381L, "NativeDef");
    SConcept use = MetaAdapterFactory.getConcept(hi, lo, 7291380803376202513L, "DefUse");
    SReferenceLink declaration = MetaAdapterFactory.getReferenceLink(hi, lo, 7291380803376202513L, 7291380803376221790L, "declaration");
    // a DefUse is a BaseConcept too, so its rule comes first
    MappingConfiguration config = new MappingConfiguration("jetbrains.mps.lang.context.defs.main@generator")
        .reduce(use, null, TemplateNode.ifMacro("4636242761502389218",
            TemplateNode.node(CALL).referenceMacro(METHOD, "546470471387639841"),
            TemplateNode.node(CALL).referenceMacro(METHOD, "4636242761502876135")))
        .reduce(BASE, null, TemplateNode.node(METHOD_DECL).label("defGetValue"));
    SNode def = node(BASE, "count");
    SNode nat = node(nativeDef, "value");
    SNode useDef = node(use, null);
    useDef.setReferenceTarget(declaration, def);
    SNode useNative = node(use, null);
    useNative.setReferenceTarget(declaration, nat);
    List<SNode> out = generate("jetbrains.mps.lang.context.defs", config, def, nat, useDef, useNative);
    assertSame(out.get(0), out.get(2).getReferenceTarget(METHOD));
    assertEquals("getValue", out.get(3).getReference(METHOD).getResolveInfo());
  }

  @Test
  void consoleScriptsGeneratorTurnsARefactorCallIntoItsClosureOnItsOperand() throws Exception {
    SConcept refactor = MetaAdapterFactory.getConcept(-979935537543558138L, -5852941492434571100L, 2377091791517030718L, "jetbrains.mps.console.scripts.structure.RefactorOperation");
    SContainmentLink closure = MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1204796164442L, 1204796294226L, "closure");
    MappingConfiguration config = new MappingConfiguration("jetbrains.mps.console.scripts.generator.main@generator")
        .reduce(DOT, "1672541786945837282", TemplateNode.node(DOT)
            .child(OPERAND, TemplateNode.copySrc("2377091791518076320")).child(OPERATION, TemplateNode.copySrc("2377091791518083960")));
    SNode refactorCall = node(DOT, null);
    refactorCall.addChild(OPERAND, node(BASE, "nodes"));
    SNode operation = node(refactor, null);
    operation.addChild(closure, node(BASE, "closure"));
    refactorCall.addChild(OPERATION, operation);
    SNode otherCall = node(DOT, null);
    otherCall.addChild(OPERATION, node(CALL, null));
    List<SNode> out = generate("jetbrains.mps.console.scripts", config, refactorCall, otherCall);
    assertEquals("closure", out.get(0).getChildren(OPERATION).get(0).getProperty(NAME));
    assertEquals("nodes", out.get(0).getChildren(OPERAND).get(0).getProperty(NAME));
    assertEquals(CALL, out.get(1).getChildren(OPERATION).get(0).getConcept());
  }

  @Test
  void feedbackScopesGeneratorGivesTheTargetOfAReference() throws Exception {
    SConcept refConcept = MetaAdapterFactory.getConcept(-77631045380387416L, -8143212640008400869L, 1592627013225787355L, "Ref");
    SReferenceLink ref = MetaAdapterFactory.getReferenceLink(-77631045380387416L, -8143212640008400869L, 1592627013225787355L, 1592627013225788494L, "ref");
    MappingConfiguration config = new MappingConfiguration("jetbrains.mps.lang.feedback.problem.scopes.main@generator")
        .reduce(refConcept, null, TemplateNode.copySrc("7614984822540695371"));
    SNode target = node(BASE, "target");
    SNode reference = node(refConcept, null);
    reference.setReferenceTarget(ref, target);
    assertEquals("target", generate("jetbrains.mps.lang.feedback.problem.scopes", config, target, reference).get(1).getProperty(NAME));
  }

  @Test
  void templateModulesHandOnTheirQueriesAndPriorities() {
    String[][] modules = {
        {"jetbrains.mps.baseLanguageInternal", "r:f04c1476-2f91-4f59-be13-c8e009abebee", "jetbrains.mps.baseLanguageInternal.generator.template.main"},
        {"jetbrains.mps.baseLanguage.doubleDispatch", "r:9b747d6a-23f3-4201-9cdb-823e3b205a27", "jetbrains.mps.baseLanguage.doubleDispatch.generator.template.main"},
        {"jetbrains.mps.lang.constraints.rules", "r:15a53890-cd48-425f-9829-419e5561b668", "jetbrains.mps.lang.constraints.rules.main"},
        {"jetbrains.mps.lang.editor.figures", "r:29a12015-fffe-444b-8977-9278d286b6c9", "jetbrains.mps.lang.editor.figures.generator.template.main"},
        {"jetbrains.mps.lang.feedback", "r:a0d961bc-61c4-4d37-af2a-a614ae123460", "jetbrains.mps.lang.feedback.main"},
        {"jetbrains.mps.lang.plugin", "r:00000000-0000-4000-0000-011c89590369", "jetbrains.mps.lang.plugin.generator.baseLanguage.template.main"}};
    for (String[] m : modules) {
      TemplateModule module = generator(m[0]);
      assertTrue(module.getModuleReference().getModuleName().startsWith(m[0] + "#"), m[0]);
      assertEquals(m[2] + ".QueriesGenerated", module.getQueryProvider(m[1] + "(" + m[2] + "@generator)").getClass().getName());
    }
    List<TemplateMappingPriorityRule> plugin = new ArrayList<>(generator("jetbrains.mps.lang.plugin").getPriorities());
    assertEquals(2, plugin.size());
    assertEquals(TemplateMappingPriorityRule.Kind.STRICTLY_BEFORE, plugin.get(1).getKind());
    assertEquals(TemplateMappingPriorityRule.Kind.STRICTLY_TOGETHER, generator("jetbrains.mps.baseLanguageInternal").getPriorities().iterator().next().getKind());
  }
}
