/*
 * Reloads the moment details through the view model, using the momentId from the activity's intent
 * data.
 */
package com.lannonex.moment.ui.details

class MomentRefreshAction(
    private val activity: MomentDetailsActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.getMomentDetailData(activity.momentIntent?.momentId ?: "")
    }
}
