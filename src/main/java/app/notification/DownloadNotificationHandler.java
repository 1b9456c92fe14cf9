/*
 * Turns download listener events into notification changes held in a NotificationStore. pending
 * builds a notification through the subclass's buildNotification, stores it, then pushes the task
 * status to it. started and retry push the status, progress pushes byte counts, and completed,
 * error and paused push the final status and then remove the entry, cancelling its notification
 * unless keepsNotification says to keep it. Every path first asks isIgnored, so an ignored task
 * never touches the store.
 */
package app.notification;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadList;
import com.liulishuo.filedownloader.FileDownloadListener;

/**
 *  DownloadNotificationHandler：下载通知处理器
 *
 *  负责：
 *
 *  从 NotificationStore
 *
 *  中 put / remove
 *
 *  在状态变化时触发：
 *
 *  update notification
 *
 *  cancel notification
 *
 */

public abstract class DownloadNotificationHandler extends FileDownloadListener {

    /**
     * The store is looked up by task.getId(), so a notification built for a task must carry the
     * task id as its notification id or status and progress calls will not find it.
     */
    public final NotificationStore helper;

    public DownloadNotificationHandler(NotificationStore helper) {
        // The store is checked once at construction, so later calls can use it without null
        // checks.
        if (helper == null) {
            throw new IllegalArgumentException("helper must not be null!");
        }
        this.helper = helper;
    }

    @Override
    public void blockComplete(BaseDownloadTask task) {
    }

    @Override
    public void completed(BaseDownloadTask task) {
        // Completion, error and pause all go through the same ending path, which takes the entry
        // out of the store.
        updateNotification(task);
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        updateNotification(task);
    }

    @Override
    public void paused(BaseDownloadTask task, int sofarBytes, int totalBytes) {
        // Because a pause removes the entry, later progress for the task does nothing until
        // pending puts a new notification in.
        updateNotification(task);
    }

    @Override
    public void pending(BaseDownloadTask task, int sofarBytes, int totalBytes) {
        // The notification must be created first, or the status refresh finds no entry and does
        // nothing.
        createNotification(task);
        refreshNotification(task);
    }

    @Override
    public void progress(BaseDownloadTask task, int sofarBytes, int totalBytes) {
        updateProgress(task, sofarBytes, totalBytes);
    }

    @Override
    public void retry(BaseDownloadTask task, Throwable e, int sofarBytes, int totalBytes) {
        super.retry(task, e, sofarBytes, totalBytes);
        refreshNotification(task);
    }

    @Override
    public void started(BaseDownloadTask task) {
        super.started(task);
        refreshNotification(task);
    }


    @Override
    public void warn(BaseDownloadTask task) {
    }

    public void updateById(int id) {
        // An id of 0 is skipped. If no running task has the id, no notification is created.
        if (id == 0) return;
        BaseDownloadTask.IRunningTask snapshot =
                FileDownloadList.getImpl().get(id);
        if (snapshot != null) {
            // createNotification replaces any entry already stored under the same id.
            createNotification(snapshot.getOrigin());
        }
    }


    /**
     * Customize whether to skip the notification handling for a task.
     *
     * @param task download task
     * @return true: the task is ignored;
     */
    public boolean isIgnored(BaseDownloadTask task) {
        return false;
    }

    /**
     * Builds the {@link ProgressNotification} for the task; returning null shows none.
     */
    public abstract ProgressNotification buildNotification(BaseDownloadTask task);

    /**
     * Return true to keep the notification instead of cancelling it when the task ends.
     *
     * @param notification The removed notification, may be null.
     */
    public boolean keepsNotification(BaseDownloadTask task, ProgressNotification notification) {
        return false;
    }


    public void createNotification(BaseDownloadTask task) {
        if (isIgnored(task)) return;
        ProgressNotification builder = buildNotification(task);
        // A null from buildNotification leaves the store empty for this task, so its later status
        // and progress calls do nothing.
        if (builder != null) helper.put(builder);
    }

    public void updateNotification(BaseDownloadTask task) {
        if (isIgnored(task)) return;
        // The final status is pushed before removal, so onUpdate sees it while the notification is
        // still current.
        helper.updateStatus(task.getId(), task.getStatus());
        // remove returns null when pending never stored a notification for this id.
        ProgressNotification builder = helper.remove(task.getId());

        // When this returns true the shown notification stays, but it has already left the store,
        // so no later event for the task will update it.
        if (keepsNotification(task, builder)) {
            return;
        }

        if (builder != null) {
            builder.cancel();
        }
    }


    public NotificationStore getStore() {
        return helper;
    }

    public void refreshNotification(BaseDownloadTask task) {
        if (isIgnored(task)) return;
        helper.updateStatus(task.getId(), task.getStatus());
    }

    public void updateProgress(BaseDownloadTask task, int sofarBytes, int totalBytes) {
        if (isIgnored(task)) return;
        // The byte counts come from the task itself, not from the callback arguments, and the
        // store takes the total before the current count.
        helper.updateProgress(task.getId(), task.getTotalBytes(), task.getSoFarBytes());
    }
}
