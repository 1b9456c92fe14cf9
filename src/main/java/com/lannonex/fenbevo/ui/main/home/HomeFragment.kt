package com.lannonex.fenbevo.ui.main.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.NewHomeFragmentBinding
import app.recycler.BaseItemBinder
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.model.statistical.RoomStatisticalParams
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.base.support.helper.refresh.list.bindListLoadHelper
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.data.model.home.room.HomeRoomBean
import com.lannonex.fenbevo.support.event.HomeSignInExceptionEvent
import com.lannonex.fenbevo.ui.main.home.sign.HomeSignInDialogFragment
import com.lannonex.fenbevo.ui.main.widget.HomeHeaderLayout
import com.lannonex.utils.ktx.setThrottledClick
import dagger.hilt.android.AndroidEntryPoint
import home.room.card.RoomCardBinder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The home tab: the header ([HomeHeaderLayout]: banner, personal rooms, programme types) drawn
 * from the home modules, then the rooms of the PERSONAL module page by page, and the daily sign-in
 * entry in the title bar.
 */
@AndroidEntryPoint
@Route(path = "/app/main/fragment/fm/home")
class HomeFragment : HiltHomeFragment<NewHomeFragmentBinding>() {

    private val viewModel by superViewModels<HomeViewModel>()

    private val roomAdapter by lazy { HomeRoomAdapter() }

    private val headerLayout by lazy { HomeHeaderLayout(requireContext()) }

    /**
     * Lazy because it reads viewLifecycleOwner and binding; first touched in onInitialize,
     * and made anew for each view.
     */
    private var listLoadHelperLazy = newListLoadHelper()

    private val listLoadHelper get() = listLoadHelperLazy.value

    private fun newListLoadHelper() = lazy {
        roomAdapter.bindListLoadHelper(
            ListLoadHelper(viewLifecycleOwner, viewModel, binding.refreshLayout, binding.statusView),
            false
        )
    }

    override fun getLayoutResId(): Int = R.layout.app_new_home_fragment

    override fun onInitialize() {
        super.onInitialize()
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        roomAdapter.setHeaderView(headerLayout)
        binding.recyclerView.adapter = roomAdapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                binding.topImage.alpha = viewModel.computeHeaderAlpha(dy)
            }
        })
        roomAdapter.setItemClickListener { _, _, position ->
            val room = roomAdapter.getItem(position) ?: return@setItemClickListener
            NavigationHelper.joinTargetRoom(room.id.orEmpty(), params = RoomStatisticalParams(4, position))
        }
        binding.searchIcon.setThrottledClick {
            navigateWithArgs("/app/search/activity", "/app/key/search/source_type" to 1)
        }
        binding.signInIcon.setThrottledClick {
            showSignIn()
        }
        listLoadHelper
        binding.statusView.setOnRetryClickListener { _, _ -> viewModel.requestData() }
        // A pull reloads the modules (in place of the helper's own reload); the room pages follow
        // once they have come.
        binding.refreshLayout.setOnRefreshListener { viewModel.requestData() }
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        EventBus.getDefault().takeUnless { it.isRegistered(this) }?.register(this)
        viewModel.homeModules.observeResult({ modules ->
            binding.refreshLayout.finishRefresh(true)
            binding.statusView.showContent()
            headerLayout.bindModules(modules)
            // fetchPage pages the PERSONAL module that requestData has just remembered.
            listLoadHelper.reload()
        }, {
            binding.refreshLayout.finishRefresh(false)
            binding.statusView.showError()
        })
        viewModel.signInfoLiveData.observeResult({ info ->
            binding.signInTip.text = info.continuousDayNum?.toString().orEmpty()
        }, {
            viewModel.handleSignInRequiredError(it) {
                binding.signInTip.text = ""
            }
        })
        binding.statusView.showLoading()
        viewModel.requestData()
        viewModel.getSignInfo(viewModel.activityId)
    }

    override fun onDestroyView() {
        EventBus.getDefault().takeIf { it.isRegistered(this) }?.unregister(this)
        listLoadHelperLazy = newListLoadHelper()
        super.onDestroyView()
    }

    private fun showSignIn() {
        HomeSignInDialogFragment.newInstance(type = 1, signInInfoBean = viewModel.signInfoLiveData.successValue)
            .show(childFragmentManager, "HomeSignInDialogFragment")
    }

    /**
     * The sign-in dialog posts 2 after a sign-in and 1 when it failed: either way the entry shows
     * the state the server now holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignInEvent(event: HomeSignInExceptionEvent) {
        viewModel.getSignInfo(viewModel.activityId)
    }

    /** The rooms of the PERSONAL module, one card each. */
    private class HomeRoomAdapter : BaseItemBinder<HomeRoomBean>(R.layout.app_home_room_item), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: HomeRoomBean) {
            RoomCardBinder.bind(holder, item)
        }
    }
}
