// Stand-in for the host workbench: a containment or reference link that a concept declares.
package jetbrains.mps.smodel.runtime;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.ids.SMemberId;

public final class LinkDescriptor {
  private final SMemberId myId;
  private final String myName;
  private final SConceptId myTarget;
  private final boolean myOptional;
  private final boolean myMultiple;
  private final boolean myReference;
  private final SMemberId mySpecialized;

  /** specialized: the link of an ancestor that this link narrows (null for none). */
  public LinkDescriptor(SMemberId id, String name, SConceptId target, boolean optional, boolean multiple, boolean reference, SMemberId specialized) {
    myId = id;
    myName = name;
    myTarget = target;
    myOptional = optional;
    myMultiple = multiple;
    myReference = reference;
    mySpecialized = specialized;
  }

  public SMemberId getId() {
    return myId;
  }

  public String getName() {
    return myName;
  }

  public SConceptId getTargetConcept() {
    return myTarget;
  }

  public boolean isOptional() {
    return myOptional;
  }

  public boolean isMultiple() {
    return myMultiple;
  }

  public boolean isReference() {
    return myReference;
  }

  /** The link of an ancestor that this link narrows, or null. */
  public SMemberId getSpecializedLink() {
    return mySpecialized;
  }
}
