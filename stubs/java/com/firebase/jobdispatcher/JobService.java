// Stand-in for firebase-jobdispatcher's JobService (com.firebase:firebase-jobdispatcher, archived
// and not served here): a Service that the alarm armed by GooglePlayDriver starts when a job's
// window opens; it runs the job through onStartJob with the job's tag and extras, and stops once
// no job is running.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

public abstract class JobService extends Service {

    private final List<JobParameters> running = new ArrayList<>();
    private int lastStartId;

    /** Runs the job; true when work goes on and jobFinished will be called. */
    public abstract boolean onStartJob(JobParameters job);

    /** The job is stopped before it finished; true to have it run again later. */
    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (running) {
            lastStartId = startId;
        }
        if (intent == null || !GooglePlayDriver.ACTION_EXECUTE.equals(intent.getAction())
                || !new GooglePlayDriver(this).onJobStarted(intent)) {
            stopIfIdle();
            return START_NOT_STICKY;
        }
        JobParameters job = new JobParameters(intent);
        synchronized (running) {
            running.add(job);
        }
        if (!onStartJob(job)) {
            finish(job);
        }
        return START_NOT_STICKY;
    }

    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        if (needsReschedule) {
            new GooglePlayDriver(this).retry(job.intent);
        }
        finish(job);
    }

    @Override
    public void onDestroy() {
        List<JobParameters> stopped;
        synchronized (running) {
            stopped = new ArrayList<>(running);
            running.clear();
        }
        for (JobParameters job : stopped) {
            if (onStopJob(job)) {
                new GooglePlayDriver(this).retry(job.intent);
            }
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void finish(JobParameters job) {
        synchronized (running) {
            if (!running.remove(job)) {
                return;
            }
        }
        stopIfIdle();
    }

    private void stopIfIdle() {
        synchronized (running) {
            if (running.isEmpty()) {
                stopSelf(lastStartId);
            }
        }
    }
}
