package jetbrains.mps.lang.feedback.problem.scopes.main;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.impl.query.QueryKey;
import jetbrains.mps.generator.impl.query.QueryKeyImpl;
import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.impl.query.SourceNodeQuery;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

@Generated
public class QueriesGenerated extends QueryProviderBase {
  public QueriesGenerated() {
    super(1);
    int i = 0;
    snqMethods.put("7614984822540695371", new SNQ(i++)); // 0
  }
  public static SNode sourceNodeQuery_2_0(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.ref);
  }
  @NotNull
  @Override
  public SourceNodeQuery getSourceNodeQuery(@NotNull QueryKey identity) {
    if (identity == null) {
      reportNull(0);
    }
    String id = (((QueryKeyImpl) identity).getQueryNodeId()).toString();
    if (snqMethods.containsKey(id)) {
      SourceNodeQuery q = snqMethods.get(id);
      if (q == null) {
        reportNull(2);
      }
      return q;
    }
    SourceNodeQuery sourceNodeQuery = super.getSourceNodeQuery(identity);
    if (sourceNodeQuery == null) {
      reportNull(1);
    }
    return sourceNodeQuery;
  }
  private static void reportNull(int index) {
    String[] messages = new String[]{
      "@NotNull method %s.%s must not return null",
      "Argument for @NotNull parameter '%s' of %s.%s must not be null"
    };
    Object[][] parameters = new Object[][]{
      new Object[]{"jetbrains/mps/lang/feedback/problem/scopes/main/QueriesGenerated", "getSourceNodeQuery"},
      new Object[]{"identity", "jetbrains/mps/lang/feedback/problem/scopes/main/QueriesGenerated", "getSourceNodeQuery"}
    };
    // indices 1 and 2 report a null return value, any other a null argument
    int kind = (index == 1 || index == 2) ? 0 : 1;
    String message = String.format(messages[kind], parameters[kind]);
    RuntimeException toThrow;
    switch (index) {
      case 1:
      case 2:
        toThrow = new IllegalStateException(message);
        break;
      default:
        toThrow = new IllegalArgumentException(message);
    }
    throw toThrow;
  }
  private final Map<String, SourceNodeQuery> snqMethods = new HashMap<String, SourceNodeQuery>();
  private static class SNQ implements SourceNodeQuery {
    private final int methodKey;
    public SNQ(int methodKey) {
      this.methodKey = methodKey;
    }
    @Override
    @Nullable
    public SNode evaluate(@NotNull SourceSubstituteMacroNodeContext ctx) throws GenerationFailureException {
      if (ctx == null) {
        reportNull(0);
      }
      switch (methodKey) {
        case 0:
          return sourceNodeQuery_2_0(ctx);
      }
      throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", ctx.getTemplateReference(), methodKey));
    }
    private static void reportNull(int index) {
      String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "ctx", "jetbrains/mps/lang/feedback/problem/scopes/main/QueriesGenerated$SNQ", "evaluate");
      throw new IllegalArgumentException(message);
    }
  }
  private static final class LINKS {
    /*package*/ static final SReferenceLink ref = MetaAdapterFactory.getReferenceLink(-77631045380387416L, -8143212640008400869L, 1592627013225787355L, 1592627013225788494L, "ref");
  }
}
