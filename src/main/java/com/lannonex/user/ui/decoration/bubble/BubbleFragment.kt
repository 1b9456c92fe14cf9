/*
 * Chat bubble tab of the decoration screen, built by overriding hooks of HiltDecorationFragment.
 * It hands the base class the ORNAMENTS backpack type with the CHAT_BUBBLE child type, one
 * BubbleAdapter and the binding's recycler and refresh layout. It adds grid spacing when the
 * adapter is set up and redraws the preview image whenever the selected item changes.
 */
package com.lannonex.user.ui.decoration.bubble

import androidx.recyclerview.widget.RecyclerView
import com.lannonex.utils.ktx.dp
import com.lannonex.adapter.refresh.IRefreshLayout
import com.lannonex.base.data.model.user.pack.BackpackChildType
import com.lannonex.base.data.model.user.pack.BackpackType
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.user.R
import com.lannonex.user.data.model.decoration.DecorationItem
import user.databinding.DecorationBubbleFragmentBinding
import com.lannonex.user.ui.decoration.core.DecorationAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.recycler.ItemAdapter
import decoration.GridSpacingDecoration
import fragment.hilt.decoration.HiltDecorationFragment

/**
 * The chat bubble page of the decoration screen (its second tab): lists the user's bubbles and
 * previews the selected one.
 */
@AndroidEntryPoint
class BubbleFragment : HiltDecorationFragment<DecorationBubbleFragmentBinding>() {

    /**
     * The data list and the adapter are the same object, so items loaded into one are the items
     * shown.
     */
    override fun getDataList(): ItemAdapter<DecorationItem> = adapter

    override val childType: BackpackChildType
        get() = BackpackChildType.CHAT_BUBBLE

    /**
     * One instance is held here so that each read of adapter returns the same BubbleAdapter.
     */
    val bubbleAdapter = BubbleAdapter()

    override val adapter: DecorationAdapter
        get() = bubbleAdapter

    override fun getLayoutResId(): Int = R.layout.user_decoration_bubble_fragment

    /**
     * Both types are passed on as enum names, for example "ORNAMENTS" and "CHAT_BUBBLE".
     */
    override val backpackType: String
        get() = BackpackType.ORNAMENTS.name
    override val backpackChildType: String
        get() = BackpackChildType.CHAT_BUBBLE.name

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    override fun getRefreshLayout(): IRefreshLayout = binding.refreshLayout

    override fun setupAdapter() {
        super.setupAdapter()
        // The spacing is added after the base setup, with 8 dp for both values.
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(8.dp, 8.dp))
    }

    override fun onItemChanged(item: DecorationItem?) {
        // The base handling runs first, then the preview is updated.
        super.onItemChanged(item)
        // The preview shows the selected bubble; without one it keeps the default bubble.
        if (item?.sourceUrl.isNullOrEmpty()) {
            binding.ivBubble.setImageResource(R.drawable.user_decoration_bubble_def_bg)
        } else {
            binding.ivBubble.loadImage(item?.sourceUrl)
        }
    }
}
