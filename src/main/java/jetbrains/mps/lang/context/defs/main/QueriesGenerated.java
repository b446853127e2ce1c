package jetbrains.mps.lang.context.defs.main;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.impl.query.IfMacroCondition;
import jetbrains.mps.generator.impl.query.QueryKey;
import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.impl.query.ReferenceTargetQuery;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.template.IfMacroContext;
import jetbrains.mps.generator.template.ReferenceMacroContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.util.NameUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

@Generated
public class QueriesGenerated extends QueryProviderBase {

  public QueriesGenerated() {
    super(1);
    {int i = 0;
      imcMethods.put("4636242761502389218", new jetbrains.mps.lang.context.defs.main.QueriesGenerated.IfMC(i++));
    }
    rtqMethods = new HashMap<>();
    rtqMethods.put("4636242761502876135", new jetbrains.mps.lang.context.defs.main.QueriesGenerated.RTQ(0, "getValue"));
    rtqMethods.put("4636242761502876145", new jetbrains.mps.lang.context.defs.main.QueriesGenerated.RTQ(1, "Def"));
    rtqMethods.put("546470471387639841", new jetbrains.mps.lang.context.defs.main.QueriesGenerated.RTQ(2, "getClass"));
  }

  public static Object referenceMacro_GetReferent_1_0(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.declaration$xU6a), "defGetValue");
  }

  public static Object referenceMacro_GetReferent_1_1(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.declaration$xU6a), "defClass");
  }

  public static Object referenceMacro_GetReferent_1_2(final ReferenceMacroContext _context) {
    SNode def = SLinkOperations.getTarget(_context.getNode(), LINKS.declaration$xU6a);
    return "get" + NameUtil.capitalize(SPropertyOperations.getString(def, PROPS.name$MnvL));
  }

  public static boolean ifMacro_Condition_1_0(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(_context.getNode(), LINKS.declaration$xU6a), CONCEPTS.NativeDef$Ok);
  }

  @Override
  @NotNull
  public IfMacroCondition getIfMacroCondition(@NotNull QueryKey identity) {
    if (identity == null) {
      $$$reportNull$$$0(0);
    }
    IfMacroCondition query = (IfMacroCondition)identity.forTemplateNode(imcMethods);
    IfMacroCondition condition = query != null ? query : super.getIfMacroCondition(identity);
    if (condition == null) {
      $$$reportNull$$$0(1);
    }
    return condition;
  }

  @Override
  @NotNull
  public ReferenceTargetQuery getReferenceTargetQuery(@NotNull QueryKey queryKey) {
    if (queryKey == null) {
      $$$reportNull$$$0(2);
    }
    ReferenceTargetQuery query = (ReferenceTargetQuery)queryKey.forTemplateNode(rtqMethods);
    ReferenceTargetQuery targetQuery = query != null ? query : super.getReferenceTargetQuery(queryKey);
    if (targetQuery == null) {
      $$$reportNull$$$0(3);
    }
    return targetQuery;
  }

  private static void $$$reportNull$$$0(int id) {
    Object[] args;
    String format = id != 1 && id != 3 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null";
    int argCount = id != 1 && id != 3 ? 3 : 2;
    switch (id) {
      case 1: 
      case 3: {
        args = new Object[argCount];
        args[0] = "jetbrains/mps/lang/context/defs/main/QueriesGenerated";
        break;
      }
      default: {
        args = new Object[argCount];
      }
    }
    switch (id) {
      case 1: 
      case 3: {
        break;
      }
      default: {
        args[0] = "identity";
        break;
      }
      case 2: {
        args[0] = "queryKey";
      }
    }
    switch (id) {
      default: {
        args[1] = "jetbrains/mps/lang/context/defs/main/QueriesGenerated";
        break;
      }
      case 1: {
        args[1] = "getIfMacroCondition";
        break;
      }
      case 3: {
        args[1] = "getReferenceTargetQuery";
      }
    }
    switch (id) {
      case 1: 
      case 3: {
        break;
      }
      default: {
        args[2] = "getIfMacroCondition";
        break;
      }
      case 2: {
        args[2] = "getReferenceTargetQuery";
      }
    }
    String message = String.format(format, args);
    switch (id) {
      case 1: 
      case 3: {
        throw new IllegalStateException(message);
      }
    }
    throw new IllegalArgumentException(message);
  }

  private final Map<String, IfMacroCondition> imcMethods = new HashMap<>();
  private final Map<String, ReferenceTargetQuery> rtqMethods;

  private static class IfMC
  implements IfMacroCondition {
    private final int methodKey;

    public IfMC(int methodKey) {
      this.methodKey = methodKey;
    }

    @Override
    public boolean check(@NotNull IfMacroContext ctx) throws GenerationFailureException {
      if (ctx == null) {
        $$$reportNull$$$0(0);
      }
      switch (this.methodKey) {
        case 0: {
          return QueriesGenerated.ifMacro_Condition_1_0(ctx);
        }
      }
      throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no condition method for if macro %s (key: #%d)", new Object[]{ctx.getTemplateReference(), this.methodKey}));
    }

    private static void $$$reportNull$$$0(int id) {
      String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "ctx", "jetbrains/mps/lang/context/defs/main/QueriesGenerated$IfMC", "check");
      throw new IllegalArgumentException(message);
    }
  }

  private static class RTQ
  extends ReferenceTargetQuery.Base {
    private final int methodKey;

    RTQ(int methodKey, String templateValue) {
      super(templateValue);
      this.methodKey = methodKey;
    }

    @Override
    @Nullable
    public Object evaluate(@NotNull ReferenceMacroContext ctx) throws GenerationFailureException {
      if (ctx == null) {
        $$$reportNull$$$0(0);
      }
      switch (this.methodKey) {
        case 0: {
          return QueriesGenerated.referenceMacro_GetReferent_1_0(ctx);
        }
        case 1: {
          return QueriesGenerated.referenceMacro_GetReferent_1_1(ctx);
        }
        case 2: {
          return QueriesGenerated.referenceMacro_GetReferent_1_2(ctx);
        }
      }
      throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", new Object[]{ctx.getTemplateReference(), this.methodKey}));
    }

    private static void $$$reportNull$$$0(int id) {
      String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "ctx", "jetbrains/mps/lang/context/defs/main/QueriesGenerated$RTQ", "evaluate");
      throw new IllegalArgumentException(message);
    }
  }

  private static final class LINKS {
    public static final SReferenceLink declaration$xU6a = MetaAdapterFactory.getReferenceLink(-1571376113999001824L, -4764097177840579276L, 7291380803376202513L, 7291380803376221790L, "declaration");
  }

  private static final class PROPS {
    public static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  private static final class CONCEPTS {
    public static final SInterfaceConcept NativeDef$Ok = MetaAdapterFactory.getInterfaceConcept(-1571376113999001824L, -4764097177840579276L, 1328301445982536381L, "jetbrains.mps.lang.context.defs.structure.NativeDef");
  }
}
