package util.schedulers;

import io.reactivex.internal.schedulers.NewThreadScheduler;

public abstract class NewThreadSchedulerHolder {
  /**
   * Holds a single RxJava new-thread scheduler, created when this class initializes.
   */
  public static final NewThreadScheduler DEFAULT = new NewThreadScheduler();
}
