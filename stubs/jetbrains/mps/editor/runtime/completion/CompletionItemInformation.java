// Stand-in for the host workbench: what completion shows of an item: its parameter, output concept and texts.
package jetbrains.mps.editor.runtime.completion;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class CompletionItemInformation {
  private final Object myParameterObject;
  private final SAbstractConcept myOutputConcept;
  private final String myMatchingText;
  private final String myDescriptionText;

  public CompletionItemInformation(Object parameterObject, SAbstractConcept outputConcept, String matchingText, String descriptionText) {
    myParameterObject = parameterObject;
    myOutputConcept = outputConcept;
    myMatchingText = matchingText;
    myDescriptionText = descriptionText;
  }

  public Object getParameterObject() {
    return myParameterObject;
  }

  public SAbstractConcept getOutputConcept() {
    return myOutputConcept;
  }

  public String getMatchingText() {
    return myMatchingText;
  }

  public String getDescriptionText() {
    return myDescriptionText;
  }
}
