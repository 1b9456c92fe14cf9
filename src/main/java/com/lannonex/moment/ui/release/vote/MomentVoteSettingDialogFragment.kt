/*
 * Shows a bottom dialog for creating or editing a moment vote. The vote has a title, a list of
 * option texts and one chosen duration. onInitialize reads an optional MomentVote from the
 * arguments, sets up the window and lists, wires the listeners, then fills the form through
 * loadData. Each title or option change runs isFormValid again to enable and colour the save
 * button. Saving builds a new MomentVote for onConfirm. Back and the close icon go through
 * requestDismiss, which asks before closing only when isUnchanged finds edits against the loaded
 * vote.
 */
package com.lannonex.moment.ui.release.vote

import android.text.Editable
import com.lannonex.utils.ktx.getColor
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.os.bundleOf

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.core.component.BaseBindingDialogFragment
import com.lannonex.base.ui.dialog.common.showDialog
import com.lannonex.moment.R
import com.lannonex.moment.data.model.MomentVote
import com.lannonex.utils.AppUtils
import com.lannonex.utils.KeyboardUtils
import com.lannonex.utils.ktx.addMaxLength
import com.lannonex.utils.ktx.setThrottledClick

import moment.databinding.VoteSettingDialogBinding

class MomentVoteSettingDialogFragment : BaseBindingDialogFragment<VoteSettingDialogBinding>() {

    private val optionAdapter = VoteOptionAdapter()

    /**
     * Holds the duration choices; the click listener in setupListeners keeps at most one of them
     * selected.
     */
    private val dayAdapter = VoteTimeAdapter()

    /**
     * The vote passed in, or null when creating; loadData fills the form from it and isUnchanged
     * compares against it.
     */
    private var vote: MomentVote? = null

    /**
     * Non-empty option texts in list order, rebuilt on every read; null content becomes empty and
     * is dropped, so rows "A", "", null, "B" give ["A", "B"].
     */
    val validOptions: ArrayList<String>
        get() {
            return optionAdapter.data
                .mapNotNull { it.content.orEmpty().takeIf { content -> content.isNotEmpty() } }
                .let {
                    ArrayList(it)
                }
        }

    /**
     * Set by the caller; cleared in onDestroy so the fragment stops holding the caller's lambda.
     */
    var onConfirm: ((MomentVote) -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.moment_vote_setting_dialog
    }

    override fun onInitialize() {
        super.onInitialize()
        // Uses the same "data" key as newInstance; the safe cast yields null when the argument is
        // missing or of another type.
        vote = arguments?.getSerializable("data") as? MomentVote
        ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR).titleBar(binding.layoutRoot).init()
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        // Adapters are attached before loadData adds rows; the updateConfirmButton call inside
        // setupLists runs on the empty form, so save starts disabled.
        setupLists()
        setupListeners()
        loadData(vote)
        binding.etTitle.requestFocus()
        // Puts the cursor after any loaded title.
        binding.etTitle.setSelection(binding.etTitle.length())
    }

    override fun showLoadingMessage(id: Int?, message: CharSequence?) {
        super.showLoadingMessage(id, message)
        // While loading, this dialog cannot be cancelled by the user.
        isCancelable = false
    }

    override fun onDestroy() {
        super.onDestroy()
        onConfirm = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        KeyboardUtils.hideKeyboard(binding.etTitle)
    }

    override fun getLayoutResId() = R.layout.moment_vote_setting_dialog

    fun setupListeners() {

        binding.etTitle.addMaxLength(50)

        binding.layoutContent.setThrottledClick {
            KeyboardUtils.hideKeyboard(binding.layoutContent)
        }

        // Only the row of view type -1 reacts here, by appending one blank option.
        optionAdapter.setOnItemClickListener { _, _, position ->
            // view type -1 is the "add option" entry
            if (optionAdapter.getItemViewType(position) == -1) {
                optionAdapter.addData(mutableListOf(VoteOptionAdapter.OptionItem()))
            }
        }

        // Any child-view click in a row removes that row.
        optionAdapter.setOnItemChildClickListener { _, _, position ->
            optionAdapter.removeAt(position)
        }

        dayAdapter.setOnItemClickListener { _, _, position ->
            val item = dayAdapter.getItem(position)
            // Clicking the selected duration does nothing, so a choice can't be cleared; otherwise
            // all are cleared and the clicked one selected.
            if (dayAdapter.isSelected(item)) return@setOnItemClickListener
            dayAdapter.clearSelection(true)
            dayAdapter.setSelected(position, true)
        }

        // back key asks before closing when something was edited
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Returning true consumes the back key-up so the dialog's own cancel is skipped
                // for it; other keys and actions return false.
                requestDismiss()
                true
            } else false
        }

        binding.icClose.setThrottledClick {
            requestDismiss()
        }

        // Lets option edits in the adapter re-run validation.
        optionAdapter.changeCallback = {
            updateConfirmButton()
        }

        binding.etTitle.addTextChangedListener(object : TextWatcher {
            var ignoreChanges = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Stores the text as it was before each change as a tag on the title field.
                binding.etTitle.setTag(1982329101, s?.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (ignoreChanges) return
                s?.length ?: 0
                // Each title change re-checks the form.
                updateConfirmButton()
                ignoreChanges = false
            }
        })

        binding.tvSave.setThrottledClick {
            val data = MomentVote()
            // The saved title is trimmed, while validation and isUnchanged use the raw text.
            data.title = binding.etTitle.text.toString().trim()
            // Falls back to 0 with no selection, though save is only enabled once a duration is
            // selected.
            data.votedDay = dayAdapter.selectedItems.firstOrNull()?.value ?: 0
            // Every option row is saved, empty ones included, unlike validOptions.
            data.optionList = optionAdapter.data.map {
                MomentVote.VoteOptionItem().apply {
                    content = it.content
                }
            }
            onConfirm?.invoke(data)
            dismissAllowingStateLoss()
        }
    }

    fun setupLists() {
        // Duration items flow left to right and wrap onto new lines.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.FLEX_START

        binding.rvTime.layoutManager = layoutManager
        binding.rvTime.adapter = dayAdapter
        binding.rvOptions.adapter = optionAdapter
        updateConfirmButton()
    }

    fun loadData(vote: MomentVote?) {
        binding.etTitle.setText(vote?.title ?: "")
        // Selects the item whose value equals votedDay; with no vote it matches -1.
        dayAdapter.selectWhere(true) { it.value == (vote?.votedDay ?: -1) }
        val options = mutableListOf<VoteOptionAdapter.OptionItem>()
        vote?.optionList?.forEach {
            val content = it.content
            // Empty options from the loaded vote are not shown.
            if (!content.isNullOrEmpty()) {
                options.add(
                    VoteOptionAdapter.OptionItem().apply {
                        this.content = it.content
                    }
                )
            }
        }
        // Pads the list to two rows: one loaded option adds one blank row; three give -1, and
        // repeat then runs zero times.
        val addCount = 2 - options.size
        repeat(addCount) {
            options.add(VoteOptionAdapter.OptionItem())
        }

        // The adapter's focus flag is off only while these initial rows are added.
        optionAdapter.focusEnabled = false
        optionAdapter.addData(options)
        optionAdapter.focusEnabled = true
    }

    override fun getWindowGravity() = Gravity.BOTTOM
    override fun getWindowWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    fun updateConfirmButton() {
        binding.tvSave.isEnabled = isFormValid()
        // Falls back to the application context when the fragment has none.
        val ctx = context ?: AppUtils.getApp()
        if (binding.tvSave.isEnabled) {
            binding.tvSave.setTextColor(ctx.getColor(com.lannonex.base.R.color.base_color_theme))
        } else {
            binding.tvSave.setTextColor(ctx.getColor(com.lannonex.base.R.color.base_color_theme_50))
        }
    }

    fun isFormValid(): Boolean {
        // Needs a non-empty title (spaces count), at least two non-empty options and a selected
        // duration.
        if (binding.etTitle.text.isNullOrEmpty()) return false
        if (validOptions.size < 2) return false
        if (dayAdapter.selectedCount <= 0) return false
        return true
    }

    fun isUnchanged(): Boolean {
        if (binding.etTitle.text.toString() != (vote?.title ?: "")) return false
        // Compares the non-empty option texts, joined without a separator, with the original
        // contents; with original "A", "B", adding a blank row still counts as unchanged.
        if (validOptions.joinToString("") { it } != (vote?.optionList?.joinToString("") {
                it.content ?: ""
            } ?: "")
        ) return false
        // No selection and no original vote both map to -1, so they match.
        if ((dayAdapter.selectedItems.firstOrNull()?.value ?: -1) != (vote?.votedDay ?: -1)) return false
        return true
    }

    fun requestDismiss() {
        if (isUnchanged()) {
            dismissAllowingStateLoss()
        } else {
            // The positive button closes the prompt and this dialog; the negative one closes only
            // the prompt.
            showDialog(
                messageResId = R.string.moment_vote_close_setting_tips,
                positiveButtonResId = R.string.moment_vote_close_setting_tips_confirm,
                positiveCallback = {
                    it.dismiss()
                    dismissAllowingStateLoss()
                },
                negativeButtonResId = com.lannonex.base.R.string.base_cancel,
                negativeCallback = {
                    it.dismiss()
                }
            )
        }
    }

    companion object {
        fun newInstance(data: MomentVote?): MomentVoteSettingDialogFragment {
            return MomentVoteSettingDialogFragment().apply {
                // The vote travels as a Serializable under "data", which onInitialize reads back.
                arguments = bundleOf("data" to data)
            }
        }
    }
}
