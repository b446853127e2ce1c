package jetbrains.mps.lang.messages.main;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.impl.query.IfMacroCondition;
import jetbrains.mps.generator.impl.query.PropertyValueQuery;
import jetbrains.mps.generator.impl.query.QueryKey;
import jetbrains.mps.generator.impl.query.QueryKeyImpl;
import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.impl.query.SourceNodeQuery;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.template.IfMacroContext;
import jetbrains.mps.generator.template.PropertyMacroContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

@Generated
public class QueriesGenerated extends QueryProviderBase {
  public QueriesGenerated() {
    super(1);
    int snqKey = 0;
    snqMethods.put("8276826811723504497", new SNQ(snqKey++));

    snqMethods.put("8276826811723518792", new SNQ(snqKey++));

    snqMethods.put("8276826811723576036", new SNQ(snqKey++));

    snqMethods.put("2716118816014358737", new SNQ(snqKey++));

    int pvqKey = 0;
    pvqMethods = new HashMap<String, PropertyValueQuery>();
    pvqMethods.put("5258059200641603070", new PVQ(pvqKey++, MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value"), null));

    int imcKey = 0;
    imcMethods = new HashMap<String, IfMacroCondition>();
    imcMethods.put("8276826811723549583", new IfMC(imcKey++));

  }

  public static Object propertyMacro_GetValue_0_0(final PropertyMacroContext _context) {
    if (SPropertyOperations.getString(_context.getNode(), PROPS.message$umWY) == null) {
      return "";
    }
    return SPropertyOperations.getString(_context.getNode(), PROPS.message$umWY).replaceAll("\\\\%", "%");
  }

  public static boolean ifMacro_Condition_1_0(final IfMacroContext _context) {
    return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.part$kCpv)).count() > 1;
  }

  public static SNode sourceNodeQuery_1_0(final SourceSubstituteMacroNodeContext _context) {
    return (SNode) ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.part$kCpv)).last();
  }

  public static SNode sourceNodeQuery_1_1(final SourceSubstituteMacroNodeContext _context) {
    SNode copy = SNodeOperations.copyNode(_context.getNode());
    ListSequence.fromList(SLinkOperations.getChildren(copy, LINKS.part$kCpv)).removeLastElement();
    return copy;
  }

  public static SNode sourceNodeQuery_1_2(final SourceSubstituteMacroNodeContext _context) {
    return (SNode) ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.part$kCpv)).first();
  }

  public static SNode sourceNodeQuery_3_0(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.defRef$oUPH);
  }

  @Override
  @NotNull
  public SourceNodeQuery getSourceNodeQuery(@NotNull QueryKey identity) {
    if (identity == null) {
      $$$reportNull$$$0(0);
    }
    String nodeId = ((QueryKeyImpl) identity).getQueryNodeId().toString();
    if (!(snqMethods.containsKey(nodeId))) {
      final SourceNodeQuery query = super.getSourceNodeQuery(identity);
      if (query == null) {
        $$$reportNull$$$0(1);
      }
      return query;
    }
    final SourceNodeQuery query = snqMethods.get(nodeId);
    if (query == null) {
      $$$reportNull$$$0(2);
    }
    return query;
  }

  @Override
  @NotNull
  public PropertyValueQuery getPropertyValueQuery(@NotNull QueryKey identity) {
    if (identity == null) {
      $$$reportNull$$$0(3);
    }
    String nodeId = identity.getTemplateNode().getNodeId().toString();
    if (!(pvqMethods.containsKey(nodeId))) {
      final PropertyValueQuery query = super.getPropertyValueQuery(identity);
      if (query == null) {
        $$$reportNull$$$0(4);
      }
      return query;
    }
    final PropertyValueQuery query = pvqMethods.get(nodeId);
    if (query == null) {
      $$$reportNull$$$0(5);
    }
    return query;
  }

  @Override
  @NotNull
  public IfMacroCondition getIfMacroCondition(@NotNull QueryKey identity) {
    if (identity == null) {
      $$$reportNull$$$0(6);
    }
    String nodeId = identity.getTemplateNode().getNodeId().toString();
    if (!(imcMethods.containsKey(nodeId))) {
      final IfMacroCondition query = super.getIfMacroCondition(identity);
      if (query == null) {
        $$$reportNull$$$0(7);
      }
      return query;
    }
    final IfMacroCondition query = imcMethods.get(nodeId);
    if (query == null) {
      $$$reportNull$$$0(8);
    }
    return query;
  }


  private static void $$$reportNull$$$0(int n) {
    Object[] args;
    String msg;
    switch (n) {
      case 1:
      case 2:
      case 4:
      case 5:
      case 7:
      case 8:
        args = new Object[2];
        break;
      default:
        args = new Object[3];
    }
    switch (n) {
      case 1:
      case 2:
      case 4:
      case 5:
      case 7:
      case 8:
        msg = "@NotNull method %s.%s must not return null";
        break;
      default:
        msg = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
    }
    switch (n) {
      case 1:
      case 2:
      case 4:
      case 5:
      case 7:
      case 8:
        args[0] = "jetbrains/mps/lang/messages/main/QueriesGenerated";
        break;
      default:
        args[0] = "identity";
    }
    switch (n) {
      case 1:
      case 2:
      case 4:
      case 5:
      case 7:
      case 8:
        break;
      case 3:
        args[2] = "getPropertyValueQuery";
        break;
      case 6:
        args[2] = "getIfMacroCondition";
        break;
      default:
        args[2] = "getSourceNodeQuery";
    }
    switch (n) {
      case 1:
      case 2:
        args[1] = "getSourceNodeQuery";
        break;
      case 4:
      case 5:
        args[1] = "getPropertyValueQuery";
        break;
      case 7:
      case 8:
        args[1] = "getIfMacroCondition";
        break;
      default:
        args[1] = "jetbrains/mps/lang/messages/main/QueriesGenerated";
    }
    String s = String.format(msg, args);
    switch (n) {
      case 1:
      case 2:
      case 4:
      case 5:
      case 7:
      case 8:
        throw new IllegalStateException(s);
      default:
        throw new IllegalArgumentException(s);
    }
  }

  private final Map<String, SourceNodeQuery> snqMethods = new HashMap<String, SourceNodeQuery>();
  private final Map<String, PropertyValueQuery> pvqMethods;

  private final Map<String, IfMacroCondition> imcMethods;

  private static class SNQ implements SourceNodeQuery {
    private final int methodKey;

    public SNQ(int methodKey) {
      this.methodKey = methodKey;
    }

    @Nullable
    public SNode evaluate(@NotNull SourceSubstituteMacroNodeContext ctx) throws GenerationFailureException {
      if (ctx == null) {
        $$$reportNull$$$0(0);
      }
      switch (methodKey) {
        case 0:
          return sourceNodeQuery_1_0(ctx);
        case 1:
          return sourceNodeQuery_1_1(ctx);
        case 2:
          return sourceNodeQuery_1_2(ctx);
        case 3:
          return sourceNodeQuery_3_0(ctx);
      }
      throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", ctx.getTemplateReference(), methodKey));

    }


    private static void $$$reportNull$$$0(int n) {
      String s = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "ctx", "jetbrains/mps/lang/messages/main/QueriesGenerated$SNQ", "evaluate");
      throw new IllegalArgumentException(s);
    }
  }

  private static class PVQ extends PropertyValueQuery.Base {
    private final int methodKey;

    PVQ(int methodKey, SProperty p, String originalExpr) {
      super(p, originalExpr);
      this.methodKey = methodKey;
    }

    @Nullable
    public Object evaluate(@NotNull PropertyMacroContext ctx) throws GenerationFailureException {
      if (ctx == null) {
        $$$reportNull$$$0(0);
      }
      switch (methodKey) {
        case 0:
          return propertyMacro_GetValue_0_0(ctx);
      }
      throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", ctx.getTemplateReference(), methodKey));

    }


    private static void $$$reportNull$$$0(int n) {
      String s = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "ctx", "jetbrains/mps/lang/messages/main/QueriesGenerated$PVQ", "evaluate");
      throw new IllegalArgumentException(s);
    }
  }

  private static class IfMC implements IfMacroCondition {
    private final int methodKey;

    public IfMC(int methodKey) {
      this.methodKey = methodKey;
    }

    public boolean check(@NotNull IfMacroContext ctx) throws GenerationFailureException {
      if (ctx == null) {
        $$$reportNull$$$0(0);
      }
      switch (methodKey) {
        case 0:
          return ifMacro_Condition_1_0(ctx);
      }
      throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no condition method for if macro %s (key: #%d)", ctx.getTemplateReference(), methodKey));

    }


    private static void $$$reportNull$$$0(int n) {
      String s = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "ctx", "jetbrains/mps/lang/messages/main/QueriesGenerated$IfMC", "check");
      throw new IllegalArgumentException(s);
    }
  }

  private static final class PROPS {
    /*package*/static final SProperty message$umWY;

    static {
      message$umWY = MetaAdapterFactory.getProperty(-5939379992353683623L, -5689078692430071549L, 5258059200641510853L, 5258059200641510854L, "message");
    }
  }

  private static final class LINKS {
    /*package*/static final SContainmentLink part$kCpv;
    /*package*/static final SContainmentLink defRef$oUPH;

    static {
      part$kCpv = MetaAdapterFactory.getContainmentLink(-5939379992353683623L, -5689078692430071549L, 5258059200642172255L, 5258059200642172257L, "part");
      defRef$oUPH = MetaAdapterFactory.getContainmentLink(-5939379992353683623L, -5689078692430071549L, 5258059200642278562L, 2716118816014328328L, "defRef");
    }
  }
}
