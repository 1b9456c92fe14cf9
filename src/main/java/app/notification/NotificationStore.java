/*
 * Holds the active progress notifications in a SparseArray keyed by their notification id. Status
 * and progress updates look up the item and change it in place, doing nothing when no item exists
 * for the id. cancel and cancelAll first take items out of the array and only then cancel their
 * system notifications.
 */
package app.notification;

import android.util.SparseArray;

public class NotificationStore<T extends ProgressNotification> {
    public final SparseArray<T> items;

    public NotificationStore() {
        this.items = new SparseArray<>();
    }

    public T get(int notificationId) {
        return this.items.get(notificationId);
    }

    public T remove(int notificationId) {
        T iNotification = this.get(notificationId);
        if (iNotification != null) {
            // The item is removed only when one exists, and the found item is returned so the
            // caller can cancel it.
            this.items.remove(notificationId);
        }
        return iNotification;
    }

    public void updateStatus(int notifyId, int status) {
        T item = this.get(notifyId);
        if (item != null) {
            item.resetTargetStatus(status);
            // Only the target status changes here; refresh(false) lets the notification compare it
            // with the committed status.
            item.refresh(false);
        }
    }

    public void put(T item) {
        // An older item under the same id is replaced without cancel() being called on it.
        this.items.remove(item.getNotificationId());
        this.items.put(item.getNotificationId(), item);
    }

    public void cancel(int notificationId) {
        T item = this.remove(notificationId);
        if (item != null) {
            item.cancel();
        }
    }

    public void cancelAll() {
        // The array is copied and cleared before any cancel runs, so the store is already empty
        // while the copied items are cancelled.
        SparseArray<T> copy = this.items.clone();
        this.items.clear();

        for(int i = 0; i < copy.size(); ++i) {
            copy.get(copy.keyAt(i)).cancel();
        }

    }

    public boolean contains(int notifyId) {
        return this.get(notifyId) != null;
    }

    public void updateProgress(int notifyId, int total, int current) {
        T item = this.get(notifyId);
        if (item != null) {
            // A progress update always sets the target status to 3 before update() refreshes with
            // forceUpdate true.
            item.resetTargetStatus(3);
            item.update(total, current);
        }

    }
}
