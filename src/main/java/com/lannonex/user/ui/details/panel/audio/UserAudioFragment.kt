/*
 * Hosts a user's audio list by wiring UserAudioAdapter to a ListLoadHelper, which pages data from
 * the shared UserAudioViewModel into the refresh layout, and starts playback when a row or its
 * play icon is tapped. onInitialize first passes the viewed user's id to the view model. It then
 * builds the view, and only afterwards registers playback observation and click handling.
 */
package com.lannonex.user.ui.details.panel.audio

import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.data.enums.audio.AudioAlbumType
import com.lannonex.base.data.model.audio.source.AudioAlbumSource
import com.lannonex.base.data.model.statistical.AudioStatisticalParams
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.base.support.helper.refresh.list.bindListLoadHelper
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.user.R
import com.lannonex.user.data.model.panel.UserAudioListBean
import com.lannonex.utils.ktx.setPaddings
import dagger.hilt.android.AndroidEntryPoint
import user.databinding.AudioDetailsBinding

/**
 * 音频fragment
 */
@Route(path = "/user/details/fragment/user/audio")
@AndroidEntryPoint
class UserAudioFragment : AudioDetailsHiltFragment<AudioDetailsBinding>() {

    private val audioViewModel: UserAudioViewModel by superViewModels()

    private val adapter by lazy {
        UserAudioAdapter()
    }

    /**
     * Built lazily because it needs viewLifecycleOwner and binding, so its first use must come
     * after the view exists, as it does in initView.
     */
    private val listLoadHelper by lazy {
        adapter.bindListLoadHelper(ListLoadHelper<UserAudioListBean>(viewLifecycleOwner, audioViewModel, binding.refreshLayout)).apply {
            withStateViewInRefreshLayout(
                layoutEmpty = com.lannonex.base.R.layout.base_status_empty_light_t74dp,
                layoutError = com.lannonex.base.R.layout.base_status_error_light_t74dp,
            )
        }
    }

    /**
     * Reloads the list through the helper in addition to the base class refresh.
     */
    override fun refresh() {
        super.refresh()
        listLoadHelper.refresh()
    }

    override fun getLayoutResId(): Int {
        return R.layout.user_details_audio_fragment
    }

    override fun onInitialize() {
        super.onInitialize()
        // A missing details view model or user id falls back to an empty string.
        audioViewModel.setTargetLoginId(viewModel?.userId ?: "")
        initView()
        initEvents()
    }

    private fun initEvents() {
        adapter.observePlayback(this)
        // Tapping the row plays in background mode, while the play icon below plays with
        // useBackgroundMode false. Both send the row's audioId as album id and its media id as
        // audio id, each empty when null.
        adapter.setItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            NavigationHelper.playAudioSource(AudioAlbumSource(AudioAlbumType.MY_AUDIO.name, item.audioId ?: "", item.getMediaId() ?: "", AudioStatisticalParams(3)), useBackgroundMode = true)
        }
        adapter.addChildClickViewIds(R.id.iv_play)
        adapter.setItemChildClickListener { _, _, position ->
            val item = adapter.getItem(position)
            NavigationHelper.playAudioSource(AudioAlbumSource(AudioAlbumType.MY_AUDIO.name,
                albumId = item.audioId ?: "",
                audioId = item.getMediaId() ?: "",
                statisticalParams = AudioStatisticalParams(3)), useBackgroundMode = false)
        }
    }

    private fun initView() {
        audioViewModel.detailsViewModel = viewModel
        viewModel?.let {
            // Only for another user's profile: the bottom padding leaves room for the bottom bar,
            // and clipToPadding false lets rows still draw into that padding while scrolling.
            if (!it.isCurrentUser) {
                binding.recyclerView.setPaddings(
                    bottom = resources.getDimensionPixelOffset(com.lannonex.base.R.dimen.base_user_ta_details_bottom_bar_height))
                binding.recyclerView.clipToPadding = false
            }
        }
        binding.recyclerView.adapter = adapter
        // The first load asks the helper to show its loading state.
        listLoadHelper.refresh(showLoading = true)
    }
}
