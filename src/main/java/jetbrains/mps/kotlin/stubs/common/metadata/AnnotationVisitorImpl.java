/*
 * Turns Kotlin metadata annotations (KmAnnotation) into nodes of the MPS Kotlin language and
 * attaches them to an existing model node. visitAnnotation asks the shared VisitorContext for a
 * reference node to the annotation class. It fills that node's arguments through addArgument,
 * which converts each KmAnnotationArgument with the recursive valueOf. valueOf dispatches on the
 * argument kind: it builds literals with the static SNodeBuilder helpers, builds class and enum
 * references through classTypeOf and arrayOf, and recurses into array and nested-annotation
 * values. The annotated node and the context are fixed per instance and shared by every call.
 */
package jetbrains.mps.kotlin.stubs.common.metadata;

import jetbrains.mps.annotations.GeneratedClass;
import jetbrains.mps.internal.collections.runtime.IMapping;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.MapSequence;
import jetbrains.mps.kotlin.stubs.common.references.StereotypeReference;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import kotlinx.metadata.KmAnnotation;
import kotlinx.metadata.KmAnnotationArgument;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SEnumerationLiteral;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.ResolveInfo;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * One instance serves one annotated node. Each visitAnnotation call appends another annotation to
 * that node, and every reference is built through the same VisitorContext.
 */
@GeneratedClass(node = "r:d76e16ee-a528-4ca0-b2d6-9eed9a9b1d1c(jetbrains.mps.kotlin.stubs.common.metadata)/4636646692093260007", model = "r:d76e16ee-a528-4ca0-b2d6-9eed9a9b1d1c(jetbrains.mps.kotlin.stubs.common.metadata)")
public class AnnotationVisitorImpl implements AnnotationVisitor {

    /**
     * Supplies createClassReference, which resolves a JVM-style class name and lets the caller
     * pick, through the stereotype callback, which kind of node is built for it.
     */
    private final VisitorContext context;
    /**
     * Target node that receives every annotation built by visitAnnotation.
     */
    private final SNode annotated;

    /**
     * Nothing is built here; nodes are created only when visitAnnotation runs.
     */
    public AnnotationVisitorImpl(SNode annotated, VisitorContext context) {
        this.context = context;
        this.annotated = annotated;
    }

    @Override
    public void visitAnnotation(KmAnnotation annotation) {
        // The name comes from the metadata as given, slash-separated like the kotlin/Array literal
        // used in arrayOf, and is passed to the context without rewriting.
        String className = annotation.getClassName();
        // The callback casts the stereotype to ClassStereotype and lets it create the annotation
        // node for the resolved class, so the node's concept depends on what the context resolves.
        SNode node = context.createClassReference(className, (stereotype, resolved) -> {
            return ((StereotypeReference.ClassStereotype) stereotype).createKotlinAnnotation(resolved);
        });
        final SNode args = node;
        // Arguments are added only when the returned node implements IArguments; for any other
        // node the metadata arguments are skipped without error.
        if (SNodeOperations.isInstanceOf(args, CONCEPTS.IArguments$xj)) {
            // Arguments are added in the iteration order of the metadata's argument map, so the
            // child order of the built node follows that map.
            for (IMapping<String, KmAnnotationArgument> arg : MapSequence.fromMap(annotation.getArguments())) {
                addArgument(className, arg.key(), arg.value(), args, context);
            }
        }

        // Each call creates a fresh container child under the annotated node and puts the single
        // annotation inside it. Two annotations on one declaration therefore give two containers,
        // each holding one annotation node. The node is attached only after its arguments are
        // complete.
        ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.addNewChild(annotated, LINKS.annotations$bXtr, null), LINKS.annotations$HTS_)).addElement(node);
    }

    /**
     * Adds one named argument to an IArguments node. The value is converted by valueOf, and the
     * parameter is linked by name only.
     */
    public void addArgument(String annotationClassName, String name, KmAnnotationArgument argument, SNode annotation, final VisitorContext context) {
        // A new, empty argument child is created first, and its expression and parameter are then
        // set on it in place.
        SNode valueArgument = SLinkOperations.addNewChild(annotation, LINKS.arguments$zJyV, null);
        SLinkOperations.setTarget(valueArgument, LINKS.expression$RzsN, this.valueOf(argument, context));
        // The parameter link is stored as a ResolveInfo carrying just the parameter name, for
        // example "value", so no parameter node has to exist while the stub is built.
        valueArgument.setReference(LINKS.parameter$8rO1, ResolveInfo.of(name));
    }

    /**
     * Maps one metadata argument to an expression node by testing its kind in a fixed order:
     * literal, class literal, enum entry, array, nested annotation. Array and nested-annotation
     * values call back into this method or addArgument, so values are converted depth-first. If
     * the argument matches none of these kinds, the result is null.
     */
    public SNode valueOf(KmAnnotationArgument arg, final VisitorContext context) {
        if (arg instanceof KmAnnotationArgument.LiteralValue) {
            KmAnnotationArgument.LiteralValue lit = (KmAnnotationArgument.LiteralValue) arg;
            if (lit instanceof KmAnnotationArgument.BooleanValue) {
                // The boxed Boolean is unboxed into the helper's primitive parameter, which stores
                // it as the text "true" or "false".
                return createBooleanLiteral_l27wj3_a0a2a0a01(((Boolean) lit.getValue()));
            } else if (lit instanceof KmAnnotationArgument.StringValue) {
                // The string content is stored as it comes from the metadata, in a single raw
                // part, with no escaping applied.
                return createStringLiteral_l27wj3_a0a0c0a0k(lit.getValue().toString());
            } else if (lit instanceof KmAnnotationArgument.CharValue) {
                return createCharLiteral_l27wj3_a0a1c0a0k(lit.getValue().toString());
            } else if (lit instanceof KmAnnotationArgument.DoubleValue || lit instanceof KmAnnotationArgument.FloatValue) {
                // Double and Float share one real-literal node, and the value is kept as Java's
                // toString text, so 1.5f becomes "1.5".
                return createRealLiteral_l27wj3_a0a2c0a0k(lit.getValue().toString());
            } else {
                // Every literal kind not matched above ends up here, including Byte, Short, Int,
                // Long and the four unsigned kinds.
                boolean uLong = lit instanceof KmAnnotationArgument.ULongValue;
                boolean unsigned = lit instanceof KmAnnotationArgument.UShortValue || lit instanceof KmAnnotationArgument.UIntValue || lit instanceof KmAnnotationArgument.UByteValue || uLong;
                // The long flag is set for LongValue and ULongValue, and the unsigned flag for
                // UByte, UShort, UInt and ULong. For example, UIntValue 7 gives value "7" with
                // long=false and unsigned=true, ULongValue 7 sets both flags, and IntValue 7 sets
                // neither.
                return createIntegerLiteral_l27wj3_a5a0c0a0k(lit.getValue().toString(), uLong || lit instanceof KmAnnotationArgument.LongValue, unsigned);
            }
        } else if (arg instanceof KmAnnotationArgument.KClassValue) {
            KmAnnotationArgument.KClassValue value = (KmAnnotationArgument.KClassValue) arg;
            // The class type is wrapped once per array dimension. For example, kotlin/String with
            // dimension count 2 becomes Array<Array<String>>, while a count of 0 leaves the plain
            // type.
            SNode receiverType = arrayOf(classTypeOf(value.getClassName(), context), value.getArrayDimensionCount(), context);
            return createMemberNavigationOperation_l27wj3_a2a0a0k(receiverType);
        } else if (arg instanceof KmAnnotationArgument.EnumValue) {
            KmAnnotationArgument.EnumValue value = (KmAnnotationArgument.EnumValue) arg;
            SNode enumClassType = classTypeOf(value.getEnumClassName(), context);
            // The enum entry is resolved as a class reference to the enum class name joined with
            // "." and the entry name, for example Color.RED, and the stereotype turns it into an
            // enum-constant reference.
            SNode refExpression = context.createClassReference(value.getEnumClassName() + "." + value.getEnumEntryName(), (stereotype, resolved) -> {
                return ((StereotypeReference.ClassStereotype) stereotype).createKotlinEnumConstantReference(resolved);
            });
            // The result navigates from the enum class type, used as receiver, to the entry
            // reference.
            return createNavigationOperation_l27wj3_a6a1a0k(enumClassType, refExpression);
        } else if (arg instanceof KmAnnotationArgument.ArrayValue) {
            KmAnnotationArgument.ArrayValue array = (KmAnnotationArgument.ArrayValue) arg;
            // A CollectionLiteral holds the converted array elements in their metadata order.
            SNode collection = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373450L, "jetbrains.mps.kotlin.structure.CollectionLiteral"));
            for (KmAnnotationArgument subArg : ListSequence.fromList(array.getElements())) {
                // Each element is converted recursively, so nested arrays and annotations inside
                // arrays are handled by the same dispatch.
                ListSequence.fromList(SLinkOperations.getChildren(collection, LINKS.expressions$_AIQ)).addElement(this.valueOf(subArg, context));
            }
            return collection;
        } else if (arg instanceof KmAnnotationArgument.AnnotationValue) {
            KmAnnotationArgument.AnnotationValue annotation = (KmAnnotationArgument.AnnotationValue) arg;
            KmAnnotation subAnnotation = annotation.getAnnotation();
            String className = subAnnotation.getClassName();
            // Nested annotations follow the same steps as visitAnnotation, but use the
            // nested-annotation stereotype factory and return the node as an expression instead of
            // attaching it.
            SNode expression = context.createClassReference(className, (stereotype, resolved) -> {
                return ((StereotypeReference.ClassStereotype) stereotype).createKotlinNestedAnnotation(resolved);
            });
            final SNode args = expression;
            // As for top-level annotations, arguments are added only when the node implements
            // IArguments.
            if (SNodeOperations.isInstanceOf(args, CONCEPTS.IArguments$xj)) {
                for (IMapping<String, KmAnnotationArgument> subarg : MapSequence.fromMap(subAnnotation.getArguments())) {
                    addArgument(className, subarg.key(), subarg.value(), args, context);
                }
            }
            return expression;
        }
        return null;
    }


    /**
     * Resolves a class name to a type node through the context, using the stereotype's
     * createKotlinType factory.
     */
    SNode classTypeOf(String type, final VisitorContext context) {
        return context.createClassReference(type, (stereotype, resolved) -> {
            return ((StereotypeReference.ClassStereotype) stereotype).createKotlinType(resolved);
        });
    }


    /**
     * Builds nested kotlin/Array types recursively: depth counts the wrappers, and each level adds
     * one invariant type projection holding the type built for depth - 1. Tracing depth 2 on T:
     * the outer Array gets a projection of arrayOf(T, 1), which is Array<T>, giving
     * Array<Array<T>>.
     */
    SNode arrayOf(SNode type, int depth, final VisitorContext context) {
        if (depth == 0) {
            return type;
        }
        // A fresh Array type node is resolved on every level, so no type node is shared between
        // the levels.
        SNode clType = classTypeOf("kotlin/Array", context);
        // The projection variance is the "inv" member of VarianceModifier, so the element type
        // carries no in or out modifier.
        SEnumerationLiteral variance = SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(7726075525814437080L, -8381206711511361911L, 2441172150877036937L, "jetbrains.mps.kotlin.structure.VarianceModifier"), 2441172150877037090L, "inv");
        // The projection is added only through the IProjectedTypeArguments view of the resolved
        // Array node, because typeProjections is declared on that interface concept.
        ListSequence.fromList(SLinkOperations.getChildren(SNodeOperations.as(clType, CONCEPTS.IProjectedTypeArguments$ql), LINKS.typeProjections$vhti)).addElement(createTypeProjection_l27wj3_a0a1a0a0o(arrayOf(type, depth - 1, context), variance));
        return clType;
    }


    /**
     * MPS properties are stored as strings, so the flag is written as its text form.
     */
    private static SNode createBooleanLiteral_l27wj3_a0a2a0a01(boolean value) {
        SNodeBuilder n0 = new SNodeBuilder().init(CONCEPTS.BooleanLiteral$6F);
        String n1 = value + "";
        n0.setProperty(PROPS.value$x3QR, n1);
        return n0.getResult();
    }

    /**
     * Builds a string literal with one line that holds one raw part, and puts the whole content
     * into that part.
     */
    private static SNode createStringLiteral_l27wj3_a0a0c0a0k(String content) {
        SNodeBuilder n0 = new SNodeBuilder().init(CONCEPTS.StringLiteral$V8);
        SNodeBuilder n1 = n0.forChild(LINKS.lines$FNV).init(CONCEPTS.StringLiteralLine$E7);
        SNodeBuilder n2 = n1.forChild(LINKS.parts$AoNt).init(CONCEPTS.StringLiteralRaw$ar);
        n2.setProperty(PROPS.content$3$6V, content);
        return n0.getResult();
    }

    /**
     * The character is kept as the one-character string produced by toString.
     */
    private static SNode createCharLiteral_l27wj3_a0a1c0a0k(String value) {
        SNodeBuilder n0 = new SNodeBuilder().init(CONCEPTS.CharLiteral$iM);
        n0.setProperty(PROPS.value$xaQr, value);
        return n0.getResult();
    }

    /**
     * The numeric text is stored without parsing or reformatting.
     */
    private static SNode createRealLiteral_l27wj3_a0a2c0a0k(String value) {
        SNodeBuilder n0 = new SNodeBuilder().init(CONCEPTS.RealLiteral$jh);
        n0.setProperty(PROPS.value$xbkW, value);
        return n0.getResult();
    }

    /**
     * Stores the digits together with separate long and unsigned flags, so the flags carry the
     * type information rather than a suffix in the value text.
     */
    private static SNode createIntegerLiteral_l27wj3_a5a0c0a0k(String value, boolean isLong, boolean isUnsigned) {
        SNodeBuilder n0 = new SNodeBuilder().init(CONCEPTS.IntegerLiteral$7a);
        n0.setProperty(PROPS.value$x4lo, value);
        String n1 = isLong + "";
        n0.setProperty(PROPS.long$1NZg, n1);
        String n2 = isUnsigned + "";
        n0.setProperty(PROPS.unsigned$iUpc, n2);
        return n0.getResult();
    }

    /**
     * Builds the class-literal form: a member navigation whose operand is a receiver type wrapping
     * the given type, and whose target is an empty ClassMemberTarget.
     */
    private static SNode createMemberNavigationOperation_l27wj3_a2a0a0k(SNode receiverType) {
        SNodeBuilder n0 = new SNodeBuilder().init(CONCEPTS.MemberNavigationOperation$7I);
        SNodeBuilder n1 = n0.forChild(LINKS.operand$YS5t).init(CONCEPTS.ReceiverType$$f);
        // initNode takes the already built type node as this child instead of creating a new one.
        n1.forChild(LINKS.type$NVFj).initNode(receiverType, CONCEPTS.IType$Ni, true);
        n0.forChild(LINKS.target$aBAp).init(CONCEPTS.ClassMemberTarget$le);
        return n0.getResult();
    }

    /**
     * Wraps the enum type as receiver and places the prebuilt entry reference as the navigation
     * target.
     */
    private static SNode createNavigationOperation_l27wj3_a6a1a0k(SNode enumClassType, SNode refExpression) {
        SNodeBuilder n0 = new SNodeBuilder().init(CONCEPTS.NavigationOperation$4I);
        SNodeBuilder n1 = n0.forChild(LINKS.operand$YS5t).init(CONCEPTS.ReceiverType$$f);
        n1.forChild(LINKS.type$NVFj).initNode(enumClassType, CONCEPTS.IType$Ni, true);
        n0.forChild(LINKS.target$C6zp).initNode(refExpression, CONCEPTS.INavigationTarget$Ae, true);
        return n0.getResult();
    }

    /**
     * Combines one element type and a variance literal into a TypeProjection node, and writes the
     * variance through serializeEnummember because properties hold serialized enum values.
     */
    private static SNode createTypeProjection_l27wj3_a0a1a0a0o(SNode type, SEnumerationLiteral variance) {
        SNodeBuilder n0 = new SNodeBuilder().init(CONCEPTS.TypeProjection$5e);
        n0.forChild(LINKS.type$x3no).initNode(type, CONCEPTS.IType$Ni, true);
        n0.setProperty(PROPS.variance$9nw2, SPropertyOperations.serializeEnummember(variance));
        return n0.getResult();
    }

    /**
     * Concept handles are resolved once from fixed language and concept identifiers with
     * MetaAdapterFactory, so later type tests and node builds do not look them up by name.
     */
    private static final class CONCEPTS {
        /*package*/ static final SInterfaceConcept IArguments$xj = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 6565639133219057675L, "jetbrains.mps.kotlin.structure.IArguments");
        /*package*/ static final SInterfaceConcept IProjectedTypeArguments$ql = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, "jetbrains.mps.kotlin.structure.IProjectedTypeArguments");
        /*package*/ static final SConcept BooleanLiteral$6F = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373327L, "jetbrains.mps.kotlin.structure.BooleanLiteral");
        /*package*/ static final SConcept StringLiteral$V8 = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373627L, "jetbrains.mps.kotlin.structure.StringLiteral");
        /*package*/ static final SConcept StringLiteralLine$E7 = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 6389031306614148912L, "jetbrains.mps.kotlin.structure.StringLiteralLine");
        /*package*/ static final SConcept StringLiteralRaw$ar = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1243006380188575965L, "jetbrains.mps.kotlin.structure.StringLiteralRaw");
        /*package*/ static final SConcept CharLiteral$iM = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373331L, "jetbrains.mps.kotlin.structure.CharLiteral");
        /*package*/ static final SConcept RealLiteral$jh = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373332L, "jetbrains.mps.kotlin.structure.RealLiteral");
        /*package*/ static final SConcept IntegerLiteral$7a = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373328L, "jetbrains.mps.kotlin.structure.IntegerLiteral");
        /*package*/ static final SConcept MemberNavigationOperation$7I = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1243006380187810093L, "jetbrains.mps.kotlin.structure.MemberNavigationOperation");
        /*package*/ static final SConcept ReceiverType$$f = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373697L, "jetbrains.mps.kotlin.structure.ReceiverType");
        /*package*/ static final SInterfaceConcept IType$Ni = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373441L, "jetbrains.mps.kotlin.structure.IType");
        /*package*/ static final SConcept ClassMemberTarget$le = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373687L, "jetbrains.mps.kotlin.structure.ClassMemberTarget");
        /*package*/ static final SConcept NavigationOperation$4I = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, "jetbrains.mps.kotlin.structure.NavigationOperation");
        /*package*/ static final SInterfaceConcept INavigationTarget$Ae = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373302L, "jetbrains.mps.kotlin.structure.INavigationTarget");
        /*package*/ static final SConcept TypeProjection$5e = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, "jetbrains.mps.kotlin.structure.TypeProjection");
    }

    /**
     * Containment and reference link handles are resolved once from fixed identifiers. The two
     * links named annotations and the two named target belong to different owning concepts and are
     * not interchangeable.
     */
    private static final class LINKS {
        /*package*/ static final SContainmentLink annotations$bXtr = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7960033071994915322L, 7960033071994915323L, "annotations");
        /*package*/ static final SContainmentLink annotations$HTS_ = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373247L, 1991556721076093532L, "annotations");
        /*package*/ static final SContainmentLink arguments$zJyV = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133219057675L, 6565639133219057676L, "arguments");
        /*package*/ static final SContainmentLink expression$RzsN = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373753L, 2936055411798374692L, "expression");
        /*package*/ static final SReferenceLink parameter$8rO1 = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373753L, 1243006380188956795L, "parameter");
        /*package*/ static final SContainmentLink expressions$_AIQ = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373450L, 2936055411798374194L, "expressions");
        /*package*/ static final SContainmentLink typeProjections$vhti = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, 6565639133216732540L, "typeProjections");
        /*package*/ static final SContainmentLink lines$FNV = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373627L, 6389031306614148417L, "lines");
        /*package*/ static final SContainmentLink parts$AoNt = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6389031306614148912L, 6389031306614152501L, "parts");
        /*package*/ static final SContainmentLink operand$YS5t = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand");
        /*package*/ static final SContainmentLink type$NVFj = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373697L, 2936055411798374592L, "type");
        /*package*/ static final SContainmentLink target$aBAp = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380187810093L, 2936055411798374203L, "target");
        /*package*/ static final SContainmentLink target$C6zp = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, 2936055411798374203L, "target");
        /*package*/ static final SContainmentLink type$x3no = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2936055411798374015L, "type");
    }

    /**
     * Property handles are resolved once from fixed identifiers. The several value properties
     * belong to different literal concepts, so each builder must use its own handle.
     */
    private static final class PROPS {
        /*package*/ static final SProperty value$x3QR = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373327L, 2936055411798374017L, "value");
        /*package*/ static final SProperty content$3$6V = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 1243006380188575965L, 1243006380188575966L, "content");
        /*package*/ static final SProperty value$xaQr = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373331L, 2936055411798374025L, "value");
        /*package*/ static final SProperty value$xbkW = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373332L, 2936055411798374027L, "value");
        /*package*/ static final SProperty value$x4lo = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373328L, 2936055411798374019L, "value");
        /*package*/ static final SProperty long$1NZg = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 7138249191279592966L, 5332309673433868805L, "long");
        /*package*/ static final SProperty unsigned$iUpc = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 7138249191279592966L, 5332309673433848968L, "unsigned");
        /*package*/ static final SProperty variance$9nw2 = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2441172150877037100L, "variance");
    }

}
