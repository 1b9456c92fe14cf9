/*
 * Creates the two detail tabs by route-based fragment lookup. Position 0 is the comment list,
 * given the moment id, top comment id, author login, statistics params and sort index from the
 * activity. Any other position is the like list, given the moment id and top like id. The activity
 * values are read each time getItem runs, not when the adapter is built.
 */
package com.lannonex.moment.ui.details

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.TrackingPagerAdapter
import com.lannonex.base.support.helper.navigation.navigateToFragmentWithArgs

class MomentDetailsPagerAdapter(
    titles: List<String>,
    tags: List<String>,
    private val activity: MomentDetailsActivity,
    manager: FragmentManager
) : TrackingPagerAdapter(
    manager,
    titles,
    tags
) {

    override fun getItem(position: Int): Fragment {
        // The !! throws if a route lookup returns no fragment.
        return if (position == 0) {
            "/moment/activity/details/comment".navigateToFragmentWithArgs(
                "/moment/details/comment/id" to activity.momentIntent?.momentId,
                "/moment/details/top/comment/id" to activity.momentIntent?.topCommentId,
                "/moment/details/comment/loginAuthor" to activity.moment?.login,
                "/moment/details/comment/statical/params" to activity.buildStatisticsParams(),
                "/moment/activity/details/comment/list_type" to activity.commentSortIndex
            )!!
        } else {
            "/moment/activity/details/like".navigateToFragmentWithArgs(
                "/moment/details/like/id" to activity.momentIntent?.momentId,
                "/moment/details/top/like/id" to activity.momentIntent?.topLikeId
            )!!
        }
    }

}
