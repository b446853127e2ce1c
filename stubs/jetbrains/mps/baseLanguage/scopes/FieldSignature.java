// Stand-in for the host workbench: the signature of a field of a classifier (see MembersPopulatingContext).
package jetbrains.mps.baseLanguage.scopes;

public class FieldSignature extends Signature {
}
