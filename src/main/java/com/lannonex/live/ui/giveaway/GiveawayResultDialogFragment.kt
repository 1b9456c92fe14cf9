/*
 * Shows the gifts won in a giveaway in a full-height dialog. A single gift uses a dedicated
 * layout; any other count goes into a grid filled by GiftResultAdapter. The GiveawayBean comes
 * from the arguments written by create, code 7 is reported on display, and a tap on the root or
 * the close button dismisses.
 */
package com.lannonex.live.ui.giveaway

import com.lannonex.utils.ktx.setThrottledClick
import android.os.Bundle
import com.lannonex.utils.ktx.dp
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.lannonex.base.support.helper.image.loadImageDefault
import com.lannonex.live.R
import com.lannonex.live.data.model.giveaway.GiveawayBean
import com.lannonex.utils.ktx.setLayoutHeight
import com.lannonex.utils.ktx.setVisibleOrGone
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.GiveawayResultDialogBinding
import live.room.statistical.RoomStatisticsReporter

@AndroidEntryPoint
class GiveawayResultDialogFragment : Hilt_GiveawayResultDialogFragment<GiveawayResultDialogBinding>() {

    /**
     * Attached to the recycler only in the multi-gift branch; otherwise it stays unused.
     */
    val adapter = GiftResultAdapter()

    fun bindRootClick() {
        with(binding) {
            root.setThrottledClick { dismiss() }
            closeButton.setThrottledClick { dismiss() }
        }
    }

    fun bindGiftContent() {
        // A missing or wrong-typed argument gives null; the report below still fires, with a null
        // id, and no content is bound.
        val bean = arguments?.getSerializable("key_object") as? GiveawayBean
        RoomStatisticsReporter.reportGiveawayClick(bean?.id, 7)
        if (bean?.receiveGiftList != null) {
            val list = bean.receiveGiftList
            if (list != null) {
                // An empty list falls to the else branch and shows an empty two-column grid with
                // wrapped height.
                if (list.size == 1) {
                    val giftBean = list[0]
                    binding.giftLayout.setVisibleOrGone(true)
                    binding.recyclerView.setVisibleOrGone(false)
                    binding.numText.text = "x${giftBean.num}"
                    binding.giftName.text = giftBean.giftDTO?.getGiftName()
                    binding.image.loadImageDefault(
                        resUrl = giftBean.giftDTO?.getGiftIcon(),
                        resPlaceHolder = com.lannonex.base.R.drawable.base_bg_def_room
                    )
                } else {
                    binding.giftLayout.setVisibleOrGone(false)
                    binding.recyclerView.setVisibleOrGone(true)
                    val recyclerView = binding.recyclerView
                    // Two items use two columns; three or more use three, so five items lay out as
                    // rows of 3 and 2.
                    if (list.size > 2) {
                        recyclerView.layoutManager = GridLayoutManager(context, 3)
                    } else {
                        recyclerView.layoutManager = GridLayoutManager(context, 2)
                    }
                    // Beyond six items (more than two rows of three), the height is fixed at 270dp
                    // so the grid scrolls; six or fewer wrap their content.
                    if (list.size > 6) {
                        recyclerView.setLayoutHeight(270.dp)
                    } else {
                        recyclerView.setLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                    recyclerView.adapter = adapter
                    adapter.setList(list)
                }
            }
        }
    }

    override fun getLayoutResId() = R.layout.live_giveaway_result_dialog

    override fun onInitialize() {
        super.onInitialize()

        // Content is bound before the click handlers, and both run after super.onInitialize.
        bindGiftContent()
        bindRootClick()
    }

    override fun getWindowHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    companion object FACTORY {
        fun create(data: GiveawayBean): GiveawayResultDialogFragment {
            val fragment = GiveawayResultDialogFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("key_object", data)
            }
            return fragment
        }
    }

}
