/*
 * Lists the user's headwear decorations in a grid with pull-to-refresh and previews the selected
 * one on the user's avatar. It gives the base decoration fragment its layout, adapter, list view,
 * refresh layout, and the ORNAMENTS and FRAME backpack names. setupAdapter draws the current
 * avatar once, and each item change passes the item's source URL to the avatar's decoration layer.
 */
package headwear

import androidx.recyclerview.widget.RecyclerView
import com.lannonex.utils.ktx.dp
import com.lannonex.adapter.refresh.IRefreshLayout
import com.lannonex.base.data.model.user.pack.BackpackChildType
import com.lannonex.base.data.model.user.pack.BackpackType
import com.lannonex.base.service.user.UserHelper
import com.lannonex.user.R
import com.lannonex.user.data.model.decoration.DecorationItem
import user.databinding.DecorationHeadwearFragmentBinding
import com.lannonex.user.ui.decoration.core.DecorationAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.recycler.ItemAdapter
import decoration.GridSpacingDecoration
import fragment.hilt.decoration.HiltDecorationFragment

@AndroidEntryPoint
class HeadwearFragment : HiltDecorationFragment<DecorationHeadwearFragmentBinding>() {

    /**
     * This goes through the adapter property, so it returns the same headwearAdapter instance.
     */
    override fun getDataList(): ItemAdapter<DecorationItem> = adapter

    override val childType: BackpackChildType
        get() = BackpackChildType.FRAME

    /**
     * This instance is created with the fragment and shared by adapter and getDataList.
     */
    val headwearAdapter = HeadwearAdapter()

    override val adapter: DecorationAdapter
        get() = headwearAdapter

    override fun getLayoutResId(): Int = R.layout.user_decoration_headwear_fragment

    override val backpackType: String
        get() = BackpackType.ORNAMENTS.name
    /**
     * This is the same FRAME child as childType, given as its enum name.
     */
    override val backpackChildType: String
        get() = BackpackChildType.FRAME.name

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    override fun getRefreshLayout(): IRefreshLayout = binding.refreshLayout

    override fun setupAdapter() {
        super.setupAdapter()
        // Spacing is added after the base setup, with 8dp for both values.
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(8.dp, 8.dp))
        val userInfo = UserHelper.userInfo
        // When userInfo is null, a null avatar URL is passed on.
        binding.avatarView.loadAvatarUrl(userInfo?.uAvatar)
    }

    override fun onItemChanged(item: DecorationItem?) {
        super.onItemChanged(item)
        // A null item passes a null source URL to the avatar view.
        binding.avatarView.loadDecorationUrl(item?.sourceUrl)
    }
}
