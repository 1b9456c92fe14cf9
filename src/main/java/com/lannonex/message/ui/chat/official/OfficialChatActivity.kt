/*
 * Hosts the read-only chat screen for official and notification accounts. It reads an
 * OfficialChatIntent from the launching intent, builds OfficialChatFragment with that same intent
 * as its "/intent" argument, and places the fragment in layout_content. The toolbar title comes
 * first from the intent and is replaced later when the fragment reports a conversation whose
 * target user has a non-empty name.
 */
package com.lannonex.message.ui.chat.official

import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.data.enums.user.UserType
import com.lannonex.base.data.model.message.OfficialChatIntent
import com.lannonex.base.support.helper.navigation.navigateToFragmentWithArgs
import com.lannonex.base.support.im.IMConversation
import com.lannonex.message.R
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.replaceFragment
import app.message.binding.ActivityChatOfficialBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(
    path = "/message/activity/chat/official"
)
class OfficialChatActivity : Hilt_OfficialChatActivity<ActivityChatOfficialBinding>() {

    /**
     * Null when the extra is missing or is not an OfficialChatIntent; every later use handles that
     * null.
     */
    val enterIntent by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getSerializableExtra("/intent") as? OfficialChatIntent
    }

    /**
     * Built once, on the first showFragment call, so the fragment receives whatever enterIntent
     * held at that moment.
     */
    val fragment by lazy {
        navigateToFragmentWithArgs<OfficialChatFragment>(
            "/message/fragment/chat/official",
            "/intent" to enterIntent,
        ) as OfficialChatFragment
    }

    override fun getLayoutId(): Int = R.layout.message_activity_chat_official

    /**
     * showFragment runs before afterInitialize, so the title and fragment are already in place
     * when afterInitialize runs.
     */
    override fun onInitialize() {
        super.onInitialize()
        showFragment()
        afterInitialize()
    }

    /**
     * A non-empty userName from the parameter wins. Otherwise the user type is read from
     * enterIntent, not from the parameter. For example, an empty name with type NOTIFICATION gives
     * the notification string, and any other type gives null, which showFragment turns into an
     * empty title.
     */
    fun resolveTitle(intent: OfficialChatIntent?): String? {
        intent?.userName?.takeIf { it.isNotEmpty() }?.let { return intent.userName }
        return enterIntent?.userType?.let {
            when (it) {
                UserType.OFFICIAL_NOTIFY.type -> getString2(R.string.message_index_official_notify)
                UserType.NOTIFICATION.type -> getString2(R.string.message_index_notification)
                else -> null
            }
        }
    }

    fun showFragment() {
        setToolbarTitle(resolveTitle(enterIntent) ?: "")
        this.replaceFragment(
            fragment,
            R.id.layout_content
        )
    }

    /**
     * The fragment calls this on each conversation change; a null or empty name keeps the current
     * title.
     */
    fun updateTitleFromConversation(conversation: IMConversation) {
        conversation.targetUserInfoFast?.uName?.takeIf { it.isNotEmpty() }?.let { setToolbarTitle(it) }
    }

    fun setToolbarTitle(title: String) {
        binding.titlebar.setTitle(title)
    }

    fun afterInitialize() {
    }

    fun onError(exception: Throwable) {
    }

}
