package jetbrains.mps.baseLanguage.javadoc.editor;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.action.IReferentPresentationProvider;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The presentations of references in the javadoc editors.
 */
public final class PresentationProviders {
  /**
   * A type parameter named in a doc comment is written in angle brackets, as in "@param <T>".
   */
  public static final IReferentPresentationProvider PRESENTATION_9ukojg_a0a0a = new IReferentPresentationProvider() {
    public String getPresentation(SNode referencingNode, SNode referent) {
      return "<" + SPropertyOperations.getString(referent, PROPS.name$MnvL) + ">";
    }
  };

  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
