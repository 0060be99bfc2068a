package util.schedulers;

import io.reactivex.internal.schedulers.TrampolineScheduler;

public abstract class TrampolineSchedulerHolder {
  /**
   * Exposes RxJava's shared trampoline scheduler, which runs queued work on the calling thread.
   */
  public static final TrampolineScheduler DEFAULT = TrampolineScheduler.instance();
}
