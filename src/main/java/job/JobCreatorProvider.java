/*
 * Contract for turning a tag into a Job, or into null so the next provider can try.
 */
package job;

import com.evernote.android.job.Job;

public interface JobCreatorProvider {
    Job create(String str);
}
