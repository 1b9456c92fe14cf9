/*
 * Process-wide holder of a cached thread pool for background work and a Handler on the main looper
 * for posting back to the UI thread. getInstance lazily creates the single instance. execute and
 * the submit methods hand tasks to the pool, with the submit variants returning a Future for a
 * result or cancellation. postToMainThread queues a task on the main thread.
 */
package app.util3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class AppExecutors {
    public final ExecutorService executor;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile AppExecutors instance = null;

    /**
     * This field is static but assigned in the constructor, so it is set once getInstance has
     * first run.
     */
    public static Handler mainHandler;

    private AppExecutors() {
        // The cached pool adds threads on demand with no upper bound, reuses idle ones and lets
        // threads idle for 60 seconds terminate.
        executor = Executors.newCachedThreadPool();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    instance = new AppExecutors();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }

    public void postToMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public Future<?> submitRunnable(Runnable runnable) {
        return this.executor.submit(runnable);
    }

    public <T> Future<T> submitRunnableWithResult(Runnable runnable, T result) {
        // The returned Future yields the given result once the runnable finishes normally.
        return this.executor.submit(runnable, result);
    }

    public <T> Future<T> submitCallable(Callable<T> callable) {
        return this.executor.submit(callable);
    }
}
