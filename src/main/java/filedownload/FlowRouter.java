/*
 * Routes download message snapshots onto a fixed set of flows, each with its own executor, and
 * hands them to one shared listener. route picks a flow under the lock on flows: first a flow
 * already holding the snapshot's task id, else an empty flow, else the flow with the fewest
 * pending ids. The id is recorded before the snapshot is queued, and the worker removes one copy
 * after the listener returns, so a task stays on one flow while any of its snapshots are pending.
 */
package filedownload;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class FlowRouter {

    /**
     * Shared by every flow; each routed snapshot ends up here on some flow's thread.
     */
    public final SnapshotDispatcher.Listener listener;

    /**
     * Guarded by its own monitor; route and the workers both lock it before touching any flow's
     * ids.
     */
    public final List<FlowQueue> flows;

    /**
     * Builds threadCount flows, named by their index from 0 to threadCount - 1.
     */
    public FlowRouter(int threadCount, SnapshotDispatcher.Listener listener) {
        this.listener = listener;
        this.flows = new ArrayList<>();
        for (int i = 0; i < threadCount; i++) {
            flows.add(new FlowQueue(i));
        }
    }

    public void route(final MessageSnapshot snapshot) {
        FlowQueue flow = null;
        try {
            synchronized (flows) {
                final int id = snapshot.getId();
                // Keep snapshots of one task on the same flow
                for (FlowQueue queue : flows) {
                    if (queue.ids.contains(id)) {
                        flow = queue;
                        break;
                    }
                }
                // Otherwise pick an idle flow, or the least busy one
                if (flow == null) {
                    // Zero means no busy flow seen yet: an empty flow breaks the loop first, so
                    // any size recorded here is at least one. For sizes 2, 1, 3 the second flow is
                    // chosen.
                    int idCount = 0;
                    for (FlowQueue queue : flows) {
                        if (queue.ids.size() <= 0) {
                            flow = queue;
                            break;
                        }
                        if (idCount == 0) {
                            idCount = queue.ids.size();
                            flow = queue;
                        } else if (queue.ids.size() < idCount) {
                            idCount = queue.ids.size();
                            flow = queue;
                        }
                    }
                }
                // ids is a list, so a task with two pending snapshots is held twice and released
                // once per finished snapshot.
                flow.addId(id);
            }
        } finally {
            // Queues the work after the lock on flows has been released.
            flow.dispatch(snapshot);
        }
    }

    /**
     * Inner class, so every queue reaches the outer listener and locks the outer flows list.
     */
    public class FlowQueue {

        public final List<Integer> ids;
        public final Executor executor;

        public FlowQueue(int name) {
            this.ids = new ArrayList<>();
            // A pool of one thread, so snapshots queued on this flow reach the listener one at a
            // time, in the order they were queued.
            this.executor = com.liulishuo.filedownloader.util.FileDownloadExecutors.newDefaultThreadPool(1, "Flow-" + name);
        }

        public void addId(int taskId) {
            ids.add(taskId);
        }

        public void dispatch(final MessageSnapshot snapshot) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onMessage(snapshot);
                    synchronized (flows) {
                        // The cast selects remove(Object), which drops one copy of the id rather
                        // than the element at that index. It takes the same lock that route holds
                        // while it reads ids.
                        ids.remove((Integer) snapshot.getId());
                    }
                }
            });
        }
    }
}
