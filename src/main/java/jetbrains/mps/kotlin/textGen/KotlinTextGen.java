package jetbrains.mps.kotlin.textGen;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.TextArea;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SEnumerationLiteral;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The pieces of Kotlin syntax that several text generators share: names, type arguments,
 * arguments, class parts and blocks. Each method writes into the buffer of the given context.
 */
public abstract class KotlinTextGen {
  /**
   * Kotlin's hard keywords. A name equal to one of them, or one that is not a plain identifier, is
   * written between backticks.
   */
  private static final Set<String> KEYWORDS = Set.of("as", "break", "class", "continue", "do", "else", "false", "for", "fun", "if", "in", "interface", "is", "null", "object", "package", "return", "super", "this", "throw", "true", "try", "typealias", "typeof", "val", "var", "when", "while");
  /**
   * The packages every Kotlin file imports by default: a path in one of them needs no import.
   */
  private static final Set<String> DEFAULT_IMPORTS = Set.of("kotlin", "kotlin.annotation", "kotlin.collections", "kotlin.comparisons", "kotlin.io", "kotlin.ranges", "kotlin.sequences", "kotlin.text", "kotlin.jvm", "java.lang");
  /**
   * The key under which the buffer keeps the paths that its text requires.
   */
  private static final Object REQUIRED_PATHS = new Object();

  public KotlinTextGen() {
  }

  /**
   * Writes the name of a declaration that the text refers to. A constructor is called by the name
   * of its class. With withPath, the qualified name of the declaration is required as a path.
   */
  public static void reference(SNode target, boolean withPath, TextGenContext ctx) {
    final TextGenSupport tgs = new TextGenSupport(ctx);
    if (SNodeOperations.isInstanceOf(target, CONCEPTS.IConstructorDeclaration$Cg)) {
      target = SNodeOperations.getParent(target);
    }
    tgs.append(identifierText(SPropertyOperations.getString(target, PROPS.name)));
    if (withPath && SNodeOperations.getModel(target) != null) {
      // the package is the model; the names of the enclosing declarations qualify the name
      String fqName = SPropertyOperations.getString(target, PROPS.name);
      for (SNode outer = SNodeOperations.getParent(target); outer != null && !(SNodeOperations.isInstanceOf(outer, CONCEPTS.IKotlinFile$9S)); outer = SNodeOperations.getParent(outer)) {
        if (SPropertyOperations.getString(outer, PROPS.name) != null) {
          fqName = SPropertyOperations.getString(outer, PROPS.name) + "." + fqName;
        }
      }
      requirePath(SNodeOperations.getModel(target).getReference().getModelName() + "." + fqName, ctx);
    }
  }

  /**
   * Writes type arguments, "<out T, *>", or nothing for an empty list.
   */
  public static void projections(List<SNode> projections, TextGenContext ctx) {
    final TextGenSupport tgs = new TextGenSupport(ctx);
    if (ListSequence.fromList(projections).isEmpty()) {
      return;
    }
    tgs.append("<");
    for (SNode projection : projections) {
      if (projection != ListSequence.fromList(projections).first()) {
        tgs.append(", ");
      }
      if (SNodeOperations.isInstanceOf(projection, CONCEPTS.TypeProjection$wS)) {
        // inv is the absence of a variance keyword
        SEnumerationLiteral variance = SPropertyOperations.getEnum(projection, PROPS.variance);
        if (variance != null && !(SEnumOperations.isMember(variance, 2441172150877037090L))) {
          tgs.append(variance.getName() + " ");
        }
        tgs.appendNode(SLinkOperations.getTarget(projection, LINKS.type$pO));
      } else if (SNodeOperations.isInstanceOf(projection, CONCEPTS.StarProjection$xD)) {
        tgs.append("*");
      } else {
        tgs.appendNode(projection);
      }
    }
    tgs.append(">");
  }

  /**
   * Writes the "?" of a nullable type.
   */
  public static void nullable(SNode type, TextGenContext ctx) {
    final TextGenSupport tgs = new TextGenSupport(ctx);
    if (SPropertyOperations.getBoolean(type, PROPS.isNullable)) {
      tgs.append("?");
    }
  }

  /**
   * Writes arguments separated by commas. A value argument that names its parameter is written as
   * "name = value", and a spread one with "*".
   */
  public static void arguments(List<SNode> arguments, TextGenContext ctx) {
    writeArguments(arguments, true, ctx);
  }

  /**
   * Writes the argument list of a call, "(a, name = b)", and then its trailing lambda, if any.
   */
  public static void functionArguments(SNode call, TextGenContext ctx) {
    callArguments(call, SLinkOperations.getChildren(call, LINKS.arguments$2y), true, ctx);
  }

  /**
   * Writes the argument list of a call whose arguments cannot be named, as of a Java method: each
   * argument that names its parameter goes to that parameter's place, and no name is written.
   */
  public static void orderedFunctionArguments(SNode call, TextGenContext ctx) {
    List<SNode> arguments = new ArrayList<SNode>(SLinkOperations.getChildren(call, LINKS.arguments$2y));
    final List<SNode> original = new ArrayList<SNode>(arguments);
    arguments.sort(Comparator.comparingInt((SNode argument) -> {
      SNode parameter = (SNodeOperations.isInstanceOf(argument, CONCEPTS.ValueArgument$s1) ? SLinkOperations.getTarget(argument, LINKS.parameter$Hq) : null);
      return (parameter != null ? SNodeOperations.getIndexInParent(parameter) : original.indexOf(argument));
    }));
    callArguments(call, arguments, false, ctx);
  }

  /**
   * Writes the name of a declaration, between backticks where Kotlin needs them.
   */
  public static void identifier(SNode declaration, TextGenContext ctx) {
    final TextGenSupport tgs = new TextGenSupport(ctx);
    tgs.append(identifierText(SPropertyOperations.getString(declaration, PROPS.name)));
  }

  /**
   * Writes the annotations of a declaration, each followed by a new line at the current
   * indentation (onSeparateLines) or by a space.
   */
  public static void annotations(SNode annotated, boolean onSeparateLines, TextGenContext ctx) {
    final TextGenSupport tgs = new TextGenSupport(ctx);
    for (SNode annotation : SLinkOperations.getChildren(annotated, LINKS.annotations$fW)) {
      tgs.appendNode(annotation);
      if (onSeparateLines) {
        tgs.newLine();
        tgs.indent();
      } else {
        tgs.append(" ");
      }
    }
  }

  /**
   * Writes the supertype list, " : A, B by b", or nothing when there is none.
   */
  public static void superclasses(SNode declaration, TextGenContext ctx) {
    writeList(SLinkOperations.getChildren(declaration, LINKS.superclasses$Ha), " : ", "", new TextGenSupport(ctx));
  }

  /**
   * Writes the body of a class or object, " {", its members and "}", or nothing when it has no
   * members.
   */
  public static void classBody(SNode declaration, TextGenContext ctx) {
    final TextGenSupport tgs = new TextGenSupport(ctx);
    if (ListSequence.fromList(SLinkOperations.getChildren(declaration, LINKS.members$Dv)).isNotEmpty()) {
      tgs.append(" {");
      tgs.newLine();
      classMembers(declaration, ctx);
      tgs.indent();
      tgs.append("}");
    }
  }

  /**
   * Writes a class up to its primary constructor: annotations, visibility, inheritance and class
   * modifiers (an enum class has the "enum" one), "class", the name and the type parameters.
   */
  public static void classHeader(SNode declaration, TextGenContext ctx) {
    final TextGenSupport tgs = new TextGenSupport(ctx);
    annotations(declaration, true, ctx);
    writeModifier(SLinkOperations.getTarget(declaration, LINKS.visibility$5f), tgs);
    writeModifier(SLinkOperations.getTarget(declaration, LINKS.inheritance$jx), tgs);
    writeModifier(SLinkOperations.getTarget(declaration, LINKS.modifier$Wl), tgs);
    tgs.append("class ");
    identifier(declaration, ctx);
    writeList(SLinkOperations.getChildren(declaration, LINKS.typeParameters$ut), "<", ">", tgs);
  }

  /**
   * Writes what comes between a class's primary constructor and its body: the supertypes, the
   * "where" constraints of its type parameters, and the space before the body.
   */
  public static void classConstraints(SNode declaration, TextGenContext ctx) {
    final TextGenSupport tgs = new TextGenSupport(ctx);
    superclasses(declaration, ctx);
    writeList(SLinkOperations.getChildren(declaration, LINKS.constraints$Yd), " where ", "", tgs);
    tgs.append(" ");
  }

  /**
   * Writes the members of a class, each on its own line, one level deeper than the class.
   */
  public static void classMembers(SNode declaration, TextGenContext ctx) {
    writeLines(SLinkOperations.getChildren(declaration, LINKS.members$Dv), new TextGenSupport(ctx));
  }

  /**
   * When the declaration is a root of its model, its text is a whole file: writes the package line
   * and the imports of the paths that the text requires ahead of it.
   */
  public static void rootableContent(SNode declaration, TextGenContext ctx) {
    if (SNodeOperations.getParent(declaration) != null) {
      return;
    }
    TextArea head = ctx.getBuffer().head();
    String packageName = (SNodeOperations.getModel(declaration) == null ? "" : SNodeOperations.getModel(declaration).getReference().getModelName());
    if (!(packageName.isEmpty())) {
      head.append("package " + packageName);
      head.newLine();
      head.newLine();
    }
    boolean imported = false;
    for (String path : requiredPaths(ctx)) {
      String pathPackage = (path.lastIndexOf('.') < 0 ? "" : path.substring(0, path.lastIndexOf('.')));
      if (!(pathPackage.isEmpty()) && !(pathPackage.equals(packageName)) && !(DEFAULT_IMPORTS.contains(pathPackage))) {
        head.append("import " + path);
        head.newLine();
        imported = true;
      }
    }
    if (imported) {
      head.newLine();
    }
  }

  /**
   * Writes the statements of a loop or other control structure as a block, "{", one statement per
   * line one level deeper, and "}".
   */
  public static void controlStructureStatements(SNode statementHolder, TextGenContext ctx) {
    final TextGenSupport tgs = new TextGenSupport(ctx);
    tgs.append("{");
    tgs.newLine();
    writeLines(SLinkOperations.getChildren(statementHolder, LINKS.statements$Lw), tgs);
    tgs.indent();
    tgs.append("}");
  }

  /**
   * Writes "@label" when a jump names the label of its target.
   */
  public static void labelTarget(SNode jump, TextGenContext ctx) {
    final TextGenSupport tgs = new TextGenSupport(ctx);
    if (SLinkOperations.getTarget(jump, LINKS.targetLabel$Rz) != null) {
      tgs.append("@" + identifierText(SPropertyOperations.getString(SLinkOperations.getTarget(jump, LINKS.targetLabel$Rz), PROPS.name)));
    }
  }

  /**
   * Writes " by expression" when a supertype is implemented by delegation.
   */
  public static void delegate(SNode superSpecifier, TextGenContext ctx) {
    final TextGenSupport tgs = new TextGenSupport(ctx);
    if (SLinkOperations.getTarget(superSpecifier, LINKS.delegate$Fm) != null) {
      tgs.append(" by ");
      tgs.appendNode(SLinkOperations.getTarget(superSpecifier, LINKS.delegate$Fm));
    }
  }

  /**
   * Records that the text needs the declaration with this qualified name: the file it ends up in
   * imports it.
   */
  public static void requirePath(String fqName, TextGenContext ctx) {
    if (fqName != null) {
      requiredPaths(ctx).add(fqName);
    }
  }

  @SuppressWarnings("unchecked")
  private static Set<String> requiredPaths(TextGenContext ctx) {
    Set<String> paths = (Set<String>) ctx.getBuffer().getUserObject(REQUIRED_PATHS);
    if (paths == null) {
      paths = new TreeSet<String>();
      ctx.getBuffer().putUserObject(REQUIRED_PATHS, paths);
    }
    return paths;
  }

  private static String identifierText(String name) {
    if (name == null || name.isEmpty()) {
      return name;
    }
    boolean plain = (Character.isLetter(name.charAt(0)) || name.charAt(0) == '_') && !(KEYWORDS.contains(name));
    for (int i = 1; i < name.length(); i++) {
      plain = plain && (Character.isLetterOrDigit(name.charAt(i)) || name.charAt(i) == '_');
    }
    return (plain ? name : "`" + name + "`");
  }

  private static void callArguments(SNode call, List<SNode> arguments, boolean named, TextGenContext ctx) {
    final TextGenSupport tgs = new TextGenSupport(ctx);
    tgs.append("(");
    writeArguments(arguments, named, ctx);
    tgs.append(")");
    if (SLinkOperations.getTarget(call, LINKS.lambda$U$) != null) {
      tgs.append(" ");
      tgs.appendNode(SLinkOperations.getTarget(call, LINKS.lambda$U$));
    }
  }

  private static void writeArguments(List<SNode> arguments, boolean named, TextGenContext ctx) {
    final TextGenSupport tgs = new TextGenSupport(ctx);
    for (SNode argument : arguments) {
      if (argument != ListSequence.fromList(arguments).first()) {
        tgs.append(", ");
      }
      if (!(SNodeOperations.isInstanceOf(argument, CONCEPTS.ValueArgument$s1))) {
        tgs.appendNode(argument);
        continue;
      }
      if (named && SLinkOperations.getTarget(argument, LINKS.parameter$Hq) != null) {
        tgs.append(identifierText(SPropertyOperations.getString(SLinkOperations.getTarget(argument, LINKS.parameter$Hq), PROPS.name)) + " = ");
      }
      if (SPropertyOperations.getBoolean(argument, PROPS.isVararg)) {
        tgs.append("*");
      }
      tgs.appendNode(SLinkOperations.getTarget(argument, LINKS.expression$tL));
    }
  }

  /**
   * Writes the nodes separated by commas, between prefix and suffix, or nothing for no nodes.
   */
  private static void writeList(List<SNode> nodes, String prefix, String suffix, TextGenSupport tgs) {
    if (ListSequence.fromList(nodes).isEmpty()) {
      return;
    }
    tgs.append(prefix);
    for (SNode node : nodes) {
      if (node != ListSequence.fromList(nodes).first()) {
        tgs.append(", ");
      }
      tgs.appendNode(node);
    }
    tgs.append(suffix);
  }

  private static void writeLines(List<SNode> nodes, TextGenSupport tgs) {
    tgs.increaseIndent();
    for (SNode node : nodes) {
      tgs.indent();
      tgs.appendNode(node);
      tgs.newLine();
    }
    tgs.decreaseIndent();
  }

  private static void writeModifier(SNode modifier, TextGenSupport tgs) {
    if (modifier != null) {
      tgs.appendNode(modifier);
      tgs.append(" ");
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IConstructorDeclaration$Cg = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 8100188086718178186L, "jetbrains.mps.kotlin.structure.IConstructorDeclaration");
    /*package*/ static final SInterfaceConcept IKotlinFile$9S = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 781120894705658104L, "jetbrains.mps.kotlin.structure.IKotlinFile");
    /*package*/ static final SConcept TypeProjection$wS = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, "jetbrains.mps.kotlin.structure.TypeProjection");
    /*package*/ static final SConcept StarProjection$xD = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373325L, "jetbrains.mps.kotlin.structure.StarProjection");
    /*package*/ static final SConcept ValueArgument$s1 = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373753L, "jetbrains.mps.kotlin.structure.ValueArgument");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty variance = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2441172150877037100L, "variance");
    /*package*/ static final SProperty isNullable = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373698L, 6234117012688354198L, "isNullable");
    /*package*/ static final SProperty isVararg = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373753L, 1243006380188954494L, "isVararg");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink type$pO = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2936055411798374015L, "type");
    /*package*/ static final SContainmentLink arguments$2y = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133219057675L, 6565639133219057676L, "arguments");
    /*package*/ static final SReferenceLink parameter$Hq = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373753L, 1243006380188956795L, "parameter");
    /*package*/ static final SContainmentLink expression$tL = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373753L, 2936055411798374692L, "expression");
    /*package*/ static final SContainmentLink lambda$U$ = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7027413324315184167L, 2936055411798374269L, "lambda");
    /*package*/ static final SContainmentLink annotations$fW = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7960033071994915322L, 7960033071994915323L, "annotations");
    /*package*/ static final SContainmentLink superclasses$Ha = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7996321249597408849L, 1991556721067228837L, "superclasses");
    /*package*/ static final SContainmentLink members$Dv = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2324909103759097704L, 2324909103759097705L, "members");
    /*package*/ static final SContainmentLink visibility$5f = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7138249191285121087L, 7138249191285121088L, "visibility");
    /*package*/ static final SContainmentLink inheritance$jx = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6013275720582937818L, 6013275720582937819L, "inheritance");
    /*package*/ static final SContainmentLink modifier$Wl = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373481L, 2936055411798374242L, "modifier");
    /*package*/ static final SContainmentLink typeParameters$ut = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411803573749L, 2936055411803573750L, "typeParameters");
    /*package*/ static final SContainmentLink constraints$Yd = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411803476585L, 2936055411803476586L, "constraints");
    /*package*/ static final SContainmentLink statements$Lw = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, 1314219036498225649L, "statements");
    /*package*/ static final SReferenceLink targetLabel$Rz = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 1243006380188576008L, 1243006380188576009L, "targetLabel");
    /*package*/ static final SContainmentLink delegate$Fm = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1806979145078452112L, 1806979145078452113L, "delegate");
  }
}
