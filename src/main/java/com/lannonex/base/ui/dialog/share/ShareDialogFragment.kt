/*
 * Shows a grid of share platforms for a target and routes the chosen platform to a share action.
 * onInitialize reads the target from the fragment arguments and wires the adapter and click
 * handling. onInitializeAfter then fills the grid and collects the view model state. A click
 * either passes prepared ShareData to the view model or asks it to load share data for the target
 * id and uri. The state that comes back then copies the link, opens the in-app forward dialog, or
 * hands off to ShareManager.
 */
package com.lannonex.base.ui.dialog.share

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.R
import com.lannonex.base.data.model.share.ShareData
import com.lannonex.base.data.model.share.SharePlatform
import com.lannonex.base.data.model.share.ShareType
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.share.ShareManager
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.utils.ktx.copyToClipboard
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ShareDialogBinding
import app.locale.LocaleManager
import app.recycler.ListenerBaseAdapter
import app.share.ShareChannel.ShareTarget
import app.tracking.EventTracker
import com.lannonex.utils.ktx.ResourceUtils

@AndroidEntryPoint
class ShareDialogFragment : Hilt_ShareDialogFragment<ShareDialogBinding>() {

    private val viewModel: ShareViewModel by superViewModels()

    /**
     * Set from the arguments in onInitialize; when ShareData is passed, its own targetId,
     * shareType and uri replace these values.
     */
    private var targetId: String? = null
    /**
     * Must be assigned before populatePlatforms or the state handler reads it; onInitialize
     * assigns it whenever arguments exist.
     */
    private lateinit var shareType: ShareType
    private var shareUri: String? = null
    private var shareData: ShareData? = null

    private lateinit var adapter: ListenerBaseAdapter<SharePlatform, BaseViewHolder>

    override fun onInitializeAfter() {
        super.onInitializeAfter()

        // Reads shareType and adapter, so it relies on onInitialize having set both first.
        populatePlatforms()

        launchOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.state.collect {
                // The branch is chosen by state type: SuccessState only shows loading,
                // FailureState carries the share result to act on, and LoadingState hides loading
                // and toasts its message.
                when (it.state) {
                    is ShareDialogContract.ShareState.SuccessState -> {
                        showLoading()
                    }
                    is ShareDialogContract.ShareState.FailureState -> {
                        hideLoading()
                        it.shareData?.let { data ->
                            // 填充shareType和targetId
                            data.shareType = shareType
                            data.targetId = targetId

                            // The platform's type picks the action: -1 copies the url, 7 forwards
                            // in-app, and any other value goes to an external share channel.
                            when (it.sharePlatform!!.type) {
                                // 自定义链接
                                -1 -> {
                                    // A null url counts as a failed copy, so the failure toast is
                                    // shown instead of the success one.
                                    val success = data.url?.copyToClipboard() ?: false
                                    showToast(
                                        requireContext(),
                                        if (success) {
                                            ResourceUtils.getString(R.string.base_copy_success)
                                        } else {
                                            ResourceUtils.getString(R.string.base_operation_failure)
                                        },
                                    )
                                }

                                // 内部转发
                                7 -> {
                                    // Shown through the activity's fragment manager, so the
                                    // forward dialog is not owned by this one, which is dismissed
                                    // right after.
                                    ShareToFriendDialogFragment
                                        .create(data)
                                        .showSafely(requireActivity().supportFragmentManager)
                                    dismiss()
                                }

                                else -> {
                                    // The target comes from toChannel; for example, MOMENT maps to
                                    // EmptyTarget while ROOM maps to DefaultTarget.
                                    ShareManager.share(
                                        requireActivity(),
                                        toChannel(shareType),
                                        it.sharePlatform,
                                        data,
                                    )
                                    dismiss()
                                }
                            }
                        }
                    }
                    is ShareDialogContract.ShareState.LoadingState -> {
                        hideLoading()
                        showToast(requireContext(), it.message)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun populatePlatforms() {
        // Entries appear in insertion order in a four-column grid, so the five fixed entries fill
        // one row plus one cell; WEB adds a sixth.
        val platforms: MutableList<SharePlatform> = ArrayList()
        platforms.add(
            SharePlatform(R.string.base_facebook, R.drawable.base_share_ic_facebook, 2, "FaceBook", 1),
        )
        platforms.add(
            SharePlatform(R.string.base_messenger, R.drawable.base_share_ic_messenger, 3, "Messenger", 3),
        )
        platforms.add(
            SharePlatform(R.string.base_whatsapp, R.drawable.base_share_ic_whatsapp, 4, "Whatsapp", 2),
        )
        platforms.add(
            SharePlatform(R.string.base_line, R.drawable.base_share_ic_line, 6, "LINE", 5),
        )

        platforms.add(
            SharePlatform(R.string.base_fenbevo_friend, R.drawable.base_logo_circle, 7, "FenbeVoFriend", 8),
        )

        // 只有web分享有自定义链接
        if (shareType == ShareType.WEB) {
            platforms.add(
                SharePlatform(R.string.base_copy_link, R.drawable.base_share_ic_copy_link, -1, "CopyLink", 9),
            )
        }
        adapter.setNewInstance(platforms)
    }

    /**
     * ROOM, AUDIO and WEB use DefaultTarget, MOMENT uses EmptyTarget, and any other type uses
     * CustomTarget.
     */
    private fun toChannel(shareType: ShareType): ShareTarget = when (shareType) {
        ShareType.ROOM -> ShareTarget.DefaultTarget
        ShareType.MOMENT -> ShareTarget.EmptyTarget
        ShareType.AUDIO -> ShareTarget.DefaultTarget
        ShareType.WEB -> ShareTarget.DefaultTarget
        else -> ShareTarget.CustomTarget
    }

    override fun getLayoutResId(): Int {
        return R.layout.base_dialog_share
    }

    override fun onInitialize() {
        super.onInitialize()

        arguments?.let {
            targetId = it.getString("bundle_key_target_id")
            // A missing type key falls back to ROOM; a name that matches no ShareType makes
            // valueOf throw IllegalArgumentException.
            shareType = ShareType.valueOf(it.getString("bundle_key_share_type", ShareType.ROOM.name))
            shareUri = it.getString("bundle_key_uri")
            shareData = it.getParcelable("bundle_key_share_data")

            // Data passed through newInstanceWithData wins over the individual keys, and a null
            // shareType in it falls back to ROOM.
            shareData?.let { data ->
                targetId = data.targetId
                shareType = data.shareType ?: ShareType.ROOM
                shareUri = data.uri
            }
        }
        // Called with the activity during initialization, before any platform in the grid can be
        // clicked.
        ShareManager.prepare(requireActivity(), null)

        adapter = PlatformAdapter(R.layout.base_item_share_type)
        binding.rvShareType.run {
            layoutManager = GridLayoutManager(requireActivity(), 4)
            adapter = this@ShareDialogFragment.adapter
        }
        adapter.setItemClickListener { _, _, position ->
            val sharePlatform = adapter.getItemOrNull(position) ?: return@setItemClickListener
            // The action argument is 2 for a platform click, against 1 for the open event logged
            // at the end of onInitialize.
            EventTracker.trackShare(
                shareType,
                targetId,
                2,
                sharePlatform.eventChannel,
                shareData?.url,
            )
            // Prepared data goes straight to the view model; otherwise share data is requested by
            // target id and uri.
            if (shareData != null) {
                viewModel.shareWithData(shareData!!, sharePlatform)
            } else {
                shareOnPlatform(sharePlatform, shareUri)
            }
        }

        EventTracker.trackShare(shareType, targetId, 1, null, shareData?.url)
    }

    class PlatformAdapter(layoutResId: Int) :
        ListenerBaseAdapter<SharePlatform, BaseViewHolder>(layoutResId) {

        /**
         * Resolves the name string resource with the item view's context and sets the icon
         * resource.
         */
        override fun convert(holder: BaseViewHolder, item: SharePlatform) {
            holder.setText(R.id.tv_type_name, holder.itemView.context.getString(item.typeName))
            holder.setImageResource(R.id.iv_type, item.typeIcon)
        }
    }

    private fun shareOnPlatform(platform: SharePlatform, uri: String?) {
        shareOnPlatformWithExtra(platform, uri, null)
    }

    private fun shareOnPlatformWithExtra(platform: SharePlatform, uri: String?, description: String?) {
        // Sends the type name, targetId, the current user id, the language code, the uri and the
        // optional description to the view model; targetId must be non-null here.
        viewModel.loadShareData(
            shareType.name,
            targetId!!,
            platform,
            UserHelper.userId,
            LocaleManager.getLanguageCode(),
            uri,
            description,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the target, the type name and the uri under the same keys that onInitialize reads
         * back.
         */
        fun newInstance(
            targetId: String,
            shareType: ShareType,
            uri: String,
        ): ShareDialogFragment {
            return ShareDialogFragment().apply {
                arguments = bundleOf(
                    "bundle_key_target_id" to targetId,
                    "bundle_key_share_type" to shareType.name,
                    "bundle_key_uri" to uri,
                )
            }
        }

        /**
         * Stores only the ShareData; onInitialize then takes targetId, shareType and uri from it.
         */
        fun newInstanceWithData(shareData: ShareData): ShareDialogFragment {
            return ShareDialogFragment().apply {
                arguments = bundleOf(
                    "bundle_key_share_data" to shareData,
                )
            }
        }
    }
}
