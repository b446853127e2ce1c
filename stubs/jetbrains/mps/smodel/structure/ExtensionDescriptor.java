// Stand-in for the host workbench: what a plug-in module gives to the host: its extensions.
package jetbrains.mps.smodel.structure;

public interface ExtensionDescriptor {
  Iterable<? extends Extension> getExtensions();
}
