package util.schedulers;

import threading.NewThreadScheduler;

public abstract class NewThreadSchedulerHolder {
  /**
   * One instance is created at class initialization and reused by every caller.
   */
  public static final NewThreadScheduler DEFAULT = new NewThreadScheduler();
}
