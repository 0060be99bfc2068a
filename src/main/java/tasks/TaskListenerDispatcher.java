/*
 * Hands a finished task to one listener on a given executor, with the listener kind fixed by the
 * constructor. Completion listeners fire on any outcome, failure listeners only when task.k()
 * returns false, and success listeners only when it returns true. Each path checks under the lock
 * that the listener is non-null. It then posts a DispatchRunnable tagged 10, 11 or 12, so the
 * listener runs on the executor rather than on the thread that completed the task.
 */
package tasks;

import androidx.biometric.n_2;
import androidx.emoji2.text.s_2;

import java.util.concurrent.Executor;

import taskcore.DispatchRunnable;

public final class TaskListenerDispatcher implements TaskCallback {
   // 0: completion listener, 1: failure listener, 2: success listener
   public final int mode;
   public final Object listener;
   public final Executor executor;
   /**
    * Held only for the null check of listener and released before execute is called.
    */
   public final Object lock;

   public TaskListenerDispatcher(n_2 executor, OnCompleteListener listener) {
      this.mode = 0;
      this.lock = new Object();
      this.executor = executor;
      this.listener = listener;
   }

   public final void onComplete(s_2 task) {
      // Mode 0 dispatches unconditionally once a listener is present. Modes 1 and 2 delegate to
      // helpers that skip tasks whose k() result does not match.
      switch(this.mode) {
         case 0:
            synchronized(this.lock) {
               if ((OnCompleteListener)this.listener == null) {
                  return;
               }
            }

            this.executor.execute(new DispatchRunnable(this, task, 10));
            return;
         case 1:
            this.dispatchFailure(task);
            break;
         case 2:
            this.dispatchSuccess(task);
      }

      return;
   }

   public TaskListenerDispatcher(Executor executor, OnFailureListener listener) {
      this.mode = 1;
      this.lock = new Object();
      this.executor = executor;
      this.listener = listener;
   }

   public TaskListenerDispatcher(Executor executor, OnSuccessListener listener) {
      this.mode = 2;
      this.lock = new Object();
      this.executor = executor;
      this.listener = listener;
   }

   private final void dispatchFailure(s_2 task) {
      if (!task.k()) {
         synchronized(this.lock) {
            if ((OnFailureListener)this.listener == null) {
               return;
            }
         }

         this.executor.execute(new DispatchRunnable(this, task, 11));
         return;
      }
   }

   private final void dispatchSuccess(s_2 task) {
      if (task.k()) {
         synchronized(this.lock) {
            if ((OnSuccessListener)this.listener == null) {
               return;
            }
         }

         this.executor.execute(new DispatchRunnable(this, task, 12));
         return;
      }
   }
}
