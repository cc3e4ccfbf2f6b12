// Stand-in for firebase-jobdispatcher's Constraint (com.firebase:firebase-jobdispatcher, archived
// and not served here). The alarm a job is handed to cannot wait for a constraint, so the job runs
// when its window opens.
package com.firebase.jobdispatcher;

public final class Constraint {

    public static final int ON_ANY_NETWORK = 2;

    private Constraint() {
    }
}
