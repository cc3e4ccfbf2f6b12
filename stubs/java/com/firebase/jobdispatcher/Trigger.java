// Stand-in for firebase-jobdispatcher's Trigger (com.firebase:firebase-jobdispatcher, archived and
// not served here): makes a job's execution window.
package com.firebase.jobdispatcher;

public final class Trigger {

    private Trigger() {
    }

    public static JobTrigger executionWindow(int windowStart, int windowEnd) {
        if (windowStart < 0 || windowEnd < windowStart) {
            throw new IllegalArgumentException(
                    "Invalid execution window " + windowStart + ".." + windowEnd);
        }
        return new JobTrigger(windowStart, windowEnd);
    }
}
