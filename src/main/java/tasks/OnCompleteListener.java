/*
 * Callback that receives the finished Task; dispatcher mode 0 calls it without checking whether
 * the task succeeded.
 */
package tasks;

import com.google.android.gms.tasks.Task;

public abstract interface OnCompleteListener {
   public abstract void onComplete(Task task);
}
