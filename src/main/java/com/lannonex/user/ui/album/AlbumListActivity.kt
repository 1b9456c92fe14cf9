/*
 * Shows a user's photo album in a three-column spanned grid, where the owner can add photos and
 * drag them into a new order, and it keeps the grid in step with edits made elsewhere.
 * onInitialize checks userId, then builds the title bar and grid and wires the listeners.
 * onInitializeAfter registers observers on the view model's list, upload-progress, add-photo and
 * sort results, then starts the first load, so every server answer arrives through those
 * observers. editMode and orderChanged are shared with DragCallback: dragging sets orderChanged,
 * and the title button either toggles edit mode or saves the order. AlbumUpdateEvent is posted
 * after adds and sorts, and incoming events of type 2, 3 and 4 remove a photo or flip its cover
 * flag in place.
 */
package com.lannonex.user.ui.album

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.adapter.refresh.IRefreshLayout.Companion.setRefreshListener
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.support.utils.attachStatusView
import com.lannonex.base.support.utils.findStatusViewParent
import com.lannonex.base.ui.dialog.ProgressDialog
import com.lannonex.base.ui.dialog.common.showDialog
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.user.R
import com.lannonex.user.data.model.album.AlbumPhotoBean
import com.lannonex.user.support.event.AlbumUpdateEvent
import com.lannonex.utils.VibratorHelper
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.showToast
import com.lannonex.widget.FixSpannedGridLayoutManager
import com.garrilix.status.Status
import com.garrilix.status.StatusController
import com.garrilix.titlebar.setOnRightClickListener
import dagger.hilt.android.AndroidEntryPoint
import user.databinding.UserAlbumActivityBinding
import app.glide.PictureSelectorHelper
import error.report.reportError
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.lannonex.base.R as BaseR

/**
 * 相册
 */
@AndroidEntryPoint
@Route(path = "/user/album/activity")
class AlbumListActivity : Hilt_AlbumListActivity<UserAlbumActivityBinding>() {

    /**
     * Injected by ARouter from the "/key/id" argument; when it is empty, onInitialize shows an
     * error toast and closes the screen.
     */
    @Autowired(name = "/key/id")
    @JvmField
    var userId = ""

    val viewModel: AlbumViewModel by superViewModels()

    /**
     * Computed once on first read, so userId must already be injected by then; the owner-only UI
     * and the adapter both depend on this fixed value.
     */
    val isMe by lazy { UserHelper.isCurrentUser(userId) }
    /**
     * Only the owner's adapter gets the limit of 18, the same number selectPhoto uses to size the
     * picker.
     */
    val adapter by lazy { AlbumAdapter(isMe, if (isMe) 18 else null) }
    val defSpanInfo by lazy { com.arasthel.spannedgridlayoutmanager.SpanSize(1, 1) }
    /**
     * A 2x2 cell, used only for a photo at position 0 so that it fills two columns and two rows.
     */
    val firstSpanInfo by lazy { com.arasthel.spannedgridlayoutmanager.SpanSize(2, 2) }
    val dragItemTouchHelper by lazy { ItemTouchHelper(DragCallback(this)) }
    var progressDialog: ProgressDialog? = null

    var editMode = false // 编辑模式（排序）
    /**
     * DragCallback sets this on every move; a refresh and a successful sort clear it.
     */
    var orderChanged = false // 排序数据是否改变

    /**
     * Shows the loading status first; the list arrives through the listLiveData observer.
     */
    fun loadData() {
        getStatusView()?.showLoading()
        viewModel.getListData(userId)
    }

    override fun getLayoutId() = R.layout.user_album_activity

    fun initEvent() {
        binding.titlebar.setOnRightClickListener {
            // Saving happens only when something was actually moved; leaving edit mode with no
            // changes just toggles the mode and never calls the server.
            if (editMode && orderChanged) {
                // 保存排序
                val dataIds = adapter.getItems().mapNotNull { (it as? AlbumPhotoBean)?.id }
                // Ids are sent in the current adapter order, and the safe cast drops non-photo
                // cells. Edit mode stays on until the sortLiveData observer reports success.
                viewModel.updateSort(dataIds)
            } else {
                editMode = !editMode
                updateTitleButton()
            }
        }

        // 刷新
        binding.refreshLayout.setRefreshListener(onRefresh = {
            orderChanged = false
            viewModel.getListData(userId)
        })

        // The helper starts no drag by itself; drags begin only from the long-press handler below.
        dragItemTouchHelper.attachToRecyclerView(binding.recyclerView)
        adapter.setOnItemLongClickListener(object : AlbumAdapter.OnItemLongClickListener2 {
            override fun onItemLongClick(itemView: View, viewHolder: BaseViewHolder): Boolean {
                // Only photo cells (view type 0) can be dragged, and only in edit mode; returning
                // false in every branch leaves the long press unconsumed.
                if (!editMode) return false
                if (viewHolder.itemViewType != 0) return false
                // 开始拖动
                dragItemTouchHelper.startDrag(viewHolder)
                VibratorHelper.vibrate(50L)
                return false
            }
        })

        // 条目点击
        adapter.checkShowLoadingMoreAndSetOnClick { adapter, _, position ->
            when (adapter.getItemViewType(position)) {
                -1 -> {
                    // 添加照片
                    selectPhoto()
                }
                // Only type-0 items go into the preview list, while the index passed is the
                // adapter position that was clicked.
                0 -> {
                    // 预览照片
                    val list = ArrayList<AlbumPhotoBean>()
                    adapter.getItems().forEach {
                        if (it.itemType == 0) {
                            list.add(it as AlbumPhotoBean)
                        }
                    }
                    "/user/album/activity/preview".navigateWithArgs("/key/id" to userId,
                            "/key/list" to list,
                            "/key/index" to position)
                }
            }
        }
    }

    fun initView() {
        if (isMe) {
            val menuItem = binding.titlebar.setRightText(BaseR.string.base_sort)
            menuItem?.rightView?.setTextColor(getColor(BaseR.color.base_color_279DEE))
            binding.titlebar.setTitle(R.string.user_my_album)
        } else {
            binding.titlebar.setTitle(R.string.user_ta_album)
        }

        // Only pull-to-refresh is enabled; the whole list comes from one getListData call.
        binding.refreshLayout.setEnableLoadMore(false)

        val spannedGridLayoutManager = FixSpannedGridLayoutManager(
                SpannedGridLayoutManager.Orientation.VERTICAL, 3)
        spannedGridLayoutManager.spanSizeLookup =
                SpannedGridLayoutManager.SpanSizeLookup {
                    // Type checks come before the position check, so an add cell or load-more cell
                    // at position 0 stays small. Example: with photos at positions 0, 1 and 2,
                    // position 0 spans two columns and two rows, and 1 and 2 stack in the third
                    // column.
                    when {
                        // 添加照片条目
                        adapter.getItemViewType(it) == -1 -> {
                            defSpanInfo
                        }
                        // 加载更多条目占满一行
                        adapter.getItemViewType(it) == 268436275 -> {
                            // Three spans fill the whole row width of the three-column grid.
                            com.arasthel.spannedgridlayoutmanager.SpanSize(3, 1)
                        }
                        it == 0 -> {
                            firstSpanInfo
                        }
                        else -> {
                            defSpanInfo
                        }
                    }
                }
        binding.recyclerView.layoutManager = spannedGridLayoutManager
        binding.recyclerView.adapter = adapter
    }

    override fun onInitialize() {
        super.onInitialize()
        // The return skips initView and initEvent, so no listeners are wired for an invalid id.
        if (userId.isNullOrEmpty()) {
            showToast(BaseR.string.base_error_data)
            onBackPressed()
            return
        }

        initView()
        initEvent()
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // An empty list shows the empty status, which for the owner offers photo selection; both
        // branches end the refresh, with true on success and false on failure.
        viewModel.listLiveData.observe(this, {
            adapter.setData2(it)

            if (it.isEmpty()) {
                getStatusView()?.showEmpty()
            } else {
                getStatusView()?.showContent()
            }

            // 设置刷新结束
            binding.refreshLayout.finishRefresh(true)
        }) {
            reportError(it)
            getStatusView()?.showError()
            // 设置刷新结束
            binding.refreshLayout.finishRefresh(false)
        }

        // A null value means the upload ended and closes the dialog; any text updates the single
        // shared dialog.
        viewModel.uploadProgressLiveData.observe(this, {
            if (it == null) {
                progressDialog?.dismiss()
            } else {
                showProgress(it)
            }
        }, {})

        viewModel.addPhotoLiveData.observe(this, {
            // New photos are appended and the status switches to content, since the album may have
            // been showing the empty view.
            if (!it.photo.isNullOrEmpty()) {
                adapter.addItems(it.photo)
                getStatusView()?.showContent()
                org.greenrobot.eventbus.EventBus.getDefault().post(AlbumUpdateEvent(1, it.photo.mapNotNull { it.id }))
            }

            // The toasts take priority in order: any violation count wins even when some photos
            // were added, then success if any photo came back, otherwise failure.
            if ((it.violation ?: 0) > 0) {
                showToast(String.format(getString2(R.string.user_album_uploading_photo_illegal_image), it.violation))
            } else if (!it.photo.isNullOrEmpty()) {
                showToast(R.string.user_album_uploading_photo_success)
            } else {
                showToast(R.string.user_album_uploading_photo_fail)
            }
        }) {
            // Closes the progress dialog before offering a retry that calls startUpload.
            progressDialog?.dismiss()
            uploadFailureHandler(it)
        }

        viewModel.sortLiveData.observe(this, {
            showToast(BaseR.string.base_operation_success)
            // Type -1 carries no ids; afterwards the screen leaves edit mode and the button
            // switches back to the sort text.
            org.greenrobot.eventbus.EventBus.getDefault().post(AlbumUpdateEvent(-1, null))
            editMode = false
            orderChanged = false
            updateTitleButton()
        }) {
            reportError(it)
        }
        // The first load starts once the observers are in place.
        loadData()
    }

    /**
     * The status view is attached on the first call only, and later calls find it again by lookup.
     * On retry, an empty owner album opens the picker and any other status reloads the list.
     */
    fun getStatusView(): StatusController? {
        if (binding.refreshLayout.findStatusViewParent() == null) {
            val layout = if (isMe) {
                R.layout.user_album_status_empty_me
            } else {
                R.layout.user_album_status_empty_ta
            }
            binding.refreshLayout.attachStatusView(emptyLayoutRes = layout, autoReset = false)?.setOnRetryClickListener { _, it ->
                if (it == Status.StatusEmpty) {
                    if (isMe) {
                        selectPhoto()
                    }
                } else {
                    getStatusView()?.showStatus(Status.StatusLoading)
                    viewModel.getListData(userId)
                }
            }
        }
        return binding.refreshLayout.findStatusViewParent()
    }

    fun updateTitleButton() {
        binding.titlebar.setRightText(if (editMode) {
            BaseR.string.base_save
        } else {
            BaseR.string.base_sort
        })
    }

    fun selectPhoto() {
        // Example: 10 photos gives 9 slots; at 19 or more photos the value is 0 or less and
        // nothing opens.
        val selectMaxFileSize = 18 - adapter.getPhotoCount() + 1
        if (selectMaxFileSize <= 0) return
        // Only the available paths go to the view model; progress and results come back through
        // the observers.
        PictureSelectorHelper.selectImages(this, selectMaxFileSize, onResult = {
            viewModel.setUploadImages(it.map { m -> m.availablePath })
        })
    }

    /**
     * One dialog is created lazily and reused, so repeated progress updates only change its text.
     */
    fun showProgress(content: String) {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
        }
        progressDialog?.setHintText(content)
        if (progressDialog?.isShowing != true) progressDialog?.show()
    }

    fun uploadFailureHandler(throwable: Throwable) {
        reportError(throwable)
        showDialog(
                titleResId = BaseR.string.base_tips,
                messageResId = BaseR.string.base_upload_failure,
                positiveButtonResId = BaseR.string.base_retry,
                negativeButtonResId = BaseR.string.base_cancel,
                positiveCallback = { dialog ->
                    dialog.dismiss()
                    viewModel.startUpload()
                })
    }

    /**
     * Runs on the main thread, so the adapter can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlbumEvent(event: AlbumUpdateEvent) {
        when (event.eventType) {
            // 删除照片
            2 -> {
                adapter.data.forEachIndexed { index, item ->
                    if (event.containsId((item as? AlbumPhotoBean)?.id)) {
                        adapter.removeItemAt(index)
                        // This return leaves onAlbumEvent through the inline forEachIndexed, so at
                        // most one item is removed and iteration stops right after the list
                        // changes.
                        return
                    }
                }
            }
            // 设置封面 / 取消封面
            3,
            4 -> {
                adapter.data.forEachIndexed { index, item ->
                    (item as? AlbumPhotoBean)?.let {
                        if (event.containsId(it.id)) {
                            // Type 3 sets the cover flag and type 4 clears it; the "payload_cover"
                            // payload asks the adapter for a partial rebind.
                            it.setCover(event.eventType == 3)
                            adapter.notifyItemChanged(index, "payload_cover")
                            return
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed and the reference dropped together with the activity.
        progressDialog?.dismiss()
        progressDialog = null
    }

}
