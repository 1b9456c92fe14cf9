/*
 * Hosts a topic tab list whose picker parameters come through the fragment arguments and whose
 * data comes from PritaDexViewModel.
 */
package com.lannonex.moment.ui.topic.square.square

import androidx.core.os.bundleOf
import com.lannonex.base.data.model.topic.EnterTopicPickerParams
import com.lannonex.core.vm.viewmodel.superViewModels
import dagger.hilt.android.AndroidEntryPoint
import pritadex.HiltTopicTabFragment

@AndroidEntryPoint
class PritaDexListFragment : HiltTopicTabFragment() {

    companion object {
        fun newInstance(params: EnterTopicPickerParams?): PritaDexListFragment {
            return PritaDexListFragment().apply {
                // A null params value still gets a "params" key, which holds null.
                arguments = bundleOf("params" to params)
            }
        }
    }

    override val viewModel: PritaDexViewModel by superViewModels()

    override fun onInitialize() {
        super.onInitialize()
        // The cast yields null when the key is missing, holds null, or holds another type, so
        // pickerParams may be null.
        this.pickerParams = arguments?.getSerializable("params") as? EnterTopicPickerParams
    }
}
