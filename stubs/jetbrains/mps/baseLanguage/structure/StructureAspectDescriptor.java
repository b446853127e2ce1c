// Stand-in for the host workbench: the structure of baseLanguage, the host's Java language, for the concepts that the
// code names: what each extends and implements, and the links and properties that the code reads. Concepts that the
// code gives no name (Statement, Expression, the method call and operation interfaces, ...) are left out, so a concept
// whose super concept is one of them extends BaseConcept here.
package jetbrains.mps.baseLanguage.structure;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {
  private static final long HI = -935030926396207931L, LO = -6610165693999523818L;
  private static final long CLASSIFIER = 1107461130800L, BASE_METHOD = 1068580123132L, VARIABLE = 1068431474542L, TYPE = 1068431790189L, STATEMENT_LIST = 1068580123136L;
  private final Map<SConceptId, ConceptDescriptor> myDescriptors = new LinkedHashMap<>();

  public StructureAspectDescriptor() {
    ConceptDescriptorBuilder2 b = concept("Classifier", CLASSIFIER, 0L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    add(b.property("nestedName", 1211504562189L).type(PrimitiveTypeId.STRING).done());
    add(concept("ClassConcept", 1068390468198L, CLASSIFIER).class_(false, false, true));
    b = concept("BaseMethodDeclaration", BASE_METHOD, 0L);
    add(b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L));
    add(concept("InstanceMethodDeclaration", 1068580123165L, BASE_METHOD));
    add(concept("ConstructorDeclaration", 1068580123140L, BASE_METHOD));
    b = concept("VariableDeclaration", VARIABLE, 0L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    add(b.property("isFinal", 1176718929932L).type(PrimitiveTypeId.BOOLEAN).done());
    add(concept("ParameterDeclaration", 1068498886292L, VARIABLE));

    add(concept("Type", TYPE, 0L));
    add(concept("IntegerType", 1070534370425L, TYPE));
    add(concept("LongType", 1068581242867L, TYPE));
    add(concept("VoidType", 1068581517677L, TYPE));
    add(concept("WildCardType", 1171903607971L, TYPE));
    b = concept("ClassifierType", 1107535904670L, TYPE);
    b.associate("classifier", 1107535924139L).target(HI, LO, CLASSIFIER).optional(false).done();
    add(b.aggregate("parameter", 1109201940907L).target(HI, LO, TYPE).multiple(true).done());
    b = concept("TypeVariableReference", 1109283449304L, TYPE);
    add(b.associate("typeVariableDeclaration", 1109283546497L).target(HI, LO, 1109279763828L).optional(false).done());
    add(concept("UpperBoundType", 1171903916106L, TYPE).aggregate("bound", 1171903916107L).target(HI, LO, TYPE).optional(false).done());
    add(concept("LowerBoundType", 1171903862077L, TYPE).aggregate("bound", 1171903869531L).target(HI, LO, TYPE).optional(false).done());

    add(concept("StatementList", STATEMENT_LIST, 0L).aggregate("statement", 1068581517665L).multiple(true).done());
    // In this stub TryCatchStatement has no links, while baseLanguage's concept declares a body
    // and catch clauses, so its descriptor here lists no children.
    add(concept("TryCatchStatement", 1164879751025L, 0L));
    b = concept("TryFinallyStatement", 1153952380246L, 0L);
    b.aggregate("body", 1153952416686L).target(HI, LO, STATEMENT_LIST).optional(false).done();
    b.aggregate("catchClause", 1164903700860L).multiple(true).done();
    add(b.aggregate("finallyBody", 1153952429843L).target(HI, LO, STATEMENT_LIST).optional(false).done());
    add(concept("TryUniversalStatement", 5351203823916750322L, 0L).aggregate("resource", 5351203823916750334L).multiple(true).done());
    b = concept("SwitchCase", 1163670641947L, 0L);
    b.aggregate("expression", 1163670677455L).optional(false).done();
    add(b.aggregate("body", 1163670683720L).target(HI, LO, STATEMENT_LIST).optional(false).done());
    b = concept("DotExpression", 1197027756228L, 0L);
    b.aggregate("operand", 1197027771414L).optional(false).done();
    add(b.aggregate("operation", 1197027833540L).optional(false).done());
    add(concept("InstanceMethodCallOperation", 1202948039474L, 0L));
    add(concept("ConceptFunction", 1137021947720L, 0L));
  }

  /** A class concept of baseLanguage that extends the given one (BaseConcept for 0). */
  private static ConceptDescriptorBuilder2 concept(String name, long id, long superId) {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.baseLanguage", name, HI, LO, id);
    b.class_(false, false, false);
    return superId == 0L ? b : b.super_(HI, LO, superId);
  }

  private void add(ConceptDescriptorBuilder2 b) {
    ConceptDescriptor d = b.create();
    myDescriptors.put(d.getId(), d);
  }

  @Override
  public Collection<ConceptDescriptor> getDescriptors() {
    return myDescriptors.values();
  }

  @Override
  public ConceptDescriptor getDescriptor(SConceptId id) {
    return myDescriptors.get(id);
  }
}
