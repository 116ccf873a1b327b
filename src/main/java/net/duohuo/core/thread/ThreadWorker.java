/*
 * Runs a Task's doInBackground on a shared cached thread pool. It then calls transfer(null, 0),
 * which posts doInUI(null, 0) to the main thread to mark the end.
 */
package net.duohuo.core.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadWorker {
    static final ExecutorService pool = Executors.newCachedThreadPool();

    public static void execute(final Task task) {
        pool.execute(new Runnable() {
            public void run() {
                task.doInBackground();
                task.transfer(null, 0);
            }
        });
    }
}
