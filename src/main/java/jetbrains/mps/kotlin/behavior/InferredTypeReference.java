/*
 * Resolves the type of a model node on demand, returning an IType node. compute reads an explicit
 * type straight from the node when it is a receiver type or a static type. Otherwise it asks the
 * typechecker and can narrow the result to a named TypeAdditionalData entry attached to that type.
 * isTrivial reports exactly the cases that need no typechecking, and toString renders
 * "typeOf[...]" with the optional key.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.Objects;

import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.BaseConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typechecking.TypecheckingFacade;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class InferredTypeReference implements TypeReference {
  /**
   * Name of the TypeAdditionalData entry to select from the inferred type; null means the inferred
   * type itself is returned.
   */
  private final String myDataKey;
  private final SNode myNode;

  /**
   * node may be null; compute then returns null and isTrivial returns true.
   */
  public InferredTypeReference(SNode node, @Nullable String dataKey) {
    myNode = node;
    myDataKey = dataKey;
  }

  public InferredTypeReference(SNode node) {
    this(node, null);
  }

  public SNode getNode() {
    return myNode;
  }

  public String getDataKey() {
    return myDataKey;
  }

  @Override
  public SNode compute() {
    SNode host = getNode();
    String dataKey = getDataKey();
    if (host == null) {
      return null;
    }
    // Explicit types come directly from the model without running the typechecker; a ReceiverType
    // yields its type child.
    if (SNodeOperations.isInstanceOf(host, CONCEPTS.ReceiverType$$f)) {
      return SLinkOperations.getTarget(SNodeOperations.cast(host, CONCEPTS.ReceiverType$$f), LINKS.type$NVFj);
    } else if (SNodeOperations.isInstanceOf(host, CONCEPTS.IStaticType$W)) {
      return (SNode) IStaticType__BehaviorDescriptor.getType_id6563FJLeSWZ.invoke(SNodeOperations.cast(host, CONCEPTS.IStaticType$W));
    } else {
      // Falls back to the typechecker of the current context; as() turns a result that is not an
      // IType into null.
      SNode type = SNodeOperations.as(TypecheckingFacade.getFromContext().getTypeOf(host), CONCEPTS.IType$Ni);
      if (dataKey != null) {
        // Scans the TypeAdditionalData attributes on the inferred type and takes the first whose
        // name equals dataKey, so a later entry with the same name is never reached;
        // Objects.equals tolerates an unnamed entry.
        SNode data = ListSequence.fromList(new IAttributeDescriptor.NodeAttribute(CONCEPTS.TypeAdditionalData$Ti).list(type)).findFirst(new IWhereFilter<SNode>() {
          public boolean accept(SNode it) {
            return Objects.equals(SPropertyOperations.getString(it, PROPS.name$NzhW), dataKey);
          }
        });

        // The selected entry's data child is returned only if it is an IType.
        return SNodeOperations.as(SLinkOperations.getTarget(data, LINKS.data$NCUk), CONCEPTS.IType$Ni);
      } else {
        return type;
      }
    }
  }

  @Override
  public boolean isTrivial() {
    SNode node = getNode();
    // Mirrors the first three branches of compute, so true means compute answers without
    // consulting the typechecker.
    return node == null || SNodeOperations.isInstanceOf(node, CONCEPTS.ReceiverType$$f) || SNodeOperations.isInstanceOf(node, CONCEPTS.IStaticType$W);
  }

  @Override
  public String toString() {
    // For a node presented as "x" with key "elem" this builds "typeOf[x@elem]"; without a key it
    // builds "typeOf[x]".
    String start = "typeOf[" + BaseConcept__BehaviorDescriptor.getPresentation_idhEwIMiw.invoke(myNode);
    if (myDataKey != null) {
      return start + "@" + myDataKey + "]";
    } else {
      return start + "]";
    }
  }

  /**
   * Name property of TypeAdditionalData, compared against the data key.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$NzhW = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2302063215239894155L, 2302063215239894168L, "name");
  }

  /**
   * Concepts that compute distinguishes, plus the IType target used for casting results.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ReceiverType$$f = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373697L, "jetbrains.mps.kotlin.structure.ReceiverType");
    /*package*/ static final SInterfaceConcept IStaticType$W = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 7009306070417638487L, "jetbrains.mps.kotlin.structure.IStaticType");
    /*package*/ static final SInterfaceConcept IType$Ni = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373441L, "jetbrains.mps.kotlin.structure.IType");
    /*package*/ static final SConcept TypeAdditionalData$Ti = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2302063215239894155L, "jetbrains.mps.kotlin.structure.TypeAdditionalData");
  }

  /**
   * ReceiverType's type child and TypeAdditionalData's data child.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type$NVFj = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373697L, 2936055411798374592L, "type");
    /*package*/ static final SContainmentLink data$NCUk = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2302063215239894155L, 2302063215239894171L, "data");
  }
}
