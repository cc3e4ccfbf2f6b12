// Stand-in for firebase-jobdispatcher's JobParameters (com.firebase:firebase-jobdispatcher,
// archived and not served here): the tag and extras of the job a JobService runs.
package com.firebase.jobdispatcher;

import android.content.Intent;
import android.os.Bundle;

public class JobParameters {

    final Intent intent;

    JobParameters(Intent intent) {
        this.intent = intent;
    }

    public String getTag() {
        return intent.getStringExtra(GooglePlayDriver.EXTRA_TAG);
    }

    public Bundle getExtras() {
        return intent.getBundleExtra(GooglePlayDriver.EXTRA_JOB_EXTRAS);
    }
}
