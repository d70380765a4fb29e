// Stand-in for the release build's RxLife scope (com.rxjava.rxlife.h_2): names the lifecycle owner
// whose destruction stops delivery of a request's result.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

/**
 * The lifecycle a request is tied to through f_2.g.
 */
public class h_2 {

    final LifecycleOwner owner;

    private h_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    /**
     * Ties results to the given owner, usually the calling activity.
     */
    public static h_2 c(LifecycleOwner owner) {
        return new h_2(owner);
    }
}
