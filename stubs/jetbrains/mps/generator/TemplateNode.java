// Stand-in for the host workbench: a node of a template model as the host reads it: an output node to build (concept,
// property values and macros, references and reference macros, child template nodes, a mapping label), or a macro
// around template nodes (IF, LOOP, COPY_SRC, COPY_SRCL, INSERT, VAR, a template call with arguments, a template switch
// case). Macros, conditions and queries are named by the id under which the template model's queries are registered.
package jetbrains.mps.generator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class TemplateNode {
  enum Kind { NODE, IF, LOOP, COPY_SRC, COPY_SRCL, INSERT, VAR, CALL, SWITCH_CASE }

  final Kind kind;
  final String id;
  final SConcept concept;
  final TemplateNode body;
  final TemplateNode otherwise;
  String name;
  String label;
  final Map<SProperty, String> properties = new LinkedHashMap<>();
  final List<String> propertyMacros = new ArrayList<>();
  final Map<SReferenceLink, SNode> references = new LinkedHashMap<>();
  final Map<SReferenceLink, String> referenceMacros = new LinkedHashMap<>();
  final List<Object[]> children = new ArrayList<>();
  final Map<String, String> arguments = new LinkedHashMap<>();

  private TemplateNode(Kind kind, String id, SConcept concept, TemplateNode body, TemplateNode otherwise) {
    this.kind = kind;
    this.id = id;
    this.concept = concept;
    this.body = body;
    this.otherwise = otherwise;
  }

  public static TemplateNode node(SConcept concept) {
    return new TemplateNode(Kind.NODE, null, concept, null, null);
  }

  /** Where the condition holds, the body; otherwise the alternative (none where it is null). */
  public static TemplateNode ifMacro(String id, TemplateNode body, TemplateNode otherwise) {
    return new TemplateNode(Kind.IF, id, null, body, otherwise);
  }

  /** The body once for each of the query's source nodes, each as the input node. */
  public static TemplateNode loop(String id, TemplateNode body) {
    return new TemplateNode(Kind.LOOP, id, null, body, null);
  }

  /** The query's source node, copied with the reduction rules applied to it. */
  public static TemplateNode copySrc(String id) {
    return new TemplateNode(Kind.COPY_SRC, id, null, null, null);
  }

  public static TemplateNode copySrcl(String id) {
    return new TemplateNode(Kind.COPY_SRCL, id, null, null, null);
  }

  /** The query's node, inserted as it is. */
  public static TemplateNode insert(String id) {
    return new TemplateNode(Kind.INSERT, id, null, null, null);
  }

  /** The body, with the variable set to the query's value. */
  public static TemplateNode var(String name, String id, TemplateNode body) {
    TemplateNode var = new TemplateNode(Kind.VAR, id, null, body, null);
    var.name = name;
    return var;
  }

  /** The called template, which sees only its parameters; add them with {@link #argument}. */
  public static TemplateNode call(TemplateNode template) {
    return new TemplateNode(Kind.CALL, null, null, template, null);
  }

  /** A case of a template switch: where the rule condition holds, the consequence, else the next case (or none). */
  public static TemplateNode switchCase(String conditionId, TemplateNode consequence, TemplateNode next) {
    return new TemplateNode(Kind.SWITCH_CASE, conditionId, null, consequence, next);
  }

  public TemplateNode property(SProperty property, String value) {
    properties.put(property, value);
    return this;
  }

  /** The property that the registered value query names gets the query's value. */
  public TemplateNode propertyMacro(String id) {
    propertyMacros.add(id);
    return this;
  }

  public TemplateNode reference(SReferenceLink link, SNode target) {
    references.put(link, target);
    return this;
  }

  public TemplateNode referenceMacro(SReferenceLink link, String id) {
    referenceMacros.put(link, id);
    return this;
  }

  public TemplateNode child(SContainmentLink link, TemplateNode child) {
    children.add(new Object[]{link, child});
    return this;
  }

  public TemplateNode argument(String parameter, String id) {
    arguments.put(parameter, id);
    return this;
  }

  /** The output node made here is found later by its input node and this label. */
  public TemplateNode label(String mappingLabel) {
    label = mappingLabel;
    return this;
  }
}
