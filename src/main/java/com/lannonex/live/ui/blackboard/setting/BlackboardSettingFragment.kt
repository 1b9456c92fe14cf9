/*
 * Edits the text of a blackboard: content from the view model fills the input field, typing keeps
 * a "n/20" counter and the submit button's enabled state current, and submit sends the field text
 * back to the view model. The keyboard is shown with focus on resume and hidden on pause. Whether
 * the view model reports editing picks both the submit label and the value passed to
 * reportToParent.
 */
package com.lannonex.live.ui.blackboard.setting

import com.lannonex.utils.ktx.setThrottledClick
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lannonex.live.R
import com.lannonex.live.data.model.blackboard.BlackboardBean
import com.lannonex.utils.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.BlackboardSettingTextBinding

@AndroidEntryPoint
internal class BlackboardSettingFragment : Hilt_BlackboardSettingFragment<BlackboardSettingTextBinding>() {

    override fun getLayoutResId(): Int = R.layout.live_blackboard_setting_text_fragment

    override fun isInteractive(): Boolean {
        // True when the field differs from the stored content; a missing blackboard counts as
        // empty, so an empty field over no blackboard gives false.
        return viewModel?.getBlackboard()?.content.orEmpty() != binding.etContent.text.toString()
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideKeyboard(binding.etContent)
    }

    override fun onResume() {
        super.onResume()
        binding.etContent.requestFocus()
        KeyboardUtils.showKeyboard(binding.etContent)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Keep the text from before the change on the view
                binding.etContent.setTag(1982329101, s?.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (isProcessing) return
                val length = s?.length ?: 0
                val text = binding.etContent.text ?: ""
                // Counts the field's current length, so five typed characters show "5/20".
                binding.tvInputCount.text = "${text.length}/20"
                updatePublishButtonStatus()
                isProcessing = false
            }
        })
        binding.tvSubmit.setThrottledClick {
            // Passes 7 while editing an existing blackboard and 6 otherwise, before the text is
            // submitted.
            if (viewModel?.isEditing() == true) reportToParent(7)
            else reportToParent(6)
            val localText = binding.etContent.text.toString()
            viewModel?.submitText(localText)
        }

        // Each emission rewrites the whole field, replacing anything typed. Because setText fires
        // afterTextChanged, the counter and the button state are refreshed from the new content.
        viewModel?.getBlackboardData()?.observe(viewLifecycleOwner) {
            bindContent(it)


            if (viewModel?.isEditing() == true) binding.tvSubmit.setText(R.string.live_blackboard_update_and_publish)
            else binding.tvSubmit.setText(com.lannonex.base.R.string.base_release)
        }

    }

    fun bindContent(it: BlackboardBean) {
        binding.etContent.setText(it.content)
        binding.etContent.setSelection(binding.etContent.length()) // 将光标移动到EditText的最后

    }


    private var isProcessing = false

    fun updatePublishButtonStatus() {
        val localText = binding.etContent.text.toString()
        val remoteText = viewModel?.getBlackboard()?.content.orEmpty()
        // Disabled for an empty field even if stored content exists, and disabled when the field
        // equals the stored text; stored "hi" with field "hi" gives false, field "hi!" gives true.
        binding.tvSubmit.isEnabled = localText.isNotEmpty() && remoteText != localText
    }

}
