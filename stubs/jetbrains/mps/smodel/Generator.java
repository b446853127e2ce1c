// Stand-in for the host workbench: a generator module of a language, by name; its template module is the
// language's generator runtime.
package jetbrains.mps.smodel;

public class Generator extends SModuleBase {
  public Generator(String name) {
    super(name);
  }
}
