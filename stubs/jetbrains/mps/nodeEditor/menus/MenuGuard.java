// Stand-in for the host workbench: keeps menus that include each other from expanding themselves again for the same
// place, and expands the menus that implicit menus include for their sub-concepts once per completion.
package jetbrains.mps.nodeEditor.menus;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class MenuGuard {
  /** A menu the host makes itself (e.g. a concept's implicit default menu), known by a key rather than its class. */
  public interface Keyed {
    Object getKey();
  }

  /** A look-up whose menus are expanded once per completion (an implicit menu's look-up of a sub-concept's menus). */
  public interface Once {
  }

  private final Set<Object> myInProgress = new HashSet<>();
  private final Set<Object> myDone = new HashSet<>();

  /** Declared menus are new objects at each look-up, so they are known by class. */
  private static Object key(Object menu, Object place) {
    return Arrays.asList(menu instanceof Keyed ? ((Keyed) menu).getKey() : menu.getClass(), place);
  }

  public boolean enter(Object menu, Object place) {
    return myInProgress.add(key(menu, place));
  }

  public void exit(Object menu, Object place) {
    myInProgress.remove(key(menu, place));
  }

  /** True the first time the menu is met for the place. */
  public boolean once(Object menu, Object place) {
    return myDone.add(key(menu, place));
  }
}
