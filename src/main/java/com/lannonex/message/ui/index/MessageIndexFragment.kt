/*
 * Builds the message tab. The title bar's contacts and search buttons navigate by route, and the
 * more button opens the operation dialog under childFragmentManager. The home conversation list is
 * found by route and placed in layout_content as a child fragment.
 */
package com.lannonex.message.ui.index

import androidx.fragment.app.Fragment
import app.message.binding.MessageIndexFragmentBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.core.component.BaseBindingFragment
import com.lannonex.base.support.helper.navigation.navigate
import com.lannonex.base.support.helper.navigation.navigateToDialogFragment
import com.lannonex.base.support.helper.navigation.navigateToFragment
import com.lannonex.message.R
import com.lannonex.utils.ktx.replaceChildFragment
import com.lannonex.utils.ktx.setThrottledClick

/**
 * 首页消息 tab：标题栏（联系人、搜索、更多操作）和聊天列表
 */
@Route(path = "/message/index/fragment")
class MessageIndexFragment : BaseBindingFragment<MessageIndexFragmentBinding>() {

    override fun getLayoutResId(): Int = R.layout.message_index_fragment

    override fun onInitialize() {
        super.onInitialize()
        binding.ivFriend.setThrottledClick { navigate("/message/activity/contacts") }
        binding.ivSearch.setThrottledClick { navigate("/app/search/activity") }
        // 索引入口的已读/清空
        binding.ivMore.setThrottledClick {
            "/message/fragment/dialog/opertion/more".navigateToDialogFragment()
                ?.show(childFragmentManager, "operationMoreDialog")
        }
        // If the route yields no fragment, nothing is placed and layout_content stays empty.
        navigateToFragment<Fragment>("/message/fragment/home/list")?.let {
            replaceChildFragment(it, R.id.layout_content)
        }
    }
}
