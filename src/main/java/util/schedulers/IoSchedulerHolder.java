package util.schedulers;

public abstract class IoSchedulerHolder {
  /**
   * Holds a single RxJava IO scheduler, created when this class initializes.
   */
  public static final io.reactivex.internal.schedulers.IoScheduler DEFAULT = new io.reactivex.internal.schedulers.IoScheduler();
}
