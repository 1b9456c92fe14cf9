/*
 * Shows the signed-in user's nickname, avatar, gender, ID, signature and labels on an edit screen,
 * and lets the user change each of them. Gender, nickname and signature edits open dialogs whose
 * callbacks build an UpdateInfoRequest and pass it to the view model. A picked avatar is shown
 * locally and its path is uploaded. Labels are edited on a separate screen whose result returns
 * through onActivityResult. The view model's requestState then reports the applied request, and
 * onUserInfoUpdated refreshes only the field that request carries.
 */
package com.lannonex.user.ui.info.modify

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.luck.picture.lib.entity.LocalMedia
import com.lannonex.base.data.enums.user.Gender
import com.lannonex.base.data.model.live.label.UserLabelBean
import com.lannonex.utils.ktx.setThrottledClick
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.base.support.helper.navigation.navigateForResultWithArgs
import com.lannonex.base.support.helper.navigation.navigateToDialogFragmentWithArgs
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.user.R
import com.lannonex.user.data.request.UpdateInfoRequest
import dagger.hilt.android.AndroidEntryPoint
import error.report.reportError
import app.glide.PictureSelectorHelper
import statistics.account.AccountStatistics
import user.databinding.ModifyInfoBinding
import java.io.File

@AndroidEntryPoint
@Route(path = "/user/details/activity/modify/user/info")
class ModifyUserInfoActivity : Hilt_ModifyUserInfoActivity<ModifyInfoBinding>() {

    private val viewModel by superViewModels<ModifyUserInfoViewModel>()

    /**
     * Keeps the last gender dialog so a repeated click closes it before a new one opens, and so
     * onDestroy can dismiss it.
     */
    private var genderDialog: ModifyGenderDialog? = null

    /**
     * Only one nickname or signature dialog exists at a time; showModifyDialog replaces it on each
     * open.
     */
    private var infoDialog: ModifyInfoFragmentDialog? = null

    //标签
    private val labelAdapter = UserLabelAdapter()

    override fun getLayoutId() = R.layout.user_details_activity_modify_info

    /**
     * Fills the views from cached user info first, then attaches the click handlers.
     */
    override fun onInitialize() {
        super.onInitialize()
        showUserInfo()
        initEvent()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initEvent() {
        binding.layoutGender.setThrottledClick {
            genderDialog?.dismiss()
            genderDialog = ModifyGenderDialog()
            // The chosen gender is the only field set on the request, so the gender branch of
            // onUserInfoUpdated handles the reply.
            genderDialog?.setOnGenderSelected {
                updateUserInfo { gender = (it) }
            }
            genderDialog?.show(supportFragmentManager, "ModifyGenderDialog")
        }
        binding.layoutName.setThrottledClick {
            // The row's title text becomes both the dialog type argument and its title, and the
            // currently shown value pre-fills the input.
            showModifyDialog(
                binding.tvNameTitle.text.toString(), binding.tvName.text.toString()
            ) {
                updateUserInfo { nickname = (it) }
            }
        }
        binding.layoutSignature.setThrottledClick {
            showModifyDialog(
                binding.tvSignatureTitle.text.toString(),
                binding.tvSignature.text.toString()
            ) { updateUserInfo { signature = (it) } }
        }
        binding.ivAvatar.setThrottledClick {
            openAvatarPicker()
        }
        //标签
        binding.layoutLabel.setThrottledClick {
            "/user/label/activity".navigateForResultWithArgs(
                this@ModifyUserInfoActivity,
                1,
                "/source" to 1
            )
        }
        // Returning false lets the RecyclerView still scroll. On finger lift it triggers the label
        // row's click, so tapping the label chips also opens the label editor.
        binding.rvLabel.setOnTouchListener { v, event -> false.also { if (event.action == MotionEvent.ACTION_UP) binding.layoutLabel.performClick() } }
    }

    @SuppressLint("SetTextI18n")
    private fun showUserInfo() {
        // Lays out label chips left to right and wraps to a new row when one fills.
        val layoutManager = FlexboxLayoutManager(applicationContext)
        layoutManager.flexDirection = FlexDirection.ROW//主轴方向
        layoutManager.flexWrap = FlexWrap.WRAP//换行
        layoutManager.justifyContent = JustifyContent.FLEX_START//定义项目在主轴上的对齐方式。
        binding.rvLabel.layoutManager = layoutManager
        binding.rvLabel.adapter = labelAdapter
        val userInfo = UserHelper.userInfo
        binding.tvName.text = (userInfo?.uNickName ?: "")
        binding.ivAvatar.loadImage(userInfo?.uAvatar ?: "")
        // uGender.text is a string resource id here, matching base_unknown, which is shown when
        // gender is missing.
        binding.tvGender.setText(userInfo?.uGender?.text
            ?: com.lannonex.base.R.string.base_unknown)
        binding.tvId.text = (userInfo?.uDisplayId ?: "")
        binding.tvSignature.text = (userInfo?.uSignature)
        labelAdapter.setList(userInfo?.uLabelList)
    }

    private fun onAvatarPicked(medias: List<LocalMedia>) {
        // Only the first picked item is used, and an empty result changes nothing. The local file
        // is displayed before the upload, so the new avatar appears without waiting for the
        // server.
        val media = medias.firstOrNull() ?: return
        val path = media.availablePath
        logI("onAvatarPickerResult path:$path")
        binding.ivAvatar.loadImage(File(path))
        viewModel.uploadAvatar(path)
    }

    private fun openAvatarPicker() {
        PictureSelectorHelper.selectImage(this, onResult = { onAvatarPicked(it) })
    }

    private fun showModifyDialog(type: String, content: String, callback: (String) -> Unit) {
        // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss throws
        // after the activity state is saved.
        infoDialog?.dismissAllowingStateLoss()
        infoDialog = "/user/details/fragment/dialog/modify".navigateToDialogFragmentWithArgs("/key/modify/type" to type
        ) as ModifyInfoFragmentDialog
        infoDialog?.setOnModifyListener(object : ModifyInfoFragmentDialog.OnModifyListener {
            override fun onInputConfirmed(msg: String) {
                callback.invoke(msg)
            }
        }, content)
        infoDialog?.show(supportFragmentManager, "ModifyDialogFragment")
        infoDialog?.setTitle(type)
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // Successful updates deliver the applied request. Failures go to reportError, and the
        // displayed values are left as they were.
        viewModel.requestState.observe(this, {
            onUserInfoUpdated(it)
        }, {
            reportError(it)
        })
    }

    /**
     * Checks gender, nickname, avatar and signature in that order and handles only the first
     * non-null one. For example, a request with only signature set to "hi" skips three branches,
     * then tracks infoType 3 with "hi" and shows it. Nickname changes are not tracked.
     */
    private fun onUserInfoUpdated(request: UpdateInfoRequest) {
        // Handle gender update
        if (request.gender != null) {

            AccountStatistics.trackEditInformation(1, infoType = 4, request.gender?.toString() ?: "")

            // Converts the stored gender value back to its enum to get display text.
            binding.tvGender.setText(Gender.fromValue(request.gender).text)
        }
        // Handle name update
        else if (request.nickname != null) {
            binding.tvName.text = (request.nickname)
        }
        // Handle avatar update
        else if (request.headImgFileUrl != null) {
            AccountStatistics.trackEditInformation(1, infoType = 1, request.headImgFileUrl.orEmpty())
            binding.ivAvatar.loadImage(request.headImgFileUrl)
        }
        // Handle signature update
        else if (request.signature != null) {
            AccountStatistics.trackEditInformation(1, infoType = 3, request.signature.orEmpty())
            binding.tvSignature.text = (request.signature)
        }
    }

    /**
     * Starts from an empty request, so any field the block does not set stays null.
     */
    private fun updateUserInfo(block: UpdateInfoRequest.() -> Unit) {
        viewModel.updateUserInfo(UpdateInfoRequest().apply(block))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the label screen launch. A cancelled result leaves the list
        // unchanged, while a missing or wrongly typed extra passes null to setList.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            @Suppress("UNCHECKED_CAST")
            val list = data?.getSerializableExtra("labelList") as? ArrayList<UserLabelBean>
            labelAdapter.setList(list)
        }
    }

    override fun onDestroy() {
        // Closes the dialogs and drops their references before the activity is torn down.
        genderDialog?.dismissAllowingStateLoss()
        genderDialog = null
        infoDialog?.dismissAllowingStateLoss()
        infoDialog = null
        super.onDestroy()
    }
}
