/*
 * An abstract base for view, drag, key and action-mode callbacks, with default no-op or false
 * implementations beside abstract members, which also hosts unrelated static helpers. The
 * class-loader path runs getClassLoader, then findContextClassLoader, then
 * findOrCreateLoaderThread, each synchronized on the class. The results are cached in the two
 * volatile statics, so the parked loader thread is found or started once per process. Other
 * helpers binary-search a segmented byte string's directory, build and step integer ranges, apply
 * DI modules under a shared lock, format durations and log task events, and pick Russian noun
 * forms for a count.
 */
package app.loader;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import actionmode.ActionSession;

import rentato.ru.residentcabinetandroid.common.NumericSuffixTypeEnum;

import appbar.ActionCallback;

import common.ViewEventListener;

import definitions.ModuleDefinition;

import di.DiScope;

import functions.UnaryFunction;

import geometry.ShapeOutline;

import holders.VariantHolder;

import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import okio.SegmentedByteString;

import payment.PaymentDetailDialog;

import ranges.IntInterval;
import ranges.SteppedInterval;

import tasks.ScheduledTask;
import tasks.TaskGroup;
import tasks.TaskScheduler;

public abstract class DynamiteLoaderBase implements ViewEventListener {

    /**
     * Cached by getClassLoader once a non-null loader has been found.
     */
    public static volatile ClassLoader classLoader;

    /**
     * Cached by findContextClassLoader; its context class loader is what getClassLoader returns.
     */
    public static volatile Thread loaderThread;

    public static final VariantHolder zeroHolder;

    public static final VariantHolder oneHolder;

    @Override
    public void onViewEvent(View view) {}

    @Override
    public void onEventFinished() {}

    public boolean canDrag() {
        return false;
    }

    public void onDismiss() {}

    public void onRestore() {}

    public abstract void onStart();

    public abstract int clampViewPositionHorizontal(View child, int left);

    public abstract int clampViewPositionVertical(View child, int top);

    public abstract int getCount();

    public int getViewHorizontalDragRange(View child) {
        return 0;
    }

    public int getViewVerticalDragRange() {
        return 0;
    }

    public boolean isCaptureEnabled() {
        return false;
    }

    public abstract boolean isPending();

    public boolean isScrollEnabled() {
        return false;
    }

    public abstract boolean onKeyDown(int keyCode, KeyEvent event);

    public boolean onKeyEvent(KeyEvent event) {
        return false;
    }

    public void onViewCaptured(View capturedChild, int activePointerId) {}

    public abstract void onViewPositionChanged(View changedView, int left, int top);

    public abstract void setChecked(boolean checked);

    public abstract void setDragEnabled(boolean enabled);

    public abstract void setScrollable(boolean scrollable);

    public abstract void setState(int state);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setTitle(String title);

    public abstract void setVisible(boolean visible);

    public abstract boolean tryCaptureView(View child, int activePointerId);

    public abstract void onFling(View view, float velocityX, float velocityY);

    public abstract void onScroll(float first, float second, ShapeOutline outline);

    public abstract Context getContext();

    public ActionSession getActionModeCallback(ActionCallback callback) {
        return null;
    }

    /**
     * Binary search over the first segments.length directory entries for pos + 1. With a directory
     * of [3, 7, 10], pos 3 searches 4: middle 1 holds 7, so right becomes 0; middle 0 holds 3, so
     * left becomes 1, and the result is 1. pos 2 searches 3 and hits index 0 exactly.
     */
    public static final int findSegmentIndex(SegmentedByteString byteString, int pos) {
        int secondCandidate = pos + 1;
        int number = byteString.segments.length;

        int left = 0;
        int right = number - 1;

        while (left <= right) {
            int middle = (left + right) >>> 1;
            int number2 = byteString.directory[middle];

            if (number2 < secondCandidate) {
                left = middle + 1;
            } else if (number2 > secondCandidate) {
                right = middle - 1;
            } else {
                return middle;
            }
        }

        // No exact match: the insertion point is the index of the segment holding the position
        return left;
    }

    /**
     * Only the sign of range.step is read, so a descending range keeps descending. For example, 10
     * down to 1 with step 3 yields a step of -3.
     */
    public static final SteppedInterval stepProgression(IntInterval range, int step) {
        int positive = step > 0 ? 1 : 0;
        if (positive == 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + '.');
        }

        int signedStep = range.step > 0 ? step : -step;    // the step's sign follows the range's direction

        return new SteppedInterval(range.first, range.last, signedStep);
    }

    /**
     * On API 29 and later the call is made directly. On older versions it is attempted once, and a
     * NoSuchMethodError clears layoutSuppressSupported so later calls skip it silently.
     */
    public static void setLayoutSuppressed(ViewGroup viewGroup, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            viewGroup.suppressLayout(suppress);
        } else if (layoutSuppressSupported) {
            try {
                viewGroup.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                layoutSuppressSupported = false;
            }
        }
    }

    /**
     * Shared by all callers and only ever flipped from true to false.
     */
    public static boolean layoutSuppressSupported = true;

    /**
     * Holds PaymentDetailDialog.lock so modules are applied to the DI scope without racing other
     * load or override calls; calling before the scope exists throws IllegalStateException.
     */
    public static final void loadModules(List list) {
        synchronized (PaymentDetailDialog.lock) {
            DiScope scope = PaymentDetailDialog.scope;
            if (scope == null) {
                throw new IllegalStateException("KoinApplication has not been started".toString());
            }

            scope.applyModules(list);
        }
    }

    // Range from start up to, but not including, endExclusive
    public static final IntInterval createIntRange(int start, int endExclusive) {
        // Integer.MIN_VALUE is special-cased because endExclusive - 1 would overflow to
        // Integer.MAX_VALUE. Otherwise (2, 5) becomes 2..4, and (5, 5) becomes 5..4, which holds
        // no values.
        if (endExclusive <= Integer.MIN_VALUE) {
            return IntInterval.EMPTY;
        }

        return new IntInterval(start, endExclusive - 1);
    }

    /**
     * A null result is not cached, so later calls retry the lookup.
     */
    public static synchronized ClassLoader getClassLoader() {
        if (classLoader == null) {
            classLoader = findContextClassLoader();
        }

        return classLoader;
    }

    /**
     * A SecurityException while reading the loader is logged and turned into null. A freshly
     * created loader thread has its context class loader set to null, so this returns null for it
     * until one is set elsewhere.
     */
    public static synchronized ClassLoader findContextClassLoader() {
        if (loaderThread == null) {
            loaderThread = findOrCreateLoaderThread();
            if (loaderThread == null) {
                return null;
            }
        }

        // Locks the thread object itself; the parked thread releases that monitor while it waits,
        // so this does not block on it.
        synchronized (loaderThread) {
            try {
                return loaderThread.getContextClassLoader();
            } catch (SecurityException exception) {
                Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + exception.getMessage());
                return null;
            }
        }
    }

    public static final void logMessage(ScheduledTask task,
                                   TaskGroup queue,
                                   String string) {
        TaskScheduler scheduler = TaskScheduler.INSTANCE;
        String name = queue.name;

        // The label is left-aligned and padded to 22 characters so the task names line up, e.g.
        // "queue scheduled              : task".
        String string2 = String.format("%-22s", Arrays.copyOf(new Object[]{string}, 1));

        scheduler.getLogger().fine(name + ' ' + string2 + ": " + task.name);
    }

    /**
     * Returns null if the main thread's group is gone. Otherwise it searches the main group's
     * subgroups for "dynamiteLoader", creating that group if absent, then that group's threads for
     * "GmsDynamite", creating, starting and returning a new LoaderThread if none exists. Locking
     * on Void.class serializes this search across every caller in the process.
     */
    public static synchronized Thread findOrCreateLoaderThread() {
        ThreadGroup threadGroup2;

        ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
        if (threadGroup == null) {
            return null;
        } else {
            ThreadGroup foundThreadGroup = null;
            Thread thread;
            Thread foundThread = null;
            synchronized (Void.class) {
                label61:
                {
                    try {
                        int groupsCount = threadGroup.activeGroupCount();
                        ThreadGroup[] threadGroups = new ThreadGroup[groupsCount];
                        threadGroup.enumerate(threadGroups);

                        for (int i = 0; i < groupsCount; i++) {
                            if ("dynamiteLoader".equals(threadGroups[i].getName())) {
                                foundThreadGroup = threadGroups[i];
                                break;
                            }
                        }

                        threadGroup2 = foundThreadGroup == null ? new ThreadGroup(threadGroup, "dynamiteLoader") : foundThreadGroup;
                        int activeCount = threadGroup2.activeCount();
                        Thread[] threads = new Thread[activeCount];
                        threadGroup2.enumerate(threads);

                        for (int i = 0; i < activeCount; i++) {
                            if ("GmsDynamite".equals(threads[i].getName())) {
                                foundThread = threads[i];
                                break;
                            }
                        }

                        if (foundThread != null) {
                            // An existing thread is reused as-is, skipping creation and start.
                            break label61;
                        }

                        thread = new LoaderThread(threadGroup2);
                    } catch (SecurityException exception) {
                        Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + exception.getMessage());

                        // When enumeration is refused, whatever was found so far is returned,
                        // which is null if no thread was found.
                        break label61;
                    }

                    try {
                        // The new thread's context class loader is cleared before start; a
                        // SecurityException here is logged, but the thread is still cached and
                        // returned.
                        thread.setContextClassLoader(null);
                        thread.start();
                    } catch (SecurityException exception2) {
                        Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + exception2.getMessage());
                    }
                    foundThread = thread;
                }
                thread = foundThread;
            }
            return thread;
        }
    }

    static {
        zeroHolder = new VariantHolder(0);
        oneHolder = new VariantHolder(1);
    }

    /**
     * Saturates the value into the range from -4611686018427387903 to 4611686018427387903; for
     * example 4611686018427387904 comes back as 4611686018427387903.
     */
    public static final long clampDuration(long value) {
        if (value < -4611686018427387903L) {
            return -4611686018427387903L;
        }
        if (value > 4611686018427387903L) {
            return 4611686018427387903L;
        }
        return value;
    }

    /**
     * Picks seconds, milliseconds or microseconds by magnitude and rounds half away from zero. The
     * cut-offs sit at 999,500 and 999,500,000 so a value that would round up to 1000 moves to the
     * next unit: 999,499 ns gives "999 µs", 1,499,999 ns gives (1,499,999 + 500,000) / 1,000,000 =
     * 1 → " 1 ms", and -1,500,000 ns gives "-2 ms".
     */
    public static final String formatDuration(long nanos) {
        String str;
        long value;
        if (nanos <= -999500000) {
            value = (nanos - 500000000) / 1000000000;
            str = " s ";
        } else if (nanos <= -999500) {
            value = (nanos - 500000) / 1000000;
            str = " ms";
        } else if (nanos <= 0) {
            value = (nanos - 500) / 1000;
            str = " \u00b5s";
        } else if (nanos < 999500) {
            value = (nanos + 500) / 1000;
            str = " \u00b5s";
        } else if (nanos < 999500000) {
            value = (nanos + 500000) / 1000000;
            str = " ms";
        } else {
            value = (nanos + 500000000) / 1000000000;
            str = " s ";
        }

        // Right-aligns the number and unit in at least six characters so columns line up.
        String string = String.format("%6s", Arrays.copyOf(new Object[]{value + str}, 1));
        return string;
    }

    /**
     * Applies Russian plural agreement to the count. A tens digit of 1 (11 to 19, 111 and so on)
     * takes the many form, otherwise a last digit of 1 takes the singular, 2 to 4 take the few
     * form, and the rest take many. For example, 21 gives singular, 12 and 5 give many, and 23
     * gives few. Negative counts skip the teen check, so -11 gives the singular.
     */
    public static String getNounForm(int i, NumericSuffixTypeEnum numericSuffixTypeEnum) {
        String manyForm;
        String fewForm;
        String singularForm;

        switch (numericSuffixTypeEnum) {
            case PAYMENT:
                singularForm = "платеж";
                fewForm = "платежа";
                manyForm = "платежей";
                break;
            case ADDRESS:
                singularForm = "адрес";
                fewForm = "адреса";
                manyForm = "адресов";
                break;
            case FILE:
                singularForm = "файл";
                fewForm = "файла";
                manyForm = "файлов";
                break;
            case SECOND:
                singularForm = "секунду";
                fewForm = "секунды";
                manyForm = "секунд";
                break;
            case RECEIPT:
                singularForm = "квитанция";
                fewForm = "квитанции";
                manyForm = "квитанций";
                break;
            default:
                // Enum values without their own case get empty strings for every form.
                manyForm = "";
                singularForm = manyForm;
                fewForm = singularForm;
                break;
        }

        char[] charArray = String.valueOf(i).toCharArray();

        if (i >= 10 && charArray[charArray.length - 2] == '1') {
            return manyForm;
        }

        byte empty = charArray.length == 0 ? (byte) 1 : 0;
        if (empty != 0) {
            throw new NoSuchElementException("Array is empty.");
        }

        char c = charArray[charArray.length - 1];
        if (c == '1') {
            return singularForm;
        }

        if ((c == '2' || c == '3' ? (byte) 1 : 0) != 0 || c == '4') {
            return fewForm;
        }

        return manyForm;
    }

    /**
     * Same locking and not-started check as loadModules, but goes through addModules with a true
     * flag.
     */
    public static final void overrideModules(List list) {
        synchronized (PaymentDetailDialog.lock) {
            DiScope scope = PaymentDetailDialog.scope;
            if (scope != null) {
                scope.addModules(list, true);
                return;
            }

            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
    }

    /**
     * The declaration fills a new ModuleDefinition constructed with false, which is then returned
     * to the caller.
     */
    public static ModuleDefinition buildModule(UnaryFunction moduleDeclaration) {
        ModuleDefinition module = new ModuleDefinition(false);
        moduleDeclaration.invoke(module);
        return module;
    }
}
