// Stand-in for the host workbench: the signature of a member of a classifier, by which a subtype's member hides its
// ancestors' one (see MembersPopulatingContext).
package jetbrains.mps.baseLanguage.scopes;

public abstract class Signature {
}
