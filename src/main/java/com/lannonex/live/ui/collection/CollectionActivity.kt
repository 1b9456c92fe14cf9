/*
 * Shows the user's collected rooms in a refreshable list and lets them remove an entry or open a
 * room. initView wires the adapter, the refresh helper and the row click handlers, then starts the
 * first load. Tapping the star asks for confirmation, stores the row index in
 * pendingRemovePosition and asks CollectionViewModel to cancel. When cancelLiveData emits, that
 * single row is removed from the adapter instead of reloading the whole list. Tapping anywhere
 * else on the row jumps to the room by its rId.
 */
package com.lannonex.live.ui.collection

import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.adapter.refresh.IRefreshLayout
import com.lannonex.base.data.model.live.room.RoomBean
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.base.support.helper.refresh.buildRefreshHelper
import com.lannonex.base.ui.dialog.common.showDialog
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.CollectionActivityBinding
import app.recycler.ItemAdapter
import com.lannonex.base.R as BaseR

@Route(path = "/live_new/collection/activity")
@AndroidEntryPoint
class CollectionActivity : Hilt_CollectionActivity<CollectionActivityBinding>(),
    ListRefreshHelper.ListRefreshOwner<RoomBean> {

    private val viewModel: CollectionViewModel by superViewModels()

    private val adapter: CollectionAdapter by lazy {
        CollectionAdapter()
    }

    /**
     * -1 means no removal is pending. It is set only in the dialog's confirm callback and reset
     * after the row is removed, so an emission with nothing pending changes nothing.
     */
    private var pendingRemovePosition = -1

    override fun onInitializeAfter() {
        super.onInitializeAfter()

        // Once the cancel request succeeds, drop the row that was confirmed in the dialog
        viewModel.cancelLiveData.observe(this, {
            // Skips when nothing is pending or the stored index is now out of range; for example,
            // position 5 with only 5 rows left is ignored.
            if (pendingRemovePosition == -1 || pendingRemovePosition >= adapter.data.size) return@observe
            adapter.data.removeAt(pendingRemovePosition)
            adapter.notifyItemRemoved(pendingRemovePosition)
            pendingRemovePosition = -1
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.live_collection_activity
    }

    override fun getDataList(): ItemAdapter<RoomBean> {
        return adapter
    }

    private fun initView() {
        binding.recyclerView.adapter = adapter
        // The helper loads pages from the view model's listSource. As ListRefreshOwner, this
        // activity supplies the list through getDataList and the refresh layout through
        // getRefreshLayout.
        listHelper = buildRefreshHelper(viewModel.listSource)

        // The child click listener only fires for view ids registered here.
        adapter.addChildClickViewIds(R.id.iv_star, R.id.layout_root)
        adapter.setItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.iv_star -> {
                    showDialog(messageResId = R.string.live_collection_cancel_hint,
                        positiveButtonResId = BaseR.string.base_confirm,
                        positiveCallback = {
                            adapter.data.getOrNull(i)?.let { room ->
                                pendingRemovePosition = i
                                viewModel.cancelCollection(room.id ?: "")
                            }
                            it.dismiss()
                        },
                        negativeButtonResId = BaseR.string.base_cancel
                    )
                }

                R.id.layout_root -> {
                    adapter.data.getOrNull(i)?.let { anchor ->
                        NavigationHelper.jumpRoom(anchor.rId ?: "")
                    }
                }
            }
        }

        // Runs the first load with the loading state shown.
        listHelper?.refreshAndShowLoading()
    }

    override fun onInitialize() {
        super.onInitialize()

        initView()
    }

    /**
     * Assigned in initView and null before that, so every call goes through the safe-call
     * operator.
     */
    private var listHelper: ListRefreshHelper<RoomBean>? = null

    override fun getRefreshLayout(): IRefreshLayout = binding.refreshLayout
}
