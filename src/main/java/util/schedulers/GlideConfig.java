package util.schedulers;

import threading.SchedulerConfig;

import reactive.Scheduler;

import tasks.SchedulerTask;

import com.bumptech.glide.e_2;

/**
 * Holds the scheduler created during class initialization.
 */
public abstract class GlideConfig {

    public static final Scheduler engine;

    static {
        e_2.c(new SchedulerTask(5));
        e_2.c(new SchedulerTask(2));
        // Only this third call's result is kept; the other results are discarded, and the calls
        // run in this order.
        engine = e_2.c(new SchedulerTask(3));
        // reading the field forces initialization of its class
        int configValue = SchedulerConfig.value;
        e_2.c(new SchedulerTask(4));
    }
}
