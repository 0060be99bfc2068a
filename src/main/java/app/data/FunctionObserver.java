/*
 * Adapts a Kotlin one-argument function into a LiveData Observer that passes each changed value to
 * the function and drops its result. Equality and hashing follow the wrapped function, so two
 * wrappers around one function compare equal.
 */
package app.data;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   public FunctionObserver(Function1 function) {
      this.function = function;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      // Accepts any Observer that is also a FunctionAdapter, not only instances of this class.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         same = java.util.Objects.equals(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final Function1 getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
