/*
 * Runs tasks on up to 15 threads with no internal buffer and parks the overflow in a queue the
 * caller supplies. The SynchronousQueue hands each task straight to a thread, so when all 15 are
 * busy the rejection handler adds the task to the pending queue. After any task finishes,
 * afterExecute takes the oldest pending task and submits it again.
 */
package com.opensource.svgaplayer;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class QueuedThreadPool extends ThreadPoolExecutor {

    /**
     * With a null queue, the rejected task is dropped without any error.
     */
    public static void enqueueRejected(LinkedBlockingQueue<Runnable> q, Runnable r, ThreadPoolExecutor e) {
        if (q != null) {
            q.add(r);
        }
    }

    public LinkedBlockingQueue<Runnable> pendingQueue = null;

    public QueuedThreadPool(ThreadFactory f, LinkedBlockingQueue<Runnable> q) {
        // Core size 0 lets every thread exit after 20 idle seconds.
        super(0, 15,
                20L, TimeUnit.SECONDS,
                new SynchronousQueue<>(),
                f,
                (r, e) -> enqueueRejected(q, r, (ThreadPoolExecutor) e));
        this.pendingQueue = q;
    }

    @Override
    public void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        if (pendingQueue != null && !pendingQueue.isEmpty()) {
            Runnable nextR = pendingQueue.poll();
            if (nextR != null) {
                // If all 15 threads are still busy, this is rejected again and goes back to the
                // end of the pending queue.
                execute(nextR);
            }
        }
    }
}
