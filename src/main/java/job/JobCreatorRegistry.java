/*
 * Resolves a job tag to a Job by asking the registered providers in list order until one returns
 * non-null.
 */
package job;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import com.evernote.android.job.Job;
import com.evernote.android.job.util.JobCat;

public final class JobCreatorRegistry {
    public static final JobCat logger = new JobCat("JobCreatorHolder", true);

    public final CopyOnWriteArrayList creators = new CopyOnWriteArrayList();


    public final Job createJob(String tag) {
        Job job = null;
        Boolean based = false;
        // The copy-on-write list iterates over a snapshot, so a provider added during the loop is
        // not seen and causes no error.
        Iterator iterator = creators.iterator();

        while (iterator.hasNext()) {
            JobCreatorProvider creator = (JobCreatorProvider) iterator.next();
            based = true;
            job = creator.create(tag);
            if (job != null) {
                break;
            }
        }

        // The flag is set only inside the loop, so this logs only for an empty list; a non-empty
        // list where every provider returns null gives null silently.
        if (!based) {
            logger.e("no JobCreator added");
        }

        return job;
    }


}
