// Stand-in for firebase-jobdispatcher's FirebaseJobDispatcher (com.firebase:firebase-jobdispatcher,
// archived and not served here): schedules and cancels jobs through the driver, which hands them
// to Android's AlarmManager.
package com.firebase.jobdispatcher;

import android.content.Intent;

public class FirebaseJobDispatcher {

    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    public void mustSchedule(Job job) {
        Intent service = new Intent(driver.context, job.service);
        if (driver.context.getPackageManager().resolveService(service, 0) == null) {
            throw new ScheduleFailedException(
                    job.service.getName() + " is not declared as a service in the manifest");
        }
        driver.schedule(job);
    }

    public void cancel(String tag) {
        driver.cancel(tag);
    }

    public void cancelAll() {
        driver.cancelAll();
    }

    public static final class ScheduleFailedException extends RuntimeException {

        ScheduleFailedException(String message) {
            super(message);
        }
    }
}
