/*
 * Renders nodes of the Kotlin reference languages and of baseLanguage, execution, vcs, migration
 * and regexp concepts in a fresh EditorComponent and compares the full text. Substitute and
 * transformation menu items are built through lookups, and their labels are compared as well.
 * Every node made by root goes into one static model, so roots from all tests gather there and
 * form the surroundings that completion sees. Rendered text ends each line with a newline and
 * shows placeholders such as <no ...> for unset links, and a call shows its arguments as << ...
 * >>. Menu items are reduced to their matching text for an empty pattern so that whole lists can
 * be compared.
 */
package jetbrains.mps.otherlangs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.kotlin.Languages;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.substitute.NamedSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.transformation.NamedTransformationMenuLookup;
import jetbrains.mps.nodeEditor.EditorComponent;
import jetbrains.mps.nodeEditor.cellMenu.SEmptyContainmentSubstituteInfo;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.nodeEditor.menus.MenuGuard;
import jetbrains.mps.nodeEditor.menus.substitute.DefaultSubstituteMenuContext;
import jetbrains.mps.nodeEditor.menus.transformation.DefaultTransformationMenuContext;
import jetbrains.mps.openapi.editor.cells.SubstituteAction;
import jetbrains.mps.openapi.editor.menus.EditorMenuTrace;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.transformation.ActionItem;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;
import jetbrains.mps.smodel.SModelBase;
import jetbrains.mps.smodel.SModelUtil_new;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.junit.jupiter.api.Test;

/**
 * The editors and menus of the sister languages and of the other languages' pieces, reached through their starts.
 */
class OtherEditorsTest {
  /**
   * The two halves of the javaRefs (JR) and kotlinRefs (KR) language ids, paired with the concept
   * names they are used with.
   */
  private static final long JR_HI = -7039141424432856081L, JR_LO = -6553870019276823840L, KR_HI = 2595658429747775020L, KR_LO = -7814960802394529622L;
  private static final long BL_HI = -935030926396207931L, BL_LO = -6610165693999523818L;
  /**
   * The shared model every root is added to; created once per class load and never cleared.
   */
  private static final SModel MODEL = new SModelBase("r:test(test.otherEditors)");

  static {
    Languages.register();
  }

  private static SConcept concept(long hi, long lo, long id, String name) {
    return MetaAdapterFactory.getConcept(hi, lo, id, name);
  }

  /**
   * Sets the core name property only when a name is given, then adds the node as a root of MODEL;
   * with null the name stays unset.
   */
  private static SNode root(SConcept concept, String name) {
    SNode node = SModelUtil_new.instantiateConceptDeclaration(concept, null, null, false);
    if (name != null) {
      node.setProperty(MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), name);
    }
    MODEL.addRootNode(node);
    return node;
  }

  /**
   * Each call opens a new editor, so the text reflects the node as it is at that moment; tests
   * call it again after changing a node.
   */
  private static String text(SNode node) {
    EditorComponent editor = new EditorComponent(null);
    editor.editNode(node);
    return editor.getText();
  }

  /**
   * Builds a substitute menu context at the given node from a new editor's context, with a fresh
   * trace and guard, and returns the matching text of each item in order.
   */
  private static List<String> substituteItems(SNode place, SubstituteMenuLookup lookup) {
    List<String> result = new ArrayList<>();
    for (SubstituteMenuItem item : new DefaultSubstituteMenuContext(new EditorComponent(null).getEditorContext(), place, null, null, new EditorMenuTrace(), new MenuGuard()).createItems(lookup)) {
      result.add(item.getMatchingText(""));
    }
    return result;
  }

  @Test
  void javaRefsNodesOpenInTheirEditors() {
    // The baseLanguage method println is the target of a JavaMethodCall's method reference; the
    // call shows that name and an empty argument placeholder.
    SNode println = root(concept(BL_HI, BL_LO, 1068580123165L, "jetbrains.mps.baseLanguage.structure.InstanceMethodDeclaration"), "println");
    SNode call = root(concept(JR_HI, JR_LO, 2420378304458348492L, "jetbrains.mps.kotlin.javaRefs.structure.JavaMethodCall"), null);
    call.setReferenceTarget(MetaAdapterFactory.getReferenceLink(JR_HI, JR_LO, 2420378304458348492L, 2420378304458348798L, "method"), println);
    assertEquals("println(<< ... >>)\n", text(call));

    SNode string = root(concept(BL_HI, BL_LO, 1068390468198L, "jetbrains.mps.baseLanguage.structure.ClassConcept"), "String");
    // The Java class type shows the nestedName property of its target, here the same as the name.
    string.setProperty(MetaAdapterFactory.getProperty(BL_HI, BL_LO, 1107461130800L, 1211504562189L, "nestedName"), "String");
    SNode type = root(concept(JR_HI, JR_LO, 7565185111013327093L, "jetbrains.mps.kotlin.javaRefs.structure.JavaClassType"), null);
    type.setReferenceTarget(MetaAdapterFactory.getReferenceLink(JR_HI, JR_LO, 7565185111013327093L, 7565185111013327225L, "javaClass"), string);
    assertEquals("String\n", text(type));
    // Setting the Kotlin isNullable property on the same type adds a question mark to what it
    // shows.
    type.setProperty(MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373698L, 6234117012688354198L, "isNullable"), "true");
    assertEquals("String?\n", text(type));

    // a Java super class specifier shows its delegate, as a Kotlin one does
    SNode specifier = root(concept(JR_HI, JR_LO, 1139611333302792698L, "jetbrains.mps.kotlin.javaRefs.structure.JavaClassSuperSpecifier"), null);
    specifier.setReferenceTarget(MetaAdapterFactory.getReferenceLink(JR_HI, JR_LO, 1139611333302792698L, 1139611333302806723L, "classifier"), string);
    // An integer literal with value 1 as the delegate child, held through a Kotlin containment
    // link, renders after "by".
    SNode delegate = SModelUtil_new.instantiateConceptDeclaration(concept(7726075525814437080L, -8381206711511361911L, 2936055411798373328L, "jetbrains.mps.kotlin.structure.IntegerLiteral"), null, null, false);
    delegate.setProperty(MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373328L, 2936055411798374019L, "value"), "1");
    specifier.addChild(MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1806979145078452112L, 1806979145078452113L, "delegate"), delegate);
    assertEquals("String by 1\n", text(specifier));
  }

  @Test
  void kotlinRefsCallShowsTypeArgumentsOnlyWhenGiven() {
    SNode greet = root(concept(7726075525814437080L, -8381206711511361911L, 2936055411798373428L, "jetbrains.mps.kotlin.structure.FunctionDeclaration"), "greet");
    SConcept callConcept = concept(KR_HI, KR_LO, 2420378304458348492L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinFunctionCall");
    SNode call = root(callConcept, null);
    call.setProperty(MetaAdapterFactory.getProperty(KR_HI, KR_LO, 1057254320149594355L, 1675356390020153855L, "functionName"), "greet");
    assertEquals("greet(<< ... >>)\n", text(call));
    // One ClassifierType type argument puts the arguments in front of the name; the regex allows
    // any whitespace inside the angle brackets and anything after the opening parenthesis.
    call.addChild(MetaAdapterFactory.getContainmentLink(KR_HI, KR_LO, 1057254320149594355L, 1057254320149606624L, "typeArgument"), SModelUtil_new.instantiateConceptDeclaration(concept(BL_HI, BL_LO, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType"), null, null, false));
    assertTrue(text(call).matches("(?s)<\\s*ClassifierType\\s*>greet\\(.*"), text(call));

    // completion of a call: the Kotlin functions it may call (its function link narrows the target link to them)
    root(concept(7726075525814437080L, -8381206711511361911L, 2936055411798373481L, "jetbrains.mps.kotlin.structure.ClassDeclaration"), "Greeter");
    // The menu is the default substitute menu of KotlinFunctionCall, asked at the greet node.
    assertEquals(List.of("greet"), substituteItems(greet, new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(), callConcept)));
  }

  @Test
  void referencesOfTheSisterLanguagesShowTheirTargets() {
    SNode count = root(concept(BL_HI, BL_LO, 1068431474542L, "jetbrains.mps.baseLanguage.structure.VariableDeclaration"), "count");
    SNode variableReference = root(concept(JR_HI, JR_LO, 5016903245542350786L, "jetbrains.mps.kotlin.javaRefs.structure.JavaVariableReference"), null);
    variableReference.setReferenceTarget(MetaAdapterFactory.getReferenceLink(JR_HI, JR_LO, 5016903245542350786L, 5016903245542384507L, "variable"), count);
    // The reference shows its target variable's name.
    assertEquals("count\n", text(variableReference));

    // Point is never made a root: it is built on its own, named, and only referenced, yet the
    // classifier type still shows its name.
    SNode point = SModelUtil_new.instantiateConceptDeclaration(concept(7726075525814437080L, -8381206711511361911L, 2936055411798373481L, "jetbrains.mps.kotlin.structure.ClassDeclaration"), null, null, false);
    point.setProperty(MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "Point");
    SNode classifierType = root(concept(KR_HI, KR_LO, 7565185111013678188L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinClassifierType"), null);
    classifierType.setReferenceTarget(MetaAdapterFactory.getReferenceLink(KR_HI, KR_LO, 7565185111013678188L, 7565185111013865248L, "classifier"), point);
    assertEquals("Point\n", text(classifierType));
  }

  @Test
  void baseLanguagePiecesOpenInTheirEditors() {
    // A return statement with no expression renders the <no expression> placeholder.
    assertEquals("return <no expression>;\n", text(root(concept(BL_HI, BL_LO, 1068581242878L, "jetbrains.mps.baseLanguage.structure.ReturnStatement"), null)));

    SNode t = root(concept(BL_HI, BL_LO, 1109279763828L, "jetbrains.mps.baseLanguage.structure.TypeVariableDeclaration"), "T");
    SNode docReference = root(concept(-972752984950357426L, -4964296947050367098L, 6832197706140518107L, "jetbrains.mps.baseLanguage.javadoc.structure.DocTypeParameterReference"), null);
    // The param link points at the type variable T, which renders in angle brackets.
    docReference.setReferenceTarget(MetaAdapterFactory.getReferenceLink(-972752984950357426L, -4964296947050367098L, 6832197706140518103L, 6832197706140518108L, "param"), t);
    assertEquals("<T>\n", text(docReference));

    // An unset concept and unset modifiers show as <no cncpt> and <modifiers>.
    assertEquals("custom member <no cncpt> ; <modifiers>\n", text(root(concept(-4047124328593011742L, -4867279722304451481L, 8264762413010673052L, "jetbrains.mps.baseLanguage.lightweightdsl.structure.CustomMemberDescriptor"), null)));
  }

  @Test
  void platformLanguagePiecesOpenInTheirEditors() {
    // Unset links of these platform concepts render their own placeholders: an empty command
    // declaration, link and merge hint, or script.
    assertEquals("CommandProcessType<<no commandDeclaration>>\n", text(root(concept(-921973991802319051L, -8446196034130110353L, 612376536074296995L, "jetbrains.mps.execution.commands.structure.CommandProcessType"), null)));

    assertEquals("<no lnk> : <none>\n", text(root(concept(4026282531954969020L, -9049648244592808842L, 5705146868101872078L, "jetbrains.mps.vcs.mergehints.structure.LinkVCSDescriptor"), null)));
    assertEquals("<no script>\n", text(root(concept(-8037690291156860282L, -7505894832713754871L, 4950161090496546961L, "jetbrains.mps.lang.migration.structure.DataDependency"), null)));
  }

  @Test
  void symbolClassPartOffersItsIntersectionWhereItsLinkHasNoKnownTarget() {
    // The two halves of the regexp language id, kept local because only this test uses them.
    long hi = -2688747624584492277L, lo = -5722269945249396544L;
    SContainmentLink partLink = MetaAdapterFactory.getContainmentLink(hi, lo, 1174554186090L, 1174557628217L, "part");
    SNode symbolClass = root(concept(hi, lo, 1174554186090L, "jetbrains.mps.baseLanguage.regexp.structure.SymbolClassRegexp"), null);
    SNode part = SModelUtil_new.instantiateConceptDeclaration(concept(hi, lo, 1174557861378L, "jetbrains.mps.baseLanguage.regexp.structure.SymbolClassPart"), null, null, false);
    // A SymbolClassPart sits in the part link of a SymbolClassRegexp, and the editor is opened on
    // the regexp.
    symbolClass.addChild(partLink, part);
    EditorComponent editor = new EditorComponent(null);
    editor.editNode(symbolClass);
    // findCell with a null role gives the part's own cell; completion there yields exactly one
    // item.
    List<SubstituteAction> items = editor.getCompletionItems(editor.findCell(part, null), "");
    assertEquals(1, items.size());
    // Running the item wraps the part: a new IntersectionSymbolClassPart takes its place under the
    // regexp and holds the old part as its left child.
    SNode intersection = editor.execute(items.get(0), "");
    assertEquals("IntersectionSymbolClassPart", intersection.getConcept().getName());
    assertSame(symbolClass, intersection.getParent());
    assertSame(part, intersection.getChildren(MetaAdapterFactory.getContainmentLink(hi, lo, 1220021842985L, 1220356033934L, "left")).iterator().next());
    // an empty cell of such a link offers no substitute items either
    EditorCell_Constant empty = new EditorCell_Constant(editor.getEditorContext(), symbolClass, "");
    empty.setSRole(partLink);
    assertTrue(new SEmptyContainmentSubstituteInfo(empty).getMatchingActions("").isEmpty());
  }

  @Test
  void namedSubstituteMenuOfAnotherLanguage() {
    SConcept listCommandPart = concept(-921973991802319051L, -8446196034130110353L, 6868250101935610313L, "jetbrains.mps.execution.commands.structure.ListCommandPart");
    SNode place = root(concept(-921973991802319051L, -8446196034130110353L, 856705193941281810L, "jetbrains.mps.execution.commands.structure.ProcessType"), null);
    // The named menu SubstituteListCommandPart of ListCommandPart, asked at a ProcessType root,
    // gives two items in this order.
    assertEquals(List.of("<list", "<items"), substituteItems(place, new NamedSubstituteMenuLookup(LanguageRegistry.getInstance(), listCommandPart, "jetbrains.mps.execution.commands.editor.SubstituteListCommandPart")));
  }

  @Test
  void namedTransformationMenuAppliesOnlyAtItsLocations() {
    SNode tryStatement = root(concept(BL_HI, BL_LO, 5351203823916750322L, "jetbrains.mps.baseLanguage.structure.TryUniversalStatement"), null);
    NamedTransformationMenuLookup lookup = new NamedTransformationMenuLookup(LanguageRegistry.getInstance(), tryStatement.getConcept(), "jetbrains.mps.baseLanguage.editor.addResources");
    // Asked at the right-side transform location, the addResources menu gives an action labelled
    // "(" first; the same lookup at the left-side location gives no items.
    List<TransformationMenuItem> rightSide = new DefaultTransformationMenuContext(new EditorComponent(null).getEditorContext(), tryStatement, EditorComponent.RIGHT_SIDE_TRANSFORM).createItems(lookup);
    assertEquals("(", ((ActionItem) rightSide.get(0)).getLabelText(""));
    assertTrue(new DefaultTransformationMenuContext(new EditorComponent(null).getEditorContext(), tryStatement, "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM").createItems(lookup).isEmpty());
  }
}
