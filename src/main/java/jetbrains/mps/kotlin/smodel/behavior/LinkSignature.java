package jetbrains.mps.kotlin.smodel.behavior;

import jetbrains.mps.kotlin.signatures.AccessorKind;
import jetbrains.mps.kotlin.signatures.PropertySignature;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * One accessor of a link of a concept, as Kotlin code over nodes reads or assigns it
 * (node.link): named like the link, and never equal to the signature of a property of that name.
 */
public class LinkSignature extends PropertySignature {
  private final String myRole;

  public LinkSignature(SNode link, AccessorKind kind) {
    super(link, kind);
    myRole = SPropertyOperations.getString(link, PROPS.role$Nsjf);
  }

  public String getName() {
    return myRole;
  }

  public String getDescriptionText() {
    return myRole;
  }

  private static final class PROPS {
    /*package*/ static final SProperty role$Nsjf = MetaAdapterFactory.getProperty(-4094437568663370681L, -8968368868337559369L, 1071489288298L, 1071599776563L, "role");
  }
}
