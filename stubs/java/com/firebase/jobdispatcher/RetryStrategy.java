// Stand-in for firebase-jobdispatcher's RetryStrategy (com.firebase:firebase-jobdispatcher,
// archived and not served here): how long to wait before running again a job that asked for it,
// doubling from the initial wait up to the maximum.
package com.firebase.jobdispatcher;

public final class RetryStrategy {

    public static final RetryStrategy DEFAULT_EXPONENTIAL = new RetryStrategy(30, 3600);

    final int initialBackoff;
    final int maximumBackoff;

    private RetryStrategy(int initialBackoff, int maximumBackoff) {
        this.initialBackoff = initialBackoff;
        this.maximumBackoff = maximumBackoff;
    }
}
