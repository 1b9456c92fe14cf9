/*
 * Removes a posted notification by tag and id; a null tag matches one posted without a tag.
 */
package notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * 取消已发出的通知
 */
object NotificationCanceller {

    fun cancel(context: Context, tag: String?, id: Int) {
        NotificationManagerCompat.from(context).cancel(tag, id)
    }
}
