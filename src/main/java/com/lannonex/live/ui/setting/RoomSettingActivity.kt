/*
 * Runs the live room settings screen for the cover, name, introduction, background and
 * background-music switch. Initial values come from the current room's RoomDataService. Edits go
 * through RoomSettingViewModel, and its update result either writes the changed fields back into
 * the views and closes the edit dialogs, or reports the error and reverts the music switch. The
 * background launcher is registered in onCreate and only changes the local preview from the extras
 * it gets back.
 */
package com.lannonex.live.ui.setting

import com.lannonex.utils.ktx.setThrottledClick
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.lannonex.base.R
import com.lannonex.base.data.enums.room.RoomRoleType
import com.lannonex.base.support.helper.TimeWindowHelper
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.base.ui.widget.float_window.core.FloatWindowManager
import com.lannonex.core.exceptions.DataPackException
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R as LiveR
import com.lannonex.live.data.request.RoomSettingRequest
import live.databinding.LiveRoomSettingActivityBinding
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.ui.room.base.core.service.data.RoomDataService
import dagger.hilt.android.AndroidEntryPoint
import error.report.reportError
import app.glide.PictureSelectorHelper

/**
 * 直播间设置
 */
@AndroidEntryPoint
class RoomSettingActivity : Hilt_RoomSettingActivity<LiveRoomSettingActivityBinding>() {

    /**
     * 编辑房间名称弹窗
     */
    private var nameDialog: RoomSettingInputNameDialogFragment? = null

    /**
     * 编辑简介弹窗
     */
    private var introductionDialog: RoomSettingInputIntroductionDialogFragment? = null

    private val viewModel: RoomSettingViewModel by superViewModels()

    /**
     * 背景图片选择
     */
    private var backgroundPicker: ActivityResultLauncher<Intent>? = null

    override fun getLayoutId(): Int = LiveR.layout.live_room_setting_activity

    override fun getFloatWindowType(): Int = FloatWindowManager.xorFlags(
            1,
        )

    override fun onInitialize() {
        super.onInitialize()
        // The view model gets a room context only when one exists; with no current room, no
        // context is set here.
        currentRoomContext?.let { viewModel.setRoomContext(it) }
        initEvent()
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // On failure, the request is recovered only when the error is a DataPackException carrying
        // a RoomSettingRequest; any other error is just reported.
        observeResult(
            viewModel.updateLiveData,
            success = {
                applyRoomSetting(it)
            },
            failure = {
                reportError(it)
                val exception = it as? DataPackException
                val request = exception?.data as? RoomSettingRequest
                request?.let { restoreMusicSwitch(request) }
            },
        )
        bindRoomInfo()
    }
    /**
     * The user has already flipped the switch when the request fails, so it is set to the opposite
     * of the requested value. For example, a failed request with canPlayMusic = true puts the
     * switch back to unchecked.
     */
    private fun restoreMusicSwitch(request: RoomSettingRequest) {
        request.canPlayMusic?.let { canPlayMusic ->
            binding.sbMusic.setCheck(!canPlayMusic)
        }
    }

    /**
     * 选择使用头像
     */
    private fun openAvatarPicker() {
        PictureSelectorHelper.selectImage(
            this@RoomSettingActivity,
            onResult = {
                val localMedia = it.firstOrNull() ?: return@selectImage
                viewModel.uploadRoomCover(localMedia.getAvailablePath())
            },
        )
    }

    /**
     * 绑定事件
     */
    private fun initEvent() {
        // 使用头像
        binding.layoutCover.setThrottledClick {
            // Only the ANCHOR role may change the cover; every other role, including a null role,
            // is logged and ignored.
            if (roomRole == RoomRoleType.ANCHOR) {
                openAvatarPicker()
            } else {
                logE("layoutCover 权限不足:${roomRole}", save = true)
            }
        }
        // 房间名称
        binding.layoutName.setThrottledClick {
            // Name editing has the same ANCHOR-only check as the cover, while the briefing and
            // background rows below have no role check.
            if (roomRole == RoomRoleType.ANCHOR) {
                showNameDialog()
            } else {
                logE("layoutName 权限不足:${roomRole}", save = true)
            }
        }
        // 房间简介
        binding.layoutBriefing.setThrottledClick {
            showIntroductionDialog()
        }
        // 房间背景
        binding.layoutBackground.setThrottledClick {
            // Does nothing until registerBackgroundPicker has run in onCreate, because the
            // launcher starts as null.
            backgroundPicker?.launch(Intent(this, RoomSettingBackgroundActivity::class.java))
        }
        // 播放背景音乐
        binding.sbMusic.setOnCheckedChangeListener { view, isChecked ->
            viewModel.updateRoomSettingWith {
                it.canPlayMusic = isChecked
            }
        }
    }

    /**
     * 加载背景
     */
    private fun loadBackground(backgroundUrl: String?, isYearSkin: Boolean?) {
        // The year drawable takes priority over the URL only when isYearSkin is exactly true;
        // false or null loads the URL with a default placeholder.
        if (isYearSkin == true) {
            binding.ivBackground.setImageResource(LiveR.drawable.live_room_audio_bg_year)
        } else {
            binding.ivBackground.loadImage(backgroundUrl, circle = false, defaultImage = R.drawable.base_bg_def_square)
        }
    }

    private fun loadCover(coverUrl: String?) {
        binding.ivCover.loadImage(
            coverUrl,
            circle = false,
            radius = 80,
            defaultImage = R.drawable.base_bg_def_room,
        )
    }

    /**
     * 注册背景选择回调
     */
    private fun registerBackgroundPicker() {
        backgroundPicker = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result?.data != null && result.resultCode == Activity.RESULT_OK) {
                val url = result.data?.getStringExtra("BACKGROUND_URL")
                val isYearSkin = result.data?.getBooleanExtra("YEAR_SKIN", false)
                loadBackground(url, isYearSkin)
            }
        }
    }

    /**
     * 设置成功后，更新界面
     */
    private fun applyRoomSetting(request: RoomSettingRequest) {
        // Null fields are skipped, so only what the request carried is refreshed. For example, a
        // name-only update changes tvNameContent and leaves the intro, switch and cover as they
        // were.
        request.name?.let { name ->
            binding.tvNameContent.text = name
        }
        request.intro?.let { intro ->
            binding.tvBriefingContent.text = intro
        }
        request.canPlayMusic?.let { canPlayMusic ->
            binding.sbMusic.setCheck(canPlayMusic)
        }
        request.profileImgUrl?.let { profileImgUrl ->
            loadCover(profileImgUrl)
        }

        // Dialogs close only on success, so after a failed update the open dialog stays on screen.
        nameDialog?.dismissAllowingStateLoss()
        introductionDialog?.dismissAllowingStateLoss()
    }

    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)
        // Android requires result launchers to be registered before the activity reaches STARTED,
        // so registration is done during creation.
        registerBackgroundPicker()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both dialogs are closed without state checks and their references cleared so they do not
        // outlive the activity.
        nameDialog?.dismissAllowingStateLoss()
        introductionDialog?.dismissAllowingStateLoss()
        nameDialog = null
        introductionDialog = null
    }

    override fun showLoadingMessage(package_id: Int?, message: CharSequence?) {
        super.showLoadingMessage(package_id, message)
        // Runs after the base class shows the dialog, so the user cannot dismiss the loading
        // dialog while a request is pending.
        loadingDialog?.setCancelable(false)
    }

    private fun bindRoomInfo() {
        loadCover(roomDataService?.roomCover?.value)
        binding.tvNameContent.text = roomDataService?.roomName?.value
        binding.tvBriefingContent.text = roomDataService?.intro?.value
        val ornamentsInfo = roomDataService?.ornamentsInfo?.value
        // The year skin is shown only when the ornament is the default type and the promotion
        // window is active. For example, a default-type ornament outside the window loads
        // ornamentsInfo.url instead.
        val isDefaultType = ornamentsInfo?.isDefaultType() == true
        loadBackground(
            ornamentsInfo?.url,
            isDefaultType && TimeWindowHelper.isPromotionActive(),
        )
        // A null or missing canPlayMusic value leaves the switch unchecked.
        binding.sbMusic.setCheck(roomDataService?.canPlayMusic?.value == true)
    }

    private fun showNameDialog() {
        // The dialog is prefilled with the name currently shown on screen, not with the service
        // value.
        val localNickname = binding.tvNameContent.text.toString()

        nameDialog = RoomSettingInputNameDialogFragment.newInstance(localNickname).apply {
            this.onConfirm = { name ->
                viewModel.updateRoomSettingWith {
                    it.name = name
                }
            }
            // The reference is cleared on dismiss so that applyRoomSetting and onDestroy do not
            // touch a closed dialog.
            this.onDismiss = {
                nameDialog = null
            }
            // showNow commits the fragment synchronously, whereas the introduction dialog uses
            // show, which commits asynchronously.
            this.showNow(supportFragmentManager, "RoomSettingInputNameDialogFragment")
        }
    }

    private fun showIntroductionDialog() {
        val localMsg = binding.tvBriefingContent.text.toString()

        introductionDialog = RoomSettingInputIntroductionDialogFragment.newInstance(localMsg).apply {
            // The confirmed text is sent as an update; the visible text changes only later, when
            // applyRoomSetting receives the successful result.
            this.confirmCallback = { text ->
                viewModel.updateRoomSettingWith {
                    it.intro = text
                }
            }
            this.dismissCallback = {
                introductionDialog = null
            }
            this.show(supportFragmentManager, "RoomSettingInputIntroductionDialogFragment")
        }
    }

    /**
     * 房间数据服务
     */
    private val roomDataService: RoomDataService?
        get() = currentRoomContext?.getRoomDataService()

    /**
     * 当前直播间角色
     */
    private val roomRole: RoomRoleType?
        get() = roomDataService?.getRoleTypeOrDefault()
}
