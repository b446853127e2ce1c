// Stand-in for the host workbench: the signature of a method of a classifier (see MembersPopulatingContext).
package jetbrains.mps.baseLanguage.scopes;

public class MethodSignature extends Signature {
}
