/*
 * A thread whose body depends on the constructor used. The thread-group constructor makes the
 * "GmsDynamite" thread, which DynamiteLoaderBase finds or starts: it drops to the lowest priority
 * and waits forever. The two-argument constructor runs the given Runnable. The no-argument
 * constructor makes a daemon "Okio Watchdog" that keeps firing expired timeouts until the queue
 * reports idle.
 */
package app.loader;

import android.os.Process;

import timeouts.TimeoutNode;

import watchdog.TimeoutQueue;

public final class LoaderThread extends Thread {
    public final int mode;

    public LoaderThread(Runnable runnable, String str) {
        super(runnable, str);
        this.mode = 1;
    }

    public LoaderThread(ThreadGroup threadGroup) {
        super(threadGroup, "GmsDynamite");
        this.mode = 0;
    }

    public LoaderThread() {
        super("Okio Watchdog");
        this.mode = 2;
        setDaemon(true);
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // 19 is Android's lowest thread priority, so the parked thread never competes for
                // CPU.
                Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        while (true) {
                            // Nothing is expected to notify this thread; only an interrupt ends
                            // the loop and lets the thread exit.
                            wait();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
                return;
            case 2:
                runPendingTasks();
                return;
            default:
                super.run();
                return;
        }
    }

    // Fires expired timeouts until the queue hands back its head, which means it is idle.
    private static void runPendingTasks() {
        while (true) {
            try {
                while (true) {
                    TimeoutNode next;
                    synchronized (TimeoutNode.class) {
                        // The wait for the next timeout happens under the TimeoutNode.class lock.
                        // A null result means nothing expired yet and the loop retries.
                        next = TimeoutQueue.awaitTimeout();
                        if (next == TimeoutNode.head) {
                            // Clearing head before returning lets a new watchdog be started later.
                            TimeoutNode.head = null;
                            return;
                        }
                    }
                    if (next == null) {
                        continue;
                    }
                    // timedOut runs outside the lock so a slow callback does not block other
                    // timeout bookkeeping.
                    next.timedOut();
                }
            } catch (InterruptedException unused) {
            }
        }
    }
}
