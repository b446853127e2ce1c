// Stand-in for the host workbench: baseLanguage's collection of the members of a classifier and its supertypes.
// The host enters each classifier type of the hierarchy (its supertypes are visited only when enter answers true,
// and exit follows such an enter), exposes the members it declares with their signatures, and hides the signatures
// that a subtype overrides from its ancestors.
package jetbrains.mps.baseLanguage.scopes;

import org.jetbrains.mps.openapi.model.SNode;

public abstract class MembersPopulatingContext {
  public abstract boolean enterClassifierInternal(SNode classifierType);

  public abstract void exitClassifierInternal(SNode classifier);

  public abstract void exposeMember(SNode member, Signature signature);

  public abstract void hideMembersForAncestors(Signature signature);
}
