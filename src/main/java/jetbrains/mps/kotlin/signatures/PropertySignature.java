/*
 * Describes one accessor of a named variable. The description text is only the name, so a typed
 * prefix matches both accessors. The kind also takes part in equality, so a getter and a setter of
 * the same name are different members. declareAllTo feeds such signatures to a collector, one
 * group per variable.
 */
package jetbrains.mps.kotlin.signatures;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.kotlin.api.members.SignatureCollector;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * One accessor of a property or variable, named like it: a getter, and for an assignable one also
 * a setter.
 */
public class PropertySignature extends MemberSignature {
  private final String myName;
  private final AccessorKind myKind;

  public PropertySignature(SNode variable, AccessorKind kind) {
    // The name is read once, when the signature is built, so renaming the variable later does not
    // change an existing signature.
    myName = SPropertyOperations.getString(variable, PROPS.name);
    myKind = kind;
  }

  public String getName() {
    return myName;
  }

  public AccessorKind getKind() {
    return myKind;
  }

  public String getDescriptionText() {
    return myName;
  }

  public boolean equals(Object o) {
    // super.equals has already checked that both objects have the same class, so the cast cannot
    // fail. Signatures with the same name and the same kind are equal.
    return super.equals(o) && myKind == ((PropertySignature) o).myKind;
  }

  public int hashCode() {
    // Equal signatures have the same name and kind, so they get the same hash, which keeps
    // hashCode consistent with equals.
    return super.hashCode() * 31 + myKind.hashCode();
  }

  /**
   * Declares a getter of each variable and, when they are assignable, a setter.
   */
  public static void declareAllTo(Iterable<SNode> variables, boolean assignable, SNode receiverType, SignatureCollector collector) {
    collector.addDeclarations(variables, receiverType, PropertySignature.class, (SNode variable) -> {
      List<PropertySignature> signatures = new ArrayList<PropertySignature>();
      signatures.add(new PropertySignature(variable, AccessorKind.GETTER));
      // Without assignable, each variable yields only its getter, so a reference being written
      // finds no setter for it.
      if (assignable) {
        signatures.add(new PropertySignature(variable, AccessorKind.SETTER));
      }
      return signatures;
    });
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
