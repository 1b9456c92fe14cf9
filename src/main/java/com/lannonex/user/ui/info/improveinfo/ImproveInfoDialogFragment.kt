/*
 * Shows a bottom dialog where a newly registered user reviews their nickname, gender and avatar,
 * then saves them through ImproveInfoViewModel. onInitialize wires every control, then
 * refreshUserInfo fills the views from UserHelper.userInfo and keeps that snapshot in userInfo.
 * genderValue and the selected state of tvMale/tvFemale hold the chosen gender;
 * updateGenderSelection writes both and readSelectedGender reads it back. Done, close and dialog
 * cancel all end in viewModel.modifyInfo, and the dialog dismisses itself only when
 * modifyInfoLiveData reports success. Each path first sends
 * AccountStatistics.trackRegistrationInfoPopup with its own action code.
 */
package com.lannonex.user.ui.info.improveinfo

import android.app.Dialog
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.service.user.UserService
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.user.R
import com.lannonex.base.R as BaseR
import com.lannonex.utils.KeyboardUtils
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import error.report.reportError
import statistics.account.AccountStatistics
import app.glide.PictureSelectorHelper
import user.databinding.ImproveInfoDialogBinding
import java.io.File

@AndroidEntryPoint
@Route(path = "/user/register/fragment/dialog/improve_user_info")
class ImproveInfoDialogFragment : Hilt_ImproveInfoDialogFragment<ImproveInfoDialogBinding>() {
    val viewModel by superViewModels<ImproveInfoViewModel>()

    /**
     * Snapshot taken by refreshUserInfo. Its nickname and gender are passed to modifyInfo as
     * preName/preGender, with preGender falling back to 0 when it is null.
     */
    var userInfo: UserService.UserInfo? = null
    /**
     * 1 means male and 2 means female, matching the values updateGenderSelection writes and
     * readSelectedGender returns.
     */
    var genderValue = 1

    /**
     * Fills the views only when UserHelper.userInfo is non-null. The action 1 tracking call still
     * runs without it, reading whatever label is currently selected.
     */
    fun refreshUserInfo() {
        UserHelper.userInfo?.let { info ->
            this.userInfo = info
            binding.etName.setText(info.uNickName)
            binding.ivAvatar.loadImage(info.uAvatar)
            // Any gender value other than 1 selects female. For example, a value of 0 runs the
            // else branch and leaves genderValue at 2.
            updateGenderSelection(info.uGender.value == 1)
        }
        // If no user info was loaded and no label is selected yet, readSelectedGender reports 2
        // here.
        AccountStatistics.trackRegistrationInfoPopup(action = 1, gender = readSelectedGender())
    }

    // Takes the gender from the selected label and stores it in genderValue
    fun readSelectedGender(): Int {
        genderValue = if (binding.tvMale.isSelected) 1 else 2
        return genderValue
    }

    /**
     * Switches icons, border shapes and text colours for both options together. It also sets
     * isSelected on the labels, which is the state readSelectedGender later reads.
     */
    fun updateGenderSelection(isMale: Boolean) {
        if (isMale) {
            genderValue = 1
            binding.ivMale.setImageResource(R.drawable.user_info_ic_male_selected)
            binding.ivFemale.setImageResource(R.drawable.user_info_ic_female_defalut)
            binding.llMale.setBackgroundResource(BaseR.drawable.base_shape_50b4f9_30dp_border_1dp)
            binding.llFemale.setBackgroundResource(BaseR.drawable.base_shape_8d8d8e_30dp_border_1dp)

            binding.tvMale.setTextColor(ContextCompat.getColor(binding.tvMale.context, BaseR.color.base_color_50B4F9))
            binding.tvFemale.setTextColor(ContextCompat.getColor(binding.tvMale.context, BaseR.color.base_color_8D8D8E))

            binding.tvMale.isSelected = true
            binding.tvFemale.isSelected = false

        } else {
            genderValue = 2
            binding.ivMale.setImageResource(R.drawable.user_info_ic_male_default)
            binding.ivFemale.setImageResource(R.drawable.user_info_ic_female_selected)
            binding.llMale.setBackgroundResource(BaseR.drawable.base_shape_8d8d8e_30dp_border_1dp)
            binding.llFemale.setBackgroundResource(BaseR.drawable.base_shape_ff8095_30dp_border_1dp)

            binding.tvMale.setTextColor(ContextCompat.getColor(binding.tvMale.context, BaseR.color.base_color_8D8D8E))
            binding.tvFemale.setTextColor(ContextCompat.getColor(binding.tvMale.context, BaseR.color.base_color_FF8095))

            binding.tvMale.isSelected = false
            binding.tvFemale.isSelected = true
        }
    }

    fun openAvatarPicker() {
        // Only the first picked media item is used, and an empty result does nothing. The chosen
        // local file is shown at once, before the upload path is handed to the view model.
        PictureSelectorHelper.selectImage(this, onResult = {
            it.firstOrNull()?.let { media ->
                val path = media.availablePath
                logI("onAvatarPickerResult path:$path")
                binding.ivAvatar.loadImage(File(path))
                viewModel.uploadAvatar(path)
            }
        })
    }

    override fun getLayoutResId(): Int = R.layout.user_dialog_improve_info
    /**
     * onCreateDialog reads this value through `theme` when it builds the Dialog.
     */
    override fun getTheme(): Int = BaseR.style.base_bottom_sheet_dialog


    /**
     * Switches the nickname row between edit mode and read-only mode. In edit mode the clear icon
     * shows and the edit icon and shadow overlay hide, and read-only mode reverses this.
     */
    fun setNicknameEditable(editable: Boolean) {
        if (editable) {
            binding.etName.isEnabled = true
            binding.ivClean.visibility = View.VISIBLE
            binding.ivEdit.visibility = View.GONE
            binding.viewEditShadow.visibility = View.GONE
            KeyboardUtils.showKeyboard(binding.etName)
            // Puts the cursor after the existing text so typing appends to the current nickname.
            binding.etName.setSelection(binding.etName.text.length)
            binding.lineEdit.setBackgroundColor(ContextCompat.getColor(binding.lineEdit.context, BaseR.color.base_color_FFA048))
        } else {
            // Hides the keyboard while the field is still enabled, then disables it.
            KeyboardUtils.hideKeyboard(binding.etName)
            binding.etName.isEnabled = false
            binding.ivClean.visibility = View.GONE
            binding.ivEdit.visibility = View.VISIBLE
            binding.viewEditShadow.visibility = View.VISIBLE
            binding.lineEdit.setBackgroundColor(ContextCompat.getColor(binding.lineEdit.context, BaseR.color.base_color_F7F7F7))
        }
    }

    override fun getWindowGravity(): Int = Gravity.BOTTOM

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A plain Dialog is built with the fragment's theme so that cancel and back can be
        // overridden.
        return object : Dialog(requireContext(), theme) {
            /**
             * Does not call super, so cancelling does not close the dialog by itself. Instead it
             * saves with doneAction = false and tracks action 4, and closing then depends on the
             * modifyInfoLiveData success handler.
             */
            override fun cancel() {
                AccountStatistics.trackRegistrationInfoPopup(action = 4, gender = genderValue)
                KeyboardUtils.hideKeyboard(binding.etName)
                viewModel.modifyInfo(doneAction = false, name = binding.etName.text.toString().trim(), gender = readSelectedGender(), preName = userInfo?.uNickName, preGender = userInfo?.uGender?.value ?: 0)
            }

            /**
             * Empty body: the back key neither cancels nor dismisses the dialog.
             */
            override fun onBackPressed() {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the welcome animation when the view is torn down.
        binding.lottieWelcome.cancelAnimation()
    }

    override fun onInitialize() {
        super.onInitialize()
        // Resizes the window when the keyboard opens, so the bottom-anchored content can move
        // above it.
        dialog?.window?.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Waits 300 ms after setup, then focusNicknameInput plays the welcome animation.
        binding.lottieWelcome.postDelayed({
            focusNicknameInput()
        }, 300L)
        // Each click listener ignores repeated clicks within 800 ms
        binding.llMale.setOnClickListener(object : View.OnClickListener {
            var lastClickTime = 0L

            override fun onClick(view: View?) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime - lastClickTime > 800L || this is Checkable) {
                    lastClickTime = elapsedRealtime
                    updateGenderSelection(true)
                }
            }
        })
        binding.llFemale.setOnClickListener(object : View.OnClickListener {
            var lastClickTime = 0L

            override fun onClick(view: View?) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime - lastClickTime > 800L || this is Checkable) {
                    lastClickTime = elapsedRealtime
                    updateGenderSelection(false)
                }
            }
        })
        binding.ivAvatar.setOnClickListener(object : View.OnClickListener {
            var lastClickTime = 0L

            override fun onClick(view: View?) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime - lastClickTime > 800L || this is Checkable) {
                    lastClickTime = elapsedRealtime
                    // Leaves nickname edit mode, which hides the keyboard, before the picker
                    // opens.
                    setNicknameEditable(false)
                    openAvatarPicker()
                }
            }
        })
        binding.ivClose.setOnClickListener(object : View.OnClickListener {
            var lastClickTime = 0L

            override fun onClick(view: View?) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime - lastClickTime > 800L || this is Checkable) {
                    lastClickTime = elapsedRealtime
                    AccountStatistics.trackRegistrationInfoPopup(action = 3, gender = genderValue)
                    KeyboardUtils.hideKeyboard(binding.etName)
                    // Same save call as cancel, but tracked as action 3.
                    viewModel.modifyInfo(doneAction = false, name = binding.etName.text.toString().trim(), gender = readSelectedGender(), preName = userInfo?.uNickName, preGender = userInfo?.uGender?.value ?: 0)
                }
            }
        })
        // The nickname starts read-only. Only ivEdit or viewEditShadow turn on editing, through
        // setNicknameEditable(true).
        binding.etName.isEnabled = false
        binding.ivEdit.setOnClickListener(object : View.OnClickListener {
            var lastClickTime = 0L

            override fun onClick(view: View?) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime - lastClickTime > 800L || this is Checkable) {
                    lastClickTime = elapsedRealtime
                    setNicknameEditable(true)
                }
            }
        })
        binding.ivClean.setOnClickListener(object : View.OnClickListener {
            var lastClickTime = 0L

            override fun onClick(view: View?) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime - lastClickTime > 800L || this is Checkable) {
                    lastClickTime = elapsedRealtime
                    // Clearing the text fires afterTextChanged below, which disables Done until
                    // something is typed again.
                    binding.etName.requestFocus()
                    binding.etName.setText("")
                }
            }
        })
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Done is enabled and styled as selected only while the field is non-empty. The check
            // uses the raw text, but every save path trims the text first.
            override fun afterTextChanged(editable: Editable) {
                binding.tvDone.setBackgroundResource(
                    if (editable.isEmpty()) {
                        BaseR.drawable.base_shape_theme_button_unselected
                    } else {
                        BaseR.drawable.base_shape_theme_button_selected
                    }

                )
                binding.tvDone.isEnabled = editable.isNotEmpty()
            }
        })
        // Tapping the name row only reopens the keyboard while edit mode is on, and does nothing
        // in read-only mode.
        binding.clName.setOnClickListener(object : View.OnClickListener {
            var lastClickTime = 0L

            override fun onClick(view: View?) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime - lastClickTime > 800L || this is Checkable) {
                    lastClickTime = elapsedRealtime
                    if (binding.etName.isEnabled) {
                        KeyboardUtils.showKeyboard(binding.etName)
                    }
                }
            }
        })
        binding.viewEditShadow.setOnClickListener(object : View.OnClickListener {
            var lastClickTime = 0L

            override fun onClick(view: View?) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime - lastClickTime > 800L || this is Checkable) {
                    lastClickTime = elapsedRealtime
                    setNicknameEditable(true)
                }
            }
        })
        // Tapping the background leaves edit mode, but only if the field is currently editable.
        binding.clParent.setOnClickListener(object : View.OnClickListener {
            var lastClickTime = 0L

            override fun onClick(view: View?) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime - lastClickTime > 800L || this is Checkable) {
                    lastClickTime = elapsedRealtime
                    if (binding.etName.isEnabled) {
                        setNicknameEditable(false)
                    }
                }
            }
        })
        binding.tvDone.setOnClickListener(object : View.OnClickListener {
            var lastClickTime = 0L

            override fun onClick(view: View?) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime - lastClickTime > 800L || this is Checkable) {
                    lastClickTime = elapsedRealtime
                    AccountStatistics.trackRegistrationInfoPopup(action = 2, gender = genderValue)
                    KeyboardUtils.hideKeyboard(binding.etName)
                    // Done is the only path that passes doneAction = true, and it is tracked as
                    // action 2.
                    viewModel.modifyInfo(doneAction = true, name = binding.etName.text.toString().trim(), gender = readSelectedGender(), preName = userInfo?.uNickName, preGender = userInfo?.uGender?.value ?: 0)
                }
            }
        })


        // On success, shows the saved toast and calls dismiss(), the only dismiss() in this file.
        // On failure, it reports the error and leaves the dialog open, so the user can try close,
        // cancel or Done again.
        viewModel.modifyInfoLiveData.observe(viewLifecycleOwner, {
            showToast(BaseR.string.base_saved_success)
            dismiss()
        }, {
            reportError(it)
        }
        )
        // Runs after the listeners are registered, so the setText on etName also passes through
        // the text watcher and sets Done's initial enabled state.
        refreshUserInfo()
    }

    /**
     * Only starts lottieWelcome and does not touch etName.
     */
    private fun ImproveInfoDialogFragment.focusNicknameInput() {
        binding.lottieWelcome.playAnimation()
    }
}
