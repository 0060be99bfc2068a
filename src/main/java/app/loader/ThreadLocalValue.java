/*
 * Gives each thread its own initial value chosen by kind: 1 yields a Random, 0 yields the Long 0,
 * and any other kind yields a strict RFC 1123-style date formatter in the shared time zone.
 */
package app.loader;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import util.SharedConstants;

public final class ThreadLocalValue extends ThreadLocal {
    public final int kind;

    public ThreadLocalValue(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 1:
                return new Random();
            case 0:
                return 0L;
            default:
                // SimpleDateFormat is not thread-safe, hence one per thread; non-lenient parsing
                // rejects out-of-range fields.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(SharedConstants.DATE_TIME_ZONE);
                return simpleDateFormat;
        }
    }
}
