/*
 * Holds the state of one progress notification and leaves drawing it to subclasses through
 * onUpdate. It keeps a committed status and a target status. resetTargetStatus or setTargetStatus
 * changes only the target, and refresh compares the two, commits the target, then calls onUpdate
 * with whether it changed. update stores new byte counts and forces a refresh. cancel removes the
 * system notification through a lazily fetched NotificationManager.
 */
package app.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

/**
 * Notification调用：
 *      创建一个新的Notification调用NotificationStore.put
 *      撤销一个Notification调用cancel()
 *      改变Notification的状态或进度后调用refresh()刷新
 */
public abstract class ProgressNotification {
    public int notificationId;
    public String text;
    public int total;
    public int current;
    /**
     * status is what onUpdate last received and targetStatus is what the next refresh will commit;
     * both start at 0, so there is no change until a target is set.
     */
    public int status = 0;
    public int targetStatus = 0;
    public String title;

    /**
     * This is fetched from the app context on first use and reused afterwards.
     */
    public NotificationManager notificationManager;

    public ProgressNotification(int notificationId, String title, String text) {
        this.notificationId = notificationId;
        this.title = title;
        this.text = text;
    }

    public void cancel() {
        NotificationManager manager = this.getNotificationManager();
        // Cancels by the current notificationId, so a changed id cancels the new id, not the one
        // first shown.
        manager.cancel(this.notificationId);
    }

    public String getText() {
        return this.text;
    }

    public int getNotificationId() {
        return this.notificationId;
    }

    public int getStatus() {
        return this.status;
    }

    public NotificationManager getNotificationManager() {
        if (this.notificationManager == null) {
            this.notificationManager = (NotificationManager) FileDownloadHelper.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }

        return this.notificationManager;
    }

    public int getTotal() {
        return this.total;
    }

    public int commitStatus() {
        this.status = this.targetStatus;
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    public int getCurrent() {
        return this.current;
    }

    public boolean hasStatusChanged() {
        return this.status != this.targetStatus;
    }

    public abstract void onUpdate(boolean statusChanged, int status, boolean forceUpdate);

    public void refresh(boolean forceUpdate) {
        // Java evaluates arguments left to right, so the change flag is read before commitStatus
        // makes the two equal. For example, with status 0 and target 3 this calls onUpdate(true,
        // 3, force), and a second refresh gives onUpdate(false, 3, force).
        this.onUpdate(this.hasStatusChanged(), this.commitStatus(), forceUpdate);
    }

    /**
     * NotificationStore keys items by this id when they are put, so changing it afterwards leaves
     * the stored key unchanged.
     */
    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTargetStatus(int targetStatus) {
        // Neither this nor resetTargetStatus refreshes; the new target takes effect on the next
        // refresh or update.
        this.targetStatus = targetStatus;
    }

    public void update(int total, int current) {
        this.total = total;
        this.current = current;
        // Forcing the refresh lets onUpdate redraw the progress even when the status has not
        // changed.
        this.refresh(true);
    }

    public void resetTargetStatus(int status) {
        this.targetStatus = status;
    }
}
