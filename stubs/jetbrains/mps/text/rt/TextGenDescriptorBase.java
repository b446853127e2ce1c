// Stand-in for the host workbench: the base class of the text generators that a language's TextGen aspect hands out.
package jetbrains.mps.text.rt;

public abstract class TextGenDescriptorBase implements TextGenDescriptor {
}
