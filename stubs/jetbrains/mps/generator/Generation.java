// Stand-in for the host workbench: one generation step of a generator on an input model, as the host runs it. The
// input model is copied; the pre-mapping scripts run on the copy; each root is copied into the output model with the
// reduction rules applied (the first rule whose concept and condition match the node gives its consequence, applied
// to the node; no rule applies again to the node it is being applied to); reference macros are evaluated once all
// roots are reduced; references to input nodes are moved to the output nodes made from them; the post-mapping scripts
// run on the output model. Rule conditions, macros and scripts are the template module's registered queries, found by
// key.
package jetbrains.mps.generator;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.impl.query.PropertyValueQuery;
import jetbrains.mps.generator.impl.query.QueryKey;
import jetbrains.mps.generator.impl.query.QueryKeyImpl;
import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.impl.query.ReferenceTargetQuery;
import jetbrains.mps.generator.runtime.GenerationException;
import jetbrains.mps.generator.runtime.TemplateContext;
import jetbrains.mps.generator.runtime.TemplateExecutionEnvironment;
import jetbrains.mps.generator.runtime.TemplateModule;
import jetbrains.mps.generator.template.IfMacroContext;
import jetbrains.mps.generator.template.InsertMacroContext;
import jetbrains.mps.generator.template.MappingScriptContext;
import jetbrains.mps.generator.template.PropertyMacroContext;
import jetbrains.mps.generator.template.ReductionRuleQueryContext;
import jetbrains.mps.generator.template.ReferenceMacroContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodesContext;
import jetbrains.mps.generator.template.TemplateArgumentContext;
import jetbrains.mps.generator.template.TemplateVarContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.SModelBase;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.StringNodeId;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.jetbrains.mps.openapi.model.SReference;

public final class Generation {
  private static int ourStep;
  private final MappingConfiguration myConfig;
  private final QueryProviderBase myQueries;
  private final TemplateExecutionEnvironment myEnvironment;
  private final Set<String> myRulesInProgress = new HashSet<>();
  /** The reference macros met while reducing, evaluated once all roots are reduced. */
  private final List<ReferenceMacro> myReferenceMacros = new ArrayList<>();

  private Generation(TemplateModule module, MappingConfiguration config, SModel input, SModel inputCopy, SModel output) {
    myConfig = config;
    myQueries = module.getQueryProvider(config.templateModel);
    if (myQueries == null) {
      throw new IllegalArgumentException(module.getModuleReference().getModuleName() + " has no template model " + config.templateModel);
    }
    myEnvironment = new TemplateExecutionEnvironment(input, inputCopy, output);
  }

  /** Runs the generator's mapping configuration on the input model; the environment holds the output model. */
  public static TemplateExecutionEnvironment generate(TemplateModule module, MappingConfiguration config, SModel input) throws GenerationException {
    int step;
    synchronized (Generation.class) {
      step = ++ourStep;
    }
    String name = input.getReference().getModelName();
    SModelBase inputCopy = new SModelBase("r:transient-" + step + "(" + name + "@" + step + ")");
    SModelBase output = new SModelBase("r:transient-" + step + "-out(" + name + "@" + step + "_out)");
    if (input.getModule() != null) {
      inputCopy.setModule(input.getModule());
      output.setModule(input.getModule());
    }
    copyModel(input, inputCopy);
    // The host is handed a single mapping configuration and runs it as one step. The MPS generator
    // runs a generation plan of steps, and one step may combine several mapping configurations
    // ordered by priority.
    Generation g = new Generation(module, config, input, inputCopy, output);
    g.runScripts(config.preScripts, inputCopy);
    // Every input root is reduced into the output here. The MPS generator also has root mapping,
    // weaving and drop-root rules, which can create, extend or drop roots; this stub applies none
    // of them.
    for (SNode root : inputCopy.getRootNodes()) {
      for (SNode out : g.reduce(root, g.context(root))) {
        output.addRootNode(out);
      }
    }
    for (ReferenceMacro macro : g.myReferenceMacros) {
      macro.resolve();
    }
    g.moveReferences(output);
    g.runScripts(config.postScripts, output);
    return g.myEnvironment;
  }

  private TemplateContext context(SNode input) {
    return new TemplateContext(myEnvironment, input, Collections.emptyMap());
  }

  private SNodeReference templateNode(String id) {
    return new SNodePointer(myConfig.templateModel, id);
  }

  private QueryKey key(String id) {
    return new QueryKeyImpl(templateNode(id), new StringNodeId(id));
  }

  private void runScripts(List<String> ids, SModel model) throws GenerationException {
    for (String id : ids) {
      myQueries.getScriptCodeBlock(key(id)).invoke(new MappingScriptContext(context(null), templateNode(id), model));
    }
  }

  /** The output of an input node: the consequence of the first matching reduction rule, or a copy. */
  private List<SNode> reduce(SNode input, TemplateContext outer) throws GenerationException {
    TemplateContext ctx = outer.subContext(input);
    for (Object[] rule : myConfig.reductions) {
      String conditionId = (String) rule[1];
      String inProgress = System.identityHashCode(rule) + "#" + System.identityHashCode(input);
      // A rule here always matches sub-concepts of its concept. In MPS, a reduction rule covers
      // sub-concepts only where its apply-to-inheritors flag is set, and otherwise matches the
      // exact concept alone.
      if (!input.getConcept().isSubConceptOf((SAbstractConcept) rule[0]) || myRulesInProgress.contains(inProgress)) {
        continue;
      }
      if (conditionId == null || myQueries.getReductionRuleCondition(key(conditionId)).check(new ReductionRuleQueryContext(ctx, templateNode(conditionId)))) {
        myRulesInProgress.add(inProgress);
        try {
          // A consequence here is always a template node. MPS rule consequences may also abandon
          // the input or dismiss the rule, and neither case exists in this stub.
          List<SNode> out = apply((TemplateNode) rule[2], ctx);
          if (!out.isEmpty()) {
            myEnvironment.registerOutput(input, out.get(0), null);
          }
          return out;
        } finally {
          myRulesInProgress.remove(inProgress);
        }
      }
    }
    SNode copy = myEnvironment.createOutputNode(input.getConcept());
    myEnvironment.registerOutput(input, copy, null);
    for (SProperty p : input.getProperties()) {
      copy.setProperty(p, input.getProperty(p));
    }
    for (SReference ref : input.getReferences()) {
      SNode target = ref.getTargetNode();
      copy.setReference(ref.getLink(), target != null ? jetbrains.mps.smodel.SReference.create(ref.getLink(), copy, target) : jetbrains.mps.smodel.SReference.create(ref.getLink(), copy, ref.getTargetNodeReference(), ref.getResolveInfo()));
    }
    for (SNode child : input.getChildren()) {
      for (SNode out : reduce(child, ctx)) {
        copy.addChild(child.getContainmentLink(), out);
      }
    }
    return new ArrayList<>(List.of(copy));
  }

  private List<SNode> apply(TemplateNode t, TemplateContext ctx) throws GenerationException {
    List<SNode> out = new ArrayList<>();
    switch (t.kind) {
      case IF:
        TemplateNode branch = myQueries.getIfMacroCondition(key(t.id)).check(new IfMacroContext(ctx, templateNode(t.id))) ? t.body : t.otherwise;
        return branch == null ? out : apply(branch, ctx);
      case SWITCH_CASE:
        TemplateNode chosen = myQueries.getReductionRuleCondition(key(t.id)).check(new ReductionRuleQueryContext(ctx, templateNode(t.id))) ? t.body : t.otherwise;
        return chosen == null ? out : apply(chosen, ctx);
      case LOOP:
        for (SNode source : myQueries.getSourceNodesQuery(key(t.id)).evaluate(new SourceSubstituteMacroNodesContext(ctx, templateNode(t.id)))) {
          out.addAll(apply(t.body, ctx.subContext(source)));
        }
        return out;
      case COPY_SRC:
        SNode source = myQueries.getSourceNodeQuery(key(t.id)).evaluate(new SourceSubstituteMacroNodeContext(ctx, templateNode(t.id)));
        return source == null ? out : reduce(source, ctx);
      case COPY_SRCL:
        for (SNode each : myQueries.getSourceNodesQuery(key(t.id)).evaluate(new SourceSubstituteMacroNodesContext(ctx, templateNode(t.id)))) {
          out.addAll(reduce(each, ctx));
        }
        return out;
      case INSERT:
        SNode inserted = myQueries.getInsertMacroQuery(key(t.id)).evaluate(new InsertMacroContext(ctx, templateNode(t.id)));
        if (inserted != null) {
          out.add(SNodeOperations.copyIfNecessary(inserted));
        }
        return out;
      case VAR:
        Object value = myQueries.getVariableValueQuery(key(t.id)).evaluate(new TemplateVarContext(ctx, templateNode(t.id)));
        return apply(t.body, ctx.withVariable(t.name, value));
      case CALL:
        Map<String, Object> parameters = new HashMap<>();
        for (Map.Entry<String, String> arg : t.arguments.entrySet()) {
          parameters.put(arg.getKey(), myQueries.getTemplateCallArgumentQuery(key(arg.getValue())).evaluate(new TemplateArgumentContext(ctx, templateNode(arg.getValue()))));
        }
        return apply(t.body, new TemplateContext(myEnvironment, ctx.getInput(), parameters));
      default:
        out.add(build(t, ctx));
        return out;
    }
  }

  private SNode build(TemplateNode t, TemplateContext ctx) throws GenerationException {
    SNode node = myEnvironment.createOutputNode(t.concept);
    if (t.label != null) {
      myEnvironment.registerOutput(ctx.getInput(), node, t.label);
    }
    for (Map.Entry<SProperty, String> p : t.properties.entrySet()) {
      node.setProperty(p.getKey(), p.getValue());
    }
    for (String id : t.propertyMacros) {
      PropertyValueQuery query = myQueries.getPropertyValueQuery(key(id));
      Object value = query.evaluate(new PropertyMacroContext(ctx, query.getTemplateValue(), templateNode(id)));
      node.setProperty(query.getProperty(), value == null ? null : String.valueOf(value));
    }
    for (Map.Entry<SReferenceLink, SNode> r : t.references.entrySet()) {
      node.setReferenceTarget(r.getKey(), r.getValue());
    }
    for (Map.Entry<SReferenceLink, String> r : t.referenceMacros.entrySet()) {
      myReferenceMacros.add(() -> {
        ReferenceTargetQuery query = myQueries.getReferenceTargetQuery(key(r.getValue()));
        setReference(node, r.getKey(), query.evaluate(new ReferenceMacroContext(ctx, templateNode(r.getValue()))));
      });
    }
    for (Object[] child : t.children) {
      for (SNode out : apply((TemplateNode) child[1], ctx)) {
        node.addChild((SContainmentLink) child[0], out);
      }
    }
    return node;
  }

  private interface ReferenceMacro {
    void resolve() throws GenerationException;
  }

  /** A reference macro gives a node, a node pointer or the text to resolve the reference by. */
  private static void setReference(SNode node, SReferenceLink link, Object target) {
    if (target instanceof SNode) {
      node.setReferenceTarget(link, (SNode) target);
    } else if (target instanceof SNodeReference) {
      node.setReference(link, jetbrains.mps.smodel.SReference.create(link, node, (SNodeReference) target, null));
    } else if (target != null) {
      node.setReference(link, jetbrains.mps.smodel.SReference.create(link, node, (SNodeReference) null, target.toString()));
    }
  }

  /** References of output nodes to nodes of the input go to the output nodes made from them. */
  private void moveReferences(SModel output) {
    Deque<SNode> todo = new ArrayDeque<>();
    output.getRootNodes().forEach(todo::add);
    while (!todo.isEmpty()) {
      SNode node = todo.poll();
      todo.addAll(node.getChildren());
      for (SReference ref : new ArrayList<SReference>(toList(node.getReferences()))) {
        SNode target = ref.getTargetNode();
        SNode moved = target == null ? null : myEnvironment.findOutputNode(target);
        if (moved != null) {
          node.setReferenceTarget(ref.getLink(), moved);
        }
      }
    }
  }

  private static List<SReference> toList(Iterable<? extends SReference> refs) {
    List<SReference> list = new ArrayList<>();
    refs.forEach(list::add);
    return list;
  }

  /** Copies the roots; references between the copied nodes point to the copies. */
  private static void copyModel(SModel from, SModel to) {
    Map<SNode, SNode> copies = new HashMap<>();
    for (SNode root : from.getRootNodes()) {
      SNode copy = SNodeOperations.copyNode(root);
      pair(root, copy, copies);
      to.addRootNode(copy);
    }
    for (SNode copy : copies.values()) {
      for (SReference ref : toList(copy.getReferences())) {
        SNode target = copies.get(ref.getTargetNode());
        if (target != null) {
          copy.setReferenceTarget(ref.getLink(), target);
        }
      }
    }
  }

  private static void pair(SNode original, SNode copy, Map<SNode, SNode> copies) {
    copies.put(original, copy);
    List<SNode> a = original.getChildren();
    List<SNode> b = copy.getChildren();
    for (int i = 0; i < a.size(); i++) {
      pair(a.get(i), b.get(i), copies);
    }
  }
}
