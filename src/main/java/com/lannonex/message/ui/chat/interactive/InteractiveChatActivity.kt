/*
 * Hosts InteractiveChatFragment. It reads an InteractChatIntent from the "/intent" extra and hands
 * it to the fragment under the same key. It sets the title bar from the intent's userName and
 * places the fragment in layout_content. updateTitle can later replace the title with the
 * conversation's target user name.
 */
package com.lannonex.message.ui.chat.interactive

import app.message.binding.ActivityChatOfficialBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.core.component.BaseBindingActivity
import com.lannonex.base.data.model.message.InteractChatIntent
import com.lannonex.base.support.helper.navigation.navigateToFragmentWithArgs
import com.lannonex.base.support.im.IMConversation
import com.lannonex.message.R
import com.lannonex.utils.ktx.replaceFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/message/activity/chat/interactive")
class InteractiveChatActivity : Hilt_InteractiveChatActivity<ActivityChatOfficialBinding>() {

    /**
     * The lazy value is unsynchronized, so it should only be read on the main thread. It is null
     * when the extra is missing or is not an InteractChatIntent.
     */
    val intentData by lazy(LazyThreadSafetyMode.NONE) {
        val bundle = this.intent
        val intent = bundle?.getSerializableExtra("/intent")
        intent as? InteractChatIntent
    }

    override fun getLayoutId(): Int = R.layout.message_activity_chat_official

    /**
     * The fragment is created once on first access and receives intentData even when it is null.
     */
    val fragment by lazy {
        navigateToFragmentWithArgs<InteractiveChatFragment>(
            "/message/fragment/chat/interactive", "/intent" to intentData
        ) as InteractiveChatFragment
    }

    override fun onInitialize() {
        super.onInitialize()
        initFragment()
        initData()
    }

    fun initFragment() {
        // A missing intent or name gives an empty title.
        val userName = intentData?.userName.orEmpty()
        setTitle(userName)
        replaceFragment(fragment, R.id.layout_content)
    }

    fun initData() {
        // do nothing
    }

    fun onLoadError(exception: Throwable) {
    }

    fun updateTitle(conversation: IMConversation) {
        // The title changes only when the name is non-null and non-empty; otherwise the current
        // title stays.
        conversation.targetUserInfoFast?.uName?.let {
            if (it.isNotEmpty()) {
                setTitle(it)
            }
        }
    }

    fun setTitle(title: String) {
        binding.titlebar.setTitle(title)
    }
}
