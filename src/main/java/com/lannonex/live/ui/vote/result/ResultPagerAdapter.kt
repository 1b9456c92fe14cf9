/*
 * Provides one page fragment per vote option for a view pager and passes the tab titles to the
 * base adapter twice; a position with no matching option gets a fragment with no arguments.
 */
package com.lannonex.live.ui.vote.result

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.TrackingPagerAdapter
import com.lannonex.live.data.model.vote.VoteOption
import com.lannonex.live.ui.vote.result.list.VoteOptionResultFragment

class ResultPagerAdapter(
    data: ArrayList<String>,
    private val voteOptions: ArrayList<VoteOption>?,
    fm: FragmentManager
) : TrackingPagerAdapter(fm, data, data) {

    override fun getItem(position: Int): Fragment {
        return voteOptions?.getOrNull(position)?.let {
            VoteOptionResultFragment.newInstance(it)
        } ?: VoteOptionResultFragment()

    }
}
