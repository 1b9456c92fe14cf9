package com.lannonex.core.loading

import android.app.Activity

/**
 * Something that can show a loading indicator. Each caller shows and hides it under its own id,
 * so the indicator can stay until every caller is done.
 */
interface LoadingHelper {

    fun showLoading(id: Int? = null)

    fun showLoadingMessage(id: Int? = null, message: CharSequence?)

    /** Hides what [showLoading] with [id] showed; a helper that shows nothing has nothing to hide. */
    fun hideLoading(id: Int? = null) {
    }

    /** Shows and hides the loading of an activity that is a [LoadingHelper], keyed by the activity. */
    object LoadingDialogController {

        @JvmStatic
        fun show(activity: Activity?) {
            (activity as? LoadingHelper)?.showLoading(activity.hashCode())
        }

        @JvmStatic
        fun dismiss(activity: Activity?) {
            (activity as? LoadingHelper)?.hideLoading(activity.hashCode())
        }
    }
}

/** Shows [loading] under [id]; nothing when there is no helper. */
fun showLoading(loading: LoadingHelper?, id: Int) {
    loading?.showLoading(id)
}

/** Hides what [showLoading] showed under [id]. */
fun hideLoading(loading: LoadingHelper?, id: Int) {
    loading?.hideLoading(id)
}
