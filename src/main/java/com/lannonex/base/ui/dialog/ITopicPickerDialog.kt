/*
 * Declares the contract for a topic picker dialog and a helper that shows one. The helper resolves
 * a dialog fragment by route, passes the entry params under the key "params", attaches the
 * caller's selection listener, and shows the fragment with the tag "TOPIC_PICKER".
 */
package com.lannonex.base.ui.dialog

import androidx.fragment.app.FragmentManager

import com.lannonex.base.data.model.topic.EnterTopicPickerParams
import com.lannonex.base.data.model.topic.MomentTopic
import com.lannonex.base.support.helper.navigation.navigateToDialogFragmentWithArgs

interface ITopicPickerDialog {

    fun dismiss()

    fun setOnTopicSelectedListener(listener: (topic: MomentTopic) -> Unit)

    companion object {

        fun show(
            fragmentManager: FragmentManager,
            params: EnterTopicPickerParams,
            listener: (dialog: ITopicPickerDialog, topic: MomentTopic) -> Unit
        ): ITopicPickerDialog? {
            val fragment = "/moment/topic/picker/dialog/fragment".navigateToDialogFragmentWithArgs(
                "params" to params
            )

            // If the resolved fragment does not implement this interface, no listener is attached
            // and null is returned, but a non-null fragment is still shown.
            val dialog = (fragment as? ITopicPickerDialog)?.apply {
                setOnTopicSelectedListener { topic -> listener.invoke(this, topic) }
            }

            fragment?.show(fragmentManager, "TOPIC_PICKER")

            return dialog
        }
    }
}
