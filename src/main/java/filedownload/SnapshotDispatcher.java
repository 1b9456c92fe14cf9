/*
 * Process-wide entry point for download message snapshots. Snapshots of the IFlowDirectly type go
 * straight to the listener on the caller's thread, and all others go through a FlowRouter built by
 * setListener.
 */
package filedownload;

import com.liulishuo.filedownloader.message.IFlowDirectly;
import com.liulishuo.filedownloader.message.MessageSnapshot;

public class SnapshotDispatcher {

    public volatile Listener listener;
    public volatile FlowRouter flowRouter;

    /**
     * Holder idiom: the class loader creates the instance on first use of getInstance.
     */
    public static final class Holder {
        public static final SnapshotDispatcher INSTANCE = new SnapshotDispatcher();
    }

    public static SnapshotDispatcher getInstance() {
        return Holder.INSTANCE;
    }

    public void dispatch(MessageSnapshot data) {
        // Snapshots of this type skip the flow threads and go straight to the listener
        if (data instanceof IFlowDirectly) {
            if (listener != null) {
                listener.onMessage(data);
            }
        } else if (flowRouter != null) {
            flowRouter.route(data);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
        // Each call replaces the router with a new one of five flows, and a null listener clears
        // both fields.
        flowRouter = listener == null ? null : new FlowRouter(5, listener);
    }

    public interface Listener {
        void onMessage(MessageSnapshot snapshot);
    }
}
