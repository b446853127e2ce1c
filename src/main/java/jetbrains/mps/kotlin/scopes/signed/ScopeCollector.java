/*
 * Gathers the signature scopes that providers declare while the hierarchy is walked, and carries
 * the filter those providers should apply. declareScope skips null and empty scopes.
 * declareCollectedScope turns a collecting callback into a ListSignatureScope that reruns the
 * callback on every query. asScope merges the gathered list through HidingBySignatureScope.
 */
package jetbrains.mps.kotlin.scopes.signed;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.kotlin.api.members.SignatureCollector;
import jetbrains.mps.kotlin.scopes.SignatureFilter;
import jetbrains.mps.references.Reference;

public class ScopeCollector {
  private SignatureFilter myFilter;
  private List<SignatureScope> myScopes;

  public SignatureFilter getFilter() {
    return myFilter;
  }

  private void _setFilter(SignatureFilter value) {
    myFilter = value;
  }

  private SignatureFilter setFilter(SignatureFilter value) {
    _setFilter(value);
    return value;
  }

  /**
   * Exposes the filter field as a get/set reference that goes through the private setter.
   */
  private Reference<SignatureFilter> refToFilter() {
    return new Reference<SignatureFilter>() {
      public SignatureFilter get() {
        return ScopeCollector.this.getFilter();
      }

      public void set(SignatureFilter value) {
        ScopeCollector.this._setFilter(value);
      }

    };
  }

  public List<SignatureScope> getScopes() {
    return myScopes;
  }

  private void _setScopes(List<SignatureScope> value) {
    myScopes = value;
  }

  private List<SignatureScope> setScopes(List<SignatureScope> value) {
    _setScopes(value);
    return value;
  }

  private Reference<List<SignatureScope>> refToScopes() {
    return new Reference<List<SignatureScope>>() {
      public List<SignatureScope> get() {
        return ScopeCollector.this.getScopes();
      }

      public void set(List<SignatureScope> value) {
        ScopeCollector.this._setScopes(value);
      }

    };
  }

  public ScopeCollector(SignatureFilter filter) {
    setFilter(filter);
    // Starts with an empty mutable list; getScopes returns this same list, not a copy.
    setScopes(ListSequence.fromList(new ArrayList<SignatureScope>()));
  }

  public void declareScope(SignatureScope scope) {
    // Empty scopes are skipped because they contribute nothing.
    if (null != scope && !((scope instanceof EmptySignatureScope))) {
      ListSequence.fromList(getScopes()).addElement(scope);
    }
  }

  public void declareCollectedScope(final _FunctionTypes._void_P1_E0<? super SignatureCollector> collectCallback) {
    declareScope(new ListSignatureScope(() -> {
        // The filter is read each time the scope is queried, so a filter replaced after
        // declaration still applies.
        FilterSignatureCollector collector = new FilterSignatureCollector(getFilter());
        collectCallback.invoke(collector);
        return collector.getCollected();
    }));
  }

  public SignatureScope asScope() {
    // Built from the live list, so the result reflects the scopes declared up to this call.
    return HidingBySignatureScope.of(getScopes());
  }
}
