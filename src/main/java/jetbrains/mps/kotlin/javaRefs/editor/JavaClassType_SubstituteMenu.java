/*
 * Default substitute menu for JavaClassType. It offers one item per node in the scope of the
 * javaClass reference, and each item matches on the target's nestedName. getParts returns a single
 * reference-scope part, wrapped in a decorator that applies JavaClassType's constraints.
 * createMenuItems and createItems each push a menu-trace entry, set their descriptor, call the
 * superclass and pop in finally. This keeps each descriptor active only while its own items are
 * built, and the trace stack stays balanced if the superclass throws. Each Item records the trace
 * info current when it is constructed.
 */
package jetbrains.mps.kotlin.javaRefs.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.ReferenceScopeSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.ReferenceScopeSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.EditorMenuTraceInfo;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class JavaClassType_SubstituteMenu extends SubstituteMenuBase {
    
    public JavaClassType_SubstituteMenu() {
    }
    
    @NotNull
    protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
        List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<>();
        // Candidates from the reference scope pass through the JavaClassType constraints filter,
        // so nodes that those constraints reject do not appear.
        result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_u3kjtg_a(), CONCEPTS.JavaClassType$Gf));
        return result;
    }
    
    @Override
    @NotNull
    public List<SubstituteMenuItem> createMenuItems(@NotNull SubstituteMenuContext context) {
        List<SubstituteMenuItem> list;
        // The push has to come before setDescriptor so the descriptor goes onto a new trace entry
        // instead of overwriting the caller's.
        context.getEditorMenuTrace().pushTraceInfo();
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default substitute menu for JavaClassType", new SNodePointer("r:12420812-a86a-4269-8305-60120c560ef6(jetbrains.mps.kotlin.javaRefs.editor)", "4069540482930870863")));
        try {
            list = super.createMenuItems(context);
        } finally {
            context.getEditorMenuTrace().popTraceInfo();
        }
        return list;
    }
    
    private static final class CONCEPTS {
        static final SConcept JavaClassType$Gf = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, "jetbrains.mps.kotlin.javaRefs.structure.JavaClassType");
        
    }
    
    private static final class LINKS {
        static final SReferenceLink javaClass$CQOW = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, 7565185111013327225L, "javaClass");
        
    }
    
    private static final class PROPS {
        static final SProperty nestedName$Em3S = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1107461130800L, 1211504562189L, "nestedName");
        
    }
    
    /**
     * Because it is an inner class, each part instance is bound to an enclosing menu instance.
     * getParts creates a new one on every call.
     */
    public class SMP_ReferenceScope_u3kjtg_a extends ReferenceScopeSubstituteMenuPart {
        
        public SMP_ReferenceScope_u3kjtg_a() {
            super(CONCEPTS.JavaClassType$Gf, LINKS.javaClass$CQOW);
        }
        
        @Override
        @NotNull
        public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
            List<SubstituteMenuItem> list;
            context.getEditorMenuTrace().pushTraceInfo();
            context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("reference scope substitute menu part", new SNodePointer("r:12420812-a86a-4269-8305-60120c560ef6(jetbrains.mps.kotlin.javaRefs.editor)", "4069540482930871749")));
            try {
                list = super.createItems(context);
            } finally {
                context.getEditorMenuTrace().popTraceInfo();
            }
            return list;
        }
        
        @NotNull
        protected ReferenceScopeSubstituteMenuItem createItem(SubstituteMenuContext context, SNode referencedNode) {
            // The superclass calls this once per node in the reference scope. Concept and link are
            // taken from the values given to the constructor.
            return new SMP_ReferenceScope_u3kjtg_a.Item(context, referencedNode, getSConcept(), getReferenceLink());
        }
        
        private class Item extends ReferenceScopeSubstituteMenuItem {
            
            private final SubstituteMenuContext _context;
            
            private final SNode referencedNode;
            
            private EditorMenuTraceInfo myTraceInfo;
            
            private Item(SubstituteMenuContext context, SNode refNode, SAbstractConcept concept, SReferenceLink referenceLink) {
                super(concept, context, refNode, referenceLink);
                _context = context;
                referencedNode = refNode;
                // The trace info is captured at construction time. An item built while createItems
                // has its descriptor pushed therefore reports that descriptor later, after the
                // trace has been popped.
                myTraceInfo = context.getEditorMenuTrace().getTraceInfo();
            }
            
            /**
             * The pattern argument is ignored. The text the user types is matched against the
             * referenced node's nestedName, which is the same property the inline editor cell
             * shows.
             */
            public String getMatchingText(String pattern) {
                return SPropertyOperations.getString(referencedNode, PROPS.nestedName$Em3S);
            }
            
            /**
             * Visible text and matching text are the same, so the menu shows exactly the string
             * that completion matches against.
             */
            public String getVisibleMatchingText(String pattern) {
                return getMatchingText(pattern);
            }
            
            public EditorMenuTraceInfo getTraceInfo() {
                return myTraceInfo;
            }
            
        }
        
    }
}
