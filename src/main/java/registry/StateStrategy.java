/*
 * Holds four containers per instance. The two sets and the map hold their keys weakly, so an entry
 * vanishes once its key is otherwise unreachable. subscriptions is a ViewCommands instance.
 */
package registry;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import moxy.viewstate.ViewCommands;

public abstract class StateStrategy {
    public final Set activeListeners = Collections.newSetFromMap(new WeakHashMap());
    public final WeakHashMap cache = new WeakHashMap();
    public final Set listeners = Collections.newSetFromMap(new WeakHashMap());
    public final ViewCommands subscriptions = new ViewCommands();

    public StateStrategy() {
        super();
    }
}
