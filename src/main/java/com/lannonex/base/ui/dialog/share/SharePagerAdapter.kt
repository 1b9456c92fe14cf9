/*
 * Supplies the share sheet's two friend-list pages: page 0 gets true as its list type flag and
 * page 1 gets false, and each page starts with the sheet's trimmed search text.
 */
package com.lannonex.base.ui.dialog.share

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.TrackingPagerAdapter

class SharePagerAdapter(
  private val fragment: ShareToFriendDialogFragment,
  fm: FragmentManager,
  fragments: List<String>,
  pageTitles: List<String>?
) : TrackingPagerAdapter(fm, fragments, pageTitles) {

  override fun getPageTitle(position: Int): CharSequence? {
    return super.getPageTitle(position)
  }

  override fun getItem(position: Int): Fragment {
    // Throws if the dialog fragment's shareData is still null.
    return ShareFriendListFragment.create(fragment.shareData!!, position == 0, fragment.binding.searchEdit.text.toString().trim())
  }

  override fun getCount(): Int = 2
}
