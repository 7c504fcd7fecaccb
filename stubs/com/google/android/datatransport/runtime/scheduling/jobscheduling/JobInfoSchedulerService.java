// Plain stand-in for Google datatransport runtime's JobInfoSchedulerService (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobService;

public abstract class JobInfoSchedulerService extends JobService {
    public static int a;
}
