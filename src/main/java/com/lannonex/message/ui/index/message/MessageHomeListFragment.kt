package com.lannonex.message.ui.index.message

import app.message.binding.HomeListFragmentBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.support.helper.navigation.navigateToFragment
import com.lannonex.core.vm.viewmodel.superGlobalViewModels
import com.lannonex.message.R
import com.lannonex.utils.ktx.replaceChildFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField

/**
 * 聊天列表
 * */
@AndroidEntryPoint
@Route(path = "/message/fragment/home/list")
class MessageHomeListFragment : MessageHomeListFragmentBase<HomeListFragmentBinding>() {
    override fun getLayoutResId(): Int = R.layout.message_fragment_home_list

    private val conversationViewModel by superGlobalViewModels<IndexConversationListViewModel>()

    private var messageListFragment: MessageListFragment? = null
    private var messageListHeaderFragment: MessageListHeaderFragment? = null

    @Autowired(name = "message_key_room_entry")
    @JvmField
    var roomEntry: Int? = 0

    private fun initView() {
        // Both callbacks finish the indicator right away, without waiting for the child loads to
        // complete.
        binding.refreshLayout.setOnRefreshLoadMoreListener(onRefresh = {
            messageListFragment?.refresh()
            messageListHeaderFragment?.refreshRoomFollowList()
            binding.refreshLayout.finishRefresh()
        }, onLoadMore = {
            messageListFragment?.loadMore()
            binding.refreshLayout.finishLoadMore()
        })
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Copied on every resume, so chats opened from this list report this screen's entry value.
        conversationViewModel.roomEntry = roomEntry
    }

    override fun onInitialize() {
        super.onInitialize()
        initView()

        // The !! throws if the route yields no fragment, so the let below never skips.
        messageListHeaderFragment = navigateToFragment<MessageListHeaderFragment>(
            "/message/fragment/message/header"
        )!!

        messageListHeaderFragment?.let {
            replaceChildFragment(it, R.id.layout_header)
        }

        messageListFragment = navigateToFragment<MessageListFragment>(
            "/message/index/fragment/message/list"
        )!!

        messageListFragment?.let {
            replaceChildFragment(it, R.id.layout_message)
        }
    }
}
