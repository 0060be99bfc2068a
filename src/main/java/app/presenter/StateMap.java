/*
 * Wraps a map of states: the int constructor starts an empty mutable HashMap for every kind, while
 * the builder constructor takes a read-only copy of the builder's states.
 */
package app.presenter;

import c.PresenterBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class StateMap {
   public final Map values;

   public StateMap(int kind) {
      if (kind != 2) {
         this.values = new HashMap();
      } else {
         this.values = new HashMap();
      }

   }

   public StateMap(PresenterBuilder builder) {
      this.values = Collections.unmodifiableMap(new HashMap((Map)builder.states));
   }
}
