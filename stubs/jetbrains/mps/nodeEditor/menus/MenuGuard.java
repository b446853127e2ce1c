// Stand-in for the host workbench: keeps menus that include each other from expanding themselves again for the same
// place.
package jetbrains.mps.nodeEditor.menus;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class MenuGuard {
  /** A menu the host makes itself (e.g. a concept's implicit default menu), known by a key rather than its class. */
  public interface Keyed {
    Object getKey();
  }

  private final Set<Object> myInProgress = new HashSet<>();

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
}
