/*
 * Thread factory whose behaviour the constructor picks through kind, while source holds the state
 * that kind needs. For kinds 0 to 2, source is an AtomicInteger counter; for kind 3, it is the
 * default ThreadFactory. newThread switches on kind to name each thread and set it up.
 */
package job;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class JobThreadFactory implements ThreadFactory {
    // selects how newThread names and configures threads
    public final int kind;
    public final Object source;

    public JobThreadFactory() {
        kind = 1;
        source = new AtomicInteger(1);
    }

    /**
     * The argument is ignored. The counter starts at 0 and is incremented before use, so names
     * begin at AndroidJob-1.
     */
    public JobThreadFactory(Object jobThreadFactory) {
        kind = 0;
        source = new AtomicInteger();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int kind = this.kind;
        Object systemThreadFactory = this.source;
        switch (kind) {
            case 0:
                Thread thread = new Thread(runnable, "AndroidJob-" + ((AtomicInteger) systemThreadFactory).incrementAndGet());
                // A new Thread inherits its daemon status and priority from the creating thread,
                // so both are reset here: non-daemon, and priority 5, which is
                // Thread.NORM_PRIORITY.
                if (thread.isDaemon()) {
                    thread.setDaemon(false);
                }

                if (thread.getPriority() != 5) {
                    thread.setPriority(5);
                }

                return thread;

            case 1:
                // getAndIncrement reads the value before incrementing it, and the no-arg
                // constructor starts the counter at 1, so the first thread is gcm-task#1, then
                // gcm-task#2.
                int threadNumber = ((AtomicInteger) systemThreadFactory).getAndIncrement();
                StringBuilder stringBuilder = new StringBuilder(20);
                stringBuilder.append("gcm-task#").append(threadNumber);
                thread = new Thread(runnable, stringBuilder.toString());
                // Priority 4 is one below normal.
                thread.setPriority(4);
                return thread;

            case 2:
                return new Thread(runnable, String.format("firebase-installations-executor-%d", ((AtomicInteger) systemThreadFactory).getAndIncrement()));

            default:
                // Creation is delegated to the default factory and the name is then overwritten,
                // so every thread of this kind gets the same name.
                thread = ((ThreadFactory) systemThreadFactory).newThread(runnable);
                thread.setName("ScionFrontendApi");
                return thread;
        }
    }

    public JobThreadFactory(int ignored) {
        this.kind = 3;
        this.source = Executors.defaultThreadFactory();
    }
}
