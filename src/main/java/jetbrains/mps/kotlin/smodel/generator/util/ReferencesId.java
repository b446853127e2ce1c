/*
 * Builds, in a generator's output model, the Kotlin expressions that name MPS meta objects by
 * their ids, and gathers them into holder objects. The three *Arguments methods turn a concept,
 * link or property declaration into hex literal nodes: the two halves of the declaring language's
 * id, the concept's node id and, for members, the member id. metaAdapterCall wraps such a list,
 * plus the name as a string literal, into a Java method call, and referenceName gives a short
 * property name. extractRefs then adds a holder root and rewires each use. State is local to each
 * call, apart from the constant DIGITS table.
 */
package jetbrains.mps.kotlin.smodel.generator.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;
import jetbrains.mps.baseLanguage.tuples.runtime.Tuples;
import jetbrains.mps.generator.template.MappingScriptContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * Moves the ids of the concepts, links and properties that Kotlin code over nodes names into one
 * holder object per kind ("Concepts", "Links", "Properties"): each meta object becomes a property
 * of the holder, initialized by a MetaAdapterFactory call with its ids, and each use refers to that
 * property.
 */
public final class ReferencesId {
  /**
   * Sixty-four symbols, one for each 6-bit value; referenceName masks the hash bits with 63, so
   * every index it uses is in range.
   */
  private static final String DIGITS = "0123456789abcdefghijklmnopqrstuvwxyz$_ABCDEFGHIJKLMNOPQRSTUVWXYZ";

  /**
   * Static helpers only; the private constructor prevents instances.
   */
  private ReferencesId() {
  }

  /**
   * For each node, the meta object that keyOf gives gets one property in the holder (named and
   * initialized by valueOf, once per meta object), and the node is replaced by a reference to it.
   */
  public static void extractRefs(SModel model, String holderName, Iterable<SNode> nodes, _FunctionTypes._return_P1_E0<? extends SNode, ? super SNode> keyOf, _FunctionTypes._return_P1_E0<? extends Tuples._2<String, SNode>, ? super SNode> valueOf) {
    // Maps each meta object (the key) to the variable declared for it, so a repeated key reuses
    // that variable: three uses of one concept give one property and three references.
    Map<SNode, SNode> variables = new LinkedHashMap<SNode, SNode>();
    // The holder is created lazily on the first usable key, so an empty node list, or one whose
    // keys are all null, adds no root to the model.
    SNode holder = null;
    for (SNode node : nodes) {
      // Null nodes, and nodes whose keyOf result is null, are skipped and left in place.
      SNode key = (node == null ? null : keyOf.invoke(node));
      if (key == null) {
        continue;
      }
      SNode variable = variables.get(key);
      if (variable == null) {
        if (holder == null) {
          holder = SConceptOperations.createNewNode(CONCEPTS.ObjectDeclaration$Xb);
          SPropertyOperations.set(holder, PROPS.name$MnvL, holderName);
          // Added as a root of the given model; the member properties created below are placed
          // under it.
          model.addRootNode(holder);
        }
        // valueOf runs once per distinct key, not once per node; the first part of its tuple names
        // the variable and the second becomes the property's initializer.
        Tuples._2<String, SNode> reference = valueOf.invoke(key);
        SNode property = SLinkOperations.addNewChild(holder, LINKS.members$Hc8A, CONCEPTS.PropertyDeclaration$Yd);
        // References point at this VariableDeclaration child, not at the PropertyDeclaration, so
        // the map stores the variable.
        variable = SLinkOperations.setNewChild(property, LINKS.declaration$ZWzF, CONCEPTS.VariableDeclaration$3q);
        SPropertyOperations.set(variable, PROPS.name$MnvL, reference._0());
        // the initial value of the property
        SLinkOperations.setTarget(property, LINKS.assignment$NvQ3, reference._1());
        variables.put(key, variable);
      }
      SNode use = SConceptOperations.createNewNode(CONCEPTS.VariableRefExpression$Dg);
      SLinkOperations.setTarget(use, LINKS.target$xQFr, variable);
      // Each node is replaced by a new VariableRefExpression to the shared variable, which takes
      // the node's place in its parent.
      SNodeOperations.replaceWithAnother(node, use);
    }
  }

  /**
   * A call of the MetaAdapterFactory method with the ids and the name of the meta object.
   */
  public static SNode metaAdapterCall(SNodeReference method, List<SNode> ids, String name) {
    SNode call = SConceptOperations.createNewNode(CONCEPTS.JavaMethodCall$gD);
    // The method is attached as a reference pointer and is not resolved here; the caller chooses
    // which method it names.
    call.setReference(LINKS.method$yYmq, method);
    // Copies ids so that appending the name leaves the caller's list unchanged; the name always
    // comes last, in the order of the getConcept(languageHigh, languageLow, conceptId, name) calls
    // in this file's tables.
    List<SNode> arguments = new ArrayList<SNode>(ids);
    arguments.add(stringLiteral(name));
    for (SNode expression : arguments) {
      // Each expression gets its own ValueArgument, in list order.
      SNode argument = SLinkOperations.addNewChild(call, LINKS.arguments$VgaG, CONCEPTS.ValueArgument$Q0);
      SLinkOperations.setTarget(argument, LINKS.expression$RzsN, expression);
    }
    return call;
  }

  /**
   * The language id halves and the concept id.
   */
  public static List<SNode> conceptArguments(SNode concept) {
    // Gives three literals, for example [high, low, conceptNodeId], in the argument order of
    // getConcept.
    return ids(concept, nodeId(concept));
  }

  public static List<SNode> linkArguments(SNode link) {
    // The link's parent is its declaring concept, which supplies the language and concept ids. The
    // link id is read from linkId as a decimal string, which gives four literals, as the link
    // calls in LINKS take. Long.parseLong throws NumberFormatException when the value is missing
    // or not numeric.
    return ids(link.getParent(), nodeId(link.getParent()), Long.parseLong(SPropertyOperations.getString(link, PROPS.linkId$mi9g)));
  }

  public static List<SNode> propertyArguments(SNode property) {
    // Same shape as linkArguments, with the member id taken from propertyId, as the getProperty
    // calls in PROPS take.
    return ids(property.getParent(), nodeId(property.getParent()), Long.parseLong(SPropertyOperations.getString(property, PROPS.propertyId$m5HU)));
  }

  /**
   * The name of the holder property: the meta object's name, "$" and four digits from the ids of
   * the declaring concept and the member, so that same-named members of different concepts differ.
   */
  public static String referenceName(String name, String memberId, SNode conceptDeclaration, MappingScriptContext context) {
    // A null declaration or null member id counts as 0. The long arithmetic may wrap, which does
    // no harm because only its bits are read. Example: concept node id 1 and member id "2" give
    // hash 1*31+2 = 33.
    long hash = (conceptDeclaration == null ? 0 : nodeId(conceptDeclaration)) * 31 + (memberId == null ? 0 : Long.parseLong(memberId));
    StringBuilder suffix = new StringBuilder();
    for (int i = 0; i < 4; i++) {
      // Takes four 6-bit groups from the lowest upward, so only the low 24 bits of the hash reach
      // the name. For hash 33, group 0 is 33, the symbol 'x', and groups 1 to 3 are 0, so the name
      // "size" becomes "size$x000".
      suffix.append(DIGITS.charAt((int) ((hash >>> (6 * i)) & 63)));
    }
    return name + "$" + suffix;
  }

  /**
   * Returns the language's high bits, its low bits, then each member id in argument order, all as
   * hex literal nodes; when the language is not found, both halves are 0 and the member ids still
   * follow.
   */
  private static List<SNode> ids(SNode conceptDeclaration, long... memberIds) {
    SLanguageId language = languageOf(conceptDeclaration);
    List<SNode> literals = new ArrayList<SNode>();
    literals.add(hexLiteral((language == null ? 0 : language.getHighBits())));
    literals.add(hexLiteral((language == null ? 0 : language.getLowBits())));
    for (long id : memberIds) {
      literals.add(hexLiteral(id));
    }
    return literals;
  }

  /**
   * The language whose structure model declares the concept: the one named as the model's module,
   * or, outside a module, as the model without its last name part.
   */
  private static SLanguageId languageOf(SNode conceptDeclaration) {
    SModel model = SNodeOperations.getModel(conceptDeclaration);
    // A declaration outside any model gives null, which ids turns into two zero halves.
    if (model == null) {
      return null;
    }
    String modelName = model.getReference().getModelName();
    // Without a module, the last dot-separated part is dropped, so "a.b.structure" gives "a.b";
    // Math.max turns the -1 of a name with no dot into 0, which gives an empty namespace instead
    // of an exception.
    String namespace = (model.getModule() != null ? model.getModule().getModuleName() : modelName.substring(0, Math.max(0, modelName.lastIndexOf('.'))));
    LanguageRuntime language = LanguageRegistry.getInstance().getLanguage(namespace);
    // A namespace that is not registered at runtime gives null, so the language halves come out as
    // zeros.
    return (language == null ? null : language.getId());
  }

  private static long nodeId(SNode node) {
    // Reads the text of the node id as a decimal long; Long.parseLong throws NumberFormatException
    // when that text is not a plain decimal number.
    return Long.parseLong(node.getNodeId().toString());
  }

  private static SNode hexLiteral(long value) {
    SNode literal = SConceptOperations.createNewNode(CONCEPTS.HexLiteral$Jm);
    // a Kotlin hex literal holds no more than Long.MAX_VALUE: a negative id is minus its magnitude
    SPropertyOperations.set(literal, PROPS.value$rXzZ, Long.toHexString(Math.abs(value)));
    // Every literal is marked long, even small values such as 0.
    SPropertyOperations.set(literal, PROPS.long$YqXM, true);
    // Zero and positive ids return the bare literal; a negative id such as -8381206711511361911
    // becomes a unary minus over the hex literal of 8381206711511361911.
    if (value >= 0) {
      return literal;
    }
    SNode minus = SConceptOperations.createNewNode(CONCEPTS.UnaryMinusOperation$Ut);
    SLinkOperations.setTarget(minus, LINKS.operand$YS5t, literal);
    return minus;
  }

  private static SNode stringLiteral(String text) {
    SNode literal = SConceptOperations.createNewNode(CONCEPTS.StringLiteral$_t);
    // The string is one line holding a single raw part that contains text unchanged; the text is
    // not escaped here.
    SNode line = SLinkOperations.addNewChild(literal, LINKS.lines$jxQH, CONCEPTS.StringLiteralLine$Pl);
    SNode raw = SLinkOperations.addNewChild(line, LINKS.parts$jyOe, CONCEPTS.StringLiteralRaw$vc);
    SPropertyOperations.set(raw, PROPS.content$vdKc, text);
    return literal;
  }

  /**
   * Handles for the Kotlin and javaRefs links filled in above, resolved by MetaAdapterFactory on
   * first use of this class.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink members$Hc8A = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2324909103759097704L, 2324909103759097705L, "members");
    /*package*/ static final SContainmentLink declaration$ZWzF = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373537L, 1314219036499436525L, "declaration");
    /*package*/ static final SContainmentLink assignment$NvQ3 = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036499415210L, 2936055411798374330L, "assignment");
    /*package*/ static final SReferenceLink target$xQFr = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 5533310174484620657L, 5533310174484620658L, "target");
    /*package*/ static final SReferenceLink method$yYmq = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 2420378304458348492L, 2420378304458348798L, "method");
    /*package*/ static final SContainmentLink arguments$VgaG = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133219057675L, 6565639133219057676L, "arguments");
    /*package*/ static final SContainmentLink expression$RzsN = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373753L, 2936055411798374692L, "expression");
    /*package*/ static final SContainmentLink lines$jxQH = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373627L, 6389031306614148417L, "lines");
    /*package*/ static final SContainmentLink operand$YS5t = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand");
    /*package*/ static final SContainmentLink parts$jyOe = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6389031306614148912L, 6389031306614152501L, "parts");
  }

  /**
   * Properties set or read above: the names of the holder and of each variable, the link and
   * property ids of structure declarations, and literal contents.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty linkId$mi9g = MetaAdapterFactory.getProperty(-4094437568663370681L, -8968368868337559369L, 1071489288298L, 241647608299431140L, "linkId");
    /*package*/ static final SProperty propertyId$m5HU = MetaAdapterFactory.getProperty(-4094437568663370681L, -8968368868337559369L, 1071489288299L, 241647608299431129L, "propertyId");
    /*package*/ static final SProperty value$rXzZ = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373329L, 2936055411798374021L, "value");
    /*package*/ static final SProperty long$YqXM = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 7138249191279592966L, 5332309673433868805L, "long");
    /*package*/ static final SProperty content$vdKc = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 1243006380188575965L, 1243006380188575966L, "content");
  }

  /**
   * Concepts of the nodes created above; all come from jetbrains.mps.kotlin except JavaMethodCall,
   * which comes from jetbrains.mps.kotlin.javaRefs.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ObjectDeclaration$Xb = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373220L, "jetbrains.mps.kotlin.structure.ObjectDeclaration");
    /*package*/ static final SConcept PropertyDeclaration$Yd = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373537L, "jetbrains.mps.kotlin.structure.PropertyDeclaration");
    /*package*/ static final SConcept VariableDeclaration$3q = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373745L, "jetbrains.mps.kotlin.structure.VariableDeclaration");
    /*package*/ static final SConcept VariableRefExpression$Dg = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5533310174484620657L, "jetbrains.mps.kotlin.structure.VariableRefExpression");
    /*package*/ static final SConcept JavaMethodCall$gD = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 2420378304458348492L, "jetbrains.mps.kotlin.javaRefs.structure.JavaMethodCall");
    /*package*/ static final SConcept ValueArgument$Q0 = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373753L, "jetbrains.mps.kotlin.structure.ValueArgument");
    /*package*/ static final SConcept HexLiteral$Jm = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373329L, "jetbrains.mps.kotlin.structure.HexLiteral");
    /*package*/ static final SConcept UnaryMinusOperation$Ut = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5032507314956342154L, "jetbrains.mps.kotlin.structure.UnaryMinusOperation");
    /*package*/ static final SConcept StringLiteral$_t = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373627L, "jetbrains.mps.kotlin.structure.StringLiteral");
    /*package*/ static final SConcept StringLiteralLine$Pl = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 6389031306614148912L, "jetbrains.mps.kotlin.structure.StringLiteralLine");
    /*package*/ static final SConcept StringLiteralRaw$vc = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1243006380188575965L, "jetbrains.mps.kotlin.structure.StringLiteralRaw");
  }
}
