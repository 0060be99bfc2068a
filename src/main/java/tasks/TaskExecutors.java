/*
 * Two static executors, created once when the class loads and shared by every caller that reads
 * them.
 */
package tasks;

import androidx.biometric.n_2;

import util.WorkExecutor;

public abstract class TaskExecutors {
   public static final n_2 mainExecutor = new n_2(4);
   public static final WorkExecutor backgroundExecutor = new WorkExecutor(3);
}
