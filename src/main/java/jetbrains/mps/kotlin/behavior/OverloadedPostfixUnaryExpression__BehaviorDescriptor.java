/*
 * Gives the OverloadedPostfixUnaryExpression concept three behavior methods: the receiver wraps
 * the operand child, the argument list is the Argument.none field, and the function name is the
 * name property of the node that the provider reference targets. BH_METHODS lists the three public
 * SMethod handles, and invokeSpecial0 picks an implementation by a handle's index in that list.
 * Node-level calls reach the static methods, and the concept-level overload throws for any handle.
 * Null checks report through reportNullArgument, which always throws.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.kotlin.overloading.Argument;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class OverloadedPostfixUnaryExpression__BehaviorDescriptor extends BaseBHDescriptor {
	/**
	 * Concept handle returned by getConcept and bound into each SMethod builder below.
	 */
	private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2228752951862992527L, "jetbrains.mps.kotlin.structure.OverloadedPostfixUnaryExpression");
	/**
	 * The three handles occupy indexes 0, 1 and 2 of BH_METHODS in this order, and invokeSpecial0
	 * relies on that order to pick the static method of the same name.
	 */
	public static final SMethod<MemberReceiver> getReceiver_id5D4bOjrrgiZ = new SMethodBuilder(new SJavaCompoundTypeImpl(MemberReceiver.class)).name("getReceiver").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6504375734615475391L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
	public static final SMethod<Iterable<Argument>> getArguments_id1VI7K1jROBX = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getArguments").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2228752951862577661L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
	public static final SMethod<String> getFunctionName_id4nn3FPlEjh5 = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getFunctionName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5032507314958578757L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
	
	/**
	 * indexOf on this list feeds the switch in invokeSpecial0, so list order and case numbers must
	 * change together.
	 */
	private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getReceiver_id5D4bOjrrgiZ, getArguments_id1VI7K1jROBX, getFunctionName_id4nn3FPlEjh5);
	
	/**
	 * Called from initNode with the new node; it performs only the null check.
	 */
	private static void ___init___(@NotNull final SNode __thisNode__) {
		if(__thisNode__ == null) {
			reportNullArgument(0);
		}
	}
	
	/**
	 * The single operand becomes the receiver; since getArguments reads no child, this is the only
	 * place the operand is used.
	 */
	static MemberReceiver getReceiver_id5D4bOjrrgiZ(@NotNull final SNode __thisNode__) {
		if(__thisNode__ == null) {
			reportNullArgument(1);
		}
		return MemberReceiver.of(SLinkOperations.getTarget(__thisNode__, LINKS.operand$YS5t));
	}
	
	/**
	 * Returns the Argument.none field without reading any child of the node, so the result does
	 * not depend on __thisNode__.
	 */
	static Iterable<Argument> getArguments_id1VI7K1jROBX(@NotNull final SNode __thisNode__) {
		if(__thisNode__ == null) {
			reportNullArgument(2);
		}
		return Argument.none;
	}
	
	/**
	 * The name of the operator function that the expression calls, its provider.
	 */
	static String getFunctionName_id4nn3FPlEjh5(@NotNull final SNode __thisNode__) {
		// The name is read from the node the provider reference points at, not from this
		// expression node.
		return SPropertyOperations.getString(SLinkOperations.getTarget(__thisNode__, LINKS.provider$q4XC), PROPS.name$MnvL);
	}
	
	OverloadedPostfixUnaryExpression__BehaviorDescriptor() {
	}
	
	/**
	 * Only the node matters here; the constructor handle is null-checked and the parameters are
	 * ignored before ___init___ runs.
	 */
	@Override
	protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
		if(node == null) {
			reportNullArgument(3);
		}
		if(constructor == null) {
			reportNullArgument(4);
		}
		___init___(node);
	}
	
	/**
	 * Example: passing getArguments_id1VI7K1jROBX gives index 1, so case 1 returns Argument.none;
	 * the parameters array is unused since none of the methods take arguments, and the (T) casts
	 * are unchecked.
	 */
	protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
		if(node == null) {
			reportNullArgument(5);
		}
		if(method == null) {
			reportNullArgument(6);
		}
		// A handle that is not in this list gives -1 and fails before the switch.
		final int methodIndex = BH_METHODS.indexOf(method);
		if(methodIndex < 0) {
			throw new BHMethodNotFoundException(this, method);
		}
		switch(methodIndex) {
			case 0:
				return (T) getReceiver_id5D4bOjrrgiZ(node);
			case 1:
				return (T) getArguments_id1VI7K1jROBX(node);
			case 2:
				return (T) getFunctionName_id4nn3FPlEjh5(node);
			default:
				throw new BHMethodNotFoundException(this, method);
		}
	}
	
	/**
	 * With only a default case, every handle reaching this overload throws
	 * BHMethodNotFoundException, whether or not it is listed in BH_METHODS.
	 */
	protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
		if(concept == null) {
			reportNullArgument(7);
		}
		if(method == null) {
			reportNullArgument(8);
		}
		final int methodIndex = BH_METHODS.indexOf(method);
		if(methodIndex < 0) {
			throw new BHMethodNotFoundException(this, method);
		}
		switch(methodIndex) {
			default:
				throw new BHMethodNotFoundException(this, method);
		}
	}
	
	/**
	 * Hands out the same fixed-size Arrays.asList list on every call.
	 */
	@NotNull
	public List<SMethod<?>> getDeclaredMethods() {
		if(BH_METHODS == null) {
			reportNullArgument(9);
		}
		return BH_METHODS;
	}
	
	@NotNull
	public SAbstractConcept getConcept() {
		if(CONCEPT == null) {
			reportNullArgument(10);
		}
		return CONCEPT;
	}
	
	private static void reportNullArgument(int index) {
		String msg;
		switch(index) {
			case 9:
			case 10:
				msg = "@NotNull method %s.%s must not return null";
				break;
			default:
				msg = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
		}
		Object[] args;
		switch(index) {
			case 9:
			case 10:
				args = new Object[2];
				break;
			default:
				args = new Object[3];
		}
		// Indexes 0, 1 and 2 reach the default and name __thisNode__, the parameter of the static
		// methods.
		switch(index) {
			case 3:
			case 5:
				args[0] = "node";
				break;
			case 4:
				args[0] = "constructor";
				break;
			case 6:
			case 8:
				args[0] = "method";
				break;
			case 7:
				args[0] = "concept";
				break;
			case 9:
			case 10:
				args[0] = "jetbrains/mps/kotlin/behavior/OverloadedPostfixUnaryExpression__BehaviorDescriptor";
				break;
			default:
				args[0] = "__thisNode__";
				break;
		}
		switch(index) {
			case 9:
				args[1] = "getDeclaredMethods";
				break;
			case 10:
				args[1] = "getConcept";
				break;
			default:
				args[1] = "jetbrains/mps/kotlin/behavior/OverloadedPostfixUnaryExpression__BehaviorDescriptor";
		}
		// Indexes 9 and 10 leave this slot unset because their array and message have only two
		// slots.
		switch(index) {
			case 1:
				args[2] = "getReceiver_id5D4bOjrrgiZ";
				break;
			case 2:
				args[2] = "getArguments_id1VI7K1jROBX";
				break;
			case 3:
			case 4:
				args[2] = "initNode";
				break;
			case 5:
			case 6:
			case 7:
			case 8:
				args[2] = "invokeSpecial0";
				break;
			case 9:
			case 10:
				break;
			default:
				args[2] = "___init___";
		}
		final String exceptionMessage = String.format(msg, args);
		switch(index) {
			case 9:
			case 10:
				throw new IllegalStateException(exceptionMessage);
			default:
				throw new IllegalArgumentException(exceptionMessage);
		}
	}
	
	/**
	 * Link handles resolved once at class load: the operand containment read by getReceiver and
	 * the provider reference read by getFunctionName.
	 */
	private final static class LINKS {
		static final SContainmentLink operand$YS5t = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand");
		static final SReferenceLink provider$q4XC = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 5032507314958578745L, 4288690671358895744L, "provider");
	}
	
	private final static class PROPS {
		static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
	}
}
