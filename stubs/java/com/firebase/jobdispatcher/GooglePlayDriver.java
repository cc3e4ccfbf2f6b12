// Stand-in for firebase-jobdispatcher's GooglePlayDriver (com.firebase:firebase-jobdispatcher,
// archived and not served here; Google Play's scheduler is not reachable): hands each job to
// Android's AlarmManager, whose PendingIntent starts the job's JobService when its window opens
// (a recurring job is armed again each period, its window's end). The scheduled tags and their
// services are kept in SharedPreferences, so cancel(tag) and cancelAll reach the right alarms.
package com.firebase.jobdispatcher;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;

import java.util.ArrayList;

public class GooglePlayDriver {

    static final String ACTION_EXECUTE = "com.firebase.jobdispatcher.ACTION_EXECUTE";
    static final String EXTRA_TAG = "com.firebase.jobdispatcher.TAG";
    static final String EXTRA_JOB_EXTRAS = "com.firebase.jobdispatcher.EXTRAS";
    private static final String EXTRA_RECURRING = "com.firebase.jobdispatcher.RECURRING";
    private static final String EXTRA_PERIOD = "com.firebase.jobdispatcher.PERIOD";
    private static final String EXTRA_INITIAL_BACKOFF = "com.firebase.jobdispatcher.INITIAL_BACKOFF";
    private static final String EXTRA_MAXIMUM_BACKOFF = "com.firebase.jobdispatcher.MAXIMUM_BACKOFF";
    private static final String EXTRA_ATTEMPT = "com.firebase.jobdispatcher.ATTEMPT";
    private static final String PREFS_NAME = "com.firebase.jobdispatcher.scheduled";

    final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext();
    }

    void schedule(Job job) {
        if (!job.replaceCurrent && prefs().contains(job.tag)) {
            return;
        }
        cancel(job.tag);
        Intent intent = jobIntent(job.tag, new ComponentName(context, job.service))
                .putExtra(EXTRA_JOB_EXTRAS, job.extras)
                .putExtra(EXTRA_RECURRING, job.recurring)
                .putExtra(EXTRA_PERIOD, Math.max(1, job.trigger.windowEnd))
                .putExtra(EXTRA_INITIAL_BACKOFF, job.retryStrategy.initialBackoff)
                .putExtra(EXTRA_MAXIMUM_BACKOFF, job.retryStrategy.maximumBackoff);
        arm(intent, job.trigger.windowStart);
    }

    void cancel(String tag) {
        String service = prefs().getString(tag, null);
        if (service == null) {
            return;
        }
        PendingIntent pending = PendingIntent.getService(context, 0,
                jobIntent(tag, new ComponentName(context.getPackageName(), service)),
                PendingIntent.FLAG_NO_CREATE | immutable());
        if (pending != null) {
            alarmManager().cancel(pending);
            pending.cancel();
        }
        prefs().edit().remove(tag).apply();
    }

    void cancelAll() {
        for (String tag : new ArrayList<>(prefs().getAll().keySet())) {
            cancel(tag);
        }
    }

    /**
     * Called by the JobService as the job starts: a recurring job is armed for its next period,
     * a one-off job is forgotten. False when the job was cancelled in the meantime.
     */
    boolean onJobStarted(Intent intent) {
        String tag = intent.getStringExtra(EXTRA_TAG);
        if (tag == null || !prefs().contains(tag)) {
            return false;
        }
        if (intent.getBooleanExtra(EXTRA_RECURRING, false)) {
            arm(new Intent(intent).putExtra(EXTRA_ATTEMPT, 0), intent.getIntExtra(EXTRA_PERIOD, 1));
        } else {
            prefs().edit().remove(tag).apply();
        }
        return true;
    }

    /** Arms the job again after its retry strategy's wait, doubled for each earlier attempt. */
    void retry(Intent intent) {
        int attempt = intent.getIntExtra(EXTRA_ATTEMPT, 0);
        long wait = (long) intent.getIntExtra(EXTRA_INITIAL_BACKOFF, 30) << Math.min(attempt, 20);
        arm(new Intent(intent).putExtra(EXTRA_ATTEMPT, attempt + 1),
                Math.min(wait, intent.getIntExtra(EXTRA_MAXIMUM_BACKOFF, 3600)));
    }

    private void arm(Intent intent, long delaySeconds) {
        PendingIntent pending = PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | immutable());
        long triggerAt = SystemClock.elapsedRealtime() + delaySeconds * 1000L;
        AlarmManager alarmManager = alarmManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAt, pending);
        } else {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAt, pending);
        }
        prefs().edit()
                .putString(intent.getStringExtra(EXTRA_TAG), intent.getComponent().getClassName())
                .apply();
    }

    // The tag goes into the Intent's data, so each tag has its own PendingIntent.
    private Intent jobIntent(String tag, ComponentName service) {
        return new Intent(ACTION_EXECUTE, Uri.fromParts("job", tag, null))
                .setComponent(service)
                .putExtra(EXTRA_TAG, tag);
    }

    private static int immutable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
    }

    private AlarmManager alarmManager() {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
