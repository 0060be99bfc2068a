/*
 * Maps each JobApi constant's ordinal to a case number, from V_26 as 1 through V_24, V_21, V_19
 * and V_14 to GCM as 6; constants not listed keep 0, so table[api.ordinal()] can drive a switch.
 */
package job;

import com.evernote.android.job.JobApi;

public abstract class JobApiSwitch {
    public static final int[] $SwitchMap$com$evernote$android$job$JobApi = new int[JobApi.values().length];

    static {
        // Separate try blocks let a constant absent from the loaded JobApi skip its slot without
        // stopping the rest of the table.
        try {
            $SwitchMap$com$evernote$android$job$JobApi[JobApi.V_26.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$evernote$android$job$JobApi[JobApi.V_24.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$evernote$android$job$JobApi[JobApi.V_21.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$evernote$android$job$JobApi[JobApi.V_19.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$evernote$android$job$JobApi[JobApi.V_14.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$evernote$android$job$JobApi[JobApi.GCM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
