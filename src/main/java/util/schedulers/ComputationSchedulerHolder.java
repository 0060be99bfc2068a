package util.schedulers;

public abstract class ComputationSchedulerHolder {
  /**
   * Holds a single RxJava computation scheduler, created when this class initializes.
   */
  public static final io.reactivex.internal.schedulers.ComputationScheduler DEFAULT = new io.reactivex.internal.schedulers.ComputationScheduler();
}
