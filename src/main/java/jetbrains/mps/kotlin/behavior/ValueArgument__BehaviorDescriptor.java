/*
 * Behavior descriptor for the ValueArgument concept: it registers four behavior methods as SMethod
 * handles in a fixed list and dispatches each call to a static implementation by the handle's
 * position in that list. Three node-level methods read the node's parameter reference, its
 * expression child and its isVararg property. The concept-level method lists the parameter nodes
 * offered by the enclosing IArguments node. Named-target resolution and parameter listing both
 * delegate to IArguments__BehaviorDescriptor.getAvailableParameters, so they draw on the same
 * source of declarations.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;
import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.NotNullWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.kotlin.api.declaration.ParameterDeclaration;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class ValueArgument__BehaviorDescriptor
		extends BaseBHDescriptor {
	 /**
	  * Every SMethod handle below is bound to this concept, and getConcept returns it.
	  */
	 @NotNull 
 private static final SAbstractConcept CONCEPT =  MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373753L, "jetbrains.mps.kotlin.structure.ValueArgument") ;
 /**
  * This handle and the next two carry modifier value 8, while the concept-level
  * getAvailableParameters carries 1.
  */
 public static final  SMethod<ParameterDeclaration> getNamedTarget_id2PMtXoK3vgE = new SMethodBuilder(new SJavaCompoundTypeImpl(ParameterDeclaration.class)).name("getNamedTarget").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3274811640864699434L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
 public static final  SMethod<SNode> getArgExpression_id26mUjU3EUyw = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getArgExpression").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2420378304464529568L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
 public static final  SMethod<Boolean> isVarArg_idbbFPPtRGEL = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isVarArg").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(201447423889820337L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
 /**
  * Declares one Object parameter with an empty name; the concept-level invokeSpecial0 reads it as
  * parameters[0] and uses it as the context node.
  */
 public static final  SMethod<Iterable<SNode>> getAvailableParameters_id7bIC29gIZM1 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getAvailableParameters").modifiers(1, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8281732834024750209L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});
 /**
  * The order here is the dispatch contract: invokeSpecial0 switches on the index in this list, so
  * positions 0 to 3 must match the switch cases below.
  */
 @NotNull 
 private static final List<SMethod<?>> BH_METHODS =  Arrays.<SMethod<?>>asList(getNamedTarget_id2PMtXoK3vgE, getArgExpression_id26mUjU3EUyw, isVarArg_idbbFPPtRGEL, getAvailableParameters_id7bIC29gIZM1) ;
	/**
	 * Has no body; initNode calls it for each node the descriptor initializes.
	 */
	private static void ___init___(@NotNull SNode __thisNode__) {
	}
	/*package*/ static ParameterDeclaration getNamedTarget_id2PMtXoK3vgE(@NotNull final SNode __thisNode__) {
		// Casts the parent to IArguments with as, asks it for its available parameters, and
		// returns the first declaration whose node is this argument's parameter target.
		return Sequence.fromIterable(IArguments__BehaviorDescriptor.getAvailableParameters_id1$jFvlD0xqw.invoke(SNodeOperations.as(SNodeOperations.getParent(__thisNode__), CONCEPTS.IArguments$xj))).findFirst(new IWhereFilter<ParameterDeclaration>() {
      public boolean accept(ParameterDeclaration it) {
        // Uses identity (==) on nodes, so a declaration matches only if its node is the very node
        // the reference points to.
        return it != null && it.getNode() == SLinkOperations.getTarget(__thisNode__, LINKS.parameter$8rO1);
      }
    });
	}
	/*package*/ static SNode getArgExpression_id26mUjU3EUyw(@NotNull SNode __thisNode__) {
		// The argument's value is the contained expression child.
		return SLinkOperations.getTarget(__thisNode__, LINKS.expression$RzsN);
	}
	/*package*/ static boolean isVarArg_idbbFPPtRGEL(@NotNull SNode __thisNode__) {
		// Reads the boolean isVararg property directly.
		return SPropertyOperations.getBoolean(__thisNode__, PROPS.isVararg$zs5Z);
	}
	/*package*/ static Iterable<SNode> getAvailableParameters_id7bIC29gIZM1(@NotNull SAbstractConcept __thisConcept__, SNode thisOrContextNode) {
		// the node itself if it holds the arguments, otherwise its parent
		SNode provider = (SNodeOperations.isInstanceOf(thisOrContextNode, CONCEPTS.IArguments$xj) ?
			SNodeOperations.cast(thisOrContextNode, CONCEPTS.IArguments$xj) :
			SNodeOperations.as(SNodeOperations.getParent(thisOrContextNode), CONCEPTS.IArguments$xj)
		);
		// If neither the node nor its parent is an IArguments, an empty sequence is returned.
		if (provider == null) {
			return Sequence.fromIterable(Collections.<SNode>emptyList());
		}
		// Maps each declaration to its node and drops null nodes, so three declarations where one
		// has no node yield two parameter nodes.
		return Sequence.fromIterable(IArguments__BehaviorDescriptor.getAvailableParameters_id1$jFvlD0xqw.invoke(provider)).select(new ISelector<ParameterDeclaration, SNode>() {
      public SNode select(ParameterDeclaration declaration) {
        return declaration.getNode();
      }
    }).where((_FunctionTypes._return_P1_E0<Boolean, ? super SNode>)new NotNullWhereFilter());
	}
	/*package*/ ValueArgument__BehaviorDescriptor() {
	}
	protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
		___init___(node);
	}
	protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
		// Both overloads first look up the handle; a handle absent from BH_METHODS raises
		// BHMethodNotFoundException.
		int methodIndex = BH_METHODS.indexOf(method);
		if (methodIndex < 0) {
			throw new BHMethodNotFoundException(this, method);
		}
		// Only indices 0 to 2 are node-level; index 3 is found in the list but falls through to
		// the exception, because it is served by the concept overload.
		switch (methodIndex) {
			case 0:
				return (T) getNamedTarget_id2PMtXoK3vgE(node);
			case 1:
				return (T) getArgExpression_id26mUjU3EUyw(node);
			case 2:
				// The primitive result is boxed to Boolean before the unchecked cast to T.
				return (T) (Boolean) isVarArg_idbbFPPtRGEL(node);
		}
		throw new BHMethodNotFoundException(this, method);
	}
	protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
		int methodIndex = BH_METHODS.indexOf(method);
		if (methodIndex < 0) {
			throw new BHMethodNotFoundException(this, method);
		}
		// Only index 3 runs at concept level; it passes the first argument to
		// getAvailableParameters as an SNode.
		switch (methodIndex) {
			case 3:
				return (T) ValueArgument__BehaviorDescriptor.getAvailableParameters_id7bIC29gIZM1(concept, (SNode) parameters[0]);
		}
		throw new BHMethodNotFoundException(this, method);
	}
	/**
	 * Returns the same list that both dispatch methods index into.
	 */
	@NotNull
	public List<SMethod<?>> getDeclaredMethods() {
		return BH_METHODS;
	}
	@NotNull
	public SAbstractConcept getConcept() {
		return CONCEPT;
	}
	/**
	 * Holds the IArguments interface concept, used by both the cast checks and the parent lookups
	 * above.
	 */
	private static final class CONCEPTS  {
		/*package*/ static final SInterfaceConcept IArguments$xj = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 6565639133219057675L, "jetbrains.mps.kotlin.structure.IArguments");
	}
	/**
	 * Holds the parameter reference and the expression containment, both declared on
	 * ValueArgument.
	 */
	private static final class LINKS  {
		/*package*/ static final SReferenceLink parameter$8rO1 = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373753L, 1243006380188956795L, "parameter");
		/*package*/ static final SContainmentLink expression$RzsN = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373753L, 2936055411798374692L, "expression");
	}
	/**
	 * Holds the isVararg property read by isVarArg.
	 */
	private static final class PROPS  {
		/*package*/ static final SProperty isVararg$zs5Z = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373753L, 1243006380188954494L, "isVararg");
	}
}
