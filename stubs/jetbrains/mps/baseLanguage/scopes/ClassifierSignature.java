// Stand-in for the host workbench: the signature of a nested classifier of a classifier (see MembersPopulatingContext).
package jetbrains.mps.baseLanguage.scopes;

public class ClassifierSignature extends Signature {
}
