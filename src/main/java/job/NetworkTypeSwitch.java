/*
 * Maps each JobRequest.NetworkType ordinal to a case number: CONNECTED 1, NOT_ROAMING 2, UNMETERED
 * 3 and METERED 4. The table is sized from values(), and any constant not listed stays 0.
 */
package job;

import com.evernote.android.job.JobRequest;

public abstract class NetworkTypeSwitch {
    public static final int[] $SwitchMap$com$evernote$android$job$JobRequest$NetworkType = new int[JobRequest.NetworkType.values().length];

    static {
        // Each entry is guarded on its own, so a constant missing at run time leaves only that
        // slot at 0.
        try {
            $SwitchMap$com$evernote$android$job$JobRequest$NetworkType[JobRequest.NetworkType.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$evernote$android$job$JobRequest$NetworkType[JobRequest.NetworkType.NOT_ROAMING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$evernote$android$job$JobRequest$NetworkType[JobRequest.NetworkType.UNMETERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$evernote$android$job$JobRequest$NetworkType[JobRequest.NetworkType.METERED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
