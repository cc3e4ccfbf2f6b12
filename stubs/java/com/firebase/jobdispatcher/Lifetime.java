// Stand-in for firebase-jobdispatcher's Lifetime (com.firebase:firebase-jobdispatcher, archived and
// not served here). The job is kept until it runs or is cancelled; its alarm lasts until the
// device restarts.
package com.firebase.jobdispatcher;

public final class Lifetime {

    public static final int FOREVER = 2;

    private Lifetime() {
    }
}
