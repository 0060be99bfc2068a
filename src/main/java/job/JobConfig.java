/*
 * Holds process-wide job settings in static fields: an enabled flag, a 3000 ms timeout, a clock, a
 * shared cached thread pool and a table of supported APIs. The fields are volatile, so a write
 * from one thread is seen by the others.
 */
package job;

import com.evernote.android.job.JobApi;
import com.evernote.android.job.util.Clock;

import java.util.EnumMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class JobConfig {

    public static volatile boolean enabled = false;
    public static volatile long timeoutMillis;

    public static volatile Clock logger;
    public static volatile ExecutorService executor;
    public static final EnumMap apiSupport;

    public static boolean isSupported(JobApi api) {
        // Unboxes the stored Boolean; the static block stores true for every JobApi constant, so a
        // non-null constant never yields null here.
        return (Boolean) apiSupport.get(api);
    }

    static {
        timeoutMillis = 3000L;
        logger = Clock.DEFAULT;
        // The pool's threads come from the kind-0 JobThreadFactory: non-daemon, normal priority,
        // and named AndroidJob-1, AndroidJob-2 and so on.
        executor = Executors.newCachedThreadPool(new JobThreadFactory(null));
        apiSupport = new EnumMap(JobApi.class);
        JobApi[] apis = JobApi.values();
        int length = apis.length;
        int i = 0;
        while (i < length) {
            apiSupport.put(apis[i], true);
            i++;
        }
    }
}
