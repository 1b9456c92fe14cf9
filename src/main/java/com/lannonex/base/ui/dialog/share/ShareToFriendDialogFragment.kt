/*
 * Shows a bottom sheet with a search box and two tabbed friend lists for sending a ShareData.
 * onInitialize reads the payload first and then builds the pager, whose pages read it back. Tab
 * changes and text edits pass the search text to the visible page's search, and the back icon
 * dismisses the sheet.
 */
package com.lannonex.base.ui.dialog.share

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.WindowManager
import com.google.android.material.tabs.TabLayout
import com.lannonex.base.R
import com.lannonex.base.core.component.BaseBindingDialogFragment
import com.lannonex.base.data.model.share.ShareData
import com.lannonex.utils.ScreenUtils
import app.databinding.ShareToFriendBinding
import androidx.core.os.bundleOf

class ShareToFriendDialogFragment : BaseBindingDialogFragment<ShareToFriendBinding>() {

  companion object ShareToFriendFactory {
    fun create(
      shareData: ShareData
    ): ShareToFriendDialogFragment = ShareToFriendDialogFragment().apply {
      arguments = bundleOf("bundle_share_data" to shareData)
    }
  }

  var shareData: ShareData? = null

  override fun getLayoutResId(): Int = R.layout.base_fragment_share_to_friend

  override fun getWindowGravity(): Int {
    return Gravity.BOTTOM
  }

  override fun getTheme(): Int {
    return R.style.base_bottom_sheet_dialog
  }

  /**
   * The soft keyboard is set not to resize or pan the window, so the sheet keeps its size when the
   * search box gets focus.
   */
  override fun onInitialize() {
    dialog?.window?.run {
      setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }
    super.onInitialize()

    // Posted so that it runs after this setup pass; a 2400 px screen height gives a 1600 px sheet.
    binding.friendPager.post {
      adjustSheetHeight()
    }

    titles = listOf(
      getString(R.string.base_my_friend),
      getString(R.string.base_recently_chat_friend)
    )

    arguments?.run {
      // Must be set before the pager adapter below, whose getItem reads it with !!.
      shareData = getParcelable("bundle_share_data")
    }

    // Taps that come within 800 ms of a handled tap are ignored.
    binding.backIcon.setOnClickListener(DebouncedClickListener(800L, binding.backIcon, this))

    binding.friendPager.adapter = SharePagerAdapter(this, childFragmentManager, listOf(), titles)
    // Keeps both pages alive, so filterPage gets the existing fragment back from instantiateItem.
    binding.friendPager.offscreenPageLimit = 2
    binding.tabs.setupWithViewPager(binding.friendPager)
    binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab) {
        filterPage(binding.searchEdit.text.toString().trim(), tab.position)
      }

      override fun onTabUnselected(tab: TabLayout.Tab) {
      }

      override fun onTabReselected(tab: TabLayout.Tab) {
      }
    })

    binding.searchEdit.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // Only the current page is filtered, and with the untrimmed text; the other page picks up
        // the trimmed text when its tab is selected.
        filterPage(s?.toString(), binding.friendPager.currentItem)
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }
    })
  }

  // Limits the sheet to two thirds of the screen height.
  private fun adjustSheetHeight() {
    binding.shareLayout.layoutParams.height = ScreenUtils.getScreenHeight(requireActivity()) * 2 / 3
  }

  private fun filterPage(s: String?, currentItem: Int) {
    // Any exception is swallowed, so a failed page lookup just skips the search.
    try {
      (binding.friendPager.adapter?.instantiateItem(binding.friendPager, currentItem) as? ShareFriendListFragment)?.search(s)
    } catch (e: Exception) {
    }
  }

  lateinit var titles: List<String>
}
