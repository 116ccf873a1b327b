package net.duohuo.core.thread;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Work run by ThreadWorker: doInBackground off the main thread, doInUI on it for each transfer and with what 0 at the end. */
public class Task {
    /**
     * The context is not kept.
     */
    public Task(Context context) {
    }

    public void doInBackground() {
    }

    public void doInUI(Object obj, Integer what) {
    }

    /**
     * Always posted, never run inline, so doInUI runs later on the main thread even when called
     * from it.
     */
    public void transfer(final Object obj, final Integer what) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                doInUI(obj, what);
            }
        });
    }
}
