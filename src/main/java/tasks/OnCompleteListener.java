package tasks;

import androidx.emoji2.text.s_2;

/**
 * Called after a task completes, whether it succeeded or failed.
 */
public abstract interface OnCompleteListener {
   public abstract void onComplete(s_2 task);
}
