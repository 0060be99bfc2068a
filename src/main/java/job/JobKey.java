/*
 * Wraps a JobRequest so it can key hash collections: equality defers to the request's equals, and
 * the hash is the request's job id.
 */
package job;

import com.evernote.android.job.JobRequest;

public final class JobKey {
    public final JobRequest request;

    /**
     * request must be non-null, because equals and hashCode dereference it.
     */
    public JobKey(JobRequest request) {
        this.request = request;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && JobKey.class == o.getClass()) {
            JobKey jobKey = (JobKey)o;
            return this.request.equals(jobKey.request);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.request.getJobId();
    }
}
