/*
 * Shows one page of friends that a share payload can be sent to, and sends it after the user
 * confirms. The factory's arguments are read in onLazyLoad into the view model's filter fields and
 * into shareData, and then the refresh helper loads the list into the adapter. A row click picks a
 * sender by share type, and a confirmation dialog runs it; on success the hosting dialog fragment
 * is dismissed. The hosting fragment calls search to reload the list with a new keyword.
 */
package com.lannonex.base.ui.dialog.share

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.adapter.refresh.IRefreshLayout
import com.lannonex.base.R
import com.lannonex.base.data.model.friend.FriendBean
import com.lannonex.base.data.model.share.ShareData
import com.lannonex.base.data.model.share.ShareType
import com.lannonex.base.data.model.user.IUser
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.base.support.helper.refresh.buildRefreshHelper
import com.lannonex.base.ui.dialog.common.showDialog
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.showToast
import app.databinding.AbstractShareFriendListBinding
import app.recycler.ItemAdapter
import app.recycler.ListenerBaseAdapter
import app.tracking.EventTracker
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShareFriendListFragment : Hilt_ShareFriendListFragment<AbstractShareFriendListBinding>(),
    ListRefreshHelper.ListRefreshOwner<FriendBean> {

    companion object ShareFriendListFactory {
        fun create(
            shareData: ShareData,
            isAllFriendType: Boolean,
            initSearchText: String?
        ): ShareFriendListFragment =
            ShareFriendListFragment().apply {
                // These keys must match the ones read back in onLazyLoad.
                arguments = bundleOf(
                    "bundle_share_data" to shareData,
                    "bundle_key_list_type" to isAllFriendType,
                    "bundle_key_init_search_text" to initSearchText
                )
            }
    }

    private val viewModel: ShareViewModel by superViewModels()

    private lateinit var adapter: ListenerBaseAdapter<FriendBean, BaseViewHolder>
    private lateinit var listHelper: ListRefreshHelper<FriendBean>

    private var shareData: ShareData? = null

    override fun getLayoutResId(): Int = R.layout.base_fragment_share_friend_list

    override fun onInitialize() {
        super.onInitialize()
        binding.friendList.layoutManager = LinearLayoutManager(binding.friendList.context)
        adapter = ShareFriendAdapter(R.layout.base_item_share_friend)
        binding.friendList.adapter = adapter

        // Must be built here, before onLazyLoad starts the first refresh through it.
        listHelper = buildRefreshHelper(viewModel)

        // Pull-to-refresh is turned off, so loads happen only through refreshAndShowLoading and
        // search.
        binding.refreshLayout.isEnabled = false

        // Clicks do nothing until onLazyLoad has read shareData, and the clicked friend's id is
        // written into that ShareData before it is sent.
        adapter.setItemClickListener { _, _, position ->
            shareData?.let {
                val iuser = adapter.getItem(position)
                EventTracker.trackShareData(it, 3, 8)
                it.userId = iuser.id

                // ROOM, AUDIO and WEB each open the confirmation dialog; any other type only shows
                // an error toast.
                when (it.shareType) {
                    ShareType.ROOM -> shareRoomToUser(iuser, it)
                    ShareType.AUDIO -> shareAudioToUser(iuser, it)
                    ShareType.WEB -> shareWebToUser(iuser, it)
                    else -> showToast(R.string.base_error_data)
                }
            }
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        arguments?.run {
            viewModel.friendOnly = getBoolean("bundle_key_list_type")
            // This overwrites any keyword that an earlier search call set, replacing it with the
            // initial search text.
            viewModel.keyword = getString("bundle_key_init_search_text")
            shareData = getParcelable("bundle_share_data")
        }
        // The first load shows the loading state, while later searches use a plain refresh.
        listHelper.refreshAndShowLoading()
    }

    fun search(keyword: String?) {
        viewModel.keyword = keyword
        listHelper.refresh()
    }

    /**
     * Sends only after the user confirms, and a successful send also records a tracking event.
     */
    private fun shareAudioToUser(user: IUser, shareData: ShareData) {
        shareToUserDialog(String.format(getString2(R.string.base_share_format_audio), user.uName), {
            if (viewModel.shareAudio(user, shareData)) {
                EventTracker.trackShareData(shareData, 4, 8)
                return@shareToUserDialog true
            }
            return@shareToUserDialog false
        })
    }

    private fun shareRoomToUser(user: IUser, shareData: ShareData) {
        shareToUserDialog(String.format(getString2(R.string.base_share_format_room), user.uName), {
            if (viewModel.shareRoom(user, shareData)) {
                EventTracker.trackShareData(shareData, 4, 8)
                return@shareToUserDialog true
            }
            return@shareToUserDialog false
        })
    }

    /**
     * Runs action when the positive button is pressed. Only a true result shows the success toast
     * and dismisses the parent dialog fragment, while the confirmation dialog is closed either
     * way; cancel just closes it.
     */
    private fun shareToUserDialog(msg: String, action: () -> Boolean) {
        showDialog(
            message = msg,
            positiveButtonResId = R.string.base_determine,
            positiveCallback = { dialog ->
                if (action()) {
                    showToast(R.string.base_share_success)
                    // Errors from dismissing the parent are printed and not rethrown, so the
                    // confirmation dialog is still dismissed.
                    try {
                        (this.parentFragment as? DialogFragment)?.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                dialog.dismiss()
            },
            negativeButtonResId = R.string.base_cancel)
    }

    /**
     * Unlike audio and room shares, a web share records no tracking event on success.
     */
    private fun shareWebToUser(user: IUser, shareData: ShareData) {
        shareToUserDialog(String.format(getString2(R.string.base_share_format_web), user.uName), {
            return@shareToUserDialog viewModel.shareWeb(user, shareData)
        })
    }

    override fun getDataList(): ItemAdapter<FriendBean> = adapter

    override fun getRefreshLayout(): IRefreshLayout = binding.refreshLayout
}
