/*
 * Routes navigation requests for the app: deep links with the fenbevo or bbz scheme, http(s)
 * links, in-app paths, and direct calls that open rooms, chats, audio, wallet and login screens. A
 * link goes navigate → jumpByUrl → jump2 → handleUri, which splits by host into jumpWebUrl for
 * "web" and handleAppLink for "app", where the exact path selects a jump helper or an ARouter
 * route. When reached through jump2, anything thrown along that chain is caught, logged, reported
 * to the optional CallbackHolder and turned into a false return. The url builders produce links
 * that this same chain parses back. The only mutable state is lastJumpLoginTime, which throttles
 * jumpLogin2, and jumpHandler defers a block while the app is in the background.
 */
package com.lannonex.base.support.helper.navigation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.Lifecycle

import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.base.core.component.BaseActivity
import com.lannonex.base.data.enums.audio.AudioAlbumType
import com.lannonex.base.data.enums.room.RoomSwitchType
import com.lannonex.base.data.enums.user.AttentionAndFansType
import com.lannonex.base.data.model.account.ReLoginRequest
import com.lannonex.base.data.model.audio.source.AudioAlbumSource
import com.lannonex.base.data.model.audio.source.AudioSource
import com.lannonex.base.data.model.intent.AudioCollectionIntent
import com.lannonex.base.data.model.intent.MomentDetailsIntent
import com.lannonex.base.data.model.intent.UserDetailsIntent
import com.lannonex.base.data.model.live.room.JoinRoomIntent
import com.lannonex.base.data.model.live.room.JoinTargetRoomIntent
import com.lannonex.base.data.model.message.EnterChatParams
import com.lannonex.base.data.model.message.OfficialChatIntent
import com.lannonex.base.data.model.share.ShareType
import com.lannonex.base.data.model.statistical.AudioStatisticalParams
import com.lannonex.base.data.model.statistical.RoomStatisticalParams
import com.lannonex.base.data.model.topic.EnterTopicDetailParams
import com.lannonex.base.support.exception.NavigationException
import com.lannonex.base.support.helper.ProjectHelper
import com.lannonex.base.support.share.ShareHelper
import com.lannonex.core.callback.CallbackHolder
import com.lannonex.core.support.ActivityLifecycleManager

import app.facade.AudioPlayerProvider
import app.facade.ChannelService2
import app.facade.WalletManager

import logging.Loggable

import app.ui.drawer.LoginActivityCallback

/**
 * Singleton, so lastJumpLoginTime is shared by every caller in the process and is read and written
 * only inside jumpLogin2.
 */
object NavigationHelper : Loggable {

    // 最后一次去登陆的时间
    @JvmField
    var lastJumpLoginTime: Long = 0

    /**
     * 通 deep link 跳转
     */
    fun jump2(context: Context? = null, uri: Uri, callback: CallbackHolder<Any>? = null, source: String? = null): Boolean {
        // save = true is also passed to the error logs below, so every attempt and every failure
        // is saved alongside each other.
        logI("jump() uri:$uri", save = true)
        // The fallback to the current activity is used only for the fenbevo/bbz branch; the
        // http(s) branch passes the caller's context through unchanged, which may be null.
        var activity: Context? = context ?: ActivityLifecycleManager.instance.currentActivity
        try {
            when (uri.scheme) {
                "fenbevo", "bbz" -> {
                    handleUri(activity, uri, source)
                }

                "http", "https" -> {
                    H5Navigator.jumpWeb2(context, uri.toString())
                }

                else -> {
                    // 未知 scheme
                    throw NavigationException(4)
                }
            }
            // Reached only when the selected branch returned without throwing. Handlers that
            // silently ignore a missing parameter, such as jumpLiveRoom without roomId, therefore
            // still count as success.
            callback?.onSuccess(Any())
            return true
        } catch (e: Exception) {
            // Catches NavigationException and any other exception thrown deeper in handleUri,
            // handleAppLink or the jump helpers. Each failure is reported once to the callback,
            // and the method returns false.
            logE("jump()-error uri:$uri", e, save = true)
            // 失败不需要弹Toast，外面自己控制
            callback?.onFailure(e)
        }
        return false
    }


    /**
     * 跳转：有 uri 时按 [jump2]；应用内路径 path 经 [buildAppUrl] 成链接，链接 linkUrl 按 [jumpByUrl]
     */
    fun navigate(
        context: Context? = null,
        uri: Uri? = null,
        path: String? = null,
        linkUrl: String? = null,
        source: String? = null
    ) {
        when {
            uri != null -> jump2(context, uri, source = source)
            path != null -> jumpByUrl(context, buildAppUrl(path))
            else -> jumpByUrl(context, linkUrl)
        }
    }

    /**
     * 通 url 跳转
     */
    fun jumpByUrl(context: Context? = null, url: String?, callback: CallbackHolder<Any>? = null): Boolean {
        try {
            // A whitespace-only url passes this check, is trimmed to "" and parsed into a URI with
            // no scheme. jump2 then throws in its else branch, catches the error itself and calls
            // onFailure there, so the failure is still reported only once.
            if (url.isNullOrEmpty()) {
                throw NavigationException(4)
            }
            // Trimming removes surrounding spaces that would otherwise become part of the scheme
            // or the path and defeat the exact matching in jump2 and handleAppLink.
            val uri = Uri.parse(url.trim())
            // jump2 handles its own exceptions and callback, so this catch sees only failures
            // raised before the call.
            return jump2(context, uri, callback)
        } catch (e: Exception) {
            logE("jump()-error url:$url", e, save = true)
            // 失败不需要弹Toast，外面自己控制
            callback?.onFailure(e)
        }
        return false
    }

    // ---- Deprecated: BBZ (准备删除) ----
    @JvmStatic
    @Deprecated("BBZ(准备删除)")
    fun legacyNoOp() {}

    /**
     * 跳转到首页
     * @param tab 首页tab的位置
     */
    fun jumpMainTab(tab: Int) {
        // Tab positions used elsewhere in this object are 0 for "/home", 1 for "/moment/index", 2
        // for "/message" and 3 for "/user".
        navigateWithArgs("/app/main/activity", "/key/tab/position" to tab)
    }

    /**
     * 进入动态详情页面
     */
    fun momentUrl(momentId: String): String {
        return buildAppUrl("/moment/details?id=$momentId")
    }

    /**
     * 进入直播间
     */
    fun roomUrl(roomId: String): String {
        // The link goes back through jumpLiveRoom, which reads roomId and calls joinTargetRoom
        // with no other options.
        return buildAppUrl("/live/room?roomId=$roomId")
    }

    /**
     * 进入用户主页
     */
    fun userUrl(userId: String): String {
        // Matches handleAppLink's "/user/index" case, which reads userId in jumpUserIndex.
        return buildAppUrl("/user/index?userId=$userId")
    }

    /**
     * 分享语音的url
     * fenbevo://app/live/audio?moduleType=AUDIO_SHARE&bussId=0&audioId=1779387966060290049
     */
    fun audioShareUrl(audioId: String): String {
        // moduleType is the enum name and bussId is fixed at 0. jumpLiveAudio reads these same
        // three query keys back into an AudioAlbumSource.
        return buildAppUrl("/live/audio?moduleType=${AudioAlbumType.AUDIO_SHARE.name}&bussId=0&audioId=$audioId")
    }

    /**
     * 跳首页的url
     */
    fun homeUrl(): String {
        // Resolves through handleAppLink to jumpHome, which always selects tab 0.
        return buildAppUrl("/home")
    }

    /**
     * 空的url,啥都不干
     */
    fun emptyUrl(): String {
        // Traced through jump2, "/empty" matches no case in handleAppLink, so that jump ends in
        // the failure path and returns false without opening a screen.
        return buildAppUrl("/empty")
    }

    /**
     * 进入直播间
     */
    fun joinRoom2(intent: JoinRoomIntent) {
        // An invalid intent ends the call after a saved debug log. No exception is thrown, so a
        // deep link that reaches here still reports success.
        if (intent.isInvalid()) {
            logD("joinRoom() 参数无效", save = true)
            return
        }
        // Joining is skipped when getStableActivity yields null; the request is dropped, not
        // retried later.
        val activity = ProjectHelper.getStableActivity()
        if (activity == null) {
            logD("joinRoom() activity=null", save = true)
            return
        }
        // The room manager receives the activity and the intent; joining itself happens there.
        ChannelService2.getService().roomManager.joinRoom(activity, intent)
    }

    /**
     * 进入指定直播间
     */
    fun joinTargetRoom(
        roomId: String,
        password: String? = null,
        type: RoomSwitchType? = null,
        from: String? = null,
        params: RoomStatisticalParams? = null,
    ) {
        // type is passed as its enum name, or null when absent.
        joinRoom2(JoinTargetRoomIntent(roomId, password, type?.name, from, params))
    }

    /**
     * 进入直播间：targetUserId 为跟随进房的用户，from 与 statisticalParams 都是统计参数
     */
    fun jumpRoom(
        roomId: String,
        targetUserId: String? = null,
        roomSwitchType: RoomSwitchType? = null,
        typeId: String? = null,
        from: RoomStatisticalParams? = null,
        statisticalParams: RoomStatisticalParams? = null,
    ) {
        // When both are given, statisticalParams wins over from. For example, from = A and
        // statisticalParams = null passes A.
        joinRoom2(JoinTargetRoomIntent(roomId, targetUserId, roomSwitchType?.name, typeId, statisticalParams ?: from))
    }

    /**
     * 跳转到WEB页面
     */
    fun jumpWebUrl(context: Context?, uri: Uri) {
        // All three query values are read from the link's own query string; urlType and mode may
        // be null and are forwarded as is.
        val url = uri.getQueryParameter("url")
        val urlType = uri.getQueryParameter("urlType")
        val mode = uri.getQueryParameter("mode")
        if (url.isNullOrEmpty()) {
            // Thrown out of handleUri and caught in jump2, which returns false.
            throw NavigationException(3)
        }
        H5Navigator.jumpWeb2(context, url, urlType, mode)
    }

    /**
     * 跳转到首页
     */
    fun jumpHome(context: Context?, uri: Uri) {
        // context and uri are not used; the target is always tab 0.
        navigateWithArgs("/app/main/activity", "/key/tab/position" to 0)
    }

    /**
     * 跳转到房间
     */
    fun jumpLiveRoom(context: Context?, uri: Uri) {
        val roomId = uri.getQueryParameter("roomId")
        // A missing or empty roomId does nothing and throws nothing.
        if (!roomId.isNullOrEmpty()) {
            joinTargetRoom(roomId)
        }
    }

    /**
     * 跳转到用户主页
     */
    fun jumpUserDetails(userLogin: String, source: Int? = null) {
        // source defaults to null and is stored in the intent next to userLogin.
        navigateWithArgs("/user/details/activity", "/intent" to UserDetailsIntent(userLogin, source = source))
    }

    /**
     * 跳转到动态详情
     */
    fun jumpMomentDetails(context: Context?, uri: Uri) {
        // Unlike the other handlers, nothing is required here: any of the three ids may be null
        // and the intent is built regardless.
        val momentId = uri.getQueryParameter("id")
        val likeId = uri.getQueryParameter("topLikeId")
        val commentId = uri.getQueryParameter("topCommentId")
        navigateWithArgs("/moment/details/activity", "/moment/details/entry/data" to MomentDetailsIntent(momentId, likeId, commentId))
    }

    /**
     * 跳转到语音合集
     */
    fun jumpAudioCollection(uri: Uri) {
        // Requires a non-empty id; the second intent argument is always 0.
        val id = uri.getQueryParameter("id")
        if (!id.isNullOrEmpty()) {
            navigateWithArgs("/audio/collection/activity", "/intent" to AudioCollectionIntent(id, 0))
        }
    }

    /**
     * 播放语音
     */
    fun jumpLiveAudio(context: Context?, uri: Uri) {
        // 模块类型
        val moduleType = uri.getQueryParameter("moduleType") ?: ""
        // Missing parameters become empty strings instead of aborting, so the player is still
        // handed a source.
        val bussId = uri.getQueryParameter("bussId") ?: ""
        // 语音ID
        val audioId = uri.getQueryParameter("audioId") ?: ""
        // Playback starts directly through the player; no page is opened here. Statistical params
        // are fixed at AudioStatisticalParams(0).
        playAudioSource(AudioAlbumSource(moduleType, bussId, audioId, statisticalParams = AudioStatisticalParams(0)))
    }

    /**
     * 播放语音
     */
    fun playAudioSource(source: AudioSource, useBackgroundMode: Boolean = true) {
        // The flag is inverted: the default useBackgroundMode = true calls
        // asBackgroundPlay(false). It is applied to the source before playSource receives it.
        source.asBackgroundPlay(!useBackgroundMode)
        AudioPlayerProvider.getProvider().player.playSource(source)
    }

    /**
     * 打开语音播放页
     */
    fun navigateToAudioPlayer(source: AudioSource) {
        navigateWithArgs("/audio/player/activity", "/key/source" to source)
    }

    /**
     * 跳转到充值支付结果
     */
    fun jumpPayResult(context: Context?, uri: Uri) {
        // The order event is logged only for a non-empty orderId; the wallet opens either way.
        val orderId = uri.getQueryParameter("orderId")
        if (!orderId.isNullOrEmpty()) {
            WalletManager.getService().logOrderEvent(orderId)
        }
        // CLEAR_TOP with SINGLE_TOP reuses an existing wallet activity in the task and removes the
        // activities above it, instead of stacking a second wallet.
        ARouter.getInstance().build("/wallet/activity")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation(context)
    }

    /**
     * 跳转到单聊
     */
    fun jumpSingleChat(uri: Uri) {
        // A missing id ends here; otherwise enterSingleChat applies its own empty check on the
        // user id.
        val id = uri.getQueryParameter("id")
        if (!id.isNullOrEmpty()) {
            enterSingleChat(EnterChatParams(id))
        }
    }

    /**
     * 跳转到互动消息
     */
    fun jumpInteractiveChat(uri: Uri) {
        // The raw id string is the only extra passed to the interactive chat route.
        val id = uri.getQueryParameter("id")
        if (!id.isNullOrEmpty()) {
            navigateWithArgs("/message/activity/chat/interactive", "/key/chat/target/id" to id)
        }
    }

    /**
     * 跳转到官方消息
     */
    fun jumpOfficialChat(uri: Uri) {
        // The id is wrapped in OfficialChatIntent under the "/intent" key.
        val id = uri.getQueryParameter("id")
        if (!id.isNullOrEmpty()) {
            navigateWithArgs("/message/activity/chat/official", "/intent" to OfficialChatIntent(id))
        }
    }

    /**
     * 跳转到话题详情
     */
    fun jumpTopicDetail(uri: Uri, from: String?) {
        // 话题id
        val topicId = uri.getQueryParameter("id")
        // isFromDeepLink is true only when from equals "DEPP_LINK" exactly; any other value,
        // including null, gives false. source is fixed at 0.
        if (!topicId.isNullOrEmpty()) {
            // 是否来自deep link
            val fromApp = from == "DEPP_LINK"
            navigateWithArgs(
                "/moment/topic/detail/activity",
                "/params" to EnterTopicDetailParams(
                    topicId = topicId,
                    isFromDeepLink = fromApp,
                    source = 0
                )
            )
        }
    }

    /**
     * 跳转到分享
     */
    fun jumpShare(context: Context?, uri: Uri) {
        // 分享ID
        val id = uri.getQueryParameter("id") ?: return
        // 分享类型
        val type = uri.getQueryParameter("type")
        // 分享类型
        val shareType = ShareType.values().find { it.name == type } ?: return
        // 页面
        val activity = ActivityLifecycleManager.instance.currentActivity as? BaseActivity ?: return
        // Any of three conditions above ends the call silently: no id, a type that is not exactly
        // the name of a ShareType value (case-sensitive), or a current activity that is not a
        // BaseActivity.
        ShareHelper.showShareDialog(activity.supportFragmentManager, shareType, id)
    }

    /**
     * 跳转到用户主页
     */
    fun jumpUserIndex(context: Context?, uri: Uri) {
        // 用户id
        val userId = uri.getQueryParameter("userId")
        // userId may be null here; no check is made before building the intent.
        navigateWithArgs("/user/details/activity", "/intent" to UserDetailsIntent(userId))
    }

    /**
     * 进入单聊页面
     */
    fun enterSingleChat(params: EnterChatParams) {
        // An empty userId ends the call without opening the chat.
        if (params.userId.isEmpty()) {
            return
        }
        navigateWithArgs("/message/activity/chat/single", "/key/chat/params" to params)
    }

    /**
     * 进入会话界面
     */
    fun enterConversationChat(params: EnterChatParams) {
        // Unlike enterSingleChat, no check is made on params before routing.
        navigateWithArgs("/message/activity/conversation/chat", "/key/chat/params" to params)
    }

    /**
     * 处理Deep Link
     *
     * ♀️查看个人信息，fenbevo://app/user/profile
     * ♀️查看个人钱包，fenbevo://app/wallet/recharge
     * ♂️新增绑定手机号，fenbevo://app/user/phone/bind
     * ♂️查看 动态详情，fenbevo://app/moment/details?id=1&topLikeId=2&topCommentId=3
     * ♂️粉丝，fenbevo://app/user/fans
     * ♂️互动消息，fenbevo://app/conversation/interact
     * ♂️分享，fenbevo://app/share?id=1&&type=MOMENT
     * ♀️关注，fenbevo://app/user/follow
     * -查看IM列表，fenbevo://app/message
     * ♀️主页，fenbevo://app/home
     * ♀️给金币，fenbevo://app/wallet/silver
     * -一跳式入口，fenbevo://app/contact
     * ♀️进入房间，fenbevo://app/live/room?roomId=1779387966060290049
     * ♀️用户房间，fenbevo://app/user/room
     * ♀️进入发帖页面，fenbevo://app/moment/post
     * ♀️个人背包，fenbevo://app/user/backpack
     * ♀️个人装扮页面，fenbevo://app/user/backpack/ornaments
     * ♀️语音入口，fenbevo://app/live/audio
     * ♀️语音合集入口，fenbevo://app/audio/collection
     */
    fun handleAppLink(context: Context?, uri: Uri, from: String?) {
        // Matching uses only the exact path; the query string is ignored. "/home/" or "/Home" does
        // not match and falls into the else branch. Paths that need query values read them in
        // their helpers.
        when (uri.path) {
            // 查看/编辑个人信息页面
            "/user/profile" -> {
                navigate("/user/details/activity/modify/user/info")
            }
            // 查看个人钱包
            "/wallet/recharge" -> {
                navigate("/wallet/activity")
            }
            // 新增绑定手机号
            "/user/phone/bind" -> {
                navigate("/user/details/activity/bind/phone")
            }
            // 动态详情
            "/moment/details" -> {
                jumpMomentDetails(context, uri)
            }
            // 粉丝列表
            "/user/fans" -> {
                // The list type is passed as the enum's toString(); "/user/follow" below uses
                // ATTENTION on the same route and key.
                navigateWithArgs("/user/activity/attention/list", "/key/fans/attention/type" to AttentionAndFansType.Fans.toString())
            }
            // 互动消息
            "/conversation/interact" -> {
                jumpInteractiveChat(uri)
            }
            // 分享
            "/share" -> {
                jumpShare(context, uri)
            }
            // 关注列表
            "/user/follow" -> {
                navigateWithArgs("/user/activity/attention/list", "/key/fans/attention/type" to AttentionAndFansType.ATTENTION.toString())
            }
            // 查看IM列表
            "/message" -> {
                // "/message" and "/user" reuse the main activity and differ only in tab position
                // (2 and 3).
                navigateWithArgs("/app/main/activity", "/key/tab/position" to 2)
            }
            // 我的
            "/user" -> {
                navigateWithArgs("/app/main/activity", "/key/tab/position" to 3)
            }
            // 主页
            "/home" -> {
                jumpHome(context, uri)
            }
            // 动态首页
            "/moment/index" -> {
                jumpMainTab(1)
            }
            // 给金币
            "/wallet/silver" -> {
                // Opens the wallet with the "/tab" key set to "SILVER", unlike "/wallet/recharge",
                // which passes no extras.
                navigateWithArgs("/wallet/activity", "/tab" to "SILVER")
            }
            // 进入房间
            "/live/room" -> {
                jumpLiveRoom(context, uri)
            }
            // 用户房间
            "/user/room" -> {
                navigate("/live_new/room/channel/activity")
            }
            // 进入发帖页面
            "/moment/post" -> {
                navigate("/moment/release/dynamics/activity")
            }
            // 个人背包
            "/user/backpack" -> {
                navigate("/index/back/pack/activity")
            }
            // 个人装扮页面
            "/user/backpack/ornaments" -> {
                navigate("/user/decoration/activity")
            }
            // 语音入口
            "/live/audio" -> {
                jumpLiveAudio(context, uri)
            }
            // 语音合集入口
            "/audio/collection" -> {
                jumpAudioCollection(uri)
            }
            // 继续播放语音
            "/live/audio/resume/view" -> {
                // Ignores the uri and resumes from the player's current state.
                AudioPlayerProvider.getProvider().player.openCurrentAudio()
            }
            // 充值支付结果跳转
            "/pay/result" -> {
                jumpPayResult(context, uri)
            }
            // 联系人
            "/contact" -> {
                navigate("/message/activity/contacts")
            }
            // 进入广场
            "/topic/plaza" -> {
                navigate("/moment/square/activity")
            }
            // 话题详情
            "/topic/detail" -> {
                jumpTopicDetail(uri, from)
            }
            // 跳转到官方消息
            "/conversation/official" -> {
                jumpOfficialChat(uri)
            }
            // 跳转到用户主页
            "/user/index" -> {
                jumpUserIndex(context, uri)
            }
            // 类型错误
            else -> {
                // Propagates up to jump2, which turns it into a false return.
                throw NavigationException(4)
            }
        }
    }

    /**
     * 处理URI
     */
    fun handleUri(context: Context?, uri: Uri, from: String?) {
        // The host is lowercased before matching, so "APP" is accepted; a null host reaches the
        // else branch.
        when (uri.host?.lowercase()) {
            "web" -> {
                // web链接
                jumpWebUrl(context, uri)
            }
            "app" -> {
                // app链接
                handleAppLink(context, uri, from)
            }
            else -> {
                // 不支持类型
                throw NavigationException(4)
            }
        }
    }

    /**
     * 是否是当前页面
     */
    fun isCurrentActivity(targetActivity: Class<*>): Boolean {
        val activity = ActivityLifecycleManager.instance.currentActivity
        // Compares simple class names only, so classes with the same simple name in different
        // packages both match. With no current activity the comparison is false.
        return activity?.javaClass?.simpleName == targetActivity.simpleName
    }

    /**
     * 构建App url
     */
    fun buildAppUrl(path: String): String {
        return "fenbevo://app$path"
    }

    /**
     * 是否是cheart协议URI
     */
    fun isFenbevoUri(uri: Uri): Boolean {
        return (uri.scheme == "fenbevo" || uri.scheme == "bbz") && (uri.host == "web" || uri.host == "app")
    }

    // 应用在后台时，等回到前台再执行跳转
    fun jumpHandler(block: () -> Unit) {
        // While the app is in the background, the block is handed to an ON_START listener and runs
        // when the app becomes visible again; otherwise it runs at once on the caller's thread.
        if (ActivityLifecycleManager.instance.isBackground) {
            logD("jumpHandler() 应用处于后台")
            ActivityLifecycleManager.instance.registerLifecycleListener(Lifecycle.Event.ON_START) {
                logD("jumpHandler() 应用从新可见，执行跳转")
                block.invoke()
            }
        } else {
            block.invoke()
        }
    }

    /**
     * jump login page
     */
    @SuppressLint("WrongConstant")
    @Synchronized
    fun jumpLogin2(reLoginRequest: ReLoginRequest? = null) {
        // @Synchronized makes the time check and the timestamp update below atomic across threads,
        // so two simultaneous calls cannot both pass the throttle.
        logD("jumpLogin() reLoginRequest:$reLoginRequest")
        // Throttle window of 500 ms. Calls at t = 1000 and t = 1300 let only the first through; a
        // call at t = 1600 proceeds.
        if (System.currentTimeMillis() - lastJumpLoginTime < 500) {
            logD("jumpLogin() 短时间内已有跳转登录页请求，拦截此次请求")
            return
        }
        if (ActivityLifecycleManager.instance.currentActivity is LoginActivityCallback) {
            logD("jumpLogin() 当前已经在登录页，无需重复跳转")
            return
        }
        // Set before a possibly deferred jump, so repeats are blocked for 500 ms even while the
        // real jump waits for the foreground.
        lastJumpLoginTime = System.currentTimeMillis()
        jumpHandler {
            // Checked again because a deferred block may run later, when the current activity may
            // already be the login page.
            if (ActivityLifecycleManager.instance.currentActivity is LoginActivityCallback) {
                logD("jumpLogin() 当前已经在登录页，无需重复跳转2")
                return@jumpHandler
            }
            // NEW_TASK with CLEAR_TASK discards the existing task, so the login page becomes its
            // root. The reason is attached as a serializable extra and may be null.
            val activity = ActivityLifecycleManager.instance.currentActivity
            ARouter.getInstance().build("/user/login/activity")
                .withSerializable("/key/re/login/reason", reLoginRequest)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation(activity)
        }
    }

}
