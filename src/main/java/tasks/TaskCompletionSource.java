/*
 * Completes the wrapped task once. setResult and setException each mark it done and store their
 * value under the task's lock; any later call of either returns without effect. Queued listeners
 * are flushed only after the lock is released.
 */
package tasks;

import androidx.emoji2.text.s_2;

import taskcore.ListenerQueue;

public final class TaskCompletionSource {
   public final s_2 task = new s_2();

   public final void setResult(Object result) {
      s_2 task = this.task;
      synchronized(task.b) {
         if (task.a) {
            return;
         }

         task.a = true;
         task.d = result;
      }

      ((ListenerQueue)task.c).flush(task);
   }

   public final void setException(Exception exception) {
      s_2 task = this.task;
      synchronized(task.b) {
         if (task.a) {
            return;
         }

         task.a = true;
         task.e = exception;
      }

      ((ListenerQueue)task.c).flush(task);
   }
}
