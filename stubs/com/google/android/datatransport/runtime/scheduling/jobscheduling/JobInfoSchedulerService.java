// Stand-in for datatransport's JobInfoSchedulerService (the JobService that runs its uploads). Here a job finishes at
// once: there is no backend to upload to. a is the static field its merged lambda reads.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static final String a = "JobInfoSchedulerService";

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
