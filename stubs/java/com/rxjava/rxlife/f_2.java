// Stand-in for the release build's RxLife observable (com.rxjava.rxlife.f_2): runs a request off
// the main thread and posts its outcome to the main looper unless the owner is destroyed.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import e.a.a.g.a;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A piece of work, made by h.f.i.r.b, whose value is delivered to an observer on the main thread.
 */
public class f_2<T> {

    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "rxhttp");
        thread.setDaemon(true);
        return thread;
    });

    private final Callable<T> work;
    private LifecycleOwner owner;

    public f_2(Callable<T> work) {
        this.work = work;
    }

    /**
     * Ties delivery to the scope's owner: nothing is delivered once it is destroyed.
     */
    public f_2<T> g(h_2 scope) {
        owner = scope.owner;
        return this;
    }

    /**
     * Runs the work on a background thread, then calls the observer on the main thread.
     */
    public void a(a<T> observer) {
        WORKERS.execute(() -> {
            try {
                T value = work.call();
                post(() -> {
                    observer.e(value);
                    observer.a();
                });
            } catch (Exception e) {
                post(() -> observer.onError(e));
            }
        });
    }

    private void post(Runnable delivery) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // The work still runs to its end and only delivery is dropped, whereas RxLife disposes
            // the subscription when the owner's lifecycle ends.
            if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            delivery.run();
        });
    }
}
